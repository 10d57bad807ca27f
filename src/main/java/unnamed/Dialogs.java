package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * The program's dialogs, all shown over the main window: questions, messages, the file chooser
 * and the wait notice.
 */
public class Dialogs {

	private static final String TITLE = "IRC - Modelo 22";

	private static JFrame mainWindow;
	private static Dialogs INSTANCE = new Dialogs();
	private static JDialog waitDialog;

	private JFileChooser fileChooser;

	public static void setMainWindow(JFrame window) {
		mainWindow = window;
	}

	public static JFrame getMainWindow() {
		return mainWindow;
	}

	public static Dialogs getInstance() {
		return INSTANCE;
	}

	/**
	 * A notice without buttons, shown while a form is being built.
	 */
	public static JDialog getWaitDialog() {
		if (waitDialog == null) {
			waitDialog = new JDialog(mainWindow, TITLE, false);
			waitDialog.getContentPane().add(new JLabel("  Por favor aguarde...  "), BorderLayout.CENTER);
			waitDialog.pack();
			waitDialog.setLocationRelativeTo(mainWindow);
		}
		return waitDialog;
	}

	/**
	 * JOptionPane.YES_OPTION, NO_OPTION, CANCEL_OPTION or CLOSED_OPTION: the buttons stand in
	 * that order.
	 */
	public int askSaveChanges(String question) {
		return JOptionPane.showOptionDialog(mainWindow, question, TITLE, JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, new String[] { "Sim", "Não", "Cancelar" }, "Sim");
	}

	public boolean confirm(String question) {
		return JOptionPane.showOptionDialog(mainWindow, question, TITLE, JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, new String[] { "Sim", "Não" }, "Sim") == JOptionPane.YES_OPTION;
	}

	public void showMessage(String message) {
		JOptionPane.showMessageDialog(mainWindow, message, TITLE, JOptionPane.INFORMATION_MESSAGE);
	}

	public void showError(String message) {
		JOptionPane.showMessageDialog(mainWindow, message, TITLE, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * One chooser for opening and saving, so both start in the last folder used.
	 */
	public JFileChooser getFileChooser() {
		if (fileChooser == null) {
			fileChooser = new JFileChooser();
		}
		return fileChooser;
	}

	public void showBusy() {
		mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public void hideBusy() {
		mainWindow.setCursor(Cursor.getDefaultCursor());
	}

	private Dialogs() {
	}
}
