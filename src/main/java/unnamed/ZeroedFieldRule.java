/*
 * Runs the inherited totals computation and then may reset the model's taxable-profit value to 0
 * and clear its has-flag, based on a comparison of fields 226 and 238 read through fieldValue.
 */
package unnamed;

public class ZeroedFieldRule extends TaxableProfitPanel {

  public ZeroedFieldRule(FormPanel form, BankData data, boolean isSimpleComp) {
    super(form, data, isSimpleComp);
  }

  public void computeTotals() {
    super.computeTotals();
    // Clears the derived value when both fields are zero or field 226 is below field 238
    if (fieldValue(226) == 0 && fieldValue(238) == 0 || fieldValue(226) < fieldValue(238))
    {
      model.setLucroTributavel(0);
      model.hasLucroTributavel = false;
    }
  }

  /**
   * An unset field counts as 0. Any field number other than 226 or 238 throws.
   */
  private long fieldValue(int field) {
    switch (field) {
      case 226:
        return model.hasSoma226
            ? model.getSoma226() : 0;
      case 238:
        return model.hasSoma238
            ? model.getSoma238() : 0;
    }
    throw new RuntimeException("Missing getValue case for field " + field);
  }

}
