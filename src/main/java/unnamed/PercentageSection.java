package unnamed;

public class PercentageSection extends TaxDeclarationPanel
{
    /**
     * Construtor.
     * @param formPanelParent o form panel pai.
     */
    public PercentageSection( FormPanel formPanelParent, TaxDeclaration data, boolean readOnly ) {
        super( formPanelParent, data, readOnly );
        // Taxes are computed before the declaration is read, so the ratios set in computeTotals are
        // already stored when the view reads them.
        this.computeTotals();
        this.loadFromModel();
    }

    /**
     * @see TaxDeclarationPanel#computeTotals()
     */
    public void computeTotals() {
        double percentage;

        percentage = 0.0;
        // Only set when both the normal and the Madeira regime apply; otherwise the ratio stays 0.
        // The result is clamped to 1..999, e.g. 250 of 1000 gives 25, and 5 of 1000 rounds to 1.
        if ( ( declaration.hasVGlobalNaoIsento ) && ( declaration.hasVNaoIsentoMadeira ) ) {
            percentage = Math.round( ((double) declaration.getVNaoIsentoMadeira() / (double) declaration.getVGlobalNaoIsento()
             ) * 100.0 );
            if ( percentage > 999.0 )
                percentage = 999.0;
            if ( percentage < 1.0 )
                percentage = 1.0;
        }
        declaration.setRacio1( (short)(int) percentage );

        percentage = 0.0;
        // Same rule for the Azores turnover.
        if ( ( declaration.hasVGlobalNaoIsento ) && ( declaration.hasVNaoIsentoAcores ) ) {
            percentage = Math.round( ((double) declaration.getVNaoIsentoAcores() / (double) declaration.getVGlobalNaoIsento()
             ) * 100.0 );
            if ( percentage > 999.0 )
                percentage = 999.0;
            if ( percentage < 1.0 )
                percentage = 1.0;
        }
        declaration.setRacio2( (short)(int) percentage );

        // The taxes come after the ratios: the Azores tax (field 11) uses the new ratio 2.
        super.computeTotals();
    }
}
