/*
 * Right-aligned text field for percentages whose edits and caret moves are governed by a
 * MaskedTextModel, installed both as the document filter and as the navigation filter. The mask,
 * the text shown for zero, the digit count and the upper bound all derive from the number of
 * decimals. getValue and setValue go through the model, not the document.
 */
package unnamed;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AbstractDocument;

public class FormattedNumberField extends JTextField
{
    /** <code>MaskedFieldModel</code> para o documento desta <code>JTextField</code>. */
    public MaskedFieldModel model;

    /** Construtor. */
    public FormattedNumberField( )
    {
        // Three integer digits, no decimals, capped at 100.
        this.model = new MaskedTextModel( "### %", " %", " %", this, 3, false );
        ((MaskedTextModel) this.model).setMaxValue( 100L );
        ((AbstractDocument) getDocument( )).setDocumentFilter( model.getDocumentFilter( ) );
        setNavigationFilter( this.model.getNavigationFilter( ) );
        setColumns( 6 );
        setHorizontalAlignment( SwingConstants.RIGHT );
        // The minimum size follows the preferred size, so layouts don't shrink the field below its
        // column width.
        setMinimumSize( getPreferredSize( ) );
    }

    public FormattedNumberField( int decimals )
    {
        StringBuffer buffer = new StringBuffer( "###" );
        StringBuffer zero = new StringBuffer( "" );
        // The cap is 10 to the power 2 + decimals, so 2 decimals give 10000.
        long maxValue = (long) java.lang.Math.pow( 10.0, 2 + decimals );

        // The do-while runs exactly decimals times because it is guarded by decimals > 0. With 2
        // decimals the mask is "###,## %" and the zero text "0,00 %"; with 0 decimals they are
        // "### %" and " %".
        if ( decimals > 0 )
        {
            int temp = decimals;
            buffer.append( "," );
            zero.append( "0," );
            do
            {
                buffer.append( "#" );
                zero.append( "0" );
            }
            while ( --temp > 0 );
        }
        buffer.append( " %" );
        zero.append( " %" );
        this.model = new MaskedTextModel( buffer.toString(), zero.toString(), " %", this, 3 + decimals, false );
        ((MaskedTextModel) this.model).setMaxValue( maxValue );
        ((AbstractDocument) getDocument( )).setDocumentFilter( model.getDocumentFilter( ) );
        setNavigationFilter( this.model.getNavigationFilter( ) );
        // Columns are the mask length minus one: "###,## %" has 8 characters, so 7 columns.
        setColumns( buffer.length( ) - 1 );
        setHorizontalAlignment( SwingConstants.RIGHT );
        setMinimumSize( getPreferredSize( ) );
    }

    public FormattedNumberField(int decimals, int maxValue) {
        StringBuffer buffer = new StringBuffer("###");
        StringBuffer zero = new StringBuffer("");
        if (decimals > 0) {
            int temp = decimals;
            buffer.append(",");
            zero.append("0,");
            do {
                buffer.append("#");
                zero.append("0");
            } while (--temp > 0);
        }
        buffer.append(" %");
        zero.append(" %");
        this.model = new MaskedTextModel(buffer.toString(), zero.toString(), " %", this, 3 + decimals, false);
        // Passing -1 leaves the model without a maximum.
        if (maxValue != -1) {
            ( (MaskedTextModel) this.model).setMaxValue((long) maxValue);
        }
        ( (AbstractDocument) getDocument()).setDocumentFilter(model.getDocumentFilter());
        setNavigationFilter(this.model.getNavigationFilter());
        setColumns(buffer.length() - 1);
        setHorizontalAlignment(SwingConstants.RIGHT);
        setMinimumSize(getPreferredSize());
    }

    /**
     * Obtém o valor actual presente na <code>JTextField</code>.
     * @return o valor actual como uma <code>String</code>.
     */
    public String getValue( )
    {
        return model.getText( );
    }

    /**
     * Define o valor a mostrar na <code>JTextField</code>.
     * Aceita o valor inserido como um <code>String</code>.
     */
    public void setValue( String value )
    {
        this.model.setText( value );
    }

    public void copy()
    {
        // Copies the model's text through a throwaway field, so the whole value goes to the
        // clipboard whatever is selected here.
        JTextField tmp = new JTextField( this.model.getText() );
        tmp.selectAll();
        tmp.copy();
    }
}
