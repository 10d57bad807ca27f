/*
 * Builds the form section numbered " 04 " and keeps its widgets in step with one ActivityData
 * record. The constructor creates four single-choice option groups, six labeled checkboxes and a
 * date field, and lays them out in four numbered blocks. It then fills them from the record and
 * only afterwards attaches this panel as their listener. saveToModel and loadFromModel run the
 * same widget-to-field mapping in opposite directions. Absence is marked with a has-flag for the
 * option groups and with null for the other fields, and both methods test the same markers.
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

/**
 * Form section " 04 " with four numbered sub-sections. Its widgets are bound to one ActivityData:
 * loadFromModel copies the model into the widgets, and saveToModel copies them back.
 */
public class DeclarationPanel extends TablePanel
{
	/**
	 * This is the caller's object, not a copy, so saveToModel writes straight into it.
	 */
	public ActivityData declaration;
	
	/**
	 * First block, "Tipo de Declaração": three options that hold the bytes 1, 2 and 3 and are
	 * saved through setTipoDecl.
	 */
	public OptionGroup typeGroup;
	/**
	 * Second block, "Resultado da Declaração": three options with bytes 1 to 3, bound to the
	 * ResultadoDecl field.
	 */
	public OptionGroup paymentGroup;
	/**
	 * First row of the third block, answering Sim or Não with bytes 1 and 2. It starts disabled.
	 */
	public OptionGroup taxDueGroup;
	/**
	 * Second row of the third block, the refund method. Its options hold 3 and 4 rather than 1 and
	 * 2, and it starts disabled.
	 */
	public OptionGroup refundGroup;

	/**
	 * The checkboxes of the fourth block carry the sub-numbers 1 to 5 and 7. Number 6 belongs to
	 * cessationDate, which is why the last checkbox maps to declsEspeciais7.
	 */
	public LabeledCheckBox groupDeclaration;
	public LabeledCheckBox liquidationPeriodDeclaration;
	public LabeledCheckBox cessationPeriodDeclaration;
	public LabeledCheckBox specialTaxPeriodDeclaration;
	public LabeledCheckBox afterChangeDeclaration;
	/**
	 * Cessation date, numbered "6". Typed text is capped at eight characters, and the field starts
	 * disabled.
	 */
	public DateField cessationDate;
	public LabeledCheckBox fiscalYearStartDeclaration;
	
	/**
	 * Work runs in a fixed order: create the widgets, lay them out, call afterLayout, fill the
	 * widgets from data, then attach listeners. pIsAdditionalActivity is not read here.
	 */
	public DeclarationPanel(FormPanel parent, ActivityData data, boolean pIsAdditionalActivity)
	{
		super(parent, " Características da Declaração ", " 04 ");

		// loadFromModel at the end of the constructor reads this field, so a null data argument
		// fails there with a NullPointerException on the first has-flag read.
		this.declaration = data;
		
		// The string key ("1", "2", "3") is what getOption looks up in the layout code below. The
		// byte is the value exchanged with the model through getSelectedValue and
		// setSelectedValue.
		typeGroup = new OptionGroup(" ", " ");
		typeGroup.addOption("1", "", (byte)1);
		typeGroup.addOption("2", "", (byte)2);
		typeGroup.addOption("3", "", (byte)3);

		paymentGroup = new OptionGroup(" ", " ");
		paymentGroup.addOption("1", "", (byte)1);
		paymentGroup.addOption("2", "", (byte)2);
		paymentGroup.addOption("3", "", (byte)3);

		taxDueGroup = new OptionGroup(" ", " ");
		taxDueGroup.addOption("1", "", (byte)1);
		taxDueGroup.addOption("2", "", (byte)2);
		// Disabled from the start, so the user cannot pick Sim or Não here until something enables
		// the group.
		taxDueGroup.setEnabled(false);

		refundGroup = new OptionGroup(" ", " ");
		// The stored values are 3 and 4, not 1 and 2, matching the on-screen numbers " 3 " and " 4
		// ". Ticking "Por transferência bancária" sends 4 to setResultadoLiqRecuperar, and loadFromModel must
		// get 3 or 4 back to select an option.
		refundGroup.addOption("1", "", (byte)3);
		refundGroup.addOption("2", "", (byte)4);
		// Disabled like taxDueGroup. Both rows of the third block begin locked.
		refundGroup.setEnabled(false);

		// The label text is empty because each description is placed as a separate label in the
		// grid. The second argument is the sub-number shown beside the box.
		groupDeclaration = new LabeledCheckBox("", "1");
		liquidationPeriodDeclaration = new LabeledCheckBox("", "2");
		cessationPeriodDeclaration = new LabeledCheckBox("", "3");
		specialTaxPeriodDeclaration = new LabeledCheckBox("", "4");
		afterChangeDeclaration = new LabeledCheckBox("", "5");

		// Unlike the checkboxes, this field keeps its own caption, which is placed in the layout
		// through cessationDate.label.
		cessationDate = new DateField("Data da cessação", "6");
		cessationDate.setMaxLength(8);
		cessationDate.setEnabled(false);
		
		fiscalYearStartDeclaration = new LabeledCheckBox("", "7");

		// The header goes north and the bordered body is added last without a constraint, which
		// puts it in the BorderLayout center.
		setLayout(new BorderLayout());
		add(createHeader(), BorderLayout.NORTH);

		JPanel panel = new JPanel();
		panel.setBorder(new LineBorder(Color.BLACK));
		// One GridBagConstraints object is reused for every add in this constructor. GridBagLayout
		// stores a copy of the constraints on each add, so changing the object afterwards does not
		// move components already placed.
		GridBagConstraints grid = new GridBagConstraints();
		grid.fill = GridBagConstraints.NONE;
		
		panel.setLayout(new GridBagLayout());
		
		// The first four arguments place the cell (column, row, width, height) and the next two
		// give its weights. Every block follows the same outline: a number cell in column 0, a
		// title spanning columns 1 and 2, then a nested panel spanning all three columns on the
		// next row.
		setConstraints(grid, 0, 0, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel(" 1 ", SwingConstants.CENTER), grid);
		
		setConstraints(grid, 1, 0, 2, 1, 0, 0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel("Tipo de Declaração", SwingConstants.CENTER), grid);
		
		// t1 is the nested grid of the first block. In each row, an empty label with horizontal
		// weight 1 in column 0 and another in column 3 take the spare width, which keeps the boxes
		// and texts between them centred.
		JPanel t1 = new JPanel();
		setConstraints(grid, 0, 1, 3, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		panel.add(t1, grid);
		
		t1.setLayout(new GridBagLayout());
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		// Each option gets the same framing: a slightly darkened panel with an etched border, the
		// sub-number on the west and the check box in the center. Every later numbered box repeats
		// this pattern.
		JPanel s1 = new JPanel();
		s1.setBackground(ColorUtils.darken(s1.getBackground(), 0.9));
		s1.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(s1, grid);
		s1.setLayout(new BorderLayout());
		s1.add(createLabel(" 1 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s1.add(typeGroup.getOption("1").checkBox, BorderLayout.CENTER);
		// Registered under a key that follows the block and sub-number: f1_1 to f1_3, f2_1 to
		// f2_3, f3a and f3b for the two rows of block 3, and f4a to f4g for block 4 in sub-number
		// order.
		registerField("f1_1", typeGroup.getOption("1").checkBox);
		
		// Description text in column 2, followed by the trailing weighted spacer. The spacer on
		// the line after that opens the next row.
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("1ª Declaração do exercício", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		

		JPanel s2 = new JPanel();
		s2.setBackground(ColorUtils.darken(s2.getBackground(), 0.9));
		s2.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(s2, grid);
		s2.setLayout(new BorderLayout());
		s2.add(createLabel(" 2 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s2.add(typeGroup.getOption("2").checkBox, BorderLayout.CENTER);
		registerField("f1_2", typeGroup.getOption("2").checkBox);
		
		setConstraints(grid, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("Declaração de substituição", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s3 = new JPanel();
		s3.setBackground(ColorUtils.darken(s3.getBackground(), 0.9));
		s3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(s3, grid);
		s3.setLayout(new BorderLayout());
		s3.add(createLabel(" 3 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s3.add(typeGroup.getOption("3").checkBox, BorderLayout.CENTER);
		registerField("f1_3", typeGroup.getOption("3").checkBox);
		
		setConstraints(grid, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("Declaração de substituição (nº 4 do artº 58º-A)", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);

		// The second block occupies rows 2 and 3 of the body panel, with the same layout as the
		// first.
		setConstraints(grid, 0, 2, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel(" 2 ", SwingConstants.CENTER), grid);
		
		setConstraints(grid, 1, 2, 2, 1, 0, 0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel("Resultado da Declaração", SwingConstants.CENTER), grid);
		
		JPanel t2 = new JPanel();
		setConstraints(grid, 0, 3, 3, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		panel.add(t2, grid);
		
		t2.setLayout(new GridBagLayout());
		
		// t2 repeats the t1 grid: column 0 and column 3 spacers around the boxes in column 1 and
		// the texts in column 2.
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);

		JPanel s4 = new JPanel();
		s4.setBackground(ColorUtils.darken(s4.getBackground(), 0.9));
		s4.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(s4, grid);
		s4.setLayout(new BorderLayout());
		s4.add(createLabel(" 1 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s4.add(paymentGroup.getOption("1").checkBox, BorderLayout.CENTER);
		registerField("f2_1", paymentGroup.getOption("1").checkBox);
		
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("Com pagamento", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s5 = new JPanel();
		s5.setBackground(ColorUtils.darken(s5.getBackground(), 0.9));
		s5.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(s5, grid);
		s5.setLayout(new BorderLayout());
		s5.add(createLabel(" 2 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s5.add(paymentGroup.getOption("2").checkBox, BorderLayout.CENTER);
		registerField("f2_2", paymentGroup.getOption("2").checkBox);
		
		setConstraints(grid, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("Com reembolso", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s6 = new JPanel();
		s6.setBackground(ColorUtils.darken(s6.getBackground(), 0.9));
		s6.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(s6, grid);
		s6.setLayout(new BorderLayout());
		s6.add(createLabel(" 3 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s6.add(paymentGroup.getOption("3").checkBox, BorderLayout.CENTER);
		registerField("f2_3", paymentGroup.getOption("3").checkBox);
		
		setConstraints(grid, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("Outro", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);


		// The third block occupies rows 4 and 5. Its grid is wider, with the question in column 1,
		// two answer boxes in columns 2 to 5, and weighted spacers in columns 0 and 6.
		setConstraints(grid, 0, 4, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel(" 3 ", SwingConstants.CENTER), grid);
		
		setConstraints(grid, 1, 4, 2, 1, 0, 0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel("Resultado da Liquidação", SwingConstants.CENTER), grid);
		
		JPanel t3 = new JPanel();
		setConstraints(grid, 0, 5, 3, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		panel.add(t3, grid);
		
		t3.setLayout(new GridBagLayout());
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Havendo imposto a pagar, procede ao respectivo pagamento?", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s7 = new JPanel();
		s7.setBackground(ColorUtils.darken(s7.getBackground(), 0.9));
		s7.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(s7, grid);
		s7.setLayout(new BorderLayout());
		s7.add(createLabel(" 1 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s7.add(taxDueGroup.getOption("1").checkBox, BorderLayout.CENTER);
		// f3a is the row for tax to pay: sub-numbers 1 and 2 map to the option keys "1" and "2"
		// with the same byte values.
		registerField("f3a_1", taxDueGroup.getOption("1").checkBox);
		
		setConstraints(grid, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Sim", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		JPanel s8 = new JPanel();
		s8.setBackground(ColorUtils.darken(s8.getBackground(), 0.9));
		s8.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(s8, grid);
		s8.setLayout(new BorderLayout());
		s8.add(createLabel(" 2 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s8.add(taxDueGroup.getOption("2").checkBox, BorderLayout.CENTER);
		registerField("f3a_2", taxDueGroup.getOption("2").checkBox);
		
		setConstraints(grid, 5, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Não", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 6, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Havendo imposto a recuperar, pretende o reembolso?", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s9 = new JPanel();
		s9.setBackground(ColorUtils.darken(s9.getBackground(), 0.9));
		s9.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(s9, grid);
		s9.setLayout(new BorderLayout());
		s9.add(createLabel(" 3 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		// Option key "1" holds byte 3 and is shown as " 3 ". So ticking "Por cheque" makes
		// saveToModel pass 3 to setResultadoLiqRecuperar.
		s9.add(refundGroup.getOption("1").checkBox, BorderLayout.CENTER);
		registerField("f3b_1", refundGroup.getOption("1").checkBox);
		
		setConstraints(grid, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Por cheque", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		JPanel s10 = new JPanel();
		s10.setBackground(ColorUtils.darken(s10.getBackground(), 0.9));
		s10.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(s10, grid);
		s10.setLayout(new BorderLayout());
		s10.add(createLabel(" 4 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		s10.add(refundGroup.getOption("2").checkBox, BorderLayout.CENTER);
		registerField("f3b_2", refundGroup.getOption("2").checkBox);

		setConstraints(grid, 5, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("Por transferência bancária", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 6, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t3.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);


		// The fourth block occupies rows 6 and 7. Its grid t4 has six rows: three plain checkbox
		// rows, the date row, the boxed pair for the special period, and the last checkbox.
		setConstraints(grid, 0, 6, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel(" 4 ", SwingConstants.CENTER), grid);
		
		setConstraints(grid, 1, 6, 2, 1, 0, 0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		panel.add(createLabel("Declarações Especiais", SwingConstants.CENTER), grid);
		
		JPanel t4 = new JPanel();
		setConstraints(grid, 0, 7, 3, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		panel.add(t4, grid);
		
		t4.setLayout(new GridBagLayout());
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s11 = new JPanel();
		s11.setBackground(ColorUtils.darken(s11.getBackground(), 0.9));
		s11.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(s11, grid);
		s11.setLayout(new BorderLayout());
		// The checkbox's own number panel loses its border, so only the etched frame of s11
		// outlines the box, matching the option boxes above.
		groupDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		s11.add(groupDeclaration.panel, BorderLayout.WEST);
		s11.add(groupDeclaration.component, BorderLayout.CENTER);
		registerField("f4a", groupDeclaration.component);
		
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("Declaração do Grupo", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s12 = new JPanel();
		s12.setBackground(ColorUtils.darken(s12.getBackground(), 0.9));
		s12.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(s12, grid);
		s12.setLayout(new BorderLayout());
		liquidationPeriodDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		s12.add(liquidationPeriodDeclaration.panel, BorderLayout.WEST);
		s12.add(liquidationPeriodDeclaration.component, BorderLayout.CENTER);
		registerField("f4b", liquidationPeriodDeclaration.component);
		
		setConstraints(grid, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("Declaração do período de liquidação", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s13 = new JPanel();
		s13.setBackground(ColorUtils.darken(s13.getBackground(), 0.9));
		s13.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(s13, grid);
		s13.setLayout(new BorderLayout());
		cessationPeriodDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		s13.add(cessationPeriodDeclaration.panel, BorderLayout.WEST);
		s13.add(cessationPeriodDeclaration.component, BorderLayout.CENTER);
		registerField("f4c", cessationPeriodDeclaration.component);
		
		setConstraints(grid, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("Declaração do período de cessação", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);

		// Row 3 of t4 spans four columns, and its own grid centres the date caption and field
		// between two weighted spacers.
		JPanel u1 = new JPanel();
		setConstraints(grid, 0, 3, 4, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(u1, grid);
		u1.setLayout(new GridBagLayout());
		
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u1.add(cessationDate.label, grid);
		
		JPanel u0 = new JPanel();
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u1.add(u0, grid);
		u0.setLayout(new BorderLayout());
		u0.add(cessationDate.panel, BorderLayout.WEST);
		u0.add(cessationDate.component, BorderLayout.CENTER);
		// Only the date's input component is registered. The caption and number panel are
		// layout-only.
		registerField("f4f", cessationDate.component);
		
		setConstraints(grid, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u1.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		

		// Row 4 of t4 holds an etched frame u3 that groups sub-numbers 4 and 5 under one shared
		// caption.
		JPanel u2 = new JPanel();
		u2.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(grid, 0, 4, 4, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(u2, grid);
		u2.setLayout(new GridBagLayout());
		
		setConstraints(grid, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		JPanel u3 = new JPanel();
		u3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u2.add(u3, grid);
		u3.setLayout(new GridBagLayout());
		
		// The caption cell spans two rows of u3, so it sits to the left of both the "Antes da
		// alteração" and "Após a alteração" boxes. The anchor is set on the shared constraints
		// after the setConstraints call.
		setConstraints(grid, 0, 0, 1, 2, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); grid.anchor = GridBagConstraints.CENTER;
		u3.add(createLabel(" Declaração com período especial de tributação ", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		JPanel u4 = new JPanel();
		u4.setBackground(ColorUtils.darken(u4.getBackground(), 0.9));
		u4.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u3.add(u4, grid);
		u4.setLayout(new BorderLayout());
		specialTaxPeriodDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		u4.add(specialTaxPeriodDeclaration.panel, BorderLayout.WEST);
		u4.add(specialTaxPeriodDeclaration.component, BorderLayout.CENTER);
		// Registered as f4d, the fourth letter for sub-number 4. The box after it becomes f4e.
		registerField("f4d", specialTaxPeriodDeclaration.component);
		
		setConstraints(grid, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u3.add(createLabel("Antes da alteração", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		
		setConstraints(grid, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u3.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);

		
		
		JPanel u5 = new JPanel();
		u5.setBackground(ColorUtils.darken(u5.getBackground(), 0.9));
		u5.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u3.add(u5, grid);
		u5.setLayout(new BorderLayout());
		afterChangeDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		u5.add(afterChangeDeclaration.panel, BorderLayout.WEST);
		u5.add(afterChangeDeclaration.component, BorderLayout.CENTER);
		registerField("f4e", afterChangeDeclaration.component);
		
		setConstraints(grid, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u3.add(createLabel("Após a alteração", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		

		// Trailing spacer of u2, so the u3 frame sits centred between this and the column 0
		// spacer.
		setConstraints(grid, 2, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); u2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		

		// Row 5 of t4 starts with its leading spacer, and the checkbox numbered 7 follows in
		// column 1.
		setConstraints(grid, 0, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		JPanel s14 = new JPanel();
		s14.setBackground(ColorUtils.darken(s14.getBackground(), 0.9));
		s14.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(grid, 1, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(s14, grid);
		s14.setLayout(new BorderLayout());
		fiscalYearStartDeclaration.panel.setBorder(BorderFactory.createEmptyBorder());
		s14.add(fiscalYearStartDeclaration.panel, BorderLayout.WEST);
		s14.add(fiscalYearStartDeclaration.component, BorderLayout.CENTER);
		registerField("f4g", fiscalYearStartDeclaration.component);
		
		setConstraints(grid, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("Declaração do exercício do início de tributação", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), grid);
		setConstraints(grid, 3, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); t4.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), grid);
		
		
		// filler taking the remaining space
		setConstraints(grid, 2, 8, 1, 1, 1, 1);
		// This is the only cell in the body panel with a vertical weight, so any extra height goes
		// to row 8 below the fourth block rather than stretching the blocks.
		panel.add(new JPanel(), grid);
		
		
		add(panel);
		
		// afterLayout runs once the panel is fully assembled, and loadFromModel runs before any
		// listener is attached. That way, filling the widgets from the model does not reach this
		// panel's own handlers.
		afterLayout();
		loadFromModel();
		
		// This panel handles action events from the four groups and six checkboxes. The date field
		// reports focus events instead.
		typeGroup.addActionListener(this);
		paymentGroup.addActionListener(this);
		taxDueGroup.addActionListener(this);
		refundGroup.addActionListener(this);

		groupDeclaration.addActionListener(this);
		liquidationPeriodDeclaration.addActionListener(this);
		cessationPeriodDeclaration.addActionListener(this);
		specialTaxPeriodDeclaration.addActionListener(this);
		afterChangeDeclaration.addActionListener(this);
		cessationDate.addFocusListener(this);
		fiscalYearStartDeclaration.addActionListener(this);		
	}

	/**
	 * Copies each widget into declaration, field by field and independently. An empty group only
	 * lowers its has-flag and leaves the earlier stored value in place. An empty single field sets
	 * its field to null.
	 */
	@Override
	public void saveToModel()
	{
		// Option groups record absence with a boolean has-flag, while the single fields below use
		// null. loadFromModel tests the same markers.
		if (!typeGroup.isEmpty())
			declaration.setTipoDecl(typeGroup.getSelectedValue());
		else
			declaration.hasTipoDecl = false;

		// Example: with "Com reembolso" ticked, getSelectedValue yields 2 and setResultadoDecl(2)
		// is called. With nothing ticked, only hasResultadoDecl becomes false.
		if (!paymentGroup.isEmpty())
			declaration.setResultadoDecl(paymentGroup.getSelectedValue());
		else
			declaration.hasResultadoDecl = false;
		
		// Ticking "Não" passes 2 to setResultadoLiqPagar.
		if (!taxDueGroup.isEmpty())
			declaration.setResultadoLiqPagar(taxDueGroup.getSelectedValue());
		else
			declaration.hasResultadoLiqPagar = false;
		
		// Only 3 or 4 reach setResultadoLiqRecuperar, because those are the only bytes refundGroup
		// holds.
		if (!refundGroup.isEmpty())
			declaration.setResultadoLiqRecuperar(refundGroup.getSelectedValue());
		else
			declaration.hasResultadoLiqRecuperar = false;
		
		// The checkboxes give their state through getValue. Only an empty box stores null, and
		// loadFromModel reads that null as "clear the box".
		if (!groupDeclaration.isEmpty())
			declaration.setDeclsEspeciais1(groupDeclaration.getValue());
		else
			declaration.declsEspeciais1 = null;

		if (!liquidationPeriodDeclaration.isEmpty())
			declaration.setDeclsEspeciais2(liquidationPeriodDeclaration.getValue());
		else
			declaration.declsEspeciais2 = null;

		if (!cessationPeriodDeclaration.isEmpty())
			declaration.setDeclsEspeciais3(cessationPeriodDeclaration.getValue());
		else
			declaration.declsEspeciais3 = null;

		if (!specialTaxPeriodDeclaration.isEmpty())
			declaration.setDeclsEspeciais4(specialTaxPeriodDeclaration.getValue());
		else
			declaration.declsEspeciais4 = null;

		if (!afterChangeDeclaration.isEmpty())
			declaration.setDeclsEspeciais5(afterChangeDeclaration.getValue());
		else
			declaration.declsEspeciais5 = null;
		
		// The date goes to dataDecl, the one field of this block that is not named declsEspeciais.
		if (!cessationDate.isEmpty())
			declaration.setDataDecl(cessationDate.getValue());
		else
			declaration.dataDecl = null;
		
		// Sub-number 6 is the date, so the checkbox numbered 7 maps to declsEspeciais7.
		if (!fiscalYearStartDeclaration.isEmpty())
			declaration.setDeclsEspeciais7(fiscalYearStartDeclaration.getValue());
		else
			declaration.declsEspeciais7 = null;
		
	}
	
	
	/**
	 * Does nothing: the widgets keep their values and declaration is not touched.
	 */
	@Override
	public void reset()
	{
	}

	/**
	 * Empty hook. The constructor calls it after assembly and before loadFromModel.
	 */
	@Override
	public void afterLayout()
	{
	}
	
	/**
	 * Every widget is either set from the record or cleared, so nothing shown from an earlier load
	 * survives a reload. A group whose has-flag is false is cleared even if a stale value is still
	 * stored.
	 */
	@Override
	public void loadFromModel()
	{
		// Example: with hasTipoDecl true and getTipoDecl() returning 2, the "Declaração de
		// substituição" box is selected.
		if (declaration.hasTipoDecl)
			typeGroup.setSelectedValue(declaration.getTipoDecl());
		else
			typeGroup.clear();
		
		if (declaration.hasResultadoDecl)
			paymentGroup.setSelectedValue(declaration.getResultadoDecl());
		else
			paymentGroup.clear();
			
		// The selection is applied even though taxDueGroup was created disabled.
		if (declaration.hasResultadoLiqPagar)
			taxDueGroup.setSelectedValue(declaration.getResultadoLiqPagar());
		else
			taxDueGroup.clear();

		// getResultadoLiqRecuperar must return 3 or 4 to match an option of refundGroup.
		if (declaration.hasResultadoLiqRecuperar)
			refundGroup.setSelectedValue(declaration.getResultadoLiqRecuperar());
		else
			refundGroup.clear();

		// The single fields use null instead of a has-flag, matching the null that saveToModel
		// writes for an empty widget.
		if (declaration.declsEspeciais1 != null)
			groupDeclaration.setValue(declaration.getDeclsEspeciais1());
		else
			groupDeclaration.clear();
		
		if (declaration.declsEspeciais2 != null)
			liquidationPeriodDeclaration.setValue(declaration.getDeclsEspeciais2());
		else
			liquidationPeriodDeclaration.clear();

		if (declaration.declsEspeciais3 != null)
			cessationPeriodDeclaration.setValue(declaration.getDeclsEspeciais3());
		else
			cessationPeriodDeclaration.clear();

		if (declaration.declsEspeciais4 != null)
			specialTaxPeriodDeclaration.setValue(declaration.getDeclsEspeciais4());
		else
			specialTaxPeriodDeclaration.clear();

		if (declaration.declsEspeciais5 != null)
			afterChangeDeclaration.setValue(declaration.getDeclsEspeciais5());
		else
			afterChangeDeclaration.clear();
		
		// A null dataDecl clears the date field. Otherwise the stored date is shown as is.
		if (declaration.dataDecl != null)
			cessationDate.setValue(declaration.getDataDecl());
		else
			cessationDate.clear();
		
		// The last mapping, sub-number 7 to declsEspeciais7, mirrors the final step of
		// saveToModel.
		if (declaration.declsEspeciais7 != null)
			fiscalYearStartDeclaration.setValue(declaration.getDeclsEspeciais7());
		else
			fiscalYearStartDeclaration.clear();
	}
	
	/**
	 * No totals are derived from this block, so the override does nothing.
	 */
	@Override
	public void computeTotals()
	{
	}
	
}
