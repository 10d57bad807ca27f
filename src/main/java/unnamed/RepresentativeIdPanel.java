/*
 * Form section 05 with two NIF fields, one for the legal representative and one for the TOC. Each
 * field is an EditorHost whose label and component are placed in a grid. The constructor builds
 * the layout, fills the fields from the ContractData through loadFromModel, and only then
 * registers this panel as focus listener on both fields; saveToModel writes the fields back. Each
 * field maps to a has-flag in the data: an empty field only sets the flag false, and a false flag
 * clears the field, so an old value never lingers in the view.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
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
        // The title and section number " 05 " go to the TablePanel base, which supplies the header
        // added below.
        super( formPanelParent, " Identifica\u00e7\u00e3o do Representante Legal e do TOC ", " 05 ");

        this.declaration = data;

        this.representativeNifField = new EditorHost( "NIF do Representante Legal", " 1 ");
        this.tocNifField = new EditorHost( "NIF do T\u00e9cnico Oficial de Contas", " 2 ");

       // build layout
        setLayout( new BorderLayout());
        // The header sits at NORTH; the grid panel, added later without a constraint, goes to
        // CENTER.
        add( createHeader(), BorderLayout.NORTH);

        // Each of the two rows holds, from left to right, an empty label, the field's label, a
        // wrapper panel for the field and another empty label. Only the empty labels get 1 as the
        // fifth setConstraints argument.
        JPanel panel = new JPanel();

        // A black line border surrounds the whole grid.
        panel.setBorder( new LineBorder( Color.black));

        // One constraints object is reused for every cell, so each add is preceded by a
        // setConstraints call that refills it.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill=GridBagConstraints.NONE;

        panel.setLayout( new GridBagLayout());

        setConstraints( constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

        setConstraints( constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( this.representativeNifField.label, constraints);

        JPanel representativeNifPanel = new JPanel();
        setConstraints( constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( representativeNifPanel, constraints);
        representativeNifPanel.setLayout( new java.awt.BorderLayout());
        // The field's side panel goes WEST, and its editable component fills the rest of the
        // wrapper.
        representativeNifPanel.add( this.representativeNifField.panel, java.awt.BorderLayout.WEST);
        representativeNifPanel.add( this.representativeNifField.component, java.awt.BorderLayout.CENTER);
        // The representative field is registered under "f1" and the TOC field under "f2".
        registerField("f1", this.representativeNifField.component );

        setConstraints( constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

        setConstraints( constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

        setConstraints( constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( this.tocNifField.label, constraints);

        JPanel tocNifPanel = new JPanel();
        setConstraints( constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( tocNifPanel, constraints);
        tocNifPanel.setLayout( new java.awt.BorderLayout());
        tocNifPanel.add( this.tocNifField.panel, java.awt.BorderLayout.WEST);
        tocNifPanel.add( this.tocNifField.component, java.awt.BorderLayout.CENTER);
        registerField("f2", this.tocNifField.component );

        setConstraints( constraints, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        panel.add( createLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

        // An empty JPanel goes in a third row below the two field rows, set with the shorter
        // setConstraints form.
        setConstraints( constraints, 0, 2, 1, 1, 1, 1);
        panel.add( new JPanel(), constraints);

        add( panel);


        // Rebuild layout
        afterLayout();

        // fill fields
        this.loadFromModel();

        // These listeners are added after loadFromModel, so the panel is not yet listening during
        // the initial fill.
        this.representativeNifField.addFocusListener( this);
        this.tocNifField.addFocusListener( this);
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
     * This section has nothing to reset, lay out again or total, so these three methods are empty.
     */
    public void reset(  ) {}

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
