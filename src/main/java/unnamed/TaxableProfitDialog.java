/*
 * Builds a Swing form section with eight revenue amounts, each next to a read-only derived amount,
 * plus two read-only totals, and moves values between these fields and one shared Quadro3Amounts
 * object. The constructor lays the fields out in a six-column GridBagLayout grid under a header
 * and registers each input component under an "f" plus box-number key. It then calls afterLayout,
 * fills the fields with loadFromModel, and only then attaches the panel as listener. computeTotals
 * works only inside the model and saveToModel writes the read-only fields back, so a refresh needs
 * saveToModel, computeTotals and loadFromModel in that order. Each amount is a long paired with a
 * Set flag; a false flag means the box is treated as empty or as zero.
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
 * Form panel "03" pairs each revenue line with a derived line in a second column, and sums each
 * column into a TOTAL (line 11) and a result line (line 12). Each field maps to the Quadro3Amounts
 * member of its box number: goodsSales/line6 to vendasProd/lucroVendasMercadorias (1/6),
 * services/line7 to prestServicos (2/7), professionalServices/line16 to prestServicosProf
 * (13/16), hotelServices/line8 to prestServicosHotelaria (3/8), subsidies/line9 to
 * subsidiosExploracao (4/9), otherIncome/line10 to restantesProveitos (5/10), salesAdjustment/line17
 * to ajustePositivoVendas (14/17), otherAdjustment/line18 to ajustePositivoProveitos (15/18).
 * totalLine maps to totalProveitos (11) and summaryLine to totalLucroTributavel (12).
 */
public class TaxableProfitDialog extends TablePanel
{
      /**
       * The constructor stores this reference as is, and all three model methods read and write
       * through it, so changes made elsewhere to the same object show up on the next
       * loadFromModel. It must not be null, because the constructor's call to loadFromModel
       * dereferences it at once.
       */
      public Quadro3Amounts profitData;
      /**
       * The eight input fields, in screen order boxes 1, 2, 13, 3, 4, 5, 14 and 15, are never set
       * non-editable here. saveToModel stores their contents, and computeTotals then works from
       * the stored model values, never from these fields directly.
       */
      public AmountField goodsSales;
      public AmountField services;
      public AmountField professionalServices;
      public AmountField hotelServices;
      public AmountField subsidies;
      public AmountField otherIncome;
      public AmountField salesAdjustment;
      public AmountField otherAdjustment;
      /**
       * Derived result fields for boxes 6, 7, 16, 8, 9, 10, 17 and 18, in the same order as the
       * inputs they come from. The constructor makes each one read-only, so within this class only
       * loadFromModel's setValue and clear calls change what they show.
       */
      public AmountField line6Field;
      public AmountField line7Field;
      public AmountField line16Field;
      public AmountField line8Field;
      public AmountField line9Field;
      public AmountField line10Field;
      public AmountField line17Field;
      public AmountField line18Field;
      /**
       * Boxes 11 and 12 are read-only and get 14 columns instead of 12. computeTotals fills their
       * model values, box 11 from the eight inputs and box 12 from the eight derived lines.
       */
      public AmountField totalLine;
      public AmountField summaryLine;

  /**
   * Builds all eighteen fields, places them in the grid, calls afterLayout, loads the current
   * values from profitData and only then registers listeners. parent and the two title strings go
   * straight to TablePanel. A null profitData fails with a NullPointerException inside
   * loadFromModel, after the layout work is already done.
   */
  public TaxableProfitDialog(FormPanel parent, Quadro3Amounts profitData, boolean editable)
  {
    super(parent," Apuramento do Lucro Tribut\u00E1vel "," 03 ");
    this.profitData = profitData;
    // Each AmountField takes its label text and the box string shown next to it. Single-digit
    // boxes are written with surrounding spaces, such as " 1 ", and two-digit boxes bare, such as
    // "13".
    goodsSales = new AmountField("Vendas de mercadorias e produtos"," 1 ");
    goodsSales.setColumns(12);
    services = new AmountField("Presta\u00E7\u00F5es de Servi\u00E7os"," 2 ");
    services.setColumns(12);
    // Box 13 is built third and placed in the third data row, so the boxes appear on screen as 1,
    // 2, 13, 3, 4, 5, 14, 15 rather than in numeric order.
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

    // Derived fields carry their multiplication factor as label text only. The arithmetic is in
    // computeTotals, which uses 0.2 for boxes 6, 8, 9 and 17, 0.45 for boxes 7, 10 and 18, and
    // 0.65 for box 16, matching each label here.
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

    // Box 11's label reads TOTAL. Box 12 gets a single-space label, so the total in the result
    // column has no caption of its own.
    totalLine = new AmountField("TOTAL","11");
    totalLine.setColumns(14);
    totalLine.setEditable(false);
    summaryLine = new AmountField(" ","12");
    summaryLine.setColumns(14);
    summaryLine.setEditable(false);

    // The outer panel uses BorderLayout. The header goes north, and the bordered grid, added later
    // without a constraint, takes the center.
    setLayout(new BorderLayout());
    add(createHeader(),"North");
    JPanel panel = new JPanel();
    panel.setBorder(new LineBorder(Color.BLACK));
    // One GridBagConstraints object is reused for every cell, and setConstraints rewrites it
    // before each add. This works because GridBagLayout keeps its own clone of the constraints
    // passed with each component.
    GridBagConstraints gridbag = new GridBagConstraints();
    gridbag.fill = GridBagConstraints.NONE;
    panel.setLayout(new GridBagLayout());

    //Line 1
    setConstraints(gridbag,0,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    // Row 0 holds the column headings: "Proveitos" above the input cells, "Lucro Tributável" above
    // the derived cells, and empty labels in the outer cells. Every row starts and ends with an
    // empty label, so the outermost grid columns always hold a component.
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("Proveitos",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,4,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("Lucro Tribut\u00E1vel",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 2
    setConstraints(gridbag,0,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    // Each data row follows the same pattern: the input's label, a sub-panel holding the input,
    // the derived field's label, then a sub-panel holding the derived field. Column 1 cells are
    // the only ones that pass 1 rather than 0 as the fifth setConstraints argument.
    setConstraints(gridbag,1,1,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(goodsSales.label,gridbag);

    // Inside each sub-panel, the field's own panel sits WEST at its preferred width, and the input
    // component takes CENTER, which BorderLayout stretches over the remaining width.
    JPanel goodsPanel = new JPanel();
    setConstraints(gridbag,2,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(goodsPanel,gridbag);
    goodsPanel.setLayout(new BorderLayout());
    goodsPanel.add(goodsSales.panel,BorderLayout.WEST);
    goodsPanel.add(goodsSales.component,BorderLayout.CENTER);
    // Keys are "f" plus the box number. Across the eighteen registerField calls, f1 through f18
    // are each used exactly once.
    registerField("f1",goodsSales.component);

    setConstraints(gridbag,3,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line6Field.label,gridbag);

    JPanel line6Panel = new JPanel();
    setConstraints(gridbag,4,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line6Panel,gridbag);
    line6Panel.setLayout(new BorderLayout());
    line6Panel.add(line6Field.panel,BorderLayout.WEST);
    line6Panel.add(line6Field.component,BorderLayout.CENTER);
    // Derived fields are registered as well, even though they are read-only.
    registerField("f6",line6Field.component);

    setConstraints(gridbag,5,1,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 3
    setConstraints(gridbag,0,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,2,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(services.label,gridbag);

    JPanel servicesPanel = new JPanel();
    setConstraints(gridbag,2,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(servicesPanel,gridbag);
    servicesPanel.setLayout(new BorderLayout());
    servicesPanel.add(services.panel,BorderLayout.WEST);
    servicesPanel.add(services.component,BorderLayout.CENTER);
    registerField("f2",services.component);

    setConstraints(gridbag,3,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line7Field.label,gridbag);

    JPanel line7Panel = new JPanel();
    setConstraints(gridbag,4,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line7Panel,gridbag);
    line7Panel.setLayout(new BorderLayout());
    line7Panel.add(line7Field.panel,BorderLayout.WEST);
    line7Panel.add(line7Field.component,BorderLayout.CENTER);
    registerField("f7",line7Field.component);

    setConstraints(gridbag,5,2,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 4
    setConstraints(gridbag,0,3,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,3,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(professionalServices.label,gridbag);

    JPanel professionalPanel = new JPanel();
    setConstraints(gridbag,2,3,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(professionalPanel,gridbag);
    professionalPanel.setLayout(new BorderLayout());
    professionalPanel.add(professionalServices.panel,BorderLayout.WEST);
    professionalPanel.add(professionalServices.component,BorderLayout.CENTER);
    // Key f13 follows the box number of the field, not its position in the third row.
    registerField("f13",professionalServices.component);

    setConstraints(gridbag,3,3,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line16Field.label,gridbag);

    JPanel line16Panel = new JPanel();
    setConstraints(gridbag,4,3,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line16Panel,gridbag);
    line16Panel.setLayout(new BorderLayout());
    line16Panel.add(line16Field.panel,BorderLayout.WEST);
    line16Panel.add(line16Field.component,BorderLayout.CENTER);
    registerField("f16",line16Field.component);

    setConstraints(gridbag,5,3,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 5
    setConstraints(gridbag,0,4,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,4,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(hotelServices.label,gridbag);

    JPanel hotelPanel = new JPanel();
    setConstraints(gridbag,2,4,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(hotelPanel,gridbag);
    hotelPanel.setLayout(new BorderLayout());
    hotelPanel.add(hotelServices.panel,BorderLayout.WEST);
    hotelPanel.add(hotelServices.component,BorderLayout.CENTER);
    registerField("f3",hotelServices.component);

    setConstraints(gridbag,3,4,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line8Field.label,gridbag);

    JPanel line8Panel = new JPanel();
    setConstraints(gridbag,4,4,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line8Panel,gridbag);
    line8Panel.setLayout(new BorderLayout());
    line8Panel.add(line8Field.panel,BorderLayout.WEST);
    line8Panel.add(line8Field.component,BorderLayout.CENTER);
    registerField("f8",line8Field.component);

    setConstraints(gridbag,5,4,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 6
    setConstraints(gridbag,0,5,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,5,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(subsidies.label,gridbag);

    JPanel subsidiesPanel = new JPanel();
    setConstraints(gridbag,2,5,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(subsidiesPanel,gridbag);
    subsidiesPanel.setLayout(new BorderLayout());
    subsidiesPanel.add(subsidies.panel,BorderLayout.WEST);
    subsidiesPanel.add(subsidies.component,BorderLayout.CENTER);
    registerField("f4",subsidies.component);

    setConstraints(gridbag,3,5,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line9Field.label,gridbag);

    JPanel line9Panel = new JPanel();
    setConstraints(gridbag,4,5,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line9Panel,gridbag);
    line9Panel.setLayout(new BorderLayout());
    line9Panel.add(line9Field.panel,BorderLayout.WEST);
    line9Panel.add(line9Field.component,BorderLayout.CENTER);
    registerField("f9",line9Field.component);

    setConstraints(gridbag,5,5,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 7
    setConstraints(gridbag,0,6,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,6,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(otherIncome.label,gridbag);

    JPanel otherIncomePanel = new JPanel();
    setConstraints(gridbag,2,6,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(otherIncomePanel,gridbag);
    otherIncomePanel.setLayout(new BorderLayout());
    otherIncomePanel.add(otherIncome.panel,BorderLayout.WEST);
    otherIncomePanel.add(otherIncome.component,BorderLayout.CENTER);
    registerField("f5",otherIncome.component);

    setConstraints(gridbag,3,6,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line10Field.label,gridbag);

    JPanel line10Panel = new JPanel();
    setConstraints(gridbag,4,6,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line10Panel,gridbag);
    line10Panel.setLayout(new BorderLayout());
    line10Panel.add(line10Field.panel,BorderLayout.WEST);
    line10Panel.add(line10Field.component,BorderLayout.CENTER);
    registerField("f10",line10Field.component);

    setConstraints(gridbag,5,6,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 8
    setConstraints(gridbag,0,7,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,7,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(salesAdjustment.label,gridbag);

    JPanel salesAdjPanel = new JPanel();
    setConstraints(gridbag,2,7,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(salesAdjPanel,gridbag);
    salesAdjPanel.setLayout(new BorderLayout());
    salesAdjPanel.add(salesAdjustment.panel,BorderLayout.WEST);
    salesAdjPanel.add(salesAdjustment.component,BorderLayout.CENTER);
    registerField("f14",salesAdjustment.component);

    setConstraints(gridbag,3,7,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line17Field.label,gridbag);

    JPanel line17Panel = new JPanel();
    setConstraints(gridbag,4,7,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line17Panel,gridbag);
    line17Panel.setLayout(new BorderLayout());
    line17Panel.add(line17Field.panel,BorderLayout.WEST);
    line17Panel.add(line17Field.component,BorderLayout.CENTER);
    registerField("f17",line17Field.component);

    setConstraints(gridbag,5,7,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 9
    setConstraints(gridbag,0,8,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,8,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(otherAdjustment.label,gridbag);

    JPanel otherAdjPanel = new JPanel();
    setConstraints(gridbag,2,8,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(otherAdjPanel,gridbag);
    otherAdjPanel.setLayout(new BorderLayout());
    otherAdjPanel.add(otherAdjustment.panel,BorderLayout.WEST);
    otherAdjPanel.add(otherAdjustment.component,BorderLayout.CENTER);
    registerField("f15",otherAdjustment.component);

    setConstraints(gridbag,3,8,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line18Field.label,gridbag);

    JPanel line18Panel = new JPanel();
    setConstraints(gridbag,4,8,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(line18Panel,gridbag);
    line18Panel.setLayout(new BorderLayout());
    line18Panel.add(line18Field.panel,BorderLayout.WEST);
    line18Panel.add(line18Field.component,BorderLayout.CENTER);
    registerField("f18",line18Field.component);

    setConstraints(gridbag,5,8,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 10
    setConstraints(gridbag,0,9,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,9,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(totalLine.label,gridbag);

    JPanel totalPanel = new JPanel();
    setConstraints(gridbag,2,9,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(totalPanel,gridbag);
    totalPanel.setLayout(new BorderLayout());
    totalPanel.add(totalLine.panel,BorderLayout.WEST);
    totalPanel.add(totalLine.component,BorderLayout.CENTER);
    // In the totals row, box 11 takes the input column and box 12 the derived column, so each
    // total sits below the column it sums.
    registerField("f11",totalLine.component);

    setConstraints(gridbag,3,9,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    // The single-space label of box 12 takes the cell where the factor labels sit in the rows
    // above.
    panel.add(summaryLine.label,gridbag);

    JPanel summaryPanel = new JPanel();
    setConstraints(gridbag,4,9,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(summaryPanel,gridbag);
    summaryPanel.setLayout(new BorderLayout());
    summaryPanel.add(summaryLine.panel,BorderLayout.WEST);
    summaryPanel.add(summaryLine.component,BorderLayout.CENTER);
    registerField("f12",summaryLine.component);

    setConstraints(gridbag,5,9,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 11
    setConstraints(gridbag,0,10,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,10,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,10,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,3,10,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,4,10,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    // A note is split across this row and the next, both in the result column. The parenthesis
    // opened here is closed in the next row's label.
    panel.add(createLabel("(A transportar para o campo 400 do",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,10,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 12
    setConstraints(gridbag,0,11,1,1,0,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,1,11,1,1,1,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,2,11,1,1,0,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,3,11,1,1,0,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,4,11,1,1,0,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("Quadro 09 da Declara\u00E7\u00E3o Mod.22)",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),gridbag);

    setConstraints(gridbag,5,11,1,1,0,0,5,5,0,5,GridBagConstraints.BOTH);
    panel.add(createLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),gridbag);

    //Line 13
    setConstraints(gridbag,1,12,1,1,1,1);
    // A blank JPanel closes the grid. It is placed with the six-argument setConstraints call and
    // is the only cell given 1 as the sixth argument.
    panel.add(new JPanel(),gridbag);


    add(panel);
    // Called after the grid panel is added and before loadFromModel, so an override sees all fields
    // built but still empty.
    afterLayout();

 // Because this runs inside the constructor, the fields show profitData's current values from the
 // start. The method is final, so a subclass cannot change what is loaded here.
 loadFromModel();
 // Listeners are attached only after loadFromModel, so filling the fields does not reach them.
 goodsSales.addFocusListener(this);
 goodsSales.addKeyListener(this);
 services.addFocusListener(this);
 services.addKeyListener(this);
 professionalServices.addFocusListener(this);
 professionalServices.addKeyListener(this);
 hotelServices.addFocusListener(this);
 hotelServices.addKeyListener(this);
 subsidies.addFocusListener(this);
 subsidies.addKeyListener(this);
 otherIncome.addFocusListener(this);
 otherIncome.addKeyListener(this);
 salesAdjustment.addFocusListener(this);
 salesAdjustment.addKeyListener(this);
 otherAdjustment.addFocusListener(this);
 otherAdjustment.addKeyListener(this);
 // The panel is registered as both focus and key listener on all eighteen fields, including the
 // ten that are not editable.
 line6Field.addFocusListener(this);
 line6Field.addKeyListener(this);
 line7Field.addFocusListener(this);
 line7Field.addKeyListener(this);
 line16Field.addFocusListener(this);
 line16Field.addKeyListener(this);
 line8Field.addFocusListener(this);
 line8Field.addKeyListener(this);
 line9Field.addFocusListener(this);
 line9Field.addKeyListener(this);
 line10Field.addFocusListener(this);
 line10Field.addKeyListener(this);
 line17Field.addFocusListener(this);
 line17Field.addKeyListener(this);
 line18Field.addFocusListener(this);
 line18Field.addKeyListener(this);
 totalLine.addFocusListener(this);
 totalLine.addKeyListener(this);
 summaryLine.addFocusListener(this);
 summaryLine.addKeyListener(this);

  }

  /**
   * Copies every field into profitData, the read-only computed lines included. An empty field
   * clears the matching Set flag but leaves the stored amount as it was. Together with loadFromModel,
   * this makes an empty field come back empty rather than as 0.
   */
  public final void saveToModel()
  {
     // For example, goodsSales holding 1500 calls setVendasProd(1500). If the user later empties
     // the field, vendasProdSet becomes false while the stored 1500 stays, and computeTotals then
     // counts box 1 as 0.
     if(!goodsSales.isEmpty())
        profitData.setVendasProd(goodsSales.getValue());
     else
        profitData.vendasProdSet = false;
     if(!services.isEmpty())
        profitData.setPrestServicos(services.getValue());
     else
        profitData.prestServicosSet = false;
     if(!professionalServices.isEmpty())
        profitData.setPrestServicosProf(professionalServices.getValue());
     else
        profitData.prestServicosProfSet = false;
     if(!hotelServices.isEmpty())
        profitData.setPrestServicosHotelaria(hotelServices.getValue());
     else
        profitData.prestServicosHotelariaSet = false;
     if(!subsidies.isEmpty())
        profitData.setSubsidiosExploracao(subsidies.getValue());
     else
        profitData.subsidiosExploracaoSet = false;
     if(!otherIncome.isEmpty())
        profitData.setRestantesProveitos(otherIncome.getValue());
     else
        profitData.restantesProveitosSet = false;
     if(!salesAdjustment.isEmpty())
        profitData.setAjustePositivoVendas(salesAdjustment.getValue());
     else
        profitData.ajustePositivoVendasSet = false;
     if(!otherAdjustment.isEmpty())
        profitData.setAjustePositivoProveitos(otherAdjustment.getValue());
     else
        profitData.ajustePositivoProveitosSet = false;
     // From here on the fields cannot be edited by the user. They hold whatever loadFromModel last
     // put in them, so saving without a prior loadFromModel after computeTotals writes back the old
     // results.
     if(!line6Field.isEmpty())
        profitData.setLucroVendasMercadorias(line6Field.getValue());
     else
        profitData.lucroVendasMercadoriasSet = false;
     if(!line7Field.isEmpty())
        profitData.setLucroPrestServicos(line7Field.getValue());
     else
        profitData.lucroPrestServicosSet = false;
     if(!line16Field.isEmpty())
        profitData.setLucroPrestServicosProf(line16Field.getValue());
     else
        profitData.lucroPrestServicosProfSet = false;
     if(!line8Field.isEmpty())
        profitData.setLucroPrestServicosHotelaria(line8Field.getValue());
     else
        profitData.lucroPrestServicosHotelariaSet = false;
     if(!line9Field.isEmpty())
        profitData.setLucroSubsidiosExploracao(line9Field.getValue());
     else
        profitData.lucroSubsidiosExploracaoSet = false;
     if(!line10Field.isEmpty())
        profitData.setLucroRestantesProveitos(line10Field.getValue());
     else
        profitData.lucroRestantesProveitosSet = false;
     if(!line17Field.isEmpty())
        profitData.setLucroAjustePositivoVendas(line17Field.getValue());
     else
        profitData.lucroAjustePositivoVendasSet = false;
     if(!line18Field.isEmpty())
        profitData.setLucroAjustePositivoProveitos(line18Field.getValue());
     else
        profitData.lucroAjustePositivoProveitosSet = false;
     // Boxes 11 and 12 are also saved from their fields, so right after saveToModel they hold what
     // the screen showed, not freshly summed values. Run computeTotals after this method to
     // replace them.
     if(!totalLine.isEmpty())
        profitData.setTotalProveitos(totalLine.getValue());
     else
        profitData.totalProveitosSet = false;
     if(!summaryLine.isEmpty())
        profitData.setTotalLucroTributavel(summaryLine.getValue());
     else
        profitData.totalLucroTributavelSet = false;
  }

  /**
   * Empty body: calling reset changes neither the fields nor profitData.
   */
  public void reset() {}

  /**
   * Mirrors saveToModel field by field. A Set flag that is false clears the field instead of
   * showing the stored amount.
   */
  public final void loadFromModel()
  {
     // Each field reads only its own model value and flag, so the statement order does not matter.
     // Every field, inputs included, is either set or cleared, so calling this before saveToModel
     // throws away any edits not yet saved.
     if(profitData.vendasProdSet)
        goodsSales.setValue(profitData.getVendasProd());
     else
        goodsSales.clear();
     if(profitData.prestServicosSet)
        services.setValue(profitData.getPrestServicos());
     else
        services.clear();
     if(profitData.prestServicosProfSet)
        professionalServices.setValue(profitData.getPrestServicosProf());
     else
        professionalServices.clear();
     if(profitData.prestServicosHotelariaSet)
        hotelServices.setValue(profitData.getPrestServicosHotelaria());
     else
        hotelServices.clear();
     if(profitData.subsidiosExploracaoSet)
        subsidies.setValue(profitData.getSubsidiosExploracao());
     else
        subsidies.clear();
     if(profitData.restantesProveitosSet)
        otherIncome.setValue(profitData.getRestantesProveitos());
     else
        otherIncome.clear();
     if(profitData.ajustePositivoVendasSet)
        salesAdjustment.setValue(profitData.getAjustePositivoVendas());
     else
        salesAdjustment.clear();
     if(profitData.ajustePositivoProveitosSet)
        otherAdjustment.setValue(profitData.getAjustePositivoProveitos());
     else
        otherAdjustment.clear();
     if(profitData.lucroVendasMercadoriasSet)
        line6Field.setValue(profitData.getLucroVendasMercadorias());
     else
        line6Field.clear();
     if(profitData.lucroPrestServicosSet)
        line7Field.setValue(profitData.getLucroPrestServicos());
     else
        line7Field.clear();
     if(profitData.lucroPrestServicosProfSet)
        line16Field.setValue(profitData.getLucroPrestServicosProf());
     else
        line16Field.clear();
     if(profitData.lucroPrestServicosHotelariaSet)
        line8Field.setValue(profitData.getLucroPrestServicosHotelaria());
     else
        line8Field.clear();
     if(profitData.lucroSubsidiosExploracaoSet)
        line9Field.setValue(profitData.getLucroSubsidiosExploracao());
     else
        line9Field.clear();
     if(profitData.lucroRestantesProveitosSet)
        line10Field.setValue(profitData.getLucroRestantesProveitos());
     else
        line10Field.clear();
     if(profitData.lucroAjustePositivoVendasSet)
        line17Field.setValue(profitData.getLucroAjustePositivoVendas());
     else
        line17Field.clear();
     if(profitData.lucroAjustePositivoProveitosSet)
        line18Field.setValue(profitData.getLucroAjustePositivoProveitos());
     else
        line18Field.clear();
     if(profitData.totalProveitosSet)
        totalLine.setValue(profitData.getTotalProveitos());
     else
        totalLine.clear();
     // None of the three model methods loops over the fields. A new box needs a matching branch
     // here, in saveToModel and in the constructor, plus a term in computeTotals.
     if(profitData.totalLucroTributavelSet)
        summaryLine.setValue(profitData.getTotalLucroTributavel());
     else
        summaryLine.clear();
  }

  /**
   * Recomputes the derived lines only inside profitData and never touches the fields. Call
   * loadFromModel afterwards for the results to appear on screen. The factors here must match the "X
   * 0,20", "X 0,45" and "X 0,65" labels in the constructor, because nothing links them.
   */
  public final void computeTotals()
  {
     // An unset input counts as 0, so its derived line is still written, as 0. Example: vendasProd
     // 1003 gives 1003 * 0.2 = 200.6, and Math.round returns the long 201.
     profitData.setLucroVendasMercadorias(Math.round((profitData.vendasProdSet ? profitData.getVendasProd() : 0L) * 0.2));
     // Example: prestServicos 11 gives 11 * 0.45 = 4.95, which rounds to 5. A negative amount such
     // as -11 gives -4.95, which rounds to -5.
     profitData.setLucroPrestServicos(Math.round((profitData.prestServicosSet ? profitData.getPrestServicos() : 0L) * 0.45));
     // Only box 16 uses 0.65. It matches the "X 0,65" label of line16Field.
     profitData.setLucroPrestServicosProf(Math.round((profitData.prestServicosProfSet ? profitData.getPrestServicosProf() : 0L) * 0.65));
     // Hotel services use 0.2, like goods sales, not the 0.45 of box 2.
     profitData.setLucroPrestServicosHotelaria(Math.round((profitData.prestServicosHotelariaSet ? profitData.getPrestServicosHotelaria() : 0L) * 0.2));
     // Each product converts the long to double first, so amounts above 2^53 lose their lowest
     // digits before rounding.
     profitData.setLucroSubsidiosExploracao(Math.round((profitData.subsidiosExploracaoSet ? profitData.getSubsidiosExploracao() : 0L) * 0.2));
     // Box 10 uses 0.45: restantesProveitos 1000 gives 450.
     profitData.setLucroRestantesProveitos(Math.round((profitData.restantesProveitosSet ? profitData.getRestantesProveitos() : 0L) * 0.45));
     // The two adjustment boxes use their source lines' factors: 0.2 for box 17 (the sales
     // adjustment of box 14) and 0.45 for box 18 (the other-income adjustment of box 15).
     profitData.setLucroAjustePositivoVendas(Math.round((profitData.ajustePositivoVendasSet ? profitData.getAjustePositivoVendas() : 0L) * 0.2));
     // Worked example: with only vendasProd 1000 and prestServicos 200 set, boxes 6 and 7 become
     // 200 and 90 and the other six derived lines become 0. Box 11 becomes 1200, and box 12
     // becomes 290 once the lines just written count as set.
     profitData.setLucroAjustePositivoProveitos(Math.round((profitData.ajustePositivoProveitosSet ? profitData.getAjustePositivoProveitos() : 0L) * 0.45));
     // Box 11 adds the eight raw revenue amounts, not the deductions. Unset lines add nothing.
     // This is plain long addition, so it wraps silently on overflow.
     profitData.setTotalProveitos(0L
        + (profitData.vendasProdSet ? profitData.getVendasProd() : 0L)
        + (profitData.prestServicosSet ? profitData.getPrestServicos() : 0L)
        + (profitData.prestServicosProfSet ? profitData.getPrestServicosProf() : 0L)
        + (profitData.prestServicosHotelariaSet ? profitData.getPrestServicosHotelaria() : 0L)
        + (profitData.subsidiosExploracaoSet ? profitData.getSubsidiosExploracao() : 0L)
        + (profitData.restantesProveitosSet ? profitData.getRestantesProveitos() : 0L)
        + (profitData.ajustePositivoVendasSet ? profitData.getAjustePositivoVendas() : 0L)
        + (profitData.ajustePositivoProveitosSet ? profitData.getAjustePositivoProveitos() : 0L));
    // Box 12 adds the deductions written just above. The eight deduction lines must therefore run
    // before this statement, or it would add stale values.
    profitData.setTotalLucroTributavel(0L
       + (profitData.lucroVendasMercadoriasSet ? profitData.getLucroVendasMercadorias() : 0L)
       + (profitData.lucroPrestServicosSet ? profitData.getLucroPrestServicos() : 0L)
       + (profitData.lucroPrestServicosProfSet ? profitData.getLucroPrestServicosProf() : 0L)
       + (profitData.lucroPrestServicosHotelariaSet ? profitData.getLucroPrestServicosHotelaria() : 0L)
       + (profitData.lucroSubsidiosExploracaoSet ? profitData.getLucroSubsidiosExploracao() : 0L)
       + (profitData.lucroRestantesProveitosSet ? profitData.getLucroRestantesProveitos() : 0L)
       + (profitData.lucroAjustePositivoVendasSet ? profitData.getLucroAjustePositivoVendas() : 0L)
       + (profitData.lucroAjustePositivoProveitosSet ? profitData.getLucroAjustePositivoProveitos() : 0L));
  }

  /**
   * Unlike the three model methods, this is not final, so a subclass can override it; the default
   * does nothing. Because the constructor calls it, an override runs before the subclass's own
   * field initializers.
   */
  public void afterLayout() {}
}
