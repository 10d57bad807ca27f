/*
 * Builds the Swing panel for the section titled " Cálculo do Imposto " / " 10 ". It has one row
 * per box from 347 to 370. Each box is an AmountField, except the rate 348, which is a ShortField.
 * The rows sit on a five-column GridBagLayout under a header, and the computed boxes are read-only
 * and placed one column to the right. The panel keeps the caller's Quadro10Record by reference:
 * loadFromModel copies Set slots into rows and clears the rest, and saveToModel copies rows back
 * and unsets the slots of empty rows. computeTotals works on the record alone, so edits on screen
 * reach it only after saveToModel, and its results show only after loadFromModel.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Dialog for quadro 10 of a Quadro10Record. Each AmountField carries a label and a field code, and
 * each row maps to the record member of its box: 347→impostoTxNormal, 349→impostoTxReduzida,
 * 350→impostoTxRegAutAcores, 370→impostoTxRegAutMadeira, 351→colecta, 352 through
 * 366→deducoesDuplaTribEco through jurosCompensatorios, 369→jurosMora, 367→totalAPagar,
 * 368→totalARecuperar.
 */
public class CorporateTaxDialog extends TablePanel {

    /**
     * The caller's record itself, stored by reference. loadFromModel reads it, and saveToModel
     * and computeTotals write into it directly.
     */
    public Quadro10Record taxReturn;
    /**
     * Entry row 347. The user types it, and computeTotals adds its record slot into 351 when
     * impostoTxNormalSet is true.
     */
    public AmountField normalRateTax;
    /**
     * Entry row 349. Its label text is left open inside a parenthesis so that 348, placed in the
     * same cell, can complete it on screen.
     */
    public AmountField reducedRateTax;
    /**
     * Field 348 is the rate shown inside the parentheses of 349's label. It is stored through
     * setImpostoTxReduzidaTx/getImpostoTxReduzidaTx and impostoTxReduzidaTxSet (a short).
     */
    public ShortField reducedRateSuffix;
    /**
     * Entry rows 350 and 370. With 347 and 349 they are the four addends that computeTotals sums
     * into 351.
     */
    public AmountField azoresTax;
    public AmountField madeiraTax;
    /**
     * Read-only 351. The row only shows what loadFromModel last copied from colecta, and
     * computeTotals sets colecta to 347 + 349 + 350 + 370.
     */
    public AmountField collectTotal;
    /**
     * Deduction entries 352 to 356 follow. computeTotals sums all five into 357, and a slot whose
     * Set flag is false counts as zero.
     */
    public AmountField economicDoubleTaxation;
    public AmountField internationalDoubleTaxation;
    public AmountField autarkyContribution;
    public AmountField taxBenefits;
    public AmountField specialPayment;
    /**
     * Read-only 357, the sum of the five deduction slots above as computed in the record.
     */
    public AmountField totalDeductions;
    /**
     * Read-only 358: colecta minus total deductions, held at zero when the difference is negative.
     */
    public AmountField liquidatedIrc;
    /**
     * Entries 359 and 360 are subtracted from 358, and the sign of that result decides whether 361
     * or 362 receives it.
     */
    public AmountField sourceWithholdings;
    public AmountField advancePayments;
    /**
     * Read-only 361 and 362. Both are stored as non-negative amounts holding the positive or
     * negative side of 358 - 359 - 360, so after computeTotals at most one of them is non-zero.
     */
    public AmountField ircToPay;
    public AmountField ircToRecover;
    /**
     * Entries 363, 364, 365, 366 and 369 are added to the 361 - 362 balance to reach 367 or 368.
     */
    public AmountField priorYearIrc;
    public AmountField derrama;
    public AmountField autonomousTaxes;
    public AmountField compensatoryInterest;
    public AmountField lateInterest;
    /**
     * Read-only 367 and 368 split the final balance the same way 361 and 362 split the earlier
     * one: the positive result goes to 367 and the negated negative result goes to 368.
     */
    public AmountField totalToPay;
    public AmountField totalToRecover;

    /**
     * Creates every row first, then places them on mainPanel, then fills them from the record, and
     * last attaches listeners. Layout code dereferences the fields, so they must exist before it
     * runs. The record load comes after all 24 fields are registered through registerField.
     */
    public CorporateTaxDialog(FormPanel parent, Quadro10Record quadro10Record, boolean isReadOnly) {
        // Hands the parent and the two header strings to TablePanel. createHeader, createLabel,
        // setConstraints and registerField are not defined in this class, so they are inherited
        // through TablePanel.
        super(parent, " Cálculo do Imposto ", " 10 ");
        // Kept by reference, not copied. If the record is null, the loadFromModel call later in
        // this constructor throws NullPointerException, because it reads the Set flags directly
        // off this field.
        this.taxReturn = quadro10Record;
        // Each AmountField takes the row's label text and its box code. The same code reappears as
        // the registerField key, here "f347". The formula hints inside the labels match what
        // computeTotals does for the computed rows.
        this.normalRateTax = new AmountField("Imposto à taxa normal [(311 + 345) x taxa]", "347");
        // Most entry rows are given 12 columns and most computed rows 14, so the totals column is
        // a little wider.
        this.normalRateTax.setColumns(12);
        // The label ends inside an open parenthesis. The closing " )" is 348's label, which row 1
        // places right after the rate.
        this.reducedRateTax = new AmountField("Imposto a taxa reduzida (322 ou 409 x taxa ", "349");
        this.reducedRateTax.setColumns(12);
        // Holds the rate that fills the gap in 349's label. Its own label text is only the closing
        // " )".
        this.reducedRateSuffix = new ShortField(" )", "348", 1);
        this.azoresTax = new AmountField("Imposto à taxa da Região Autónoma dos Açores (Campo 11 do Quadro 03 do Anexo C)", "350");
        this.azoresTax.setColumns(12);
        this.madeiraTax = new AmountField("Imposto à taxa da Região Autónoma da Madeira (Campo 13 do Quadro 03 do Anexo C)", "370");
        this.madeiraTax.setColumns(12);
        // Computed row. The formula in the label is the sum computeTotals writes into colecta.
        this.collectTotal = new AmountField("COLECTA (347 + 349 + 350 + 370)", "351");
        this.collectTotal.setColumns(14);
        // Non-editable, so the user cannot type a total here. The row gets its value from the
        // record through loadFromModel.
        this.collectTotal.setEditable(false);
        // The label limits this deduction to periods before 2002, but saveToModel stores it and
        // computeTotals adds it into 357 whatever the period.
        this.economicDoubleTaxation = new AmountField("Dupla tributação económica (art. 84.º) só aplicável para exercícios anteriores a 2002", "352");
        this.economicDoubleTaxation.setColumns(12);
        this.internationalDoubleTaxation = new AmountField("Dupla tributação internacional (art. 85.º)", "353");
        this.internationalDoubleTaxation.setColumns(12);
        this.autarkyContribution = new AmountField("Contribuição autárquica (art. 86.º) só aplicável para exercícios anteriores a 2002", "354");
        this.autarkyContribution.setColumns(12);
        this.taxBenefits = new AmountField("Benefícios fiscais", "355");
        this.taxBenefits.setColumns(12);
        this.specialPayment = new AmountField("Pagamento especial por conta (art. 87.º)", "356");
        this.specialPayment.setColumns(12);
        this.totalDeductions = new AmountField("TOTAL DAS DEDUÇÕES (352 + 353 + 354 + 355 + 356)", "357");
        this.totalDeductions.setColumns(14);
        this.totalDeductions.setEditable(false);
        // The ">= 0" in the label is the clamp in computeTotals: a negative difference is written
        // as 0.
        this.liquidatedIrc = new AmountField("IRC LIQUIDADO (351 - 357) >= 0", "358");
        this.liquidatedIrc.setColumns(14);
        this.liquidatedIrc.setEditable(false);
        this.sourceWithholdings = new AmountField("Retenções na fonte", "359");
        this.sourceWithholdings.setColumns(12);
        this.advancePayments = new AmountField("Pagamentos por conta (art. 97.º)", "360");
        this.advancePayments.setColumns(14);
        // 361 and 362 share the same expression. The "> 0" and "< 0" in the labels tell which sign
        // of the result each row receives.
        this.ircToPay = new AmountField("IRC A PAGAR (358 - 359 - 360) > 0", "361");
        this.ircToPay.setColumns(14);
        this.ircToPay.setEditable(false);
        this.ircToRecover = new AmountField("IRC A RECUPERAR (358 - 359 - 360) < 0", "362");
        this.ircToRecover.setColumns(12);
        this.ircToRecover.setEditable(false);
        this.priorYearIrc = new AmountField("IRC de exercícios anteriores", "363");
        this.priorYearIrc.setColumns(12);
        this.derrama = new AmountField("Derrama", "364");
        this.derrama.setColumns(12);
        this.autonomousTaxes = new AmountField("Tributações autónomas", "365");
        this.autonomousTaxes.setColumns(12);
        this.compensatoryInterest = new AmountField("Juros compensatórios", "366");
        this.compensatoryInterest.setColumns(12);
        this.lateInterest = new AmountField("Juros de mora", "369");
        this.lateInterest.setColumns(12);
        // "361 ou (-362)" means the balance starts from 361 minus 362. Only one of those two is
        // non-zero after computeTotals, so the starting term is either a charge or a refund.
        this.totalToPay = new AmountField("TOTAL A PAGAR [361 ou (-362) + 363 + 364 + 365 + 366 + 369] > 0", "367");
        this.totalToPay.setColumns(14);
        this.totalToPay.setEditable(false);
        // Same expression as 367. This row receives the negated value when the expression is below
        // zero.
        this.totalToRecover = new AmountField("TOTAL A RECUPERAR [(-362) + 363 + 364 + 365 + 366 + 369] < 0", "368");
        this.totalToRecover.setColumns(14);
        this.totalToRecover.setEditable(false);
        // With BorderLayout, the header takes North and mainPanel takes the center. mainPanel is
        // added later with no constraint, which BorderLayout treats as the center.
        this.setLayout(new BorderLayout());
        this.add(this.createHeader(), "North");

        {
            // The grid has five columns. Columns 0 and 4 hold blank labels, column 1 holds labels,
            // column 2 holds entry fields and column 3 holds computed fields. Rows 0 to 23 carry
            // the boxes and section heading, and row 24 is filler.
            JPanel mainPanel = new JPanel();
            mainPanel.setBorder(new LineBorder(Color.black));
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.NONE;
            mainPanel.setLayout(new GridBagLayout());
            // Each row opens with an empty, borderless label in column 0 with zero weight, so
            // every grid row has a cell in that column.
            this.setConstraints(c, 0, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            // Only the column-1 label cells get a horizontal weight of 1.0, so extra width goes to
            // the labels rather than to the field columns.
            this.setConstraints(c, 1, 0, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Entry rows put label in column 1, the cell given weight 1.0, and the row's
            // panel/component pair in column 2.
            mainPanel.add(this.normalRateTax.label, c);

            // A small BorderLayout panel per row keeps the field's panel and component together in
            // one grid cell.
            JPanel panel1 = new JPanel();
            // The field's panel goes West and its component Center, so the component takes
            // whatever width the cell offers beyond the panel's preferred width.
            this.setConstraints(c, 2, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel1, c);
            panel1.setLayout(new BorderLayout());
            panel1.add(this.normalRateTax.panel, "West");
            panel1.add(this.normalRateTax.component, "Center");
            // The key is "f" followed by the row's box code. All 24 fields are registered, each
            // once, under distinct keys.
            this.registerField("f347", this.normalRateTax.component);
            // Entry rows leave column 3 blank because that column is where the computed totals
            // sit.
            this.setConstraints(c, 3, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            // Row 1 packs 349's label and the whole 348 field into one cell, so the rate
            // appears inside 349's label text. 349's own panel/component pair still goes in column
            // 2.
            JPanel panel2 = new JPanel();
            this.setConstraints(c, 1, 1, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel2, c);
            panel2.setLayout(new BorderLayout());
            panel2.add(this.reducedRateTax.label, "West");

            // panel3 holds the rate group West, at its preferred width, and a blank label in the
            // Center that absorbs the rest. The rate therefore stays right after 349's label text
            // instead of being stretched.
            JPanel panel3 = new JPanel();
            panel2.add(panel3, "Center");
            panel3.setLayout(new BorderLayout());

            // panel4 puts the rate field's panel, component and " )" label in one line, in that
            // order from West to East.
            JPanel panel4 = new JPanel();
            panel3.add(panel4, "West");
            panel4.setLayout(new BorderLayout());
            panel4.add(this.reducedRateSuffix.panel, "West");
            panel4.add(this.reducedRateSuffix.component, "Center");
            // 348 is registered like the other rows, even though its component sits three panels
            // deep inside the label cell of row 1.
            this.registerField("f348", this.reducedRateSuffix.component);
            // Placed East of the component, so the " )" text follows the typed rate and completes
            // the parenthesis in 349's label.
            panel4.add(this.reducedRateSuffix.label, "East");
            panel3.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), "Center");

            // 349's own amount goes in column 2 like every entry row, separate from the label cell
            // that holds 348.
            JPanel panel5 = new JPanel();
            this.setConstraints(c, 2, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel5, c);
            panel5.setLayout(new BorderLayout());
            panel5.add(this.reducedRateTax.panel, "West");
            panel5.add(this.reducedRateTax.component, "Center");
            this.registerField("f349", this.reducedRateTax.component);
            // Unlike the other entry rows, row 1 only adds a blank in column 3 and nothing in
            // column 4.
            this.setConstraints(c, 3, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 2, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 2 and 3 repeat the row 0 pattern for 350 and 370.
            mainPanel.add(this.azoresTax.label, c);

            JPanel panel6 = new JPanel();
            this.setConstraints(c, 2, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel6, c);
            panel6.setLayout(new BorderLayout());
            panel6.add(this.azoresTax.panel, "West");
            panel6.add(this.azoresTax.component, "Center");
            this.registerField("f350", this.azoresTax.component);
            this.setConstraints(c, 3, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 2, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 3, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.madeiraTax.label, c);

            JPanel panel7 = new JPanel();
            this.setConstraints(c, 2, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel7, c);
            panel7.setLayout(new BorderLayout());
            panel7.add(this.madeiraTax.panel, "West");
            panel7.add(this.madeiraTax.component, "Center");
            this.registerField("f370", this.madeiraTax.component);
            this.setConstraints(c, 3, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            // Computed rows let label span two columns and move the panel/component pair to
            // column 3. This sets each total one column to the right of the entries it sums.
            this.setConstraints(c, 1, 4, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.collectTotal.label, c);
            // A blank label is placed at column 2 of this computed row, where the two-column label
            // also reaches.
            this.setConstraints(c, 2, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            // The total's panel and component go in column 3, one column right of the entry fields
            // it sums.
            JPanel panel8 = new JPanel();
            this.setConstraints(c, 3, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel8, c);
            panel8.setLayout(new BorderLayout());
            panel8.add(this.collectTotal.panel, "West");
            panel8.add(this.collectTotal.component, "Center");
            this.registerField("f351", this.collectTotal.component);
            this.setConstraints(c, 4, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 5, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Row 5 is a heading with no field and no registerField call. createLabel is called
            // here with only text and alignment, unlike the blank cells, which pass an empty
            // border.
            mainPanel.add(this.createLabel(" Deduções: ", JLabel.LEFT), c);
            this.setConstraints(c, 2, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 3, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 6, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 6 to 10 are the deduction entries 352 to 356, laid out like row 0.
            mainPanel.add(this.economicDoubleTaxation.label, c);

            JPanel panel9 = new JPanel();
            this.setConstraints(c, 2, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel9, c);
            panel9.setLayout(new BorderLayout());
            panel9.add(this.economicDoubleTaxation.panel, "West");
            panel9.add(this.economicDoubleTaxation.component, "Center");
            this.registerField("f352", this.economicDoubleTaxation.component);
            this.setConstraints(c, 3, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 6, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 7, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.internationalDoubleTaxation.label, c);

            JPanel panel10 = new JPanel();
            this.setConstraints(c, 2, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel10, c);
            panel10.setLayout(new BorderLayout());
            panel10.add(this.internationalDoubleTaxation.panel, "West");
            panel10.add(this.internationalDoubleTaxation.component, "Center");
            this.registerField("f353", this.internationalDoubleTaxation.component);
            this.setConstraints(c, 3, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 8, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.autarkyContribution.label, c);

            JPanel panel11 = new JPanel();
            this.setConstraints(c, 2, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel11, c);
            panel11.setLayout(new BorderLayout());
            panel11.add(this.autarkyContribution.panel, "West");
            panel11.add(this.autarkyContribution.component, "Center");
            this.registerField("f354", this.autarkyContribution.component);
            this.setConstraints(c, 3, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 9, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.taxBenefits.label, c);

            JPanel panel12 = new JPanel();
            this.setConstraints(c, 2, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel12, c);
            panel12.setLayout(new BorderLayout());
            panel12.add(this.taxBenefits.panel, "West");
            panel12.add(this.taxBenefits.component, "Center");
            this.registerField("f355", this.taxBenefits.component);
            this.setConstraints(c, 3, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 10, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.specialPayment.label, c);

            JPanel panel13 = new JPanel();
            this.setConstraints(c, 2, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel13, c);
            panel13.setLayout(new BorderLayout());
            panel13.add(this.specialPayment.panel, "West");
            panel13.add(this.specialPayment.component, "Center");
            this.registerField("f356", this.specialPayment.component);
            this.setConstraints(c, 3, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 11, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Row 11 is 357, laid out like 351: a spanning label and the field in column 3.
            mainPanel.add(this.totalDeductions.label, c);
            this.setConstraints(c, 2, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel14 = new JPanel();
            this.setConstraints(c, 3, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel14, c);
            panel14.setLayout(new BorderLayout());
            panel14.add(this.totalDeductions.panel, "West");
            panel14.add(this.totalDeductions.component, "Center");
            this.registerField("f357", this.totalDeductions.component);
            this.setConstraints(c, 4, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 12, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Row 12 is 358, which computeTotals derives from 351 and 357.
            mainPanel.add(this.liquidatedIrc.label, c);
            this.setConstraints(c, 2, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel15 = new JPanel();
            this.setConstraints(c, 3, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel15, c);
            panel15.setLayout(new BorderLayout());
            panel15.add(this.liquidatedIrc.panel, "West");
            panel15.add(this.liquidatedIrc.component, "Center");
            this.registerField("f358", this.liquidatedIrc.component);
            this.setConstraints(c, 4, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 13, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 13 and 14, for 359 and 360, return to the entry pattern with the field in
            // column 2.
            mainPanel.add(this.sourceWithholdings.label, c);

            JPanel panel16 = new JPanel();
            this.setConstraints(c, 2, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel16, c);
            panel16.setLayout(new BorderLayout());
            panel16.add(this.sourceWithholdings.panel, "West");
            panel16.add(this.sourceWithholdings.component, "Center");
            this.registerField("f359", this.sourceWithholdings.component);
            this.setConstraints(c, 3, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 14, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.advancePayments.label, c);

            JPanel panel17 = new JPanel();
            this.setConstraints(c, 2, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel17, c);
            panel17.setLayout(new BorderLayout());
            panel17.add(this.advancePayments.panel, "West");
            panel17.add(this.advancePayments.component, "Center");
            this.registerField("f360", this.advancePayments.component);
            this.setConstraints(c, 3, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 15, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 15 and 16 are the computed pair 361 and 362.
            mainPanel.add(this.ircToPay.label, c);
            this.setConstraints(c, 2, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel18 = new JPanel();
            this.setConstraints(c, 3, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel18, c);
            panel18.setLayout(new BorderLayout());
            panel18.add(this.ircToPay.panel, "West");
            panel18.add(this.ircToPay.component, "Center");
            this.registerField("f361", this.ircToPay.component);
            this.setConstraints(c, 4, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 16, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.ircToRecover.label, c);
            this.setConstraints(c, 2, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel19 = new JPanel();
            this.setConstraints(c, 3, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel19, c);
            panel19.setLayout(new BorderLayout());
            panel19.add(this.ircToRecover.panel, "West");
            panel19.add(this.ircToRecover.component, "Center");
            this.registerField("f362", this.ircToRecover.component);
            this.setConstraints(c, 4, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 17, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 17 to 21 are the five addends of the final balance, in the order 363, 364, 365,
            // 366, 369.
            mainPanel.add(this.priorYearIrc.label, c);

            JPanel panel20 = new JPanel();
            this.setConstraints(c, 2, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel20, c);
            panel20.setLayout(new BorderLayout());
            panel20.add(this.priorYearIrc.panel, "West");
            panel20.add(this.priorYearIrc.component, "Center");
            this.registerField("f363", this.priorYearIrc.component);
            this.setConstraints(c, 3, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 17, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 18, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.derrama.label, c);

            JPanel panel21 = new JPanel();
            this.setConstraints(c, 2, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel21, c);
            panel21.setLayout(new BorderLayout());
            panel21.add(this.derrama.panel, "West");
            panel21.add(this.derrama.component, "Center");
            this.registerField("f364", this.derrama.component);
            this.setConstraints(c, 3, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 19, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.autonomousTaxes.label, c);

            JPanel panel22 = new JPanel();
            this.setConstraints(c, 2, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel22, c);
            panel22.setLayout(new BorderLayout());
            panel22.add(this.autonomousTaxes.panel, "West");
            panel22.add(this.autonomousTaxes.component, "Center");
            this.registerField("f365", this.autonomousTaxes.component);
            this.setConstraints(c, 3, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 20, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.compensatoryInterest.label, c);

            JPanel panel23 = new JPanel();
            this.setConstraints(c, 2, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel23, c);
            panel23.setLayout(new BorderLayout());
            panel23.add(this.compensatoryInterest.panel, "West");
            panel23.add(this.compensatoryInterest.component, "Center");
            this.registerField("f366", this.compensatoryInterest.component);
            this.setConstraints(c, 3, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 20, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 21, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.lateInterest.label, c);

            JPanel panel24 = new JPanel();
            this.setConstraints(c, 2, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel24, c);
            panel24.setLayout(new BorderLayout());
            panel24.add(this.lateInterest.panel, "West");
            panel24.add(this.lateInterest.component, "Center");
            this.registerField("f369", this.lateInterest.component);
            this.setConstraints(c, 3, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 4, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 22, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            // Rows 22 and 23 are the final computed pair 367 and 368.
            mainPanel.add(this.totalToPay.label, c);
            this.setConstraints(c, 2, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel25 = new JPanel();
            this.setConstraints(c, 3, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel25, c);
            panel25.setLayout(new BorderLayout());
            panel25.add(this.totalToPay.panel, "West");
            panel25.add(this.totalToPay.component, "Center");
            this.registerField("f367", this.totalToPay.component);
            this.setConstraints(c, 4, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 0, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            this.setConstraints(c, 1, 23, 2, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.totalToRecover.label, c);
            this.setConstraints(c, 2, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

            JPanel panel26 = new JPanel();
            this.setConstraints(c, 3, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(panel26, c);
            panel26.setLayout(new BorderLayout());
            panel26.add(this.totalToRecover.panel, "West");
            panel26.add(this.totalToRecover.component, "Center");
            this.registerField("f368", this.totalToRecover.component);
            this.setConstraints(c, 4, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH);
            mainPanel.add(this.createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
            // A filler JPanel in row 24 with weight 1.0 in both directions. Rows 0 to 23 have zero
            // vertical weight, so all extra height goes to this row and the boxes keep their
            // natural height at the top.
            this.setConstraints(c, 1, 24, 1, 1, 1.0D, 1.0D);
            mainPanel.add(new JPanel(), c);
            // Added with no constraint, which BorderLayout places in the center below the header.
            this.add(mainPanel);
            // Layout hook, called once the grid is in place and before the record is loaded. It
            // does nothing in this class.
            this.afterLayout();
        }

        // Fills the rows from the record before any focus or key listener is attached, so setValue
        // and clear run here while the panel is not yet registered on the fields.
        this.loadFromModel();
        // The panel passes itself as both listener types, so through TablePanel it must implement
        // FocusListener and KeyListener.
        this.normalRateTax.addFocusListener(this);
        this.normalRateTax.addKeyListener(this);
        this.reducedRateTax.addFocusListener(this);
        this.reducedRateTax.addKeyListener(this);
        // 348 is the one field that gets a focus listener but no key listener.
        this.reducedRateSuffix.addFocusListener(this);
        this.azoresTax.addFocusListener(this);
        this.azoresTax.addKeyListener(this);
        this.madeiraTax.addFocusListener(this);
        this.madeiraTax.addKeyListener(this);
        // The read-only computed rows are still given both listeners, the same as the entry rows.
        this.collectTotal.addFocusListener(this);
        this.collectTotal.addKeyListener(this);
        this.economicDoubleTaxation.addFocusListener(this);
        this.economicDoubleTaxation.addKeyListener(this);
        this.internationalDoubleTaxation.addFocusListener(this);
        this.internationalDoubleTaxation.addKeyListener(this);
        this.autarkyContribution.addFocusListener(this);
        this.autarkyContribution.addKeyListener(this);
        this.taxBenefits.addFocusListener(this);
        this.taxBenefits.addKeyListener(this);
        this.specialPayment.addFocusListener(this);
        this.specialPayment.addKeyListener(this);
        this.totalDeductions.addFocusListener(this);
        this.totalDeductions.addKeyListener(this);
        this.liquidatedIrc.addFocusListener(this);
        this.liquidatedIrc.addKeyListener(this);
        this.sourceWithholdings.addFocusListener(this);
        this.sourceWithholdings.addKeyListener(this);
        this.advancePayments.addFocusListener(this);
        this.advancePayments.addKeyListener(this);
        this.ircToPay.addFocusListener(this);
        this.ircToPay.addKeyListener(this);
        this.ircToRecover.addFocusListener(this);
        this.ircToRecover.addKeyListener(this);
        this.priorYearIrc.addFocusListener(this);
        this.priorYearIrc.addKeyListener(this);
        this.derrama.addFocusListener(this);
        this.derrama.addKeyListener(this);
        this.autonomousTaxes.addFocusListener(this);
        this.autonomousTaxes.addKeyListener(this);
        this.compensatoryInterest.addFocusListener(this);
        this.compensatoryInterest.addKeyListener(this);
        this.lateInterest.addFocusListener(this);
        this.lateInterest.addKeyListener(this);
        this.totalToPay.addFocusListener(this);
        this.totalToPay.addKeyListener(this);
        this.totalToRecover.addFocusListener(this);
        this.totalToRecover.addKeyListener(this);

    }

    /**
     * Copies every row into its record slot. An empty row only clears that slot's Set flag. The
     * old amount stays in the record, but every reader here checks the flag first, so the slot
     * counts as absent (zero in computeTotals) rather than as an entered zero. Computed rows are
     * copied as well. Running this after computeTotals without a loadFromModel in between writes
     * the stale on-screen totals back over the fresh ones.
     */
    public final void saveToModel() {
        // Every slot has its own independent block. Rows are saved in screen order, and no block
        // reads a value another one writes.
        if (!this.normalRateTax.isEmpty()) {
            this.taxReturn.setImpostoTxNormal(this.normalRateTax.getValue());
        } else {
            this.taxReturn.impostoTxNormalSet = false;
        }

        if (!this.reducedRateTax.isEmpty()) {
            this.taxReturn.setImpostoTxReduzida(this.reducedRateTax.getValue());
        } else {
            this.taxReturn.impostoTxReduzidaSet = false;
        }

        // The rate goes from the ShortField into setImpostoTxReduzidaTx, a slot separate from
        // 349's amount.
        if (!this.reducedRateSuffix.isEmpty()) {
            this.taxReturn.setImpostoTxReduzidaTx(this.reducedRateSuffix.getValue());
        } else {
            this.taxReturn.impostoTxReduzidaTxSet = false;
        }

        if (!this.azoresTax.isEmpty()) {
            this.taxReturn.setImpostoTxRegAutAcores(this.azoresTax.getValue());
        } else {
            this.taxReturn.impostoTxRegAutAcoresSet = false;
        }

        if (!this.madeiraTax.isEmpty()) {
            this.taxReturn.setImpostoTxRegAutMadeira(this.madeiraTax.getValue());
        } else {
            this.taxReturn.impostoTxRegAutMadeiraSet = false;
        }

        // 351 is copied as displayed, not recomputed. It holds whatever loadFromModel last put on
        // screen.
        if (!this.collectTotal.isEmpty()) {
            this.taxReturn.setColecta(this.collectTotal.getValue());
        } else {
            this.taxReturn.colectaSet = false;
        }

        if (!this.economicDoubleTaxation.isEmpty()) {
            this.taxReturn.setDeducoesDuplaTribEco(this.economicDoubleTaxation.getValue());
        } else {
            this.taxReturn.deducoesDuplaTribEcoSet = false;
        }

        if (!this.internationalDoubleTaxation.isEmpty()) {
            this.taxReturn.setDeducoesDuplaTribInt(this.internationalDoubleTaxation.getValue());
        } else {
            this.taxReturn.deducoesDuplaTribIntSet = false;
        }

        if (!this.autarkyContribution.isEmpty()) {
            this.taxReturn.setDeducoesCA(this.autarkyContribution.getValue());
        } else {
            this.taxReturn.deducoesCASet = false;
        }

        if (!this.taxBenefits.isEmpty()) {
            this.taxReturn.setDeducoesBenefFiscais(this.taxBenefits.getValue());
        } else {
            this.taxReturn.deducoesBenefFiscaisSet = false;
        }

        if (!this.specialPayment.isEmpty()) {
            this.taxReturn.setDeducoesPagEspConta(this.specialPayment.getValue());
        } else {
            this.taxReturn.deducoesPagEspContaSet = false;
        }

        // 357 and 358 are likewise copied back as displayed, with no check that they match the
        // deduction rows.
        if (!this.totalDeductions.isEmpty()) {
            this.taxReturn.setTotalDeducoes(this.totalDeductions.getValue());
        } else {
            this.taxReturn.totalDeducoesSet = false;
        }

        if (!this.liquidatedIrc.isEmpty()) {
            this.taxReturn.setIrcLiquidado(this.liquidatedIrc.getValue());
        } else {
            this.taxReturn.ircLiquidadoSet = false;
        }

        if (!this.sourceWithholdings.isEmpty()) {
            this.taxReturn.setRetencoesFonte(this.sourceWithholdings.getValue());
        } else {
            this.taxReturn.retencoesFonteSet = false;
        }

        if (!this.advancePayments.isEmpty()) {
            this.taxReturn.setPagamentosConta(this.advancePayments.getValue());
        } else {
            this.taxReturn.pagamentosContaSet = false;
        }

        // 361 and 362 are both saved as shown. Whichever one is non-zero on screen is written
        // together with the other's value.
        if (!this.ircToPay.isEmpty()) {
            this.taxReturn.setIrcAPagar(this.ircToPay.getValue());
        } else {
            this.taxReturn.ircAPagarSet = false;
        }

        if (!this.ircToRecover.isEmpty()) {
            this.taxReturn.setIrcARecuperar(this.ircToRecover.getValue());
        } else {
            this.taxReturn.ircARecuperarSet = false;
        }

        if (!this.priorYearIrc.isEmpty()) {
            this.taxReturn.setIrcExercAnteriores(this.priorYearIrc.getValue());
        } else {
            this.taxReturn.ircExercAnterioresSet = false;
        }

        if (!this.derrama.isEmpty()) {
            this.taxReturn.setDerrama(this.derrama.getValue());
        } else {
            this.taxReturn.derramaSet = false;
        }

        if (!this.autonomousTaxes.isEmpty()) {
            this.taxReturn.setTribAutonomas(this.autonomousTaxes.getValue());
        } else {
            this.taxReturn.tribAutonomasSet = false;
        }

        if (!this.compensatoryInterest.isEmpty()) {
            this.taxReturn.setJurosCompensatorios(this.compensatoryInterest.getValue());
        } else {
            this.taxReturn.jurosCompensatoriosSet = false;
        }

        if (!this.lateInterest.isEmpty()) {
            this.taxReturn.setJurosMora(this.lateInterest.getValue());
        } else {
            this.taxReturn.jurosMoraSet = false;
        }

        // The last two blocks copy the displayed 367 and 368 back into the record.
        if (!this.totalToPay.isEmpty()) {
            this.taxReturn.setTotalAPagar(this.totalToPay.getValue());
        } else {
            this.taxReturn.totalAPagarSet = false;
        }

        if (!this.totalToRecover.isEmpty()) {
            this.taxReturn.setTotalARecuperar(this.totalToRecover.getValue());
        } else {
            this.taxReturn.totalARecuperarSet = false;
        }

    }

    /**
     * Empty body: calling it changes neither the rows nor the record.
     */
    public void reset() {
    }

    /**
     * Inverse of saveToModel. Set slots fill their row and unset slots clear it, so no value
     * from an earlier load lingers. Computed rows are refreshed too, which is how the results of
     * computeTotals reach the screen.
     */
    public final void loadFromModel() {
        // The Set flag is tested before the getter, so an unset slot's leftover amount never
        // reaches the screen.
        if (this.taxReturn.impostoTxNormalSet) {
            this.normalRateTax.setValue(this.taxReturn.getImpostoTxNormal());
        } else {
            this.normalRateTax.clear();
        }

        if (this.taxReturn.impostoTxReduzidaSet) {
            this.reducedRateTax.setValue(this.taxReturn.getImpostoTxReduzida());
        } else {
            this.reducedRateTax.clear();
        }

        // 348 is loaded from its short slot into the ShortField and cleared when
        // impostoTxReduzidaTxSet is false.
        if (this.taxReturn.impostoTxReduzidaTxSet) {
            this.reducedRateSuffix.setValue(this.taxReturn.getImpostoTxReduzidaTx());
        } else {
            this.reducedRateSuffix.clear();
        }

        if (this.taxReturn.impostoTxRegAutAcoresSet) {
            this.azoresTax.setValue(this.taxReturn.getImpostoTxRegAutAcores());
        } else {
            this.azoresTax.clear();
        }

        if (this.taxReturn.impostoTxRegAutMadeiraSet) {
            this.madeiraTax.setValue(this.taxReturn.getImpostoTxRegAutMadeira());
        } else {
            this.madeiraTax.clear();
        }

        // Computed rows are shown as stored. Their values are whatever computeTotals or an earlier
        // saveToModel left in the record.
        if (this.taxReturn.colectaSet) {
            this.collectTotal.setValue(this.taxReturn.getColecta());
        } else {
            this.collectTotal.clear();
        }

        if (this.taxReturn.deducoesDuplaTribEcoSet) {
            this.economicDoubleTaxation.setValue(this.taxReturn.getDeducoesDuplaTribEco());
        } else {
            this.economicDoubleTaxation.clear();
        }

        if (this.taxReturn.deducoesDuplaTribIntSet) {
            this.internationalDoubleTaxation.setValue(this.taxReturn.getDeducoesDuplaTribInt());
        } else {
            this.internationalDoubleTaxation.clear();
        }

        if (this.taxReturn.deducoesCASet) {
            this.autarkyContribution.setValue(this.taxReturn.getDeducoesCA());
        } else {
            this.autarkyContribution.clear();
        }

        if (this.taxReturn.deducoesBenefFiscaisSet) {
            this.taxBenefits.setValue(this.taxReturn.getDeducoesBenefFiscais());
        } else {
            this.taxBenefits.clear();
        }

        if (this.taxReturn.deducoesPagEspContaSet) {
            this.specialPayment.setValue(this.taxReturn.getDeducoesPagEspConta());
        } else {
            this.specialPayment.clear();
        }

        if (this.taxReturn.totalDeducoesSet) {
            this.totalDeductions.setValue(this.taxReturn.getTotalDeducoes());
        } else {
            this.totalDeductions.clear();
        }

        if (this.taxReturn.ircLiquidadoSet) {
            this.liquidatedIrc.setValue(this.taxReturn.getIrcLiquidado());
        } else {
            this.liquidatedIrc.clear();
        }

        if (this.taxReturn.retencoesFonteSet) {
            this.sourceWithholdings.setValue(this.taxReturn.getRetencoesFonte());
        } else {
            this.sourceWithholdings.clear();
        }

        if (this.taxReturn.pagamentosContaSet) {
            this.advancePayments.setValue(this.taxReturn.getPagamentosConta());
        } else {
            this.advancePayments.clear();
        }

        // 361 and 362 are loaded independently: each shows a value when its own flag is set.
        if (this.taxReturn.ircAPagarSet) {
            this.ircToPay.setValue(this.taxReturn.getIrcAPagar());
        } else {
            this.ircToPay.clear();
        }

        if (this.taxReturn.ircARecuperarSet) {
            this.ircToRecover.setValue(this.taxReturn.getIrcARecuperar());
        } else {
            this.ircToRecover.clear();
        }

        if (this.taxReturn.ircExercAnterioresSet) {
            this.priorYearIrc.setValue(this.taxReturn.getIrcExercAnteriores());
        } else {
            this.priorYearIrc.clear();
        }

        if (this.taxReturn.derramaSet) {
            this.derrama.setValue(this.taxReturn.getDerrama());
        } else {
            this.derrama.clear();
        }

        if (this.taxReturn.tribAutonomasSet) {
            this.autonomousTaxes.setValue(this.taxReturn.getTribAutonomas());
        } else {
            this.autonomousTaxes.clear();
        }

        if (this.taxReturn.jurosCompensatoriosSet) {
            this.compensatoryInterest.setValue(this.taxReturn.getJurosCompensatorios());
        } else {
            this.compensatoryInterest.clear();
        }

        if (this.taxReturn.jurosMoraSet) {
            this.lateInterest.setValue(this.taxReturn.getJurosMora());
        } else {
            this.lateInterest.clear();
        }

        // 367 and 368 are the last rows refreshed. After computeTotals at most one of their stored
        // values is non-zero.
        if (this.taxReturn.totalAPagarSet) {
            this.totalToPay.setValue(this.taxReturn.getTotalAPagar());
        } else {
            this.totalToPay.clear();
        }

        if (this.taxReturn.totalARecuperarSet) {
            this.totalToRecover.setValue(this.taxReturn.getTotalARecuperar());
        } else {
            this.totalToRecover.clear();
        }

    }

    // Recomputes the derived fields (351, 357, 358, 361, 362, 367, 368); unset amounts count as zero.
    public final void computeTotals() {
        // 351 is the sum of 347, 349, 350 and 370, each counted only when its Set flag is true.
        // Example: 347 = 10000, 349 unset, 350 = 500 and 370 unset give a colecta of 10500.
        this.taxReturn.setColecta(((this.taxReturn.impostoTxNormalSet) ? this.taxReturn.getImpostoTxNormal() :  0L) + ((this.taxReturn.impostoTxReduzidaSet) ? this.taxReturn.getImpostoTxReduzida() :  0L) + ((this.taxReturn.impostoTxRegAutAcoresSet) ? this.taxReturn.getImpostoTxRegAutAcores() :  0L) + ((this.taxReturn.impostoTxRegAutMadeiraSet) ? this.taxReturn.getImpostoTxRegAutMadeira() :  0L));
        // 357 is the sum of the five deductions 352 to 356, using the same flag test. Example: 353
        // = 1500, 355 = 1000, 356 = 500 and the others unset give 3000.
        this.taxReturn.setTotalDeducoes(((this.taxReturn.deducoesDuplaTribEcoSet) ? this.taxReturn.getDeducoesDuplaTribEco() :  0L) + ((this.taxReturn.deducoesDuplaTribIntSet) ? this.taxReturn.getDeducoesDuplaTribInt() :  0L) + ((this.taxReturn.deducoesCASet) ? this.taxReturn.getDeducoesCA() :  0L) + ((this.taxReturn.deducoesBenefFiscaisSet) ? this.taxReturn.getDeducoesBenefFiscais() :  0L) + ((this.taxReturn.deducoesPagEspContaSet) ? this.taxReturn.getDeducoesPagEspConta() :  0L));
        // Reads 351 and 357 back through colectaSet and totalDeducoesSet, so this test must stay
        // after the two writes above. With 10500 - 3000 = 7500 the test holds and ircLiquidado
        // becomes 7500.
        if (((this.taxReturn.colectaSet) ? this.taxReturn.getColecta() :  0L) - ((this.taxReturn.totalDeducoesSet) ? this.taxReturn.getTotalDeducoes() :  0L) >= 0L) {
            this.taxReturn.setIrcLiquidado(((this.taxReturn.colectaSet) ? this.taxReturn.getColecta() :  0L) - ((this.taxReturn.totalDeducoesSet) ? this.taxReturn.getTotalDeducoes() :  0L));
        }

        // This test is the complement of the one above, so exactly one of the two writes ircLiquidado.
        // Deductions larger than the collecta give 0, for example 6000 − 7000 → 0, and the excess
        // is not carried into any later field.
        if (0L > ((this.taxReturn.colectaSet) ? this.taxReturn.getColecta() :  0L) - ((this.taxReturn.totalDeducoesSet) ? this.taxReturn.getTotalDeducoes() :  0L)) {
            // Reached only when the difference is negative. Together with the branch above, 358 is
            // written on every call and never below zero.
            this.taxReturn.setIrcLiquidado(0L);
        }

        // d = 358 - 359 - 360 is worked out again in each of the next four tests. The writes
        // between them touch only 361 and 362, so every test sees the same d. Example: 7500 - 2000
        // - 1000 = 4500 > 0 sets 361 to 4500.
        if (((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L) - ((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) - ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L) > 0L) {
            this.taxReturn.setIrcAPagar(((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L) - ((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) - ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L));
        }

        // Complement of the test above: d <= 0 sets 361 to 0. When d is exactly 0, both 361 and
        // 362 end at zero.
        if (0L >= ((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L) - ((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) - ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L)) {
            this.taxReturn.setIrcAPagar(0L);
        }

        // Example: 7500 - 3000 - 5000 = -500 < 0. The refund is written as 359 + 360 - 358 = 8000
        // - 7500 = 500, the positive amount, not the negative d.
        if (0L > ((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L) - ((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) - ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L)) {
            this.taxReturn.setIrcARecuperar(((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) + ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L) - ((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L));
        }

        // Complement of the refund test: any d >= 0 sets 362 to 0, so 361 and 362 are never both
        // non-zero.
        if (((this.taxReturn.ircLiquidadoSet) ? this.taxReturn.getIrcLiquidado() :  0L) - ((this.taxReturn.retencoesFonteSet) ? this.taxReturn.getRetencoesFonte() :  0L) - ((this.taxReturn.pagamentosContaSet) ? this.taxReturn.getPagamentosConta() :  0L) >= 0L) {
            this.taxReturn.setIrcARecuperar(0L);
        }

        // t = 361 - 362 + 363 + 364 + 365 + 366 + 369. 361 and 362 are read back through their Set
        // flags, so this block must follow the four above. Example: 361 = 4500, 362 = 0 and 364 =
        // 300 give t = 4800, so 367 = 4800.
        if (((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L) > 0L) {
            this.taxReturn.setTotalAPagar(((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L));
        }

        // t <= 0 clears 367. This covers t = 0 as well, where 367 and 368 both end at zero.
        if (0L >= ((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L)) {
            this.taxReturn.setTotalAPagar(0L);
        }

        // A negative t is negated before it is stored. Example: 361 = 0, 362 = 500, 364 = 200 and
        // 365 = 100 give t = -200, so 368 = 200. A refund in 362 is therefore reduced, or
        // cancelled, by the later charges.
        if (0L > ((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L)) {
            this.taxReturn.setTotalARecuperar(-(((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L)));
        }

        // Complement of the test above: t >= 0 clears 368. Every sum in this method is plain long
        // arithmetic with no range check.
        if (((this.taxReturn.ircAPagarSet) ? this.taxReturn.getIrcAPagar() :  0L) - ((this.taxReturn.ircARecuperarSet) ? this.taxReturn.getIrcARecuperar() :  0L) + ((this.taxReturn.ircExercAnterioresSet) ? this.taxReturn.getIrcExercAnteriores() :  0L) + ((this.taxReturn.derramaSet) ? this.taxReturn.getDerrama() :  0L) + ((this.taxReturn.tribAutonomasSet) ? this.taxReturn.getTribAutonomas() :  0L) + ((this.taxReturn.jurosCompensatoriosSet) ? this.taxReturn.getJurosCompensatorios() :  0L) + ((this.taxReturn.jurosMoraSet) ? this.taxReturn.getJurosMora() :  0L) >= 0L) {
            this.taxReturn.setTotalARecuperar(0L);
        }

    }

    /**
     * Empty hook that the constructor calls after mainPanel is added and before loadFromModel. An
     * override in a subclass would run at that point, while construction is still under way.
     */
    public void afterLayout() {
    }

}
