/*
 * Builds the Swing panel for section 11 of a declaration form, with five amount inputs for boxes
 * 410 to 414 laid out in a grid beneath a header, and copies their values to and from a Quadro11
 * model. The constructor creates the fields and places each one's caption, box number and input
 * across a row. It registers each input under an f-prefixed box key, then fills the inputs with
 * loadFromModel, and only after that attaches the panel as focus and key listener. saveToModel
 * writes nonempty inputs back through the model's setters and marks empty ones absent through its
 * has flags; loadFromModel does the reverse.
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

public class OutrasInformacoesPanel extends TablePanel {

  /**
   * The model passed in by the caller, not a copy: saveToModel changes that same object and
   * loadFromModel reads it, so the panel keeps no amounts of its own.
   */
  public Quadro11 declaration;

  /**
   * Each amount field is placed in three parts: label holds the caption, panel holds the box
   * number, and component is the input that gets registered and edited.
   */
  public AmountField vehicleChargesNo3Field;
  public AmountField vehicleChargesNo4Field;
  public AmountField representationExpensesField;
  public AmountField totalRevenueField;
  public AmountField previousTurnoverField;
 
  /**
   * Order matters here: the fields must exist before the grid refers to them, and loadFromModel
   * runs before any listener is attached, so the initial fill happens before this panel is
   * listening to any input.
   */
  public OutrasInformacoesPanel(FormPanel parent, Quadro11 decl, boolean bCanModify) {
    super(parent, " Outras Informações ", " 11 ");
    declaration = decl;
    
    // Rows run 412, 413, 414, then 410 and 411, so screen order differs from box-number order; the
    // last two boxes get 14 columns against 12 for the rest.
    vehicleChargesNo3Field = new AmountField("Encargos com Viaturas (n.º3 do art. 81.º)","412");
    vehicleChargesNo3Field.setColumns(12);
    vehicleChargesNo4Field = new AmountField("Encargos com Viaturas (n.º4 do art. 81.º)","413");
    vehicleChargesNo4Field.setColumns(12);
    representationExpensesField = new AmountField("Despesas de Representação (n.ºs 3 e 7 do art. 81.º)","414");
    representationExpensesField.setColumns(12);
    totalRevenueField = new AmountField("Total de Proveitos do Exercício (igual ao Campo A112 do Anexo A da Declaração Anual)","410");
    totalRevenueField.setColumns(14);
    previousTurnoverField = new AmountField("Volume de Negócios do Exercício Anterior","411");
    previousTurnoverField.setColumns(14);
    
    
    
    setLayout(new BorderLayout());
    add(createHeader(), BorderLayout.NORTH);
    
    // Grid of five rows, each with an empty spacer, the caption, the box-number-plus-input panel
    // and another spacer, plus a sixth row holding the filler panel.
    JPanel jpContent = new JPanel();
    jpContent.setBorder(new LineBorder(Color.BLACK));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    jpContent.setLayout(new GridBagLayout());

    /*
     * Encargos com Viaturas (n.º3 do art. 81.º)
     */
    // Row #0 
    setConstraints(gbc, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    // Blank label used only as a spacer, so in every row the caption and input sit between two
    // empty cells.
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    setConstraints(gbc, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(vehicleChargesNo3Field.label, gbc);
    
    // The caption goes in column 1, and the box number and the input share this panel.
    JPanel jp412 = new JPanel();
    setConstraints(gbc, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(jp412, gbc);
    jp412.setLayout(new BorderLayout());
    jp412.add(vehicleChargesNo3Field.panel, BorderLayout.WEST);
    jp412.add(vehicleChargesNo3Field.component, BorderLayout.CENTER);
    
    // The key is f followed by the box number given to the field's constructor, 412 here; rows 1
    // to 4 repeat this with 413, 414, 410 and 411.
    registerField("f412",vehicleChargesNo3Field.component);
    
    setConstraints(gbc, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    // Row #1 
    setConstraints(gbc, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    setConstraints(gbc, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(vehicleChargesNo4Field.label, gbc);

    JPanel jp413 = new JPanel();
    setConstraints(gbc, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(jp413, gbc);
    jp413.setLayout(new BorderLayout());
    jp413.add(vehicleChargesNo4Field.panel, BorderLayout.WEST);
    jp413.add(vehicleChargesNo4Field.component, BorderLayout.CENTER);
    
    registerField("f413",vehicleChargesNo4Field.component);

    setConstraints(gbc, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    // Row #2 
    setConstraints(gbc, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    setConstraints(gbc, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(representationExpensesField.label, gbc);

    JPanel jp414 = new JPanel();
    setConstraints(gbc, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(jp414, gbc);
    jp414.setLayout(new BorderLayout());
    jp414.add(representationExpensesField.panel, BorderLayout.WEST);
    jp414.add(representationExpensesField.component, BorderLayout.CENTER);
    
    registerField("f414",representationExpensesField.component);

    setConstraints(gbc, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

    // Row #3 
    setConstraints(gbc, 0, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    setConstraints(gbc, 1, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(totalRevenueField.label, gbc);

    JPanel jp410 = new JPanel();
    setConstraints(gbc, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(jp410, gbc);
    jp410.setLayout(new BorderLayout());
    jp410.add(totalRevenueField.panel, BorderLayout.WEST);
    jp410.add(totalRevenueField.component, BorderLayout.CENTER);
    
    registerField("f410",totalRevenueField.component);

    setConstraints(gbc, 3, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);

    // Row #4 
    setConstraints(gbc, 0, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);
    
    setConstraints(gbc, 1, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(previousTurnoverField.label, gbc);

    JPanel jp411 = new JPanel();
    setConstraints(gbc, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(jp411, gbc);
    jp411.setLayout(new BorderLayout());
    jp411.add(previousTurnoverField.panel, BorderLayout.WEST);
    jp411.add(previousTurnoverField.component, BorderLayout.CENTER);
    
    registerField("f411",previousTurnoverField.component);

    setConstraints(gbc, 3, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    jpContent.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), gbc);


    // Empty cell to occupy all vertical space
    setConstraints(gbc, 0, 5, 1, 1, 1, 1);
    jpContent.add(new JPanel(), gbc);
    
    
    // Added without a constraint, so BorderLayout puts the grid in the center, beneath the header
    // in the north.
    add(jpContent);


    // Initialize listeners
    afterLayout();
    
    // Initialize fields with values from declaration
    loadFromModel();

    // Register this panel as focus and key listener of each field
    vehicleChargesNo3Field.addFocusListener(this);
    // Each of the five fields gets both listeners; a field added to the grid needs the same pair
    // here to get the same focus and key handling.
    vehicleChargesNo3Field.addKeyListener(this);
    vehicleChargesNo4Field.addFocusListener(this);
    vehicleChargesNo4Field.addKeyListener(this);
    representationExpensesField.addFocusListener(this);
    representationExpensesField.addKeyListener(this);
    totalRevenueField.addFocusListener(this);
    totalRevenueField.addKeyListener(this);
    previousTurnoverField.addFocusListener(this);
    previousTurnoverField.addKeyListener(this);

  }
  /**
   * Called by the constructor after the grid is built and before loadFromModel; it does nothing in
   * this panel.
   */
  public void afterLayout() {
   
  }

  /**
   * An empty input only sets its has flag to false and leaves any stored amount untouched. For
   * example, entering 1500 in box 412 calls setEncargosViaturasN3 with the field's value; clearing
   * the box and saving again sets hasEncargosViaturasN3 false, and the next loadFromModel shows
   * box 412 empty.
   */
  public final void saveToModel() {
    
    if (!vehicleChargesNo3Field.isEmpty()) {
      declaration.setEncargosViaturasN3(vehicleChargesNo3Field.getValue());
    } else {
      declaration.hasEncargosViaturasN3 = false;
    }
    
    if (!vehicleChargesNo4Field.isEmpty()) {
      declaration.setEncargosViaturasN4(vehicleChargesNo4Field.getValue());
    } else {
      declaration.hasEncargosViaturasN4 = false;
    }
    
    if (!representationExpensesField.isEmpty()) {
      declaration.setDespesasRepresentacao(representationExpensesField.getValue());
    } else {
      declaration.hasDespesasRepresentacao = false;
    }
    
    if (!totalRevenueField.isEmpty()) {
      declaration.setTotalProveitosExerc(totalRevenueField.getValue());
    } else {
      declaration.hasTotalProveitosExerc = false;
    }
    
    if (!previousTurnoverField.isEmpty()) {
      declaration.setVolumeNegExercAnterior(previousTurnoverField.getValue());
    } else {
      declaration.hasVolumeNegExercAnterior = false;
    }

  }
  
  /**
   * Empty in this panel, so calling it leaves both the inputs and the model as they are.
   */
  public void reset() {
  }

  /**
   * Reverse of saveToModel with the same field-to-amount mapping. An amount whose has flag
   * is false clears its field even if a value is still stored.
   */
  public final void loadFromModel() {

    // Each box is handled on its own, so a model with some amounts set and others unset loads as a
    // matching mix of filled and empty inputs.
    if (declaration.hasEncargosViaturasN3) {
      vehicleChargesNo3Field.setValue(declaration.getEncargosViaturasN3());
    } else {
      vehicleChargesNo3Field.clear();
    }
    
    if (declaration.hasEncargosViaturasN4) {
      vehicleChargesNo4Field.setValue(declaration.getEncargosViaturasN4());
    } else {
      vehicleChargesNo4Field.clear();
    }
    
    if (declaration.hasDespesasRepresentacao) {
      representationExpensesField.setValue(declaration.getDespesasRepresentacao());
    } else {
      representationExpensesField.clear();
    }
    
    if (declaration.hasTotalProveitosExerc) {
      totalRevenueField.setValue(declaration.getTotalProveitosExerc());
    } else {
      totalRevenueField.clear();
    }
    
    if (declaration.hasVolumeNegExercAnterior) {
      previousTurnoverField.setValue(declaration.getVolumeNegExercAnterior());
    } else {
      previousTurnoverField.clear();
    }

  }


  /**
   * Does nothing here: none of the five boxes is computed from the others.
   */
  public final void computeTotals() {
  }


}
