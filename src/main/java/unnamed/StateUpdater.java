/*
 * Adds enablement rules on top of DeclarationPanel. computeTotals runs the base computation, then
 * sets the tax due and refund groups from box 2 and opens or closes the cessation date from box
 * 4c. Last, it sets six declaration controls from the exact "S"/"N" pattern of the special
 * declaration boxes. The constructor runs these rules once before loadFromModel. Each rule reads
 * the shared declaration object and the inherited controls, and some write back to declaration by
 * clearing flags or the date. isSet and isNone reduce a box's string to a strict "S" or "N" test.
 */
package unnamed;

/**
 * Panel that switches declaration controls on and off from the declaration result (box 2) and
 * the special declarations (boxes 4a to 4g), and clears flags that no longer apply.
 */
public class StateUpdater extends DeclarationPanel{
    public StateUpdater(FormPanel parentWindow, ActivityData data, boolean state ){
        super(parentWindow, data, state);
        
        // The enablement rules run against the declaration state set by the superclass
        // constructor, before loadFromModel is called.
        computeTotals();  
        loadFromModel();
    }
    
    // Enables or disables the declaration fields according to the ticked special declarations.
    public void computeTotals(){
      // The rules below run after the base computation, so for any control both of them touch, the
      // setting made here is the one that remains.
      super.computeTotals();
          
        // The three blocks for box 2 (resultado da declaração) apply only when it is set, and they
        // exclude each other. Any other value leaves both groups and both flags as they were.
        if (declaration.hasResultadoDecl && (declaration.getResultadoDecl() == 1)){ 
            // Result 1 clears the refund flag and disables the refund group, but does not empty
            // that group's fields.
            taxDueGroup.setEnabled(true);
            declaration.hasResultadoLiqRecuperar = false;
            refundGroup.setEnabled(false);
        }
        if (declaration.hasResultadoDecl && (declaration.getResultadoDecl() == 2)){
            // Result 2 empties the tax due group with clear() before disabling it, so no tax due
            // amounts stay in it; result 1 does no such clearing of the refund group.
            refundGroup.setEnabled(true);
            declaration.hasResultadoLiqPagar = false;
            taxDueGroup.clear();
            taxDueGroup.setEnabled(false);
        }
        
        if (declaration.hasResultadoDecl && (declaration.getResultadoDecl() == 3)){ 
            // Result 3 clears both flags and disables both groups without emptying either.
            declaration.hasResultadoLiqPagar = false;
            declaration.hasResultadoLiqRecuperar = false;
            taxDueGroup.setEnabled(false);
            refundGroup.setEnabled(false);
        }
                             
        // The cessation date (4f) is open only while box 4c (período de cessação) is exactly "S".
        if (declaration.declsEspeciais3 != null && declaration.getDeclsEspeciais3().equals("S")){
                // Only an exact "S" opens the date; "N", a lower case "s", any other text and null
                // all take the else branch.
                cessationDate.setEnabled(true);
            } else {
                // The date is dropped whenever its field is disabled, so a disabled field never keeps
                // an old date.
                declaration.dataDecl = null;
                cessationDate.setEnabled(false);
            }
          
        // Each block below names the state of all six special declarations (4a 4b 4c 4d 4e 4g) and sets all six declaration
        // controls, so a block's settings hold only when its combination matches exactly. The
        // blocks are not chained with else. A combination that no block lists, such as 4b
        // together with any other box, leaves the six controls unchanged. Example: 4a "S"
        // and the rest "N" matches this block. Adding 4d "S" matches the next block instead,
        // which also disables afterChangeDeclaration (4e).
        if (isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){ 
            // Each block fixes all six boxes, and no two blocks list the same combination, so at
            // most one block matches on any call and reordering them changes nothing. With 4a
            // alone, every control except liquidationPeriodDeclaration is enabled.
            groupDeclaration.setEnabled(true);
            liquidationPeriodDeclaration.setEnabled(false);
            cessationPeriodDeclaration.setEnabled(true);
            specialTaxPeriodDeclaration.setEnabled(true);
            afterChangeDeclaration.setEnabled(true);
            fiscalYearStartDeclaration.setEnabled(true);
        }
        // Among the listed blocks, every one with 4d set disables afterChangeDeclaration.
        if (isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // 4a with 4e disables both cessationPeriodDeclaration and specialTaxPeriodDeclaration.
        // Across the listed blocks, 4e always disables specialTaxPeriodDeclaration, but it closes
        // cessationPeriodDeclaration only when 4a is set as well.
        if (isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais7)){ 
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);  
        }
        // 4a with 4c has the same settings as 4a with 4d, including a disabled
        // afterChangeDeclaration, even though 4d is not set here.
        if (isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){  
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // 4c with 4d gives the same settings as 4d alone.
        if (isSet(declaration.declsEspeciais3)
        && isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){  
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // With 4c and 4e both set, groupDeclaration is disabled, while 4c alone enables it.
        if (isSet(declaration.declsEspeciais3)
        && isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais7)){
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // 4b alone is the only combination that enables liquidationPeriodDeclaration, and it
        // disables the other five.
        if (isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){
                // This is also the only block that disables fiscalYearStartDeclaration.
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(true);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(false);            
        }
        if (isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){ 
                 // 4c alone enables every control except liquidationPeriodDeclaration, the same
                 // settings as 4a alone.
                 groupDeclaration.setEnabled(true);
                 liquidationPeriodDeclaration.setEnabled(false);
                 cessationPeriodDeclaration.setEnabled(true);
                 specialTaxPeriodDeclaration.setEnabled(true);
                 afterChangeDeclaration.setEnabled(true);
                 fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){
                // 4d alone disables only liquidationPeriodDeclaration and afterChangeDeclaration.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais7)){ 
                // 4e alone disables specialTaxPeriodDeclaration and liquidationPeriodDeclaration,
                // but without 4a it leaves cessationPeriodDeclaration enabled.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true); 
        }
        if (isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)){ 
                // 4g alone matches 4a alone and 4c alone. Every listed combination that has
                // another box set, except 4b, also appears with 4g added, and with identical
                // settings, so 4g never changes the outcome where both versions are listed.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if(isSet(declaration.declsEspeciais4)
        && isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais5)){  
                // 4d with 4g matches 4d alone, afterChangeDeclaration included.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if(isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)){
                // 4a with 4g keeps every setting of 4a alone.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais4)
        && isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais5)){
                // With 4a, 4d and 4g together, 4d again disables afterChangeDeclaration.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)){
                // 4e with 4g matches 4e alone.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais1)
        && isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)
        && !isSet(declaration.declsEspeciais2)
        && !isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)){
                // 4a, 4e and 4g match 4a with 4e, closing both cessationPeriodDeclaration and
                // specialTaxPeriodDeclaration.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(false);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)){
                // 4c with 4g matches 4c alone.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)){
                // 4c, 4d and 4g match 4c with 4d.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (!isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)){
                // Adding 4g to 4c and 4e still disables groupDeclaration, the same settings as 4c
                // with 4e.
                groupDeclaration.setEnabled(false);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(false);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);    
        }
        if (isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && !isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)){
                // 4a, 4c and 4g keep afterChangeDeclaration disabled as 4a with 4c does, although
                // 4c with 4g alone enables it.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && !isSet(declaration.declsEspeciais7)){
                // With 4a, 4c and 4d, both the 4d rule and the 4a-with-4c rule leave
                // afterChangeDeclaration disabled.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        if (isSet(declaration.declsEspeciais1)
        && !isSet(declaration.declsEspeciais2)
        && isSet(declaration.declsEspeciais3)
        && isSet(declaration.declsEspeciais4)
        && !isSet(declaration.declsEspeciais5)
        && isSet(declaration.declsEspeciais7)){
                // This is the largest combination listed, all of 4a, 4c, 4d and 4g, and its
                // settings match 4a, 4c and 4d.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(false);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(false);
                fiscalYearStartDeclaration.setEnabled(true);
        }
        // This needs every box to be exactly "N". A null box is neither set nor none, so a
        // declaration with null boxes matches none of these blocks.
        if (isNone(declaration.declsEspeciais1)
        && isNone(declaration.declsEspeciais2)
        && isNone(declaration.declsEspeciais3)
        && isNone(declaration.declsEspeciais4)
        && isNone(declaration.declsEspeciais5)
        && isNone(declaration.declsEspeciais7)){
                // This is the one block that enables all six controls.
                groupDeclaration.setEnabled(true);
                liquidationPeriodDeclaration.setEnabled(true);
                cessationPeriodDeclaration.setEnabled(true);
                specialTaxPeriodDeclaration.setEnabled(true);
                afterChangeDeclaration.setEnabled(true);
                fiscalYearStartDeclaration.setEnabled(true);
        }
    }
    
    
    /**
     * Tests for an exact, case-sensitive "S", so null or any other text counts as not set.
     * Example: 4a "S" with the other boxes "" makes every !isSet test true, so the 4a-alone block
     * applies even though isNone is false for those boxes.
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
     * The "N" counterpart of isSet: a box holding "" or any other text is neither set nor none, so
     * it counts as unset in the combination blocks yet keeps the all-"N" block from matching.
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
