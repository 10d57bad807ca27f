/*
 * Builds a list editor for a quadro around one shared ListTableModel. The constructor ties that
 * model to a ResizableTable, a row-number strip and two buttons. The buttons change rows only
 * through the model and then call fireAction. fireAction tells every listener stored by
 * addActionListener, and those same listeners also hear each stopped cell edit through the column
 * editors. A listener added later hears only the changes made after it was added, and clear
 * removes rows without calling fireAction.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Form field for a quadro's list of rows: a table over a ListTableModel, with the row numbers on
 * the left and buttons to add and remove rows (at most maxRows). Each column is drawn and edited
 * by the renderer and editor of the form field given for it.
 */
public class TableSection extends FormField {

    /**
     * One form field per table column, in column order; that field's renderer and editor draw and
     * edit its column.
     */
    public FormField[] columns;
    public ListTableModel model;
    /**
     * Upper bound on rows, checked only by the add button; calling model.insertRow directly
     * bypasses it.
     */
    public int maxRows;
    public ResizableTable table;
    /**
     * Listeners that fireAction tells of added and removed rows; when each was added, it was also
     * hooked to every column editor.
     */
    public List actionListeners = new ArrayList();

    /**
     * The ValidationMessage array is not used; the callers pass an empty one.
     */
    public TableSection(String caption, String title, FormField[] columns, String[] columnHeaders,
            ListTableModel model, ValidationMessage[] messages, int maxRows) {
        super(caption, title);
        this.columns = columns;
        this.model = model;
        this.maxRows = maxRows;

        // Set before setModel, so the columns the table creates from the model already carry these
        // headers.
        model.setColumnNames(columnHeaders);
        table = new ResizableTable(this);
        table.setModel(model);
        // The model must have at least columns.length columns, since getColumn throws for an index
        // past the last one.
        for (int i = 0; i < columns.length; i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setCellRenderer(columns[i].createTableCellRenderer());
            column.setCellEditor(columns[i].createTableCellEditor());
            column.setHeaderRenderer(new CenteredHeaderRenderer(this));
        }

        // The row header reads the same model, so it grows and shrinks with the rows.
        JList rowNumbers = new JList(model);
        // Sizes the strip for the widest number: with maxRows 100, the prototype "100" leaves room
        // for three digits.
        rowNumbers.setPrototypeCellValue(String.valueOf(maxRows));
        // Same height as a table row, so each number lines up with its row.
        rowNumbers.setFixedCellHeight(table.getRowHeight());
        // Disabled, so the numbers cannot be selected.
        rowNumbers.setEnabled(false);
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setRowHeaderView(rowNumbers);

        JButton addButton = new JButton("Inserir linha");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (TableSection.this.model.getRowCount() < TableSection.this.maxRows) {
                    int row = table.getSelectedRow();
                    // Inserts below the selected row, or at the end when nothing is selected: with
                    // 3 rows and row 1 selected the new row goes to index 2; with none selected it
                    // goes to index 3.
                    TableSection.this.model.insertRow(row < 0 ? TableSection.this.model.getRowCount() : row + 1);
                    fireAction();
                }
            }
        });
        JButton removeButton = new JButton("Remover linha");
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int row = table.getSelectedRow();
                if (row >= 0) {
                    // An open edit is cancelled first, so its value is dropped rather than stored
                    // against a row index that the removal shifts.
                    if (table.isEditing())
                        table.getCellEditor().cancelCellEditing();
                    TableSection.this.model.removeRow(row);
                    fireAction();
                }
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(addButton);
        buttons.add(removeButton);

        component.add(scrollPane, BorderLayout.CENTER);
        component.add(buttons, BorderLayout.SOUTH);
    }

    /**
     * A BorderLayout panel, which the constructor's CENTER and SOUTH placements rely on.
     */
    public JComponent createComponent() {
        return new JPanel(new BorderLayout());
    }

    public boolean isEmpty() {
        return model.getRowCount() == 0;
    }

    public void clear() {
        // Removes from the front until no rows are left; no action listener is told.
        while (model.getRowCount() > 0)
            model.removeRow(0);
    }

    /**
     * The listener hears of every edited cell, once the value is in the model, and of every row
     * added or removed.
     */
    public void addActionListener(final ActionListener listener) {
        actionListeners.add(listener);
        // Each registration adds its own editor listener to every column's editor. Cancelled edits
        // are ignored, so only stopped edits reach the listener.
        CellEditorListener editorListener = new CellEditorListener() {
            public void editingStopped(ChangeEvent e) {
                listener.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
            }

            public void editingCanceled(ChangeEvent e) {
            }
        };
        for (int i = 0; i < columns.length; i++)
            table.getColumnModel().getColumn(i).getCellEditor().addCellEditorListener(editorListener);
    }

    public void fireAction() {
        for (Iterator i = actionListeners.iterator(); i.hasNext();)
            ((ActionListener) i.next()).actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
    }

    /**
     * Focus events come from the table itself, not from the panel that wraps it.
     */
    public void addFocusListener(FocusListener listener) {
        table.addFocusListener(listener);
    }

    public TableCellRenderer createTableCellRenderer() {
        return null;
    }

    public TableCellEditor createTableCellEditor() {
        return null;
    }
}
