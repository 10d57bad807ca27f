/*
 * Lays out quadro 04 as a single table whose ListTableModel reads and writes the DerramaLine
 * objects in model.items directly, so the table holds no copy and saveToModel has nothing to do.
 * computeTotals fills in each row's product and writes the sums and the rate into the
 * TotalGeralPanel registered as table "5" of the parent form. The constructor builds the table,
 * lays it out and redraws it once, and only then makes this panel the table's action and focus
 * listener.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Quadro 04 of Anexo A: one row per district/municipality (code, massa salarial, taxa da derrama
 * and their product), in a table bound straight to model.items. Each edit works out the products
 * and carries the totals and the average rate to quadro 05, which passes the rate on to quadro 06.
 */
public class Quadro04Panel extends TablePanel {

    public Quadro4Section model;

    public TableSection derramaTable;

    public Quadro04Panel(final FormPanel parent, final Quadro4Section model, boolean editable) {
        super(parent, " Derrama - Distribuição da Massa Salarial ", " 04 ");
        this.model = model;

        LabeledTextField code = new LabeledTextField("Código do Distrito / Município", "2");
        code.setMaxLength(4);
        AmountField amount = new AmountField("Massa Salarial", "3");
        amount.setColumns(12);
        // The rate has two decimals, "10,00 %" being stored as 1000.
        ShortField rate = new ShortField("Taxa da Derrama", "4", 2);
        AmountField product = new AmountField("Produto", "5");
        product.setColumns(12);
        product.setEditable(false);

        this.derramaTable = new TableSection("", "1", new FormField[]{code, amount, rate, product}, new String[]{
                "Código do Distrito / Município (2)", "Massa Salarial (3)", "Taxa da Derrama (4)",
                "Produto (5) = [(3) x (4)]"}, new ListTableModel() {
            public boolean isCellEditable(int row, int col) {
                // The product is worked out, not typed.
                return col != 3;
            }

            public int getColumnCount() {
                return 4;
            }

            public int getRowCount() {
                return Quadro04Panel.this.model.items.size();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                DerramaLine line = (DerramaLine) Quadro04Panel.this.model.items.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        return line.code;
                    case 1:
                        // Each number column gives null when its has-flag is off, so an unset
                        // value stays distinct from 0.
                        return line.hasAmount ? new Long(line.getAmount()) : null;
                    case 2:
                        return line.hasRate ? new Short(line.getRate()) : null;
                    case 3:
                        return line.hasProduct ? new Long(line.getProduct()) : null;
                }
                return null;
            }

            // The casts expect a String in column 0, a Long in column 1 and a Short in column 2,
            // as each column's editor gives them; column 3 is never written.
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                DerramaLine line = (DerramaLine) Quadro04Panel.this.model.items.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        // An empty code is no code.
                        line.setCode(((String) aValue).length() == 0 ? null : (String) aValue);
                        break;
                    case 1:
                        if (aValue == null) {
                            // Only the flag is cleared; the row's product stays as it was until
                            // computeTotals runs, which drops it when the amount or the rate is
                            // missing.
                            line.hasAmount = false;
                        } else {
                            line.setAmount(((Long) aValue).longValue());
                        }
                        break;
                    case 2:
                        if (aValue == null) {
                            line.hasRate = false;
                        } else {
                            line.setRate(((Short) aValue).shortValue());
                        }
                        break;
                }
            }

            public void insertData(int index) {
                Quadro04Panel.this.model.items.add(index, new DerramaLine());
            }

            public boolean deleteData(int index) {
                // The row is always deleted, so true is returned; an index outside the list makes
                // List.remove throw.
                Quadro04Panel.this.model.items.remove(index);
                return true;
            }
        }, new ValidationMessage[0], 999);

        this.setLayout(new BorderLayout());
        this.add(createHeader(), BorderLayout.NORTH);

        JPanel comp = new JPanel();
        comp.setBorder(new LineBorder(Color.BLACK));
        GridBagConstraints ct = new GridBagConstraints();
        ct.fill = GridBagConstraints.NONE;
        comp.setLayout(new GridBagLayout());
        this.setConstraints(ct, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Empty labels sit on either side of the table.
        comp.add(this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), ct);
        this.setConstraints(ct, 1, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        comp.add(this.derramaTable.component, ct);
        this.registerField("f1", this.derramaTable.component);
        this.setConstraints(ct, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        comp.add(this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), ct);

        this.setConstraints(ct, 0, 1, 1, 1, 1.0, 1.0);
        comp.add(new JPanel(), ct);

        this.add(comp);

        this.afterLayout();
        this.loadFromModel();
        this.derramaTable.addActionListener(this);
        this.derramaTable.addFocusListener(this);
    }

    /**
     * The table writes each cell straight into model.items.
     */
    public void saveToModel() {
    }

    /**
     * Redraws the rows, showing the products worked out.
     */
    public void loadFromModel() {
        // The cells read model.items each time they are drawn, so a repaint shows the current
        // values, including the products stored by the last computeTotals.
        derramaTable.table.repaint();
    }

    /**
     * Produto (5) = round(massa × taxa / 10000) in each row with both; quadro 05 gets the sums and
     * taxa média = round(produto / massa × 10000), or is cleared when there are no rows. The
     * roundings are those AnnexAValidator checks (A11, A13, A14, A15).
     */
    public void computeTotals() {
        // Example: rows (massa 100000, taxa 150) and (50000, 250) give products round(100000 ×
        // 0.0150) = 1500 and round(50000 × 0.0250) = 1250, so massa is 150000, produto is 2750 and
        // taxa média is round(2750 / 150000 × 10000) = round(183.33) = 183.
        long massa = 0;
        long produto = 0;
        for (Iterator i = model.items.iterator(); i.hasNext();) {
            DerramaLine line = (DerramaLine) i.next();
            if (line.hasAmount && line.hasRate) {
                line.setProduct(Math.round(line.getAmount() * (line.getRate() / 10000D)));
            } else {
                line.hasProduct = false;
            }
            // A row with an amount but no rate adds to massa and not to produto, which lowers the
            // average rate: adding (50000, no rate) to the example above gives round(2750 / 200000
            // × 10000) = round(137.5) = 138.
            if (line.hasAmount) {
                massa += line.getAmount();
            }
            if (line.hasProduct) {
                produto += line.getProduct();
            }
        }

        // The cast assumes that table "5" of the parent form is a TotalGeralPanel.
        TotalGeralPanel totals = (TotalGeralPanel) parentWindow.getTable("5");
        // Rows with no amounts give massa 0 and produto 0; (double) 0 / 0 is NaN, which Math.round
        // turns into 0, so the rate is set to 0 rather than cleared.
        if (model.items.isEmpty()) {
            totals.salaryField.clear();
            totals.productField.clear();
            totals.taxRateField.clear();
        } else {
            totals.salaryField.setValue(massa);
            totals.productField.setValue(produto);
            totals.taxRateField.setShortValue((short) Math.round((double) produto / massa * 10000D));
        }
        totals.refresh();
    }

    /**
     * There is nothing to arrange after layout, though the constructor still calls this hook.
     */
    public void afterLayout() {
    }

    public void reset() {
    }
}
