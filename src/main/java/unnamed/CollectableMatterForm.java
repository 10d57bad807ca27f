/*
 * Builds a table of 48 AmountFields that edits part of one shared CalculationContext, with one
 * field per form code, laid out as a grid whose four value columns are the general regime, reduced
 * rate, exemption and simplified regime. Data moves through three methods that all work on the
 * same model object. saveToModel copies every field into the model. computeTotals recalculates
 * 311, 322, 333 and 409, then 346, inside the model only. loadFromModel copies every model line
 * back onto the screen. The constructor ends by loading, so the form opens showing what the model
 * already holds.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Dialog for line codes 301 to 333, 345, 346, 380 to 382 and 400 to 409. Each AmountField is tied
 * to exactly one model line through its code. The field with code NNN is read through the has flag
 * and getter of box NNN's model member, written through its setter, and registered as "fNNN". Adding or
 * renumbering a field means keeping five places in step: the constructor, the grid, the
 * registerField key, the listener calls, and both copy methods.
 */
public class CollectableMatterForm extends TablePanel {
    /**
     * This builds the whole grid, fills every field from dataModel, and only then attaches
     * listeners. The dialog keeps the dataModel reference it was given. saveToModel and
     * computeTotals therefore change the caller's object directly.
     */
    public CollectableMatterForm(FormPanel parent, CalculationContext dataModel, boolean flag) {
        // The title and the two-digit string go to TablePanel, and nothing in this class reads
        // them again, so any change to the header text belongs in this call.
        super(parent, " Apuramento da Matéria Colectável ", " 09 ");
        // The model must be assigned before loadFromModel runs at the end of this constructor. A
        // null dataModel makes that method's first flag read throw a NullPointerException.
        this.model = dataModel;

        // Each AmountField takes the label text and the three-digit code it stands for. For 301 to
        // 311, 345, 346 and 380 to 382 that label is later placed in the grid beside the field.
        // The other columns reuse the row label of the general field on the same row.
        this.fiscalLoss = new AmountField("1. PREJUÍZO FISCAL", "301");
        this.fiscalLoss.setColumns(12);

        // 302 is the main positive term of 311 in computeTotals. If it is left blank, saveToModel
        // clears its flag and it then counts as zero.
        taxableProfit = new AmountField("2. LUCRO TRIBUTÁVEL", "302");
        taxableProfit.setColumns(12);

        // 303 to 308 hold losses by year of origin, N-6 first and N-1 last, and fill grid rows 5
        // to 10 in that order. computeTotals reads none of them, so 309 is taken as entered and is
        // not summed from them.
        yearMinus6 = new AmountField("Exercício N-6", "303");
        yearMinus6.setColumns(12);

        yearMinus5 = new AmountField("Exercício N-5", "304");
        yearMinus5.setColumns(12);

        yearMinus4 = new AmountField("Exercício N-4", "305");
        yearMinus4.setColumns(12);

        yearMinus3 = new AmountField("Exercício N-3", "306");
        yearMinus3.setColumns(12);

        yearMinus2 = new AmountField("Exercício N-2", "307");
        yearMinus2.setColumns(12);

        yearMinus1 = new AmountField("Exercício N-1", "308");
        yearMinus1.setColumns(12);

        // 309 is subtracted from the 311 sum exactly as typed, with no link to the yearly lines
        // above it.
        deductedLosses = new AmountField("Prejuízos fiscais deduzidos", "309");
        deductedLosses.setColumns(12);

        // 310 is the last term subtracted for 311. Together with 309 it can push the sum below
        // zero, and in that case computeTotals leaves 311 as the model already held it.
        fiscalBenefits = new AmountField("Benefícios fiscais", "310");
        fiscalBenefits.setColumns(12);

        // Read-only because computeTotals derives 311 from 302, 382, 309 and 310. A value
        // placed here is still copied back by saveToModel.
        collectableMatter = new AmountField("4. MATÉRIA COLECTÁVEL (2-3)", "311");
        collectableMatter.setColumns(12);
        collectableMatter.setEditable(false);

        // 312 to 322 form the reduced-rate column and repeat the general column's order: loss,
        // profit, six yearly lines, deductions, benefits and result. Their labels are a single
        // space and are never added to the grid.
        line312 = new AmountField(" ", "312");
        line312.setColumns(12);

        // 313 is the only positive term of 322 in computeTotals.
        line313 = new AmountField(" ", "313");
        line313.setColumns(12);

        line314 = new AmountField(" ", "314");
        line314.setColumns(12);

        line315 = new AmountField(" ", "315");
        line315.setColumns(12);

        line316 = new AmountField(" ", "316");
        line316.setColumns(12);

        line317 = new AmountField(" ", "317");
        line317.setColumns(12);

        line318 = new AmountField(" ", "318");
        line318.setColumns(12);

        line319 = new AmountField(" ", "319");
        line319.setColumns(12);

        // 320 and 321 are the two amounts subtracted from 313 to give 322.
        line320 = new AmountField(" ", "320");
        line320.setColumns(12);

        line321 = new AmountField(" ", "321");
        line321.setColumns(12);

        line322 = new AmountField(" ", "322");
        line322.setColumns(12);
        // Read-only; computeTotals derives 322 from 313, 320 and 321.
        line322.setEditable(false);

        // 323 to 333 form the exemption column in the same order as 312 to 322: 323 loss, 324
        // profit, 325 to 330 for N-6 to N-1, 331 deductions, 332 benefits and 333 result. 324
        // minus 331 and 332 gives 333, but 333 is not one of the terms of the 346 total.
        line323 = new AmountField(" ", "323");
        line323.setColumns(12);

        line324 = new AmountField(" ", "324");
        line324.setColumns(12);

        line325 = new AmountField(" ", "325");
        line325.setColumns(12);

        line326 = new AmountField(" ", "326");
        line326.setColumns(12);

        line327 = new AmountField(" ", "327");
        line327.setColumns(12);

        line328 = new AmountField(" ", "328");
        line328.setColumns(12);

        line329 = new AmountField(" ", "329");
        line329.setColumns(12);

        line330 = new AmountField(" ", "330");
        line330.setColumns(12);

        line331 = new AmountField(" ", "331");
        line331.setColumns(12);

        line332 = new AmountField(" ", "332");
        line332.setColumns(12);

        line333 = new AmountField(" ", "333");
        line333.setColumns(12);
        // Read-only; computeTotals derives 333 from 324, 331 and 332.
        line333.setEditable(false);

        // 345 is typed in, not computed, and is added as it stands into 346 when its flag is set.
        // Unlike 380 and 382, it gets no allowNegative call.
        addendumToCollectable = new AmountField("Acréscimo a matéria colectável (lucro consolidado) Só aplicável para exercícios anteriores a 2001", "345");
        addendumToCollectable.setColumns(12);

        collectableTotal = new AmountField("MATÉRIA COLECTÁVEL TOTAL (311 + 322 + 345 ou 409) ", "346");
        collectableTotal.setColumns(14);
        // Read-only; computeTotals adds 311, 322, 345 and 409. It is two columns wider than
        // the other amount fields.
        collectableTotal.setEditable(false);

        // 380 is one of the two fields that accept negative amounts. computeTotals never reads it,
        // so it only travels between form and model.
        algebraicResultSum = new AmountField("Soma algébrica dos Resultados Fiscais", "380");
        algebraicResultSum.setColumns(12);
        algebraicResultSum.allowNegative();

        // 381 also only travels between form and model, because computeTotals does not read it.
        distributedProfits = new AmountField("Lucros distribuídos (n.º2 do art 64.º)", "381");
        distributedProfits.setColumns(12);

        netValue = new AmountField("Valor Líquido", "382");
        netValue.setColumns(12);
        // 382 allows negatives like 380. It is added directly into the 311 sum in
        // computeTotals.
        netValue.allowNegative();

        // 400 to 409 form the simplified column. It has no loss line, so it starts at the profit:
        // 400 profit, 401 to 406 for N-6 to N-1, 407 deductions, 408 benefits and 409 result. Row
        // 1 of that column is therefore a blank cell.
        line400 = new AmountField(" ", "400");
        line400.setColumns(12);

        line401 = new AmountField(" ", "401");
        line401.setColumns(12);

        line402 = new AmountField(" ", "402");
        line402.setColumns(12);

        line403 = new AmountField(" ", "403");
        line403.setColumns(12);

        line404 = new AmountField(" ", "404");
        line404.setColumns(12);

        line405 = new AmountField(" ", "405");
        line405.setColumns(12);

        line406 = new AmountField(" ", "406");
        line406.setColumns(12);

        line407 = new AmountField(" ", "407");
        line407.setColumns(12);

        line408 = new AmountField(" ", "408");
        line408.setColumns(12);

        line409 = new AmountField(" ", "409");
        line409.setColumns(12);
        // Read-only; computeTotals sets 409 from 400, 407 and 408, with a floor of zero.
        line409.setEditable(false);

        // The panel itself uses BorderLayout. The header from createHeader goes north, and
        // mainPanel, added later without a constraint, goes to the centre because that is
        // BorderLayout's default.
        this.setLayout(new BorderLayout());
        this.add(createHeader(), BorderLayout.NORTH);

        // mainPanel holds the whole table in a GridBagLayout with seven columns. Columns 0 and 6
        // hold blank cells, column 1 holds row labels, and columns 2 to 5 hold the general,
        // reduced-rate, exemption and simplified fields. Rows 0 to 16 run from the column titles
        // down to a filler.
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new LineBorder(Color.BLACK));
        // One GridBagConstraints object is reused for every cell. GridBagLayout keeps its own copy
        // of the constraints when a component is added, so refilling the object for the next cell
        // leaves earlier cells where they are. Every later call passes GridBagConstraints.BOTH as
        // its last argument, except the six-argument overload used for the filler.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        mainPanel.setLayout(new GridBagLayout());
        
        // Row 0 holds the column titles. Throughout this grid, the first two numbers given to
        // setConstraints act as column and row, and the next two act as spans. That is how
        // headings and nested panels cover five columns.
        this.setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Blank cells are labels with empty text and an empty border. Titled cells use the
        // two-argument createLabel form, which takes no border.
        Component cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" (transporte de Q. 07) ", SwingConstants.CENTER);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Regime Geral ", SwingConstants.CENTER);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Com redução de taxa ", SwingConstants.CENTER);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Com isenção ", SwingConstants.CENTER);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 5, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Regime Simplificado ", SwingConstants.CENTER);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 6, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.fiscalLoss.label, constraints);
        
        // Each value cell is a new JPanel with BorderLayout: the AmountField's panel sits to the
        // west and its input component fills the centre. A fresh JPanel is needed for each cell
        // because a Swing component can have only one parent. Adding a reused panel to a new cell
        // would pull it out of the earlier one.
        JPanel fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.fiscalLoss.panel, BorderLayout.WEST);
        fieldPanel.add(this.fiscalLoss.component, BorderLayout.CENTER);
        // The key given to registerField is "f" followed by the field's code, and the component
        // registered is the one just placed. Nothing here checks that the two agree, so a copied
        // block needs both edited together.
        this.registerField("f301", this.fiscalLoss.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line312.panel, BorderLayout.WEST);
        fieldPanel.add(this.line312.component, BorderLayout.CENTER);
        this.registerField("f312", this.line312.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line323.panel, BorderLayout.WEST);
        fieldPanel.add(this.line323.component, BorderLayout.CENTER);
        this.registerField("f323", this.line323.component);
        // The simplified column has no loss line, so its cell in this row is left blank.
        this.setConstraints(constraints, 5, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 6, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.taxableProfit.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.taxableProfit.panel, BorderLayout.WEST);
        fieldPanel.add(this.taxableProfit.component, BorderLayout.CENTER);
        this.registerField("f302", this.taxableProfit.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line313.panel, BorderLayout.WEST);
        fieldPanel.add(this.line313.component, BorderLayout.CENTER);
        this.registerField("f313", this.line313.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line324.panel, BorderLayout.WEST);
        fieldPanel.add(this.line324.component, BorderLayout.CENTER);
        this.registerField("f324", this.line324.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line400.panel, BorderLayout.WEST);
        fieldPanel.add(this.line400.component, BorderLayout.CENTER);
        this.registerField("f400", this.line400.component);
        this.setConstraints(constraints, 6, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 3 is one nested panel spanning columns 1 to 5 with its own GridBagLayout. Positions
        // set inside it count from 0 again and refer to groupPanel, not mainPanel. It holds 380,
        // 381 and 382, one per inner row, each as a label, a field and a blank cell.
        JPanel groupPanel = new JPanel();
        this.setConstraints(constraints, 1, 3, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(groupPanel, constraints);
        groupPanel.setLayout(new GridBagLayout());
        // The group title spans three inner rows so that it sits beside all of 380, 381 and 382.
        this.setConstraints(constraints, 0, 0, 1, 3, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Regime Especial dos Grupos de Sociedades ", SwingConstants.CENTER);
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.algebraicResultSum.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.algebraicResultSum.panel, BorderLayout.WEST);
        fieldPanel.add(this.algebraicResultSum.component, BorderLayout.CENTER);
        // 380 is registered the same way as the main-grid fields even though it sits inside
        // groupPanel. The key does not depend on which container holds the component.
        this.registerField("f380", this.algebraicResultSum.component);
        this.setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.distributedProfits.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.distributedProfits.panel, BorderLayout.WEST);
        fieldPanel.add(this.distributedProfits.component, BorderLayout.CENTER);
        this.registerField("f381", this.distributedProfits.component);
        this.setConstraints(constraints, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.netValue.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.netValue.panel, BorderLayout.WEST);
        fieldPanel.add(this.netValue.component, BorderLayout.CENTER);
        // 382 is the only group field that computeTotals reads, and it is added into the 311 sum.
        this.registerField("f382", this.netValue.component);
        this.setConstraints(constraints, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 4 is a heading across columns 1 to 5, above the six yearly loss rows.
        this.setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 4, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Prejuízos Fiscais Dedutíveis (artigo 47.º do CIRC) ", SwingConstants.LEFT);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Rows 5 to 10 repeat one pattern for the ages N-6 down to N-1: a label in column 1, then
        // the general, reduced-rate, exemption and simplified fields. In each column the code
        // rises by one per row, so row 5 holds 303, 314, 325 and 401.
        this.setConstraints(constraints, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus6.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus6.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus6.component, BorderLayout.CENTER);
        this.registerField("f303", this.yearMinus6.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line314.panel, BorderLayout.WEST);
        fieldPanel.add(this.line314.component, BorderLayout.CENTER);
        this.registerField("f314", this.line314.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line325.panel, BorderLayout.WEST);
        fieldPanel.add(this.line325.component, BorderLayout.CENTER);
        this.registerField("f325", this.line325.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line401.panel, BorderLayout.WEST);
        fieldPanel.add(this.line401.component, BorderLayout.CENTER);
        this.registerField("f401", this.line401.component);
        this.setConstraints(constraints, 6, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 6 is N-5 and holds 304, 315, 326 and 402.
        this.setConstraints(constraints, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus5.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus5.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus5.component, BorderLayout.CENTER);
        this.registerField("f304", this.yearMinus5.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line315.panel, BorderLayout.WEST);
        fieldPanel.add(this.line315.component, BorderLayout.CENTER);
        this.registerField("f315", this.line315.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line326.panel, BorderLayout.WEST);
        fieldPanel.add(this.line326.component, BorderLayout.CENTER);
        this.registerField("f326", this.line326.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line402.panel, BorderLayout.WEST);
        fieldPanel.add(this.line402.component, BorderLayout.CENTER);
        this.registerField("f402", this.line402.component);
        this.setConstraints(constraints, 6, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 7 is N-4 and holds 305, 316, 327 and 403.
        this.setConstraints(constraints, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus4.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus4.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus4.component, BorderLayout.CENTER);
        this.registerField("f305", this.yearMinus4.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line316.panel, BorderLayout.WEST);
        fieldPanel.add(this.line316.component, BorderLayout.CENTER);
        this.registerField("f316", this.line316.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line327.panel, BorderLayout.WEST);
        fieldPanel.add(this.line327.component, BorderLayout.CENTER);
        this.registerField("f327", this.line327.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line403.panel, BorderLayout.WEST);
        fieldPanel.add(this.line403.component, BorderLayout.CENTER);
        this.registerField("f403", this.line403.component);
        this.setConstraints(constraints, 6, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 8 is N-3 and holds 306, 317, 328 and 404.
        this.setConstraints(constraints, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus3.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus3.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus3.component, BorderLayout.CENTER);
        this.registerField("f306", this.yearMinus3.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line317.panel, BorderLayout.WEST);
        fieldPanel.add(this.line317.component, BorderLayout.CENTER);
        this.registerField("f317", this.line317.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line328.panel, BorderLayout.WEST);
        fieldPanel.add(this.line328.component, BorderLayout.CENTER);
        this.registerField("f328", this.line328.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line404.panel, BorderLayout.WEST);
        fieldPanel.add(this.line404.component, BorderLayout.CENTER);
        this.registerField("f404", this.line404.component);
        this.setConstraints(constraints, 6, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 9 is N-2 and holds 307, 318, 329 and 405.
        this.setConstraints(constraints, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus2.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus2.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus2.component, BorderLayout.CENTER);
        this.registerField("f307", this.yearMinus2.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line318.panel, BorderLayout.WEST);
        fieldPanel.add(this.line318.component, BorderLayout.CENTER);
        this.registerField("f318", this.line318.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line329.panel, BorderLayout.WEST);
        fieldPanel.add(this.line329.component, BorderLayout.CENTER);
        this.registerField("f329", this.line329.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line405.panel, BorderLayout.WEST);
        fieldPanel.add(this.line405.component, BorderLayout.CENTER);
        this.registerField("f405", this.line405.component);
        this.setConstraints(constraints, 6, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 10 is N-1, the last yearly row, and holds 308, 319, 330 and 406.
        this.setConstraints(constraints, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus1.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus1.panel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus1.component, BorderLayout.CENTER);
        this.registerField("f308", this.yearMinus1.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line319.panel, BorderLayout.WEST);
        fieldPanel.add(this.line319.component, BorderLayout.CENTER);
        this.registerField("f319", this.line319.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line330.panel, BorderLayout.WEST);
        fieldPanel.add(this.line330.component, BorderLayout.CENTER);
        this.registerField("f330", this.line330.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line406.panel, BorderLayout.WEST);
        fieldPanel.add(this.line406.component, BorderLayout.CENTER);
        this.registerField("f406", this.line406.component);
        this.setConstraints(constraints, 6, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 11 is the heading above the deduction and benefit rows that follow.
        this.setConstraints(constraints, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 11, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" 3. DEDUÇÕES ", SwingConstants.LEFT);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 12 holds 309, 320, 331 and 407, the deductions that computeTotals subtracts first in
        // each column.
        this.setConstraints(constraints, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.deductedLosses.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.deductedLosses.panel, BorderLayout.WEST);
        fieldPanel.add(this.deductedLosses.component, BorderLayout.CENTER);
        this.registerField("f309", this.deductedLosses.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line320.panel, BorderLayout.WEST);
        fieldPanel.add(this.line320.component, BorderLayout.CENTER);
        this.registerField("f320", this.line320.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line331.panel, BorderLayout.WEST);
        fieldPanel.add(this.line331.component, BorderLayout.CENTER);
        this.registerField("f331", this.line331.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line407.panel, BorderLayout.WEST);
        fieldPanel.add(this.line407.component, BorderLayout.CENTER);
        this.registerField("f407", this.line407.component);
        this.setConstraints(constraints, 6, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 13 holds 310, 321, 332 and 408, the benefits, which are subtracted right after the
        // deductions.
        this.setConstraints(constraints, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.fiscalBenefits.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.fiscalBenefits.panel, BorderLayout.WEST);
        fieldPanel.add(this.fiscalBenefits.component, BorderLayout.CENTER);
        this.registerField("f310", this.fiscalBenefits.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line321.panel, BorderLayout.WEST);
        fieldPanel.add(this.line321.component, BorderLayout.CENTER);
        this.registerField("f321", this.line321.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line332.panel, BorderLayout.WEST);
        fieldPanel.add(this.line332.component, BorderLayout.CENTER);
        this.registerField("f332", this.line332.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line408.panel, BorderLayout.WEST);
        fieldPanel.add(this.line408.component, BorderLayout.CENTER);
        this.registerField("f408", this.line408.component);
        this.setConstraints(constraints, 6, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 14 holds the computed results 311, 322, 333 and 409. All four fields are read-only,
        // and they show a recomputed value once loadFromModel runs after computeTotals has written
        // the model.
        this.setConstraints(constraints, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.collectableMatter.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.collectableMatter.panel, BorderLayout.WEST);
        fieldPanel.add(this.collectableMatter.component, BorderLayout.CENTER);
        this.registerField("f311", this.collectableMatter.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line322.panel, BorderLayout.WEST);
        fieldPanel.add(this.line322.component, BorderLayout.CENTER);
        this.registerField("f322", this.line322.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line333.panel, BorderLayout.WEST);
        fieldPanel.add(this.line333.component, BorderLayout.CENTER);
        this.registerField("f333", this.line333.component);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line409.panel, BorderLayout.WEST);
        fieldPanel.add(this.line409.component, BorderLayout.CENTER);
        this.registerField("f409", this.line409.component);
        this.setConstraints(constraints, 6, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Row 15 is a nested panel across columns 1 to 5 with its own grid. 345 sits on its first
        // inner row and 346 on its second.
        this.setConstraints(constraints, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        JPanel totalsPanel = new JPanel();
        this.setConstraints(constraints, 1, 15, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(totalsPanel, constraints);
        totalsPanel.setLayout(new GridBagLayout());
        this.setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(this.addendumToCollectable.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.addendumToCollectable.panel, BorderLayout.WEST);
        fieldPanel.add(this.addendumToCollectable.component, BorderLayout.CENTER);
        this.registerField("f345", this.addendumToCollectable.component);
        this.setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        // The 346 label spans two inner columns, which places the 346 field one column to the
        // right of the 345 field.
        this.setConstraints(constraints, 0, 1, 2, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(this.collectableTotal.label, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.collectableTotal.panel, BorderLayout.WEST);
        fieldPanel.add(this.collectableTotal.component, BorderLayout.CENTER);
        this.registerField("f346", this.collectableTotal.component);
        this.setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // The filler sits in row 16, below every other row, and is set up through the six-argument
        // setConstraints overload.
        this.setConstraints(constraints, 1, 16, 1, 1, 1, 1);
        JPanel filler = new JPanel();
        mainPanel.add(filler, constraints);
        this.add(mainPanel);
        // afterLayout is empty in this class. It runs after the grid is complete and before any
        // value is loaded.
        this.afterLayout();
        // Loading before the listeners are attached means the first setValue and clear calls
        // happen while no listener from this panel is yet registered on the fields.
        this.loadFromModel();
        // All 48 fields, including the five read-only ones, get this panel as both focus and key
        // listener. The pairs are added in declaration order.
        this.fiscalLoss.addFocusListener(this);
        this.fiscalLoss.addKeyListener(this);
        this.taxableProfit.addFocusListener(this);
        this.taxableProfit.addKeyListener(this);
        this.yearMinus6.addFocusListener(this);
        this.yearMinus6.addKeyListener(this);
        this.yearMinus5.addFocusListener(this);
        this.yearMinus5.addKeyListener(this);
        this.yearMinus4.addFocusListener(this);
        this.yearMinus4.addKeyListener(this);
        this.yearMinus3.addFocusListener(this);
        this.yearMinus3.addKeyListener(this);
        this.yearMinus2.addFocusListener(this);
        this.yearMinus2.addKeyListener(this);
        this.yearMinus1.addFocusListener(this);
        this.yearMinus1.addKeyListener(this);
        this.deductedLosses.addFocusListener(this);
        this.deductedLosses.addKeyListener(this);
        this.fiscalBenefits.addFocusListener(this);
        this.fiscalBenefits.addKeyListener(this);
        // The read-only 311 receives the same two listeners as the editable fields.
        this.collectableMatter.addFocusListener(this);
        this.collectableMatter.addKeyListener(this);
        this.line312.addFocusListener(this);
        this.line312.addKeyListener(this);
        this.line313.addFocusListener(this);
        this.line313.addKeyListener(this);
        this.line314.addFocusListener(this);
        this.line314.addKeyListener(this);
        this.line315.addFocusListener(this);
        this.line315.addKeyListener(this);
        this.line316.addFocusListener(this);
        this.line316.addKeyListener(this);
        this.line317.addFocusListener(this);
        this.line317.addKeyListener(this);
        this.line318.addFocusListener(this);
        this.line318.addKeyListener(this);
        this.line319.addFocusListener(this);
        this.line319.addKeyListener(this);
        this.line320.addFocusListener(this);
        this.line320.addKeyListener(this);
        this.line321.addFocusListener(this);
        this.line321.addKeyListener(this);
        this.line322.addFocusListener(this);
        this.line322.addKeyListener(this);
        this.line323.addFocusListener(this);
        this.line323.addKeyListener(this);
        this.line324.addFocusListener(this);
        this.line324.addKeyListener(this);
        this.line325.addFocusListener(this);
        this.line325.addKeyListener(this);
        this.line326.addFocusListener(this);
        this.line326.addKeyListener(this);
        this.line327.addFocusListener(this);
        this.line327.addKeyListener(this);
        this.line328.addFocusListener(this);
        this.line328.addKeyListener(this);
        this.line329.addFocusListener(this);
        this.line329.addKeyListener(this);
        this.line330.addFocusListener(this);
        this.line330.addKeyListener(this);
        this.line331.addFocusListener(this);
        this.line331.addKeyListener(this);
        this.line332.addFocusListener(this);
        this.line332.addKeyListener(this);
        this.line333.addFocusListener(this);
        this.line333.addKeyListener(this);
        this.addendumToCollectable.addFocusListener(this);
        this.addendumToCollectable.addKeyListener(this);
        this.collectableTotal.addFocusListener(this);
        this.collectableTotal.addKeyListener(this);
        this.algebraicResultSum.addFocusListener(this);
        this.algebraicResultSum.addKeyListener(this);
        this.distributedProfits.addFocusListener(this);
        this.distributedProfits.addKeyListener(this);
        this.netValue.addFocusListener(this);
        this.netValue.addKeyListener(this);
        this.line400.addFocusListener(this);
        this.line400.addKeyListener(this);
        this.line401.addFocusListener(this);
        this.line401.addKeyListener(this);
        this.line402.addFocusListener(this);
        this.line402.addKeyListener(this);
        this.line403.addFocusListener(this);
        this.line403.addKeyListener(this);
        this.line404.addFocusListener(this);
        this.line404.addKeyListener(this);
        this.line405.addFocusListener(this);
        this.line405.addKeyListener(this);
        this.line406.addFocusListener(this);
        this.line406.addKeyListener(this);
        this.line407.addFocusListener(this);
        this.line407.addKeyListener(this);
        this.line408.addFocusListener(this);
        this.line408.addKeyListener(this);
        this.line409.addFocusListener(this);
        this.line409.addKeyListener(this);
    }

    /**
     * Copies all 48 fields into the model in declaration order. A filled field goes through its
     * setter. An empty one only has its flag set to false, and the number the model stored before
     * stays in place. The read-only result fields are copied too, so filled values shown for 311,
     * 322, 333, 346 and 409 replace the model's figures. Nothing is recomputed here.
     */
    public void saveToModel() {
        // A blank 301 clears hasPrejuizoFiscalGeral, and loadFromModel later reads that flag and
        // clears the field again.
        if(!this.fiscalLoss.isEmpty()) {
            this.model.setPrejuizoFiscalGeral(this.fiscalLoss.getValue());
        } else { this.model.hasPrejuizoFiscalGeral = false; }
        if(!this.taxableProfit.isEmpty()) {
            this.model.setLucroTributavelGeral(this.taxableProfit.getValue());
        } else { this.model.hasLucroTributavelGeral = false; }
        if(!this.yearMinus6.isEmpty()) {
            this.model.setPrejFiscaisDedN6Geral(this.yearMinus6.getValue());
        } else { this.model.hasPrejFiscaisDedN6Geral = false; }
        if(!this.yearMinus5.isEmpty()) {
            this.model.setPrejFiscaisDedN5Geral(this.yearMinus5.getValue());
        } else { this.model.hasPrejFiscaisDedN5Geral = false; }
        if(!this.yearMinus4.isEmpty()) {
            this.model.setPrejFiscaisDedN4Geral(this.yearMinus4.getValue());
        } else { this.model.hasPrejFiscaisDedN4Geral = false; }
        if(!this.yearMinus3.isEmpty()) {
            this.model.setPrejFiscaisDedN3Geral(this.yearMinus3.getValue());
        } else { this.model.hasPrejFiscaisDedN3Geral = false; }
        if(!this.yearMinus2.isEmpty()) {
            this.model.setPrejFiscaisDedN2Geral(this.yearMinus2.getValue());
        } else { this.model.hasPrejFiscaisDedN2Geral = false; }
        if(!this.yearMinus1.isEmpty()) {
            this.model.setPrejFiscaisDedN1Geral(this.yearMinus1.getValue());
        } else { this.model.hasPrejFiscaisDedN1Geral = false; }
        if(!this.deductedLosses.isEmpty()) {
            this.model.setDeducoesGeral(this.deductedLosses.getValue());
        } else { this.model.hasDeducoesGeral = false; }
        if(!this.fiscalBenefits.isEmpty()) {
            this.model.setBeneficiosFiscaisGeral(this.fiscalBenefits.getValue());
        } else { this.model.hasBeneficiosFiscaisGeral = false; }
        if(!this.collectableMatter.isEmpty()) {
            this.model.setMatColectavelGeral(this.collectableMatter.getValue());
        } else { this.model.hasMatColectavelGeral = false; }
        // From 312 on, values go to the members ending in RedTx, in the same order as the general
        // block above.
        if(!this.line312.isEmpty()) {
            this.model.setPrejuizoFiscalRedTx(this.line312.getValue());
        } else { this.model.hasPrejuizoFiscalRedTx = false; }
        if(!this.line313.isEmpty()) {
            this.model.setLucroTributavelRedTx(this.line313.getValue());
        } else { this.model.hasLucroTributavelRedTx = false; }
        if(!this.line314.isEmpty()) {
            this.model.setPrejFiscaisDedN6RedTx(this.line314.getValue());
        } else { this.model.hasPrejFiscaisDedN6RedTx = false; }
        if(!this.line315.isEmpty()) {
            this.model.setPrejFiscaisDedN5RedTx(this.line315.getValue());
        } else { this.model.hasPrejFiscaisDedN5RedTx = false; }
        if(!this.line316.isEmpty()) {
            this.model.setPrejFiscaisDedN4RedTx(this.line316.getValue());
        } else { this.model.hasPrejFiscaisDedN4RedTx = false; }
        if(!this.line317.isEmpty()) {
            this.model.setPrejFiscaisDedN3RedTx(this.line317.getValue());
        } else { this.model.hasPrejFiscaisDedN3RedTx = false; }
        if(!this.line318.isEmpty()) {
            this.model.setPrejFiscaisDedN2RedTx(this.line318.getValue());
        } else { this.model.hasPrejFiscaisDedN2RedTx = false; }
        if(!this.line319.isEmpty()) {
            this.model.setPrejFiscaisDedN1RedTx(this.line319.getValue());
        } else { this.model.hasPrejFiscaisDedN1RedTx = false; }
        if(!this.line320.isEmpty()) {
            this.model.setDeducoesPrejFiscDedRedTx(this.line320.getValue());
        } else { this.model.hasDeducoesPrejFiscDedRedTx = false; }
        if(!this.line321.isEmpty()) {
            this.model.setBeneficiosFiscaisRedTx(this.line321.getValue());
        } else { this.model.hasBeneficiosFiscaisRedTx = false; }
        // 322 is copied back like 311, so after a save the model's reduced-rate result is whatever
        // the screen showed.
        if(!this.line322.isEmpty()) {
            this.model.setMateriaColectavelRedTx(this.line322.getValue());
        } else { this.model.hasMateriaColectavelRedTx = false; }
        // From 323 on, values go to the members ending in Isencao.
        if(!this.line323.isEmpty()) {
            this.model.setPrejuizoFiscalIsencao(this.line323.getValue());
        } else { this.model.hasPrejuizoFiscalIsencao = false; }
        if(!this.line324.isEmpty()) {
            this.model.setLucroTributavelIsencao(this.line324.getValue());
        } else { this.model.hasLucroTributavelIsencao = false; }
        if(!this.line325.isEmpty()) {
            this.model.setPrejFiscaisDedN6Isencao(this.line325.getValue());
        } else { this.model.hasPrejFiscaisDedN6Isencao = false; }
        if(!this.line326.isEmpty()) {
            this.model.setPrejFiscaisDedN5Isencao(this.line326.getValue());
        } else { this.model.hasPrejFiscaisDedN5Isencao = false; }
        if(!this.line327.isEmpty()) {
            this.model.setPrejFiscaisDedN4Isencao(this.line327.getValue());
        } else { this.model.hasPrejFiscaisDedN4Isencao = false; }
        if(!this.line328.isEmpty()) {
            this.model.setPrejFiscaisDedN3Isencao(this.line328.getValue());
        } else { this.model.hasPrejFiscaisDedN3Isencao = false; }
        if(!this.line329.isEmpty()) {
            this.model.setPrejFiscaisDedN2Isencao(this.line329.getValue());
        } else { this.model.hasPrejFiscaisDedN2Isencao = false; }
        if(!this.line330.isEmpty()) {
            this.model.setPrejFiscaisDedN1Isencao(this.line330.getValue());
        } else { this.model.hasPrejFiscaisDedN1Isencao = false; }
        if(!this.line331.isEmpty()) {
            this.model.setDeducoesPrejFiscDedIsencao(this.line331.getValue());
        } else { this.model.hasDeducoesPrejFiscDedIsencao = false; }
        if(!this.line332.isEmpty()) {
            this.model.setBeneficiosFiscaisIsencao(this.line332.getValue());
        } else { this.model.hasBeneficiosFiscaisIsencao = false; }
        if(!this.line333.isEmpty()) {
            this.model.setMateriaColectavelIsencao(this.line333.getValue());
        } else { this.model.hasMateriaColectavelIsencao = false; }
        // 345 and 346 come before the group fields here because this order follows field
        // declaration, not grid position.
        if(!this.addendumToCollectable.isEmpty()) {
            this.model.setAcrescMatColectavel(this.addendumToCollectable.getValue());
        } else { this.model.hasAcrescMatColectavel = false; }
        if(!this.collectableTotal.isEmpty()) {
            this.model.setMatColectavelTotal(this.collectableTotal.getValue());
        } else { this.model.hasMatColectavelTotal = false; }
        // 380 and 382 are the only fields here that can carry a negative amount into the model.
        if(!this.algebraicResultSum.isEmpty()) {
            this.model.setSomaAlgebrica(this.algebraicResultSum.getValue());
        } else { this.model.hasSomaAlgebrica = false; }
        if(!this.distributedProfits.isEmpty()) {
            this.model.setLucrosDistribuidos(this.distributedProfits.getValue());
        } else { this.model.hasLucrosDistribuidos = false; }
        // 382 written here is read back as a term of 311 by the next computeTotals call.
        if(!this.netValue.isEmpty()) {
            this.model.setValorLiquido(this.netValue.getValue());
        } else { this.model.hasValorLiquido = false; }
        // 400 goes to LucroTributavelSimpl. The simplified column has no loss member, so its block
        // starts with the profit.
        if(!this.line400.isEmpty()) {
            this.model.setLucroTributavelSimpl(this.line400.getValue());
        } else { this.model.hasLucroTributavelSimpl = false; }
        if(!this.line401.isEmpty()) {
            this.model.setPrejFiscaisDedN6Simpl(this.line401.getValue());
        } else { this.model.hasPrejFiscaisDedN6Simpl = false; }
        if(!this.line402.isEmpty()) {
            this.model.setPrejFiscaisDedN5Simpl(this.line402.getValue());
        } else { this.model.hasPrejFiscaisDedN5Simpl = false; }
        if(!this.line403.isEmpty()) {
            this.model.setPrejFiscaisDedN4Simpl(this.line403.getValue());
        } else { this.model.hasPrejFiscaisDedN4Simpl = false; }
        if(!this.line404.isEmpty()) {
            this.model.setPrejFiscaisDedN3Simpl(this.line404.getValue());
        } else { this.model.hasPrejFiscaisDedN3Simpl = false; }
        if(!this.line405.isEmpty()) {
            this.model.setPrejFiscaisDedN2Simpl(this.line405.getValue());
        } else { this.model.hasPrejFiscaisDedN2Simpl = false; }
        if(!this.line406.isEmpty()) {
            this.model.setPrejFiscaisDedN1Simpl(this.line406.getValue());
        } else { this.model.hasPrejFiscaisDedN1Simpl = false; }
        if(!this.line407.isEmpty()) {
            this.model.setDeducoesPrejFiscDedSimpl(this.line407.getValue());
        } else { this.model.hasDeducoesPrejFiscDedSimpl = false; }
        if(!this.line408.isEmpty()) {
            this.model.setBeneficiosFiscaisSimpl(this.line408.getValue());
        } else { this.model.hasBeneficiosFiscaisSimpl = false; }
        if(!this.line409.isEmpty()) {
            this.model.setMateriaColectavelSimpl(this.line409.getValue());
        } else { this.model.hasMateriaColectavelSimpl = false; }
    }

    /**
     * reset does nothing here. Fields and model are both unchanged after a call.
     */
    public void reset() {
    }

    /**
     * This mirrors saveToModel line for line. A line whose flag is false is cleared on screen
     * even if the model still holds a value for it. Every field is either set or cleared, so none
     * keeps a value from before the call. After saveToModel then loadFromModel, an empty field
     * stays empty.
     */
    public void loadFromModel() {
        // Reads the model in the same order that saveToModel writes it. The flag alone decides
        // between setValue and clear.
        if(this.model.hasPrejuizoFiscalGeral) {
            this.fiscalLoss.setValue(this.model.getPrejuizoFiscalGeral());
        } else { this.fiscalLoss.clear(); }
        if(this.model.hasLucroTributavelGeral) {
            this.taxableProfit.setValue(this.model.getLucroTributavelGeral());
        } else { this.taxableProfit.clear(); }
        if(this.model.hasPrejFiscaisDedN6Geral) {
            this.yearMinus6.setValue(this.model.getPrejFiscaisDedN6Geral());
        } else { this.yearMinus6.clear(); }
        if(this.model.hasPrejFiscaisDedN5Geral) {
            this.yearMinus5.setValue(this.model.getPrejFiscaisDedN5Geral());
        } else { this.yearMinus5.clear(); }
        if(this.model.hasPrejFiscaisDedN4Geral) {
            this.yearMinus4.setValue(this.model.getPrejFiscaisDedN4Geral());
        } else { this.yearMinus4.clear(); }
        if(this.model.hasPrejFiscaisDedN3Geral) {
            this.yearMinus3.setValue(this.model.getPrejFiscaisDedN3Geral());
        } else { this.yearMinus3.clear(); }
        if(this.model.hasPrejFiscaisDedN2Geral) {
            this.yearMinus2.setValue(this.model.getPrejFiscaisDedN2Geral());
        } else { this.yearMinus2.clear(); }
        if(this.model.hasPrejFiscaisDedN1Geral) {
            this.yearMinus1.setValue(this.model.getPrejFiscaisDedN1Geral());
        } else { this.yearMinus1.clear(); }
        if(this.model.hasDeducoesGeral) {
            this.deductedLosses.setValue(this.model.getDeducoesGeral());
        } else { this.deductedLosses.clear(); }
        if(this.model.hasBeneficiosFiscaisGeral) {
            this.fiscalBenefits.setValue(this.model.getBeneficiosFiscaisGeral());
        } else { this.fiscalBenefits.clear(); }
        if(this.model.hasMatColectavelGeral) {
            // After computeTotals, 311 shows the general result if that sum was zero or more.
            // Otherwise it shows the earlier model value.
            this.collectableMatter.setValue(this.model.getMatColectavelGeral());
        } else { this.collectableMatter.clear(); }
        // From 312 on, the RedTx members fill the reduced-rate column.
        if(this.model.hasPrejuizoFiscalRedTx) {
            this.line312.setValue(this.model.getPrejuizoFiscalRedTx());
        } else { this.line312.clear(); }
        if(this.model.hasLucroTributavelRedTx) {
            this.line313.setValue(this.model.getLucroTributavelRedTx());
        } else { this.line313.clear(); }
        if(this.model.hasPrejFiscaisDedN6RedTx) {
            this.line314.setValue(this.model.getPrejFiscaisDedN6RedTx());
        } else { this.line314.clear(); }
        if(this.model.hasPrejFiscaisDedN5RedTx) {
            this.line315.setValue(this.model.getPrejFiscaisDedN5RedTx());
        } else { this.line315.clear(); }
        if(this.model.hasPrejFiscaisDedN4RedTx) {
            this.line316.setValue(this.model.getPrejFiscaisDedN4RedTx());
        } else { this.line316.clear(); }
        if(this.model.hasPrejFiscaisDedN3RedTx) {
            this.line317.setValue(this.model.getPrejFiscaisDedN3RedTx());
        } else { this.line317.clear(); }
        if(this.model.hasPrejFiscaisDedN2RedTx) {
            this.line318.setValue(this.model.getPrejFiscaisDedN2RedTx());
        } else { this.line318.clear(); }
        if(this.model.hasPrejFiscaisDedN1RedTx) {
            this.line319.setValue(this.model.getPrejFiscaisDedN1RedTx());
        } else { this.line319.clear(); }
        if(this.model.hasDeducoesPrejFiscDedRedTx) {
            this.line320.setValue(this.model.getDeducoesPrejFiscDedRedTx());
        } else { this.line320.clear(); }
        if(this.model.hasBeneficiosFiscaisRedTx) {
            this.line321.setValue(this.model.getBeneficiosFiscaisRedTx());
        } else { this.line321.clear(); }
        if(this.model.hasMateriaColectavelRedTx) {
            this.line322.setValue(this.model.getMateriaColectavelRedTx());
        } else { this.line322.clear(); }
        // From 323 on, the Isencao members fill the exemption column.
        if(this.model.hasPrejuizoFiscalIsencao) {
            this.line323.setValue(this.model.getPrejuizoFiscalIsencao());
        } else { this.line323.clear(); }
        if(this.model.hasLucroTributavelIsencao) {
            this.line324.setValue(this.model.getLucroTributavelIsencao());
        } else { this.line324.clear(); }
        if(this.model.hasPrejFiscaisDedN6Isencao) {
            this.line325.setValue(this.model.getPrejFiscaisDedN6Isencao());
        } else { this.line325.clear(); }
        if(this.model.hasPrejFiscaisDedN5Isencao) {
            this.line326.setValue(this.model.getPrejFiscaisDedN5Isencao());
        } else { this.line326.clear(); }
        if(this.model.hasPrejFiscaisDedN4Isencao) {
            this.line327.setValue(this.model.getPrejFiscaisDedN4Isencao());
        } else { this.line327.clear(); }
        if(this.model.hasPrejFiscaisDedN3Isencao) {
            this.line328.setValue(this.model.getPrejFiscaisDedN3Isencao());
        } else { this.line328.clear(); }
        if(this.model.hasPrejFiscaisDedN2Isencao) {
            this.line329.setValue(this.model.getPrejFiscaisDedN2Isencao());
        } else { this.line329.clear(); }
        if(this.model.hasPrejFiscaisDedN1Isencao) {
            this.line330.setValue(this.model.getPrejFiscaisDedN1Isencao());
        } else { this.line330.clear(); }
        if(this.model.hasDeducoesPrejFiscDedIsencao) {
            this.line331.setValue(this.model.getDeducoesPrejFiscDedIsencao());
        } else { this.line331.clear(); }
        if(this.model.hasBeneficiosFiscaisIsencao) {
            this.line332.setValue(this.model.getBeneficiosFiscaisIsencao());
        } else { this.line332.clear(); }
        if(this.model.hasMateriaColectavelIsencao) {
            this.line333.setValue(this.model.getMateriaColectavelIsencao());
        } else { this.line333.clear(); }
        // 345 is shown as stored. computeTotals never changes it.
        if(this.model.hasAcrescMatColectavel) {
            this.addendumToCollectable.setValue(this.model.getAcrescMatColectavel());
        } else { this.addendumToCollectable.clear(); }
        // 346 shows whatever total computeTotals or saveToModel last left in the model.
        if(this.model.hasMatColectavelTotal) {
            this.collectableTotal.setValue(this.model.getMatColectavelTotal());
        } else { this.collectableTotal.clear(); }
        // 380 to 382 fill the group panel. A negative 380 or 382 is shown as loaded.
        if(this.model.hasSomaAlgebrica) {
            this.algebraicResultSum.setValue(this.model.getSomaAlgebrica());
        } else { this.algebraicResultSum.clear(); }
        if(this.model.hasLucrosDistribuidos) {
            this.distributedProfits.setValue(this.model.getLucrosDistribuidos());
        } else { this.distributedProfits.clear(); }
        if(this.model.hasValorLiquido) {
            this.netValue.setValue(this.model.getValorLiquido());
        } else { this.netValue.clear(); }
        // From 400 on, the Simpl members fill the simplified column.
        if(this.model.hasLucroTributavelSimpl) {
            this.line400.setValue(this.model.getLucroTributavelSimpl());
        } else { this.line400.clear(); }
        if(this.model.hasPrejFiscaisDedN6Simpl) {
            this.line401.setValue(this.model.getPrejFiscaisDedN6Simpl());
        } else { this.line401.clear(); }
        if(this.model.hasPrejFiscaisDedN5Simpl) {
            this.line402.setValue(this.model.getPrejFiscaisDedN5Simpl());
        } else { this.line402.clear(); }
        if(this.model.hasPrejFiscaisDedN4Simpl) {
            this.line403.setValue(this.model.getPrejFiscaisDedN4Simpl());
        } else { this.line403.clear(); }
        if(this.model.hasPrejFiscaisDedN3Simpl) {
            this.line404.setValue(this.model.getPrejFiscaisDedN3Simpl());
        } else { this.line404.clear(); }
        if(this.model.hasPrejFiscaisDedN2Simpl) {
            this.line405.setValue(this.model.getPrejFiscaisDedN2Simpl());
        } else { this.line405.clear(); }
        if(this.model.hasPrejFiscaisDedN1Simpl) {
            this.line406.setValue(this.model.getPrejFiscaisDedN1Simpl());
        } else { this.line406.clear(); }
        if(this.model.hasDeducoesPrejFiscDedSimpl) {
            this.line407.setValue(this.model.getDeducoesPrejFiscDedSimpl());
        } else { this.line407.clear(); }
        if(this.model.hasBeneficiosFiscaisSimpl) {
            this.line408.setValue(this.model.getBeneficiosFiscaisSimpl());
        } else { this.line408.clear(); }
        if(this.model.hasMateriaColectavelSimpl) {
            // When its flag is set, 409 shows the simplified result, which computeTotals never
            // writes as negative.
            this.line409.setValue(this.model.getMateriaColectavelSimpl());
        } else { this.line409.clear(); }
    }

    /**
     * This works only on the model. It reads the hasLine flags and getters and writes through the
     * setters, and never touches an AmountField. A value typed into the form counts only after
     * saveToModel has run. A recomputed value appears on screen only after loadFromModel. A line
     * whose flag is false counts as zero, whatever value the model still stores for it. All sums
     * use long, so a sum past the long range wraps silently.
     */
    public void computeTotals() {
        // 311 = 302 + 382 - 309 - 310, only stored when not negative
        long total = 0L;
        // Each term joins the sum only when its flag is set. Example: 302 = 10000, 382 = -3000,
        // 309 = 2000 and 310 = 500 give 10000 - 3000 - 2000 - 500 = 4500, which is then written to
        // 311.
        if(this.model.hasLucroTributavelGeral) {
            total += this.model.getLucroTributavelGeral();
        }

        // 382 is added, so a negative 382 lowers 311 in the same way a deduction does.
        if(this.model.hasValorLiquido) {
            total += this.model.getValorLiquido();
        }

        if(this.model.hasDeducoesGeral) {
            total -= this.model.getDeducoesGeral();
        }

        // 310 is subtracted last. The order of subtraction does not change the result unless the
        // long range is crossed.
        if(this.model.hasBeneficiosFiscaisGeral) {
            total -= this.model.getBeneficiosFiscaisGeral();
        }

        // When the sum is negative, 311 is not written at all. The model keeps whatever 311 it
        // already held, whether from an earlier call or from saveToModel, so the line is neither
        // cleared nor set to zero. Example: 302 = 10000, 382 = 0, 309 = 12000 and 310 = 0 give
        // -2000, so 311 keeps its earlier value.
        if(total >= 0L) {
            // The stored value is rebuilt from the same flags and getters rather than taken from
            // total, so it equals total. Any term added to one expression must be added to the
            // other. With every flag false, total is 0 and 311 is set to 0.
            this.model.setMatColectavelGeral((this.model.hasLucroTributavelGeral ? this.model.getLucroTributavelGeral() : 0L) + (this.model.hasValorLiquido ? this.model.getValorLiquido() : 0L) - (this.model.hasDeducoesGeral ? this.model.getDeducoesGeral() : 0L) - (this.model.hasBeneficiosFiscaisGeral ? this.model.getBeneficiosFiscaisGeral() : 0L));
        }

        // 322 = 313 - 320 - 321, only stored when not negative
        total = 0L;
        // The reduced-rate column follows the same pattern: 313 = 8000, 320 = 3000 and 321 = 1000
        // give 4000 for 322.
        if(this.model.hasLucroTributavelRedTx) {
            total += this.model.getLucroTributavelRedTx();
        }

        if(this.model.hasDeducoesPrejFiscDedRedTx) {
            total -= this.model.getDeducoesPrejFiscDedRedTx();
        }

        if(this.model.hasBeneficiosFiscaisRedTx) {
            total -= this.model.getBeneficiosFiscaisRedTx();
        }

        // The test is zero or more, so a sum of exactly zero writes 0. With 313 = 5000 and 320 =
        // 5000, 322 becomes 0. A negative sum leaves 322 as the model already held it, just as for
        // 311.
        if(total >= 0L) {
            this.model.setMateriaColectavelRedTx((this.model.hasLucroTributavelRedTx ? this.model.getLucroTributavelRedTx() : 0L) - (this.model.hasDeducoesPrejFiscDedRedTx ? this.model.getDeducoesPrejFiscDedRedTx() : 0L) - (this.model.hasBeneficiosFiscaisRedTx ? this.model.getBeneficiosFiscaisRedTx() : 0L));
        }

        // 333 = 324 - 331 - 332, only stored when not negative
        total = 0L;
        // In the exemption column, 324 = 6000, 331 = 7000 and 332 = 0 give -1000, so 333 keeps its
        // earlier model value.
        if(this.model.hasLucroTributavelIsencao) {
            total += this.model.getLucroTributavelIsencao();
        }

        if(this.model.hasDeducoesPrejFiscDedIsencao) {
            total -= this.model.getDeducoesPrejFiscDedIsencao();
        }

        if(this.model.hasBeneficiosFiscaisIsencao) {
            total -= this.model.getBeneficiosFiscaisIsencao();
        }

        // 333 is computed here but is not one of the four terms of the total that follows.
        if(total >= 0L) {
            this.model.setMateriaColectavelIsencao((this.model.hasLucroTributavelIsencao ? this.model.getLucroTributavelIsencao() : 0L) - (this.model.hasDeducoesPrejFiscDedIsencao ? this.model.getDeducoesPrejFiscDedIsencao() : 0L) - (this.model.hasBeneficiosFiscaisIsencao ? this.model.getBeneficiosFiscaisIsencao() : 0L));
        }

        // 409 = 400 - 407 - 408, or zero when not positive
        total = 0L;
        // The simplified column uses a different rule from the other three, and 409 is never left
        // at an earlier value.
        if(this.model.hasLucroTributavelSimpl) {
            total += this.model.getLucroTributavelSimpl();
        }

        if(this.model.hasDeducoesPrejFiscDedSimpl) {
            total -= this.model.getDeducoesPrejFiscDedSimpl();
        }

        if(this.model.hasBeneficiosFiscaisSimpl) {
            total -= this.model.getBeneficiosFiscaisSimpl();
        }

        // This test is strictly positive, so a sum of exactly 0 falls to the next test. Example:
        // 400 = 9000, 407 = 2000 and 408 = 1000 give 6000 for 409.
        if(total > 0L) {
            this.model.setMateriaColectavelSimpl((this.model.hasLucroTributavelSimpl ? this.model.getLucroTributavelSimpl() : 0L) - (this.model.hasDeducoesPrejFiscDedSimpl ? this.model.getDeducoesPrejFiscDedSimpl() : 0L) - (this.model.hasBeneficiosFiscaisSimpl ? this.model.getBeneficiosFiscaisSimpl() : 0L));
        }

        // The same difference is rebuilt and compared with zero. Exactly one of the two tests
        // holds, so 409 is always written. Example: 400 = 3000, 407 = 1000 and 408 = 2500 give
        // -500, and 409 becomes 0.
        if(0L >= (this.model.hasLucroTributavelSimpl ? this.model.getLucroTributavelSimpl() : 0L) - (this.model.hasDeducoesPrejFiscDedSimpl ? this.model.getDeducoesPrejFiscDedSimpl() : 0L) - (this.model.hasBeneficiosFiscaisSimpl ? this.model.getBeneficiosFiscaisSimpl() : 0L)) {
            // 409 must be settled before the total below reads it. With all three simplified flags
            // false, the difference is 0 and this branch writes 0. In the total, 311 = 4500, 322 =
            // 4000, 345 = 0 and 409 = 6000, with their flags set, give 14500 for 346.
            this.model.setMateriaColectavelSimpl(0L);
        }

        // 346 = 311 + 322 + 345 + 409
        this.model.setMatColectavelTotal((this.model.hasMatColectavelGeral ? this.model.getMatColectavelGeral() : 0L) + (this.model.hasMateriaColectavelRedTx ? this.model.getMateriaColectavelRedTx() : 0L) + (this.model.hasAcrescMatColectavel ? this.model.getAcrescMatColectavel() : 0L) + (this.model.hasMateriaColectavelSimpl ? this.model.getMateriaColectavelSimpl() : 0L));

    }

    /**
     * Empty here. The constructor calls it once, between building the grid and loading values.
     */
    public void afterLayout() {
    }

    /**
     * Public and shared with whoever built the dialog. saveToModel, loadFromModel and
     * computeTotals all work on whatever object this holds when they are called. Assigning another
     * model does not refresh the fields until loadFromModel runs.
     */
    public CalculationContext model;
    /**
     * 301 and the fields below it up to 311 make up the general column, each mapped to a model
     * member ending in Geral.
     */
    public AmountField fiscalLoss;
    public AmountField taxableProfit;
    /**
     * 303 to 308 map to PrejFiscaisDedN6Geral down to PrejFiscaisDedN1Geral.
     */
    public AmountField yearMinus6;
    public AmountField yearMinus5;
    public AmountField yearMinus4;
    public AmountField yearMinus3;
    public AmountField yearMinus2;
    public AmountField yearMinus1;
    public AmountField deductedLosses;
    public AmountField fiscalBenefits;
    /**
     * 311, the read-only general result, mapped to MatColectavelGeral.
     */
    public AmountField collectableMatter;
    /**
     * 312 to 322 map to members ending in RedTx.
     */
    public AmountField line312;
    public AmountField line313;
    public AmountField line314;
    public AmountField line315;
    public AmountField line316;
    public AmountField line317;
    public AmountField line318;
    public AmountField line319;
    public AmountField line320;
    public AmountField line321;
    public AmountField line322;
    /**
     * 323 to 333 map to members ending in Isencao.
     */
    public AmountField line323;
    public AmountField line324;
    public AmountField line325;
    public AmountField line326;
    public AmountField line327;
    public AmountField line328;
    public AmountField line329;
    public AmountField line330;
    public AmountField line331;
    public AmountField line332;
    public AmountField line333;
    /**
     * 345, entered by hand and mapped to AcrescMatColectavel.
     */
    public AmountField addendumToCollectable;
    /**
     * 346, mapped to MatColectavelTotal.
     */
    public AmountField collectableTotal;
    /**
     * 380 to 382 sit inside the row-3 group panel and map to SomaAlgebrica, LucrosDistribuidos and
     * ValorLiquido.
     */
    public AmountField algebraicResultSum;
    public AmountField distributedProfits;
    public AmountField netValue;
    /**
     * 400 to 409 map to members ending in Simpl, with 400 as the simplified profit.
     */
    public AmountField line400;
    public AmountField line401;
    public AmountField line402;
    public AmountField line403;
    public AmountField line404;
    public AmountField line405;
    public AmountField line406;
    public AmountField line407;
    public AmountField line408;
    public AmountField line409;
}
