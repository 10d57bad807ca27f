package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DialogUtils {
    public static JPanel buildMessagePanel(String label, List items) {
        JPanel p = new JPanel(new BorderLayout(5, 15));
        // The heading is bold. The closing line always states that the declaration was not
        // submitted.
        p.add(createHtmlLabelDefaultWidth(label, true), BorderLayout.NORTH);
        if(items != null) {
            // One row per item, so that every item stays visible
            JPanel itemsPanel = new JPanel(new GridLayout(0, 1));
            Iterator it = items.iterator();
            while(it.hasNext()) {
                String item = it.next().toString();
                itemsPanel.add(createHtmlLabelDefaultWidth("&nbsp;&nbsp;&nbsp;-&nbsp;" + item, false));
            }
            p.add(itemsPanel, BorderLayout.CENTER);
        }
        p.add(createHtmlLabelDefaultWidth("A declaração <b>não</b> foi submetida.", false),
              BorderLayout.SOUTH);
        return p;
    }

    public static String wrapText(String s, int size) {
        return StringUtils.wrapText(s, size, "<br>");
    }

    /**
    Creates and returns a non modal dialog with the submit icon and the given label,
     showing a message while communicating with the server; it has no option buttons
     and cannot be closed by the user.
    */
    public static JDialog createSubmitDialog(JLabel dialogLabel) {
        // Two rows 20 pixels apart, with the icon above the label.
        JPanel contentPanel = new JPanel(new GridLayout(2, 1, 0, 20));
        contentPanel.add(new JLabel(ActionResources.getIcon("submit.gif")));
        dialogLabel.setText("Comunicando com o servidor...");
        dialogLabel.setHorizontalAlignment(SwingConstants.CENTER);

        contentPanel.add(dialogLabel);

        // An empty options array gives a dialog with no buttons.
        final JDialog d = new JOptionPane(contentPanel, JOptionPane.PLAIN_MESSAGE,
                                          JOptionPane.YES_NO_OPTION, null, new Object[] {
                                          }, null).createDialog(Dialogs.getMainWindow(), "");
        d.setTitle("Em Submissão ...");
        // Non-modal, so the caller keeps running while the dialog shows. Nothing here closes it,
        // and with DO_NOTHING_ON_CLOSE the window button does not either, so the caller must hide
        // or dispose it.
        d.setModal(false);
        d.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        return d;
    }

    public static JLabel createHtmlLabel(String text, boolean bold, int limit) {
        String openingTags = "<html>";
        String closingTags = "</html>";
        if(bold) {
            openingTags += "<b>";
            closingTags = "</b>" + closingTags;
        }
        return new JLabel(openingTags + wrapText(text, limit) + closingTags);
    }

    public static JLabel createHtmlLabelDefaultWidth(String text, boolean bold) {
        // 120 is the wrap limit passed to wrapText for every default-width label.
        return createHtmlLabel(text, bold, 120);
    }

    /**
    Checks that the string is a long value accepted by the validator; null or unparsable values fail.
    */
    public static boolean matchesLongValue(ValidationRules validator, String n) {
        try {
            // Null, and text that does not parse as a long (including values beyond the long
            // range), both return false.
            if(n == null) {
                return false;
            }
            long amount = Long.parseLong(n);
            if(!validator.isValid(amount)) {
                return false;
            }
        } catch(NumberFormatException ex) {
            return false;
        }

        return true;
    }

}
