import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import unnamed.Dialogs;
import unnamed.MainPanel;
import unnamed.ResourceKeys;
import unnamed.Titled;

/**
 * Example of a host page's part: it embeds the program's window in a frame of its own and passes
 * its launch properties, here the key=value pairs of the command line (Applet, ReadWrite,
 * Impressos, Exerc, RepFin, Nif, Nome, TOC, modoEntrega).
 */
public class HostFrame extends JFrame implements Titled {

    public static void main(String[] args) {
        Map properties = new HashMap();
        for (int i = 0; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            properties.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        HostFrame frame = new HostFrame();
        Dialogs.setMainWindow(frame);
        final MainPanel panel = new MainPanel(frame, properties);
        frame.setJMenuBar(panel.createMenuBar());
        frame.getContentPane().add(panel);
        frame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                panel.onClose();
            }
        });
        frame.setSize(ResourceKeys.WINDOW_SIZE);
        frame.setVisible(true);
    }
}
