package unnamed;

import java.util.Map;

import javax.swing.event.ChangeListener;

/**
 * Builds the Rosto's form: one tab per quadro, each bound to its section of the SectionBundle.
 */
public class RostoFactory {

    /**
     * Tables are added in the order 01 to 12 (there is no quadro 06). Quadro 03 switches boxes of
     * quadros 07 to 10 on and off, so its rules run again once every table exists.
     */
    public static FormPanel createPanel(RecordLookup lookup, String beanName, SectionBundle declaration,
            ChangeListener modelUpdater, Map properties) {
        FormPanel formPanel = new FormPanel("Rosto", beanName, modelUpdater, lookup);
        formPanel.addTable("01", "1", new PeriodoTributacaoPanel(formPanel, declaration.identity, false));
        formPanel.addTable("02", "2", new HeadquartersPanel(formPanel, declaration.contact, false));
        FieldVisibilityController quadro03 = new FieldVisibilityController(formPanel, declaration.address, false);
        formPanel.addTable("03", "3", quadro03);
        formPanel.addTable("04", "4", new StateUpdater(formPanel, declaration.activity, false));
        formPanel.addTable("05", "5", new RepresentativeIdPanel(formPanel, declaration.contract, false));
        formPanel.addTable("07", "7", new ZeroedFieldRule(formPanel, declaration.bank, false));
        formPanel.addTable("08", "8", new TaxRegimePanel(formPanel, declaration.partner, false));
        formPanel.addTable("09", "9", new NetTotalsAdjuster(formPanel, declaration.exemption, false));
        formPanel.addTable("10", "10", new CorporateTaxDialog(formPanel, declaration.value, false));
        formPanel.addTable("11", "11", new OutrasInformacoesPanel(formPanel, declaration.declaration, false));
        formPanel.addTable("12", "12", new WithholdingPanel(formPanel, declaration.retentionModel, false));
        quadro03.computeTotals();
        return formPanel;
    }
}
