/*
 * Builds one declaration section as a grid of thirteen number fields, each bound to a value and a
 * has-flag in a TaxDeclaration. The constructor creates and sizes the fields, lays them out,
 * registers each input under a key f1 to f13, fills them with loadFromModel and then makes this
 * panel their focus and key listener. saveToModel copies field contents into the declaration,
 * computeTotals derives fields 10 and 11 inside the declaration alone, and loadFromModel copies
 * the declaration back to the screen, so a recalculation runs save, compute, load in that order.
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

public class TaxDeclarationPanel extends TablePanel {

	public TaxDeclarationPanel(FormPanel parent, TaxDeclaration declaration, boolean readOnly) {
		super(parent, " Regiões Autónomas - Repartição do Volume Anual de Negócios ", " 03 ");
		// Must be assigned before loadFromModel runs at the end of the constructor, since that
		// method reads it.
		this.declaration = declaration;
		
		// Every amount field is given 12 columns; the second argument is the field's number, which
		// also names its registration key below, so " 1 " goes with f1.
		globalTurnoverRow = new AmountField("Volume global de negócios não isento", " 1 ");
		globalTurnoverRow.setColumns(12);
		madeiraTurnoverRow = new AmountField("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira", " 2 ");
		madeiraTurnoverRow.setColumns(12);
		azoresTurnoverRow = new AmountField("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores", " 3 ");
		azoresTurnoverRow.setColumns(12);
		// Ratios are 3 columns wide and not editable, so their values come only from the
		// declaration through loadFromModel.
		ratioOneRow = new NumericField("Rácio 1 (Campo 2 / Campo 1)", " 4 ");
		ratioOneRow.setColumns(3);
		ratioOneRow.setEditable(false);
		ratioTwoRow = new NumericField("Rácio 2 (Campo 3 / Campo 1)", " 5 ");
		ratioTwoRow.setColumns(3);
		ratioTwoRow.setEditable(false);
		normalRateBaseRow = new AmountField("Matéria colectável à taxa normal (Campo 311 ou Campo 311 + Campo 345 do Quadro 09 da Declaração)", " 6 ");
		normalRateBaseRow.setColumns(12);
		reducedRateBaseRow = new AmountField("Matéria colectável à taxa reduzida (Campo 322 ou Campo 409 do Quadro 09 da Declaração)", " 7 ");
		reducedRateBaseRow.setColumns(12);
		normalRateTaxRow = new AmountField("Colecta à taxa normal (Campo 6 x Taxa)", " 8 ");
		normalRateTaxRow.setColumns(12);
		// Rate field with one decimal, which makes ShortField take the 5 + 1 = 6 column width; its
		// caption " )" is placed to the right of the input in row 8, right after the label text of
		// reducedRateTaxRow.
		reducedRateField = new ShortField(" )", " 9 ", 1);
		reducedRateTaxRow = new AmountField("Colecta à taxa reduzida (Campo 7 x Taxa reduzida ", "10");
		reducedRateTaxRow.setColumns(12);
		// Field 10, like field 11 below, is not editable because computeTotals derives it.
		reducedRateTaxRow.setEditable(false);
		azoresTaxRow = new AmountField("Colecta da Região Autónoma dos Açores [Campo 5 x (Campo 8 + Campo 10) x 70%)] - a transportar para o campo 350 do Quadro 10 da Declaração", "11");
		azoresTaxRow.setColumns(12);
		azoresTaxRow.setEditable(false);
		// Created and laid out before remainingTaxRow although its number is 13 and
		// remainingTaxRow's is 12.
		madeiraTaxRow = new AmountField("Colecta da Região Autónoma da Madeira [Campo 4 x (Campo 6) x 22,5%)] - a transportar para o campo 370 do Quadro 10 da Declaração", "13");
		madeiraTaxRow.setColumns(12);
		remainingTaxRow = new AmountField("Colecta Restante (1 - Campo 5 e/ou 4) x Campo 8 ou Campo 10 - a transportar para o campo 347 e/ou Campo 349 do Quadro 10 da Declaração", "12");
		remainingTaxRow.setColumns(12);
		
		setLayout(new BorderLayout());
		
		// header
		add(createHeader(), BorderLayout.NORTH);
		
		// top panel
		JPanel topPanel = new JPanel();
		// topPanel holds everything under the header; each of rows 0 to 11 has four cells: an
		// empty label, the field's label, a panel with the field's panel and input, and another
		// empty label.
		topPanel.setBorder(new LineBorder(Color.BLACK));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		// One constraints object is reused for every cell; GridBagLayout copies the constraints
		// when a component is added, so overwriting gbc later does not move cells already placed.
		topPanel.setLayout(new GridBagLayout());

		// The label cell is the only one given 1.0 in the weight position, so spare width goes to
		// the label column while the side cells and inputs keep their preferred size.
		setConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(globalTurnoverRow.label, gbc);

		JPanel panel = new JPanel();
		setConstraints(gbc, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel, gbc);
		panel.setLayout(new BorderLayout());
		panel.add(globalTurnoverRow.panel, BorderLayout.WEST);
		panel.add(globalTurnoverRow.component, BorderLayout.CENTER);
		// Keys follow each field's number, not its grid row: row 10 registers f13 and row 11
		// registers f12.
		registerField("f1", globalTurnoverRow.component);

		setConstraints(gbc, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		
		
		setConstraints(gbc, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(madeiraTurnoverRow.label, gbc);

		JPanel panel2 = new JPanel();
		setConstraints(gbc, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel2, gbc);
		panel2.setLayout(new BorderLayout());
		panel2.add(madeiraTurnoverRow.panel, BorderLayout.WEST);
		panel2.add(madeiraTurnoverRow.component, BorderLayout.CENTER);
		registerField("f2", madeiraTurnoverRow.component);

		setConstraints(gbc, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		
		
		setConstraints(gbc, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(azoresTurnoverRow.label, gbc);

		JPanel panel3 = new JPanel();
		setConstraints(gbc, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel3, gbc);
		panel3.setLayout(new BorderLayout());
		panel3.add(azoresTurnoverRow.panel, BorderLayout.WEST);
		panel3.add(azoresTurnoverRow.component, BorderLayout.CENTER);
		registerField("f3", azoresTurnoverRow.component);

		setConstraints(gbc, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		
		
		setConstraints(gbc, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(ratioOneRow.label, gbc);

		JPanel panel4 = new JPanel();
		setConstraints(gbc, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel4, gbc);
		panel4.setLayout(new BorderLayout());
		panel4.add(ratioOneRow.panel, BorderLayout.WEST);
		// For the two ratio rows the input sits EAST with an empty label in CENTER, so the
		// 3-column field keeps its narrow width at the right edge of the cell instead of
		// stretching.
		panel4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
		panel4.add(ratioOneRow.component, BorderLayout.EAST);
		registerField("f4", ratioOneRow.component);

		setConstraints(gbc, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		
		
		setConstraints(gbc, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(ratioTwoRow.label, gbc);

		JPanel panel5 = new JPanel();
		setConstraints(gbc, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel5, gbc);
		panel5.setLayout(new BorderLayout());
		panel5.add(ratioTwoRow.panel, BorderLayout.WEST);
		panel5.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
		panel5.add(ratioTwoRow.component, BorderLayout.EAST);
		registerField("f5", ratioTwoRow.component);

		setConstraints(gbc, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		
		
		
		setConstraints(gbc, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
	
		setConstraints(gbc, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(normalRateBaseRow.label, gbc);

		JPanel panel6 = new JPanel();
		setConstraints(gbc, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel6, gbc);
		panel6.setLayout(new BorderLayout());
		panel6.add(normalRateBaseRow.panel, BorderLayout.WEST);
		panel6.add(normalRateBaseRow.component, BorderLayout.CENTER);
		registerField("f6", normalRateBaseRow.component);

		setConstraints(gbc, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		
		
		setConstraints(gbc, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(reducedRateBaseRow.label, gbc);

		JPanel panel7 = new JPanel();
		setConstraints(gbc, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel7, gbc);
		panel7.setLayout(new BorderLayout());
		panel7.add(reducedRateBaseRow.panel, BorderLayout.WEST);
		panel7.add(reducedRateBaseRow.component, BorderLayout.CENTER);
		registerField("f7", reducedRateBaseRow.component);

		setConstraints(gbc, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		
		
		
		setConstraints(gbc, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(normalRateTaxRow.label, gbc);

		JPanel panel8 = new JPanel();
		setConstraints(gbc, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel8, gbc);
		panel8.setLayout(new BorderLayout());
		panel8.add(normalRateTaxRow.panel, BorderLayout.WEST);
		panel8.add(normalRateTaxRow.component, BorderLayout.CENTER);
		registerField("f8", normalRateTaxRow.component);

		setConstraints(gbc, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		

		
		// new row
		setConstraints(gbc, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		
		// Row 8 puts the rate input inside the label cell: reducedRateTaxRow's label on the west,
		// then reducedRateField's panel, input and " )" caption packed west of an empty filler, so
		// the rate reads inline after the label text while field 10 takes column 2.
		JPanel reduced = new JPanel();
		setConstraints(gbc, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(reduced, gbc);
		reduced.setLayout(new BorderLayout());
		reduced.add(reducedRateTaxRow.label, BorderLayout.WEST);
		JPanel short_ = new JPanel();
		reduced.add(short_, BorderLayout.CENTER);
		short_.setLayout(new BorderLayout());
		JPanel short1 = new JPanel();
		short_.add(short1, BorderLayout.WEST);
		short1.setLayout(new BorderLayout());
		short1.add(reducedRateField.panel, BorderLayout.WEST);
		short1.add(reducedRateField.component, BorderLayout.CENTER);
		// f9 is registered from inside the label cell, not from a column-2 panel like the other
		// keys.
		registerField("f9", reducedRateField.component);
		short1.add(reducedRateField.label, BorderLayout.EAST);
		short_.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
		
		JPanel panel9 = new JPanel();
		setConstraints(gbc, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel9, gbc);
		panel9.setLayout(new BorderLayout());
		panel9.add(reducedRateTaxRow.panel, BorderLayout.WEST);
		panel9.add(reducedRateTaxRow.component, BorderLayout.CENTER);
		registerField("f10", reducedRateTaxRow.component);
		
		setConstraints(gbc, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);


		
		// new row
		setConstraints(gbc, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(azoresTaxRow.label, gbc);
		
		JPanel panel10 = new JPanel();
		setConstraints(gbc, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel10, gbc);
		panel10.setLayout(new BorderLayout());
		panel10.add(azoresTaxRow.panel, BorderLayout.WEST);
		panel10.add(azoresTaxRow.component, BorderLayout.CENTER);
		registerField("f11", azoresTaxRow.component);
		
		setConstraints(gbc, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);


		
		// new row
		setConstraints(gbc, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		setConstraints(gbc, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(madeiraTaxRow.label, gbc);

		JPanel panel11 = new JPanel();
		setConstraints(gbc, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel11, gbc);
		panel11.setLayout(new BorderLayout());
		panel11.add(madeiraTaxRow.panel, BorderLayout.WEST);
		panel11.add(madeiraTaxRow.component, BorderLayout.CENTER);
		registerField("f13", madeiraTaxRow.component);

		setConstraints(gbc, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

		

		// last row
		setConstraints(gbc, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		
		setConstraints(gbc, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(remainingTaxRow.label, gbc);
		
		JPanel panel12 = new JPanel();
		setConstraints(gbc, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(panel12, gbc);
		panel12.setLayout(new BorderLayout());
		panel12.add(remainingTaxRow.panel, BorderLayout.WEST);
		panel12.add(remainingTaxRow.component, BorderLayout.CENTER);
		registerField("f12", remainingTaxRow.component);

		setConstraints(gbc, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		topPanel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		
		

		// An empty panel below the last row, with weight 1.0 in both directions, takes the spare
		// space so the rows stay packed at the top.
		setConstraints(gbc, 1, 12, 1, 1, 1.0, 1.0);
		topPanel.add(new JPanel(), gbc);
		
		// add with no constraint puts topPanel in BorderLayout's centre, below the header at
		// NORTH.
		add(topPanel);

		// afterLayout runs before the fields are filled from the declaration. Key and focus listeners
		// are attached only after that first load.
		afterLayout();
		// Each field whose has-flag is false starts cleared rather than showing a stale value.
		loadFromModel();
		
		// Every field, including the read-only ratio and total fields, sends focus and key events
		// to this panel, so this class must implement both listener interfaces.
		globalTurnoverRow.addFocusListener(this);
		globalTurnoverRow.addKeyListener(this);
		madeiraTurnoverRow.addFocusListener(this);
		madeiraTurnoverRow.addKeyListener(this);
		azoresTurnoverRow.addFocusListener(this);
		azoresTurnoverRow.addKeyListener(this);
		ratioOneRow.addFocusListener(this);
		ratioOneRow.addKeyListener(this);
		ratioTwoRow.addFocusListener(this);
		ratioTwoRow.addKeyListener(this);
		normalRateBaseRow.addFocusListener(this);
		normalRateBaseRow.addKeyListener(this);
		reducedRateBaseRow.addFocusListener(this);
		reducedRateBaseRow.addKeyListener(this);
		normalRateTaxRow.addFocusListener(this);
		normalRateTaxRow.addKeyListener(this);
		reducedRateField.addFocusListener(this);
		reducedRateField.addKeyListener(this);
		reducedRateTaxRow.addFocusListener(this);
		reducedRateTaxRow.addKeyListener(this);
		azoresTaxRow.addFocusListener(this);
		azoresTaxRow.addKeyListener(this);
		madeiraTaxRow.addFocusListener(this);
		madeiraTaxRow.addKeyListener(this);
		remainingTaxRow.addFocusListener(this);
		remainingTaxRow.addKeyListener(this);
	}

	/**
	 * Shared model: saveToModel writes it, loadFromModel reads it and computeTotals rewrites
	 * fields 10 and 11 in it.
	 */
	public TaxDeclaration declaration;
	public AmountField globalTurnoverRow;
	public AmountField madeiraTurnoverRow;
	public AmountField azoresTurnoverRow;
	/**
	 * Exchanged with the declaration as short through getShortValue and setShortValue.
	 */
	public NumericField ratioOneRow;
	public NumericField ratioTwoRow;
	public AmountField normalRateBaseRow;
	public AmountField reducedRateBaseRow;
	public AmountField normalRateTaxRow;
	/**
	 * Field 9, the reduced rate, read and written as short.
	 */
	public ShortField reducedRateField;
	public AmountField reducedRateTaxRow;
	public AmountField azoresTaxRow;
	public AmountField madeiraTaxRow;
	public AmountField remainingTaxRow;
	
	/**
	 * Copies every field into the declaration. An empty field only clears its has-flag and leaves
	 * the old value in place. loadFromModel and computeTotals both skip a value whose flag is
	 * false.
	 */
	public void saveToModel() {
		if (!globalTurnoverRow.isEmpty()) {
			declaration.setVGlobalNaoIsento(globalTurnoverRow.getValue());
		} else declaration.hasVGlobalNaoIsento = false;
		if (!madeiraTurnoverRow.isEmpty()) {
			declaration.setVNaoIsentoMadeira(madeiraTurnoverRow.getValue());
		} else declaration.hasVNaoIsentoMadeira = false;
		if (!azoresTurnoverRow.isEmpty()) {
			declaration.setVNaoIsentoAcores(azoresTurnoverRow.getValue());
		} else declaration.hasVNaoIsentoAcores = false;
		if (!ratioOneRow.isEmpty()) {
			// Ratios and the reduced rate are stored as short; the other fields as long amounts.
			declaration.setRacio1(ratioOneRow.getShortValue());
		} else declaration.hasRacio1 = false;
		if (!ratioTwoRow.isEmpty()) {
			declaration.setRacio2(ratioTwoRow.getShortValue());
		} else declaration.hasRacio2 = false;
		if (!normalRateBaseRow.isEmpty()) {
			declaration.setMatColectavelTxNormal(normalRateBaseRow.getValue());
		} else declaration.hasMatColectavelTxNormal = false;
		if (!reducedRateBaseRow.isEmpty()) {
			declaration.setMatColectavelTxReduz(reducedRateBaseRow.getValue());
		} else declaration.hasMatColectavelTxReduz = false;
		if (!normalRateTaxRow.isEmpty()) {
			declaration.setColectaTxNormal(normalRateTaxRow.getValue());
		} else declaration.hasColectaTxNormal = false;
		// ShortField.getValue would give 0 for empty text, but isEmpty is checked first, so an
		// empty rate clears the flag instead of storing 0.
		if (!reducedRateField.isEmpty()) {
			declaration.setPercentColectaTxReduz(reducedRateField.getValue());
		} else declaration.hasPercentColectaTxReduz = false;
		// Fields 10 and 11 are read-only on screen but still copied back, so calling saveToModel
		// after computeTotals without loadFromModel in between replaces the computed values with
		// what the fields still show.
		if (!reducedRateTaxRow.isEmpty()) {
			declaration.setColectaTxReduz(reducedRateTaxRow.getValue());
		} else declaration.hasColectaTxReduz = false;
		if (!azoresTaxRow.isEmpty()) {
			declaration.setColectaAcores(azoresTaxRow.getValue());
		} else declaration.hasColectaAcores = false;
		// Fields 12 and 13 are only saved and loaded; computeTotals does not derive them.
		if (!madeiraTaxRow.isEmpty()) {
			declaration.setColectaMadeira(madeiraTaxRow.getValue());
		} else declaration.hasColectaMadeira = false;
		if (!remainingTaxRow.isEmpty()) {
			declaration.setColectaRestante(remainingTaxRow.getValue());
		} else declaration.hasColectaRestante = false;
		

	}

	/**
	 * Does nothing: neither the fields nor the declaration change.
	 */
	@Override
	public void reset() {
	}

	/**
	 * Reverse of saveToModel: a set flag writes the stored value into its field, even when that
	 * value is 0, and a cleared flag blanks the field.
	 */
	public void loadFromModel() {
		if (declaration.hasVGlobalNaoIsento) {
			globalTurnoverRow.setValue(declaration.getVGlobalNaoIsento());
		} else globalTurnoverRow.clear();
		if (declaration.hasVNaoIsentoMadeira) {
			madeiraTurnoverRow.setValue(declaration.getVNaoIsentoMadeira());
		} else madeiraTurnoverRow.clear();
		if (declaration.hasVNaoIsentoAcores) {
			azoresTurnoverRow.setValue(declaration.getVNaoIsentoAcores());
		} else azoresTurnoverRow.clear();
		if (declaration.hasRacio1) {
			ratioOneRow.setShortValue(declaration.getRacio1());
		} else ratioOneRow.clear();
		if (declaration.hasRacio2) {
			ratioTwoRow.setShortValue(declaration.getRacio2());
		} else ratioTwoRow.clear();
		if (declaration.hasMatColectavelTxNormal) {
			normalRateBaseRow.setValue(declaration.getMatColectavelTxNormal());
		} else normalRateBaseRow.clear();
		if (declaration.hasMatColectavelTxReduz) {
			reducedRateBaseRow.setValue(declaration.getMatColectavelTxReduz());
		} else reducedRateBaseRow.clear();
		if (declaration.hasColectaTxNormal) {
			normalRateTaxRow.setValue(declaration.getColectaTxNormal());
		} else normalRateTaxRow.clear();
		if (declaration.hasPercentColectaTxReduz) {
			reducedRateField.setValue(declaration.getPercentColectaTxReduz());
		} else reducedRateField.clear();
		if (declaration.hasColectaTxReduz) {
			reducedRateTaxRow.setValue(declaration.getColectaTxReduz());
		} else reducedRateTaxRow.clear();
		if (declaration.hasColectaAcores) {
			azoresTaxRow.setValue(declaration.getColectaAcores());
		} else azoresTaxRow.clear();
		if (declaration.hasColectaMadeira) {
			madeiraTaxRow.setValue(declaration.getColectaMadeira());
		} else madeiraTaxRow.clear();
		if (declaration.hasColectaRestante) {
			remainingTaxRow.setValue(declaration.getColectaRestante());
		} else remainingTaxRow.clear();
		
	}
	
	/**
	 * Works only on the declaration and does not refresh the fields; any missing value counts as
	 * 0. Field 10 = round(field 7 × reduced rate / 1000). For example, 50000 × 125 / 1000 = 6250.
	 * Field 10 is stored first because the Azores line below reads it back from the declaration.
	 */
	public void computeTotals() {
		// After this line, field 11 = round(ratio 2 × (field 8 + field 10) × 0.7 / 100); with
		// ratio 2 = 40, field 8 = 10000 and field 10 = 6250 that is 40 × 16250 × 0.7 / 100 = 4550.
		// Each product is computed in double and Math.round turns it back into a long.
		declaration.setColectaTxReduz(Math.round(
				(double) (declaration.hasMatColectavelTxReduz ? declaration.getMatColectavelTxReduz() : 0L) * 
					(declaration.hasPercentColectaTxReduz ? declaration.getPercentColectaTxReduz() : (short) 0) / 1000D));
		// Colecta -> ((Taxa Normal + Taxa Reduzida) * Rácio 2 (Campo 3) * 70%) 
		declaration.setColectaAcores(Math.round((declaration.hasRacio2 ? declaration.getRacio2() : (short) 0) * 
				((double) (declaration.hasColectaTxNormal ? declaration.getColectaTxNormal() : 0L) +
						(declaration.hasColectaTxReduz ? declaration.getColectaTxReduz() : 0L)) * 0.7 / 100D));
		
	}
	
	/**
	 * Empty hook that the constructor calls after building the grid and before loadFromModel; a
	 * subclass override would run before the subclass's own field initialisers.
	 */
	public void afterLayout() {
	}
}
