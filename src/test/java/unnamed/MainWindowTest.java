/*
 * Starts the application through Modelo22Application.main and drives the real Swing window. The
 * class setup polls until the frame is showing with a tree node selected. Each test then reads or
 * clicks components on the event thread through SwingUtilities.invokeAndWait. The static window
 * field is shared by every test and disposed after the last. find walks the component tree for the
 * first component of a class, and menuItem looks up an item by menu and item text. Without a
 * display the tests are skipped, not failed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2005.irc.app.Modelo22Application;

/**
 * Starts the program through its start class and uses its window: the menus and their items, the
 * first declaration's Rosto, Validar with the errors' links, and the help page of a quadro. It
 * needs a display (CI runs the tests under Xvfb).
 */
public class MainWindowTest {

	/**
	 * Set only by startTheProgram; it stays null if no Modelo22Application frame appeared in time.
	 */
	private static JFrame window;

	@BeforeClass
	public static void startTheProgram() throws Exception {
		// On a headless machine the assumption fails and JUnit skips every test in the class.
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		Modelo22Application.main(new String[0]);
		// At most 30 seconds for the window and its first declaration.
		for (int i = 0; i < 150 && (window == null || !window.isShowing() || selectedNode() == null); i++) {
			// The condition is checked before each pass, and window starts null, so the first pass
			// always sleeps. Each pass then rescans every open frame.
			Thread.sleep(200);
			for (int f = 0; f < Frame.getFrames().length; f++) {
				if (Frame.getFrames()[f] instanceof Modelo22Application) {
					window = (JFrame) Frame.getFrames()[f];
				}
			}
		}
	}

	@AfterClass
	public static void closeTheWindow() {
		// Only a frame that was found is disposed.
		if (window != null) {
			window.dispose();
		}
	}

	@Test(timeout = 60000)
	public void theWindowOpensOnTheRostoWithItsMenus() throws Exception {
		final StringBuffer menus = new StringBuffer();
		// Menus are read on the event thread. The results leave the Runnable through the final
		// StringBuffer.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JMenuBar bar = window.getJMenuBar();
				for (int m = 0; m < bar.getMenuCount(); m++) {
					JMenu menu = bar.getMenu(m);
					menus.append(menu.getText() + ":");
					for (int i = 0; i < menu.getItemCount(); i++) {
						// getItem returns null for separators, which are left out of the text.
						if (menu.getItem(i) != null) {
							menus.append(" " + menu.getItem(i).getText());
						}
					}
					menus.append("\n");
				}
			}
		});
		// Menu order and item texts must match exactly, so adding or renaming an item means
		// changing this string.
		assertEquals("Ficheiro: Novo Abrir Gravar Gravar Como Configurar Proxy HTTP Imprimir Sair\n"
				+ "Editar: Cortar Copiar Colar\n"
				+ "Anexos: Novo Anexo Apagar Anexo\n"
				+ "Funções: Validar Submeter\n"
				+ "Ajuda: Ajuda no preenchimento Ajuda Online Entrega de Declarações (Internet) Consulta de Declarações (Internet)\n",
				menus.toString());
		assertEquals("Rosto", selectedNode());
	}

	@Test(timeout = 60000)
	public void validarListsTheErrorsAndAnErrorLeadsToItsQuadroAndHelp() throws Exception {
		final ErrorsPane errors = (ErrorsPane) find(window, ErrorsPane.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// doClick runs the item's listeners at once on the event thread.
				menuItem("Funções", "Validar").doClick();
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// This stands in for a click on an error link: an ACTIVATED event with no URL and
				// the link as its description, so the handler must act on the description.
				errors.hyperlinkUpdate(new HyperlinkEvent(errors, HyperlinkEvent.EventType.ACTIVATED,
						null, "Rosto.t3.f4a"));
			}
		});
		// The values are read inside the Runnables and handed back to the test thread through this
		// array.
		final String[] shown = new String[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JTabbedPane quadros = (JTabbedPane) find(window, JTabbedPane.class);
				shown[0] = quadros.getTitleAt(quadros.getSelectedIndex());
				// The help text is read in a separate invokeAndWait, so anything the help action
				// queued on the event thread runs first.
				menuItem("Ajuda", "Ajuda no preenchimento").doClick();
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				shown[1] = ((JEditorPane) find(window, ResettingEditorPane.class)).getText();
			}
		});
		// indexOf > 0 requires the link text to appear after the start of the page, not merely at
		// it.
		assertTrue(errors.getText().indexOf("Rosto.t3.f4a") > 0);
		assertEquals("Quadro 03", shown[0]);
		assertTrue(shown[1].indexOf("Quadro 03") > 0);
	}

	private static String selectedNode() throws Exception {
		final String[] selected = new String[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// The guard handles polling before the frame has been found; selectedNode then
				// gives null.
				JTree tree = window == null ? null : (JTree) find(window, JTree.class);
				TreePath path = tree == null ? null : tree.getSelectionPath();
				selected[0] = path == null ? null : path.getLastPathComponent().toString();
			}
		});
		return selected[0];
	}

	private static JMenuItem menuItem(String menu, String item) {
		JMenuBar bar = window.getJMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++) {
			// The inner loop runs only for the menu whose text matches. null is returned when no
			// menu and item match.
			for (int i = 0; bar.getMenu(m).getText().equals(menu) && i < bar.getMenu(m).getItemCount(); i++) {
				if (bar.getMenu(m).getItem(i) != null && bar.getMenu(m).getItem(i).getText().equals(item)) {
					return bar.getMenu(m).getItem(i);
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first search: c itself is returned if it matches, otherwise the first match in child
	 * order, or null.
	 */
	private static Component find(Component c, Class type) {
		if (type.isInstance(c)) {
			return c;
		}
		Component[] children = c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (int i = 0; i < children.length; i++) {
			Component found = find(children[i], type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
