package unnamed;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * "Gravar Como": asks for a file and writes the document to it through writeContent. The
 * document then stands as saved in that file, and the window title shows its path.
 */
public abstract class SaveAsAction extends NamedAction {

    private final Titled window;
    public final DocumentModel document;

    public SaveAsAction(Titled window, DocumentModel document) {
        super("Gravar Como", ActionResources.getIcon(), ActionResources.getIcon(), null);
        this.window = window;
        this.document = document;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A field that vetoes its input cancels the save.
            super.actionPerformed(e);
        } catch (CancelException cex) {
            return;
        }
        JFileChooser fc = Dialogs.getInstance().getFileChooser();
        if (fc.showSaveDialog(Dialogs.getMainWindow()) != JFileChooser.APPROVE_OPTION)
            return;
        saveTo(fc.getSelectedFile());
    }

    /**
     * Writes the document to file, which becomes the document's file.
     */
    public void saveTo(File file) {
        try {
            FileWriter writer = new FileWriter(file);
            try {
                writeContent(writer);
            } finally {
                writer.close();
            }
            document.setFile(file);
            window.setTitle(getTitleBase() + " - " + file.getAbsolutePath());
        } catch (IOException ex) {
            Dialogs.getInstance().showError("<html><h3>Ocorreu um problema na gravação do ficheiro.</h3>");
            ex.printStackTrace();
        }
    }

    public abstract String getTitleBase();

    public abstract void writeContent(FileWriter writer) throws IOException;
}
