package unnamed;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

/**
 * Reads an XML document with JDOM. parse returns the problems found (none when the document was
 * read); getDocument then gives the document.
 */
public class XmlParser {

	private Document document;

	public List parse(Reader reader) {
		List errors = new ArrayList();
		try {
			document = new SAXBuilder(false).build(reader);
		} catch (Exception e) {
			errors.add(e.toString());
		}
		return errors;
	}

	public Document getDocument() {
		return document;
	}
}
