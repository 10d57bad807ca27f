package unnamed;

/**
 * Panel that switches declaration controls on and off from the declaration's regime flags and
 * period type, and clears flags that no longer apply.
 */
public class StateUpdater extends DeclarationPanel{
    public StateUpdater(FormPanel parentWindow, ActivityData data, boolean state ){
        super(parentWindow, data, state);
        
        // The enablement rules run against the declaration state set by the superclass
        // constructor, before loadValues is called.
        onClose();  
        loadValues();
    }
    
    // Enables or disables the declaration fields according to the selected regimes.
    public void onClose(){
      // Superclass handling runs first. Every setEnabled call below comes after it, so these
      // settings win for any control both touch.
      super.onClose();
          
        // The three period-type blocks apply only when yearStartFlag is set, and they exclude each
        // other. Any other period type leaves both groups and both flags as they were.
        if (declaration.yearStartFlag && (declaration.getPeriodType() == 1)){ 
            taxDueGroup.setEnabled(true);
            declaration.liquidationFlag = false;
            refundGroup.setEnabled(false);
        }
        if (declaration.yearStartFlag && (declaration.getPeriodType() == 2)){
            refundGroup.setEnabled(true);
            declaration.refundFlag = false;
            // The selection is cleared before disabling, so no tax-due choice stays selected while
            // the group is inactive.
            taxDueGroup.clearSelection();
            taxDueGroup.setEnabled(false);
        }
        
        if (declaration.yearStartFlag && (declaration.getPeriodType() == 3)){ 
            declaration.refundFlag = false;
            declaration.liquidationFlag = false;
            taxDueGroup.setEnabled(false);
            refundGroup.setEnabled(false);
        }
                             
        // Here the management regime only has to be non-null, while the blocks below require it to
        // be exactly "S". The group code must be exactly "S".
        if (declaration.managementRegime != null && declaration.getGroupCode().equals("S")){
                cessationDate.setEnabled(true);
            } else {
                // The cessation code is dropped whenever its date field is disabled, so a disabled
                // field never keeps an old code.
                declaration.cessationCode = null;
                cessationDate.setEnabled(false);
            }
          
        // Each block below names the state of all six regimes and sets all six declaration
        // controls, so a block's settings hold only when its combination matches exactly. The
        // blocks are not chained with else. A combination that no block lists, such as payment
        // together with any other regime, leaves the six controls unchanged. Example: madeira "S"
        // and the rest "N" matches this block. Adding interior "S" matches the next block instead,
        // which also disables afterChangeDeclaration.
        if (isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){ 
            groupDeclaration.setEnabled(true);
            liquidationPeriodDeclaration.setEnabled(false);
            cessationPeriodDeclaration.setEnabled(true);
            specialTaxPeriodDeclaration.setEnabled(true);
            afterChangeDeclaration.setEnabled(true);
            fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && isSet(declaration.interiorRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && isSet(declaration.privateRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.microRegime)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);  
        }
        if (isSet(declaration.madeiraRegime)
        && isSet(declaration.managementRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){  
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.managementRegime)
        && isSet(declaration.interiorRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){  
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // With management and private both set, groupDeclaration is disabled, while management
        // alone enables it.
        if (isSet(declaration.managementRegime)
        && isSet(declaration.privateRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // Payment alone is the only combination that enables liquidationPeriodDeclaration, and it
        // disables the other five.
        if (isSet(declaration.paymentRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(true);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(false);            
        }
        if (isSet(declaration.managementRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){ 
                 groupDeclaration.setEnabled(true);
                 liquidationPeriodDeclaration.setEnabled(false);
                 cessationPeriodDeclaration.setEnabled(true);
                 specialTaxPeriodDeclaration.setEnabled(true);
                 afterChangeDeclaration.setEnabled(true);
                 fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.interiorRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.privateRegime)
        && !isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.privateRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.microRegime)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true); 
        }
        if (isSet(declaration.microRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if(isSet(declaration.interiorRegime)
        && isSet(declaration.microRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.privateRegime)){  
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if(isSet(declaration.madeiraRegime)
        && isSet(declaration.microRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && isSet(declaration.interiorRegime)
        && isSet(declaration.microRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.privateRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)
        && !isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)
        && !isSet(declaration.paymentRegime)
        && !isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);    
        }
        if (isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && !isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.madeiraRegime)
        && !isSet(declaration.paymentRegime)
        && isSet(declaration.managementRegime)
        && isSet(declaration.interiorRegime)
        && !isSet(declaration.privateRegime)
        && isSet(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // This needs every regime to be exactly "N". A null regime is neither set nor none, so a
        // declaration with null regimes matches none of these blocks.
        if (isNone(declaration.madeiraRegime)
        && isNone(declaration.paymentRegime)
        && isNone(declaration.managementRegime)
        && isNone(declaration.interiorRegime)
        && isNone(declaration.privateRegime)
        && isNone(declaration.microRegime)){
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(true);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
    }
    
    
    /**
     * True only for exactly "S". Null, "N", lowercase "s" or any other value counts as not set.
     */
    private boolean isSet(String letter){
        if (letter == null){
            return false;
        }else if (letter.equals("S")){
           return true;
        }
        return false;
    }
    
    /**
     * True only for exactly "N", so null does not count as none.
     */
    private boolean isNone(String letter){
        if (letter == null){
            return false;
        }else if (letter.equals("N")){
           return true;
        }
        return false;
    }
}
