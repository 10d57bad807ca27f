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
 * to exactly one model line through its code. The field with code NNN is read through hasLineNNN
 * and getLineNNN and written through setLineNNN, and is registered as "fNNN". Adding or
 * renumbering a field means keeping five places in step: the constructor, the grid, the
 * registerField key, the listener calls, and both copy methods.
 */
public class CollectableMatterForm extends TablePanel {
    /**
     * This builds the whole grid, fills every field from dataModel, and only then attaches
     * listeners. The dialog keeps the dataModel reference it was given. applyToModel and
     * recalculateTotals therefore change the caller's object directly.
     */
    public CollectableMatterForm(FormPanel parent, CalculationContext dataModel, boolean flag) {
        super(parent, " Apuramento da Matéria Colectável ", " 09 ");
        this.model = dataModel;

        this.fiscalLoss = new AmountField("1. PREJUÍZO FISCAL", "301");
        this.fiscalLoss.setColumns(12);

        taxableProfit = new AmountField("2. LUCRO TRIBUTÁVEL", "302");
        taxableProfit.setColumns(12);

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

        deductedLosses = new AmountField("Prejuízos fiscais deduzidos", "309");
        deductedLosses.setColumns(12);

        fiscalBenefits = new AmountField("Benefícios fiscais", "310");
        fiscalBenefits.setColumns(12);

        // Read-only because recalculateTotals derives 311 from 302, 382, 309 and 310. A value
        // placed here is still copied back by applyToModel.
        collectableMatter = new AmountField("4. MATÉRIA COLECTÁVEL (2-3)", "311");
        collectableMatter.setColumns(12);
        collectableMatter.setEditable(false);

        // Fields from 312 on get a blank description. Their row's text comes from the 30x field's
        // label in column 1. Only their code label and text field are placed in the grid; their
        // own label is never added.
        line312 = new AmountField(" ", "312");
        line312.setColumns(12);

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

        line320 = new AmountField(" ", "320");
        line320.setColumns(12);

        line321 = new AmountField(" ", "321");
        line321.setColumns(12);

        line322 = new AmountField(" ", "322");
        line322.setColumns(12);
        // Read-only; recalculateTotals derives 322 from 313, 320 and 321.
        line322.setEditable(false);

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
        // Read-only; recalculateTotals derives 333 from 324, 331 and 332.
        line333.setEditable(false);

        addendumToCollectable = new AmountField("Acréscimo a matéria colectável (lucro consolidado) Só aplicável para exercícios anteriores a 2001", "345");
        addendumToCollectable.setColumns(12);

        collectableTotal = new AmountField("MATÉRIA COLECTÁVEL TOTAL (311 + 322 + 345 ou 409) ", "346");
        collectableTotal.setColumns(14);
        // Read-only; recalculateTotals adds 311, 322, 345 and 409. It is two columns wider than
        // the other amount fields.
        collectableTotal.setEditable(false);

        algebraicResultSum = new AmountField("Soma algébrica dos Resultados Fiscais", "380");
        algebraicResultSum.setColumns(12);
        // Only 380 and 382 accept negative entries. 382 feeds the 311 sum, so a large negative
        // value there can drive that sum below zero. In that case 311 is left unchanged.
        algebraicResultSum.allowNegative();

        distributedProfits = new AmountField("Lucros distribuídos (n.º2 do art 64.º)", "381");
        distributedProfits.setColumns(12);

        netValue = new AmountField("Valor Líquido", "382");
        netValue.setColumns(12);
        // 382 allows negatives like 380. It is added directly into the 311 sum in
        // recalculateTotals.
        netValue.allowNegative();

        // Lines 400 to 408 fill column 5 from the second data row down, and 409 closes that
        // column.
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
        // Read-only; recalculateTotals sets 409 from 400, 407 and 408, with a floor of zero.
        line409.setEditable(false);

        this.setLayout(new BorderLayout());
        this.add(createHeader(), BorderLayout.NORTH);

        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new LineBorder(Color.BLACK));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        mainPanel.setLayout(new GridBagLayout());
        
        // Row 0 is the header. Columns 2 to 5 are the four amount columns headed by these labels,
        // and columns 0 and 6 hold blank cells on every row. Column 1 is the only column given a
        // horizontal weight of 1 in the main grid. It takes any extra width, so the amount columns
        // keep their size.
        this.setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        Component cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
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
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Each data row has the same shape. Column 0 is a blank cell, column 1 the description,
        // and column 2 the 30x field. Column 3 holds a line from 312 to 322, column 4 a line from
        // 323 to 333, column 5 a line from 400 to 409, and column 6 a blank cell. This first row
        // has no field in column 5 and puts a blank cell there instead.
        this.setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.fiscalLoss.label, constraints);
        
        // The code label and text field share a small BorderLayout panel. The code sits at the
        // left edge and the text box fills the rest of the cell.
        JPanel fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.fiscalLoss.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.fiscalLoss.textField, BorderLayout.CENTER);
        // The key is "f" followed by the line code given to the AmountField. Keep the two in step,
        // and keep keys unique across the dialog.
        this.registerField("f301", this.fiscalLoss.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line312.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line312.textField, BorderLayout.CENTER);
        this.registerField("f312", this.line312.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line323.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line323.textField, BorderLayout.CENTER);
        this.registerField("f323", this.line323.textField);
        // The 301 row has no column-5 line, so a blank cell keeps the grid square.
        this.setConstraints(constraints, 5, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 6, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.taxableProfit.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.taxableProfit.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.taxableProfit.textField, BorderLayout.CENTER);
        this.registerField("f302", this.taxableProfit.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line313.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line313.textField, BorderLayout.CENTER);
        this.registerField("f313", this.line313.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line324.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line324.textField, BorderLayout.CENTER);
        this.registerField("f324", this.line324.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line400.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line400.textField, BorderLayout.CENTER);
        this.registerField("f400", this.line400.textField);
        this.setConstraints(constraints, 6, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // 380 to 382 sit in their own nested GridBagLayout spanning columns 1 to 5. Their inner
        // columns therefore need not line up with the amount columns above and below. The same
        // constraints object is reused for this panel. That works because GridBagLayout copies the
        // constraints at each add, and every add is preceded by a call that sets new coordinates.
        JPanel groupPanel = new JPanel();
        this.setConstraints(constraints, 1, 3, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(groupPanel, constraints);
        groupPanel.setLayout(new GridBagLayout());
        // The group title spans the three inner rows, one for each of 380, 381 and 382.
        this.setConstraints(constraints, 0, 0, 1, 3, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Regime Especial dos Grupos de Sociedades ", SwingConstants.CENTER);
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.algebraicResultSum.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.algebraicResultSum.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.algebraicResultSum.textField, BorderLayout.CENTER);
        this.registerField("f380", this.algebraicResultSum.textField);
        // Inner column 3 is the only one given horizontal weight in this panel. It takes the spare
        // width, so the label and field stay at the left.
        this.setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.distributedProfits.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.distributedProfits.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.distributedProfits.textField, BorderLayout.CENTER);
        this.registerField("f381", this.distributedProfits.textField);
        this.setConstraints(constraints, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(this.netValue.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        groupPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.netValue.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.netValue.textField, BorderLayout.CENTER);
        this.registerField("f382", this.netValue.textField);
        this.setConstraints(constraints, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        groupPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Section headings span columns 1 to 5, so the text can run across the amount columns.
        this.setConstraints(constraints, 1, 4, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" Prejuízos Fiscais Dedutíveis (artigo 47.º do CIRC) ", SwingConstants.LEFT);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Rows 5 to 10 hold one year each, N-6 down to N-1, with codes 303 to 308 in column 2. The
        // matching lines are 314 to 319 in column 3, 325 to 330 in column 4, and 401 to 406 in
        // column 5.
        this.setConstraints(constraints, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus6.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus6.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus6.textField, BorderLayout.CENTER);
        this.registerField("f303", this.yearMinus6.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line314.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line314.textField, BorderLayout.CENTER);
        this.registerField("f314", this.line314.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line325.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line325.textField, BorderLayout.CENTER);
        this.registerField("f325", this.line325.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line401.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line401.textField, BorderLayout.CENTER);
        this.registerField("f401", this.line401.textField);
        this.setConstraints(constraints, 6, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus5.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus5.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus5.textField, BorderLayout.CENTER);
        this.registerField("f304", this.yearMinus5.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line315.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line315.textField, BorderLayout.CENTER);
        this.registerField("f315", this.line315.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line326.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line326.textField, BorderLayout.CENTER);
        this.registerField("f326", this.line326.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line402.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line402.textField, BorderLayout.CENTER);
        this.registerField("f402", this.line402.textField);
        this.setConstraints(constraints, 6, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus4.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus4.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus4.textField, BorderLayout.CENTER);
        this.registerField("f305", this.yearMinus4.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line316.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line316.textField, BorderLayout.CENTER);
        this.registerField("f316", this.line316.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line327.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line327.textField, BorderLayout.CENTER);
        this.registerField("f327", this.line327.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line403.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line403.textField, BorderLayout.CENTER);
        this.registerField("f403", this.line403.textField);
        this.setConstraints(constraints, 6, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus3.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus3.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus3.textField, BorderLayout.CENTER);
        this.registerField("f306", this.yearMinus3.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line317.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line317.textField, BorderLayout.CENTER);
        this.registerField("f317", this.line317.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line328.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line328.textField, BorderLayout.CENTER);
        this.registerField("f328", this.line328.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line404.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line404.textField, BorderLayout.CENTER);
        this.registerField("f404", this.line404.textField);
        this.setConstraints(constraints, 6, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus2.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus2.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus2.textField, BorderLayout.CENTER);
        this.registerField("f307", this.yearMinus2.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line318.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line318.textField, BorderLayout.CENTER);
        this.registerField("f318", this.line318.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line329.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line329.textField, BorderLayout.CENTER);
        this.registerField("f329", this.line329.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line405.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line405.textField, BorderLayout.CENTER);
        this.registerField("f405", this.line405.textField);
        this.setConstraints(constraints, 6, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.yearMinus1.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.yearMinus1.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.yearMinus1.textField, BorderLayout.CENTER);
        this.registerField("f308", this.yearMinus1.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line319.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line319.textField, BorderLayout.CENTER);
        this.registerField("f319", this.line319.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line330.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line330.textField, BorderLayout.CENTER);
        this.registerField("f330", this.line330.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line406.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line406.textField, BorderLayout.CENTER);
        this.registerField("f406", this.line406.textField);
        this.setConstraints(constraints, 6, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 11, 5, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createLabel(" 3. DEDUÇÕES ", SwingConstants.LEFT);
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Deduction rows. 309 and 310 in column 2 feed the 311 sum. 320 and 321 feed 322, 331 and
        // 332 feed 333, and 407 and 408 feed 409.
        this.setConstraints(constraints, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.deductedLosses.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.deductedLosses.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.deductedLosses.textField, BorderLayout.CENTER);
        this.registerField("f309", this.deductedLosses.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line320.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line320.textField, BorderLayout.CENTER);
        this.registerField("f320", this.line320.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line331.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line331.textField, BorderLayout.CENTER);
        this.registerField("f331", this.line331.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line407.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line407.textField, BorderLayout.CENTER);
        this.registerField("f407", this.line407.textField);
        this.setConstraints(constraints, 6, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.fiscalBenefits.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.fiscalBenefits.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.fiscalBenefits.textField, BorderLayout.CENTER);
        this.registerField("f310", this.fiscalBenefits.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line321.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line321.textField, BorderLayout.CENTER);
        this.registerField("f321", this.line321.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line332.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line332.textField, BorderLayout.CENTER);
        this.registerField("f332", this.line332.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line408.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line408.textField, BorderLayout.CENTER);
        this.registerField("f408", this.line408.textField);
        this.setConstraints(constraints, 6, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // Result row. The four read-only totals 311, 322, 333 and 409 line up under their columns.
        this.setConstraints(constraints, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(this.collectableMatter.label, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.collectableMatter.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.collectableMatter.textField, BorderLayout.CENTER);
        this.registerField("f311", this.collectableMatter.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 3, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line322.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line322.textField, BorderLayout.CENTER);
        this.registerField("f322", this.line322.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 4, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line333.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line333.textField, BorderLayout.CENTER);
        this.registerField("f333", this.line333.textField);
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 5, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.line409.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.line409.textField, BorderLayout.CENTER);
        this.registerField("f409", this.line409.textField);
        this.setConstraints(constraints, 6, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // 345 and 346 sit in a nested GridBagLayout spanning columns 1 to 5, so the wider 346
        // field can be placed independently of the amount columns.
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
        fieldPanel.add(this.addendumToCollectable.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.addendumToCollectable.textField, BorderLayout.CENTER);
        this.registerField("f345", this.addendumToCollectable.textField);
        this.setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        // The 346 label spans two inner columns. Its field then sits in inner column 2, to the
        // right of 345's field.
        this.setConstraints(constraints, 0, 1, 2, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(this.collectableTotal.label, constraints);
        
        this.setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        fieldPanel = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        totalsPanel.add(fieldPanel, constraints);
        fieldPanel.setLayout(new BorderLayout());
        fieldPanel.add(this.collectableTotal.codeLabel, BorderLayout.WEST);
        fieldPanel.add(this.collectableTotal.textField, BorderLayout.CENTER);
        this.registerField("f346", this.collectableTotal.textField);
        this.setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        totalsPanel.add(cell, constraints);
        
        this.setConstraints(constraints, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        cell = this.createBorderedLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder());
        mainPanel.add(cell, constraints);
        
        // This empty panel is the only component given vertical weight. It takes any extra height,
        // so the rows above stay packed at the top.
        this.setBasicConstraints(constraints, 1, 16, 1, 1, 1, 1);
        JPanel filler = new JPanel();
        mainPanel.add(filler, constraints);
        // Added without a constraint, so BorderLayout places the main grid in the center below the
        // header.
        this.add(mainPanel);
        // Runs once every component is in place and before any field is filled. An override in a
        // subclass would run at this point.
        this.afterLayout();
        // Filling the fields comes after layout, so each field already sits in its cell when its
        // value is set or cleared.
        this.loadFromModel();
        // Listeners are attached only after loadFromModel. Any events raised by the setValue and
        // clear calls during loading therefore reach no handler of this dialog through these
        // registrations. Every field gets both listeners, including the read-only ones (311, 322,
        // 333, 346, 409), and the dialog itself is passed as the listener each time.
        this.fiscalLoss.registerFocusListener(this);
        this.fiscalLoss.registerKeyListener(this);
        this.taxableProfit.registerFocusListener(this);
        this.taxableProfit.registerKeyListener(this);
        this.yearMinus6.registerFocusListener(this);
        this.yearMinus6.registerKeyListener(this);
        this.yearMinus5.registerFocusListener(this);
        this.yearMinus5.registerKeyListener(this);
        this.yearMinus4.registerFocusListener(this);
        this.yearMinus4.registerKeyListener(this);
        this.yearMinus3.registerFocusListener(this);
        this.yearMinus3.registerKeyListener(this);
        this.yearMinus2.registerFocusListener(this);
        this.yearMinus2.registerKeyListener(this);
        this.yearMinus1.registerFocusListener(this);
        this.yearMinus1.registerKeyListener(this);
        this.deductedLosses.registerFocusListener(this);
        this.deductedLosses.registerKeyListener(this);
        this.fiscalBenefits.registerFocusListener(this);
        this.fiscalBenefits.registerKeyListener(this);
        this.collectableMatter.registerFocusListener(this);
        this.collectableMatter.registerKeyListener(this);
        this.line312.registerFocusListener(this);
        this.line312.registerKeyListener(this);
        this.line313.registerFocusListener(this);
        this.line313.registerKeyListener(this);
        this.line314.registerFocusListener(this);
        this.line314.registerKeyListener(this);
        this.line315.registerFocusListener(this);
        this.line315.registerKeyListener(this);
        this.line316.registerFocusListener(this);
        this.line316.registerKeyListener(this);
        this.line317.registerFocusListener(this);
        this.line317.registerKeyListener(this);
        this.line318.registerFocusListener(this);
        this.line318.registerKeyListener(this);
        this.line319.registerFocusListener(this);
        this.line319.registerKeyListener(this);
        this.line320.registerFocusListener(this);
        this.line320.registerKeyListener(this);
        this.line321.registerFocusListener(this);
        this.line321.registerKeyListener(this);
        this.line322.registerFocusListener(this);
        this.line322.registerKeyListener(this);
        this.line323.registerFocusListener(this);
        this.line323.registerKeyListener(this);
        this.line324.registerFocusListener(this);
        this.line324.registerKeyListener(this);
        this.line325.registerFocusListener(this);
        this.line325.registerKeyListener(this);
        this.line326.registerFocusListener(this);
        this.line326.registerKeyListener(this);
        this.line327.registerFocusListener(this);
        this.line327.registerKeyListener(this);
        this.line328.registerFocusListener(this);
        this.line328.registerKeyListener(this);
        this.line329.registerFocusListener(this);
        this.line329.registerKeyListener(this);
        this.line330.registerFocusListener(this);
        this.line330.registerKeyListener(this);
        this.line331.registerFocusListener(this);
        this.line331.registerKeyListener(this);
        this.line332.registerFocusListener(this);
        this.line332.registerKeyListener(this);
        this.line333.registerFocusListener(this);
        this.line333.registerKeyListener(this);
        this.addendumToCollectable.registerFocusListener(this);
        this.addendumToCollectable.registerKeyListener(this);
        this.collectableTotal.registerFocusListener(this);
        this.collectableTotal.registerKeyListener(this);
        this.algebraicResultSum.registerFocusListener(this);
        this.algebraicResultSum.registerKeyListener(this);
        this.distributedProfits.registerFocusListener(this);
        this.distributedProfits.registerKeyListener(this);
        this.netValue.registerFocusListener(this);
        this.netValue.registerKeyListener(this);
        this.line400.registerFocusListener(this);
        this.line400.registerKeyListener(this);
        this.line401.registerFocusListener(this);
        this.line401.registerKeyListener(this);
        this.line402.registerFocusListener(this);
        this.line402.registerKeyListener(this);
        this.line403.registerFocusListener(this);
        this.line403.registerKeyListener(this);
        this.line404.registerFocusListener(this);
        this.line404.registerKeyListener(this);
        this.line405.registerFocusListener(this);
        this.line405.registerKeyListener(this);
        this.line406.registerFocusListener(this);
        this.line406.registerKeyListener(this);
        this.line407.registerFocusListener(this);
        this.line407.registerKeyListener(this);
        this.line408.registerFocusListener(this);
        this.line408.registerKeyListener(this);
        this.line409.registerFocusListener(this);
        this.line409.registerKeyListener(this);
    }

    /**
     * Each field is copied into the model line that matches its code. An empty field only sets
     * that line's hasLine flag to false; the value stored for the line is left in place. Anything
     * reading the model must therefore test the flag before trusting the getter. The read-only
     * computed fields (311, 322, 333, 346, 409) are written back like the rest, so the model takes
     * whatever they currently show. Each block touches only its own line, so the order of the
     * blocks does not matter.
     */
    public void applyToModel() {
        if(!this.fiscalLoss.isEmpty()) {
            this.model.setLine301(this.fiscalLoss.getValue());
        } else { this.model.hasLine301 = false; }
        if(!this.taxableProfit.isEmpty()) {
            this.model.setLine302(this.taxableProfit.getValue());
        } else { this.model.hasLine302 = false; }
        if(!this.yearMinus6.isEmpty()) {
            this.model.setLine303(this.yearMinus6.getValue());
        } else { this.model.hasLine303 = false; }
        if(!this.yearMinus5.isEmpty()) {
            this.model.setLine304(this.yearMinus5.getValue());
        } else { this.model.hasLine304 = false; }
        if(!this.yearMinus4.isEmpty()) {
            this.model.setLine305(this.yearMinus4.getValue());
        } else { this.model.hasLine305 = false; }
        if(!this.yearMinus3.isEmpty()) {
            this.model.setLine306(this.yearMinus3.getValue());
        } else { this.model.hasLine306 = false; }
        if(!this.yearMinus2.isEmpty()) {
            this.model.setLine307(this.yearMinus2.getValue());
        } else { this.model.hasLine307 = false; }
        if(!this.yearMinus1.isEmpty()) {
            this.model.setLine308(this.yearMinus1.getValue());
        } else { this.model.hasLine308 = false; }
        if(!this.deductedLosses.isEmpty()) {
            this.model.setLine309(this.deductedLosses.getValue());
        } else { this.model.hasLine309 = false; }
        if(!this.fiscalBenefits.isEmpty()) {
            this.model.setLine310(this.fiscalBenefits.getValue());
        } else { this.model.hasLine310 = false; }
        if(!this.collectableMatter.isEmpty()) {
            this.model.setLine311(this.collectableMatter.getValue());
        } else { this.model.hasLine311 = false; }
        if(!this.line312.isEmpty()) {
            this.model.setLine312(this.line312.getValue());
        } else { this.model.hasLine312 = false; }
        if(!this.line313.isEmpty()) {
            this.model.setLine313(this.line313.getValue());
        } else { this.model.hasLine313 = false; }
        if(!this.line314.isEmpty()) {
            this.model.setLine314(this.line314.getValue());
        } else { this.model.hasLine314 = false; }
        if(!this.line315.isEmpty()) {
            this.model.setLine315(this.line315.getValue());
        } else { this.model.hasLine315 = false; }
        if(!this.line316.isEmpty()) {
            this.model.setLine316(this.line316.getValue());
        } else { this.model.hasLine316 = false; }
        if(!this.line317.isEmpty()) {
            this.model.setLine317(this.line317.getValue());
        } else { this.model.hasLine317 = false; }
        if(!this.line318.isEmpty()) {
            this.model.setLine318(this.line318.getValue());
        } else { this.model.hasLine318 = false; }
        if(!this.line319.isEmpty()) {
            this.model.setLine319(this.line319.getValue());
        } else { this.model.hasLine319 = false; }
        if(!this.line320.isEmpty()) {
            this.model.setLine320(this.line320.getValue());
        } else { this.model.hasLine320 = false; }
        if(!this.line321.isEmpty()) {
            this.model.setLine321(this.line321.getValue());
        } else { this.model.hasLine321 = false; }
        if(!this.line322.isEmpty()) {
            this.model.setLine322(this.line322.getValue());
        } else { this.model.hasLine322 = false; }
        if(!this.line323.isEmpty()) {
            this.model.setLine323(this.line323.getValue());
        } else { this.model.hasLine323 = false; }
        if(!this.line324.isEmpty()) {
            this.model.setLine324(this.line324.getValue());
        } else { this.model.hasLine324 = false; }
        if(!this.line325.isEmpty()) {
            this.model.setLine325(this.line325.getValue());
        } else { this.model.hasLine325 = false; }
        if(!this.line326.isEmpty()) {
            this.model.setLine326(this.line326.getValue());
        } else { this.model.hasLine326 = false; }
        if(!this.line327.isEmpty()) {
            this.model.setLine327(this.line327.getValue());
        } else { this.model.hasLine327 = false; }
        if(!this.line328.isEmpty()) {
            this.model.setLine328(this.line328.getValue());
        } else { this.model.hasLine328 = false; }
        if(!this.line329.isEmpty()) {
            this.model.setLine329(this.line329.getValue());
        } else { this.model.hasLine329 = false; }
        if(!this.line330.isEmpty()) {
            this.model.setLine330(this.line330.getValue());
        } else { this.model.hasLine330 = false; }
        if(!this.line331.isEmpty()) {
            this.model.setLine331(this.line331.getValue());
        } else { this.model.hasLine331 = false; }
        if(!this.line332.isEmpty()) {
            this.model.setLine332(this.line332.getValue());
        } else { this.model.hasLine332 = false; }
        if(!this.line333.isEmpty()) {
            this.model.setLine333(this.line333.getValue());
        } else { this.model.hasLine333 = false; }
        if(!this.addendumToCollectable.isEmpty()) {
            this.model.setLine345(this.addendumToCollectable.getValue());
        } else { this.model.hasLine345 = false; }
        if(!this.collectableTotal.isEmpty()) {
            this.model.setLine346(this.collectableTotal.getValue());
        } else { this.model.hasLine346 = false; }
        if(!this.algebraicResultSum.isEmpty()) {
            this.model.setLine380(this.algebraicResultSum.getValue());
        } else { this.model.hasLine380 = false; }
        if(!this.distributedProfits.isEmpty()) {
            this.model.setLine381(this.distributedProfits.getValue());
        } else { this.model.hasLine381 = false; }
        if(!this.netValue.isEmpty()) {
            this.model.setLine382(this.netValue.getValue());
        } else { this.model.hasLine382 = false; }
        if(!this.line400.isEmpty()) {
            this.model.setLine400(this.line400.getValue());
        } else { this.model.hasLine400 = false; }
        if(!this.line401.isEmpty()) {
            this.model.setLine401(this.line401.getValue());
        } else { this.model.hasLine401 = false; }
        if(!this.line402.isEmpty()) {
            this.model.setLine402(this.line402.getValue());
        } else { this.model.hasLine402 = false; }
        if(!this.line403.isEmpty()) {
            this.model.setLine403(this.line403.getValue());
        } else { this.model.hasLine403 = false; }
        if(!this.line404.isEmpty()) {
            this.model.setLine404(this.line404.getValue());
        } else { this.model.hasLine404 = false; }
        if(!this.line405.isEmpty()) {
            this.model.setLine405(this.line405.getValue());
        } else { this.model.hasLine405 = false; }
        if(!this.line406.isEmpty()) {
            this.model.setLine406(this.line406.getValue());
        } else { this.model.hasLine406 = false; }
        if(!this.line407.isEmpty()) {
            this.model.setLine407(this.line407.getValue());
        } else { this.model.hasLine407 = false; }
        if(!this.line408.isEmpty()) {
            this.model.setLine408(this.line408.getValue());
        } else { this.model.hasLine408 = false; }
        if(!this.line409.isEmpty()) {
            this.model.setLine409(this.line409.getValue());
        } else { this.model.hasLine409 = false; }
    }

    public void onRefresh() {
    }

    /**
     * This mirrors applyToModel line for line. A line whose flag is false is cleared on screen
     * even if the model still holds a value for it. Every field is either set or cleared, so none
     * keeps a value from before the call. After applyToModel then loadFromModel, an empty field
     * stays empty.
     */
    public void loadFromModel() {
        if(this.model.hasLine301) {
            this.fiscalLoss.setValue(this.model.getLine301());
        } else { this.fiscalLoss.clear(); }
        if(this.model.hasLine302) {
            this.taxableProfit.setValue(this.model.getLine302());
        } else { this.taxableProfit.clear(); }
        if(this.model.hasLine303) {
            this.yearMinus6.setValue(this.model.getLine303());
        } else { this.yearMinus6.clear(); }
        if(this.model.hasLine304) {
            this.yearMinus5.setValue(this.model.getLine304());
        } else { this.yearMinus5.clear(); }
        if(this.model.hasLine305) {
            this.yearMinus4.setValue(this.model.getLine305());
        } else { this.yearMinus4.clear(); }
        if(this.model.hasLine306) {
            this.yearMinus3.setValue(this.model.getLine306());
        } else { this.yearMinus3.clear(); }
        if(this.model.hasLine307) {
            this.yearMinus2.setValue(this.model.getLine307());
        } else { this.yearMinus2.clear(); }
        if(this.model.hasLine308) {
            this.yearMinus1.setValue(this.model.getLine308());
        } else { this.yearMinus1.clear(); }
        if(this.model.hasLine309) {
            this.deductedLosses.setValue(this.model.getLine309());
        } else { this.deductedLosses.clear(); }
        if(this.model.hasLine310) {
            this.fiscalBenefits.setValue(this.model.getLine310());
        } else { this.fiscalBenefits.clear(); }
        if(this.model.hasLine311) {
            this.collectableMatter.setValue(this.model.getLine311());
        } else { this.collectableMatter.clear(); }
        if(this.model.hasLine312) {
            this.line312.setValue(this.model.getLine312());
        } else { this.line312.clear(); }
        if(this.model.hasLine313) {
            this.line313.setValue(this.model.getLine313());
        } else { this.line313.clear(); }
        if(this.model.hasLine314) {
            this.line314.setValue(this.model.getLine314());
        } else { this.line314.clear(); }
        if(this.model.hasLine315) {
            this.line315.setValue(this.model.getLine315());
        } else { this.line315.clear(); }
        if(this.model.hasLine316) {
            this.line316.setValue(this.model.getLine316());
        } else { this.line316.clear(); }
        if(this.model.hasLine317) {
            this.line317.setValue(this.model.getLine317());
        } else { this.line317.clear(); }
        if(this.model.hasLine318) {
            this.line318.setValue(this.model.getLine318());
        } else { this.line318.clear(); }
        if(this.model.hasLine319) {
            this.line319.setValue(this.model.getLine319());
        } else { this.line319.clear(); }
        if(this.model.hasLine320) {
            this.line320.setValue(this.model.getLine320());
        } else { this.line320.clear(); }
        if(this.model.hasLine321) {
            this.line321.setValue(this.model.getLine321());
        } else { this.line321.clear(); }
        if(this.model.hasLine322) {
            this.line322.setValue(this.model.getLine322());
        } else { this.line322.clear(); }
        if(this.model.hasLine323) {
            this.line323.setValue(this.model.getLine323());
        } else { this.line323.clear(); }
        if(this.model.hasLine324) {
            this.line324.setValue(this.model.getLine324());
        } else { this.line324.clear(); }
        if(this.model.hasLine325) {
            this.line325.setValue(this.model.getLine325());
        } else { this.line325.clear(); }
        if(this.model.hasLine326) {
            this.line326.setValue(this.model.getLine326());
        } else { this.line326.clear(); }
        if(this.model.hasLine327) {
            this.line327.setValue(this.model.getLine327());
        } else { this.line327.clear(); }
        if(this.model.hasLine328) {
            this.line328.setValue(this.model.getLine328());
        } else { this.line328.clear(); }
        if(this.model.hasLine329) {
            this.line329.setValue(this.model.getLine329());
        } else { this.line329.clear(); }
        if(this.model.hasLine330) {
            this.line330.setValue(this.model.getLine330());
        } else { this.line330.clear(); }
        if(this.model.hasLine331) {
            this.line331.setValue(this.model.getLine331());
        } else { this.line331.clear(); }
        if(this.model.hasLine332) {
            this.line332.setValue(this.model.getLine332());
        } else { this.line332.clear(); }
        if(this.model.hasLine333) {
            this.line333.setValue(this.model.getLine333());
        } else { this.line333.clear(); }
        if(this.model.hasLine345) {
            this.addendumToCollectable.setValue(this.model.getLine345());
        } else { this.addendumToCollectable.clear(); }
        if(this.model.hasLine346) {
            this.collectableTotal.setValue(this.model.getLine346());
        } else { this.collectableTotal.clear(); }
        if(this.model.hasLine380) {
            this.algebraicResultSum.setValue(this.model.getLine380());
        } else { this.algebraicResultSum.clear(); }
        if(this.model.hasLine381) {
            this.distributedProfits.setValue(this.model.getLine381());
        } else { this.distributedProfits.clear(); }
        if(this.model.hasLine382) {
            this.netValue.setValue(this.model.getLine382());
        } else { this.netValue.clear(); }
        if(this.model.hasLine400) {
            this.line400.setValue(this.model.getLine400());
        } else { this.line400.clear(); }
        if(this.model.hasLine401) {
            this.line401.setValue(this.model.getLine401());
        } else { this.line401.clear(); }
        if(this.model.hasLine402) {
            this.line402.setValue(this.model.getLine402());
        } else { this.line402.clear(); }
        if(this.model.hasLine403) {
            this.line403.setValue(this.model.getLine403());
        } else { this.line403.clear(); }
        if(this.model.hasLine404) {
            this.line404.setValue(this.model.getLine404());
        } else { this.line404.clear(); }
        if(this.model.hasLine405) {
            this.line405.setValue(this.model.getLine405());
        } else { this.line405.clear(); }
        if(this.model.hasLine406) {
            this.line406.setValue(this.model.getLine406());
        } else { this.line406.clear(); }
        if(this.model.hasLine407) {
            this.line407.setValue(this.model.getLine407());
        } else { this.line407.clear(); }
        if(this.model.hasLine408) {
            this.line408.setValue(this.model.getLine408());
        } else { this.line408.clear(); }
        if(this.model.hasLine409) {
            this.line409.setValue(this.model.getLine409());
        } else { this.line409.clear(); }
    }

    /**
     * This works only on the model. It reads the hasLine flags and getters and writes through the
     * setters, and never touches an AmountField. A value typed into the form counts only after
     * applyToModel has run. A recomputed value appears on screen only after loadFromModel. A line
     * whose flag is false counts as zero, whatever value the model still stores for it. All sums
     * use long, so a sum past the long range wraps silently.
     */
    public void recalculateTotals() {
        // 311 = 302 + 382 - 309 - 310, only stored when not negative
        long total = 0L;
        // 382 may be negative because netValue allows negative entry, so it can pull the sum down
        // as well as up. Example: 302 = 1000 and 382 = -3000 give -2000 before any deduction, and
        // 311 is then left unchanged.
        if(this.model.hasLine302) {
            total += this.model.getLine302();
        }

        if(this.model.hasLine382) {
            total += this.model.getLine382();
        }

        if(this.model.hasLine309) {
            total -= this.model.getLine309();
        }

        if(this.model.hasLine310) {
            total -= this.model.getLine310();
        }

        // When the sum is negative, 311 is not written at all. The model keeps whatever 311 it
        // already held, whether from an earlier call or from applyToModel, so the line is neither
        // cleared nor set to zero. Example: 302 = 10000, 382 = 0, 309 = 12000 and 310 = 0 give
        // -2000, so 311 keeps its earlier value.
        if(total >= 0L) {
            // This repeats the sum already held in total, from the same model values, so the
            // stored value equals total. Example: 302 = 10000, 382 = 2000, 309 = 3000 and 310 =
            // 1000 give 311 = 8000.
            this.model.setLine311((this.model.hasLine302 ? this.model.getLine302() : 0L) + (this.model.hasLine382 ? this.model.getLine382() : 0L) - (this.model.hasLine309 ? this.model.getLine309() : 0L) - (this.model.hasLine310 ? this.model.getLine310() : 0L));
        }

        // 322 = 313 - 320 - 321, only stored when not negative
        total = 0L;
        if(this.model.hasLine313) {
            total += this.model.getLine313();
        }

        if(this.model.hasLine320) {
            total -= this.model.getLine320();
        }

        if(this.model.hasLine321) {
            total -= this.model.getLine321();
        }

        // The test is >= 0, so a result of exactly zero is stored. Example: 313 = 5000, 320 = 1500
        // and 321 = 500 give 322 = 3000. With 313 = 1500 and 320 = 1500, 322 becomes 0. With 313 =
        // 1000 and 320 = 1500 the result is -500, and 322 keeps its previous value.
        if(total >= 0L) {
            this.model.setLine322((this.model.hasLine313 ? this.model.getLine313() : 0L) - (this.model.hasLine320 ? this.model.getLine320() : 0L) - (this.model.hasLine321 ? this.model.getLine321() : 0L));
        }

        // 333 = 324 - 331 - 332, only stored when not negative
        total = 0L;
        if(this.model.hasLine324) {
            total += this.model.getLine324();
        }

        if(this.model.hasLine331) {
            total -= this.model.getLine331();
        }

        if(this.model.hasLine332) {
            total -= this.model.getLine332();
        }

        // Same rule as 322: zero is stored, a negative result leaves 333 as it was. Example: 324 =
        // 4000, 331 = 3000 and 332 = 1000 give 333 = 0. With 332 = 2000 instead, the result is
        // -1000 and 333 is not written.
        if(total >= 0L) {
            this.model.setLine333((this.model.hasLine324 ? this.model.getLine324() : 0L) - (this.model.hasLine331 ? this.model.getLine331() : 0L) - (this.model.hasLine332 ? this.model.getLine332() : 0L));
        }

        // 346 = 311 + 322 + 345 + 409
        this.model.setLine346((this.model.hasLine311 ? this.model.getLine311() : 0L) + (this.model.hasLine322 ? this.model.getLine322() : 0L) + (this.model.hasLine345 ? this.model.getLine345() : 0L) + (this.model.hasLine409 ? this.model.getLine409() : 0L));

        // 409 = 400 - 407 - 408, or zero when not positive
        total = 0L;
        // The 346 total above is written before this block runs. It therefore adds the 409 value
        // the model held when this method was entered, not the one computed here. If 400, 407 or
        // 408 changed since the last call, 346 reflects the new 409 only on the following call.
        // Moving the 346 statement below this block changes what a single call produces. Example:
        // 409 is stored as 500, then 400 is raised so this block computes 900; this call still
        // puts 500 into 346.
        if(this.model.hasLine400) {
            total += this.model.getLine400();
        }

        if(this.model.hasLine407) {
            total -= this.model.getLine407();
        }

        if(this.model.hasLine408) {
            total -= this.model.getLine408();
        }

        // This test and the one below cover every possible difference, so 409 is written on every
        // call. This is unlike 311, 322 and 333, which are skipped when negative. Example: 400 =
        // 1000, 407 = 300 and 408 = 200 give 409 = 500.
        if(total > 0L) {
            this.model.setLine409((this.model.hasLine400 ? this.model.getLine400() : 0L) - (this.model.hasLine407 ? this.model.getLine407() : 0L) - (this.model.hasLine408 ? this.model.getLine408() : 0L));
        }

        // This catches zero and negative differences, so 409 never goes below zero. Example: 400 =
        // 100 and 407 = 300 give -200, so 409 = 0. A difference of exactly 0 fails the test above
        // and lands here, which writes the same 0.
        if(0L >= (this.model.hasLine400 ? this.model.getLine400() : 0L) - (this.model.hasLine407 ? this.model.getLine407() : 0L) - (this.model.hasLine408 ? this.model.getLine408() : 0L)) {
            this.model.setLine409(0L);
        }

    }

    public void afterLayout() {
    }

    /**
     * This is the object passed to the constructor, not a copy. Every read and write in this class
     * goes through it.
     */
    public CalculationContext model;
    /**
     * Fields for 301 to 311, 345, 346 and 380 to 382 carry descriptive names. The rest are named
     * by their line code. In every case the code passed to AmountField is what ties a field to its
     * model line.
     */
    public AmountField fiscalLoss;
    public AmountField taxableProfit;
    public AmountField yearMinus6;
    public AmountField yearMinus5;
    public AmountField yearMinus4;
    public AmountField yearMinus3;
    public AmountField yearMinus2;
    public AmountField yearMinus1;
    public AmountField deductedLosses;
    public AmountField fiscalBenefits;
    public AmountField collectableMatter;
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
    public AmountField addendumToCollectable;
    public AmountField collectableTotal;
    public AmountField algebraicResultSum;
    public AmountField distributedProfits;
    public AmountField netValue;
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
