/*
 * Builds the edit panel for box 06: three labelled rows for colecta, the average rate and derrama,
 * whose values move to and from a Quadro6 model. loadFromModel fills the fields according to the
 * model's has-flags. saveToModel writes non-empty fields back and clears the flags for empty ones.
 * computeTotals derives derrama from the model's colecta and rate. The rate and derrama fields are
 * display-only; colecta is the one the user types into.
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
 * Panel for box 06. colecta, taxa and derrama map to colecta, taxaMediaDerrama and derrama of
 * Quadro6.
 */
public class DerramaPanel
extends TablePanel {

    /**
     * Shared model; the constructor reads it through loadFromModel, so it must be non-null by
     * then.
     */
    public Quadro6 derramaData;
    public AmountField colectaField;
    public NumericField taxaField;
    public AmountField derramaField;

    public DerramaPanel(FormPanel formPanel, Quadro6 derramaData,
                        final boolean editable) {
        super(formPanel, " Apuramento da Derrama ", " 06 ");

        // set model
        this.derramaData = derramaData;

        // colecta
        colectaField = new AmountField("Colecta (Campos 351+363 do Quadro 10 da Declaração)", "1");
        colectaField.setColumns(12);

        // taxa media
        taxaField = new NumericField("Taxa Média", "2");
        taxaField.setColumns(4);
        // The rate is shown but not typed; it reaches the field only through loadFromModel.
        taxaField.setEditable(false);

        // derrama
        derramaField = new AmountField("Derrama (Colecta x Taxa Média) (Transportar para o Campo 364 do Quadro 10 da Declaração)", "3");
        derramaField.setColumns(12);
        derramaField.setEditable(false);

        // layout main panel
        this.setLayout(new BorderLayout());
        this.add(createHeader(), BorderLayout.NORTH);

        // our table
        JPanel table = new JPanel();
        table.setBorder(new LineBorder(Color.BLACK));
        // One GridBagConstraints object is reused, and setConstraints overwrites it before each
        // add, so every cell gets the values set just before it.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        table.setLayout(new GridBagLayout());

        // ROW 1

        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Blank labels in columns 0 and 3 of every row pad the label column and the field column
        // from both sides.
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(colectaField.label, c);

        JPanel tmpPanel = new JPanel();
        setConstraints(c, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(tmpPanel, c);
        tmpPanel.setLayout(new BorderLayout());
        // Each field cell holds the field's side panel on the left, with its input component in
        // the remaining space.
        tmpPanel.add(colectaField.panel, BorderLayout.WEST);
        tmpPanel.add(colectaField.component, BorderLayout.CENTER);
        // Keys f1 to f3 follow the row order, one for each input component.
        registerField("f1", colectaField.component);

        setConstraints(c, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        // ROW 2

        setConstraints(c, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(taxaField.label, c);

        tmpPanel = new JPanel();
        setConstraints(c, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(tmpPanel, c);
        tmpPanel.setLayout(new BorderLayout());
        tmpPanel.add(taxaField.panel, BorderLayout.WEST);
        // The rate row puts a blank label in the centre and the rate component at the east edge.
        // The component keeps its preferred width and sits at the right of its cell instead of
        // stretching.
        tmpPanel.add(createLabel("", SwingConstants.CENTER,
                                 BorderFactory.createEmptyBorder()),
                     BorderLayout.CENTER);
        tmpPanel.add(taxaField.component, BorderLayout.EAST);
        registerField("f2", taxaField.component);

        setConstraints(c, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        // ROW 3

        setConstraints(c, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(derramaField.label, c);

        tmpPanel = new JPanel();
        setConstraints(c, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(tmpPanel, c);
        tmpPanel.setLayout(new BorderLayout());
        tmpPanel.add(derramaField.panel, BorderLayout.WEST);
        tmpPanel.add(derramaField.component, BorderLayout.CENTER);
        registerField("f3", derramaField.component);

        setConstraints(c, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        table.add(createLabel("", SwingConstants.CENTER,
                              BorderFactory.createEmptyBorder()), c);

        // ROW 4

        setConstraints(c, 0, 3, 1, 1, 1.0, 1.0);
        // A blank panel in an extra fourth row sits below the three field rows to take up leftover
        // space.
        table.add(new JPanel(), c);

        this.add(table);

        // bind components to keys
        afterLayout();

        // load data from model
        loadFromModel();

        // catch user input
        colectaField.addFocusListener(this);
        // Colecta, the one editable field, also gets key events; the two display-only fields
        // report focus only.
        colectaField.addKeyListener(this);
        taxaField.addFocusListener(this);
        derramaField.addFocusListener(this);
    }

    public void reset() {
    }

    public void afterLayout() {
    }

    public final void loadFromModel() {
        // Each field mirrors its has-flag: a set flag shows the stored value and an unset one
        // clears the field, so text from an earlier model never stays.
        if (derramaData.hasColecta)
            colectaField.setValue(derramaData.getColecta());
        else
            colectaField.clear();

        if (derramaData.hasTaxaMediaDerrama)
            taxaField.setShortValue(derramaData.getTaxaMediaDerrama());
        else
            taxaField.clear();

        if (derramaData.hasDerrama)
            derramaField.setValue(derramaData.getDerrama());
        else
            derramaField.clear();
    }

    /**
     * An empty field clears the matching has-flag instead of storing zero, so a blank colecta is
     * kept as absent, not as 0.
     */
    public final void saveToModel() {
        // save colecta
        if (!colectaField.isEmpty())
            derramaData.setColecta(colectaField.getValue());
        else
            derramaData.hasColecta = false;

        // save taxa
        if (!taxaField.isEmpty())
            derramaData.setTaxaMediaDerrama(taxaField.getShortValue());
        else
            derramaData.hasTaxaMediaDerrama = false;

        // save derrama
        if (!derramaField.isEmpty())
            derramaData.setDerrama(derramaField.getValue());
        else
            derramaData.hasDerrama = false;
    }

    /**
     * Reads the model, not the fields, so saveToModel must run first for new input to count. The
     * fields show the result only after loadFromModel. A missing colecta or rate counts as 0,
     * giving derrama 0. For example, colecta 12345 with rate 125 gives 154.3125, stored as 154.
     */
    public final void computeTotals() {
        long c = derramaData.hasColecta ? derramaData.getColecta() : 0;
        short t = derramaData.hasTaxaMediaDerrama ? derramaData.getTaxaMediaDerrama() : 0;

        // The rate is scaled by 10000 and the result rounded, e.g. colecta 100000 with taxa 150
        // gives 100000 × (150 / 10000) = 1500, worked out as AnnexAValidator checks it (A18).
        long derrama = Math.round(((double) c) * (((double) t) / 10000));

        derramaData.setDerrama(derrama);
    }



}
