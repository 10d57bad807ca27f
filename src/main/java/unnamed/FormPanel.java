/*
 * Shows a form's tables as tabs, each wrapped in a scroll pane, below a header panel.
 * addTableComponent fills tablesByKey and scrollPanesByKey together under the same key, and
 * focusing and finding the selected table rely on that shared key. A dotted id such as "A.B" is
 * resolved through the RecordLookup: the part before the first dot names another form, and the
 * rest is looked up in that form.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

public class FormPanel extends JPanel {
    public RecordLookup lookup;
    public String formName;
    public String formCode;
    public JTabbedPane tabbedPane;
    public Hashtable tablesByKey;
    public Hashtable scrollPanesByKey;

    public FormPanel(String formCode, String formName, ChangeListener tabListener, RecordLookup lookup) {
        this(formCode, formName, "0", tabListener, lookup);
    }

    public FormPanel(String formCode, String formName, String someId, ChangeListener tabListener, RecordLookup lookup) {
        this.formName = formName;

        tabbedPane = new JTabbedPane();
        // The listener is attached before any tab exists, so it also sees the selection change
        // that JTabbedPane fires when the first tab is added.
        tabbedPane.addChangeListener(tabListener);
        tablesByKey = new Hashtable();
        scrollPanesByKey = new Hashtable();

        this.lookup = lookup;
        this.formCode = formCode;

        setLayout(new BorderLayout());
        
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new BorderLayout());

        add(headerPanel, BorderLayout.NORTH);
        add(tabbedPane, BorderLayout.CENTER);
    }

    public String getFormName() {
      return formName;
    }

    public String getFormCode() {
      return formCode;
    }

    /**
     * Fixes the width at 624 pixels, keeps the table's own preferred height, and makes that size
     * the minimum so the table is not squeezed below it.
     */
    public void addTable(String tableTitle, String tableKey, TablePanel table) {
        table.setPreferredSize(new Dimension(624, (int)table.getPreferredSize().getHeight()));
        table.setMinimumSize(table.getPreferredSize());
        addTableComponent(tableTitle, tableKey, table);
    }

    public void addTableComponent(String tableTitle, String tableKey, TablePanel table) {
        JScrollPane tableScrollPane = new JScrollPane(table);
        // Setting the unit increment to the block increment makes each arrow or wheel step scroll
        // as far as a block.
        tableScrollPane.getVerticalScrollBar().setUnitIncrement(tableScrollPane.getVerticalScrollBar().getBlockIncrement());

        // Reusing a key replaces both map entries but leaves the earlier tab in the pane.
        tablesByKey.put(tableKey, table);
        scrollPanesByKey.put(tableKey, tableScrollPane);

        tabbedPane.addTab("Quadro " + tableTitle, null, tableScrollPane, table.getTabTooltip());
        repaint();
    }

    /**
     * Because both maps hold the same keys, an unknown id logs twice and nothing is focused.
     */
    public void focusCell(String tableId, String recordType, int recordIndex, String fieldName, String value) {
        JComponent scrollPane = (JComponent)scrollPanesByKey.get(tableId);
        if (scrollPane != null)
            tabbedPane.setSelectedComponent(scrollPane);
        else
            DebugLog.log("Focusing on an unexistent table " + tableId);

        TablePanel table = (TablePanel)tablesByKey.get(tableId);
        if (table != null)
            table.focusField((JScrollPane)scrollPane, recordType, recordIndex, fieldName, value);
        else
            DebugLog.log("Focusing on an unexistent table " + tableId);
    }

    public void focusTable(String tableId, String error) {
        JComponent scrollPane = (JComponent)scrollPanesByKey.get(tableId);

        // An unknown id only logs, as in focusCell.
        if (scrollPane != null)
            tabbedPane.setSelectedComponent(scrollPane);
        else
            DebugLog.log("Focusing on an unexistent table " + tableId);

        TablePanel table = (TablePanel)tablesByKey.get(tableId);
        if (table != null)
            table.focusError((JScrollPane)scrollPane, error);
        else
          DebugLog.log("Focusing on an unexistent table " + tableId);
    }

    public TablePanel getTable(String tableId) {
        // A dot at position 0, or no dot at all, means a local lookup. For example, "3.Q1" asks
        // the lookup for form "3" and calls getTable("Q1") on it, which recurses if more dots
        // remain.
        if (tableId.indexOf('.') > 0) {
            String parentId = tableId.substring(0, tableId.indexOf('.'));
            FormPanel subForm = lookup.findForm(parentId);
            if (subForm != null)
                return subForm.getTable(tableId.substring(tableId.indexOf('.') + 1, tableId.length()));
            else
                return null;
        }

        return (TablePanel)tablesByKey.get(tableId);
    }

    /**
     * Requires a dotted id and throws otherwise. The list has one entry per form returned by
     * findForms, and an entry is null when that form lacks the table.
     */
    public List getTables(String tableId) {
        if (tableId.indexOf('.') > 0) {
            String parentId = tableId.substring(0, tableId.indexOf('.'));
            List subForms = lookup.findForms(parentId);
            if (subForms != null) {
                List tables = new ArrayList();

                Iterator it = subForms.iterator();
                while (it.hasNext()) {
                    tables.add(((FormPanel)it.next()).getTable(tableId.substring(tableId.indexOf('.') + 1, tableId.length())));
                }

                return tables;
            } else {
                return null;
            }
        } else {
            throw new RuntimeException("getTables must receive a form");
        }
    }

    /**
     * Matches by identity against the stored scroll panes, and throws if nothing is selected or
     * the selected tab was not added through addTableComponent.
     */
    public String getSelectedTableKey() {
        JComponent selectedScrollPane = (JComponent)tabbedPane.getSelectedComponent();
        for (Iterator it = scrollPanesByKey.keySet().iterator(); it.hasNext();) {
            String key = (String)it.next();
            if (scrollPanesByKey.get(key) == selectedScrollPane)
                return key;
        }

        throw new RuntimeException("No table selected!");
    }

    public void resetAllTables() {
        for (Iterator i = tablesByKey.keySet().iterator(); i.hasNext();) {
            TablePanel table = (TablePanel)tablesByKey.get(i.next());
            table.reset();
        }
    }

    public void refreshTables() {
        for (Iterator i = tablesByKey.values().iterator(); i.hasNext();) {
            TablePanel table = (TablePanel)i.next();
            table.refresh();
        }
    }
}
