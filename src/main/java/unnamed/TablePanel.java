package unnamed;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Base of every quadro panel: the title strip, the grid helpers, the inputs registered under their
 * keys ("f" + box number) and the edit cycle. Each panel listens to its own widgets; a lost focus
 * or an action runs refresh(), which copies the widgets into the model (saveToModel), works out
 * the quadro's totals and rules (computeTotals) and shows the model again (loadFromModel).
 */
public abstract class TablePanel extends JPanel implements FocusListener, KeyListener, ActionListener {

    /** The form holding this quadro, where the other quadros are found by key. */
    public FormPanel parentWindow;
    public String title;
    public String number;
    /** Registered inputs by key, e.g. "f351". */
    public Hashtable fields = new Hashtable();
    /** Key of the input that last had the focus, for the help page. */
    public String fieldId;

    public TablePanel(FormPanel parentWindow, String title, String number) {
        this.parentWindow = parentWindow;
        this.title = title;
        this.number = number;
    }

    /** Copies the widgets into the model. */
    public abstract void saveToModel();

    /** Shows the model in the widgets. */
    public abstract void loadFromModel();

    /** Works out the model's computed boxes and the enabling rules. */
    public abstract void computeTotals();

    /** Called by the constructor once the layout is built, before the first load. */
    public abstract void afterLayout();

    /** Called by FormPanel.resetAllTables. */
    public abstract void reset();

    public void refresh() {
        saveToModel();
        computeTotals();
        loadFromModel();
    }

    public String getTabTooltip() {
        return title.trim();
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * Brings the input registered as fieldName into view and gives it the focus.
     */
    public void focusField(JScrollPane scrollPane, String recordType, int recordIndex, String fieldName, String value) {
        JComponent field = (JComponent) fields.get(fieldName);
        if (field != null) {
            fieldId = fieldName;
            scrollRectToVisible(SwingUtilities.convertRectangle(field.getParent(), field.getBounds(), this));
            field.requestFocus();
        }
    }

    /**
     * An error of the whole quadro has no input to focus; FormPanel.focusTable has already shown
     * the tab.
     */
    public void focusError(JScrollPane scrollPane, String error) {
    }

    /** The title strip: the shaded quadro number and the title. */
    public JComponent createHeader() {
        JPanel header = new JPanel(new BorderLayout());
        header.add(createLabel(number, JLabel.CENTER), BorderLayout.WEST);
        header.add(createLabel(title, JLabel.LEFT), BorderLayout.CENTER);
        return header;
    }

    /** A plain label, e.g. an empty spacer or a caption. */
    public JLabel createLabel(String text, int hAlign, Border border) {
        JLabel label = new JLabel(text, hAlign);
        label.setBorder(border);
        return label;
    }

    /** A shaded, etched label: a quadro number or a column or section heading. */
    public JLabel createLabel(String text, int hAlign) {
        JLabel label = createLabel(text, hAlign, BorderFactory.createEtchedBorder());
        label.setOpaque(true);
        label.setBackground(ColorUtils.darken(label.getBackground(), 0.9));
        return label;
    }

    /** An option number set inside a shaded box; opaque false lets the box show through. */
    public JLabel createLabel(String text, int hAlign, Border border, boolean opaque) {
        JLabel label = createLabel(text, hAlign, border);
        label.setOpaque(opaque);
        return label;
    }

    public void setConstraints(GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight,
            double weightx, double weighty, int top, int left, int bottom, int right, int fill) {
        setConstraints(c, gridx, gridy, gridwidth, gridheight, weightx, weighty);
        c.insets = new Insets(top, left, bottom, right);
        c.fill = fill;
        c.anchor = GridBagConstraints.WEST;
    }

    public void setConstraints(GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight,
            double weightx, double weighty) {
        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.weightx = weightx;
        c.weighty = weighty;
    }

    /**
     * The input's verifier runs the edit cycle before the focus leaves it and before an action
     * (NamedAction asks it), so what is typed reaches the model; a date that is not a real date is
     * refused and the input keeps the focus.
     */
    public void registerField(String key, JComponent field) {
        fields.put(key, field);
        field.setInputVerifier(new InputVerifier() {
            public boolean verify(JComponent input) {
                try {
                    refresh();
                    return true;
                } catch (DateParseException e) {
                    return false;
                }
            }
        });
    }

    public void focusGained(FocusEvent e) {
        for (Iterator i = fields.keySet().iterator(); i.hasNext();) {
            String key = (String) i.next();
            if (fields.get(key) == e.getComponent())
                fieldId = key;
        }
    }

    public void focusLost(FocusEvent e) {
        refresh();
    }

    public void actionPerformed(ActionEvent e) {
        refresh();
    }

    /** Enter moves to the next input, which runs the edit cycle through focusLost. */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            e.getComponent().transferFocus();
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
