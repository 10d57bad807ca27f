/*
 * Fills a dialog with the current ProxySettings, and on OK stores the edited values and then calls
 * ProxyConfig.applyProxy.
 */
package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Ficheiro > Configurar Proxy HTTP: a dialog that edits ProxySettings and applies them.
 */
public class ProxyConfigAction extends NamedAction {

    public ProxyConfigAction() {
        super("Configurar Proxy HTTP", ActionResources.getIcon(), ActionResources.getIcon(), null);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A CancelException from the base action ends the command before any dialog appears.
            super.actionPerformed(e);
        }
        catch (CancelException ce) {
            return;
        }
        JCheckBox useProxy = new JCheckBox("Utilizar proxy HTTP", ProxySettings.isEnabled());
        JTextField host = new JTextField(ProxySettings.getHost(), 20);
        JTextField port = new JTextField(ProxySettings.getPort(), 6);
        JPanel panel = new JPanel(new GridLayout(5, 1));
        panel.add(useProxy);
        panel.add(new JLabel("Servidor:"));
        panel.add(host);
        panel.add(new JLabel("Porta:"));
        panel.add(port);
        // showOptionDialog returns the index of the button pressed; "OK" is index 0, which equals
        // OK_OPTION, while "Cancelar" or closing the dialog keeps the old settings.
        if (JOptionPane.showOptionDialog(Dialogs.getMainWindow(), panel, "Configurar Proxy HTTP",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null,
                new String[] { "OK", "Cancelar" }, "OK") == JOptionPane.OK_OPTION) {
            // Host and port are stored as typed; nothing checks that the port is a number.
            ProxySettings.set(useProxy.isSelected(), host.getText(), port.getText());
            ProxyConfig.applyProxy();
        }
    }
}
