/*
 * Builds the Swing panel for section 12, a one-column table of NIPC numbers bound straight to
 * model.items, a list of NullableLong. The anonymous table model reads, writes, inserts and
 * removes entries of that list in place, so edits reach the model as they happen and the row count
 * follows the list size. The constructor registers the editor and table components, lays the table
 * out between two empty labels, runs afterLayout and loadFromModel, and only then adds this panel
 * as action and focus listener.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class WithholdingPanel extends TablePanel {

    public AnnexQuadro12 model;

    public TableSection retentionTable;

    public WithholdingPanel(final FormPanel parent, final AnnexQuadro12 model, boolean hasReadPermission) {
        super(parent, " Retenções na Fonte ", " 12 ");
        this.model = model;

        // Editor for the NIPC column.
        EditorHost nipc = new EditorHost("N.º de Identificação Fiscal (NIPC)", "1");

        this.registerField("f1.1", nipc.component);

        this.retentionTable = new TableSection("", "1", new FormField[]{nipc}, new String[]{"1"}, new ListTableModel() {
            public boolean isCellEditable(int row, int col) {
                switch (col) {
                    case 0:
                    default:
                        return true;
                }
            }

            public int getColumnCount() {
                return 1;
            }

            public int getRowCount() {
                // Reads the list size on each call rather than caching it, so inserts and deletes
                // are reflected in the row count.
                return WithholdingPanel.this.model.items.size();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                NullableLong nl = (NullableLong) WithholdingPanel.this.model.items.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        // An absent entry shows as an empty cell; a present one is boxed as a
                        // Long.
                        if (!nl.present) {
                            return null;
                        }
                        return new Long(nl.getValue());
                }
                return null;
            }

            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                NullableLong nl = (NullableLong) WithholdingPanel.this.model.items.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        // Clearing a cell only drops the present flag and keeps the row; any other
                        // value is cast to Long, so the column editor must supply Long values or a
                        // ClassCastException follows.
                        if (aValue == null) {
                            nl.present = false;
                        } else {
                            nl.setValue(((Long) aValue).longValue());
                        }
                        break;
                }
            }

            public void insertData(int index) {
                // An index past the end is clamped so the entry is appended, e.g. 10 on a 3-row
                // list inserts at 3; a negative index is not clamped and List.add throws
                // IndexOutOfBoundsException.
                if (index > WithholdingPanel.this.model.items.size()) {
                    index = WithholdingPanel.this.model.items.size();
                }
                WithholdingPanel.this.model.items.add(index, new NullableLong());
            }

            public boolean deleteData(int index) {
                // Out-of-range indexes, negative or past the end, return false instead of
                // throwing, leaving the list unchanged.
                if (index >= 0 && index < WithholdingPanel.this.model.items.size()) {
                    WithholdingPanel.this.model.items.remove(index);
                    return true;
                }
                return false;
            }
        }, new ValidationMessage[0], 999);
        this.registerField("f1", this.retentionTable.component);

        this.setLayout(new BorderLayout());
        this.add(createHeader(), BorderLayout.NORTH);

        JPanel comp = new JPanel();
        comp.setBorder(new LineBorder(Color.BLACK));
        GridBagConstraints ct = new GridBagConstraints();
        ct.fill = GridBagConstraints.NONE;
        comp.setLayout(new GridBagLayout());
        this.setConstraints(ct, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Empty labels on either side of the table act as spacers in the grid around it.
        comp.add(this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), ct);
        this.setConstraints(ct, 1, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        comp.add(this.retentionTable.component, ct);
        this.registerField("f1", this.retentionTable.component);
        this.setConstraints(ct, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        comp.add(this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), ct);

        this.setConstraints(ct, 0, 1, 1, 1, 1.0, 1.0);
        comp.add(new JPanel(), ct);

        this.add(comp);

        // Listeners are attached after these setup calls, so events raised while they run are not
        // delivered to this panel.
        this.afterLayout();
        this.loadFromModel();
        this.retentionTable.addActionListener(this);
        this.retentionTable.addFocusListener(this);
    }

    /**
     * The table model already writes each edit into model.items, so nothing is copied here.
     */
    public final void saveToModel() {

    }

    public void reset() {

    }

    public final void loadFromModel() {

    }

    public final void computeTotals() {
    }

    public void afterLayout() {
    }


}
