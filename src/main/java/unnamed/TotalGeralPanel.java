/*
 * Panel for section 05, Total Geral: three fields for salary mass, product and average rate, laid
 * out in a bordered grid and bound to a TotalSettings model. The constructor fills the fields
 * through loadFromModel, and saveToModel writes them back. computeTotals pushes the rate into each
 * AnexoA.6 DerramaPanel of the parent form and refreshes it. The panel listens for focus on all
 * three fields and for keys on the two editable ones.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class TotalGeralPanel extends TablePanel
{
	public NumericField taxRateField;
	public TotalSettings settings;
	public AmountField salaryField;
	public AmountField productField;

	public TotalGeralPanel(FormPanel parentWindow, TotalSettings settings, boolean readOnly)
	{
		super(parentWindow," Total Geral "," 05 ");
		this.settings=settings;
		salaryField=new AmountField("Massa Salarial","1");
		salaryField.setColumns(12);
		productField=new AmountField("Produto","2");
		productField.setColumns(12);
		taxRateField=new NumericField("Taxa M\u00E9dia (Produto / Massa Salarial)","3");
		taxRateField.setColumns(4);
		// The rate is shown but not typed; within this class it is set only from the model in
		// loadFromModel.
		taxRateField.setEditable(false);
		setLayout(new BorderLayout());
		add(createHeader(),BorderLayout.NORTH);

		JPanel comp=null;
		final JPanel panel=new JPanel();
		panel.setBorder(new LineBorder(Color.BLACK));

		GridBagConstraints c=new GridBagConstraints();
		// One constraints object is reused for every cell added below.
		c.fill=GridBagConstraints.NONE;

		// Each of the three rows puts a blank label, the field's label, the field and another
		// blank label in columns 0 to 3. The blank end cells take the extra width, which keeps the
		// label and field in the middle.
		panel.setLayout(new GridBagLayout());
		//first row
	  setConstraints(c,0,0,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  setConstraints(c,1,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(salaryField.label,c);
	  comp=new JPanel();
    setConstraints(c,2,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(comp,c);
    comp.setLayout(new BorderLayout());
    comp.add(salaryField.panel,BorderLayout.WEST);
	  comp.add(salaryField.component,BorderLayout.CENTER);
	  // The fields are registered as f1, f2 and f3 in row order.
	  registerField("f1", salaryField.component);

	  setConstraints(c,3,0,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  setConstraints(c,0,1,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  setConstraints(c,1,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(productField.label,c);
	  comp=new JPanel();
    setConstraints(c,2,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(comp,c);
    comp.setLayout(new BorderLayout());
    comp.add(productField.panel,BorderLayout.WEST);
	  comp.add(productField.component,BorderLayout.CENTER);
	  registerField("f2", productField.component);

	  setConstraints(c,3,1,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  setConstraints(c,0,2,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  setConstraints(c,1,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(taxRateField.label,c);
	  comp=new JPanel();
    setConstraints(c,2,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(comp,c);
    comp.setLayout(new BorderLayout());
    comp.add(taxRateField.panel,BorderLayout.WEST);
    // Unlike the other rows, the rate row puts a blank filler in the centre and the field
    // component at EAST.
    comp.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),BorderLayout.CENTER);
	  // Pushes the short rate field to the right edge of its cell.
	  comp.add(taxRateField.component,BorderLayout.EAST);
	  registerField("f3", taxRateField.component);

	  setConstraints(c,3,2,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
	  panel.add(createLabel("",SwingConstants.CENTER,
	  	BorderFactory.createEmptyBorder()),c);

	  // The final row is an empty panel that takes the leftover space, so the rows stay packed at
	  // the top.
	  setConstraints(c,0,3,1,1,1,1);
	  panel.add(new JPanel(),c);

	  add(panel);

	  // The fields are filled from the model before any listeners are attached.
	  afterLayout();
	  loadFromModel();

	  salaryField.addFocusListener(this);
	  salaryField.addKeyListener(this);
	  productField.addFocusListener(this);
	  productField.addKeyListener(this);
	  // The rate field gets no key listener because it is not editable.
	  taxRateField.addFocusListener(this);
  }

	public void afterLayout() {}
	public void reset() {}

	/**
	 * An empty field clears the matching has-flag instead of storing a value; the stored value
	 * itself is left unchanged.
	 */
	public void saveToModel() {
		if (!salaryField.isEmpty()) settings.setMassaSalarial(salaryField.getValue());
		else settings.hasMassaSalarial=false;
		if (!productField.isEmpty()) settings.setProduto(productField.getValue());
		else settings.hasProduto=false;
		// The rate is stored as a short, through getShortValue.
		if (!taxRateField.isEmpty())
			settings.setTaxaMedia(taxRateField.getShortValue());
		else settings.hasTaxaMedia=false;
	}

	public void computeTotals() {
		// A null list means there are no Anexo A derrama tables, and nothing happens.
		List derramaForms = parentWindow.getTables("AnexoA.6");
		if (derramaForms!=null) {
		  for (Iterator it=derramaForms.iterator(); it.hasNext(); ) {
		    // Each entry is cast to DerramaPanel, so a table of another type under this key would
		    // throw ClassCastException.
		    DerramaPanel derramaForm=(DerramaPanel) it.next();
		    if (derramaForm!=null) {
			    // An empty rate here clears each derrama rate field rather than leaving the old
			    // value.
			    if (!taxRateField.isEmpty())
		    		derramaForm.taxaField.setShortValue(taxRateField.getShortValue());
		    	else derramaForm.taxaField.clear();
			    derramaForm.refresh();
			  }
			}
		}
	}

	/**
	 * Reverse of saveToModel: a disabled setting clears its field.
	 */
	public void loadFromModel() {
		if (settings.hasMassaSalarial) salaryField.setValue(settings.getMassaSalarial());
		else salaryField.clear();
		if (settings.hasProduto) productField.setValue(settings.getProduto());
		else productField.clear();
		if (settings.hasTaxaMedia) taxRateField.setShortValue(settings.getTaxaMedia());
		else taxRateField.clear();
	}
 }
