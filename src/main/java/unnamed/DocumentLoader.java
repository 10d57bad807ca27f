/*
 * Open action for the Modelo 22 window that parses a chosen file into the shared document through
 * DeclarationIO, passing extraData along.
 */
package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class DocumentLoader extends OpenAction {
	public String getTitle() {
	    return "IRC - Modelo 22";
	  }

	public DocumentLoader(Titled mainWindow, DocumentModel doc,
			SaveAction save, NewDocumentAction newDocumentAction,
			Map extraData) {
		super(mainWindow, doc, save, newDocumentAction, extraData);
	}

	public void loadFile(File f) throws IOException {
		// The reader is closed in finally even when parsing throws.
		FileReader reader = new FileReader(f);
		try {
			new DeclarationIO(document).read(reader, extraData);
		} finally {
			reader.close();
		}
	}
    }
