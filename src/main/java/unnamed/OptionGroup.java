/*
 * Ties a set of keyed options, each a check box carrying a byte value, to one
 * SingleSelectButtonGroup that holds the selection. Reads and writes go through the values:
 * getSelectedValue scans the boxes for the ticked one, and setSelectedValue asks the group to
 * select the box whose value matches. setEnabled, addActionListener and addFocusListener reach
 * only the boxes present at the time of the call, so options must be added before these are
 * called.
 */
package unnamed;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Form field for one choice among numbered options, each a check box placed by the panel. At most
 * one is ticked; clear() leaves none ticked.
 */
public class OptionGroup extends FormField {

    /** One option: its check box and the value it stands for. */
    public static class Option {
        public JCheckBox checkBox = new JCheckBox();
        public byte value;
    }

    /** Options by key. */
    public Hashtable options = new Hashtable();
    public SingleSelectButtonGroup group = new SingleSelectButtonGroup();

    public OptionGroup(String caption, String title) {
        super(caption, title);
    }

    public JComponent createComponent() {
        return new JPanel();
    }

    /**
     * The box is registered in both options and group; a key equal to an earlier one replaces that
     * key's entry in options.
     */
    public void addOption(String key, String text, byte value) {
        Option option = new Option();
        option.checkBox.setText(text);
        option.value = value;
        options.put(key, option);
        group.add(option.checkBox);
    }

    public Option getOption(String key) {
        return (Option) options.get(key);
    }

    public boolean isEmpty() {
        return group.getSelection() == null;
    }

    /** The value of the ticked option; 0 when none is ticked. */
    public byte getSelectedValue() {
        for (Iterator i = options.values().iterator(); i.hasNext();) {
            Option option = (Option) i.next();
            if (option.checkBox.isSelected())
                return option.value;
        }
        // An option whose value is 0 gives the same result as no tick; isEmpty tells the two
        // apart.
        return 0;
    }

    public void setSelectedValue(byte value) {
        for (Iterator i = options.values().iterator(); i.hasNext();) {
            Option option = (Option) i.next();
            // A value that no option carries leaves the current selection unchanged.
            if (option.value == value)
                group.selectButton(option.checkBox, true);
        }
    }

    public void clear() {
        group.selectPlaceholder();
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (Iterator i = options.values().iterator(); i.hasNext();)
            ((Option) i.next()).checkBox.setEnabled(enabled);
    }

    public void addActionListener(ActionListener listener) {
        for (Iterator i = options.values().iterator(); i.hasNext();)
            ((Option) i.next()).checkBox.addActionListener(listener);
    }

    public void addFocusListener(FocusListener listener) {
        for (Iterator i = options.values().iterator(); i.hasNext();)
            ((Option) i.next()).checkBox.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        return new DefaultTableCellRenderer();
    }

    public TableCellEditor createTableCellEditor() {
        // The table editor works on a check box of its own, not on any of the options.
        return new DefaultCellEditor(new JCheckBox());
    }
}
