package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Screen for section 07, the taxable-profit computation. It holds one AmountField per form code
 * from 201 to 257, laid out in a four-column grid, and keeps them in step with the shared BankData
 * through each entry's Enabled flag. Entries 205 to 225 are add-backs summed with 204 into 226.
 * Entries 227 to 237 are deductions summed into 238. Their difference ends up in 239 or 240,
 * depending on which sum is larger.
 */
public class TaxableProfitPanel extends TablePanel {
	/**
	 * Shared with the caller. applyFieldsToModel and computeTotals write into it directly, so
	 * their changes are visible to anything else holding the same BankData.
	 */
	public BankData model;

	public AmountField netResult;
	public AmountField positivePatrimonialChanges;
	public AmountField negativePatrimonialChanges;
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
	public AmountField accountingMinusValues;
	public AmountField fiscalPlusValues;
	public AmountField taxCreditCorrections;
	public AmountField revaluationIncreaseAddBack;
	public AmountField vehicleRentalCharges;
	public AmountField equityMethodReversal;
	public AmountField travelAllowanceAddBack;
	public AmountField priorYearCorrections;
	/**
	 * Codes 251 to 257 are not in numeric order with the rest. They sit between 224 and 225, both
	 * in the grid rows and in the sum for 226.
	 */
	public AmountField transferPricingCorrections;
	public AmountField nonResidentPayments;
	public AmountField nonResidentProfitImputation;
	public AmountField thinCapitalization;
	public AmountField shareholderLoanInterest;
	public AmountField fuelExpenses;
	public AmountField positiveAdjustment;
	/**
	 * The caption is a single space, yet the field is editable and its value counts in 226 like
	 * any other add-back.
	 */
	public AmountField blankField225;
	public AmountField addBackSum226;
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
	 * The caption is a single space, yet the field is editable and its value counts in 238 like
	 * any other deduction.
	 */
	public AmountField blankField237;
	public AmountField deductionSum238;
	public AmountField taxLossesCarriedForward;
	public AmountField taxableProfit;

	/**
	 * model must be non-null, because loadFieldsFromModel reads it before the constructor returns.
	 * The order inside is: create every field, build the grid, load values, attach handlers. The
	 * load cannot move above the field creation, since every field it touches would still be null.
	 */
	public TaxableProfitPanel(FormPanel p, BankData model, boolean isBank) {
		super(p, " Apuramento do Lucro Tribut\u00e1vel ", " 07 ");
		this.model = model;

		netResult = new AmountField("RESULTADO L\u00cdQUIDO DO EXERC\u00cdCIO", "201");
		netResult.setWidth(12);
		// 201 is read-only, and computeTotals never sets it, so it only ever shows what the model
		// already holds. It is still the first term of 204.
		netResult.setReadOnly();
		positivePatrimonialChanges = new AmountField(
				"Varia\u00e7\u00f5es patrimoniais positivas n\u00e3o reflectidas no resultado l\u00edquido (art. 21.\u00ba)", "202");
		positivePatrimonialChanges.setWidth(12);
		negativePatrimonialChanges = new AmountField(
				"Varia\u00e7\u00f5es patrimoniais negativas n\u00e3o reflectidas no resultado l\u00edquido (art. 24.\u00ba)", "203");
		negativePatrimonialChanges.setWidth(12);
		// Set by computeTotals as 201 + 202 - 203. It can be negative when 203 is larger, e.g. 100
		// + 0 - 300 = -200, and it enters 226 with that sign.
		adjustedResultSum = new AmountField("SOMA (campos 201 + 202 - 203)", "204");
		adjustedResultSum.setWidth(15);
		adjustedResultSum.setReadOnly();
		adjustedResultSum.setEditable(false);
		transparentEntityIncome = new AmountField(
				"Mat\u00e9ria colect\u00e1vel / lucro tribut\u00e1vel imputado por sociedades transparentes, ACE's ou AEIE's (art. 6.\u00ba)",
				"205");
		transparentEntityIncome.setWidth(12);
		insurancePremiums = new AmountField("Pr\u00e9mios de seguros e contribui\u00e7\u00f5es (art.23.\u00ba,n.\u00ba4)", "206");
		insurancePremiums.setWidth(12);
		depreciationNotAccepted = new AmountField(
				"Reintegra\u00e7\u00f5es e amortiza\u00e7\u00f5es n\u00e3o aceites como custos (art. 33.\u00ba, n.\u00ba4)", "207");
		depreciationNotAccepted.setWidth(12);
		provisionsNotDeductible = new AmountField(
				"Provis\u00f5es n\u00e3o dedut\u00edveis ou para al\u00e9m dos limites legais (arts. 34.\u00ba, 35.\u00ba,37.\u00ba e 38.\u00ba)", "208");
		provisionsNotDeductible.setWidth(12);
		socialUtilityExpenses = new AmountField("Realiza\u00e7\u00f5es de utilidade social n\u00e3o dedut\u00edveis (art. 40.\u00ba)", "209");
		socialUtilityExpenses.setWidth(12);
		donationsNotDeductible = new AmountField(
				"Donativos n\u00e3o previstos ou al\u00e9m dos limites legais (Estatuto do Mecenato - Dec.-Lei n.\u00ba74/99, de 16-3)",
				"210");
		donationsNotDeductible.setWidth(12);
		corporateTaxesAddBack = new AmountField(
				"IRC e outros impostos incidentes directa ou indirectamente sobre lucros [art. 42.\u00ba, n.\u00ba1, al\u00ednea a)]",
				"211");
		corporateTaxesAddBack.setWidth(12);
		finesAddBack = new AmountField(
				"Multas, coimas, juros compensat\u00f3rios e demais encargos pela pr\u00e1tica de infrac\u00e7\u00f5es [art. 42\u00ba, n.\u00ba1, al\u00ednea d)]",
				"212");
		finesAddBack.setWidth(12);
		indemnitiesAddBack = new AmountField("Indemniza\u00e7\u00f5es por eventos segur\u00e1veis [art. 42\u00ba, n.\u00ba1, al\u00ednea e)]",
				"213");
		indemnitiesAddBack.setWidth(12);
		confidentialExpenses = new AmountField("Despesas de car\u00e1cter confidencial [art. 42\u00ba, n.\u00ba1, al\u00ednea g)]", "214");
		confidentialExpenses.setWidth(12);
		accountingMinusValues = new AmountField("Menos-valias contabil\u00edsticas", "215");
		accountingMinusValues.setWidth(12);
		fiscalPlusValues = new AmountField("Mais-valias fiscais (art. 43.\u00ba)", "216");
		fiscalPlusValues.setWidth(12);
		taxCreditCorrections = new AmountField("Correc\u00e7\u00f5es nos casos de cr\u00e9dito de imposto (art. 62.\u00ba, n.\u00ba1)", "217");
		taxCreditCorrections.setWidth(12);
		revaluationIncreaseAddBack = new AmountField(
				"40% do aumento das reintegra\u00e7\u00f5es resultantes da reavalia\u00e7\u00e3o do imobilizado corp\u00f3reo", "218");
		revaluationIncreaseAddBack.setWidth(12);
		vehicleRentalCharges = new AmountField(
				"Import\u00e2ncias devidas pelo aluguer de viaturas sem condutor [art. 42.\u00ba, n.\u00ba1, al\u00ednea h)]", "220");
		vehicleRentalCharges.setWidth(12);
		equityMethodReversal = new AmountField(
				"Anula\u00e7\u00e3o do efeito do m\u00e9todo da equival\u00eancia patrimonial (art. 18.\u00ba, n.\u00ba7)", "222");
		equityMethodReversal.setWidth(12);
		travelAllowanceAddBack = new AmountField(
				"20% das despesas com ajudas de custo e de compensa\u00e7\u00e3o pela desloca\u00e7\u00e3o em viatura pr\u00f3pria do trabalhador [art. 42.\u00ba, n.\u00ba1, al\u00ednea f)]",
				"223");
		travelAllowanceAddBack.setWidth(12);
		priorYearCorrections = new AmountField("Correc\u00e7\u00f5es relativas a exerc\u00edcios anteriores", "224");
		priorYearCorrections.setWidth(12);
		transferPricingCorrections = new AmountField(
				"Correc\u00e7\u00f5es relativas a pre\u00e7os de transfer\u00eancia (art. 58.\u00ba, n.\u00ba8)", "251");
		transferPricingCorrections.setWidth(12);
		nonResidentPayments = new AmountField(
				"Pagamentos a entidades n\u00e3o residentes sujeitas a um regime fiscal previligiado (art. 59.\u00ba, n.\u00ba1)",
				"252");
		nonResidentPayments.setWidth(12);
		nonResidentProfitImputation = new AmountField(
				"Imputa\u00e7\u00e3o de lucros de sociedades n\u00e3o residentes sujeitas a um regime fiscal previligiado (art. 60.\u00ba)",
				"253");
		nonResidentProfitImputation.setWidth(12);
		thinCapitalization = new AmountField("Subcapitaliza\u00e7\u00e3o (art. 61.\u00ba, n.\u00ba1)", "254");
		thinCapitalization.setWidth(12);
		shareholderLoanInterest = new AmountField("Juros de suprimentos [art. 42.\u00ba, n.\u00ba1, al\u00ednea j)]", "255");
		shareholderLoanInterest.setWidth(12);
		fuelExpenses = new AmountField("Despesas com combust\u00edveis [art. 42.\u00ba, n.\u00ba1, al\u00ednea i)]", "256");
		fuelExpenses.setWidth(12);
		positiveAdjustment = new AmountField("Ajustamento positivo [art. 58.\u00ba-A, n.\u00ba3, al\u00ednea a)]", "257");
		positiveAdjustment.setWidth(12);
		blankField225 = new AmountField(" ", "225");
		blankField225.setWidth(12);
		// 226 adds 204 through 224, then 251 through 257, then 225. The caption's range "204 a
		// 225" follows the order of the rows on screen, not numeric order. Adding a new add-back
		// means updating both the grid and the sum in computeTotals.
		addBackSum226 = new AmountField("SOMA (campos 204 a 225)", "226");
		addBackSum226.setWidth(15);
		addBackSum226.setReadOnly();
		addBackSum226.setEditable(false);
		fiscalLossImputed = new AmountField("Preju\u00edzo fiscal imputado por ACE's ou AEIE's (art. 6.\u00ba)", "227");
		fiscalLossImputed.setWidth(12);
		provisionReductions = new AmountField("Redu\u00e7\u00e3o de provis\u00f5es tributadas", "228");
		provisionReductions.setWidth(12);
		accountingPlusValues = new AmountField("Mais-valias contabil\u00edsticas", "229");
		accountingPlusValues.setWidth(12);
		fiscalMinusValues = new AmountField("Menos-valias fiscais (art. 43.\u00ba)", "230");
		fiscalMinusValues.setWidth(12);
		taxRefunds = new AmountField("Restitui\u00e7\u00e3o de impostos n\u00e3o dedut\u00edveis e excesso da estimativa para impostos",
				"231");
		taxRefunds.setWidth(12);
		incomeArticle46 = new AmountField("Rendimentos nos termos do artigo 46.\u00ba", "232");
		incomeArticle46.setWidth(12);
		forestryCostUpdate = new AmountField("Actualiza\u00e7\u00e3o de encargos de explora\u00e7\u00f5es silv\u00edcolas (art. 18.\u00ba, n.\u00ba6)",
				"233");
		forestryCostUpdate.setWidth(12);
		fiscalBenefits = new AmountField("Benef\u00edcios fiscais", "234");
		fiscalBenefits.setWidth(12);
		equityMethodReversalDeduction = new AmountField(
				"Anula\u00e7\u00e3o do efeito do m\u00e9todo da equival\u00eancia patrimonial (art. 18.\u00ba, n.\u00ba7)", "235");
		equityMethodReversalDeduction.setWidth(12);
		socialUtilityRealizations = new AmountField("40% das realiza\u00e7\u00f5es de utilidade social (art. 40.\u00ba, n.\u00ba9)",
				"236");
		socialUtilityRealizations.setWidth(12);
		blankField237 = new AmountField(" ", "237");
		blankField237.setWidth(12);
		// Set by computeTotals as the plain sum of 227 to 237. Every term is added, none
		// subtracted.
		deductionSum238 = new AmountField("SOMA (campos 227 a 237)", "238");
		deductionSum238.setWidth(14);
		deductionSum238.setEditable(false);
		// 239 and 240 are filled only by computeTotals. Which one carries the result follows the
		// captions: 239 when 238 > 226, 240 when 226 >= 238.
		taxLossesCarriedForward = new AmountField(
				"PREJU\u00cdZOS PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312, e/ou 323 do Quadro 09)",
				"239");
		taxLossesCarriedForward.setWidth(14);
		taxLossesCarriedForward.setEditable(false);
		taxableProfit = new AmountField(
				"LUCRO TRIBUT\u00c1VEL (Se 226 >= 238) (A transportar para os campos 302, 313, e/ou 324 do Quadro 09)",
				"240");
		taxableProfit.setWidth(14);
		taxableProfit.setEditable(false);

		setLayout(new BorderLayout());
		add(createHeader(), BorderLayout.NORTH);

		JPanel wrapper = new JPanel();
		wrapper.setBorder(new LineBorder(Color.BLACK));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		wrapper.setLayout(new GridBagLayout());

		// Each field row uses four placeComponent calls. The second argument runs 0, 1, 2, 3
		// across the row, and the third is the same for all four cells and grows by one per row.
		// The cells hold a blank spacer, the value field, a panel with the caption on the left and
		// the detail panel filling the rest, and another blank spacer. Inserting a row means
		// renumbering the third argument of every later call.
		placeComponent(gbc, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) netResult).valueField, gbc);
		placeComponent(gbc, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel0 = new JPanel();
		wrapper.add(panel0, gbc);
		panel0.setLayout(new BorderLayout());
		panel0.add(netResult.label, BorderLayout.WEST);
		panel0.add(netResult.detailPanel, BorderLayout.CENTER);
		// The key is "f" followed by the code given to the AmountField constructor, one key per
		// code across the panel. Keep the two in step if a code changes.
		registerField("f201", netResult.detailPanel);
		placeComponent(gbc, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) positivePatrimonialChanges).valueField, gbc);
		placeComponent(gbc, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel1 = new JPanel();
		wrapper.add(panel1, gbc);
		panel1.setLayout(new BorderLayout());
		panel1.add(positivePatrimonialChanges.label, BorderLayout.WEST);
		panel1.add(positivePatrimonialChanges.detailPanel, BorderLayout.CENTER);
		registerField("f202", positivePatrimonialChanges.detailPanel);
		placeComponent(gbc, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) negativePatrimonialChanges).valueField, gbc);
		placeComponent(gbc, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel2 = new JPanel();
		wrapper.add(panel2, gbc);
		panel2.setLayout(new BorderLayout());
		panel2.add(negativePatrimonialChanges.label, BorderLayout.WEST);
		panel2.add(negativePatrimonialChanges.detailPanel, BorderLayout.CENTER);
		registerField("f203", negativePatrimonialChanges.detailPanel);
		placeComponent(gbc, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) adjustedResultSum).valueField, gbc);
		placeComponent(gbc, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel3 = new JPanel();
		wrapper.add(panel3, gbc);
		panel3.setLayout(new BorderLayout());
		panel3.add(adjustedResultSum.label, BorderLayout.WEST);
		panel3.add(adjustedResultSum.detailPanel, BorderLayout.CENTER);
		registerField("f204", adjustedResultSum.detailPanel);
		placeComponent(gbc, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		// Rows 4 and 32 carry the section titles A ACRESCER and A DEDUZIR in place of a field.
		// This cell has a 2 as its fourth argument, where the field cells have 1.
		placeComponent(gbc, 1, 4, 2, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("A ACRESCER", 0), gbc);
		placeComponent(gbc, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) transparentEntityIncome).valueField, gbc);
		placeComponent(gbc, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel4 = new JPanel();
		wrapper.add(panel4, gbc);
		panel4.setLayout(new BorderLayout());
		panel4.add(transparentEntityIncome.label, BorderLayout.WEST);
		panel4.add(transparentEntityIncome.detailPanel, BorderLayout.CENTER);
		registerField("f205", transparentEntityIncome.detailPanel);
		placeComponent(gbc, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) insurancePremiums).valueField, gbc);
		placeComponent(gbc, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel5 = new JPanel();
		wrapper.add(panel5, gbc);
		panel5.setLayout(new BorderLayout());
		panel5.add(insurancePremiums.label, BorderLayout.WEST);
		panel5.add(insurancePremiums.detailPanel, BorderLayout.CENTER);
		registerField("f206", insurancePremiums.detailPanel);
		placeComponent(gbc, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) depreciationNotAccepted).valueField, gbc);
		placeComponent(gbc, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel6 = new JPanel();
		wrapper.add(panel6, gbc);
		panel6.setLayout(new BorderLayout());
		panel6.add(depreciationNotAccepted.label, BorderLayout.WEST);
		panel6.add(depreciationNotAccepted.detailPanel, BorderLayout.CENTER);
		registerField("f207", depreciationNotAccepted.detailPanel);
		placeComponent(gbc, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) provisionsNotDeductible).valueField, gbc);
		placeComponent(gbc, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel7 = new JPanel();
		wrapper.add(panel7, gbc);
		panel7.setLayout(new BorderLayout());
		panel7.add(provisionsNotDeductible.label, BorderLayout.WEST);
		panel7.add(provisionsNotDeductible.detailPanel, BorderLayout.CENTER);
		registerField("f208", provisionsNotDeductible.detailPanel);
		placeComponent(gbc, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) socialUtilityExpenses).valueField, gbc);
		placeComponent(gbc, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel8 = new JPanel();
		wrapper.add(panel8, gbc);
		panel8.setLayout(new BorderLayout());
		panel8.add(socialUtilityExpenses.label, BorderLayout.WEST);
		panel8.add(socialUtilityExpenses.detailPanel, BorderLayout.CENTER);
		registerField("f209", socialUtilityExpenses.detailPanel);
		placeComponent(gbc, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) donationsNotDeductible).valueField, gbc);
		placeComponent(gbc, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel9 = new JPanel();
		wrapper.add(panel9, gbc);
		panel9.setLayout(new BorderLayout());
		panel9.add(donationsNotDeductible.label, BorderLayout.WEST);
		panel9.add(donationsNotDeductible.detailPanel, BorderLayout.CENTER);
		registerField("f210", donationsNotDeductible.detailPanel);
		placeComponent(gbc, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) corporateTaxesAddBack).valueField, gbc);
		placeComponent(gbc, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel10 = new JPanel();
		wrapper.add(panel10, gbc);
		panel10.setLayout(new BorderLayout());
		panel10.add(corporateTaxesAddBack.label, BorderLayout.WEST);
		panel10.add(corporateTaxesAddBack.detailPanel, BorderLayout.CENTER);
		registerField("f211", corporateTaxesAddBack.detailPanel);
		placeComponent(gbc, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) finesAddBack).valueField, gbc);
		placeComponent(gbc, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel11 = new JPanel();
		wrapper.add(panel11, gbc);
		panel11.setLayout(new BorderLayout());
		panel11.add(finesAddBack.label, BorderLayout.WEST);
		panel11.add(finesAddBack.detailPanel, BorderLayout.CENTER);
		registerField("f212", finesAddBack.detailPanel);
		placeComponent(gbc, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) indemnitiesAddBack).valueField, gbc);
		placeComponent(gbc, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel12 = new JPanel();
		wrapper.add(panel12, gbc);
		panel12.setLayout(new BorderLayout());
		panel12.add(indemnitiesAddBack.label, BorderLayout.WEST);
		panel12.add(indemnitiesAddBack.detailPanel, BorderLayout.CENTER);
		registerField("f213", indemnitiesAddBack.detailPanel);
		placeComponent(gbc, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) confidentialExpenses).valueField, gbc);
		placeComponent(gbc, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel13 = new JPanel();
		wrapper.add(panel13, gbc);
		panel13.setLayout(new BorderLayout());
		panel13.add(confidentialExpenses.label, BorderLayout.WEST);
		panel13.add(confidentialExpenses.detailPanel, BorderLayout.CENTER);
		registerField("f214", confidentialExpenses.detailPanel);
		placeComponent(gbc, 3, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 15, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) accountingMinusValues).valueField, gbc);
		placeComponent(gbc, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel14 = new JPanel();
		wrapper.add(panel14, gbc);
		panel14.setLayout(new BorderLayout());
		panel14.add(accountingMinusValues.label, BorderLayout.WEST);
		panel14.add(accountingMinusValues.detailPanel, BorderLayout.CENTER);
		registerField("f215", accountingMinusValues.detailPanel);
		placeComponent(gbc, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 16, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) fiscalPlusValues).valueField, gbc);
		placeComponent(gbc, 2, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel15 = new JPanel();
		wrapper.add(panel15, gbc);
		panel15.setLayout(new BorderLayout());
		panel15.add(fiscalPlusValues.label, BorderLayout.WEST);
		panel15.add(fiscalPlusValues.detailPanel, BorderLayout.CENTER);
		registerField("f216", fiscalPlusValues.detailPanel);
		placeComponent(gbc, 3, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 17, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) taxCreditCorrections).valueField, gbc);
		placeComponent(gbc, 2, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel16 = new JPanel();
		wrapper.add(panel16, gbc);
		panel16.setLayout(new BorderLayout());
		panel16.add(taxCreditCorrections.label, BorderLayout.WEST);
		panel16.add(taxCreditCorrections.detailPanel, BorderLayout.CENTER);
		registerField("f217", taxCreditCorrections.detailPanel);
		placeComponent(gbc, 3, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 18, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) revaluationIncreaseAddBack).valueField, gbc);
		placeComponent(gbc, 2, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel17 = new JPanel();
		wrapper.add(panel17, gbc);
		panel17.setLayout(new BorderLayout());
		panel17.add(revaluationIncreaseAddBack.label, BorderLayout.WEST);
		panel17.add(revaluationIncreaseAddBack.detailPanel, BorderLayout.CENTER);
		registerField("f218", revaluationIncreaseAddBack.detailPanel);
		placeComponent(gbc, 3, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 19, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) vehicleRentalCharges).valueField, gbc);
		placeComponent(gbc, 2, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel18 = new JPanel();
		wrapper.add(panel18, gbc);
		panel18.setLayout(new BorderLayout());
		panel18.add(vehicleRentalCharges.label, BorderLayout.WEST);
		panel18.add(vehicleRentalCharges.detailPanel, BorderLayout.CENTER);
		registerField("f220", vehicleRentalCharges.detailPanel);
		placeComponent(gbc, 3, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 20, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) equityMethodReversal).valueField, gbc);
		placeComponent(gbc, 2, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel19 = new JPanel();
		wrapper.add(panel19, gbc);
		panel19.setLayout(new BorderLayout());
		panel19.add(equityMethodReversal.label, BorderLayout.WEST);
		panel19.add(equityMethodReversal.detailPanel, BorderLayout.CENTER);
		registerField("f222", equityMethodReversal.detailPanel);
		placeComponent(gbc, 3, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 21, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) travelAllowanceAddBack).valueField, gbc);
		placeComponent(gbc, 2, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel20 = new JPanel();
		wrapper.add(panel20, gbc);
		panel20.setLayout(new BorderLayout());
		panel20.add(travelAllowanceAddBack.label, BorderLayout.WEST);
		panel20.add(travelAllowanceAddBack.detailPanel, BorderLayout.CENTER);
		registerField("f223", travelAllowanceAddBack.detailPanel);
		placeComponent(gbc, 3, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 22, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) priorYearCorrections).valueField, gbc);
		placeComponent(gbc, 2, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel21 = new JPanel();
		wrapper.add(panel21, gbc);
		panel21.setLayout(new BorderLayout());
		panel21.add(priorYearCorrections.label, BorderLayout.WEST);
		panel21.add(priorYearCorrections.detailPanel, BorderLayout.CENTER);
		registerField("f224", priorYearCorrections.detailPanel);
		placeComponent(gbc, 3, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 23, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) transferPricingCorrections).valueField, gbc);
		placeComponent(gbc, 2, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel22 = new JPanel();
		wrapper.add(panel22, gbc);
		panel22.setLayout(new BorderLayout());
		panel22.add(transferPricingCorrections.label, BorderLayout.WEST);
		panel22.add(transferPricingCorrections.detailPanel, BorderLayout.CENTER);
		registerField("f251", transferPricingCorrections.detailPanel);
		placeComponent(gbc, 3, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 24, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) nonResidentPayments).valueField, gbc);
		placeComponent(gbc, 2, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel23 = new JPanel();
		wrapper.add(panel23, gbc);
		panel23.setLayout(new BorderLayout());
		panel23.add(nonResidentPayments.label, BorderLayout.WEST);
		panel23.add(nonResidentPayments.detailPanel, BorderLayout.CENTER);
		registerField("f252", nonResidentPayments.detailPanel);
		placeComponent(gbc, 3, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 25, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) nonResidentProfitImputation).valueField, gbc);
		placeComponent(gbc, 2, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel24 = new JPanel();
		wrapper.add(panel24, gbc);
		panel24.setLayout(new BorderLayout());
		panel24.add(nonResidentProfitImputation.label, BorderLayout.WEST);
		panel24.add(nonResidentProfitImputation.detailPanel, BorderLayout.CENTER);
		registerField("f253", nonResidentProfitImputation.detailPanel);
		placeComponent(gbc, 3, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 26, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) thinCapitalization).valueField, gbc);
		placeComponent(gbc, 2, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel25 = new JPanel();
		wrapper.add(panel25, gbc);
		panel25.setLayout(new BorderLayout());
		panel25.add(thinCapitalization.label, BorderLayout.WEST);
		panel25.add(thinCapitalization.detailPanel, BorderLayout.CENTER);
		registerField("f254", thinCapitalization.detailPanel);
		placeComponent(gbc, 3, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 27, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) shareholderLoanInterest).valueField, gbc);
		placeComponent(gbc, 2, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel26 = new JPanel();
		wrapper.add(panel26, gbc);
		panel26.setLayout(new BorderLayout());
		panel26.add(shareholderLoanInterest.label, BorderLayout.WEST);
		panel26.add(shareholderLoanInterest.detailPanel, BorderLayout.CENTER);
		registerField("f255", shareholderLoanInterest.detailPanel);
		placeComponent(gbc, 3, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 28, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) fuelExpenses).valueField, gbc);
		placeComponent(gbc, 2, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel27 = new JPanel();
		wrapper.add(panel27, gbc);
		panel27.setLayout(new BorderLayout());
		panel27.add(fuelExpenses.label, BorderLayout.WEST);
		panel27.add(fuelExpenses.detailPanel, BorderLayout.CENTER);
		registerField("f256", fuelExpenses.detailPanel);
		placeComponent(gbc, 3, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 29, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) positiveAdjustment).valueField, gbc);
		placeComponent(gbc, 2, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel28 = new JPanel();
		wrapper.add(panel28, gbc);
		panel28.setLayout(new BorderLayout());
		panel28.add(positiveAdjustment.label, BorderLayout.WEST);
		panel28.add(positiveAdjustment.detailPanel, BorderLayout.CENTER);
		registerField("f257", positiveAdjustment.detailPanel);
		placeComponent(gbc, 3, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 30, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) blankField225).valueField, gbc);
		placeComponent(gbc, 2, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel29 = new JPanel();
		wrapper.add(panel29, gbc);
		panel29.setLayout(new BorderLayout());
		panel29.add(blankField225.label, BorderLayout.WEST);
		panel29.add(blankField225.detailPanel, BorderLayout.CENTER);
		registerField("f225", blankField225.detailPanel);
		placeComponent(gbc, 3, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 31, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) addBackSum226).valueField, gbc);
		placeComponent(gbc, 2, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel30 = new JPanel();
		wrapper.add(panel30, gbc);
		panel30.setLayout(new BorderLayout());
		panel30.add(addBackSum226.label, BorderLayout.WEST);
		panel30.add(addBackSum226.detailPanel, BorderLayout.CENTER);
		registerField("f226", addBackSum226.detailPanel);
		placeComponent(gbc, 3, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 32, 2, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("A DEDUZIR", 0), gbc);
		placeComponent(gbc, 2, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 33, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) fiscalLossImputed).valueField, gbc);
		placeComponent(gbc, 2, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel31 = new JPanel();
		wrapper.add(panel31, gbc);
		panel31.setLayout(new BorderLayout());
		panel31.add(fiscalLossImputed.label, BorderLayout.WEST);
		panel31.add(fiscalLossImputed.detailPanel, BorderLayout.CENTER);
		registerField("f227", fiscalLossImputed.detailPanel);
		placeComponent(gbc, 3, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 34, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) provisionReductions).valueField, gbc);
		placeComponent(gbc, 2, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel32 = new JPanel();
		wrapper.add(panel32, gbc);
		panel32.setLayout(new BorderLayout());
		panel32.add(provisionReductions.label, BorderLayout.WEST);
		panel32.add(provisionReductions.detailPanel, BorderLayout.CENTER);
		registerField("f228", provisionReductions.detailPanel);
		placeComponent(gbc, 3, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 35, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) accountingPlusValues).valueField, gbc);
		placeComponent(gbc, 2, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel33 = new JPanel();
		wrapper.add(panel33, gbc);
		panel33.setLayout(new BorderLayout());
		panel33.add(accountingPlusValues.label, BorderLayout.WEST);
		panel33.add(accountingPlusValues.detailPanel, BorderLayout.CENTER);
		registerField("f229", accountingPlusValues.detailPanel);
		placeComponent(gbc, 3, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 36, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) fiscalMinusValues).valueField, gbc);
		placeComponent(gbc, 2, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel34 = new JPanel();
		wrapper.add(panel34, gbc);
		panel34.setLayout(new BorderLayout());
		panel34.add(fiscalMinusValues.label, BorderLayout.WEST);
		panel34.add(fiscalMinusValues.detailPanel, BorderLayout.CENTER);
		registerField("f230", fiscalMinusValues.detailPanel);
		placeComponent(gbc, 3, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 37, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) taxRefunds).valueField, gbc);
		placeComponent(gbc, 2, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel35 = new JPanel();
		wrapper.add(panel35, gbc);
		panel35.setLayout(new BorderLayout());
		panel35.add(taxRefunds.label, BorderLayout.WEST);
		panel35.add(taxRefunds.detailPanel, BorderLayout.CENTER);
		registerField("f231", taxRefunds.detailPanel);
		placeComponent(gbc, 3, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 38, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) incomeArticle46).valueField, gbc);
		placeComponent(gbc, 2, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel36 = new JPanel();
		wrapper.add(panel36, gbc);
		panel36.setLayout(new BorderLayout());
		panel36.add(incomeArticle46.label, BorderLayout.WEST);
		panel36.add(incomeArticle46.detailPanel, BorderLayout.CENTER);
		registerField("f232", incomeArticle46.detailPanel);
		placeComponent(gbc, 3, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 39, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) forestryCostUpdate).valueField, gbc);
		placeComponent(gbc, 2, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel37 = new JPanel();
		wrapper.add(panel37, gbc);
		panel37.setLayout(new BorderLayout());
		panel37.add(forestryCostUpdate.label, BorderLayout.WEST);
		panel37.add(forestryCostUpdate.detailPanel, BorderLayout.CENTER);
		registerField("f233", forestryCostUpdate.detailPanel);
		placeComponent(gbc, 3, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 40, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) fiscalBenefits).valueField, gbc);
		placeComponent(gbc, 2, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel38 = new JPanel();
		wrapper.add(panel38, gbc);
		panel38.setLayout(new BorderLayout());
		panel38.add(fiscalBenefits.label, BorderLayout.WEST);
		panel38.add(fiscalBenefits.detailPanel, BorderLayout.CENTER);
		registerField("f234", fiscalBenefits.detailPanel);
		placeComponent(gbc, 3, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 41, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) equityMethodReversalDeduction).valueField, gbc);
		placeComponent(gbc, 2, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel39 = new JPanel();
		wrapper.add(panel39, gbc);
		panel39.setLayout(new BorderLayout());
		panel39.add(equityMethodReversalDeduction.label, BorderLayout.WEST);
		panel39.add(equityMethodReversalDeduction.detailPanel, BorderLayout.CENTER);
		registerField("f235", equityMethodReversalDeduction.detailPanel);
		placeComponent(gbc, 3, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 42, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) socialUtilityRealizations).valueField, gbc);
		placeComponent(gbc, 2, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel40 = new JPanel();
		wrapper.add(panel40, gbc);
		panel40.setLayout(new BorderLayout());
		panel40.add(socialUtilityRealizations.label, BorderLayout.WEST);
		panel40.add(socialUtilityRealizations.detailPanel, BorderLayout.CENTER);
		registerField("f236", socialUtilityRealizations.detailPanel);
		placeComponent(gbc, 3, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 43, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) blankField237).valueField, gbc);
		placeComponent(gbc, 2, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel41 = new JPanel();
		wrapper.add(panel41, gbc);
		panel41.setLayout(new BorderLayout());
		panel41.add(blankField237.label, BorderLayout.WEST);
		panel41.add(blankField237.detailPanel, BorderLayout.CENTER);
		registerField("f237", blankField237.detailPanel);
		placeComponent(gbc, 3, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 44, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) deductionSum238).valueField, gbc);
		placeComponent(gbc, 2, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel42 = new JPanel();
		wrapper.add(panel42, gbc);
		panel42.setLayout(new BorderLayout());
		panel42.add(deductionSum238.label, BorderLayout.WEST);
		panel42.add(deductionSum238.detailPanel, BorderLayout.CENTER);
		registerField("f238", deductionSum238.detailPanel);
		placeComponent(gbc, 3, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 45, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) taxLossesCarriedForward).valueField, gbc);
		placeComponent(gbc, 2, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel43 = new JPanel();
		wrapper.add(panel43, gbc);
		panel43.setLayout(new BorderLayout());
		panel43.add(taxLossesCarriedForward.label, BorderLayout.WEST);
		panel43.add(taxLossesCarriedForward.detailPanel, BorderLayout.CENTER);
		registerField("f239", taxLossesCarriedForward.detailPanel);
		placeComponent(gbc, 3, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 0, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		placeComponent(gbc, 1, 46, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		wrapper.add(((AmountField) taxableProfit).valueField, gbc);
		placeComponent(gbc, 2, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		JPanel panel44 = new JPanel();
		wrapper.add(panel44, gbc);
		panel44.setLayout(new BorderLayout());
		panel44.add(taxableProfit.label, BorderLayout.WEST);
		panel44.add(taxableProfit.detailPanel, BorderLayout.CENTER);
		registerField("f240", taxableProfit.detailPanel);
		placeComponent(gbc, 3, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		wrapper.add(createLabel("", 0, BorderFactory.createEmptyBorder()), gbc);
		// Filler in row 47, below the last field row. It is the only call with a 1 in its seventh
		// argument, where every field row has 0.
		placeComponent(gbc, 1, 47, 1, 1, 1, 1);
		wrapper.add(new JPanel(), gbc);
		// Added without a constraint, so BorderLayout puts the grid in CENTER, below the header in
		// NORTH.
		add(wrapper);

		initListeners();
		loadFieldsFromModel();

		// Handlers are attached only after the initial load. The values put in place by
		// loadFieldsFromModel are therefore already showing when this panel starts receiving the
		// fields' focus and key events.
		netResult.addFocusHandler(this);
		netResult.addKeyHandler(this);
		positivePatrimonialChanges.addFocusHandler(this);
		positivePatrimonialChanges.addKeyHandler(this);
		negativePatrimonialChanges.addFocusHandler(this);
		negativePatrimonialChanges.addKeyHandler(this);
		// 204 gets a focus handler but no key handler. Every other field gets both, including the
		// non-editable totals 226, 238, 239 and 240.
		adjustedResultSum.addFocusHandler(this);
		transparentEntityIncome.addFocusHandler(this);
		transparentEntityIncome.addKeyHandler(this);
		insurancePremiums.addFocusHandler(this);
		insurancePremiums.addKeyHandler(this);
		depreciationNotAccepted.addFocusHandler(this);
		depreciationNotAccepted.addKeyHandler(this);
		provisionsNotDeductible.addFocusHandler(this);
		provisionsNotDeductible.addKeyHandler(this);
		socialUtilityExpenses.addFocusHandler(this);
		socialUtilityExpenses.addKeyHandler(this);
		donationsNotDeductible.addFocusHandler(this);
		donationsNotDeductible.addKeyHandler(this);
		corporateTaxesAddBack.addFocusHandler(this);
		corporateTaxesAddBack.addKeyHandler(this);
		finesAddBack.addFocusHandler(this);
		finesAddBack.addKeyHandler(this);
		indemnitiesAddBack.addFocusHandler(this);
		indemnitiesAddBack.addKeyHandler(this);
		confidentialExpenses.addFocusHandler(this);
		confidentialExpenses.addKeyHandler(this);
		accountingMinusValues.addFocusHandler(this);
		accountingMinusValues.addKeyHandler(this);
		fiscalPlusValues.addFocusHandler(this);
		fiscalPlusValues.addKeyHandler(this);
		taxCreditCorrections.addFocusHandler(this);
		taxCreditCorrections.addKeyHandler(this);
		revaluationIncreaseAddBack.addFocusHandler(this);
		revaluationIncreaseAddBack.addKeyHandler(this);
		vehicleRentalCharges.addFocusHandler(this);
		vehicleRentalCharges.addKeyHandler(this);
		equityMethodReversal.addFocusHandler(this);
		equityMethodReversal.addKeyHandler(this);
		travelAllowanceAddBack.addFocusHandler(this);
		travelAllowanceAddBack.addKeyHandler(this);
		priorYearCorrections.addFocusHandler(this);
		priorYearCorrections.addKeyHandler(this);
		transferPricingCorrections.addFocusHandler(this);
		transferPricingCorrections.addKeyHandler(this);
		nonResidentPayments.addFocusHandler(this);
		nonResidentPayments.addKeyHandler(this);
		nonResidentProfitImputation.addFocusHandler(this);
		nonResidentProfitImputation.addKeyHandler(this);
		thinCapitalization.addFocusHandler(this);
		thinCapitalization.addKeyHandler(this);
		shareholderLoanInterest.addFocusHandler(this);
		shareholderLoanInterest.addKeyHandler(this);
		fuelExpenses.addFocusHandler(this);
		fuelExpenses.addKeyHandler(this);
		positiveAdjustment.addFocusHandler(this);
		positiveAdjustment.addKeyHandler(this);
		blankField225.addFocusHandler(this);
		blankField225.addKeyHandler(this);
		addBackSum226.addFocusHandler(this);
		addBackSum226.addKeyHandler(this);
		fiscalLossImputed.addFocusHandler(this);
		fiscalLossImputed.addKeyHandler(this);
		provisionReductions.addFocusHandler(this);
		provisionReductions.addKeyHandler(this);
		accountingPlusValues.addFocusHandler(this);
		accountingPlusValues.addKeyHandler(this);
		fiscalMinusValues.addFocusHandler(this);
		fiscalMinusValues.addKeyHandler(this);
		taxRefunds.addFocusHandler(this);
		taxRefunds.addKeyHandler(this);
		incomeArticle46.addFocusHandler(this);
		incomeArticle46.addKeyHandler(this);
		forestryCostUpdate.addFocusHandler(this);
		forestryCostUpdate.addKeyHandler(this);
		fiscalBenefits.addFocusHandler(this);
		fiscalBenefits.addKeyHandler(this);
		equityMethodReversalDeduction.addFocusHandler(this);
		equityMethodReversalDeduction.addKeyHandler(this);
		socialUtilityRealizations.addFocusHandler(this);
		socialUtilityRealizations.addKeyHandler(this);
		blankField237.addFocusHandler(this);
		blankField237.addKeyHandler(this);
		deductionSum238.addFocusHandler(this);
		deductionSum238.addKeyHandler(this);
		taxLossesCarriedForward.addFocusHandler(this);
		taxLossesCarriedForward.addKeyHandler(this);
		taxableProfit.addFocusHandler(this);
		taxableProfit.addKeyHandler(this);
	}

	public void initListeners() {
	}

	/**
	 * Copies each field's text into the model. A non-empty field goes through its setter. An empty
	 * one only has its Enabled flag cleared, and the value already held in the model stays in
	 * place. computeTotals then counts that entry as 0, and loadFieldsFromModel shows it as an
	 * empty field. The derived fields 204, 226, 238, 239 and 240 are copied back as well, so
	 * whatever they display overwrites the model. The safe order is therefore apply, then
	 * computeTotals, then loadFieldsFromModel. Calling this again after computeTotals without
	 * reloading replaces the new totals with the old displayed ones.
	 */
	public void applyFieldsToModel() {
		if (!netResult.isEmpty()) {
			model.setNetResult(netResult.getText());
		} else {
			model.netResultEnabled = false;
		}
		if (!positivePatrimonialChanges.isEmpty()) {
			model.setPositivePatrimonialChanges(positivePatrimonialChanges.getText());
		} else {
			model.positivePatrimonialChangesEnabled = false;
		}
		if (!negativePatrimonialChanges.isEmpty()) {
			model.setNegativePatrimonialChanges(negativePatrimonialChanges.getText());
		} else {
			model.negativePatrimonialChangesEnabled = false;
		}
		if (!adjustedResultSum.isEmpty()) {
			model.setAdjustedResultSum(adjustedResultSum.getText());
		} else {
			model.adjustedResultSumEnabled = false;
		}
		if (!transparentEntityIncome.isEmpty()) {
			model.setTransparentEntityIncome(transparentEntityIncome.getText());
		} else {
			model.transparentEntityIncomeEnabled = false;
		}
		if (!insurancePremiums.isEmpty()) {
			model.setInsurancePremiums(insurancePremiums.getText());
		} else {
			model.insurancePremiumsEnabled = false;
		}
		if (!depreciationNotAccepted.isEmpty()) {
			model.setDepreciationNotAccepted(depreciationNotAccepted.getText());
		} else {
			model.depreciationNotAcceptedEnabled = false;
		}
		if (!provisionsNotDeductible.isEmpty()) {
			model.setProvisionsNotDeductible(provisionsNotDeductible.getText());
		} else {
			model.provisionsNotDeductibleEnabled = false;
		}
		if (!socialUtilityExpenses.isEmpty()) {
			model.setSocialUtilityExpenses(socialUtilityExpenses.getText());
		} else {
			model.socialUtilityExpensesEnabled = false;
		}
		if (!donationsNotDeductible.isEmpty()) {
			model.setDonationsNotDeductible(donationsNotDeductible.getText());
		} else {
			model.donationsNotDeductibleEnabled = false;
		}
		if (!corporateTaxesAddBack.isEmpty()) {
			model.setCorporateTaxesAddBack(corporateTaxesAddBack.getText());
		} else {
			model.corporateTaxesAddBackEnabled = false;
		}
		if (!finesAddBack.isEmpty()) {
			model.setFinesAddBack(finesAddBack.getText());
		} else {
			model.finesAddBackEnabled = false;
		}
		if (!indemnitiesAddBack.isEmpty()) {
			model.setIndemnitiesAddBack(indemnitiesAddBack.getText());
		} else {
			model.indemnitiesAddBackEnabled = false;
		}
		if (!confidentialExpenses.isEmpty()) {
			model.setConfidentialExpenses(confidentialExpenses.getText());
		} else {
			model.confidentialExpensesEnabled = false;
		}
		if (!accountingMinusValues.isEmpty()) {
			model.setAccountingMinusValues(accountingMinusValues.getText());
		} else {
			model.accountingMinusValuesEnabled = false;
		}
		if (!fiscalPlusValues.isEmpty()) {
			model.setFiscalPlusValues(fiscalPlusValues.getText());
		} else {
			model.fiscalPlusValuesEnabled = false;
		}
		if (!taxCreditCorrections.isEmpty()) {
			model.setTaxCreditCorrections(taxCreditCorrections.getText());
		} else {
			model.taxCreditCorrectionsEnabled = false;
		}
		if (!revaluationIncreaseAddBack.isEmpty()) {
			model.setRevaluationIncreaseAddBack(revaluationIncreaseAddBack.getText());
		} else {
			model.revaluationIncreaseAddBackEnabled = false;
		}
		if (!vehicleRentalCharges.isEmpty()) {
			model.setVehicleRentalCharges(vehicleRentalCharges.getText());
		} else {
			model.vehicleRentalChargesEnabled = false;
		}
		if (!equityMethodReversal.isEmpty()) {
			model.setEquityMethodReversal(equityMethodReversal.getText());
		} else {
			model.equityMethodReversalEnabled = false;
		}
		if (!travelAllowanceAddBack.isEmpty()) {
			model.setTravelAllowanceAddBack(travelAllowanceAddBack.getText());
		} else {
			model.travelAllowanceAddBackEnabled = false;
		}
		if (!priorYearCorrections.isEmpty()) {
			model.setPriorYearCorrections(priorYearCorrections.getText());
		} else {
			model.priorYearCorrectionsEnabled = false;
		}
		if (!transferPricingCorrections.isEmpty()) {
			model.setTransferPricingCorrections(transferPricingCorrections.getText());
		} else {
			model.transferPricingCorrectionsEnabled = false;
		}
		if (!nonResidentPayments.isEmpty()) {
			model.setNonResidentPayments(nonResidentPayments.getText());
		} else {
			model.nonResidentPaymentsEnabled = false;
		}
		if (!nonResidentProfitImputation.isEmpty()) {
			model.setNonResidentProfitImputation(nonResidentProfitImputation.getText());
		} else {
			model.nonResidentProfitImputationEnabled = false;
		}
		if (!thinCapitalization.isEmpty()) {
			model.setThinCapitalization(thinCapitalization.getText());
		} else {
			model.thinCapitalizationEnabled = false;
		}
		if (!shareholderLoanInterest.isEmpty()) {
			model.setShareholderLoanInterest(shareholderLoanInterest.getText());
		} else {
			model.shareholderLoanInterestEnabled = false;
		}
		if (!fuelExpenses.isEmpty()) {
			model.setFuelExpenses(fuelExpenses.getText());
		} else {
			model.fuelExpensesEnabled = false;
		}
		if (!positiveAdjustment.isEmpty()) {
			model.setPositiveAdjustment(positiveAdjustment.getText());
		} else {
			model.positiveAdjustmentEnabled = false;
		}
		if (!blankField225.isEmpty()) {
			model.setBlankField225(blankField225.getText());
		} else {
			model.blankField225Enabled = false;
		}
		if (!addBackSum226.isEmpty()) {
			model.setAddBackSum226(addBackSum226.getText());
		} else {
			model.addBackSum226Enabled = false;
		}
		if (!fiscalLossImputed.isEmpty()) {
			model.setFiscalLossImputed(fiscalLossImputed.getText());
		} else {
			model.fiscalLossImputedEnabled = false;
		}
		if (!provisionReductions.isEmpty()) {
			model.setProvisionReductions(provisionReductions.getText());
		} else {
			model.provisionReductionsEnabled = false;
		}
		if (!accountingPlusValues.isEmpty()) {
			model.setAccountingPlusValues(accountingPlusValues.getText());
		} else {
			model.accountingPlusValuesEnabled = false;
		}
		if (!fiscalMinusValues.isEmpty()) {
			model.setFiscalMinusValues(fiscalMinusValues.getText());
		} else {
			model.fiscalMinusValuesEnabled = false;
		}
		if (!taxRefunds.isEmpty()) {
			model.setTaxRefunds(taxRefunds.getText());
		} else {
			model.taxRefundsEnabled = false;
		}
		if (!incomeArticle46.isEmpty()) {
			model.setIncomeArticle46(incomeArticle46.getText());
		} else {
			model.incomeArticle46Enabled = false;
		}
		if (!forestryCostUpdate.isEmpty()) {
			model.setForestryCostUpdate(forestryCostUpdate.getText());
		} else {
			model.forestryCostUpdateEnabled = false;
		}
		if (!fiscalBenefits.isEmpty()) {
			model.setFiscalBenefits(fiscalBenefits.getText());
		} else {
			model.fiscalBenefitsEnabled = false;
		}
		if (!equityMethodReversalDeduction.isEmpty()) {
			model.setEquityMethodReversalDeduction(equityMethodReversalDeduction.getText());
		} else {
			model.equityMethodReversalDeductionEnabled = false;
		}
		if (!socialUtilityRealizations.isEmpty()) {
			model.setSocialUtilityRealizations(socialUtilityRealizations.getText());
		} else {
			model.socialUtilityRealizationsEnabled = false;
		}
		if (!blankField237.isEmpty()) {
			model.setBlankField237(blankField237.getText());
		} else {
			model.blankField237Enabled = false;
		}
		if (!deductionSum238.isEmpty()) {
			model.setDeductionSum238(deductionSum238.getText());
		} else {
			model.deductionSum238Enabled = false;
		}
		if (!taxLossesCarriedForward.isEmpty()) {
			model.setTaxLossesCarriedForward(taxLossesCarriedForward.getText());
		} else {
			model.taxLossesCarriedForwardEnabled = false;
		}
		if (!taxableProfit.isEmpty()) {
			model.setTaxableProfit(taxableProfit.getText());
		} else {
			model.taxableProfitEnabled = false;
		}
	}

	public void reset() {

	}

	/**
	 * Inverse of applyFieldsToModel. An entry whose Enabled flag is false is shown as an empty
	 * field, not as the value the model still holds. It dereferences every AmountField, so it must
	 * only run after all of them have been created.
	 */
	public void loadFieldsFromModel() {
		if (model.netResultEnabled) {
			netResult.setValue(model.getNetResult());
		} else {
			netResult.clearField();
		}
		if (model.positivePatrimonialChangesEnabled) {
			positivePatrimonialChanges.setValue(model.getPositivePatrimonialChanges());
		} else {
			positivePatrimonialChanges.clearField();
		}
		if (model.negativePatrimonialChangesEnabled) {
			negativePatrimonialChanges.setValue(model.getNegativePatrimonialChanges());
		} else {
			negativePatrimonialChanges.clearField();
		}
		if (model.adjustedResultSumEnabled) {
			adjustedResultSum.setValue(model.getAdjustedResultSum());
		} else {
			adjustedResultSum.clearField();
		}
		if (model.transparentEntityIncomeEnabled) {
			transparentEntityIncome.setValue(model.getTransparentEntityIncome());
		} else {
			transparentEntityIncome.clearField();
		}
		if (model.insurancePremiumsEnabled) {
			insurancePremiums.setValue(model.getInsurancePremiums());
		} else {
			insurancePremiums.clearField();
		}
		if (model.depreciationNotAcceptedEnabled) {
			depreciationNotAccepted.setValue(model.getDepreciationNotAccepted());
		} else {
			depreciationNotAccepted.clearField();
		}
		if (model.provisionsNotDeductibleEnabled) {
			provisionsNotDeductible.setValue(model.getProvisionsNotDeductible());
		} else {
			provisionsNotDeductible.clearField();
		}
		if (model.socialUtilityExpensesEnabled) {
			socialUtilityExpenses.setValue(model.getSocialUtilityExpenses());
		} else {
			socialUtilityExpenses.clearField();
		}
		if (model.donationsNotDeductibleEnabled) {
			donationsNotDeductible.setValue(model.getDonationsNotDeductible());
		} else {
			donationsNotDeductible.clearField();
		}
		if (model.corporateTaxesAddBackEnabled) {
			corporateTaxesAddBack.setValue(model.getCorporateTaxesAddBack());
		} else {
			corporateTaxesAddBack.clearField();
		}
		if (model.finesAddBackEnabled) {
			finesAddBack.setValue(model.getFinesAddBack());
		} else {
			finesAddBack.clearField();
		}
		if (model.indemnitiesAddBackEnabled) {
			indemnitiesAddBack.setValue(model.getIndemnitiesAddBack());
		} else {
			indemnitiesAddBack.clearField();
		}
		if (model.confidentialExpensesEnabled) {
			confidentialExpenses.setValue(model.getConfidentialExpenses());
		} else {
			confidentialExpenses.clearField();
		}
		if (model.accountingMinusValuesEnabled) {
			accountingMinusValues.setValue(model.getAccountingMinusValues());
		} else {
			accountingMinusValues.clearField();
		}
		if (model.fiscalPlusValuesEnabled) {
			fiscalPlusValues.setValue(model.getFiscalPlusValues());
		} else {
			fiscalPlusValues.clearField();
		}
		if (model.taxCreditCorrectionsEnabled) {
			taxCreditCorrections.setValue(model.getTaxCreditCorrections());
		} else {
			taxCreditCorrections.clearField();
		}
		if (model.revaluationIncreaseAddBackEnabled) {
			revaluationIncreaseAddBack.setValue(model.getRevaluationIncreaseAddBack());
		} else {
			revaluationIncreaseAddBack.clearField();
		}
		if (model.vehicleRentalChargesEnabled) {
			vehicleRentalCharges.setValue(model.getVehicleRentalCharges());
		} else {
			vehicleRentalCharges.clearField();
		}
		if (model.equityMethodReversalEnabled) {
			equityMethodReversal.setValue(model.getEquityMethodReversal());
		} else {
			equityMethodReversal.clearField();
		}
		if (model.travelAllowanceAddBackEnabled) {
			travelAllowanceAddBack.setValue(model.getTravelAllowanceAddBack());
		} else {
			travelAllowanceAddBack.clearField();
		}
		if (model.priorYearCorrectionsEnabled) {
			priorYearCorrections.setValue(model.getPriorYearCorrections());
		} else {
			priorYearCorrections.clearField();
		}
		if (model.transferPricingCorrectionsEnabled) {
			transferPricingCorrections.setValue(model.getTransferPricingCorrections());
		} else {
			transferPricingCorrections.clearField();
		}
		if (model.nonResidentPaymentsEnabled) {
			nonResidentPayments.setValue(model.getNonResidentPayments());
		} else {
			nonResidentPayments.clearField();
		}
		if (model.nonResidentProfitImputationEnabled) {
			nonResidentProfitImputation.setValue(model.getNonResidentProfitImputation());
		} else {
			nonResidentProfitImputation.clearField();
		}
		if (model.thinCapitalizationEnabled) {
			thinCapitalization.setValue(model.getThinCapitalization());
		} else {
			thinCapitalization.clearField();
		}
		if (model.shareholderLoanInterestEnabled) {
			shareholderLoanInterest.setValue(model.getShareholderLoanInterest());
		} else {
			shareholderLoanInterest.clearField();
		}
		if (model.fuelExpensesEnabled) {
			fuelExpenses.setValue(model.getFuelExpenses());
		} else {
			fuelExpenses.clearField();
		}
		if (model.positiveAdjustmentEnabled) {
			positiveAdjustment.setValue(model.getPositiveAdjustment());
		} else {
			positiveAdjustment.clearField();
		}
		if (model.blankField225Enabled) {
			blankField225.setValue(model.getBlankField225());
		} else {
			blankField225.clearField();
		}
		if (model.addBackSum226Enabled) {
			addBackSum226.setValue(model.getAddBackSum226());
		} else {
			addBackSum226.clearField();
		}
		if (model.fiscalLossImputedEnabled) {
			fiscalLossImputed.setValue(model.getFiscalLossImputed());
		} else {
			fiscalLossImputed.clearField();
		}
		if (model.provisionReductionsEnabled) {
			provisionReductions.setValue(model.getProvisionReductions());
		} else {
			provisionReductions.clearField();
		}
		if (model.accountingPlusValuesEnabled) {
			accountingPlusValues.setValue(model.getAccountingPlusValues());
		} else {
			accountingPlusValues.clearField();
		}
		if (model.fiscalMinusValuesEnabled) {
			fiscalMinusValues.setValue(model.getFiscalMinusValues());
		} else {
			fiscalMinusValues.clearField();
		}
		if (model.taxRefundsEnabled) {
			taxRefunds.setValue(model.getTaxRefunds());
		} else {
			taxRefunds.clearField();
		}
		if (model.incomeArticle46Enabled) {
			incomeArticle46.setValue(model.getIncomeArticle46());
		} else {
			incomeArticle46.clearField();
		}
		if (model.forestryCostUpdateEnabled) {
			forestryCostUpdate.setValue(model.getForestryCostUpdate());
		} else {
			forestryCostUpdate.clearField();
		}
		if (model.fiscalBenefitsEnabled) {
			fiscalBenefits.setValue(model.getFiscalBenefits());
		} else {
			fiscalBenefits.clearField();
		}
		if (model.equityMethodReversalDeductionEnabled) {
			equityMethodReversalDeduction.setValue(model.getEquityMethodReversalDeduction());
		} else {
			equityMethodReversalDeduction.clearField();
		}
		if (model.socialUtilityRealizationsEnabled) {
			socialUtilityRealizations.setValue(model.getSocialUtilityRealizations());
		} else {
			socialUtilityRealizations.clearField();
		}
		if (model.blankField237Enabled) {
			blankField237.setValue(model.getBlankField237());
		} else {
			blankField237.clearField();
		}
		if (model.deductionSum238Enabled) {
			deductionSum238.setValue(model.getDeductionSum238());
		} else {
			deductionSum238.clearField();
		}
		if (model.taxLossesCarriedForwardEnabled) {
			taxLossesCarriedForward.setValue(model.getTaxLossesCarriedForward());
		} else {
			taxLossesCarriedForward.clearField();
		}
		if (model.taxableProfitEnabled) {
			taxableProfit.setValue(model.getTaxableProfit());
		} else {
			taxableProfit.clearField();
		}
	}

	/**
	 * Derives 204, 226, 238 and then 239 or 240 from the model alone. Any entry whose Enabled flag
	 * is false counts as 0. No AmountField is read or written, so the screen changes only after
	 * loadFieldsFromModel runs. The steps must stay in this order: 226 reads 204 back from the
	 * model, and the final comparison reads 226 and 238 back from the model. Worked numbers: 201 =
	 * 1000, 202 = 200 and 203 = 50 give 204 = 1150, and with nothing else entered 226 = 1150. If
	 * 238 = 1400, then 239 = 250. If 238 = 900, then 239 = 0 and 240 = 250.
	 */
	public void computeTotals() {
		// field 204 = 201 + 202 - 203
		model.setAdjustedResultSum(((model.netResultEnabled ? model.getNetResult() : 0)
				+ (model.positivePatrimonialChangesEnabled ? model.getPositivePatrimonialChanges() : 0)
				- (model.negativePatrimonialChangesEnabled ? model.getNegativePatrimonialChanges() : 0)));
		// field 226 = sum of fields 204 to 225
		model.setAddBackSum226(((0 + (model.adjustedResultSumEnabled ? model.getAdjustedResultSum() : 0)
				+ (model.transparentEntityIncomeEnabled ? model.getTransparentEntityIncome() : 0)
				+ (model.insurancePremiumsEnabled ? model.getInsurancePremiums() : 0)
				+ (model.depreciationNotAcceptedEnabled ? model.getDepreciationNotAccepted() : 0)
				+ (model.provisionsNotDeductibleEnabled ? model.getProvisionsNotDeductible() : 0)
				+ (model.socialUtilityExpensesEnabled ? model.getSocialUtilityExpenses() : 0)
				+ (model.donationsNotDeductibleEnabled ? model.getDonationsNotDeductible() : 0)
				+ (model.corporateTaxesAddBackEnabled ? model.getCorporateTaxesAddBack() : 0)
				+ (model.finesAddBackEnabled ? model.getFinesAddBack() : 0)
				+ (model.indemnitiesAddBackEnabled ? model.getIndemnitiesAddBack() : 0)
				+ (model.confidentialExpensesEnabled ? model.getConfidentialExpenses() : 0)
				+ (model.accountingMinusValuesEnabled ? model.getAccountingMinusValues() : 0)
				+ (model.fiscalPlusValuesEnabled ? model.getFiscalPlusValues() : 0)
				+ (model.taxCreditCorrectionsEnabled ? model.getTaxCreditCorrections() : 0)
				+ (model.revaluationIncreaseAddBackEnabled ? model.getRevaluationIncreaseAddBack() : 0)
				+ (model.vehicleRentalChargesEnabled ? model.getVehicleRentalCharges() : 0)
				+ (model.equityMethodReversalEnabled ? model.getEquityMethodReversal() : 0)
				+ (model.travelAllowanceAddBackEnabled ? model.getTravelAllowanceAddBack() : 0)
				+ (model.priorYearCorrectionsEnabled ? model.getPriorYearCorrections() : 0)
				+ (model.transferPricingCorrectionsEnabled ? model.getTransferPricingCorrections() : 0)
				+ (model.nonResidentPaymentsEnabled ? model.getNonResidentPayments() : 0)
				+ (model.nonResidentProfitImputationEnabled ? model.getNonResidentProfitImputation() : 0)
				+ (model.thinCapitalizationEnabled ? model.getThinCapitalization() : 0)
				+ (model.shareholderLoanInterestEnabled ? model.getShareholderLoanInterest() : 0)
				+ (model.fuelExpensesEnabled ? model.getFuelExpenses() : 0)
				+ (model.positiveAdjustmentEnabled ? model.getPositiveAdjustment() : 0)
				+ (model.blankField225Enabled ? model.getBlankField225() : 0))));
		// field 238 = sum of fields 227 to 237
		model.setDeductionSum238(((0 + (model.fiscalLossImputedEnabled ? model.getFiscalLossImputed() : 0)
				+ (model.provisionReductionsEnabled ? model.getProvisionReductions() : 0)
				+ (model.accountingPlusValuesEnabled ? model.getAccountingPlusValues() : 0)
				+ (model.fiscalMinusValuesEnabled ? model.getFiscalMinusValues() : 0)
				+ (model.taxRefundsEnabled ? model.getTaxRefunds() : 0)
				+ (model.incomeArticle46Enabled ? model.getIncomeArticle46() : 0)
				+ (model.forestryCostUpdateEnabled ? model.getForestryCostUpdate() : 0)
				+ (model.fiscalBenefitsEnabled ? model.getFiscalBenefits() : 0)
				+ (model.equityMethodReversalDeductionEnabled ? model.getEquityMethodReversalDeduction() : 0)
				+ (model.socialUtilityRealizationsEnabled ? model.getSocialUtilityRealizations() : 0)
				+ (model.blankField237Enabled ? model.getBlankField237() : 0))));
		// field 239 holds the loss when 238 > 226, field 240 the profit otherwise
		if (((model.deductionSum238Enabled ? model.getDeductionSum238() : 0)
				> (model.addBackSum226Enabled ? model.getAddBackSum226() : 0))) {
			// Reached only when the deductions in 238 exceed the add-backs in 226, so the value
			// stored in 239 is always positive. For example, 238 = 1400 and 226 = 1150 give 250.
			model.setTaxLossesCarriedForward(((model.deductionSum238Enabled ? model.getDeductionSum238() : 0)
					- (model.addBackSum226Enabled ? model.getAddBackSum226() : 0)));
		}
		// This test is the exact complement of the one above, so exactly one of the two writes to
		// 239 happens on every call. A tie such as 226 = 238 = 700 lands here and stores 0.
		if (((model.addBackSum226Enabled ? model.getAddBackSum226() : 0)
				>= (model.deductionSum238Enabled ? model.getDeductionSum238() : 0))) {
			model.setTaxLossesCarriedForward(0);
		}
		// Same condition as the block above. In this branch 239 has just been set to 0, and 240
		// receives 226 - 238, which cannot be negative. For example, 226 = 1150 and 238 = 900 give
		// 250, and a tie of 700 and 700 gives 0.
		if (((model.addBackSum226Enabled ? model.getAddBackSum226() : 0)
				>= (model.deductionSum238Enabled ? model.getDeductionSum238() : 0))) {
			model.setTaxableProfit(((model.addBackSum226Enabled ? model.getAddBackSum226() : 0)
					- (model.deductionSum238Enabled ? model.getDeductionSum238() : 0)));
		}
	}
}
