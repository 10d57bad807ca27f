/*
 * Opens a declaration file into the shared DocumentModel as a menu action bound to Ctrl+A.
 * Subclasses do the actual reading in loadFile and supply the window caption through getTitle.
 * Unsaved changes are offered for saving first, then the user picks a file and the document is
 * cleared and loaded. On success the action records the file, fires a change and updates the
 * title; read failures are reported in an HTML error dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public abstract class OpenAction extends NamedAction {

    private final Titled window;
    public final DocumentModel document;
    private final SaveAction saveAction;
    /**
     * Reset after a record or general read failure, because the document has already been cleared
     * by then.
     */
    public NewDocumentAction errorHandler;
    public Map extraData;

    public OpenAction(Titled window, DocumentModel document, SaveAction saveAction,
                      NewDocumentAction errorHandler, Map extraData) {
        super("Abrir",
                ActionResources.getIcon(ActionKeys.OPEN), ActionResources.getAltIcon(ActionKeys.OPEN),
                "Abrir declaração",
                KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_MASK)
        );

        this.document = document;
        this.window = window;
        this.saveAction = saveAction;
        this.errorHandler = errorHandler;
        this.extraData = extraData;
    }

    public void actionPerformed(ActionEvent e) {
        // if the current document has changes, ask what to do
        if (document.isModified()) {
            String question;
            if (document.getFile() != null)
                question = "Quer gravar as alterações efectuadas no ficheiro " + document.getFile().getPath() + "?";
            else
                question = "Quer gravar as alterações efectuadas?";

            // Cancel or closing the dialog stops the open; No goes on and discards the changes;
            // Yes saves first.
            int answ = Dialogs.getInstance().askSaveChanges(question);
            // cancel pressed? don't open then
            if ((answ == JOptionPane.CANCEL_OPTION) || (answ == JOptionPane.CLOSED_OPTION))
                return;
            // save changes? call save action
            if (answ == JOptionPane.YES_OPTION) {
                saveAction.actionPerformed(e);
                // If the document is still modified after the save action runs, the changes were
                // not saved, so the open stops rather than lose them.
                if (document.isModified())
                    return;
            }
        }

        // ask user to pick the file, and return if not chosen
        JFileChooser fc = Dialogs.getInstance().getFileChooser();
        if (fc.showOpenDialog(Dialogs.getMainWindow()) != JFileChooser.APPROVE_OPTION)
            return;

        final File file = fc.getSelectedFile();
        // Only an existing regular file is opened; a directory or missing path just returns.
        if (file == null || !file.isFile())
            return;

        // clear current document on screen
        document.clear();

        // The document is cleared before loading, so a failed load leaves it empty or partly
        // filled. The file name and change event are set only after loadFile returns.
        try {

            // load the new one
            loadFile(file);

            // set internal file name
            document.setFile(file);
            // fire model changed
            document.fireChanged();

            // set display title to frame name plus file name
            SwingUtilities.invokeLater(new Runnable() {
                // Queued on the event thread; getTitle here resolves to this action's method, and
                // the Rosto is selected if nothing is.
                public void run() {
                    window.setTitle(getTitle() + " - " + file.getAbsolutePath());
                    AppState.selectRostoIfNone();
                }
            });
        } catch (RecordException rex) {
            // Record and field lines appear only when the exception supplies them.
            String msg = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                    (rex.getRecord()!=null ? "<b>Registo:</b> " + rex.getRecord() : "") +
                    (rex.getField()!=null ? "<br><b>Campo:</b> " + rex.getField() : "") +
                    "<br><b>Erro:</b> " + rex.getMessage() + "</html>";
            Dialogs.getInstance().showError(msg);
            rex.printStackTrace();

            // reset our model
            errorHandler.reset();
        } catch (FileNotFoundException ex) {
            // This catch must come before the IOException one because it handles a subclass of it;
            // unlike the other two, it does not reset the model.
            Dialogs.getInstance().showError(
                    "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3>" +
                    "<br>O ficheiro indicado não existe.");
            ex.printStackTrace();
        } catch(IOException ex){
            Dialogs.getInstance().showError("<html><h3>Ocorreu um problema na leitura do ficheiro.</h3>");
            ex.printStackTrace();

            // reset our model
            errorHandler.reset();
        }
    }

    public abstract void loadFile(File file) throws IOException;

    public abstract String getTitle();
}
