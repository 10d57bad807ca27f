package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/** Panel for 'Área da Sede, Direcção Efectiva ou Estabelecimento Estável'.
    Shows a single LabeledTextField for the service code. */
public class HeadquartersPanel extends TablePanel
{



    public ContactData model; // service code model
    public LabeledTextField serviceCodeField;




    /** Construct the headquarters subsection panel, lay out the service
        code field and dispatch to the named layout and refresh helpers. */
    public HeadquartersPanel( FormPanel parent, ContactData model, boolean isAnnexC )
    {
        super( parent, " \u00c1rea da Sede, Direc\u00e7\u00e3o Efectiva ou Estabelecimento Est\u00e1vel ", " 02 " );
        this.model = model;
        serviceCodeField = new LabeledTextField( "C\u00f3digo do Servi\u00e7o de Finan\u00e7as", " 1 " );
        serviceCodeField.setMaxLength( 4 );
        setLayout( new BorderLayout() );
        add( createTitlePanel(), BorderLayout.NORTH );
        JPanel panel = new JPanel();
        panel.setBorder( new LineBorder( Color.BLACK ) );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = 0;
        panel.setLayout( new GridBagLayout() );
        // In row 0, empty labels in columns 0 and 3 take all the horizontal weight, centring the
        // number label and the caption/field group between them.
        setPaddedGridConstraints( constraints, 0, 0, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1 );
        panel.add( createLabel( "", 0, BorderFactory.createEmptyBorder() ), constraints );
        setPaddedGridConstraints( constraints, 1, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1 );
        panel.add( ( ( LabeledTextField )serviceCodeField ).numberLabel, constraints );
        JPanel panel2 = new JPanel();
        setPaddedGridConstraints( constraints, 2, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1 );
        panel.add( panel2, constraints );
        panel2.setLayout( new BorderLayout() );
        panel2.add( serviceCodeField.captionLabel, BorderLayout.WEST );
        panel2.add( serviceCodeField.textField, BorderLayout.CENTER );
        bindHelpKey( "f1", serviceCodeField.textField );
        setPaddedGridConstraints( constraints, 3, 0, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1 );
        panel.add( createLabel( "", 0, BorderFactory.createEmptyBorder() ), constraints );
        // The row 1 filler takes all vertical weight, pushing the field row to the top.
        setGridConstraints( constraints, 0, 1, 1, 1, 1.0D, 1.0D );
        panel.add( new JPanel(), constraints );
        add( panel );
        // layoutExtras is overridable and runs inside this constructor, before any subclass fields
        // are initialised.
        layoutExtras();
        // The field is filled from the model before the focus listener is attached.
        refreshField();
        // This panel must be a FocusListener at run time, or this cast fails.
        serviceCodeField.addFieldFocusListener( ( FocusListener )this );
    }




    
    /**
     * An empty field stores null, not an empty code, so refreshField clears the field on the next
     * load.
     */
    public final void saveField()
    {
        if ( serviceCodeField.isEmpty() )
            model.serviceCode = null;
        else model.setServiceCode( serviceCodeField.getValue() );
    }


    
    public void onFocusGained()
    {
    }


    
    /**
     * A null service code clears the field, mirroring saveField.
     */
    public final void refreshField()
    {
        if ( model.serviceCode != null )
            serviceCodeField.setValue( model.getServiceCode() );
        else serviceCodeField.clear();
    }


    
    public final void onFocusLost()
    {
    }


    
    public void layoutExtras()
    {
    }






}
