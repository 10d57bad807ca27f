/*
 * Post-processes the totals computed by its superclass. It forces three taxable-matter totals
 * (general, reduced rate and exemption) to zero and clears their presence flags when every input
 * behind a total is absent or zero, or when the net result is negative. fieldValue maps numbered
 * form lines to model values, reading 0 for any line whose presence flag is false.
 */
package unnamed;

public class NetTotalsAdjuster
  extends CollectableMatterForm
{
  public NetTotalsAdjuster(FormPanel parentWin, CalculationContext data, boolean displayIsManaged)
  {
    super(parentWin, data, displayIsManaged);
  }

  // Clears each adjusted total whose source lines are all empty or whose net value is negative.
  public void computeTotals()
  {
    // The superclass must run first, so these adjustments overwrite its results rather than being
    // overwritten by them.
    super.computeTotals();
    
    if ((fieldValue(302) == 0L) && (fieldValue(382) == 0L) && (fieldValue(309) == 0L) && (fieldValue(310) == 0L)) {
      model.setMatColectavelGeral(0L);
      model.hasMatColectavelGeral = false;
    } else if (fieldValue(302) + fieldValue(382) - fieldValue(309) - fieldValue(310) < 0L) {
      model.setMatColectavelGeral(0L);
      model.hasMatColectavelGeral = false;
    }
    if ((fieldValue(313) == 0L) && (fieldValue(320) == 0L) && (fieldValue(321) == 0L)) {
      model.setMateriaColectavelRedTx(0L);
      model.hasMateriaColectavelRedTx = false;
    } else if (fieldValue(313) - fieldValue(320) - fieldValue(321) < 0L) {
      model.setMateriaColectavelRedTx(0L);
      model.hasMateriaColectavelRedTx = false;
    }
    if ((fieldValue(324) == 0L) && (fieldValue(331) == 0L) && (fieldValue(332) == 0L)) {
      model.setMateriaColectavelIsencao(0L);
      model.hasMateriaColectavelIsencao = false;
    } else if (fieldValue(324) - fieldValue(331) - fieldValue(332) < 0L) {
      model.setMateriaColectavelIsencao(0L);
      model.hasMateriaColectavelIsencao = false;
    }
  }
  
  /**
   * An unlisted line number throws RuntimeException naming it, so any new line used in
   * computeTotals needs a case here.
   */
  private long fieldValue(int lineNumber)
  {
    switch (lineNumber)
    {
    case 302: 
      return model.hasLucroTributavelGeral ? model.getLucroTributavelGeral() : 0L;
    case 382: 
      return model.hasValorLiquido ? model.getValorLiquido() : 0L;
    case 309: 
      return model.hasDeducoesGeral ? model.getDeducoesGeral() : 0L;
    case 310: 
      return model.hasBeneficiosFiscaisGeral ? model.getBeneficiosFiscaisGeral() : 0L;
    case 313: 
      return model.hasLucroTributavelRedTx ? model.getLucroTributavelRedTx() : 0L;
    case 320: 
      return model.hasDeducoesPrejFiscDedRedTx ? model.getDeducoesPrejFiscDedRedTx() : 0L;
    case 321: 
      return model.hasBeneficiosFiscaisRedTx ? model.getBeneficiosFiscaisRedTx() : 0L;
    case 324: 
      return model.hasLucroTributavelIsencao ? model.getLucroTributavelIsencao() : 0L;
    case 331: 
      return model.hasDeducoesPrejFiscDedIsencao ? model.getDeducoesPrejFiscDedIsencao() : 0L;
    case 332: 
      return model.hasBeneficiosFiscaisIsencao ? model.getBeneficiosFiscaisIsencao() : 0L;
    }
    throw new RuntimeException("Missing getValue case for field " + lineNumber);
  }
}
