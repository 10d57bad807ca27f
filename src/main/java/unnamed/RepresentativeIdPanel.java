package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Painel de identificação do accountant
 */
public class RepresentativeIdPanel extends TablePanel
{
    // Data
    // ------------------------------------------------------------------------
    public ContractData declaration;

    // View Data
    // ------------------------------------------------------------------------
    /** <code>EditorHost</code> para o NIF do Representante Legal. */
    public EditorHost representativeNifField;

    /** <code>EditorHost</code> para o NIF do TOC. */
    public EditorHost tocNifField;

    /**
     * Construtor.
     * @param formPanelParent o form panel pai.
     */
    public RepresentativeIdPanel( FormPanel formPanelParent,
                                  ContractData data, boolean makeTableRaising ) {
        // Section title and the section number " 05 ".
        super( formPanelParent, " Identifica\u00e7\u00e3o do Representante Legal e do TOC ", " 05 ");

        this.declaration = data;

        this.representativeNifField = new EditorHost( "NIF do Representante Legal", " 1 ");
        this.tocNifField = new EditorHost( "NIF do T\u00e9cnico Oficial de Contas", " 2 ");

       // build layout
        setLayout( new BorderLayout());
        add( createHeader(), BorderLayout.NORTH);

        JPanel pp2 = new JPanel();

        pp2.setBorder( new LineBorder( Color.black));

        // Each row is built as spacer, label, field panel, spacer. The outer spacers get the
        // horizontal weight, which keeps the label and field at their natural size.
        GridBagConstraints gb5 = new GridBagConstraints();
        gb5.fill=GridBagConstraints.NONE;

        pp2.setLayout( new GridBagLayout());

        setConstraints( gb5, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        pp2.add( createLabel( "", 0, BorderFactory.createEmptyBorder()), gb5);

        setConstraints( gb5, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        pp2.add( this.representativeNifField.label, gb5);

        JPanel pp3 = new JPanel();
        setConstraints( gb5, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        pp2.add( pp3, gb5);
        // The editor host's own panel sits to the left, and its input component fills the rest.
        pp3.setLayout( new java.awt.BorderLayout());
        pp3.add( this.representativeNifField.panel, java.awt.BorderLayout.WEST);
        pp3.add( this.representativeNifField.component, java.awt.BorderLayout.CENTER);
        // f1 and f2 register key bindings that move focus straight to each NIF field.
        registerField("f1", this.representativeNifField.component );

        setConstraints( gb5, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        pp2.add( createLabel( "", 0, BorderFactory.createEmptyBorder()), gb5);

        setConstraints( gb5, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        pp2.add( createLabel( "", 0, BorderFactory.createEmptyBorder()), gb5);

        setConstraints( gb5, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        pp2.add( this.tocNifField.label, gb5);

        JPanel pp4 = new JPanel();
        setConstraints( gb5, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        pp2.add( pp4, gb5);
        pp4.setLayout( new java.awt.BorderLayout());
        pp4.add( this.tocNifField.panel, java.awt.BorderLayout.WEST);
        pp4.add( this.tocNifField.component, java.awt.BorderLayout.CENTER);
        registerField("f2", this.tocNifField.component );

        setConstraints( gb5, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        pp2.add( createLabel( "", 0, BorderFactory.createEmptyBorder()), gb5);

        // An empty panel fills the cell after the two NIF rows.
        setConstraints( gb5, 0, 2, 1, 1, 1, 1);
        pp2.add( new JPanel(), gb5);

        add( pp2);


        // Rebuild layout
        afterLayout();

        // fill fields
        this.loadFromModel();

        // The cast requires this panel to implement FocusListener; otherwise it throws
        // ClassCastException.
        this.representativeNifField.addFocusListener( (FocusListener) this);
        this.tocNifField.addFocusListener( (FocusListener) this);
    }

    /**
     * Guarda os valores presentes na vista em memória.
     */
    public final void saveToModel() {
        // EditorHost -> String
        if ( this.representativeNifField.isEmpty( ) == false )
            this.declaration.setNifRepresentante( this.representativeNifField.getValue( ) );
        else
            this.declaration.hasNifRepresentante = false;
        // EditorHost -> String
        if ( this.tocNifField.isEmpty( ) == false )
            this.declaration.setNifToc( this.tocNifField.getValue( ) );
        else
            this.declaration.hasNifToc = false;
    }

    /**
     * Changes need no immediate reaction in this section.
     */
    public void reset(  ) {}

    /**
     * Called once from the constructor after the layout is built; nothing to adjust here.
     */
    public void afterLayout() {
    }

    public final void computeTotals() {
    }

    /**
     * Preenche a vista com os valores presentes em memória.
     */
    public final void loadFromModel() {
        // String -> EditorHost
        if ( this.declaration.hasNifRepresentante )
            this.representativeNifField.setValue( this.declaration.getNifRepresentante( ) );
        else
            this.representativeNifField.clear();
        // String -> EditorHost
        if ( this.declaration.hasNifToc )
            this.tocNifField.setValue( this.declaration.getNifToc( ) );
        else
            this.tocNifField.clear();
    }
}
