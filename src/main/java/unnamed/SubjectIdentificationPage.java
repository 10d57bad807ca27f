/*
 * Builds a Swing form section that shows and edits a Quadro3Fields record: a name and NIPC row, a
 * group of four type options, seven regime checkboxes and a parent NIPC field. The constructor
 * creates each widget and nests the widgets in GridBag sub-panels. It registers each input
 * component under a string key, fills the widgets with loadFromModel, and only then attaches this
 * panel as their focus or action listener. loadFromModel copies the model into the widgets and
 * saveToModel copies the widgets back, and each treats an absent value on one side as empty on the
 * other. The model and all widgets are public fields.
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
 * Builds its layout with the inherited helpers createHeader, createLabel, setConstraints and
 * registerField.
 */
public class SubjectIdentificationPage extends TablePanel {
	/**
	 * The record this section shows; the constructor sets it once, and loadFromModel and
	 * saveToModel dereference it without a null check, so it must not be null.
	 */
	public Quadro3Fields model;
	/**
	 * Bound to nome, whose presence is tested by null; it is created with a 50-character limit and
	 * is not editable.
	 */
	public LabeledTextField nameField;
	/**
	 * Bound to nif through the hasNif flag; its label, panel and component are placed side by side
	 * in the first sub-panel.
	 */
	public EditorHost nipcField;
	/**
	 * Holds options labelled 1 to 4 with byte values 1 to 4; a selection is stored through
	 * setTipoSujPassivo, and hasTipoSujPassivo marks whether one is present.
	 */
	public OptionGroup  typeGroup;
	/**
	 * The seven checkboxes from here map in order to rendimentos1 and then rendimentos3 through
	 * rendimentos8; the model field is null whenever its box is empty.
	 */
	public LabeledCheckBox generalRegime;
	public LabeledCheckBox exemptPermanent;
	public LabeledCheckBox exemptTemporary;
	public LabeledCheckBox rateReduction;
	public LabeledCheckBox simplifiedRegime;
	public LabeledCheckBox fiscalTransparency;
	public LabeledCheckBox groupOfCompanies;
	/**
	 * Bound to nipcSocDominante through the hasNipcSocDominante flag; unlike nipcField, its label
	 * sits in a grid cell of its own.
	 */
	public EditorHost parentNipcField;
	
	public void computeTotals() {
	}
	
	public void reset() {
	}
	
	/**
	 * Presence is tested in one of two ways. For nome and rendimentos1 to rendimentos8 it is a null
	 * reference; for nif, tipoSujPassivo and nipcSocDominante it is a boolean flag. An absent value clears the
	 * widget so nothing from an earlier load stays on screen.
	 */
	public void loadFromModel() {
		if(model.nome != null) {
			nameField.setValue(model.getNome());
		} else {
			nameField.clear();
		}
		// nipcField is paired with nif and its hasNif flag; getNif is read only
		// when the flag is set.
		if(model.hasNif) {
			nipcField.setValue(model.getNif());
		} else {
			nipcField.clear();
		}
		// setSelectedValue receives the stored value; the options it can match were added in the
		// constructor with the byte values 1 to 4.
		if(model.hasTipoSujPassivo) {
			typeGroup.setSelectedValue(model.getTipoSujPassivo());
		} else {
			typeGroup.clear();
		}
		// Checkbox mapping in order: rendimentos1 goes to generalRegime, then rendimentos3 to
		// rendimentos8 go to the next six boxes, and a null model field clears its box.
		if(model.rendimentos1 != null) {
			generalRegime.setValue(model.getRendimentos1());
		} else {
			generalRegime.clear();
		}
		if(model.rendimentos3 != null) {
			exemptPermanent.setValue(model.getRendimentos3());
		} else {
			exemptPermanent.clear();
		}
		if(model.rendimentos4 != null) {
			exemptTemporary.setValue(model.getRendimentos4());
		} else {
			exemptTemporary.clear();
		}
		if(model.rendimentos5 != null) {
			rateReduction.setValue(model.getRendimentos5());
		} else {
			rateReduction.clear();
		}
		if(model.rendimentos6 != null) {
			simplifiedRegime.setValue(model.getRendimentos6());
		} else {
			simplifiedRegime.clear();
		}
		if(model.rendimentos7 != null) {
			fiscalTransparency.setValue(model.getRendimentos7());
		} else {
			fiscalTransparency.clear();
		}
		if(model.rendimentos8 != null) {
			groupOfCompanies.setValue(model.getRendimentos8());
		} else {
			groupOfCompanies.clear();
		}
		// As with nif, only the flag is tested; a value left in nipcSocDominante while the flag is
		// false is ignored here.
		if(model.hasNipcSocDominante) {
			parentNipcField.setValue(model.getNipcSocDominante());
		} else {
			parentNipcField.clear();
		}
	}
	
	/**
	 * Reverses loadFromModel: each widget that is not empty is written through its setter, and
	 * each empty one marks its field absent. Reference fields are set to null; for nif,
	 * tipoSujPassivo and nipcSocDominante only the flag is cleared. Example: with nameField empty,
	 * nome becomes null and the next loadFromModel clears nameField. Because loadFromModel reads
	 * only the flags, the flagged round trip relies on setNif, setTipoSujPassivo and
	 * setNipcSocDominante raising their flags.
	 */
	public void saveToModel() {
		if(!nameField.isEmpty()) {
			model.setNome(nameField.getValue());
		} else {
			// Assigned null directly rather than through setNome, so the null test in
			// loadFromModel sees the field as absent.
			model.nome = null;
		}
		if(!nipcField.isEmpty()) {
			model.setNif(nipcField.getValue());
		} else {
			// Only the flag is cleared; whatever nif held is kept but no longer read by
			// loadFromModel.
			model.hasNif = false;
		}
		if(!typeGroup.isEmpty()) {
			model.setTipoSujPassivo(typeGroup.getSelectedValue());
		} else {
			// Same as nif: the stored type value stays, and only hasTipoSujPassivo tells
			// loadFromModel to ignore it.
			model.hasTipoSujPassivo = false;
		}
		// Each checkbox is tested with isEmpty before getValue, so getValue is only read from a
		// box that holds a value.
		if(!generalRegime.isEmpty()) {
			model.setRendimentos1(generalRegime.getValue());
		} else {
			model.rendimentos1 = null;
		}
		if(!exemptPermanent.isEmpty()) {
			model.setRendimentos3(exemptPermanent.getValue());
		} else {
			model.rendimentos3 = null;
		}
		if(!exemptTemporary.isEmpty()) {
			model.setRendimentos4(exemptTemporary.getValue());
		} else {
			model.rendimentos4 = null;
		}
		if(!rateReduction.isEmpty()) {
			model.setRendimentos5(rateReduction.getValue());
		} else {
			model.rendimentos5 = null;
		}
		if(!simplifiedRegime.isEmpty()) {
			model.setRendimentos6(simplifiedRegime.getValue());
		} else {
			model.rendimentos6 = null;
		}
		if(!fiscalTransparency.isEmpty()) {
			model.setRendimentos7(fiscalTransparency.getValue());
		} else {
			model.rendimentos7 = null;
		}
		if(!groupOfCompanies.isEmpty()) {
			model.setRendimentos8(groupOfCompanies.getValue());
		} else {
			model.rendimentos8 = null;
		}
		if(!parentNipcField.isEmpty()) {
			model.setNipcSocDominante(parentNipcField.getValue());
		} else {
			// Clears only the flag, as for nif.
			model.hasNipcSocDominante = false;
		}
	}
	
	/**
	 * Called once by the constructor after the body is added and before loadFromModel; its body is
	 * empty, so anything placed here runs while the widgets are still unfilled.
	 */
	public void afterLayout() {
	}
	
	/**
	 * Builds the section around model, which must be non-null because loadFromModel runs before
	 * the constructor returns. The steps run in a fixed order: create the widgets, lay out the
	 * header and body, call afterLayout, load the values, then attach listeners. Because of this
	 * order, the initial load happens before this panel is registered as a listener on any widget.
	 */
	public SubjectIdentificationPage(FormPanel parent, Quadro3Fields model, boolean isNewForm) {
		super(parent, " Identificação e Caracterização do Sujeito Passivo ", " 03 ");
		this.model = model;
		// The widgets are created before any layout code because the layout reads their label,
		// panel and component parts.
		nameField = new LabeledTextField("Nome ", " ");
		// The name is capped at 50 characters and set not editable, so in this section only
		// loadFromModel fills it.
		nameField.setMaxLength(50);
		nameField.setEditable(false);
		nipcField = new EditorHost("NIPC ", " 2 ");
		typeGroup = new OptionGroup(" ", " ");
		// Each option gets a label string and a byte value; the labels "1" to "4" are the strings
		// later passed to getOption.
		typeGroup.addOption("1", "", (byte)1);
		typeGroup.addOption("2", "", (byte)2);
		typeGroup.addOption("3", "", (byte)3);
		typeGroup.addOption("4", "", (byte)4);
		generalRegime = new LabeledCheckBox("", "1");
		exemptPermanent = new LabeledCheckBox("", "3");
		exemptTemporary = new LabeledCheckBox("", "4");
		rateReduction = new LabeledCheckBox("", "5");
		simplifiedRegime = new LabeledCheckBox("", "6");
		fiscalTransparency = new LabeledCheckBox("", "7");
		groupOfCompanies = new LabeledCheckBox("", "8");
		parentNipcField = new EditorHost("NIPC da Sociedade Dominante", " 9 ");

		// The header goes north; the body, added later without a constraint, lands in the
		// BorderLayout center and gets the remaining space.
		setLayout(new BorderLayout());
		
		add(createHeader(), BorderLayout.NORTH);

		JPanel body = new JPanel();
		body.setBorder(new LineBorder(Color.BLACK));
		// One constraints object is reused for every cell, and setConstraints overwrites it before
		// each add. GridBagLayout keeps its own copy at add time, so later changes to c do not
		// move cells already placed. The NONE fill set here is replaced by the fill argument of
		// the first setConstraints call.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		body.setLayout(new GridBagLayout());
		
		// The body alternates a caption pair (a number label and a title) with a sub-panel holding
		// that group's widgets. Groups 2, 3 and 4 follow in turn, then the parent NIPC sub-panel
		// and a filler.
		setConstraints(c,0,0,1,1,0.0,0.0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel(" 2 ", SwingConstants.CENTER), c);
		
		setConstraints(c,1,0,2,1,0.0,0.0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel("Nº de Identificação Fiscal", SwingConstants.CENTER), c);
		
		// Each sub-panel uses its own GridBagLayout; blank labels in the outer columns, given a
		// weight of 1.0, take the spare width so the middle cells stay centred.
		JPanel p2 = new JPanel();
		setConstraints(c,0,1,3,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		JPanel p3 = new JPanel();
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(nameField.label, BorderLayout.WEST);
		p3.add(nameField.component, BorderLayout.CENTER);
		// Each input component is registered under a key built from its caption number and a
		// letter, or, for the type group, an underscore and the option label; each of the keys f2a
		// through f4h is used once.
		registerField("f2a", nameField.component);

		p3 = new JPanel();
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);

		p3.setLayout(new BorderLayout());
		p3.add(nipcField.label, BorderLayout.WEST);
		// The NIPC field contributes three parts here: label west, panel center and component
		// east; registerField receives only the component.
		p3.add(nipcField.panel, BorderLayout.CENTER);
		p3.add(nipcField.component, BorderLayout.EAST);
		registerField("f2b", nipcField.component);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,0.0,0.0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel(" 3 ", SwingConstants.CENTER), c);
		
		setConstraints(c,1,2,2,1,0.0,0.0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel("Tipo de Sujeito Passivo", SwingConstants.CENTER), c);
		
		p2 = new JPanel();
		setConstraints(c,0,3,3,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		// Option and checkbox cells get a background darkened by ColorUtils.darken with 0.9 and an
		// etched border; p3 is reassigned to a new panel for each cell, so each cell has its own
		// border and colour.
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 1 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		// getOption receives the same string used as the first argument to addOption above.
		p3.add(typeGroup.getOption("1").checkBox, BorderLayout.CENTER);
		registerField("f3_1", typeGroup.getOption("1").checkBox);
		
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel(
			"Residente que exerce, a título principal, actividade comercial, industrial ou agrícola",
			SwingConstants.LEFT,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,1,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,1,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 2 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.getOption("2").checkBox, BorderLayout.CENTER);
		registerField("f3_2", typeGroup.getOption("2").checkBox);
		
		setConstraints(c,2,1,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel(
			"Residente que não exerce, a título principal, actividade comercial, industrial ou agrícola",
			SwingConstants.LEFT,
			BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,1,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,2,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 3 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.getOption("3").checkBox, BorderLayout.CENTER);
		registerField("f3_3", typeGroup.getOption("3").checkBox);

		setConstraints(c,2,2,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel(
			"Não residente com estabelecimento estável",
			SwingConstants.LEFT,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,2,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,3,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,3,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 4 ", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.getOption("4").checkBox, BorderLayout.CENTER);
		registerField("f3_4", typeGroup.getOption("4").checkBox);

		setConstraints(c,2,3,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel(
			"Não residente sem estabelecimento estável",
			SwingConstants.LEFT,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,3,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,4,1,1,0.0,0.0, 5, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel(" 4 ", SwingConstants.CENTER), c);
		
		setConstraints(c,1,4,2,1,0.0,0.0, 0, 0, 5, 5, GridBagConstraints.BOTH);
		body.add(createLabel("Regimes de Tributação dos Rendimentos", SwingConstants.CENTER), c);
		
		p2 = new JPanel();
		setConstraints(c,0,5,3,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		// The checkbox's own panel border is set empty, so the cell shows only the etched border
		// of p3.
		generalRegime.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(generalRegime.panel, BorderLayout.WEST);
		p3.add(generalRegime.component, BorderLayout.CENTER);
		registerField("f4a", generalRegime.component);
		
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Geral", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,1,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,1,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		exemptPermanent.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(exemptPermanent.panel, BorderLayout.WEST);
		p3.add(exemptPermanent.component, BorderLayout.CENTER);
		registerField("f4b", exemptPermanent.component);

		setConstraints(c,2,1,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Isenção definitiva", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,1,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,2,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		exemptTemporary.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(exemptTemporary.panel, BorderLayout.WEST);
		p3.add(exemptTemporary.component, BorderLayout.CENTER);
		registerField("f4c", exemptTemporary.component);

		setConstraints(c,2,2,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Isenção temporária", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,2,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,3,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,3,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		rateReduction.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(rateReduction.panel, BorderLayout.WEST);
		p3.add(rateReduction.component, BorderLayout.CENTER);
		registerField("f4d", rateReduction.component);

		setConstraints(c,2,3,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Redução de taxa", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,3,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,4,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,4,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		simplifiedRegime.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(simplifiedRegime.panel, BorderLayout.WEST);
		p3.add(simplifiedRegime.component, BorderLayout.CENTER);
		registerField("f4e", simplifiedRegime.component);

		setConstraints(c,2,4,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Simplificado", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,4,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,5,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,5,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		fiscalTransparency.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(fiscalTransparency.panel, BorderLayout.WEST);
		p3.add(fiscalTransparency.component, BorderLayout.CENTER);
		registerField("f4f", fiscalTransparency.component);

		setConstraints(c,2,5,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Transparência fiscal", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,5,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,6,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,6,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		groupOfCompanies.panel.setBorder(BorderFactory.createEmptyBorder());
		p3.add(groupOfCompanies.panel, BorderLayout.WEST);
		p3.add(groupOfCompanies.component, BorderLayout.CENTER);
		registerField("f4g", groupOfCompanies.component);

		setConstraints(c,2,6,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("Grupos de sociedades", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,6,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		// The last sub-panel holds the parent NIPC row, which has no number and title caption pair
		// of its own in the body.
		p2 = new JPanel();
		setConstraints(c,0,6,3,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		// The label is added straight into the grid, while the panel and component share a
		// BorderLayout cell beside it.
		p2.add(parentNipcField.label, c);
		
		p3 = new JPanel();
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(parentNipcField.panel, BorderLayout.WEST);
		p3.add(parentNipcField.component, BorderLayout.CENTER);
		registerField("f4h", parentNipcField.component);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		p2.add(createLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		
		// filler that takes up the remaining space
		setConstraints(c,2,7,1,1,1.0,1.0);
		// It is the only body cell given a second weight of 1.0, so it absorbs all extra height
		// and the rows above keep their natural size at the top.
		body.add(new JPanel(), c);
		
		add(body);
		
		// The last steps keep this order: values are loaded before any listener is attached, so
		// filling the widgets is not reported to this panel.
		afterLayout();
		loadFromModel();
		// The text and NIPC fields report focus changes, and the option group and checkboxes
		// report actions, all to this panel.
		nameField.addFocusListener(this);
		nipcField.addFocusListener(this);
		typeGroup.addActionListener(this);
		generalRegime.addActionListener(this);
		exemptPermanent.addActionListener(this);
		exemptTemporary.addActionListener(this);
		rateReduction.addActionListener(this);
		simplifiedRegime.addActionListener(this);
		fiscalTransparency.addActionListener(this);
		groupOfCompanies.addActionListener(this);
		parentNipcField.addFocusListener(this);
	}
}
