/*
 * Builds one table of a tax form as a Swing panel of 45 boxed amount fields. The table runs from
 * the year's result (201) through add-backs and deductions to either a loss (239) or a taxable
 * profit (240). The constructor creates the fields and lays them out row by row on a
 * GridBagLayout. It registers each box under a key such as "f201", pulls the current values from
 * the shared BankData, and only then subscribes the panel to each field's focus and key events.
 * saveToModel, computeTotals and loadFromModel move values between the boxes and that BankData,
 * where every entry is paired with a has-flag marking it present. The totals are worked out on the
 * model alone, never on the screen, so the expected round trip is save, compute, load.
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
 * Everything this class needs from its superclass is reached through inherited calls:
 * createHeader, setConstraints, createLabel and registerField for the layout, plus the focus and
 * key listener methods. This panel passes itself as the listener of every field and declares no
 * such methods here. Any recalculation while the user edits must therefore come from those
 * inherited handlers or from outside code. The calculation steps this class itself provides are
 * saveToModel, computeTotals and loadFromModel.
 */
public class TaxableProfitPanel extends TablePanel {
	/**
	 * Shared with the caller. saveToModel and computeTotals write into it directly, so
	 * their changes are visible to anything else holding the same BankData.
	 */
	public BankData model;

	/**
	 * Box 201, the year's result. It is the one plain input opened to negative values, and it is
	 * the first term of 204.
	 */
	public AmountField netResult;
	public AmountField positivePatrimonialChanges;
	public AmountField negativePatrimonialChanges;
	/**
	 * Box 204 holds 201 + 202 - 203. It is read-only and may go negative. Its text comes only from
	 * the model, so after the inputs change it keeps showing the old sum until computeTotals has
	 * run and loadFromModel has redrawn it.
	 */
	public AmountField adjustedResultSum;
	public AmountField transparentEntityIncome;
	public AmountField insurancePremiums;
	public AmountField depreciationNotAccepted;
	public AmountField provisionsNotDeductible;
	public AmountField socialUtilityExpenses;
	public AmountField donationsNotDeductible;
	public AmountField corporateTaxesAddBack;
	public AmountField finesAddBack;
	public AmountField indemnitiesAddBack;
	public AmountField confidentialExpenses;
	/**
	 * Box 215. Model property names and box roles do not line up one to one: 215 is stored as
	 * MenosValias, 216 as MaisValias, 229 as MaisValiasContab and 230 as MenosValiasContab. The
	 * pairing is fixed only by the matching blocks in saveToModel, loadFromModel and
	 * computeTotals, so a change to one of them has to be made in all three.
	 */
	public AmountField accountingMinusValues;
	public AmountField fiscalPlusValues;
	public AmountField taxCreditCorrections;
	public AmountField revaluationIncreaseAddBack;
	public AmountField vehicleRentalCharges;
	/**
	 * Box 222, stored as AnulacaoMetodoPat and added into 226. Box 235 prints the same caption but
	 * is a separate model entry, AnulacaoMetodEquiv, which counts toward 238 instead. The two
	 * therefore cannot share a property, and the caption alone does not tell them apart on screen;
	 * only the box number does.
	 */
	public AmountField equityMethodReversal;
	public AmountField travelAllowanceAddBack;
	public AmountField priorYearCorrections;
	/**
	 * Boxes 251 to 257 belong to the add-backs. On screen they sit between 224 and 225, and
	 * computeTotals adds them into 226 together with 204 to 225, although 226's caption names only
	 * that range.
	 */
	public AmountField transferPricingCorrections;
	public AmountField nonResidentPayments;
	public AmountField nonResidentProfitImputation;
	public AmountField thinCapitalization;
	public AmountField shareholderLoanInterest;
	public AmountField fuelExpenses;
	public AmountField positiveAdjustment;
	/**
	 * Box 225 has a caption of a single space, yet it is an ordinary editable input. It is
	 * registered, saved, loaded and added into 226 like the named add-backs.
	 */
	public AmountField blankField225;
	/**
	 * Box 226, the add-back total. It is read-only and open to negative values, since a negative
	 * 204 flows straight into it. computeTotals compares it with 238 to choose between writing 239
	 * and writing 240.
	 */
	public AmountField addBackSum226;
	/**
	 * Box 227 starts the deduction block. Every box from 227 through 237 is added into 238, and
	 * none of them is opened to negative values.
	 */
	public AmountField fiscalLossImputed;
	public AmountField provisionReductions;
	public AmountField accountingPlusValues;
	public AmountField fiscalMinusValues;
	public AmountField taxRefunds;
	public AmountField incomeArticle46;
	public AmountField forestryCostUpdate;
	public AmountField fiscalBenefits;
	public AmountField equityMethodReversalDeduction;
	public AmountField socialUtilityRealizations;
	/**
	 * Box 237, a blank-captioned deduction input matching 225 on the add-back side. It is the last
	 * term of 238.
	 */
	public AmountField blankField237;
	/**
	 * Box 238, the deduction total. It is read-only and, unlike 204 and 226, is not opened to
	 * negative values. It is drawn 14 columns wide, like 239 and 240.
	 */
	public AmountField deductionSum238;
	/**
	 * Box 239, the loss result. computeTotals sets it to 238 minus 226 when 238 is the larger, and
	 * to 0 when 226 is at least 238.
	 */
	public AmountField taxLossesCarriedForward;
	/**
	 * Box 240, the profit result. computeTotals writes it only when 226 is at least 238. When 238
	 * is larger, the model's existing 240 is left untouched.
	 */
	public AmountField taxableProfit;

	/**
	 * model must be non-null, because loadFromModel reads it before the constructor returns.
	 * The order inside is: create every field, build the grid, load values, attach handlers. The
	 * load cannot move above the field creation, since every field it touches would still be null.
	 */
	public TaxableProfitPanel(FormPanel p, BankData model, boolean isBank) {
		// The title and the string " 07 " go to TablePanel. This class does not read them again,
		// and the header added a little later is built by the inherited createHeader.
		super(p, " Apuramento do Lucro Tribut\u00e1vel ", " 07 ");
		this.model = model;

		// Each AmountField takes its caption and box number as strings. The box number is written
		// again by hand in the matching registerField key further down, such as "f201", so
		// renumbering a box means changing both places.
		netResult = new AmountField("RESULTADO L\u00cdQUIDO DO EXERC\u00cdCIO", "201");
		// Column counts are 12 for every plain input, 15 for the sums 204 and 226, and 14 for 238,
		// 239 and 240.
		netResult.setColumns(12);
		// 201 may be negative (a loss). computeTotals never sets it; it is the first term of 204.
		netResult.allowNegative();
		// Box 202 is added to 201 inside 204, and 203 is subtracted there. These three are the
		// only inputs that feed 204 rather than going into 226 directly.
		positivePatrimonialChanges = new AmountField(
				"Varia\u00e7\u00f5es patrimoniais positivas n\u00e3o reflectidas no resultado l\u00edquido (art. 21.\u00ba)", "202");
		positivePatrimonialChanges.setColumns(12);
		// Box 203 is the one input subtracted inside 204's formula. Example: with 201 and 202
		// empty and 203 = 40, computeTotals gives 204 = 0 + 0 - 40 = -40, which is why 204 must
		// accept negatives.
		negativePatrimonialChanges = new AmountField(
				"Varia\u00e7\u00f5es patrimoniais negativas n\u00e3o reflectidas no resultado l\u00edquido (art. 24.\u00ba)", "203");
		negativePatrimonialChanges.setColumns(12);
		// Box 204 is the first of the five read-only boxes: 204, 226, 238, 239 and 240. Their text
		// can change only through loadFromModel, which copies whatever computeTotals left in the
		// model.
		adjustedResultSum = new AmountField("SOMA (campos 201 + 202 - 203)", "204");
		adjustedResultSum.setColumns(15);
		// allowNegative is called for 201, 204 and 226 only. Every other box, including the
		// results 238, 239 and 240, keeps AmountField's default handling of signs.
		adjustedResultSum.allowNegative();
		adjustedResultSum.setEditable(false);
		// Box 205 is the first add-back after 204. The add-back block then runs through 224,
		// continues with 251 to 257, and ends with 225.
		transparentEntityIncome = new AmountField(
				"Mat\u00e9ria colect\u00e1vel / lucro tribut\u00e1vel imputado por sociedades transparentes, ACE's ou AEIE's (art. 6.\u00ba)",
				"205");
		transparentEntityIncome.setColumns(12);
		insurancePremiums = new AmountField("Pr\u00e9mios de seguros e contribui\u00e7\u00f5es (art.23.\u00ba,n.\u00ba4)", "206");
		insurancePremiums.setColumns(12);
		depreciationNotAccepted = new AmountField(
				"Reintegra\u00e7\u00f5es e amortiza\u00e7\u00f5es n\u00e3o aceites como custos (art. 33.\u00ba, n.\u00ba4)", "207");
		depreciationNotAccepted.setColumns(12);
		provisionsNotDeductible = new AmountField(
				"Provis\u00f5es n\u00e3o dedut\u00edveis ou para al\u00e9m dos limites legais (arts. 34.\u00ba, 35.\u00ba,37.\u00ba e 38.\u00ba)", "208");
		provisionsNotDeductible.setColumns(12);
		socialUtilityExpenses = new AmountField("Realiza\u00e7\u00f5es de utilidade social n\u00e3o dedut\u00edveis (art. 40.\u00ba)", "209");
		socialUtilityExpenses.setColumns(12);
		donationsNotDeductible = new AmountField(
				"Donativos n\u00e3o previstos ou al\u00e9m dos limites legais (Estatuto do Mecenato - Dec.-Lei n.\u00ba74/99, de 16-3)",
				"210");
		donationsNotDeductible.setColumns(12);
		corporateTaxesAddBack = new AmountField(
				"IRC e outros impostos incidentes directa ou indirectamente sobre lucros [art. 42.\u00ba, n.\u00ba1, al\u00ednea a)]",
				"211");
		corporateTaxesAddBack.setColumns(12);
		finesAddBack = new AmountField(
				"Multas, coimas, juros compensat\u00f3rios e demais encargos pela pr\u00e1tica de infrac\u00e7\u00f5es [art. 42\u00ba, n.\u00ba1, al\u00ednea d)]",
				"212");
		finesAddBack.setColumns(12);
		indemnitiesAddBack = new AmountField("Indemniza\u00e7\u00f5es por eventos segur\u00e1veis [art. 42\u00ba, n.\u00ba1, al\u00ednea e)]",
				"213");
		indemnitiesAddBack.setColumns(12);
		confidentialExpenses = new AmountField("Despesas de car\u00e1cter confidencial [art. 42\u00ba, n.\u00ba1, al\u00ednea g)]", "214");
		confidentialExpenses.setColumns(12);
		accountingMinusValues = new AmountField("Menos-valias contabil\u00edsticas", "215");
		accountingMinusValues.setColumns(12);
		fiscalPlusValues = new AmountField("Mais-valias fiscais (art. 43.\u00ba)", "216");
		fiscalPlusValues.setColumns(12);
		taxCreditCorrections = new AmountField("Correc\u00e7\u00f5es nos casos de cr\u00e9dito de imposto (art. 62.\u00ba, n.\u00ba1)", "217");
		taxCreditCorrections.setColumns(12);
		revaluationIncreaseAddBack = new AmountField(
				"40% do aumento das reintegra\u00e7\u00f5es resultantes da reavalia\u00e7\u00e3o do imobilizado corp\u00f3reo", "218");
		revaluationIncreaseAddBack.setColumns(12);
		vehicleRentalCharges = new AmountField(
				"Import\u00e2ncias devidas pelo aluguer de viaturas sem condutor [art. 42.\u00ba, n.\u00ba1, al\u00ednea h)]", "220");
		vehicleRentalCharges.setColumns(12);
		equityMethodReversal = new AmountField(
				"Anula\u00e7\u00e3o do efeito do m\u00e9todo da equival\u00eancia patrimonial (art. 18.\u00ba, n.\u00ba7)", "222");
		equityMethodReversal.setColumns(12);
		travelAllowanceAddBack = new AmountField(
				"20% das despesas com ajudas de custo e de compensa\u00e7\u00e3o pela desloca\u00e7\u00e3o em viatura pr\u00f3pria do trabalhador [art. 42.\u00ba, n.\u00ba1, al\u00ednea f)]",
				"223");
		travelAllowanceAddBack.setColumns(12);
		priorYearCorrections = new AmountField("Correc\u00e7\u00f5es relativas a exerc\u00edcios anteriores", "224");
		priorYearCorrections.setColumns(12);
		transferPricingCorrections = new AmountField(
				"Correc\u00e7\u00f5es relativas a pre\u00e7os de transfer\u00eancia (art. 58.\u00ba, n.\u00ba8)", "251");
		transferPricingCorrections.setColumns(12);
		nonResidentPayments = new AmountField(
				"Pagamentos a entidades n\u00e3o residentes sujeitas a um regime fiscal previligiado (art. 59.\u00ba, n.\u00ba1)",
				"252");
		nonResidentPayments.setColumns(12);
		nonResidentProfitImputation = new AmountField(
				"Imputa\u00e7\u00e3o de lucros de sociedades n\u00e3o residentes sujeitas a um regime fiscal previligiado (art. 60.\u00ba)",
				"253");
		nonResidentProfitImputation.setColumns(12);
		thinCapitalization = new AmountField("Subcapitaliza\u00e7\u00e3o (art. 61.\u00ba, n.\u00ba1)", "254");
		thinCapitalization.setColumns(12);
		shareholderLoanInterest = new AmountField("Juros de suprimentos [art. 42.\u00ba, n.\u00ba1, al\u00ednea j)]", "255");
		shareholderLoanInterest.setColumns(12);
		fuelExpenses = new AmountField("Despesas com combust\u00edveis [art. 42.\u00ba, n.\u00ba1, al\u00ednea i)]", "256");
		fuelExpenses.setColumns(12);
		positiveAdjustment = new AmountField("Ajustamento positivo [art. 58.\u00ba-A, n.\u00ba3, al\u00ednea a)]", "257");
		positiveAdjustment.setColumns(12);
		blankField225 = new AmountField(" ", "225");
		blankField225.setColumns(12);
		addBackSum226 = new AmountField("SOMA (campos 204 a 225)", "226");
		addBackSum226.setColumns(15);
		addBackSum226.allowNegative();
		addBackSum226.setEditable(false);
		fiscalLossImputed = new AmountField("Preju\u00edzo fiscal imputado por ACE's ou AEIE's (art. 6.\u00ba)", "227");
		fiscalLossImputed.setColumns(12);
		provisionReductions = new AmountField("Redu\u00e7\u00e3o de provis\u00f5es tributadas", "228");
		provisionReductions.setColumns(12);
		accountingPlusValues = new AmountField("Mais-valias contabil\u00edsticas", "229");
		accountingPlusValues.setColumns(12);
		fiscalMinusValues = new AmountField("Menos-valias fiscais (art. 43.\u00ba)", "230");
		fiscalMinusValues.setColumns(12);
		taxRefunds = new AmountField("Restitui\u00e7\u00e3o de impostos n\u00e3o dedut\u00edveis e excesso da estimativa para impostos",
				"231");
		taxRefunds.setColumns(12);
		incomeArticle46 = new AmountField("Rendimentos nos termos do artigo 46.\u00ba", "232");
		incomeArticle46.setColumns(12);
		forestryCostUpdate = new AmountField("Actualiza\u00e7\u00e3o de encargos de explora\u00e7\u00f5es silv\u00edcolas (art. 18.\u00ba, n.\u00ba6)",
				"233");
		forestryCostUpdate.setColumns(12);
		fiscalBenefits = new AmountField("Benef\u00edcios fiscais", "234");
		fiscalBenefits.setColumns(12);
		equityMethodReversalDeduction = new AmountField(
				"Anula\u00e7\u00e3o do efeito do m\u00e9todo da equival\u00eancia patrimonial (art. 18.\u00ba, n.\u00ba7)", "235");
		equityMethodReversalDeduction.setColumns(12);
		socialUtilityRealizations = new AmountField("40% das realiza\u00e7\u00f5es de utilidade social (art. 40.\u00ba, n.\u00ba9)",
				"236");
		socialUtilityRealizations.setColumns(12);
		blankField237 = new AmountField(" ", "237");
		blankField237.setColumns(12);
		deductionSum238 = new AmountField("SOMA (campos 227 a 237)", "238");
		deductionSum238.setColumns(14);
		deductionSum238.setEditable(false);
		// The captions of 239 and 240 refer to boxes of table 09. Nothing in this class copies
		// either result there.
		taxLossesCarriedForward = new AmountField(
				"PREJU\u00cdZOS PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312, e/ou 323 do Quadro 09)",
				"239");
		taxLossesCarriedForward.setColumns(14);
		taxLossesCarriedForward.setEditable(false);
		taxableProfit = new AmountField(
				"LUCRO TRIBUT\u00c1VEL (Se 226 >= 238) (A transportar para os campos 302, 313, e/ou 324 do Quadro 09)",
				"240");
		taxableProfit.setColumns(14);
		taxableProfit.setEditable(false);

		// The panel uses a BorderLayout. The inherited header goes to the top, and the bordered
		// grid, added at the end of the layout with no constraint, lands in the centre.
		setLayout(new BorderLayout());
		add(createHeader(), BorderLayout.NORTH);

		// wrapper holds the whole grid, with its own GridBagLayout and a black LineBorder. It is
		// the only component placed in this panel's centre.
		JPanel wrapper = new JPanel();
		wrapper.setBorder(new LineBorder(Color.BLACK));
		GridBagConstraints gbc = new GridBagConstraints();
		// One GridBagConstraints object is reused for every cell. GridBagLayout stores its own
		// copy of the constraints when a component is added, so rewriting gbc for the next cell
		// leaves earlier cells where they were placed.
		gbc.fill = GridBagConstraints.NONE;
		wrapper.setLayout(new GridBagLayout());

		// Each field row uses four setConstraints calls. The second argument runs 0, 1, 2, 3
		// across the row, and the third is the same for all four cells and grows by one per row.
		// The cells hold a blank spacer, the caption, a panel with the box number on the left and
		// the input filling the rest, and another blank spacer. Inserting a row means
		// renumbering the third argument of every later call.
		setConstraints(gbc, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// Blank spacer in column 0: an empty label with an empty border, so the row keeps its four
		// cells without drawing anything.
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		// Only the caption cell passes 1 in the sixth argument; the spacers and the input cell
		// pass 0. Every field row repeats this pattern.
		setConstraints(gbc, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// The caption label is owned by the AmountField and added as is. The AmountField itself is
		// never added to the grid; only its label, panel and component parts are.
		wrapper.add(netResult.label, gbc);
		setConstraints(gbc, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// panel0 to panel44 follow the order of the field rows, not the box numbers. Each one
		// holds a single AmountField's box-number part and input part. Setting its layout after
		// adding it still works, because the layout is used only when the panel is laid out.
		JPanel panel0 = new JPanel();
		wrapper.add(panel0, gbc);
		panel0.setLayout(new BorderLayout());
		// The box-number part sits WEST at its preferred width and the input takes CENTER, so any
		// extra width this cell receives goes to the input.
		panel0.add(netResult.panel, BorderLayout.WEST);
		panel0.add(netResult.component, BorderLayout.CENTER);
		// registerField ties the input component to the key "f" plus the box number. Each box has
		// its own key, and the read-only boxes 204, 226, 238, 239 and 240 are registered in the
		// same way as the inputs.
		registerField("f201", netResult.component);
		setConstraints(gbc, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(positivePatrimonialChanges.label, gbc);
		setConstraints(gbc, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel1 = new JPanel();
		wrapper.add(panel1, gbc);
		panel1.setLayout(new BorderLayout());
		panel1.add(positivePatrimonialChanges.panel, BorderLayout.WEST);
		panel1.add(positivePatrimonialChanges.component, BorderLayout.CENTER);
		registerField("f202", positivePatrimonialChanges.component);
		setConstraints(gbc, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(negativePatrimonialChanges.label, gbc);
		setConstraints(gbc, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel2 = new JPanel();
		wrapper.add(panel2, gbc);
		panel2.setLayout(new BorderLayout());
		panel2.add(negativePatrimonialChanges.panel, BorderLayout.WEST);
		panel2.add(negativePatrimonialChanges.component, BorderLayout.CENTER);
		registerField("f203", negativePatrimonialChanges.component);
		setConstraints(gbc, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(adjustedResultSum.label, gbc);
		setConstraints(gbc, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel3 = new JPanel();
		wrapper.add(panel3, gbc);
		panel3.setLayout(new BorderLayout());
		panel3.add(adjustedResultSum.panel, BorderLayout.WEST);
		panel3.add(adjustedResultSum.component, BorderLayout.CENTER);
		registerField("f204", adjustedResultSum.component);
		setConstraints(gbc, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		// Heading row 4 carries no AmountField and no registerField call. The "A ACRESCER" label
		// starts in column 1 with 2 in the fourth argument, where field rows pass 1, and it uses
		// the two-argument createLabel instead of the spacer form. This row is why the field rows
		// jump from 3 to 5.
		setConstraints(gbc, 1, 4, 2, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("A ACRESCER", SwingConstants.CENTER), gbc);
		// Row 4 places its spacer at column 2, not column 3 as in field rows. The deductions
		// heading in row 32 does the same.
		setConstraints(gbc, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		// Field rows resume at row 5 with box 205. From here to row 31, every row is an add-back
		// or the 226 total.
		setConstraints(gbc, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(transparentEntityIncome.label, gbc);
		setConstraints(gbc, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel4 = new JPanel();
		wrapper.add(panel4, gbc);
		panel4.setLayout(new BorderLayout());
		panel4.add(transparentEntityIncome.panel, BorderLayout.WEST);
		panel4.add(transparentEntityIncome.component, BorderLayout.CENTER);
		registerField("f205", transparentEntityIncome.component);
		setConstraints(gbc, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(insurancePremiums.label, gbc);
		setConstraints(gbc, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel5 = new JPanel();
		wrapper.add(panel5, gbc);
		panel5.setLayout(new BorderLayout());
		panel5.add(insurancePremiums.panel, BorderLayout.WEST);
		panel5.add(insurancePremiums.component, BorderLayout.CENTER);
		registerField("f206", insurancePremiums.component);
		setConstraints(gbc, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(depreciationNotAccepted.label, gbc);
		setConstraints(gbc, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel6 = new JPanel();
		wrapper.add(panel6, gbc);
		panel6.setLayout(new BorderLayout());
		panel6.add(depreciationNotAccepted.panel, BorderLayout.WEST);
		panel6.add(depreciationNotAccepted.component, BorderLayout.CENTER);
		registerField("f207", depreciationNotAccepted.component);
		setConstraints(gbc, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(provisionsNotDeductible.label, gbc);
		setConstraints(gbc, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel7 = new JPanel();
		wrapper.add(panel7, gbc);
		panel7.setLayout(new BorderLayout());
		panel7.add(provisionsNotDeductible.panel, BorderLayout.WEST);
		panel7.add(provisionsNotDeductible.component, BorderLayout.CENTER);
		registerField("f208", provisionsNotDeductible.component);
		setConstraints(gbc, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(socialUtilityExpenses.label, gbc);
		setConstraints(gbc, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel8 = new JPanel();
		wrapper.add(panel8, gbc);
		panel8.setLayout(new BorderLayout());
		panel8.add(socialUtilityExpenses.panel, BorderLayout.WEST);
		panel8.add(socialUtilityExpenses.component, BorderLayout.CENTER);
		registerField("f209", socialUtilityExpenses.component);
		setConstraints(gbc, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(donationsNotDeductible.label, gbc);
		setConstraints(gbc, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel9 = new JPanel();
		wrapper.add(panel9, gbc);
		panel9.setLayout(new BorderLayout());
		panel9.add(donationsNotDeductible.panel, BorderLayout.WEST);
		panel9.add(donationsNotDeductible.component, BorderLayout.CENTER);
		registerField("f210", donationsNotDeductible.component);
		setConstraints(gbc, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(corporateTaxesAddBack.label, gbc);
		setConstraints(gbc, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel10 = new JPanel();
		wrapper.add(panel10, gbc);
		panel10.setLayout(new BorderLayout());
		panel10.add(corporateTaxesAddBack.panel, BorderLayout.WEST);
		panel10.add(corporateTaxesAddBack.component, BorderLayout.CENTER);
		registerField("f211", corporateTaxesAddBack.component);
		setConstraints(gbc, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(finesAddBack.label, gbc);
		setConstraints(gbc, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel11 = new JPanel();
		wrapper.add(panel11, gbc);
		panel11.setLayout(new BorderLayout());
		panel11.add(finesAddBack.panel, BorderLayout.WEST);
		panel11.add(finesAddBack.component, BorderLayout.CENTER);
		registerField("f212", finesAddBack.component);
		setConstraints(gbc, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(indemnitiesAddBack.label, gbc);
		setConstraints(gbc, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel12 = new JPanel();
		wrapper.add(panel12, gbc);
		panel12.setLayout(new BorderLayout());
		panel12.add(indemnitiesAddBack.panel, BorderLayout.WEST);
		panel12.add(indemnitiesAddBack.component, BorderLayout.CENTER);
		registerField("f213", indemnitiesAddBack.component);
		setConstraints(gbc, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(confidentialExpenses.label, gbc);
		setConstraints(gbc, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel13 = new JPanel();
		wrapper.add(panel13, gbc);
		panel13.setLayout(new BorderLayout());
		panel13.add(confidentialExpenses.panel, BorderLayout.WEST);
		panel13.add(confidentialExpenses.component, BorderLayout.CENTER);
		registerField("f214", confidentialExpenses.component);
		setConstraints(gbc, 3, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 15, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(accountingMinusValues.label, gbc);
		setConstraints(gbc, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel14 = new JPanel();
		wrapper.add(panel14, gbc);
		panel14.setLayout(new BorderLayout());
		panel14.add(accountingMinusValues.panel, BorderLayout.WEST);
		panel14.add(accountingMinusValues.component, BorderLayout.CENTER);
		registerField("f215", accountingMinusValues.component);
		setConstraints(gbc, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 16, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 16, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(fiscalPlusValues.label, gbc);
		setConstraints(gbc, 2, 16, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel15 = new JPanel();
		wrapper.add(panel15, gbc);
		panel15.setLayout(new BorderLayout());
		panel15.add(fiscalPlusValues.panel, BorderLayout.WEST);
		panel15.add(fiscalPlusValues.component, BorderLayout.CENTER);
		registerField("f216", fiscalPlusValues.component);
		setConstraints(gbc, 3, 16, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 17, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 17, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(taxCreditCorrections.label, gbc);
		setConstraints(gbc, 2, 17, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel16 = new JPanel();
		wrapper.add(panel16, gbc);
		panel16.setLayout(new BorderLayout());
		panel16.add(taxCreditCorrections.panel, BorderLayout.WEST);
		panel16.add(taxCreditCorrections.component, BorderLayout.CENTER);
		registerField("f217", taxCreditCorrections.component);
		setConstraints(gbc, 3, 17, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 18, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 18, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(revaluationIncreaseAddBack.label, gbc);
		setConstraints(gbc, 2, 18, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel17 = new JPanel();
		wrapper.add(panel17, gbc);
		panel17.setLayout(new BorderLayout());
		panel17.add(revaluationIncreaseAddBack.panel, BorderLayout.WEST);
		panel17.add(revaluationIncreaseAddBack.component, BorderLayout.CENTER);
		registerField("f218", revaluationIncreaseAddBack.component);
		setConstraints(gbc, 3, 18, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 19, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 19, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(vehicleRentalCharges.label, gbc);
		setConstraints(gbc, 2, 19, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel18 = new JPanel();
		wrapper.add(panel18, gbc);
		panel18.setLayout(new BorderLayout());
		panel18.add(vehicleRentalCharges.panel, BorderLayout.WEST);
		panel18.add(vehicleRentalCharges.component, BorderLayout.CENTER);
		// Row 19 holds box 220 and row 20 holds box 222. Row index, panel index and box number
		// each advance on their own, so none of them can be worked out from another.
		registerField("f220", vehicleRentalCharges.component);
		setConstraints(gbc, 3, 19, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 20, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 20, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(equityMethodReversal.label, gbc);
		setConstraints(gbc, 2, 20, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel19 = new JPanel();
		wrapper.add(panel19, gbc);
		panel19.setLayout(new BorderLayout());
		panel19.add(equityMethodReversal.panel, BorderLayout.WEST);
		panel19.add(equityMethodReversal.component, BorderLayout.CENTER);
		registerField("f222", equityMethodReversal.component);
		setConstraints(gbc, 3, 20, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 21, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 21, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(travelAllowanceAddBack.label, gbc);
		setConstraints(gbc, 2, 21, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel20 = new JPanel();
		wrapper.add(panel20, gbc);
		panel20.setLayout(new BorderLayout());
		panel20.add(travelAllowanceAddBack.panel, BorderLayout.WEST);
		panel20.add(travelAllowanceAddBack.component, BorderLayout.CENTER);
		registerField("f223", travelAllowanceAddBack.component);
		setConstraints(gbc, 3, 21, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 22, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 22, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(priorYearCorrections.label, gbc);
		setConstraints(gbc, 2, 22, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel21 = new JPanel();
		wrapper.add(panel21, gbc);
		panel21.setLayout(new BorderLayout());
		panel21.add(priorYearCorrections.panel, BorderLayout.WEST);
		panel21.add(priorYearCorrections.component, BorderLayout.CENTER);
		registerField("f224", priorYearCorrections.component);
		setConstraints(gbc, 3, 22, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 23, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 23, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(transferPricingCorrections.label, gbc);
		setConstraints(gbc, 2, 23, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel22 = new JPanel();
		wrapper.add(panel22, gbc);
		panel22.setLayout(new BorderLayout());
		panel22.add(transferPricingCorrections.panel, BorderLayout.WEST);
		panel22.add(transferPricingCorrections.component, BorderLayout.CENTER);
		// Row 23 switches to box 251. Boxes 251 to 257 fill rows 23 to 29, and 225 follows in row
		// 30.
		registerField("f251", transferPricingCorrections.component);
		setConstraints(gbc, 3, 23, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 24, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 24, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(nonResidentPayments.label, gbc);
		setConstraints(gbc, 2, 24, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel23 = new JPanel();
		wrapper.add(panel23, gbc);
		panel23.setLayout(new BorderLayout());
		panel23.add(nonResidentPayments.panel, BorderLayout.WEST);
		panel23.add(nonResidentPayments.component, BorderLayout.CENTER);
		registerField("f252", nonResidentPayments.component);
		setConstraints(gbc, 3, 24, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 25, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 25, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(nonResidentProfitImputation.label, gbc);
		setConstraints(gbc, 2, 25, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel24 = new JPanel();
		wrapper.add(panel24, gbc);
		panel24.setLayout(new BorderLayout());
		panel24.add(nonResidentProfitImputation.panel, BorderLayout.WEST);
		panel24.add(nonResidentProfitImputation.component, BorderLayout.CENTER);
		registerField("f253", nonResidentProfitImputation.component);
		setConstraints(gbc, 3, 25, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 26, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 26, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(thinCapitalization.label, gbc);
		setConstraints(gbc, 2, 26, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel25 = new JPanel();
		wrapper.add(panel25, gbc);
		panel25.setLayout(new BorderLayout());
		panel25.add(thinCapitalization.panel, BorderLayout.WEST);
		panel25.add(thinCapitalization.component, BorderLayout.CENTER);
		registerField("f254", thinCapitalization.component);
		setConstraints(gbc, 3, 26, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 27, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 27, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(shareholderLoanInterest.label, gbc);
		setConstraints(gbc, 2, 27, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel26 = new JPanel();
		wrapper.add(panel26, gbc);
		panel26.setLayout(new BorderLayout());
		panel26.add(shareholderLoanInterest.panel, BorderLayout.WEST);
		panel26.add(shareholderLoanInterest.component, BorderLayout.CENTER);
		registerField("f255", shareholderLoanInterest.component);
		setConstraints(gbc, 3, 27, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 28, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 28, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(fuelExpenses.label, gbc);
		setConstraints(gbc, 2, 28, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel27 = new JPanel();
		wrapper.add(panel27, gbc);
		panel27.setLayout(new BorderLayout());
		panel27.add(fuelExpenses.panel, BorderLayout.WEST);
		panel27.add(fuelExpenses.component, BorderLayout.CENTER);
		registerField("f256", fuelExpenses.component);
		setConstraints(gbc, 3, 28, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 29, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 29, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(positiveAdjustment.label, gbc);
		setConstraints(gbc, 2, 29, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel28 = new JPanel();
		wrapper.add(panel28, gbc);
		panel28.setLayout(new BorderLayout());
		panel28.add(positiveAdjustment.panel, BorderLayout.WEST);
		panel28.add(positiveAdjustment.component, BorderLayout.CENTER);
		registerField("f257", positiveAdjustment.component);
		setConstraints(gbc, 3, 29, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 30, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 30, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(blankField225.label, gbc);
		setConstraints(gbc, 2, 30, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel29 = new JPanel();
		wrapper.add(panel29, gbc);
		panel29.setLayout(new BorderLayout());
		panel29.add(blankField225.panel, BorderLayout.WEST);
		panel29.add(blankField225.component, BorderLayout.CENTER);
		// Box 225 is registered as "f225" in row 30, after 257, so keys are registered in screen
		// order, not numeric order.
		registerField("f225", blankField225.component);
		setConstraints(gbc, 3, 30, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 31, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 31, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// Row 31 shows the 226 total directly after the last add-back and above the deductions
		// heading.
		wrapper.add(addBackSum226.label, gbc);
		setConstraints(gbc, 2, 31, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel30 = new JPanel();
		wrapper.add(panel30, gbc);
		panel30.setLayout(new BorderLayout());
		panel30.add(addBackSum226.panel, BorderLayout.WEST);
		panel30.add(addBackSum226.component, BorderLayout.CENTER);
		registerField("f226", addBackSum226.component);
		setConstraints(gbc, 3, 31, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 32, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		// Heading row 32, "A DEDUZIR", is built like the row-4 heading: no field, no key, and 2 in
		// the fourth argument. Deduction rows follow from row 33.
		setConstraints(gbc, 1, 32, 2, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("A DEDUZIR", SwingConstants.CENTER), gbc);
		setConstraints(gbc, 2, 32, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 33, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 33, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(fiscalLossImputed.label, gbc);
		setConstraints(gbc, 2, 33, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel31 = new JPanel();
		wrapper.add(panel31, gbc);
		panel31.setLayout(new BorderLayout());
		panel31.add(fiscalLossImputed.panel, BorderLayout.WEST);
		panel31.add(fiscalLossImputed.component, BorderLayout.CENTER);
		registerField("f227", fiscalLossImputed.component);
		setConstraints(gbc, 3, 33, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 34, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 34, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(provisionReductions.label, gbc);
		setConstraints(gbc, 2, 34, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel32 = new JPanel();
		wrapper.add(panel32, gbc);
		panel32.setLayout(new BorderLayout());
		panel32.add(provisionReductions.panel, BorderLayout.WEST);
		panel32.add(provisionReductions.component, BorderLayout.CENTER);
		registerField("f228", provisionReductions.component);
		setConstraints(gbc, 3, 34, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 35, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 35, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(accountingPlusValues.label, gbc);
		setConstraints(gbc, 2, 35, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel33 = new JPanel();
		wrapper.add(panel33, gbc);
		panel33.setLayout(new BorderLayout());
		panel33.add(accountingPlusValues.panel, BorderLayout.WEST);
		panel33.add(accountingPlusValues.component, BorderLayout.CENTER);
		registerField("f229", accountingPlusValues.component);
		setConstraints(gbc, 3, 35, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 36, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 36, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(fiscalMinusValues.label, gbc);
		setConstraints(gbc, 2, 36, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel34 = new JPanel();
		wrapper.add(panel34, gbc);
		panel34.setLayout(new BorderLayout());
		panel34.add(fiscalMinusValues.panel, BorderLayout.WEST);
		panel34.add(fiscalMinusValues.component, BorderLayout.CENTER);
		registerField("f230", fiscalMinusValues.component);
		setConstraints(gbc, 3, 36, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 37, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 37, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(taxRefunds.label, gbc);
		setConstraints(gbc, 2, 37, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel35 = new JPanel();
		wrapper.add(panel35, gbc);
		panel35.setLayout(new BorderLayout());
		panel35.add(taxRefunds.panel, BorderLayout.WEST);
		panel35.add(taxRefunds.component, BorderLayout.CENTER);
		registerField("f231", taxRefunds.component);
		setConstraints(gbc, 3, 37, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 38, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 38, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(incomeArticle46.label, gbc);
		setConstraints(gbc, 2, 38, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel36 = new JPanel();
		wrapper.add(panel36, gbc);
		panel36.setLayout(new BorderLayout());
		panel36.add(incomeArticle46.panel, BorderLayout.WEST);
		panel36.add(incomeArticle46.component, BorderLayout.CENTER);
		registerField("f232", incomeArticle46.component);
		setConstraints(gbc, 3, 38, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 39, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 39, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(forestryCostUpdate.label, gbc);
		setConstraints(gbc, 2, 39, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel37 = new JPanel();
		wrapper.add(panel37, gbc);
		panel37.setLayout(new BorderLayout());
		panel37.add(forestryCostUpdate.panel, BorderLayout.WEST);
		panel37.add(forestryCostUpdate.component, BorderLayout.CENTER);
		registerField("f233", forestryCostUpdate.component);
		setConstraints(gbc, 3, 39, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 40, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 40, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(fiscalBenefits.label, gbc);
		setConstraints(gbc, 2, 40, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel38 = new JPanel();
		wrapper.add(panel38, gbc);
		panel38.setLayout(new BorderLayout());
		panel38.add(fiscalBenefits.panel, BorderLayout.WEST);
		panel38.add(fiscalBenefits.component, BorderLayout.CENTER);
		registerField("f234", fiscalBenefits.component);
		setConstraints(gbc, 3, 40, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 41, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 41, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(equityMethodReversalDeduction.label, gbc);
		setConstraints(gbc, 2, 41, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel39 = new JPanel();
		wrapper.add(panel39, gbc);
		panel39.setLayout(new BorderLayout());
		panel39.add(equityMethodReversalDeduction.panel, BorderLayout.WEST);
		panel39.add(equityMethodReversalDeduction.component, BorderLayout.CENTER);
		registerField("f235", equityMethodReversalDeduction.component);
		setConstraints(gbc, 3, 41, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 42, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 42, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(socialUtilityRealizations.label, gbc);
		setConstraints(gbc, 2, 42, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel40 = new JPanel();
		wrapper.add(panel40, gbc);
		panel40.setLayout(new BorderLayout());
		panel40.add(socialUtilityRealizations.panel, BorderLayout.WEST);
		panel40.add(socialUtilityRealizations.component, BorderLayout.CENTER);
		registerField("f236", socialUtilityRealizations.component);
		setConstraints(gbc, 3, 42, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 43, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 43, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(blankField237.label, gbc);
		setConstraints(gbc, 2, 43, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel41 = new JPanel();
		wrapper.add(panel41, gbc);
		panel41.setLayout(new BorderLayout());
		panel41.add(blankField237.panel, BorderLayout.WEST);
		panel41.add(blankField237.component, BorderLayout.CENTER);
		registerField("f237", blankField237.component);
		setConstraints(gbc, 3, 43, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 44, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 44, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(deductionSum238.label, gbc);
		setConstraints(gbc, 2, 44, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel42 = new JPanel();
		wrapper.add(panel42, gbc);
		panel42.setLayout(new BorderLayout());
		panel42.add(deductionSum238.panel, BorderLayout.WEST);
		panel42.add(deductionSum238.component, BorderLayout.CENTER);
		registerField("f238", deductionSum238.component);
		setConstraints(gbc, 3, 44, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 45, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 45, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// Both result rows, 239 and 240, are always present on screen. Which of them carries the
		// figure is decided in computeTotals, not by showing or hiding a row.
		wrapper.add(taxLossesCarriedForward.label, gbc);
		setConstraints(gbc, 2, 45, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel43 = new JPanel();
		wrapper.add(panel43, gbc);
		panel43.setLayout(new BorderLayout());
		panel43.add(taxLossesCarriedForward.panel, BorderLayout.WEST);
		panel43.add(taxLossesCarriedForward.component, BorderLayout.CENTER);
		registerField("f239", taxLossesCarriedForward.component);
		setConstraints(gbc, 3, 45, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 0, 46, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		setConstraints(gbc, 1, 46, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(taxableProfit.label, gbc);
		setConstraints(gbc, 2, 46, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		JPanel panel44 = new JPanel();
		wrapper.add(panel44, gbc);
		panel44.setLayout(new BorderLayout());
		panel44.add(taxableProfit.panel, BorderLayout.WEST);
		panel44.add(taxableProfit.component, BorderLayout.CENTER);
		registerField("f240", taxableProfit.component);
		setConstraints(gbc, 3, 46, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		wrapper.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
		// Row 47 receives only an empty JPanel in column 1, placed through the shorter
		// setConstraints overload with 1 in both of its last two arguments. It carries no field
		// and no key.
		setConstraints(gbc, 1, 47, 1, 1, 1, 1);
		wrapper.add(new JPanel(), gbc);
		// add with no constraint puts the wrapper in the BorderLayout centre, below the header
		// added earlier.
		add(wrapper);

		// afterLayout runs once the grid exists and before any value is loaded. In this class it
		// does nothing.
		afterLayout();
		// The constructor touches the model's values only here. computeTotals is not run first, so
		// the totals shown are whatever the model already holds, even if they do not match the
		// inputs loaded beside them.
		loadFromModel();

		// Handlers are attached only after the initial load. The values put in place by
		// loadFromModel are therefore already showing when this panel starts receiving the
		// fields' focus and key events.
		netResult.addFocusListener(this);
		// Editable inputs get both a focus and a key listener. The listener is this panel in every
		// case, so one set of inherited handlers serves all 45 boxes and must tell the boxes apart
		// by the event source.
		netResult.addKeyListener(this);
		positivePatrimonialChanges.addFocusListener(this);
		positivePatrimonialChanges.addKeyListener(this);
		negativePatrimonialChanges.addFocusListener(this);
		negativePatrimonialChanges.addKeyListener(this);
		// Box 204 is registered for focus events only. The other read-only boxes, 226, 238, 239
		// and 240, get both listeners further down.
		adjustedResultSum.addFocusListener(this);
		transparentEntityIncome.addFocusListener(this);
		transparentEntityIncome.addKeyListener(this);
		insurancePremiums.addFocusListener(this);
		insurancePremiums.addKeyListener(this);
		depreciationNotAccepted.addFocusListener(this);
		depreciationNotAccepted.addKeyListener(this);
		provisionsNotDeductible.addFocusListener(this);
		provisionsNotDeductible.addKeyListener(this);
		socialUtilityExpenses.addFocusListener(this);
		socialUtilityExpenses.addKeyListener(this);
		donationsNotDeductible.addFocusListener(this);
		donationsNotDeductible.addKeyListener(this);
		corporateTaxesAddBack.addFocusListener(this);
		corporateTaxesAddBack.addKeyListener(this);
		finesAddBack.addFocusListener(this);
		finesAddBack.addKeyListener(this);
		indemnitiesAddBack.addFocusListener(this);
		indemnitiesAddBack.addKeyListener(this);
		confidentialExpenses.addFocusListener(this);
		confidentialExpenses.addKeyListener(this);
		accountingMinusValues.addFocusListener(this);
		accountingMinusValues.addKeyListener(this);
		fiscalPlusValues.addFocusListener(this);
		fiscalPlusValues.addKeyListener(this);
		taxCreditCorrections.addFocusListener(this);
		taxCreditCorrections.addKeyListener(this);
		revaluationIncreaseAddBack.addFocusListener(this);
		revaluationIncreaseAddBack.addKeyListener(this);
		vehicleRentalCharges.addFocusListener(this);
		vehicleRentalCharges.addKeyListener(this);
		equityMethodReversal.addFocusListener(this);
		equityMethodReversal.addKeyListener(this);
		travelAllowanceAddBack.addFocusListener(this);
		travelAllowanceAddBack.addKeyListener(this);
		priorYearCorrections.addFocusListener(this);
		priorYearCorrections.addKeyListener(this);
		transferPricingCorrections.addFocusListener(this);
		transferPricingCorrections.addKeyListener(this);
		nonResidentPayments.addFocusListener(this);
		nonResidentPayments.addKeyListener(this);
		nonResidentProfitImputation.addFocusListener(this);
		nonResidentProfitImputation.addKeyListener(this);
		thinCapitalization.addFocusListener(this);
		thinCapitalization.addKeyListener(this);
		shareholderLoanInterest.addFocusListener(this);
		shareholderLoanInterest.addKeyListener(this);
		fuelExpenses.addFocusListener(this);
		fuelExpenses.addKeyListener(this);
		positiveAdjustment.addFocusListener(this);
		positiveAdjustment.addKeyListener(this);
		blankField225.addFocusListener(this);
		blankField225.addKeyListener(this);
		addBackSum226.addFocusListener(this);
		addBackSum226.addKeyListener(this);
		fiscalLossImputed.addFocusListener(this);
		fiscalLossImputed.addKeyListener(this);
		provisionReductions.addFocusListener(this);
		provisionReductions.addKeyListener(this);
		accountingPlusValues.addFocusListener(this);
		accountingPlusValues.addKeyListener(this);
		fiscalMinusValues.addFocusListener(this);
		fiscalMinusValues.addKeyListener(this);
		taxRefunds.addFocusListener(this);
		taxRefunds.addKeyListener(this);
		incomeArticle46.addFocusListener(this);
		incomeArticle46.addKeyListener(this);
		forestryCostUpdate.addFocusListener(this);
		forestryCostUpdate.addKeyListener(this);
		fiscalBenefits.addFocusListener(this);
		fiscalBenefits.addKeyListener(this);
		equityMethodReversalDeduction.addFocusListener(this);
		equityMethodReversalDeduction.addKeyListener(this);
		socialUtilityRealizations.addFocusListener(this);
		socialUtilityRealizations.addKeyListener(this);
		blankField237.addFocusListener(this);
		blankField237.addKeyListener(this);
		deductionSum238.addFocusListener(this);
		deductionSum238.addKeyListener(this);
		// The two result boxes are subscribed last. Nothing in the constructor reads their values
		// after the load.
		taxLossesCarriedForward.addFocusListener(this);
		taxLossesCarriedForward.addKeyListener(this);
		taxableProfit.addFocusListener(this);
		taxableProfit.addKeyListener(this);
	}

	/**
	 * Public hook called once by the constructor, between building the grid and loading values; it
	 * is empty here. Java runs a subclass override of it from this constructor before the
	 * subclass's own field initializers, so such an override would see those fields at their
	 * default values.
	 */
	public void afterLayout() {
	}

	/**
	 * Copies each field's text into the model. A non-empty field goes through its setter. An empty
	 * one only has its Enabled flag cleared, and the value already held in the model stays in
	 * place. computeTotals then counts that entry as 0, and loadFromModel shows it as an
	 * empty field. The derived fields 204, 226, 238, 239 and 240 are copied back as well, so
	 * whatever they display overwrites the model. The safe order is therefore apply, then
	 * computeTotals, then loadFromModel. Calling this again after computeTotals without
	 * reloading replaces the new totals with the old displayed ones.
	 */
	public void saveToModel() {
		// Each block tests isEmpty before calling getValue, so getValue is not reached for an
		// empty box. The same test-then-set pattern repeats for all 45 boxes, in the order they
		// appear on screen.
		if (!netResult.isEmpty()) {
			model.setResLiquidoExercicio(netResult.getValue());
		} else {
			// The has-flag is written directly on the model rather than through a setter, and the
			// stored number is left alone. An emptied box therefore keeps its last value in the
			// model, hidden behind a false flag.
			model.hasResLiquidoExercicio = false;
		}
		if (!positivePatrimonialChanges.isEmpty()) {
			model.setVarPatPosNaoReflectidas(positivePatrimonialChanges.getValue());
		} else {
			model.hasVarPatPosNaoReflectidas = false;
		}
		if (!negativePatrimonialChanges.isEmpty()) {
			model.setVarPatNegNaoReflectidas(negativePatrimonialChanges.getValue());
		} else {
			model.hasVarPatNegNaoReflectidas = false;
		}
		// Here 204 is copied from the screen. Until computeTotals and a reload have run, that is
		// the sum from the last load, not one that matches the 201 to 203 values just saved above.
		if (!adjustedResultSum.isEmpty()) {
			model.setSoma204(adjustedResultSum.getValue());
		} else {
			model.hasSoma204 = false;
		}
		if (!transparentEntityIncome.isEmpty()) {
			model.setArtigo6(transparentEntityIncome.getValue());
		} else {
			model.hasArtigo6 = false;
		}
		if (!insurancePremiums.isEmpty()) {
			model.setPremiosSeguro(insurancePremiums.getValue());
		} else {
			model.hasPremiosSeguro = false;
		}
		if (!depreciationNotAccepted.isEmpty()) {
			model.setReintegracoes(depreciationNotAccepted.getValue());
		} else {
			model.hasReintegracoes = false;
		}
		if (!provisionsNotDeductible.isEmpty()) {
			model.setProvisoes(provisionsNotDeductible.getValue());
		} else {
			model.hasProvisoes = false;
		}
		if (!socialUtilityExpenses.isEmpty()) {
			model.setRealizacoes(socialUtilityExpenses.getValue());
		} else {
			model.hasRealizacoes = false;
		}
		if (!donationsNotDeductible.isEmpty()) {
			model.setDonativos(donationsNotDeductible.getValue());
		} else {
			model.hasDonativos = false;
		}
		if (!corporateTaxesAddBack.isEmpty()) {
			model.setIRCeOutros(corporateTaxesAddBack.getValue());
		} else {
			model.hasIRCeOutros = false;
		}
		if (!finesAddBack.isEmpty()) {
			model.setMultas(finesAddBack.getValue());
		} else {
			model.hasMultas = false;
		}
		if (!indemnitiesAddBack.isEmpty()) {
			model.setIndemnizacoes(indemnitiesAddBack.getValue());
		} else {
			model.hasIndemnizacoes = false;
		}
		if (!confidentialExpenses.isEmpty()) {
			model.setDespesasConf(confidentialExpenses.getValue());
		} else {
			model.hasDespesasConf = false;
		}
		if (!accountingMinusValues.isEmpty()) {
			model.setMenosValias(accountingMinusValues.getValue());
		} else {
			model.hasMenosValias = false;
		}
		if (!fiscalPlusValues.isEmpty()) {
			model.setMaisValias(fiscalPlusValues.getValue());
		} else {
			model.hasMaisValias = false;
		}
		if (!taxCreditCorrections.isEmpty()) {
			model.setCorreccaoCredito(taxCreditCorrections.getValue());
		} else {
			model.hasCorreccaoCredito = false;
		}
		if (!revaluationIncreaseAddBack.isEmpty()) {
			model.setAumentoReintegracoes(revaluationIncreaseAddBack.getValue());
		} else {
			model.hasAumentoReintegracoes = false;
		}
		if (!vehicleRentalCharges.isEmpty()) {
			model.setImportanciasDevidas(vehicleRentalCharges.getValue());
		} else {
			model.hasImportanciasDevidas = false;
		}
		if (!equityMethodReversal.isEmpty()) {
			model.setAnulacaoMetodoPat(equityMethodReversal.getValue());
		} else {
			model.hasAnulacaoMetodoPat = false;
		}
		if (!travelAllowanceAddBack.isEmpty()) {
			model.setDespesasAjudasCusto(travelAllowanceAddBack.getValue());
		} else {
			model.hasDespesasAjudasCusto = false;
		}
		if (!priorYearCorrections.isEmpty()) {
			model.setCorreccoesExercAnteriores(priorYearCorrections.getValue());
		} else {
			model.hasCorreccoesExercAnteriores = false;
		}
		if (!transferPricingCorrections.isEmpty()) {
			model.setCorreccoesPrecosTransf(transferPricingCorrections.getValue());
		} else {
			model.hasCorreccoesPrecosTransf = false;
		}
		if (!nonResidentPayments.isEmpty()) {
			model.setPagEntidadesNResidentes(nonResidentPayments.getValue());
		} else {
			model.hasPagEntidadesNResidentes = false;
		}
		if (!nonResidentProfitImputation.isEmpty()) {
			model.setInputLucrosSocNResidentes(nonResidentProfitImputation.getValue());
		} else {
			model.hasInputLucrosSocNResidentes = false;
		}
		if (!thinCapitalization.isEmpty()) {
			model.setSubcapitalizacao(thinCapitalization.getValue());
		} else {
			model.hasSubcapitalizacao = false;
		}
		if (!shareholderLoanInterest.isEmpty()) {
			model.setJurosSuprimentos(shareholderLoanInterest.getValue());
		} else {
			model.hasJurosSuprimentos = false;
		}
		if (!fuelExpenses.isEmpty()) {
			model.setDespesasCombustiveis(fuelExpenses.getValue());
		} else {
			model.hasDespesasCombustiveis = false;
		}
		if (!positiveAdjustment.isEmpty()) {
			model.setAjustamento(positiveAdjustment.getValue());
		} else {
			model.hasAjustamento = false;
		}
		if (!blankField225.isEmpty()) {
			model.setField225(blankField225.getValue());
		} else {
			model.hasField225 = false;
		}
		if (!addBackSum226.isEmpty()) {
			model.setSoma226(addBackSum226.getValue());
		} else {
			model.hasSoma226 = false;
		}
		if (!fiscalLossImputed.isEmpty()) {
			model.setPrejuizoFiscalInputado(fiscalLossImputed.getValue());
		} else {
			model.hasPrejuizoFiscalInputado = false;
		}
		if (!provisionReductions.isEmpty()) {
			model.setReducaoProvisoes(provisionReductions.getValue());
		} else {
			model.hasReducaoProvisoes = false;
		}
		if (!accountingPlusValues.isEmpty()) {
			model.setMaisValiasContab(accountingPlusValues.getValue());
		} else {
			model.hasMaisValiasContab = false;
		}
		if (!fiscalMinusValues.isEmpty()) {
			model.setMenosValiasContab(fiscalMinusValues.getValue());
		} else {
			model.hasMenosValiasContab = false;
		}
		if (!taxRefunds.isEmpty()) {
			model.setRestituicaoImpostos(taxRefunds.getValue());
		} else {
			model.hasRestituicaoImpostos = false;
		}
		if (!incomeArticle46.isEmpty()) {
			model.setRendimentosArt46(incomeArticle46.getValue());
		} else {
			model.hasRendimentosArt46 = false;
		}
		if (!forestryCostUpdate.isEmpty()) {
			model.setActualizacaoEncargos(forestryCostUpdate.getValue());
		} else {
			model.hasActualizacaoEncargos = false;
		}
		if (!fiscalBenefits.isEmpty()) {
			model.setBeneficiosFiscais(fiscalBenefits.getValue());
		} else {
			model.hasBeneficiosFiscais = false;
		}
		if (!equityMethodReversalDeduction.isEmpty()) {
			model.setAnulacaoMetodEquiv(equityMethodReversalDeduction.getValue());
		} else {
			model.hasAnulacaoMetodEquiv = false;
		}
		if (!socialUtilityRealizations.isEmpty()) {
			model.setRealizacoesUtilSocial(socialUtilityRealizations.getValue());
		} else {
			model.hasRealizacoesUtilSocial = false;
		}
		if (!blankField237.isEmpty()) {
			model.setField237(blankField237.getValue());
		} else {
			model.hasField237 = false;
		}
		if (!deductionSum238.isEmpty()) {
			model.setSoma238(deductionSum238.getValue());
		} else {
			model.hasSoma238 = false;
		}
		// 239 and 240 are saved from the screen as well. Because both are read-only, what they
		// show is whatever the last loadFromModel put there.
		if (!taxLossesCarriedForward.isEmpty()) {
			model.setPrejuizoEfeitosFiscais(taxLossesCarriedForward.getValue());
		} else {
			model.hasPrejuizoEfeitosFiscais = false;
		}
		if (!taxableProfit.isEmpty()) {
			model.setLucroTributavel(taxableProfit.getValue());
		} else {
			model.hasLucroTributavel = false;
		}
	}

	public void reset() {

	}

	/**
	 * Inverse of saveToModel. An entry whose Enabled flag is false is shown as an empty
	 * field, not as the value the model still holds. It dereferences every AmountField, so it must
	 * only run after all of them have been created.
	 */
	public void loadFromModel() {
		// Each block checks the has-flag before calling the getter, so a number left in the model
		// behind a false flag is not displayed. The blocks mirror saveToModel in the same order
		// and with the same property pairs.
		if (model.hasResLiquidoExercicio) {
			netResult.setValue(model.getResLiquidoExercicio());
		} else {
			netResult.clear();
		}
		if (model.hasVarPatPosNaoReflectidas) {
			positivePatrimonialChanges.setValue(model.getVarPatPosNaoReflectidas());
		} else {
			positivePatrimonialChanges.clear();
		}
		if (model.hasVarPatNegNaoReflectidas) {
			negativePatrimonialChanges.setValue(model.getVarPatNegNaoReflectidas());
		} else {
			negativePatrimonialChanges.clear();
		}
		// 204 is shown exactly as stored. loadFromModel does no arithmetic, so it shows a fresh
		// sum only when computeTotals ran before it.
		if (model.hasSoma204) {
			adjustedResultSum.setValue(model.getSoma204());
		} else {
			adjustedResultSum.clear();
		}
		if (model.hasArtigo6) {
			transparentEntityIncome.setValue(model.getArtigo6());
		} else {
			transparentEntityIncome.clear();
		}
		if (model.hasPremiosSeguro) {
			insurancePremiums.setValue(model.getPremiosSeguro());
		} else {
			insurancePremiums.clear();
		}
		if (model.hasReintegracoes) {
			depreciationNotAccepted.setValue(model.getReintegracoes());
		} else {
			depreciationNotAccepted.clear();
		}
		if (model.hasProvisoes) {
			provisionsNotDeductible.setValue(model.getProvisoes());
		} else {
			provisionsNotDeductible.clear();
		}
		if (model.hasRealizacoes) {
			socialUtilityExpenses.setValue(model.getRealizacoes());
		} else {
			socialUtilityExpenses.clear();
		}
		if (model.hasDonativos) {
			donationsNotDeductible.setValue(model.getDonativos());
		} else {
			donationsNotDeductible.clear();
		}
		if (model.hasIRCeOutros) {
			corporateTaxesAddBack.setValue(model.getIRCeOutros());
		} else {
			corporateTaxesAddBack.clear();
		}
		if (model.hasMultas) {
			finesAddBack.setValue(model.getMultas());
		} else {
			finesAddBack.clear();
		}
		if (model.hasIndemnizacoes) {
			indemnitiesAddBack.setValue(model.getIndemnizacoes());
		} else {
			indemnitiesAddBack.clear();
		}
		if (model.hasDespesasConf) {
			confidentialExpenses.setValue(model.getDespesasConf());
		} else {
			confidentialExpenses.clear();
		}
		if (model.hasMenosValias) {
			accountingMinusValues.setValue(model.getMenosValias());
		} else {
			accountingMinusValues.clear();
		}
		if (model.hasMaisValias) {
			fiscalPlusValues.setValue(model.getMaisValias());
		} else {
			fiscalPlusValues.clear();
		}
		if (model.hasCorreccaoCredito) {
			taxCreditCorrections.setValue(model.getCorreccaoCredito());
		} else {
			taxCreditCorrections.clear();
		}
		if (model.hasAumentoReintegracoes) {
			revaluationIncreaseAddBack.setValue(model.getAumentoReintegracoes());
		} else {
			revaluationIncreaseAddBack.clear();
		}
		if (model.hasImportanciasDevidas) {
			vehicleRentalCharges.setValue(model.getImportanciasDevidas());
		} else {
			vehicleRentalCharges.clear();
		}
		if (model.hasAnulacaoMetodoPat) {
			equityMethodReversal.setValue(model.getAnulacaoMetodoPat());
		} else {
			equityMethodReversal.clear();
		}
		if (model.hasDespesasAjudasCusto) {
			travelAllowanceAddBack.setValue(model.getDespesasAjudasCusto());
		} else {
			travelAllowanceAddBack.clear();
		}
		if (model.hasCorreccoesExercAnteriores) {
			priorYearCorrections.setValue(model.getCorreccoesExercAnteriores());
		} else {
			priorYearCorrections.clear();
		}
		if (model.hasCorreccoesPrecosTransf) {
			transferPricingCorrections.setValue(model.getCorreccoesPrecosTransf());
		} else {
			transferPricingCorrections.clear();
		}
		if (model.hasPagEntidadesNResidentes) {
			nonResidentPayments.setValue(model.getPagEntidadesNResidentes());
		} else {
			nonResidentPayments.clear();
		}
		if (model.hasInputLucrosSocNResidentes) {
			nonResidentProfitImputation.setValue(model.getInputLucrosSocNResidentes());
		} else {
			nonResidentProfitImputation.clear();
		}
		if (model.hasSubcapitalizacao) {
			thinCapitalization.setValue(model.getSubcapitalizacao());
		} else {
			thinCapitalization.clear();
		}
		if (model.hasJurosSuprimentos) {
			shareholderLoanInterest.setValue(model.getJurosSuprimentos());
		} else {
			shareholderLoanInterest.clear();
		}
		if (model.hasDespesasCombustiveis) {
			fuelExpenses.setValue(model.getDespesasCombustiveis());
		} else {
			fuelExpenses.clear();
		}
		if (model.hasAjustamento) {
			positiveAdjustment.setValue(model.getAjustamento());
		} else {
			positiveAdjustment.clear();
		}
		if (model.hasField225) {
			blankField225.setValue(model.getField225());
		} else {
			blankField225.clear();
		}
		// 226 is shown from the model, where computeTotals put it. Its box accepts negative
		// values, so a negative total displays as is.
		if (model.hasSoma226) {
			addBackSum226.setValue(model.getSoma226());
		} else {
			addBackSum226.clear();
		}
		if (model.hasPrejuizoFiscalInputado) {
			fiscalLossImputed.setValue(model.getPrejuizoFiscalInputado());
		} else {
			fiscalLossImputed.clear();
		}
		if (model.hasReducaoProvisoes) {
			provisionReductions.setValue(model.getReducaoProvisoes());
		} else {
			provisionReductions.clear();
		}
		if (model.hasMaisValiasContab) {
			accountingPlusValues.setValue(model.getMaisValiasContab());
		} else {
			accountingPlusValues.clear();
		}
		if (model.hasMenosValiasContab) {
			fiscalMinusValues.setValue(model.getMenosValiasContab());
		} else {
			fiscalMinusValues.clear();
		}
		if (model.hasRestituicaoImpostos) {
			taxRefunds.setValue(model.getRestituicaoImpostos());
		} else {
			taxRefunds.clear();
		}
		if (model.hasRendimentosArt46) {
			incomeArticle46.setValue(model.getRendimentosArt46());
		} else {
			incomeArticle46.clear();
		}
		if (model.hasActualizacaoEncargos) {
			forestryCostUpdate.setValue(model.getActualizacaoEncargos());
		} else {
			forestryCostUpdate.clear();
		}
		if (model.hasBeneficiosFiscais) {
			fiscalBenefits.setValue(model.getBeneficiosFiscais());
		} else {
			fiscalBenefits.clear();
		}
		if (model.hasAnulacaoMetodEquiv) {
			equityMethodReversalDeduction.setValue(model.getAnulacaoMetodEquiv());
		} else {
			equityMethodReversalDeduction.clear();
		}
		if (model.hasRealizacoesUtilSocial) {
			socialUtilityRealizations.setValue(model.getRealizacoesUtilSocial());
		} else {
			socialUtilityRealizations.clear();
		}
		if (model.hasField237) {
			blankField237.setValue(model.getField237());
		} else {
			blankField237.clear();
		}
		if (model.hasSoma238) {
			deductionSum238.setValue(model.getSoma238());
		} else {
			deductionSum238.clear();
		}
		// 239 and 240 are loaded independently, each by its own flag. Both show values when the
		// model holds both, for example a profit kept from an earlier compute beside a newer loss.
		if (model.hasPrejuizoEfeitosFiscais) {
			taxLossesCarriedForward.setValue(model.getPrejuizoEfeitosFiscais());
		} else {
			taxLossesCarriedForward.clear();
		}
		if (model.hasLucroTributavel) {
			taxableProfit.setValue(model.getLucroTributavel());
		} else {
			taxableProfit.clear();
		}
	}

	/**
	 * Derives 204, 226, 238 and then 239 or 240 from the model alone. Any entry whose Enabled flag
	 * is false counts as 0. No AmountField is read or written, so the screen changes only after
	 * loadFromModel runs. The steps must stay in this order: 226 reads 204 back from the
	 * model, and the final comparison reads 226 and 238 back from the model. Worked numbers: 201 =
	 * 1000, 202 = 200 and 203 = 50 give 204 = 1150, and with nothing else entered 226 = 1150. If
	 * 238 = 1400, then 239 = 250. If 238 = 900, then 239 = 0 and 240 = 250.
	 */
	public void computeTotals() {
		// field 204 = 201 + 202 - 203
		model.setSoma204(((model.hasResLiquidoExercicio ? model.getResLiquidoExercicio() : 0)
				+ (model.hasVarPatPosNaoReflectidas ? model.getVarPatPosNaoReflectidas() : 0)
				- (model.hasVarPatNegNaoReflectidas ? model.getVarPatNegNaoReflectidas() : 0)));
		// field 226 = sum of fields 204 to 225
		model.setSoma226(((0 + (model.hasSoma204 ? model.getSoma204() : 0)
				+ (model.hasArtigo6 ? model.getArtigo6() : 0)
				+ (model.hasPremiosSeguro ? model.getPremiosSeguro() : 0)
				+ (model.hasReintegracoes ? model.getReintegracoes() : 0)
				+ (model.hasProvisoes ? model.getProvisoes() : 0)
				+ (model.hasRealizacoes ? model.getRealizacoes() : 0)
				+ (model.hasDonativos ? model.getDonativos() : 0)
				+ (model.hasIRCeOutros ? model.getIRCeOutros() : 0)
				+ (model.hasMultas ? model.getMultas() : 0)
				+ (model.hasIndemnizacoes ? model.getIndemnizacoes() : 0)
				+ (model.hasDespesasConf ? model.getDespesasConf() : 0)
				+ (model.hasMenosValias ? model.getMenosValias() : 0)
				+ (model.hasMaisValias ? model.getMaisValias() : 0)
				+ (model.hasCorreccaoCredito ? model.getCorreccaoCredito() : 0)
				+ (model.hasAumentoReintegracoes ? model.getAumentoReintegracoes() : 0)
				+ (model.hasImportanciasDevidas ? model.getImportanciasDevidas() : 0)
				+ (model.hasAnulacaoMetodoPat ? model.getAnulacaoMetodoPat() : 0)
				+ (model.hasDespesasAjudasCusto ? model.getDespesasAjudasCusto() : 0)
				+ (model.hasCorreccoesExercAnteriores ? model.getCorreccoesExercAnteriores() : 0)
				+ (model.hasCorreccoesPrecosTransf ? model.getCorreccoesPrecosTransf() : 0)
				+ (model.hasPagEntidadesNResidentes ? model.getPagEntidadesNResidentes() : 0)
				+ (model.hasInputLucrosSocNResidentes ? model.getInputLucrosSocNResidentes() : 0)
				+ (model.hasSubcapitalizacao ? model.getSubcapitalizacao() : 0)
				+ (model.hasJurosSuprimentos ? model.getJurosSuprimentos() : 0)
				+ (model.hasDespesasCombustiveis ? model.getDespesasCombustiveis() : 0)
				+ (model.hasAjustamento ? model.getAjustamento() : 0)
				+ (model.hasField225 ? model.getField225() : 0))));
		// field 238 = sum of fields 227 to 237
		model.setSoma238(((0 + (model.hasPrejuizoFiscalInputado ? model.getPrejuizoFiscalInputado() : 0)
				+ (model.hasReducaoProvisoes ? model.getReducaoProvisoes() : 0)
				+ (model.hasMaisValiasContab ? model.getMaisValiasContab() : 0)
				+ (model.hasMenosValiasContab ? model.getMenosValiasContab() : 0)
				+ (model.hasRestituicaoImpostos ? model.getRestituicaoImpostos() : 0)
				+ (model.hasRendimentosArt46 ? model.getRendimentosArt46() : 0)
				+ (model.hasActualizacaoEncargos ? model.getActualizacaoEncargos() : 0)
				+ (model.hasBeneficiosFiscais ? model.getBeneficiosFiscais() : 0)
				+ (model.hasAnulacaoMetodEquiv ? model.getAnulacaoMetodEquiv() : 0)
				+ (model.hasRealizacoesUtilSocial ? model.getRealizacoesUtilSocial() : 0)
				+ (model.hasField237 ? model.getField237() : 0))));
		// field 239 holds the loss when 238 > 226, field 240 the profit otherwise
		if (((model.hasSoma238 ? model.getSoma238() : 0)
				> (model.hasSoma226 ? model.getSoma226() : 0))) {
			// The loss branch. Example: 226 = 700 and 238 = 1000 give 239 = 300, and nothing is
			// written to 240. A negative 226 also lands here: with 201 = -500, 203 = 100, 205 =
			// 400 and no deductions, 204 = -600 and 226 = -200, so 0 > -200 holds and 239 = 0 -
			// (-200) = 200.
			model.setPrejuizoEfeitosFiscais(((model.hasSoma238 ? model.getSoma238() : 0)
					- (model.hasSoma226 ? model.getSoma226() : 0)));
		}
		// This test reverses the one above, with the operands swapped and >= in place of >, so a
		// tie goes here. For example, with 226 = 238 = 800 the loss test fails and this one
		// passes, giving 239 = 0 and 240 = 0.
		if (((model.hasSoma226 ? model.getSoma226() : 0)
				>= (model.hasSoma238 ? model.getSoma238() : 0))) {
			// 239 is zeroed in the profit case, so a loss left in the model by an earlier compute
			// does not remain beside the new profit.
			model.setPrejuizoEfeitosFiscais(0);
		}
		// Same test as the previous block, so the two act as one profit branch. Nothing between
		// them in this class changes 226 or 238.
		if (((model.hasSoma226 ? model.getSoma226() : 0)
				>= (model.hasSoma238 ? model.getSoma238() : 0))) {
			// Example: 226 = 1500 and 238 = 400 give 240 = 1100, with 239 already set to 0 just
			// above.
			model.setLucroTributavel(((model.hasSoma226 ? model.getSoma226() : 0)
					- (model.hasSoma238 ? model.getSoma238() : 0)));
		}
	}
}
