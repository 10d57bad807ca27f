package unnamed;

public class NetTotalsAdjuster
  extends CollectableMatterForm
{
  public NetTotalsAdjuster(FormPanel parentWin, CalculationContext data, boolean displayIsManaged)
  {
    super(parentWin, data, displayIsManaged);
  }

  // Clears each adjusted total whose source lines are all empty or whose net value is negative.
  public void recalculateTotals()
  {
    // Base totals are computed first. The rules below only override them.
    super.recalculateTotals();
    
    // Example for total A: 302=1000, 382=0, 309=600 and 310=500 give 1000+0-600-500 = -100. A is
    // then set to 0 and disabled.
    if ((fieldValue(302) == 0L) && (fieldValue(382) == 0L) && (fieldValue(309) == 0L) && (fieldValue(310) == 0L)) {
      model.setAdjustedA(0L);
      model.adjustedAEnabled = false;
    } else if (fieldValue(302) + fieldValue(382) - fieldValue(309) - fieldValue(310) < 0L) {
      model.setAdjustedA(0L);
      model.adjustedAEnabled = false;
    }
    if ((fieldValue(313) == 0L) && (fieldValue(320) == 0L) && (fieldValue(321) == 0L)) {
      model.setAdjustedB(0L);
      model.adjustedBEnabled = false;
    } else if (fieldValue(313) - fieldValue(320) - fieldValue(321) < 0L) {
      model.setAdjustedB(0L);
      model.adjustedBEnabled = false;
    }
    if ((fieldValue(324) == 0L) && (fieldValue(331) == 0L) && (fieldValue(332) == 0L)) {
      model.setAdjustedC(0L);
      model.adjustedCEnabled = false;
    } else if (fieldValue(324) - fieldValue(331) - fieldValue(332) < 0L) {
      model.setAdjustedC(0L);
      model.adjustedCEnabled = false;
    }
  }
  
  /**
   * Disabled lines count as zero. Only the ten line numbers listed are accepted.
   */
  private long fieldValue(int lineNumber)
  {
    switch (lineNumber)
    {
    case 302: 
      return model.line302Enabled ? model.getLine302() : 0L;
    case 382: 
      return model.line382Enabled ? model.getLine382() : 0L;
    case 309: 
      return model.line309Enabled ? model.getLine309() : 0L;
    case 310: 
      return model.line310Enabled ? model.getLine310() : 0L;
    case 313: 
      return model.line313Enabled ? model.getLine313() : 0L;
    case 320: 
      return model.line320Enabled ? model.getLine320() : 0L;
    case 321: 
      return model.line321Enabled ? model.getLine321() : 0L;
    case 324: 
      return model.line324Enabled ? model.getLine324() : 0L;
    case 331: 
      return model.line331Enabled ? model.getLine331() : 0L;
    case 332: 
      return model.line332Enabled ? model.getLine332() : 0L;
    }
    // Any other line number throws RuntimeException, so a new rule must add its case here.
    throw new RuntimeException("Missing getValue case for field " + lineNumber);
  }
}
