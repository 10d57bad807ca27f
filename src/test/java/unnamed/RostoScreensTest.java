/*
 * Drives the Rosto panel that RostoFactory.createPanel builds over a fresh SectionBundle, feeding
 * it values the way a user would and then checking both the widgets and the bundle's sections. The
 * helper type mimics an edit that ends in focus loss, and click mimics a mouse click on a check
 * box. The helper focus shows the panel in a real window and waits for keyboard focus, which the
 * validation and clipboard tests need. Tests that preset saved values rebuild the panel
 * afterwards, so it starts from them. Every test is skipped when there is no display.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The Rosto's quadros as RostoFactory builds them, edited the way the user does: a value typed
 * into a box, then the focus leaves it (or a box is clicked). The widgets' caption tooltips measure
 * the screen, so these tests need a display (e.g. xvfb-run); without one they are skipped.
 */
public class RostoScreensTest {

    /**
     * The model the panel reads and writes; assertions look into its sections (bank, exemption,
     * value and others) to see that an edit reached it.
     */
    private SectionBundle data;
    /**
     * Built in open(), and rebuilt by the tests that preset values in data before the panel is
     * created.
     */
    private FormPanel form;
    /**
     * Stays null until focus() first runs, so close() only has a window to dispose in tests that
     * needed keyboard focus.
     */
    private JFrame window;

    @Before
    public void open() {
        // Assume turns a headless environment into a skipped test rather than a failure, and it
        // has to run before createPanel builds any widgets.
        Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
        data = new SectionBundle();
        form = RostoFactory.createPanel(null, "Rosto", data, null, null);
    }

    @After
    public void close() {
        // Only tests that called focus() created a window.
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Shows the Rosto in a window and gives a box the focus, as the link of an error does.
     */
    private void focus(String quadro, String box) throws Exception {
        // The window is created once per test and then reused, so a second call in the same test
        // only moves the focus.
        if (window == null) {
            window = new JFrame();
            window.getContentPane().add(form);
            window.pack();
            window.setVisible(true);
        }
        // focusCell only requests the focus, and Swing hands it over asynchronously, hence the
        // wait below.
        form.focusCell(quadro, null, 0, box, null);
        Component input = (Component) form.getTable(quadro).fields.get(box);
        // Polls at most 100 times at 50 ms (about five seconds) until the box owns the focus; if
        // it never does, the assertion below fails the test.
        for (int i = 0; i < 100 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != input; i++) {
            Thread.sleep(50);
        }
        assertSame(input, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    }

    /**
     * setValue alone changes only the widget; the quadro recomputes and copies to the model in its
     * focusLost handler, so a FOCUS_LOST from the field's component is sent to it directly, as
     * leaving the box would.
     */
    private static void type(TablePanel quadro, AmountField field, long value) {
        field.setValue(value);
        quadro.focusLost(new FocusEvent(field.component, FocusEvent.FOCUS_LOST));
    }

    /**
     * doClick fires the check box's listeners as a real click does, toggling its state each time.
     */
    private static void click(LabeledCheckBox box) {
        ((JCheckBox) box.component).doClick();
    }

    @Test
    public void quadro07WorksOutItsSums() {
        ZeroedFieldRule q7 = (ZeroedFieldRule) form.getTable("7");
        type(q7, q7.netResult, 1000);
        type(q7, q7.positivePatrimonialChanges, 200);
        type(q7, q7.negativePatrimonialChanges, 50);
        type(q7, q7.transparentEntityIncome, 100);
        type(q7, q7.fiscalLossImputed, 300);
        // The expected figures fit the inputs as follows: 1000 + 200 − 50 = 1150, plus 100 gives
        // 1250 in 226, 238 holds the 300, and 1250 − 300 = 950 is the taxable profit, which also
        // lands in the bank section.
        assertEquals(1150, q7.adjustedResultSum.getValue());
        assertEquals(1250, q7.addBackSum226.getValue());
        assertEquals(300, q7.deductionSum238.getValue());
        assertEquals(0, q7.taxLossesCarriedForward.getValue());
        assertEquals(950, q7.taxableProfit.getValue());
        assertEquals(950, data.bank.getLucroTributavel());

        // A loss: 201 takes a sign, and 240 is cleared when 238 > 226.
        type(q7, q7.netResult, -2000);
        // With −2000 the sum becomes −2000 + 200 − 50 = −1850, 226 becomes −1750, and the 2050
        // carried forward is 300 − (−1750).
        assertEquals(-1850, q7.adjustedResultSum.getValue());
        assertEquals(-1750, data.bank.getSoma226());
        assertEquals(2050, q7.taxLossesCarriedForward.getValue());
        assertTrue(q7.taxableProfit.isEmpty());
    }

    @Test
    public void quadro09WorksOutItsTotals() {
        NetTotalsAdjuster q9 = (NetTotalsAdjuster) form.getTable("9");
        type(q9, q9.taxableProfit, 10000);
        type(q9, q9.netValue, 2000);
        type(q9, q9.deductedLosses, 3000);
        type(q9, q9.fiscalBenefits, 1000);
        type(q9, q9.line313, 5000);
        type(q9, q9.line320, 1500);
        type(q9, q9.line321, 500);
        type(q9, q9.line324, 4000);
        type(q9, q9.line331, 1000);
        type(q9, q9.line332, 1000);
        type(q9, q9.addendumToCollectable, 100);
        type(q9, q9.line407, 300);
        type(q9, q9.line408, 200);
        type(q9, q9.line400, 1000);
        // The derived lines match the inputs: 5000 − 1500 − 500 = 3000 for 322, 4000 − 1000 − 1000
        // = 2000 for 333, and 300 + 200 = 500 for 409.
        assertEquals(8000, q9.collectableMatter.getValue());
        assertEquals(3000, q9.line322.getValue());
        assertEquals(2000, q9.line333.getValue());
        assertEquals(500, q9.line409.getValue());
        // 346 adds the 409 worked out in the same edit.
        assertEquals(11600, q9.collectableTotal.getValue());
        assertEquals(11600, data.exemption.getMatColectavelTotal());

        // A negative net leaves 311 blank.
        type(q9, q9.deductedLosses, 20000);
        assertTrue(q9.collectableMatter.isEmpty());
    }

    @Test
    public void quadro10WorksOutTheTax() {
        CorporateTaxDialog q10 = (CorporateTaxDialog) form.getTable("10");
        type(q10, q10.normalRateTax, 5000);
        type(q10, q10.reducedRateTax, 1000);
        type(q10, q10.internationalDoubleTaxation, 500);
        type(q10, q10.specialPayment, 700);
        type(q10, q10.sourceWithholdings, 300);
        type(q10, q10.advancePayments, 1500);
        type(q10, q10.priorYearIrc, 50);
        type(q10, q10.derrama, 30);
        // The expected figures trace as 5000 + 1000 = 6000 collected, 500 + 700 = 1200 deducted,
        // and 6000 − 1200 = 4800 liquidated. Then 4800 − 300 − 1500 = 3000 to pay, and adding 50
        // and 30 gives 3080 in all.
        assertEquals(6000, q10.collectTotal.getValue());
        assertEquals(1200, q10.totalDeductions.getValue());
        assertEquals(4800, q10.liquidatedIrc.getValue());
        assertEquals(3000, q10.ircToPay.getValue());
        assertEquals(0, q10.ircToRecover.getValue());
        assertEquals(3080, q10.totalToPay.getValue());
        assertEquals(0, q10.totalToRecover.getValue());

        // Raising the advance payments to 5000 gives 4800 − 300 − 5000 = −500, so 500 is to
        // recover. Taking off 50 and 30 leaves a total of 420, which also reaches the value
        // section.
        type(q10, q10.advancePayments, 5000);
        assertEquals(0, q10.ircToPay.getValue());
        assertEquals(500, q10.ircToRecover.getValue());
        assertEquals(0, q10.totalToPay.getValue());
        assertEquals(420, q10.totalToRecover.getValue());
        assertEquals(420, data.value.getTotalARecuperar());
    }

    @Test
    public void quadro03RegimesSwitchTheBoxesOfQuadros07To10() {
        SubjectIdentificationPage q3 = (SubjectIdentificationPage) form.getTable("3");
        TaxableProfitPanel q7 = (TaxableProfitPanel) form.getTable("7");
        TaxRegimePanel q8 = (TaxRegimePanel) form.getTable("8");
        CollectableMatterForm q9 = (CollectableMatterForm) form.getTable("9");
        CorporateTaxDialog q10 = (CorporateTaxDialog) form.getTable("10");

        // Ticking the simplified regime writes "S" to rendimentos6 and closes boxes in quadros 7,
        // 8, 9 and 10. It opens 400 in quadro 9 and leaves some of quadro 8's boxes open.
        click(q3.simplifiedRegime);
        assertEquals("S", data.address.rendimentos6);
        assertFalse(q7.netResult.component.isEnabled());
        assertFalse(q7.insurancePremiums.component.isEnabled());
        assertFalse(q8.managementCompanies.component.isEnabled());
        assertTrue(q8.interiorIncentives.component.isEnabled());
        assertTrue(q9.line400.component.isEnabled());
        assertFalse(q9.fiscalLoss.component.isEnabled());
        assertFalse(q10.economicDoubleTaxation.component.isEnabled());

        // A second click unticks the regime and the same boxes switch back.
        click(q3.simplifiedRegime);
        assertTrue(q7.netResult.component.isEnabled());
        assertTrue(q8.managementCompanies.component.isEnabled());
        assertFalse(q9.line400.component.isEnabled());
        assertTrue(q10.economicDoubleTaxation.component.isEnabled());

        // The general regime opens fiscalLoss, but line312 stays closed until rateReduction is
        // ticked as well.
        click(q3.generalRegime);
        assertTrue(q9.fiscalLoss.component.isEnabled());
        assertFalse(q9.line312.component.isEnabled());
        click(q3.rateReduction);
        assertTrue(q9.line312.component.isEnabled());
    }

    @Test
    public void aSavedSimplifiedRegimeOpensWithItsBoxesSwitched() {
        // The value is saved before the panel is built, so only the factory's own setup can have
        // closed these boxes.
        data.address.setRendimentos6("S");
        form = RostoFactory.createPanel(null, "Rosto", data, null, null);
        assertFalse(((TaxableProfitPanel) form.getTable("7")).netResult.component.isEnabled());
        assertFalse(((TaxRegimePanel) form.getTable("8")).privateSchools.component.isEnabled());
        assertTrue(((CollectableMatterForm) form.getTable("9")).line401.component.isEnabled());
        assertFalse(((CorporateTaxDialog) form.getTable("10")).autarkyContribution.component.isEnabled());
    }

    @Test
    public void quadro04KeepsItsExclusions() {
        StateUpdater q4 = (StateUpdater) form.getTable("4");
        // Ticking the liquidation period closes the group, cessation and start-of-year
        // declarations, and unticking it reopens them.
        click(q4.liquidationPeriodDeclaration);
        assertFalse(q4.groupDeclaration.component.isEnabled());
        assertFalse(q4.cessationPeriodDeclaration.component.isEnabled());
        assertFalse(q4.fiscalYearStartDeclaration.component.isEnabled());
        click(q4.liquidationPeriodDeclaration);
        assertTrue(q4.groupDeclaration.component.isEnabled());
        assertTrue(q4.afterChangeDeclaration.component.isEnabled());

        // Cessation opens its date. Adding the special period closes after-change, and unticking
        // cessation closes the date again.
        click(q4.cessationPeriodDeclaration);
        assertTrue(q4.cessationDate.component.isEnabled());
        click(q4.specialTaxPeriodDeclaration);
        assertFalse(q4.afterChangeDeclaration.component.isEnabled());
        click(q4.cessationPeriodDeclaration);
        assertFalse(q4.cessationDate.component.isEnabled());

        // Resultado 1 (pagamento) opens 3a and closes 3b.
        q4.paymentGroup.getOption("1").checkBox.doClick();
        assertTrue(q4.taxDueGroup.getOption("1").checkBox.isEnabled());
        assertFalse(q4.refundGroup.getOption("1").checkBox.isEnabled());
        assertEquals(1, data.activity.getResultadoDecl());
    }

    @Test
    public void aSavedGroupCessationAndSpecialPeriodKeepsAfterChangeClosed() {
        // The three flags are saved before the panel is built, so the exclusion has to be applied
        // when the panel is created, not only on a click.
        data.activity.setDeclsEspeciais1("S");
        data.activity.setDeclsEspeciais3("S");
        data.activity.setDeclsEspeciais4("S");
        form = RostoFactory.createPanel(null, "Rosto", data, null, null);
        assertFalse(((StateUpdater) form.getTable("4")).afterChangeDeclaration.component.isEnabled());
    }

    @Test
    public void typedValuesReachTheModel() {
        PeriodoTributacaoPanel q1 = (PeriodoTributacaoPanel) form.getTable("1");
        // The fields are set directly, and focusLost(null) is what commits them, so the quadro's
        // handler works without an event.
        q1.fromField.setValue(new DateTime("20050101", "yyyyMMdd"));
        q1.exercicioField.setSelectedValue((short) 2005);
        q1.focusLost(null);
        assertEquals("20050101", data.identity.getDataInicio().format2("yyyyMMdd"));
        // No end date was entered, so the model keeps null rather than an empty date.
        assertNull(data.identity.dataFim);
        assertEquals(2005, data.identity.getExercicio());

        HeadquartersPanel q2 = (HeadquartersPanel) form.getTable("2");
        q2.serviceCodeField.setValue("1234");
        q2.focusLost(null);
        assertEquals("1234", data.contact.getAno());

        RepresentativeIdPanel q5 = (RepresentativeIdPanel) form.getTable("5");
        q5.tocNifField.setValue(123456789L);
        q5.focusLost(null);
        assertEquals(123456789L, data.contract.getNifToc());
        // Only the TOC's NIF was typed, so the representative's NIF stays absent.
        assertFalse(data.contract.hasNifRepresentante);

        TaxRegimePanel q8 = (TaxRegimePanel) form.getTable("8");
        // One click on the Açores box writes "S" for Açores and "N" for Madeira.
        click(q8.azoresRegion);
        assertEquals("S", data.partner.regAutAcores);
        assertEquals("N", data.partner.regAutMadeira);

        OutrasInformacoesPanel q11 = (OutrasInformacoesPanel) form.getTable("11");
        type(q11, q11.vehicleChargesNo4Field, 750);
        assertEquals(750, data.declaration.getEncargosViaturasN4());
        // Only N4 was typed, so N3 is not marked present.
        assertFalse(data.declaration.hasEncargosViaturasN3);

        TableSection q12 = ((WithholdingPanel) form.getTable("12")).retentionTable;
        // A row is inserted and its first cell edited through the table's own editor.
        // stopCellEditing commits the text as a NullableLong in the retention model's first item.
        q12.model.insertRow(0);
        q12.table.editCellAt(0, 0);
        ((TextValue) q12.table.getEditorComponent()).setFieldText("501234567");
        q12.table.getCellEditor().stopCellEditing();
        assertEquals(501234567L, ((NullableLong) data.retentionModel.items.get(0)).getValue());
    }

    @Test
    public void aDateSetWholeLeavesTheCaretAtItsEndAndASelectedEndIsDeleted() {
        DateField2 date = (DateField2) ((PeriodoTributacaoPanel) form.getTable("1")).toField.component;
        date.setText("20051231");
        // Eight digits are shown as a formatted date, so the caret ends after the ten characters
        // of "2005-12-31".
        assertEquals("2005-12-31".length(), date.getCaretPosition());
        date.setText("200512");
        // Selecting from position 2 to the end of what "200512" displays and deleting it leaves
        // the value "20".
        date.select(2, date.getText().length());
        date.replaceSelection("");
        assertEquals("20", date.getValue());
    }

    @Test
    public void whatIsTypedReachesTheModelBeforeAClickedActionAndABadDateIsRefused() throws Exception {
        // The document holds the same SectionBundle the panel edits, so validation sees what the
        // panel commits.
        DocumentModel doc = new DocumentModel("v2005", "IRC");
        doc.put(DeclarationSlot.ROSTO, data);
        TaxableProfitPanel q7 = (TaxableProfitPanel) form.getTable("7");
        // Box f201 of quadro 7 gets the focus, so the text set below is still pending in the
        // focused box.
        focus("7", "f201");
        HelpPanel help = new HelpPanel(doc);
        window.getContentPane().add(help.getPanel(), BorderLayout.SOUTH);
        AppState.register(null, help.getPanel());
        ((JTextField) q7.netResult.component).setText("777");
        new ValidateAction(new ValidationRules(doc, null), help).actionPerformed(
                new ActionEvent(window, ActionEvent.ACTION_PERFORMED, "Validar", InputEvent.BUTTON1_MASK));
        assertEquals(777, data.bank.getResLiquidoExercicio());

        DateField end = ((PeriodoTributacaoPanel) form.getTable("1")).toField;
        ((JTextField) end.component).setText("20051345");
        assertFalse(end.component.getInputVerifier().verify(end.component));
        assertNull(data.identity.dataFim);
    }

    @Test
    public void anAmountCopiedOrCutIsPastedWithItsValue() throws Exception {
        TaxableProfitPanel q7 = (TaxableProfitPanel) form.getTable("7");
        // The value is set on the field; copy then takes it from the focused box.
        q7.netResult.setValue(500000);
        focus("7", "f201");
        // Copy and paste act on the focus owner, which is why the focus is moved between them.
        new CopyAction().actionPerformed(null);
        focus("7", "f205");
        new PasteAction().actionPerformed(null);
        assertEquals(500000, q7.transparentEntityIncome.getValue());

        // Cut empties 205 and leaves the amount on the clipboard for the next paste.
        new CutAction().actionPerformed(null);
        assertTrue(q7.transparentEntityIncome.isEmpty());
        new PasteAction().actionPerformed(null);
        assertEquals(500000, q7.transparentEntityIncome.getValue());
    }
}
