/*
 * Starts the IRC Modelo 22 desktop client: main sets the Plastic look and feel, builds the frame,
 * then shows it maximized on the event thread. The constructor registers the frame as the main
 * window for dialogs, installs a MainPanel as menu bar and content, runs a version check and reads
 * the prod system property. Any exception during construction goes to the error-report handler.
 * Window closing is routed to the panel's onClose, and resizing is held at a minimum size.
 */
package pt.prirotia.taxClient.v2005.irc.app;

import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;

import java.awt.EventQueue;
import java.awt.HeadlessException;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

import unnamed.ActionResources;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.Dialogs;
import unnamed.IrcEventExceptionsHandler;
import unnamed.MainPanel;
import unnamed.Titled;
import unnamed.ResourceKeys;
import unnamed.VersionChecker;

public class Modelo22Application extends JFrame implements Titled,
		ComponentListener {

	public Modelo22Application() throws HeadlessException {
		super("IRC - Modelo 22");
		try {
			// Set first, so dialogs shown by later steps, including the error-report dialog in the
			// catch below, have this frame as parent.
			Dialogs.setMainWindow(this);
			final MainPanel controller = new MainPanel(this, null);

			setIconImage(ActionResources.getImage("icon_irc.gif"));
			setSize(ResourceKeys.WINDOW_SIZE);
			setJMenuBar(controller.createMenuBar());
			getContentPane().add(controller);
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					controller.onClose();
				}
			});
			addComponentListener(this);
			
			VersionChecker checker = new VersionChecker(
					"IRC - Modelo 22",
					AppConstants.INTERNAL_VERSION,
					"v2005");
			checker.checkVersion();
			
			// Only the exact value "false" turns production off, and it is read after the panel
			// and version check, so any production check made in those steps sees the earlier
			// setting.
			if(System.getProperty("prod") != null) {
				if(System.getProperty("prod").equals("false")) {
					AppConfig.setProduction(false);
				}
			}
		} catch (Exception e) {
			new IrcEventExceptionsHandler().handle(e);
		}
	}
   
   public void componentMoved(ComponentEvent e) {
   }

   public void componentShown(ComponentEvent e) {
   }

   public void componentResized(ComponentEvent e) {
		// The comparison is strict, so a side exactly at its minimum also falls through, and
		// setSize then keeps it at that minimum.
		if (this.getWidth() > ResourceKeys.MIN_WIDTH
				&& this.getHeight() > ResourceKeys.MIN_HEIGHT) {
			return;
		}
		// resize the window
		this.setSize(Math.max(this.getWidth(), ResourceKeys.MIN_WIDTH), Math
				.max(this.getHeight(), ResourceKeys.MIN_HEIGHT));
	}
   
   public void componentHidden(ComponentEvent e) {
   }
   
   
   public static void main(String[] args) {
		try {
			// this enables better contrast mode
			PlasticXPLookAndFeel.setHighContrastFocusColorsEnabled(true);
			UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
		} catch (Throwable e) {
			System.err.println("Could not set Plastic LaF. Using default.");
		}
		final Modelo22Application app = new Modelo22Application();
		// With this setting the frame does not close itself, so closing is left to the
		// windowClosing listener and controller.onClose.
		app.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				app.setVisible(true);
				app.setExtendedState(JFrame.MAXIMIZED_BOTH);
			}
		});
	}
}
