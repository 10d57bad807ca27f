/*
 * Resets the open document to a fresh "Modelo 22" declaration as a background task, optionally
 * importing a file first. If the properties map carries an "Impressos" path, the document is
 * loaded from it through ReportPrinter. That key is then removed whether or not the load worked,
 * so it is used once. When there is no path or the import fails, an empty IrcHeaderRecord is
 * placed in the ROSTO slot and the document is detached from any file. The follow-up step sets the
 * window title, selects the ROSTO slot if nothing is selected and fires a change notification.
 */
package unnamed;

import java.util.Map;

public class Modelo22Action extends NewDocumentAction {
    public Modelo22Action(Titled window, DocumentModel model, SaveAction saveAction, Map properties) {
        super(window, model, saveAction, properties);
    }

    public void reset() {
        new BackgroundTask() {
            public Object doInBackground() {
                String tempFileImp = null;
                Map mapRead = null;
                Map mapSave = null;
                // The document is cleared first, so a successful import starts from an empty
                // model.
                getControllerForTask(Modelo22Action.this).clear();
                getControllerForStart(Modelo22Action.this).setModelName("Modelo 22");
                // When properties is null, mapRead is never dereferenced; tempFileImp stays null
                // and the fresh-header path runs.
                if (getParamsForImport(Modelo22Action.this) != null) {
                    // mapRead and mapSave are both the same properties map, given to ReportPrinter
                    // as the save parameters.
                    mapRead = getParamsForRead(Modelo22Action.this);
                    mapSave = getParamsForSave(Modelo22Action.this);
                    tempFileImp = (String) mapRead.get("Impressos");
                }
                if (tempFileImp != null) {
                    try {
                        new ReportPrinter(getControllerForPrint(Modelo22Action.this)).load(tempFileImp, mapSave);
                    } catch (Exception e) {
                        // A failed import may have left partial data, so the document is cleared
                        // again and renamed. tempFileImp is nulled so the fresh-header branch
                        // below runs, and the exception goes to the application's exception
                        // handler rather than propagating.
                        getControllerForError(Modelo22Action.this).clear();
                        getControllerForCatch(Modelo22Action.this).setModelName("Modelo 22");
                        tempFileImp = null;
                        new IrcEventExceptionsHandler().handle(e);
                    } finally {
                        // Runs on success and failure alike, so a later reset will not import the
                        // same file again.
                        getParamsForRemove(Modelo22Action.this).remove("Impressos");
                    }
                }
                if (tempFileImp == null) {
                    // Reached when nothing was imported, or the import failed. The new header
                    // record is built from the properties map, and clearing the file means a later
                    // save has no file to write back to.
                    getControllerForFinish(Modelo22Action.this).put(DeclarationSlot.ROSTO, new IrcHeaderRecord(getParamsForTask(Modelo22Action.this)));
                    getControllerForFile(Modelo22Action.this).setFile(null);
                }
                return null;
            }

            public void done() {
                // Runs after the background work: the title is reset, AppState.selectRostoIfNone
                // is called and a change notification is fired.
                getWindow(Modelo22Action.this).setTitle("IRC - Modelo 22");
                AppState.selectRostoIfNone();
                getControllerForDone(Modelo22Action.this).fireChanged();
            }
        }.start();
    }

    /**
     * Every getControllerFor* accessor returns the same document field, every getParamsFor*
     * accessor the same properties map, and getWindow the window field; the anonymous task reaches
     * the action's state through them.
     */
    public static DocumentModel getControllerForTask(Modelo22Action action) {
        return action.document;
    }

    public static DocumentModel getControllerForStart(Modelo22Action action) {
        return action.document;
    }

    public static Map getParamsForImport(Modelo22Action action) {
        return action.properties;
    }

    public static Map getParamsForRead(Modelo22Action action) {
        return action.properties;
    }

    public static Map getParamsForSave(Modelo22Action action) {
        return action.properties;
    }

    public static DocumentModel getControllerForPrint(Modelo22Action action) {
        return action.document;
    }

    public static DocumentModel getControllerForError(Modelo22Action action) {
        return action.document;
    }

    public static DocumentModel getControllerForCatch(Modelo22Action action) {
        return action.document;
    }

    public static Map getParamsForRemove(Modelo22Action action) {
        return action.properties;
    }

    public static Map getParamsForTask(Modelo22Action action) {
        return action.properties;
    }

    public static DocumentModel getControllerForFinish(Modelo22Action action) {
        return action.document;
    }

    public static DocumentModel getControllerForFile(Modelo22Action action) {
        return action.document;
    }

    public static Titled getWindow(Modelo22Action action) {
        return action.window;
    }

    public static DocumentModel getControllerForDone(Modelo22Action action) {
        return action.document;
    }
}
