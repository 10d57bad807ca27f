package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Form page that binds a Quadro3Fields model to its widgets. loadFromModel copies the model into
 * the widgets and saveToModel copies them back, pair for pair, so the two methods must stay in
 * step when a field is added.
 */
public class SubjectIdentificationPage extends TablePanel {
	public Quadro3Fields model;
	public LabeledTextField nameField;
	public EditorHost nipcField;
	public OptionGroup  typeGroup;
	public LabeledCheckBox generalRegime;
	public LabeledCheckBox exemptPermanent;
	public LabeledCheckBox exemptTemporary;
	public LabeledCheckBox rateReduction;
	public LabeledCheckBox simplifiedRegime;
	public LabeledCheckBox fiscalTransparency;
	public LabeledCheckBox groupOfCompanies;
	public EditorHost parentNipcField;
	
	public void onActivate() {
	}
	
	public void onDeactivate() {
	}
	
	/**
	 * Presence is tested in one of two ways. For codigo, nome and valorA to valorF it is a null
	 * reference; for montante, tipo and total it is a boolean flag. An absent value clears the
	 * widget so nothing from an earlier load stays on screen.
	 */
	public void loadFromModel() {
		if(model.codigo != null) {
			nameField.setValue(model.getCodigo());
		} else {
			nameField.clear();
		}
		// nipcField is paired with montante and its montanteSet flag; getMontante is read only
		// when the flag is set.
		if(model.montanteSet) {
			nipcField.setValue(model.getMontante());
		} else {
			nipcField.clear();
		}
		if(model.tipoSet) {
			typeGroup.select(model.getTipo());
		} else {
			typeGroup.clear();
		}
		if(model.nome != null) {
			generalRegime.setValue(model.getNome());
		} else {
			generalRegime.clear();
		}
		if(model.valorA != null) {
			exemptPermanent.setValue(model.getValorA());
		} else {
			exemptPermanent.clear();
		}
		if(model.valorB != null) {
			exemptTemporary.setValue(model.getValorB());
		} else {
			exemptTemporary.clear();
		}
		if(model.valorC != null) {
			rateReduction.setValue(model.getValorC());
		} else {
			rateReduction.clear();
		}
		if(model.valorD != null) {
			simplifiedRegime.setValue(model.getValorD());
		} else {
			simplifiedRegime.clear();
		}
		if(model.valorE != null) {
			fiscalTransparency.setValue(model.getValorE());
		} else {
			fiscalTransparency.clear();
		}
		if(model.valorF != null) {
			groupOfCompanies.setValue(model.getValorF());
		} else {
			groupOfCompanies.clear();
		}
		if(model.totalSet) {
			parentNipcField.setValue(model.getTotal());
		} else {
			parentNipcField.clear();
		}
	}
	
	/**
	 * A blank widget marks the model value absent by writing the null or the flag directly instead
	 * of calling the setter, which is the reverse of the checks in loadFromModel.
	 */
	public void saveToModel() {
		if(!nameField.isBlank()) {
			model.setCodigo(nameField.getValue());
		} else {
			model.codigo = null;
		}
		if(!nipcField.isBlank()) {
			model.setMontante(nipcField.getValue());
		} else {
			// Only the flag is cleared; whatever montante held is kept but no longer read by
			// loadFromModel.
			model.montanteSet = false;
		}
		if(!typeGroup.isBlank()) {
			model.setTipo(typeGroup.getSelected());
		} else {
			model.tipoSet = false;
		}
		if(!generalRegime.isBlank()) {
			model.setNome(generalRegime.getValue());
		} else {
			model.nome = null;
		}
		if(!exemptPermanent.isBlank()) {
			model.setValorA(exemptPermanent.getValue());
		} else {
			model.valorA = null;
		}
		if(!exemptTemporary.isBlank()) {
			model.setValorB(exemptTemporary.getValue());
		} else {
			model.valorB = null;
		}
		if(!rateReduction.isBlank()) {
			model.setValorC(rateReduction.getValue());
		} else {
			model.valorC = null;
		}
		if(!simplifiedRegime.isBlank()) {
			model.setValorD(simplifiedRegime.getValue());
		} else {
			model.valorD = null;
		}
		if(!fiscalTransparency.isBlank()) {
			model.setValorE(fiscalTransparency.getValue());
		} else {
			model.valorE = null;
		}
		if(!groupOfCompanies.isBlank()) {
			model.setValorF(groupOfCompanies.getValue());
		} else {
			model.valorF = null;
		}
		if(!parentNipcField.isBlank()) {
			model.setTotal(parentNipcField.getValue());
		} else {
			model.totalSet = false;
		}
	}
	
	public void initEvents() {
	}
	
	public SubjectIdentificationPage(FormPanel parent, Quadro3Fields model, boolean isNewForm) {
		super(parent, " Identificação e Caracterização do Sujeito Passivo ", " 03 ");
		this.model = model;
		nameField = new LabeledTextField("Nome ", " ");
		// The name is capped at 50 characters and cannot be typed here, so what it shows comes
		// from loadFromModel.
		nameField.setMaxLength(50);
		nameField.setEditable(false);
		nipcField = new EditorHost("NIPC ", " 2 ");
		typeGroup = new OptionGroup(" ", " ");
		// The string keys "1" to "4" are what option() looks up further down, so a renamed key
		// must be renamed there as well.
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

		setLayout(new BorderLayout());
		
		add(createHeader(), BorderLayout.NORTH);

		JPanel body = new JPanel();
		body.setBorder(new LineBorder(Color.BLACK));
		// The one constraints object is reused for every add. GridBagLayout keeps its own copy per
		// component, so overwriting c afterwards does not move anything already placed.
		GridBagConstraints c = new GridBagConstraints();
		// fill stays NONE for the whole page, so every control keeps its preferred size and spare
		// space goes only to cells with a nonzero weight.
		c.fill = GridBagConstraints.NONE;
		body.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,0.0,0.0, 5, 0, 5, 5, 1);
		body.add(createLabel(" 2 ", 0), c);
		
		setConstraints(c,1,0,2,1,0.0,0.0, 0, 0, 5, 5, 1);
		body.add(createLabel("Nº de Identificação Fiscal", 0), c);
		
		JPanel p2 = new JPanel();
		setConstraints(c,0,1,3,1,0.0,0.0, 5, 5, 5, 5, 1);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		// In every inner panel, columns 0 and 3 hold empty labels with weightx 1.0. They split the
		// spare width between them so columns 1 and 2 stay centred.
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		JPanel p3 = new JPanel();
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(nameField.label, BorderLayout.WEST);
		p3.add(nameField.textField, BorderLayout.CENTER);
		// The nipc fields register their button under these ids, not their text field, while the
		// name registers its text field.
		registerComponent("f2a", nameField.textField);

		p3 = new JPanel();
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);

		p3.setLayout(new BorderLayout());
		p3.add(nipcField.label, BorderLayout.WEST);
		p3.add(nipcField.field, BorderLayout.CENTER);
		p3.add(nipcField.button, BorderLayout.EAST);
		registerComponent("f2b", nipcField.button);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,0.0,0.0, 5, 0, 5, 5, 1);
		body.add(createLabel(" 3 ", 0), c);
		
		setConstraints(c,1,2,2,1,0.0,0.0, 0, 0, 5, 5, 1);
		body.add(createLabel("Tipo de Sujeito Passivo", 0), c);
		
		p2 = new JPanel();
		setConstraints(c,0,3,3,1,0.0,0.0, 5, 5, 5, 5, 1);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		// Each option and checkbox sits in a tinted, etched box with its number label, which sets
		// it apart from the description in the next column.
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 1 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		// option("1") must match the key given to addOption above, or the lookup finds no button
		// to place.
		p3.add(typeGroup.option("1").button, BorderLayout.CENTER);
		registerComponent("f3_1", typeGroup.option("1").button);
		
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel(
			"Residente que exerce, a título principal, actividade comercial, industrial ou agrícola",
			2,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,1,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,1,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 2 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.option("2").button, BorderLayout.CENTER);
		registerComponent("f3_2", typeGroup.option("2").button);
		
		setConstraints(c,2,1,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel(
			"Residente que não exerce, a título principal, actividade comercial, industrial ou agrícola",
			2,
			BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,1,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,2,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 3 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.option("3").button, BorderLayout.CENTER);
		registerComponent("f3_3", typeGroup.option("3").button);

		setConstraints(c,2,2,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel(
			"Não residente com estabelecimento estável",
			2,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,2,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,3,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,3,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		p3.add(createLabel(" 4 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
		p3.add(typeGroup.option("4").button, BorderLayout.CENTER);
		registerComponent("f3_4", typeGroup.option("4").button);

		setConstraints(c,2,3,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel(
			"Não residente sem estabelecimento estável",
			2,
			BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,3,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,4,1,1,0.0,0.0, 5, 0, 5, 5, 1);
		body.add(createLabel(" 4 ", 0), c);
		
		setConstraints(c,1,4,2,1,0.0,0.0, 0, 0, 5, 5, 1);
		body.add(createLabel("Regimes de Tributação dos Rendimentos", 0), c);
		
		p2 = new JPanel();
		setConstraints(c,0,5,3,1,0.0,0.0, 5, 5, 5, 5, 1);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		// The label border is removed so the number sits flush inside the tinted box, like the
		// option labels made with an empty border.
		generalRegime.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(generalRegime.label, BorderLayout.WEST);
		p3.add(generalRegime.checkBox, BorderLayout.CENTER);
		registerComponent("f4a", generalRegime.checkBox);
		
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Geral", 2, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,1,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,1,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		exemptPermanent.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(exemptPermanent.label, BorderLayout.WEST);
		p3.add(exemptPermanent.checkBox, BorderLayout.CENTER);
		registerComponent("f4b", exemptPermanent.checkBox);

		setConstraints(c,2,1,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Isenção definitiva", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,1,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,2,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,2,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		exemptTemporary.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(exemptTemporary.label, BorderLayout.WEST);
		p3.add(exemptTemporary.checkBox, BorderLayout.CENTER);
		registerComponent("f4c", exemptTemporary.checkBox);

		setConstraints(c,2,2,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Isenção temporária", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,2,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,3,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,3,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		rateReduction.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(rateReduction.label, BorderLayout.WEST);
		p3.add(rateReduction.checkBox, BorderLayout.CENTER);
		registerComponent("f4d", rateReduction.checkBox);

		setConstraints(c,2,3,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Redução de taxa", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,3,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,4,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,4,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		simplifiedRegime.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(simplifiedRegime.label, BorderLayout.WEST);
		p3.add(simplifiedRegime.checkBox, BorderLayout.CENTER);
		registerComponent("f4e", simplifiedRegime.checkBox);

		setConstraints(c,2,4,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Simplificado", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,4,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,5,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,5,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		fiscalTransparency.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(fiscalTransparency.label, BorderLayout.WEST);
		p3.add(fiscalTransparency.checkBox, BorderLayout.CENTER);
		registerComponent("f4f", fiscalTransparency.checkBox);

		setConstraints(c,2,5,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Transparência fiscal", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,5,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,0,6,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p3 = new JPanel();
		p3.setBackground(ColorUtils.darken(p3.getBackground(), 0.9));
		p3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c,1,6,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		groupOfCompanies.label.setBorder(BorderFactory.createEmptyBorder());
		p3.add(groupOfCompanies.label, BorderLayout.WEST);
		p3.add(groupOfCompanies.checkBox, BorderLayout.CENTER);
		registerComponent("f4g", groupOfCompanies.checkBox);

		setConstraints(c,2,6,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("Grupos de sociedades", 2, BorderFactory.createEmptyBorder()), c);

		setConstraints(c,3,6,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		p2 = new JPanel();
		// Row 6 of the body holds the parent NIPC. Its label takes a grid cell of its own, while
		// the field and button share the next one.
		setConstraints(c,0,6,3,1,0.0,0.0, 5, 5, 5, 5, 1);
		body.add(p2, c);
		
		p2.setLayout(new GridBagLayout());
		
		setConstraints(c,0,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		setConstraints(c,1,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(parentNipcField.label, c);
		
		p3 = new JPanel();
		setConstraints(c,2,0,1,1,0.0,0.0, 5, 5, 5, 5, 1);
		p2.add(p3, c);
		
		p3.setLayout(new BorderLayout());
		// Unlike nipcField, this field goes WEST and its button CENTER, because the label is
		// already placed outside this panel.
		p3.add(parentNipcField.field, BorderLayout.WEST);
		p3.add(parentNipcField.button, BorderLayout.CENTER);
		registerComponent("f4h", parentNipcField.button);
		
		setConstraints(c,3,0,1,1,1.0,0.0, 5, 5, 5, 5, 1);
		p2.add(createLabel("", 0, BorderFactory.createEmptyBorder()), c);
		
		// filler that takes up the remaining space
		setConstraints(c,2,7,1,1,1.0,1.0);
		// This is the only cell with a vertical weight, so it takes all extra height and rows 0 to
		// 6 stay packed at the top.
		body.add(new JPanel(), c);
		
		// With BorderLayout this goes to CENTER, below the header placed at NORTH.
		add(body);
		
		// loadFromModel runs before any listener is attached, so filling the widgets from the
		// model does not reach this page's focus or action handlers through these registrations.
		initEvents();
		loadFromModel();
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
