/*
 * Shows eleven check boxes, each tied to a numbered code and to one field of a Quadro8Record, and
 * copies values between the boxes and that record. The constructor builds every box and lays them
 * out in a five-column GridBagLayout under two heading rows. It registers each check component
 * under "f" plus its code, then calls afterLayout and loadFromModel, and only then attaches the
 * panel as listener. loadFromModel and saveToModel walk the same eleven rows in the same order;
 * each row either copies a value or clears the box or field. The record is held by reference, so
 * saveToModel changes the caller's own object.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Inherits from TablePanel the helpers the constructor relies on: createHeader, createLabel,
 * setConstraints and registerField.
 */
public class TaxRegimePanel extends TablePanel {

    /**
     * Each box is used through three parts: label goes in the description column, panel and
     * component share the check cell, and component is the part handed to registerField.
     */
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
     * The record is edited in place: loadFromModel copies it into the boxes and saveToModel copies the
     * boxes back. The field mapping is 241→socGestao, 242→estEnsinoParticular, 243→jurosDepOutrosRend, 244→microempresas, 245→incentivosFiscais,
     * 248→estatutoFiscalCoop, 260→entLicMadeira, 261→indBordados, 247→field247, 246→regAutAcores, 249→regAutMadeira. This mapping does not
     * follow the on-screen order, so both methods must change together when a row is added or
     * moved.
     */
    public Quadro8Record regimes;

    /**
     * regimes must be non-null, because loadFromModel reads its fields while the constructor is still
     * running.
     */
    public TaxRegimePanel(FormPanel parentWindow, Quadro8Record regimes, boolean editable) {
        // TablePanel receives the parent FormPanel and the two header strings; createHeader,
        // called further down, is inherited and builds the strip placed at NORTH.
        super(parentWindow," Regimes de Taxa "," 08 ");
        this.regimes = regimes;

        // The second argument is the row's code. The same code reappears in the "f"+code name
        // passed to registerField, so changing one means changing the other.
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
        // record field (field247) and a registered "f247" field.
        blankRate = new LabeledCheckBox(" ","247");

        // Declared after blankRate but laid out above it: codes 260 and 261 sit at grid rows 7 and
        // 8, and blankRate sits at row 9.
        madeiraFreeZone =
                new LabeledCheckBox("Entidades licenciadas na Zona Franca da Madeira (art. 34.\u00ba do EBF)", "260");
        embroideryIndustry =
                new LabeledCheckBox("Ind\u00fastria de bordados, tape\u00e7arias e ind\u00fastria de vimes (DLR n\u00ba30-A/2003/M, de 31 de Dezembro)", "261");
        // These two rows sit under the second heading row ("Regime Geral") at grid rows 11 and 12,
        // apart from the reduced-rate rows above.
        azoresRegion =
                new LabeledCheckBox("Regi\u00e3o Aut\u00f3noma dos A\u00e7ores (Dec. Leg. Regional n.\u00ba 2/99/A, de 20 de Janeiro)", "246");

        madeiraRegion =
                new LabeledCheckBox("Regi\u00e3o Aut\u00f3noma da Madeira (Dec. Leg. Regional n.\u00ba 2/2001/M, de 20 de Fevereiro)", "249");

        
        // Setup GUI
        setLayout(new BorderLayout());
        // Under BorderLayout, the header takes the top strip; mainPanel is added later with the
        // one-argument add, which puts it in CENTER so it gets the remaining space.
        add(createHeader(), BorderLayout.NORTH);
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new LineBorder(Color.BLACK));

        // Layout manager
        GridBagConstraints c = new GridBagConstraints();
        // One constraints object is reused for every cell. This works because GridBagLayout copies
        // the constraints when a component is added, so later setConstraints calls cannot move
        // cells already placed.
        c.fill = GridBagConstraints.NONE;
        mainPanel.setLayout(new GridBagLayout());

        // Reassigned for every row's check cell; each new JPanel is added to mainPanel before the
        // next assignment, so earlier cells stay in the grid.
        JPanel panel;
        
        // Grid row counter: y is 0 for the first heading and 1 to 9 for rows 241, 242, 243, 244,
        // 245, 248, 260, 261 and 247. It is 10 for the second heading, 11 and 12 for rows 246 and
        // 249, and 13 for the vertical filler.
        int y = 0;
        // Columns: 0 and 4 are empty spacers, 1 is the description, 2 the check cell and 3 the
        // rate text. Only column 1 gets a horizontal weight of 1.0, so it takes all spare width
        // and the other columns stay at their preferred size.
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        // Spacer and rate cells pass an explicit empty border; the heading titles use the
        // two-argument createLabel and so get whatever border that overload applies.
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" Regimes de Redu\u00e7\u00e3o de Taxa ", JLabel.LEFT), c);
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" Assinalar ", JLabel.CENTER), c);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" Taxas de Tributa\u00e7\u00e3o ", JLabel.CENTER), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // Every check-box row repeats this block: spacer, description label, check cell, rate
        // label, spacer. To add a row, copy the block, bump y, and add the box to saveToModel,
        // loadFromModel and the listener calls at the end of the constructor.
        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(managementCompanies.label, c);
        // Each check cell is a small etched panel, with the box number on the left and the check
        // box filling the rest. Its background is a darkened copy of the default panel colour so
        // the cell stands out from the row.
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        // The code panel loses its own border so the etched border of the enclosing cell is the
        // only frame around the pair.
        managementCompanies.panel.setBorder(BorderFactory.createEmptyBorder());
        // WEST keeps the code panel at its preferred width; CENTER gives the check component
        // whatever width is left in the cell.
        panel.add(managementCompanies.panel, BorderLayout.WEST);
        panel.add(managementCompanies.component, BorderLayout.CENTER);
        // Registered as "f" plus the row's code (here 241); this name must follow the code passed
        // to the box constructor above.
        registerField("f241", managementCompanies.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Rate text is for display only: nothing in this class reads it back, and computeTotals
        // does no arithmetic with it.
        mainPanel.add(createLabel(" 25%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(privateSchools.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        privateSchools.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(privateSchools.panel, BorderLayout.WEST);
        panel.add(privateSchools.component, BorderLayout.CENTER);
        registerField("f242", privateSchools.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(capitalInterest.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        capitalInterest.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(capitalInterest.panel, BorderLayout.WEST);
        panel.add(capitalInterest.component, BorderLayout.CENTER);
        registerField("f243", capitalInterest.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(microEnterprises.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        microEnterprises.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(microEnterprises.panel, BorderLayout.WEST);
        panel.add(microEnterprises.component, BorderLayout.CENTER);
        registerField("f244", microEnterprises.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(interiorIncentives.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        interiorIncentives.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(interiorIncentives.panel, BorderLayout.WEST);
        panel.add(interiorIncentives.component, BorderLayout.CENTER);
        registerField("f245", interiorIncentives.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // This row shows two rates in one string, but the box still stores a single value; nothing
        // here chooses between the two rates.
        mainPanel.add(createLabel(" 15% / 25%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(cooperativeTax.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        cooperativeTax.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(cooperativeTax.panel, BorderLayout.WEST);
        panel.add(cooperativeTax.component, BorderLayout.CENTER);
        registerField("f248", cooperativeTax.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 20%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(madeiraFreeZone.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        madeiraFreeZone.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(madeiraFreeZone.panel, BorderLayout.WEST);
        panel.add(madeiraFreeZone.component, BorderLayout.CENTER);
        registerField("f260", madeiraFreeZone.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" 1%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(embroideryIndustry.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        embroideryIndustry.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(embroideryIndustry.panel, BorderLayout.WEST);
        panel.add(embroideryIndustry.component, BorderLayout.CENTER);
        registerField("f261", embroideryIndustry.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The comma in " 17,5%" is only part of the displayed text and is never parsed.
        mainPanel.add(createLabel(" 17,5%", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The blank-description row is placed last among the reduced-rate rows (y = 9), after 261,
        // though its field is declared before 260 and 261.
        mainPanel.add(blankRate.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        blankRate.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(blankRate.panel, BorderLayout.WEST);
        panel.add(blankRate.component, BorderLayout.CENTER);
        registerField("f247", blankRate.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Second heading row at y = 10. It repeats the column titles for the general-regime rows
        // below, with spacer cells in columns 0 and 4 like the first heading.
        mainPanel.add(createLabel(" Regime Geral ", JLabel.LEFT), c);
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" Assinalar ", JLabel.CENTER), c);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" Taxas de Tributa\u00e7\u00e3o ", JLabel.CENTER), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(azoresRegion.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        azoresRegion.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(azoresRegion.panel, BorderLayout.WEST);
        panel.add(azoresRegion.component, BorderLayout.CENTER);
        registerField("f246", azoresRegion.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The regional rows leave the rate column blank, unlike the reduced-rate rows above them.
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        setConstraints(c, 0, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, y, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(madeiraRegion.label, c);
        panel = new JPanel();
        panel.setBackground(ColorUtils.darken(panel.getBackground(),0.9));
        panel.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 2, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(panel, c);
        panel.setLayout(new BorderLayout());
        madeiraRegion.panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(madeiraRegion.panel, BorderLayout.WEST);
        panel.add(madeiraRegion.component, BorderLayout.CENTER);
        registerField("f249", madeiraRegion.component);
        setConstraints(c, 3, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(createLabel(" ", JLabel.LEFT, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 4, y, 1, 1, 0.0, 0.0, 5, 5, 5, 5 , GridBagConstraints.BOTH);
        mainPanel.add(createLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        y++;
        // Filler in column 1 at y = 13, with weight 1.0 in both directions, takes up spare height
        // so the rows stay packed at the top when the panel is taller than needed.
        setConstraints(c, 1, y, 1, 1, 1.0, 1.0);
        mainPanel.add(new JPanel(), c);
        // The one-argument add under BorderLayout places mainPanel in CENTER, below the header.
        add(mainPanel);

        // afterLayout is public and not final, so a subclass override runs here during
        // construction, before that subclass's own field initialisers and constructor body have
        // run.
        afterLayout();
        // The first fill runs before any listener is attached at the end of the constructor, so
        // setting the boxes from the record does not reach the panel through these registrations.
        loadFromModel();

        // The panel itself is the listener for all eleven boxes, through the action handling it
        // inherits; a new box needs its own call here.
        managementCompanies.addActionListener(this);
        privateSchools.addActionListener(this);
        capitalInterest.addActionListener(this);
        microEnterprises.addActionListener(this);
        interiorIncentives.addActionListener(this);
        cooperativeTax.addActionListener(this);
        blankRate.addActionListener(this);
        madeiraFreeZone.addActionListener(this);
        embroideryIndustry.addActionListener(this);
        azoresRegion.addActionListener(this);
        madeiraRegion.addActionListener(this);

    }

    /**
     * Copies every box back into the record. An empty box sets its field to null, written directly
     * rather than through the setter. loadFromModel reads null as "clear the box", so an emptied box
     * stays empty on the next load.
     */
    public final void saveToModel() {
        // Rows are handled in the order 241, 242, 243, 244, 245, 248, 247, 260, 261, 246, 249, the
        // same order loadFromModel uses. On screen, 247 comes after 260 and 261. The setter only
        // ever receives a value from a non-empty box.
        if (!managementCompanies.isEmpty()) {
            regimes.setSocGestao(managementCompanies.getValue());
        }
        else {
            regimes.socGestao = null;
        }
        // Each branch reads exactly one box and writes exactly one field, so the branches do not
        // depend on each other and their order does not change the saved result.
        if (!privateSchools.isEmpty()) {
            regimes.setEstEnsinoParticular(privateSchools.getValue());
        }
        else {
            regimes.estEnsinoParticular = null;
        }
        if (!capitalInterest.isEmpty()) {
            regimes.setJurosDepOutrosRend(capitalInterest.getValue());
        }
        else {
            regimes.jurosDepOutrosRend = null;
        }
        if (!microEnterprises.isEmpty()) {
            regimes.setMicroempresas(microEnterprises.getValue());
        }
        else {
            regimes.microempresas = null;
        }
        if (!interiorIncentives.isEmpty()) {
            regimes.setIncentivosFiscais(interiorIncentives.getValue());
        }
        else {
            regimes.incentivosFiscais = null;
        }
        if (!cooperativeTax.isEmpty()) {
            regimes.setEstatutoFiscalCoop(cooperativeTax.getValue());
        }
        else {
            regimes.estatutoFiscalCoop = null;
        }
        // blankRate is stored in field247, not entLicMadeira; the next two rows use entLicMadeira and indBordados.
        if (!blankRate.isEmpty()) {
            regimes.setField247(blankRate.getValue());
        }
        else {
            regimes.field247 = null;
        }
        // Box 260 writes entLicMadeira; per the mapping on regimes, pointing a box at another
        // field changes what is saved and what is loaded.
        if (!madeiraFreeZone.isEmpty()) {
            regimes.setEntLicMadeira(madeiraFreeZone.getValue());
        }
        else {
            regimes.entLicMadeira = null;
        }
        if (!embroideryIndustry.isEmpty()) {
            regimes.setIndBordados(embroideryIndustry.getValue());
        }
        else {
            regimes.indBordados = null;
        }
        // The two regional boxes come last here, matching their place at the bottom of the grid.
        if (!azoresRegion.isEmpty()) {
            regimes.setRegAutAcores(azoresRegion.getValue());
        }
        else {
            regimes.regAutAcores = null;
        }
        if (!madeiraRegion.isEmpty()) {
            regimes.setRegAutMadeira(madeiraRegion.getValue());
        }
        else {
            regimes.regAutMadeira = null;
        }

    }

    /**
     * Empty hook that the constructor calls once, after the grid is added and before the first
     * loadFromModel; an override can adjust the laid-out panel before values arrive.
     */
    public void afterLayout() {}

    /**
     * Empty and overridable. computeTotals is final and does nothing.
     */
    public void reset() {}

    public final void computeTotals() {}

    /**
     * Public and final, so it can be called again after the record changes. Every box is either
     * set or cleared, so no value from an earlier load survives. Nullness is tested on the public
     * field, but the value is read through the getter.
     */
    public final void loadFromModel() {
        // A null field is the only case that clears a box. For example, a null socGestao clears
        // box 241, and any non-null value reaches setValue through getSocGestao.
        if (regimes.socGestao != null) {
            managementCompanies.setValue(regimes.getSocGestao());
        }
        else {
            managementCompanies.clear();
        }
        if (regimes.estEnsinoParticular != null) {
            privateSchools.setValue(regimes.getEstEnsinoParticular());
        }
        else {
            privateSchools.clear();
        }
        if (regimes.jurosDepOutrosRend != null) {
            capitalInterest.setValue(regimes.getJurosDepOutrosRend());
        }
        else {
            capitalInterest.clear();
        }
        if (regimes.microempresas != null) {
            microEnterprises.setValue(regimes.getMicroempresas());
        }
        else {
            microEnterprises.clear();
        }
        if (regimes.incentivosFiscais != null) {
            interiorIncentives.setValue(regimes.getIncentivosFiscais());
        }
        else {
            interiorIncentives.clear();
        }
        if (regimes.estatutoFiscalCoop != null) {
            cooperativeTax.setValue(regimes.getEstatutoFiscalCoop());
        }
        else {
            cooperativeTax.clear();
        }
        // field247 feeds blankRate (code 247), the same pairing saveToModel uses, and this branch
        // sits between the 248 and 260 rows just as it does there.
        if (regimes.field247 != null) {
            blankRate.setValue(regimes.getField247());
        }
        else {
            blankRate.clear();
        }
        if (regimes.entLicMadeira != null) {
            madeiraFreeZone.setValue(regimes.getEntLicMadeira());
        }
        else {
            madeiraFreeZone.clear();
        }
        if (regimes.indBordados != null) {
            embroideryIndustry.setValue(regimes.getIndBordados());
        }
        else {
            embroideryIndustry.clear();
        }
        // The regional fields are loaded last, mirroring saveToModel, so both methods still pair
        // branch for branch when compared side by side.
        if (regimes.regAutAcores != null) {
            azoresRegion.setValue(regimes.getRegAutAcores());
        }
        else {
            azoresRegion.clear();
        }
        if (regimes.regAutMadeira != null) {
            madeiraRegion.setValue(regimes.getRegAutMadeira());
        }
        else {
            madeiraRegion.clear();
        }

    }

}
