package unnamed;

public class PercentageSection extends TaxDeclarationPanel
{
    /**
     * Construtor.
     * @param formPanelParent o form panel pai.
     */
    public PercentageSection( FormPanel formPanelParent, TaxDeclaration data, boolean makeTableRaising ) {
        super( formPanelParent, data, makeTableRaising );
        // Taxes are computed before the declaration is read, so the ratios set in computeTaxes are
        // already stored when the view reads them.
        this.computeTaxes();
        this.readFromDeclaration();
    }

    /**
     * @see TaxDeclarationPanel#computeTaxes()
     */
    public void computeTaxes() {
        super.computeTaxes();

        double percentage;

        percentage = 0.0;
        // Only set when both the normal and the Madeira regime apply; otherwise the ratio stays 0.
        // The result is clamped to 1..999, e.g. 250 of 1000 gives 25, and 5 of 1000 rounds to 1.
        if ( ( declaration.normalRegime ) && ( declaration.madeiraRegime ) ) {
            percentage = Math.round( ((double) declaration.getMadeiraTurnover() / (double) declaration.getTotalTurnover()
             ) * 100.0 );
            if ( percentage > 999.0 )
                percentage = 999.0;
            if ( percentage < 1.0 )
                percentage = 1.0;
        }
        declaration.setRatioOne( (short)(int) percentage );

        percentage = 0.0;
        // Same rule for the Azores turnover.
        if ( ( declaration.normalRegime ) && ( declaration.azoresRegime ) ) {
            percentage = Math.round( ((double) declaration.getAzoresTurnover() / (double) declaration.getTotalTurnover()
             ) * 100.0 );
            if ( percentage > 999.0 )
                percentage = 999.0;
            if ( percentage < 1.0 )
                percentage = 1.0;
        }
        declaration.setRatioTwo( (short)(int) percentage );
    }
}
