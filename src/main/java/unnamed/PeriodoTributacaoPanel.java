/*
 * Builds the taxation-period section of a form, bound to an IdentityData: two date fields (from
 * and to) on one row and a fiscal-year combo on a second row. The constructor lays out the fields,
 * registers each component under an id, loads the model's values and only then attaches listeners.
 * saveToModel copies the field values into the model, storing null dates or clearing hasExercicio
 * when a field is empty, and loadFromModel reverses this, so an empty field survives a save and
 * reload as empty.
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
 Form panel for the taxation period: start and end dates and the fiscal year.
*/

public class PeriodoTributacaoPanel extends TablePanel {
    public DateField fromField;
    public DateField toField;
    public ComboFieldItem exercicioField;
    /**
     * This is the shared model that loadFromModel and saveToModel work on; the constructor calls
     * loadFromModel, so a null periodo fails during construction.
     */
    public IdentityData periodo;

    /**
     Constructor.
     @param ownerPanel the owning form panel
    */
    public PeriodoTributacaoPanel(FormPanel ownerPanel, IdentityData periodo, boolean editable) {
        super(ownerPanel, " Período de Tributação ", " 01 ");
        this.periodo = periodo;

        fromField = new DateField("De", " 1 ");
        fromField.setMaxLength(8);
        toField = new DateField("a", " ");
        toField.setMaxLength(8);

        exercicioField = new ComboFieldItem("Exercício", " 2 ");
        exercicioField.setColumns(4);
        // The null item comes first so that no year need be chosen; saveToModel then sees
        // isEmpty.
        exercicioField.addItem(null, null);
        // After the empty entry, the years are offered newest first, from 2006 down to 1999.
        exercicioField.addItem((short)2006, null);
        exercicioField.addItem((short)2005, null);
        exercicioField.addItem((short)2004, null);
        exercicioField.addItem((short)2003, null);
        exercicioField.addItem((short)2002, null);
        exercicioField.addItem((short)2001, null);
        exercicioField.addItem((short)2000, null);
        exercicioField.addItem((short)1999, null);

        setLayout(new BorderLayout());

        add(createHeader(), BorderLayout.NORTH);

        JPanel formPanel = new JPanel();
        formPanel.setBorder(new LineBorder(Color.black));

        GridBagConstraints innerGbc = new GridBagConstraints();
        innerGbc.fill = GridBagConstraints.NONE;
        formPanel.setLayout(new GridBagLayout());

        // Row 1
        JPanel row1Panel = new JPanel();
        // Each row panel has its own GridBagLayout, so the field columns inside one row do not
        // line up with those of the other.
        setConstraints(innerGbc, 0, 0, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        formPanel.add(row1Panel, innerGbc);
        row1Panel.setLayout(new GridBagLayout());

        setConstraints(innerGbc, 0, 0, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Empty labels at the first and last columns get weight 1f, while the field cells get 0,
        // so extra width goes to the labels at the edges.
        row1Panel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), innerGbc);

        setConstraints(innerGbc, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(fromField.panel, innerGbc);
        setConstraints(innerGbc, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(fromField.label, innerGbc);
        JPanel pPanel = new JPanel();
        setConstraints(innerGbc, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(pPanel, innerGbc);
        pPanel.setLayout(new BorderLayout());
        pPanel.add(fromField.component, BorderLayout.CENTER);
        // registerField ties the component to the id f1a; the other fields follow as f1b and f2.
        registerField("f1a", fromField.component);

        setConstraints(innerGbc, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(toField.label, innerGbc);
        JPanel bPanel = new JPanel();
        setConstraints(innerGbc, 5, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(bPanel, innerGbc);
        bPanel.setLayout(new BorderLayout());
        bPanel.add(toField.component, BorderLayout.CENTER);
        registerField("f1b", toField.component);

        setConstraints(innerGbc, 6, 0, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row1Panel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), innerGbc);

        // Row 2
        JPanel row2Panel = new JPanel();
        setConstraints(innerGbc, 0, 1, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        formPanel.add(row2Panel, innerGbc);
        row2Panel.setLayout(new GridBagLayout());

        setConstraints(innerGbc, 0, 0, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row2Panel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), innerGbc);

        setConstraints(innerGbc, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row2Panel.add(exercicioField.label, innerGbc);

        JPanel bPanel2 = new JPanel();
        setConstraints(innerGbc, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row2Panel.add(bPanel2, innerGbc);
        bPanel2.setLayout(new BorderLayout());
        bPanel2.add(exercicioField.panel, BorderLayout.WEST);
        bPanel2.add(exercicioField.component, BorderLayout.CENTER);
        registerField("f2", exercicioField.component);

        setConstraints(innerGbc, 3, 0, 1, 1, 1f, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        row2Panel.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), innerGbc);

        // This empty panel below the rows takes both weights, so it absorbs leftover space.
        setConstraints(innerGbc, 0, 2, 1, 1, 1f, 1f);
        formPanel.add(new JPanel(), innerGbc);

        add(formPanel);

        // afterLayout does nothing in this class and runs before the model is loaded.
        afterLayout();
        loadFromModel();

        // The listeners are added after loadFromModel, so the values loaded there are set before
        // this panel listens.
        fromField.addFocusListener(this);
        toField.addFocusListener(this);
        exercicioField.addActionListener(this);

    }

    /**
     * Applies the editions done in the form data.
    */
    public final void saveToModel() {
        // For an empty field, the date is set to null directly on the model instead of going
        // through the setter.
        if(!fromField.isEmpty()) {
            periodo.setDataInicio(fromField.getValue());
        } else periodo.dataInicio = null;
        if(!toField.isEmpty()) {
            periodo.setDataFim(toField.getValue());
        } else periodo.dataFim = null;
        if(!exercicioField.isEmpty()) {
            periodo.setExercicio(exercicioField.getSelectedValue());
        } else {
            // An empty year only clears hasExercicio; the year value already stored is left
            // untouched here.
            periodo.hasExercicio = false;
        }
    }

    /**
     * Has an empty body, so field values change only through loadFromModel or user input.
     */
    public void reset() {
    }

    public final void loadFromModel() {
        // A null date or a false hasExercicio clears the matching field, so stale values from an
        // earlier load do not remain.
        if(periodo.dataInicio != null) {
        fromField.setValue(periodo.getDataInicio());
        } else fromField.clear();
        if(periodo.dataFim != null) {
        toField.setValue(periodo.getDataFim());
        } else toField.clear();
        if(periodo.hasExercicio) {
        exercicioField.setSelectedValue(periodo.getExercicio());
        } else {
            exercicioField.clear();
        }
        
    }

    public final void computeTotals() {
    }

    public void afterLayout() {
    }

}
