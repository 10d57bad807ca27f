package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Dialog for the rate regimes of section 08. It has one LabeledCheckBox per regime, and each box
 * is bound to one text field of a Quadro8Record. The reduced-rate rows come first, then the
 * general-regime rows for the two autonomous regions.
 */
public class TaxRegimePanel extends TablePanel {

    public LabeledCheckBox managementCompanies;
    public LabeledCheckBox privateSchools;
    public LabeledCheckBox capitalInterest;
    public LabeledCheckBox microEnterprises;
    public LabeledCheckBox interiorIncentives;
    public LabeledCheckBox cooperativeTax;
    public LabeledCheckBox blankRate;
    public LabeledCheckBox madeiraFreeZone;
    public LabeledCheckBox embroideryIndustry;
    public LabeledCheckBox azoresRegion;
    public LabeledCheckBox madeiraRegion;

    /**
     * The record is edited in place: loadRates copies it into the boxes and applyRates copies the
     * boxes back. The field mapping is 241→text1, 242→text2, 243→text3, 244→text4, 245→text5,
     * 248→text6, 260→text7, 261→text8, 247→text9, 246→text10, 249→text11. This mapping does not
     * follow the on-screen order, so both methods must change together when a row is added or
     * moved.
     */
    public Quadro8Record regimes;

    /**
     * regimes must be non-null, because loadRates reads its fields while the constructor is still
     * running.
     */
    public TaxRegimePanel(FormPanel parentWindow, Quadro8Record regimes, boolean editable) {
        super(parentWindow," Regimes de Taxa "," 08 ");
        this.regimes = regimes;

        managementCompanies =
                new LabeledCheckBox("Sociedades de gest\u00e3o e investimento imobili\u00e1rio (art. 61.\u00ba do EBF)", "241");
        privateSchools =
                new LabeledCheckBox("Estabelecimentos de ensino particular (art. 54.\u00ba do EBF) ", "242");
        capitalInterest =
                new LabeledCheckBox("Juros de dep\u00f3sitos e outros rend. de capitais (CVR) (art. 49.\u00ba do EBF) e Soc. Agricultura de Grupo (art. 63.\u00ba do EBF)", "243");
        microEnterprises =
                new LabeledCheckBox("Microempresas (art. 45.\u00ba da Lei n.\u00ba 87-B/98, de 31 de Dezembro) s\u00f3 aplic\u00e1vel aos exerc\u00edcios de 1999, 2000 e 2001", "244");
        interiorIncentives =
                new LabeledCheckBox("Incentivos fiscais \u00e0 interioridade (Lei n.\u00ba 171/99, de 18 de Setembro)", "245");
        cooperativeTax =
                new LabeledCheckBox("Estatuto Fiscal Cooperativo (n.\u00ba 3 do art. 7.\u00ba da Lei n\u00ba 85/98, de 16 de Dezembro)", "248");
        // This row has a blank description and no printed rate. It still has code 247, its own
        // record field (text9) and a registered "f247" field.
        blankRate = new LabeledCheckBox(" ","247");

        madeiraFreeZone =
                new LabeledCheckBox("Entidades licenciadas na Zona Franca da Madeira (art. 34.\u00ba do EBF)", "260");
        embroideryIndustry =
                new LabeledCheckBox("Ind\u00fastria de bordados, tape\u00e7arias e ind\u00fastria de vimes (DLR n\u00ba30-A/2003/M, de 31 de Dezembro)", "261");
        azoresRegion =
                new LabeledCheckBox("Regi\u00e3o Aut\u00f3noma dos A\u00e7ores (Dec. Leg. Regional n.\u00ba 2/99/A, de 20 de Janeiro)", "246");

        madeiraRegion =
                new LabeledCheckBox("Regi\u00e3o Aut\u00f3noma da Madeira (Dec. Leg. Regional n.\u00ba 2/2001/M, de 20 de Fevereiro)", "249");

        
        // Setup GUI
        setLayout(new BorderLayout());
        // The title goes in NORTH. mainPanel is added later with add(mainPanel), which puts it in
        // CENTER by BorderLayout's default.
        add(createTitlePanel(), BorderLayout.NORTH);
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new LineBorder(Color.BLACK));

        // Layout manager
        GridBagConstraints c = new GridBagConstraints();
        // The same GridBagConstraints object is reused for every cell. This works because
        // GridBagLayout keeps its own copy when a component is added, so later changes to c do not
        // move cells already placed.
        c.fill = GridBagConstraints.NONE;
        mainPanel.setLayout(new GridBagLayout());

        JPanel panel;
        
        // Row layout is y=0 header, y=1..7 reduced-rate rows, y=8 "Regime Geral" header, y=9..10
        // region rows and y=11 vertical filler. Columns 0 and 4 hold empty spacer labels, column 1
        // the description, column 2 the check box with its code, and column 3 the printed rate.
        // Column 1 is the only one with weightx 1.0, so it takes all extra width.
        int y = 0;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Regimes de Redu\u00e7\u00e3o de Taxa ", JLabel.LEFT), c);
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Assinalar ", JLabel.CENTER), c);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Taxas de Tributa\u00e7\u00e3o ", JLabel.CENTER), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(managementCompanies.descriptionLabel, c);
        // Each check cell is a small etched panel, with the check box on the left and the code
        // label filling the rest. Its background is a darkened copy of the default panel colour so
        // the cell stands out from the row.
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        // The empty border keeps the check box flush inside the etched frame.
        managementCompanies.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(managementCompanies.checkBox, BorderLayout.WEST);
        panel.add(managementCompanies.codeLabel, BorderLayout.CENTER);
        // The key is "f" followed by the same code given to the LabeledCheckBox. Keep the two in
        // step when a code changes.
        registerField("f241", managementCompanies.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Rates are fixed display text only; nothing here reads or computes them.
        mainPanel.add(createLabel(" 25%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(privateSchools.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        privateSchools.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(privateSchools.checkBox, BorderLayout.WEST);
        panel.add(privateSchools.codeLabel, BorderLayout.CENTER);
        registerField("f242", privateSchools.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(capitalInterest.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        capitalInterest.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(capitalInterest.checkBox, BorderLayout.WEST);
        panel.add(capitalInterest.codeLabel, BorderLayout.CENTER);
        registerField("f243", capitalInterest.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(microEnterprises.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        microEnterprises.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(microEnterprises.checkBox, BorderLayout.WEST);
        panel.add(microEnterprises.codeLabel, BorderLayout.CENTER);
        registerField("f244", microEnterprises.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(interiorIncentives.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        interiorIncentives.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(interiorIncentives.checkBox, BorderLayout.WEST);
        panel.add(interiorIncentives.codeLabel, BorderLayout.CENTER);
        registerField("f245", interiorIncentives.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // This regime shows two rates in one cell.
        mainPanel.add(createLabel(" 15% / 25%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(cooperativeTax.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        cooperativeTax.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(cooperativeTax.checkBox, BorderLayout.WEST);
        panel.add(cooperativeTax.codeLabel, BorderLayout.CENTER);
        registerField("f248", cooperativeTax.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(madeiraFreeZone.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        madeiraFreeZone.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(madeiraFreeZone.checkBox, BorderLayout.WEST);
        panel.add(madeiraFreeZone.codeLabel, BorderLayout.CENTER);
        registerField("f260", madeiraFreeZone.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 1%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(embroideryIndustry.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        embroideryIndustry.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(embroideryIndustry.checkBox, BorderLayout.WEST);
        panel.add(embroideryIndustry.codeLabel, BorderLayout.CENTER);
        registerField("f261", embroideryIndustry.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 17,5%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(blankRate.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        blankRate.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(blankRate.checkBox, BorderLayout.WEST);
        panel.add(blankRate.codeLabel, BorderLayout.CENTER);
        registerField("f247", blankRate.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // Second header block, for the general regime. The rate column of its rows is left blank.
        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Regime Geral ", JLabel.LEFT), c);
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Assinalar ", JLabel.CENTER), c);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createHeaderLabel(" Taxas de Tributa\u00e7\u00e3o ", JLabel.CENTER), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(azoresRegion.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        azoresRegion.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(azoresRegion.checkBox, BorderLayout.WEST);
        panel.add(azoresRegion.codeLabel, BorderLayout.CENTER);
        registerField("f246", azoresRegion.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(madeiraRegion.descriptionLabel, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        madeiraRegion.checkBox.setBorder(BorderFactory.createEmptyBorder());
        panel.add(madeiraRegion.checkBox, BorderLayout.WEST);
        panel.add(madeiraRegion.codeLabel, BorderLayout.CENTER);
        registerField("f249", madeiraRegion.codeLabel);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // This filler has weighty 1.0 and sits below the last row. It takes the spare height, so
        // the rows stay packed at the top instead of spreading out.
        y++;
        setCellConstraints(c, 1, y, 1, 1, 1.0, 1.0);
        mainPanel.add(new JPanel(), c);
        add(mainPanel);

        // This hook runs after the layout is built and before the values are loaded. An override
        // runs before the subclass's own field initializers, since the superclass constructor is
        // still executing.
        setupExtras();
        // The boxes are filled from the record before any listener is attached, so this dialog
        // receives no action events from the initial load.
        loadRates();

        // The cast needs the runtime object to implement ActionListener. If it does not, a
        // ClassCastException is thrown here, after the dialog is already laid out.
        managementCompanies.addActionListener((ActionListener) this);
        privateSchools.addActionListener((ActionListener) this);
        capitalInterest.addActionListener((ActionListener) this);
        microEnterprises.addActionListener((ActionListener) this);
        interiorIncentives.addActionListener((ActionListener) this);
        cooperativeTax.addActionListener((ActionListener) this);
        blankRate.addActionListener((ActionListener) this);
        madeiraFreeZone.addActionListener((ActionListener) this);
        embroideryIndustry.addActionListener((ActionListener) this);
        azoresRegion.addActionListener((ActionListener) this);
        madeiraRegion.addActionListener((ActionListener) this);

    }

    /**
     * Copies every box back into the record. An empty box sets its field to null, written directly
     * rather than through the setter. loadRates reads null as "clear the box", so an emptied box
     * stays empty on the next load.
     */
    public final void applyRates() {
        if (!managementCompanies.isEmpty()) {
            regimes.setText1(managementCompanies.getValue());
        }
        else {
            regimes.text1 = null;
        }
        if (!privateSchools.isEmpty()) {
            regimes.setText2(privateSchools.getValue());
        }
        else {
            regimes.text2 = null;
        }
        if (!capitalInterest.isEmpty()) {
            regimes.setText3(capitalInterest.getValue());
        }
        else {
            regimes.text3 = null;
        }
        if (!microEnterprises.isEmpty()) {
            regimes.setText4(microEnterprises.getValue());
        }
        else {
            regimes.text4 = null;
        }
        if (!interiorIncentives.isEmpty()) {
            regimes.setText5(interiorIncentives.getValue());
        }
        else {
            regimes.text5 = null;
        }
        if (!cooperativeTax.isEmpty()) {
            regimes.setText6(cooperativeTax.getValue());
        }
        else {
            regimes.text6 = null;
        }
        // blankRate is stored in text9, not text7; the next two rows use text7 and text8.
        if (!blankRate.isEmpty()) {
            regimes.setText9(blankRate.getValue());
        }
        else {
            regimes.text9 = null;
        }
        if (!madeiraFreeZone.isEmpty()) {
            regimes.setText7(madeiraFreeZone.getValue());
        }
        else {
            regimes.text7 = null;
        }
        if (!embroideryIndustry.isEmpty()) {
            regimes.setText8(embroideryIndustry.getValue());
        }
        else {
            regimes.text8 = null;
        }
        if (!azoresRegion.isEmpty()) {
            regimes.setText10(azoresRegion.getValue());
        }
        else {
            regimes.text10 = null;
        }
        if (!madeiraRegion.isEmpty()) {
            regimes.setText11(madeiraRegion.getValue());
        }
        else {
            regimes.text11 = null;
        }

    }

    /**
     * Empty hook for subclasses, called once from the constructor.
     */
    public void setupExtras() {}

    /**
     * Empty and overridable. onClose is final and does nothing.
     */
    public void onOpen() {}

    public final void onClose() {}

    /**
     * Copies the record into the boxes. Every box is either set or cleared, so values from an
     * earlier load never survive. The null test is on the field, while the value is read through
     * the getter.
     */
    public final void loadRates() {
        if (regimes.text1 != null) {
            managementCompanies.setValue(regimes.getText1());
        }
        else {
            managementCompanies.clear();
        }
        if (regimes.text2 != null) {
            privateSchools.setValue(regimes.getText2());
        }
        else {
            privateSchools.clear();
        }
        if (regimes.text3 != null) {
            capitalInterest.setValue(regimes.getText3());
        }
        else {
            capitalInterest.clear();
        }
        if (regimes.text4 != null) {
            microEnterprises.setValue(regimes.getText4());
        }
        else {
            microEnterprises.clear();
        }
        if (regimes.text5 != null) {
            interiorIncentives.setValue(regimes.getText5());
        }
        else {
            interiorIncentives.clear();
        }
        if (regimes.text6 != null) {
            cooperativeTax.setValue(regimes.getText6());
        }
        else {
            cooperativeTax.clear();
        }
        if (regimes.text9 != null) {
            blankRate.setValue(regimes.getText9());
        }
        else {
            blankRate.clear();
        }
        if (regimes.text7 != null) {
            madeiraFreeZone.setValue(regimes.getText7());
        }
        else {
            madeiraFreeZone.clear();
        }
        if (regimes.text8 != null) {
            embroideryIndustry.setValue(regimes.getText8());
        }
        else {
            embroideryIndustry.clear();
        }
        if (regimes.text10 != null) {
            azoresRegion.setValue(regimes.getText10());
        }
        else {
            azoresRegion.clear();
        }
        if (regimes.text11 != null) {
            madeiraRegion.setValue(regimes.getText11());
        }
        else {
            madeiraRegion.clear();
        }

    }

}
