/*
 * Enables or disables input fields on tables 7, 8, 9 and 10 of the parent form from the S/N
 * answers held in the Quadro3Fields model. computeTotals applies each rule, and each setter
 * fetches its table from parentWindow by key and changes nothing when that table is null, so a
 * later call with the same answers does the work once the table is returned. An answer that is
 * neither "S" nor "N", null included, leaves its fields as they were.
 */
package unnamed;

public class FieldVisibilityController extends SubjectIdentificationPage {

	public FieldVisibilityController(FormPanel parentWindow, Quadro3Fields model, boolean isNewForm) {
		super(parentWindow, model, isNewForm);
		// computeTotals runs before loadFromModel, and only after the super constructor has set model
		// and parentWindow.
		computeTotals();
		loadFromModel();
	}

	public void computeTotals(){
        // The base computation runs first; the enable rules below then act on the model's current
        // answers.
        super.computeTotals();
        // rendimentos1 drives the loss, profit, prior-year and net-value fields of table 9: "S"
        // enables them and "N" disables them.
        if(isSelectedState(model.rendimentos1))
            setPrimaryFieldsEnabled(true);
        if(isNotSelectedState(model.rendimentos1))
            setPrimaryFieldsEnabled(false);
        if(isSelectedState(model.rendimentos5))
            setSecondaryFieldsEnabled(true);
        if(isNotSelectedState(model.rendimentos5))
            setSecondaryFieldsEnabled(false);
        if(isSelectedState(model.rendimentos3) || isSelectedState(model.rendimentos4))
            setTertiaryFieldsEnabled(true);
        if(isNotSelectedState(model.rendimentos3) && isNotSelectedState(model.rendimentos4))
            setTertiaryFieldsEnabled(false);
        // rendimentos6 "S" enables only the summary lines 400–408 and disables totals, notes and
        // details. "N" reverses all four.
        if(isSelectedState(model.rendimentos6)){
            setTotalsEnabled(false);
            setNoteFieldsEnabled(false);
            setSummaryFieldsEnabled(true);
            setDetailsEnabled(false);
        }
        if(isNotSelectedState(model.rendimentos6)){
            setTotalsEnabled(true);
            setNoteFieldsEnabled(true);
            setSummaryFieldsEnabled(false);
            setDetailsEnabled(true);
        }

	}

    private void setDetailsEnabled(boolean enabled){
	    // Table "10" must be a CorporateTaxDialog or null, since any other type fails the cast
	    // with ClassCastException; a null result is skipped.
	    CorporateTaxDialog dialog = (CorporateTaxDialog)parentWindow.getTable("10");
	    if(dialog != null){
	        dialog.economicDoubleTaxation.setEnabled(enabled);
	        dialog.internationalDoubleTaxation.setEnabled(enabled);
            dialog.autarkyContribution.setEnabled(enabled);
	    }
    }

    private void setPrimaryFieldsEnabled(boolean enabled){
        // Table "9" is looked up again in each of the four table-9 setters, and each of them skips
        // its work when the lookup returns null.
        CollectableMatterForm dialog = (CollectableMatterForm)parentWindow.getTable("9");
        if(dialog != null){
            dialog.fiscalLoss.setEnabled(enabled);
            dialog.taxableProfit.setEnabled(enabled);
            dialog.yearMinus6.setEnabled(enabled);
            dialog.yearMinus5.setEnabled(enabled);
            dialog.yearMinus4.setEnabled(enabled);
            dialog.yearMinus3.setEnabled(enabled);
            dialog.yearMinus2.setEnabled(enabled);
            dialog.yearMinus1.setEnabled(enabled);

            dialog.deductedLosses.setEnabled(enabled);
            dialog.fiscalBenefits.setEnabled(enabled);
            dialog.algebraicResultSum.setEnabled(enabled);
            dialog.distributedProfits.setEnabled(enabled);
            dialog.netValue.setEnabled(enabled);
        }
    }

    private void setSecondaryFieldsEnabled(boolean enabled){
        CollectableMatterForm dialog = (CollectableMatterForm)parentWindow.getTable("9");
        if(dialog != null){
            dialog.line312.setEnabled(enabled);
            dialog.line313.setEnabled(enabled);
            dialog.line314.setEnabled(enabled);
            dialog.line315.setEnabled(enabled);
            dialog.line316.setEnabled(enabled);
            dialog.line317.setEnabled(enabled);
            dialog.line318.setEnabled(enabled);
            dialog.line319.setEnabled(enabled);
            dialog.line320.setEnabled(enabled);
            dialog.line321.setEnabled(enabled);
        }
    }

    private void setTertiaryFieldsEnabled(boolean enabled){
        CollectableMatterForm dialog = (CollectableMatterForm)parentWindow.getTable("9");
        if(dialog != null){
            dialog.line323.setEnabled(enabled);
            dialog.line324.setEnabled(enabled);
            dialog.line325.setEnabled(enabled);
            dialog.line326.setEnabled(enabled);
            dialog.line327.setEnabled(enabled);
            dialog.line328.setEnabled(enabled);
            dialog.line329.setEnabled(enabled);
            dialog.line330.setEnabled(enabled);
            dialog.line331.setEnabled(enabled);
            dialog.line332.setEnabled(enabled);
        }
    }

    private void setSummaryFieldsEnabled(boolean enabled){
        CollectableMatterForm dialog = (CollectableMatterForm)parentWindow.getTable("9");
        if(dialog != null){
            dialog.line400.setEnabled(enabled);
            dialog.line401.setEnabled(enabled);
            dialog.line402.setEnabled(enabled);
            dialog.line403.setEnabled(enabled);
            dialog.line404.setEnabled(enabled);
            dialog.line405.setEnabled(enabled);
            dialog.line406.setEnabled(enabled);
            dialog.line407.setEnabled(enabled);
            dialog.line408.setEnabled(enabled);
        }
    }

    private void setTotalsEnabled(boolean enabled) {
        // Table "7" holds the taxable-profit adjustment fields; its fiscalBenefits is a different
        // field from the one of the same name on table 9, which follows rendimentos1.
        TaxableProfitPanel dialog = (TaxableProfitPanel) parentWindow.getTable("7");
        if(dialog != null){
            dialog.netResult.setEnabled(enabled);
            dialog.positivePatrimonialChanges.setEnabled(enabled);
            dialog.negativePatrimonialChanges.setEnabled(enabled);
            dialog.transparentEntityIncome.setEnabled(enabled);
            dialog.insurancePremiums.setEnabled(enabled);
            dialog.depreciationNotAccepted.setEnabled(enabled);
            dialog.provisionsNotDeductible.setEnabled(enabled);
            dialog.socialUtilityExpenses.setEnabled(enabled);
            dialog.donationsNotDeductible.setEnabled(enabled);
            dialog.corporateTaxesAddBack.setEnabled(enabled);
            dialog.finesAddBack.setEnabled(enabled);
            dialog.indemnitiesAddBack.setEnabled(enabled);
            dialog.confidentialExpenses.setEnabled(enabled);
            dialog.accountingMinusValues.setEnabled(enabled);

            dialog.fiscalPlusValues.setEnabled(enabled);
            dialog.taxCreditCorrections.setEnabled(enabled);
            dialog.revaluationIncreaseAddBack.setEnabled(enabled);
            dialog.vehicleRentalCharges.setEnabled(enabled);
            dialog.equityMethodReversal.setEnabled(enabled);
            dialog.travelAllowanceAddBack.setEnabled(enabled);
            dialog.priorYearCorrections.setEnabled(enabled);
            dialog.blankField225.setEnabled(enabled);

            dialog.fiscalLossImputed.setEnabled(enabled);
            dialog.provisionReductions.setEnabled(enabled);
            dialog.accountingPlusValues.setEnabled(enabled);
            dialog.fiscalMinusValues.setEnabled(enabled);
            dialog.taxRefunds.setEnabled(enabled);
            dialog.incomeArticle46.setEnabled(enabled);
            dialog.forestryCostUpdate.setEnabled(enabled);
            dialog.fiscalBenefits.setEnabled(enabled);

            dialog.equityMethodReversalDeduction.setEnabled(enabled);
            dialog.socialUtilityRealizations.setEnabled(enabled);
            dialog.blankField237.setEnabled(enabled);
            dialog.transferPricingCorrections.setEnabled(enabled);
            dialog.nonResidentPayments.setEnabled(enabled);
            dialog.nonResidentProfitImputation.setEnabled(enabled);
            dialog.thinCapitalization.setEnabled(enabled);
            dialog.shareholderLoanInterest.setEnabled(enabled);
            dialog.fuelExpenses.setEnabled(enabled);
        }
    }

    private void setNoteFieldsEnabled(boolean enabled){
        // Each of the nine TaxRegimePanel fields follows rendimentos6 only, because no other
        // answer in computeTotals reaches table 8.
        TaxRegimePanel dialog = (TaxRegimePanel)parentWindow.getTable("8");
        if(dialog != null){
            dialog.managementCompanies.setEnabled(enabled);
            dialog.privateSchools.setEnabled(enabled);
            dialog.capitalInterest.setEnabled(enabled);
            dialog.microEnterprises.setEnabled(enabled);
            dialog.azoresRegion.setEnabled(enabled);
            dialog.blankRate.setEnabled(enabled);
            dialog.cooperativeTax.setEnabled(enabled);
            dialog.madeiraRegion.setEnabled(enabled);
            dialog.madeiraFreeZone.setEnabled(enabled);
        }
    }

    private boolean isSelectedState(String value){
        // The match is exact and case-sensitive, so "s" or " S" counts as neither selected nor not
        // selected and no rule fires for it.
        return value != null && value.equals("S");
    }

    private boolean isNotSelectedState(String value){
        // Counterpart of isSelectedState; both return false for null, which is why an unanswered
        // question changes no field.
        return value != null && value.equals("N");
    }
}
