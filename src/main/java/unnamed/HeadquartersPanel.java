package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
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
        add( createHeader(), BorderLayout.NORTH );
        JPanel panel = new JPanel();
        panel.setBorder( new LineBorder( Color.BLACK ) );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        panel.setLayout( new GridBagLayout() );
        // In row 0, empty labels in columns 0 and 3 take all the horizontal weight, centring the
        // number label and the caption/field group between them.
        setConstraints( constraints, 0, 0, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH );
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH );
        panel.add( serviceCodeField.label, constraints );
        JPanel panel2 = new JPanel();
        setConstraints( constraints, 2, 0, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH );
        panel.add( panel2, constraints );
        panel2.setLayout( new BorderLayout() );
        panel2.add( serviceCodeField.panel, BorderLayout.WEST );
        panel2.add( serviceCodeField.component, BorderLayout.CENTER );
        registerField( "f1", serviceCodeField.component );
        setConstraints( constraints, 3, 0, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, GridBagConstraints.BOTH );
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        // The row 1 filler takes all vertical weight, pushing the field row to the top.
        setConstraints( constraints, 0, 1, 1, 1, 1.0D, 1.0D );
        panel.add( new JPanel(), constraints );
        add( panel );
        // afterLayout is overridable and runs inside this constructor, before any subclass fields
        // are initialised.
        afterLayout();
        // The field is filled from the model before the focus listener is attached.
        loadFromModel();
        serviceCodeField.addFocusListener( this );
    }




    
    /**
     * An empty field stores null, not an empty code, so loadFromModel clears the field on the next
     * load.
     */
    public final void saveToModel()
    {
        if ( serviceCodeField.isEmpty() )
            model.ano = null;
        else model.setAno( serviceCodeField.getValue() );
    }


    
    public void reset()
    {
    }


    
    /**
     * A null service code clears the field, mirroring saveToModel.
     */
    public final void loadFromModel()
    {
        if ( model.ano != null )
            serviceCodeField.setValue( model.getAno() );
        else serviceCodeField.clear();
    }


    
    public final void computeTotals()
    {
    }


    
    public void afterLayout()
    {
    }






}
