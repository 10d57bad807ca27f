package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Form panel "03" pairs each revenue line with a derived line in a second column, and sums each
 * column into a TOTAL (line 11) and a result line (line 12). The field-to-data mapping:
 * goodsSales/line6 to A, services/line7 to B, professionalServices/line16 to F,
 * hotelServices/line8 to C, subsidies/line9 to D, otherIncome/line10 to E, salesAdjustment/line17
 * to G, otherAdjustment/line18 to H. totalLine maps to TotalA and summaryLine to TotalB.
 */
public class TaxableProfitDialog extends TablePanel
{
      public Quadro3Amounts profitData;
      public AmountField goodsSales;
      public AmountField services;
      public AmountField professionalServices;
      public AmountField hotelServices;
      public AmountField subsidies;
      public AmountField otherIncome;
      public AmountField salesAdjustment;
      public AmountField otherAdjustment;
      public AmountField line6Field;
      public AmountField line7Field;
      public AmountField line16Field;
      public AmountField line8Field;
      public AmountField line9Field;
      public AmountField line10Field;
      public AmountField line17Field;
      public AmountField line18Field;
      /**
       * totalLine shows code 11 and summaryLine shows code 12. Both cannot be edited by the user
       * and are filled from profitData.
       */
      public AmountField totalLine;
      public AmountField summaryLine;

  public TaxableProfitDialog(FormPanel parent, Quadro3Amounts profitData, boolean editable)
  {
    super(parent," Apuramento do Lucro Tribut\u00E1vel "," 03 ");
    this.profitData = profitData;
    goodsSales = new AmountField("Vendas de mercadorias e produtos"," 1 ");
    goodsSales.setColumns(12);
    services = new AmountField("Presta\u00E7\u00F5es de Servi\u00E7os"," 2 ");
    services.setColumns(12);
    professionalServices = new AmountField("Presta\u00E7\u00F5es de Servi\u00E7os (sociedade de profissionais)","13");
    professionalServices.setColumns(12);
    hotelServices = new AmountField("Presta\u00E7\u00F5es de Servi\u00E7os no \u00E2mbito de actividades hoteleiras e " +
      "similares, restaura\u00E7\u00E3o e bebidas"," 3 ");
    hotelServices.setColumns(12);
    subsidies = new AmountField("Subs\u00EDdios \u00E0 explora\u00E7\u00E3o (relacionados com vendas)"," 4 ");
    subsidies.setColumns(12);
    otherIncome = new AmountField("Restantes proveitos"," 5 ");
    otherIncome.setColumns(12);
    salesAdjustment = new AmountField("Ajustamento positivo (vendas)","14");
    salesAdjustment.setColumns(12);
    otherAdjustment = new AmountField("Ajustamento positivo (outros proveitos)","15");
    otherAdjustment.setColumns(12);

    // The label text is the factor shown to the user, and it must agree with computeTotals. Line 6
    // goes with A at 0.2.
    line6Field = new AmountField("X 0,20 ="," 6 ");
    line6Field.setColumns(12);
    line6Field.setEditable(false);

    line7Field = new AmountField("X 0,45 ="," 7 ");
    line7Field.setColumns(12);
    line7Field.setEditable(false);

    line16Field = new AmountField("X 0,65 =","16");
    line16Field.setColumns(12);
    line16Field.setEditable(false);

    line8Field = new AmountField("X 0,20 ="," 8 ");
    line8Field.setColumns(12);
    line8Field.setEditable(false);

    line9Field = new AmountField("X 0,20 ="," 9 ");
    line9Field.setColumns(12);
    line9Field.setEditable(false);

    line10Field = new AmountField("X 0,45 =","10");
    line10Field.setColumns(12);
    line10Field.setEditable(false);

    line17Field = new AmountField("X 0,20 =","17");
    line17Field.setColumns(12);
    line17Field.setEditable(false);

    line18Field = new AmountField("X 0,45 =","18");
    line18Field.setColumns(12);
    line18Field.setEditable(false);

    // The two total fields are wider (14 columns against 12) because they hold sums of the eight
    // lines.
    totalLine = new AmountField("TOTAL","11");
    totalLine.setColumns(14);
    totalLine.setEditable(false);
    summaryLine = new AmountField(" ","12");
    summaryLine.setColumns(14);
    summaryLine.setEditable(false);

    setLayout(new BorderLayout());
    add(createHeaderPanel(),"North");
    JPanel panel = new JPanel();
    panel.setBorder(new LineBorder(Color.BLACK));
    GridBagConstraints gridbag = new GridBagConstraints();
    gridbag.fill = GridBagConstraints.NONE;
    panel.setLayout(new GridBagLayout());

    //Line 1
    setConstraints(gridbag,0,0,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,0,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("Proveitos",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,4,0,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("Lucro Tribut\u00E1vel",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,0,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 2
    setConstraints(gridbag,0,1,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    // The description column is the only one whose fifth argument is 1 rather than 0, so it alone
    // takes extra width.
    setConstraints(gridbag,1,1,1,1,1,0,5,5,5,5,1);
    panel.add(goodsSales.descriptionLabel,gridbag);

    // Each box is a small BorderLayout panel, so the line code sits left of its number inside one
    // grid cell.
    JPanel goodsPanel = new JPanel();
    setConstraints(gridbag,2,1,1,1,0,0,5,5,5,5,1);
    panel.add(goodsPanel,gridbag);
    goodsPanel.setLayout(new BorderLayout());
    goodsPanel.add(goodsSales.codeLabel,BorderLayout.WEST);
    goodsPanel.add(goodsSales.valueField,BorderLayout.CENTER);
    // Help keys follow each line's code, not its position in the grid. Row 4 shows code 13 and so
    // uses "f13". Keep them in step if codes change.
    setHelpKey("f1",goodsSales.valueField);

    setConstraints(gridbag,3,1,1,1,0,0,5,5,5,5,1);
    panel.add(line6Field.descriptionLabel,gridbag);

    JPanel line6Panel = new JPanel();
    setConstraints(gridbag,4,1,1,1,0,0,5,5,5,5,1);
    panel.add(line6Panel,gridbag);
    line6Panel.setLayout(new BorderLayout());
    line6Panel.add(line6Field.codeLabel,BorderLayout.WEST);
    line6Panel.add(line6Field.valueField,BorderLayout.CENTER);
    setHelpKey("f6",line6Field.valueField);

    setConstraints(gridbag,5,1,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 3
    setConstraints(gridbag,0,2,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,2,1,1,1,0,5,5,5,5,1);
    panel.add(services.descriptionLabel,gridbag);

    JPanel servicesPanel = new JPanel();
    setConstraints(gridbag,2,2,1,1,0,0,5,5,5,5,1);
    panel.add(servicesPanel,gridbag);
    servicesPanel.setLayout(new BorderLayout());
    servicesPanel.add(services.codeLabel,BorderLayout.WEST);
    servicesPanel.add(services.valueField,BorderLayout.CENTER);
    setHelpKey("f2",services.valueField);

    setConstraints(gridbag,3,2,1,1,0,0,5,5,5,5,1);
    panel.add(line7Field.descriptionLabel,gridbag);

    JPanel line7Panel = new JPanel();
    setConstraints(gridbag,4,2,1,1,0,0,5,5,5,5,1);
    panel.add(line7Panel,gridbag);
    line7Panel.setLayout(new BorderLayout());
    line7Panel.add(line7Field.codeLabel,BorderLayout.WEST);
    line7Panel.add(line7Field.valueField,BorderLayout.CENTER);
    setHelpKey("f7",line7Field.valueField);

    setConstraints(gridbag,5,2,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 4
    setConstraints(gridbag,0,3,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,3,1,1,1,0,5,5,5,5,1);
    panel.add(professionalServices.descriptionLabel,gridbag);

    JPanel professionalPanel = new JPanel();
    setConstraints(gridbag,2,3,1,1,0,0,5,5,5,5,1);
    panel.add(professionalPanel,gridbag);
    professionalPanel.setLayout(new BorderLayout());
    professionalPanel.add(professionalServices.codeLabel,BorderLayout.WEST);
    professionalPanel.add(professionalServices.valueField,BorderLayout.CENTER);
    setHelpKey("f13",professionalServices.valueField);

    setConstraints(gridbag,3,3,1,1,0,0,5,5,5,5,1);
    panel.add(line16Field.descriptionLabel,gridbag);

    JPanel line16Panel = new JPanel();
    setConstraints(gridbag,4,3,1,1,0,0,5,5,5,5,1);
    panel.add(line16Panel,gridbag);
    line16Panel.setLayout(new BorderLayout());
    line16Panel.add(line16Field.codeLabel,BorderLayout.WEST);
    line16Panel.add(line16Field.valueField,BorderLayout.CENTER);
    setHelpKey("f16",line16Field.valueField);

    setConstraints(gridbag,5,3,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 5
    setConstraints(gridbag,0,4,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,4,1,1,1,0,5,5,5,5,1);
    panel.add(hotelServices.descriptionLabel,gridbag);

    JPanel hotelPanel = new JPanel();
    setConstraints(gridbag,2,4,1,1,0,0,5,5,5,5,1);
    panel.add(hotelPanel,gridbag);
    hotelPanel.setLayout(new BorderLayout());
    hotelPanel.add(hotelServices.codeLabel,BorderLayout.WEST);
    hotelPanel.add(hotelServices.valueField,BorderLayout.CENTER);
    setHelpKey("f3",hotelServices.valueField);

    setConstraints(gridbag,3,4,1,1,0,0,5,5,5,5,1);
    panel.add(line8Field.descriptionLabel,gridbag);

    JPanel line8Panel = new JPanel();
    setConstraints(gridbag,4,4,1,1,0,0,5,5,5,5,1);
    panel.add(line8Panel,gridbag);
    line8Panel.setLayout(new BorderLayout());
    line8Panel.add(line8Field.codeLabel,BorderLayout.WEST);
    line8Panel.add(line8Field.valueField,BorderLayout.CENTER);
    setHelpKey("f8",line8Field.valueField);

    setConstraints(gridbag,5,4,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 6
    setConstraints(gridbag,0,5,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,5,1,1,1,0,5,5,5,5,1);
    panel.add(subsidies.descriptionLabel,gridbag);

    JPanel subsidiesPanel = new JPanel();
    setConstraints(gridbag,2,5,1,1,0,0,5,5,5,5,1);
    panel.add(subsidiesPanel,gridbag);
    subsidiesPanel.setLayout(new BorderLayout());
    subsidiesPanel.add(subsidies.codeLabel,BorderLayout.WEST);
    subsidiesPanel.add(subsidies.valueField,BorderLayout.CENTER);
    setHelpKey("f4",subsidies.valueField);

    setConstraints(gridbag,3,5,1,1,0,0,5,5,5,5,1);
    panel.add(line9Field.descriptionLabel,gridbag);

    JPanel line9Panel = new JPanel();
    setConstraints(gridbag,4,5,1,1,0,0,5,5,5,5,1);
    panel.add(line9Panel,gridbag);
    line9Panel.setLayout(new BorderLayout());
    line9Panel.add(line9Field.codeLabel,BorderLayout.WEST);
    line9Panel.add(line9Field.valueField,BorderLayout.CENTER);
    setHelpKey("f9",line9Field.valueField);

    setConstraints(gridbag,5,5,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 7
    setConstraints(gridbag,0,6,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,6,1,1,1,0,5,5,5,5,1);
    panel.add(otherIncome.descriptionLabel,gridbag);

    JPanel otherIncomePanel = new JPanel();
    setConstraints(gridbag,2,6,1,1,0,0,5,5,5,5,1);
    panel.add(otherIncomePanel,gridbag);
    otherIncomePanel.setLayout(new BorderLayout());
    otherIncomePanel.add(otherIncome.codeLabel,BorderLayout.WEST);
    otherIncomePanel.add(otherIncome.valueField,BorderLayout.CENTER);
    setHelpKey("f5",otherIncome.valueField);

    setConstraints(gridbag,3,6,1,1,0,0,5,5,5,5,1);
    panel.add(line10Field.descriptionLabel,gridbag);

    JPanel line10Panel = new JPanel();
    setConstraints(gridbag,4,6,1,1,0,0,5,5,5,5,1);
    panel.add(line10Panel,gridbag);
    line10Panel.setLayout(new BorderLayout());
    line10Panel.add(line10Field.codeLabel,BorderLayout.WEST);
    line10Panel.add(line10Field.valueField,BorderLayout.CENTER);
    setHelpKey("f10",line10Field.valueField);

    setConstraints(gridbag,5,6,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 8
    setConstraints(gridbag,0,7,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,7,1,1,1,0,5,5,5,5,1);
    panel.add(salesAdjustment.descriptionLabel,gridbag);

    JPanel salesAdjPanel = new JPanel();
    setConstraints(gridbag,2,7,1,1,0,0,5,5,5,5,1);
    panel.add(salesAdjPanel,gridbag);
    salesAdjPanel.setLayout(new BorderLayout());
    salesAdjPanel.add(salesAdjustment.codeLabel,BorderLayout.WEST);
    salesAdjPanel.add(salesAdjustment.valueField,BorderLayout.CENTER);
    setHelpKey("f14",salesAdjustment.valueField);

    setConstraints(gridbag,3,7,1,1,0,0,5,5,5,5,1);
    panel.add(line17Field.descriptionLabel,gridbag);

    JPanel line17Panel = new JPanel();
    setConstraints(gridbag,4,7,1,1,0,0,5,5,5,5,1);
    panel.add(line17Panel,gridbag);
    line17Panel.setLayout(new BorderLayout());
    line17Panel.add(line17Field.codeLabel,BorderLayout.WEST);
    line17Panel.add(line17Field.valueField,BorderLayout.CENTER);
    setHelpKey("f17",line17Field.valueField);

    setConstraints(gridbag,5,7,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 9
    setConstraints(gridbag,0,8,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,8,1,1,1,0,5,5,5,5,1);
    panel.add(otherAdjustment.descriptionLabel,gridbag);

    JPanel otherAdjPanel = new JPanel();
    setConstraints(gridbag,2,8,1,1,0,0,5,5,5,5,1);
    panel.add(otherAdjPanel,gridbag);
    otherAdjPanel.setLayout(new BorderLayout());
    otherAdjPanel.add(otherAdjustment.codeLabel,BorderLayout.WEST);
    otherAdjPanel.add(otherAdjustment.valueField,BorderLayout.CENTER);
    setHelpKey("f15",otherAdjustment.valueField);

    setConstraints(gridbag,3,8,1,1,0,0,5,5,5,5,1);
    panel.add(line18Field.descriptionLabel,gridbag);

    JPanel line18Panel = new JPanel();
    setConstraints(gridbag,4,8,1,1,0,0,5,5,5,5,1);
    panel.add(line18Panel,gridbag);
    line18Panel.setLayout(new BorderLayout());
    line18Panel.add(line18Field.codeLabel,BorderLayout.WEST);
    line18Panel.add(line18Field.valueField,BorderLayout.CENTER);
    setHelpKey("f18",line18Field.valueField);

    setConstraints(gridbag,5,8,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 10
    setConstraints(gridbag,0,9,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,9,1,1,1,0,5,5,5,5,1);
    panel.add(totalLine.descriptionLabel,gridbag);

    JPanel totalPanel = new JPanel();
    setConstraints(gridbag,2,9,1,1,0,0,5,5,5,5,1);
    panel.add(totalPanel,gridbag);
    totalPanel.setLayout(new BorderLayout());
    totalPanel.add(totalLine.codeLabel,BorderLayout.WEST);
    totalPanel.add(totalLine.valueField,BorderLayout.CENTER);
    setHelpKey("f11",totalLine.valueField);

    setConstraints(gridbag,3,9,1,1,0,0,5,5,5,5,1);
    panel.add(summaryLine.descriptionLabel,gridbag);

    JPanel summaryPanel = new JPanel();
    setConstraints(gridbag,4,9,1,1,0,0,5,5,5,5,1);
    panel.add(summaryPanel,gridbag);
    summaryPanel.setLayout(new BorderLayout());
    summaryPanel.add(summaryLine.codeLabel,BorderLayout.WEST);
    summaryPanel.add(summaryLine.valueField,BorderLayout.CENTER);
    setHelpKey("f12",summaryLine.valueField);

    setConstraints(gridbag,5,9,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 11
    setConstraints(gridbag,0,10,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,10,1,1,1,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,10,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,3,10,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    // The carry-over note is one sentence split across rows 10 and 11 of column 4. Row 11 closes
    // the parenthesis.
    setConstraints(gridbag,4,10,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("(A transportar para o campo 400 do",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,10,1,1,0,0,5,5,5,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 12
    setConstraints(gridbag,0,11,1,1,0,0,5,5,0,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,11,1,1,1,0,5,5,0,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,11,1,1,0,0,5,5,0,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,3,11,1,1,0,0,5,5,0,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,4,11,1,1,0,0,5,5,0,5,1);
    panel.add(createLabel("Quadro 09 da Declara\u00E7\u00E3o Mod.22)",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,11,1,1,0,0,5,5,0,5,1);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 13
    setConstraints(gridbag,1,12,1,1,1,1);
    panel.add(new JPanel(),gridbag);


    add(panel);
    // Called after the grid panel is added and before loadValues, so an override sees all fields
    // built but still empty.
    afterInit();

 loadValues();
 // These casts require this panel to be a FocusListener and KeyListener through its superclass, or
 // construction fails with a ClassCastException. Listeners are attached only after loadValues, so
 // filling the fields does not reach them.
 goodsSales.addFocusListener((FocusListener) this);
 goodsSales.addKeyListener((KeyListener) this);
 services.addFocusListener((FocusListener) this);
 services.addKeyListener((KeyListener) this);
 professionalServices.addFocusListener((FocusListener) this);
 professionalServices.addKeyListener((KeyListener) this);
 hotelServices.addFocusListener((FocusListener) this);
 hotelServices.addKeyListener((KeyListener) this);
 subsidies.addFocusListener((FocusListener) this);
 subsidies.addKeyListener((KeyListener) this);
 otherIncome.addFocusListener((FocusListener) this);
 otherIncome.addKeyListener((KeyListener) this);
 salesAdjustment.addFocusListener((FocusListener) this);
 salesAdjustment.addKeyListener((KeyListener) this);
 otherAdjustment.addFocusListener((FocusListener) this);
 otherAdjustment.addKeyListener((KeyListener) this);
 line6Field.addFocusListener((FocusListener) this);
 line6Field.addKeyListener((KeyListener) this);
 line7Field.addFocusListener((FocusListener) this);
 line7Field.addKeyListener((KeyListener) this);
 line16Field.addFocusListener((FocusListener) this);
 line16Field.addKeyListener((KeyListener) this);
 line8Field.addFocusListener((FocusListener) this);
 line8Field.addKeyListener((KeyListener) this);
 line9Field.addFocusListener((FocusListener) this);
 line9Field.addKeyListener((KeyListener) this);
 line10Field.addFocusListener((FocusListener) this);
 line10Field.addKeyListener((KeyListener) this);
 line17Field.addFocusListener((FocusListener) this);
 line17Field.addKeyListener((KeyListener) this);
 line18Field.addFocusListener((FocusListener) this);
 line18Field.addKeyListener((KeyListener) this);
 totalLine.addFocusListener((FocusListener) this);
 totalLine.addKeyListener((KeyListener) this);
 summaryLine.addFocusListener((FocusListener) this);
 summaryLine.addKeyListener((KeyListener) this);

  }

  /**
   * Copies every field into profitData, the read-only computed lines included. An empty field
   * clears the matching Set flag but leaves the stored amount as it was. Together with loadValues,
   * this makes an empty field come back empty rather than as 0.
   */
  public final void saveValues()
  {
     if(!goodsSales.isEmpty())
        profitData.setValorA(goodsSales.getAmount());
     else
        profitData.valorASet = false;
     if(!services.isEmpty())
        profitData.setValorB(services.getAmount());
     else
        profitData.valorBSet = false;
     if(!professionalServices.isEmpty())
        profitData.setValorF(professionalServices.getAmount());
     else
        profitData.valorFSet = false;
     if(!hotelServices.isEmpty())
        profitData.setValorC(hotelServices.getAmount());
     else
        profitData.valorCSet = false;
     if(!subsidies.isEmpty())
        profitData.setValorD(subsidies.getAmount());
     else
        profitData.valorDSet = false;
     if(!otherIncome.isEmpty())
        profitData.setValorE(otherIncome.getAmount());
     else
        profitData.valorESet = false;
     if(!salesAdjustment.isEmpty())
        profitData.setValorG(salesAdjustment.getAmount());
     else
        profitData.valorGSet = false;
     if(!otherAdjustment.isEmpty())
        profitData.setValorH(otherAdjustment.getAmount());
     else
        profitData.valorHSet = false;
     // From here on the fields cannot be edited by the user. They hold whatever loadValues last
     // put in them, so saving without a prior loadValues after computeTotals writes back the old
     // results.
     if(!line6Field.isEmpty())
        profitData.setDeducaoA(line6Field.getAmount());
     else
        profitData.deducaoASet = false;
     if(!line7Field.isEmpty())
        profitData.setDeducaoB(line7Field.getAmount());
     else
        profitData.deducaoBSet = false;
     if(!line16Field.isEmpty())
        profitData.setDeducaoF(line16Field.getAmount());
     else
        profitData.deducaoFSet = false;
     if(!line8Field.isEmpty())
        profitData.setDeducaoC(line8Field.getAmount());
     else
        profitData.deducaoCSet = false;
     if(!line9Field.isEmpty())
        profitData.setDeducaoD(line9Field.getAmount());
     else
        profitData.deducaoDSet = false;
     if(!line10Field.isEmpty())
        profitData.setDeducaoE(line10Field.getAmount());
     else
        profitData.deducaoESet = false;
     if(!line17Field.isEmpty())
        profitData.setDeducaoG(line17Field.getAmount());
     else
        profitData.deducaoGSet = false;
     if(!line18Field.isEmpty())
        profitData.setDeducaoH(line18Field.getAmount());
     else
        profitData.deducaoHSet = false;
     if(!totalLine.isEmpty())
        profitData.setTotalA(totalLine.getAmount());
     else
        profitData.totalASet = false;
     if(!summaryLine.isEmpty())
        profitData.setTotalB(summaryLine.getAmount());
     else
        profitData.totalBSet = false;
  }

  public void onReady() {}

  /**
   * Mirrors saveValues field by field. A Set flag that is false clears the field instead of
   * showing the stored amount.
   */
  public final void loadValues()
  {
     if(profitData.valorASet)
        goodsSales.setAmount(profitData.getValorA());
     else
        goodsSales.clear();
     if(profitData.valorBSet)
        services.setAmount(profitData.getValorB());
     else
        services.clear();
     if(profitData.valorFSet)
        professionalServices.setAmount(profitData.getValorF());
     else
        professionalServices.clear();
     if(profitData.valorCSet)
        hotelServices.setAmount(profitData.getValorC());
     else
        hotelServices.clear();
     if(profitData.valorDSet)
        subsidies.setAmount(profitData.getValorD());
     else
        subsidies.clear();
     if(profitData.valorESet)
        otherIncome.setAmount(profitData.getValorE());
     else
        otherIncome.clear();
     if(profitData.valorGSet)
        salesAdjustment.setAmount(profitData.getValorG());
     else
        salesAdjustment.clear();
     if(profitData.valorHSet)
        otherAdjustment.setAmount(profitData.getValorH());
     else
        otherAdjustment.clear();
     if(profitData.deducaoASet)
        line6Field.setAmount(profitData.getDeducaoA());
     else
        line6Field.clear();
     if(profitData.deducaoBSet)
        line7Field.setAmount(profitData.getDeducaoB());
     else
        line7Field.clear();
     if(profitData.deducaoFSet)
        line16Field.setAmount(profitData.getDeducaoF());
     else
        line16Field.clear();
     if(profitData.deducaoCSet)
        line8Field.setAmount(profitData.getDeducaoC());
     else
        line8Field.clear();
     if(profitData.deducaoDSet)
        line9Field.setAmount(profitData.getDeducaoD());
     else
        line9Field.clear();
     if(profitData.deducaoESet)
        line10Field.setAmount(profitData.getDeducaoE());
     else
        line10Field.clear();
     if(profitData.deducaoGSet)
        line17Field.setAmount(profitData.getDeducaoG());
     else
        line17Field.clear();
     if(profitData.deducaoHSet)
        line18Field.setAmount(profitData.getDeducaoH());
     else
        line18Field.clear();
     if(profitData.totalASet)
        totalLine.setAmount(profitData.getTotalA());
     else
        totalLine.clear();
     if(profitData.totalBSet)
        summaryLine.setAmount(profitData.getTotalB());
     else
        summaryLine.clear();
  }

  /**
   * Recomputes the derived lines only inside profitData and never touches the fields. Call
   * loadValues afterwards for the results to appear on screen. The factors here must match the "X
   * 0,20", "X 0,45" and "X 0,65" labels in the constructor, because nothing links them.
   */
  public final void computeTotals()
  {
     // Each deduction is its revenue line times a fixed factor, rounded half up by Math.round on
     // the double product. An unset revenue counts as 0, so its deduction becomes 0 rather than
     // staying unset. Example: 1003 * 0.45 = 451.35, stored as 451; 12345 * 0.2 = 2469.
     profitData.setDeducaoA(Math.round((profitData.valorASet ? profitData.getValorA() : 0L) * 0.2));
     profitData.setDeducaoB(Math.round((profitData.valorBSet ? profitData.getValorB() : 0L) * 0.45));
     // Only line F uses 0.65. It matches the "X 0,65" label of line16Field.
     profitData.setDeducaoF(Math.round((profitData.valorFSet ? profitData.getValorF() : 0L) * 0.65));
     profitData.setDeducaoC(Math.round((profitData.valorCSet ? profitData.getValorC() : 0L) * 0.2));
     profitData.setDeducaoD(Math.round((profitData.valorDSet ? profitData.getValorD() : 0L) * 0.2));
     profitData.setDeducaoE(Math.round((profitData.valorESet ? profitData.getValorE() : 0L) * 0.45));
     profitData.setDeducaoG(Math.round((profitData.valorGSet ? profitData.getValorG() : 0L) * 0.2));
     profitData.setDeducaoH(Math.round((profitData.valorHSet ? profitData.getValorH() : 0L) * 0.45));
     // TotalA adds the raw revenue amounts A to H, not the deductions. Unset lines add nothing.
     // This is plain long addition, so it wraps silently on overflow.
     profitData.setTotalA(0L
        + (profitData.valorASet ? profitData.getValorA() : 0L)
        + (profitData.valorBSet ? profitData.getValorB() : 0L)
        + (profitData.valorFSet ? profitData.getValorF() : 0L)
        + (profitData.valorCSet ? profitData.getValorC() : 0L)
        + (profitData.valorDSet ? profitData.getValorD() : 0L)
        + (profitData.valorESet ? profitData.getValorE() : 0L)
        + (profitData.valorGSet ? profitData.getValorG() : 0L)
        + (profitData.valorHSet ? profitData.getValorH() : 0L));
    // TotalB adds the deductions written just above. The eight deduction lines must therefore run
    // before this statement, or it would add stale values.
    profitData.setTotalB(0L
       + (profitData.deducaoASet ? profitData.getDeducaoA() : 0L)
       + (profitData.deducaoBSet ? profitData.getDeducaoB() : 0L)
       + (profitData.deducaoFSet ? profitData.getDeducaoF() : 0L)
       + (profitData.deducaoCSet ? profitData.getDeducaoC() : 0L)
       + (profitData.deducaoDSet ? profitData.getDeducaoD() : 0L)
       + (profitData.deducaoESet ? profitData.getDeducaoE() : 0L)
       + (profitData.deducaoGSet ? profitData.getDeducaoG() : 0L)
       + (profitData.deducaoHSet ? profitData.getDeducaoH() : 0L));
  }

  public void afterInit() {}
}
