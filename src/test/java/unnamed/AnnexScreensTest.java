package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.tree.TreeModel;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The annexes' screens as their factories build them (no window is shown): what is typed gives
 * the computed boxes, and an annex added and deleted leaves the document as it was.
 */
public class AnnexScreensTest {

    /**
     * A form field's caption asks the screen for its size (ResourceLoader.wrapInHtml), so the
     * panels need a display: run under xvfb-run, as the CI does.
     */
    @BeforeClass
    public static void needsDisplay() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    }

    /** The form tabs manager's part: finds the one open form, for "AnexoA.6". */
    private static RecordLookup lookupOf(final FormPanel[] form) {
        return new RecordLookup() {
            public FormPanel findForm(String name) {
                return form[0];
            }

            public List findForms(String name) {
                return Collections.singletonList(form[0]);
            }
        };
    }

    /** Types text into a cell of the table and ends the edit as Enter would. */
    private static void type(TableSection table, int row, int col, String text) {
        table.table.editCellAt(row, col);
        ((JTextField) table.table.getEditorComponent()).setText(text);
        table.table.getCellEditor().stopCellEditing();
    }

    @Test
    public void annexARowsCarryToTotalsAndDerrama() {
        DerramaForm anexoA = new DerramaForm();
        FormPanel[] form = new FormPanel[1];
        form[0] = AnexoAPanelFactory.createPanel(lookupOf(form), "Anexo A", anexoA, null);
        TableSection table = ((Quadro04Panel) form[0].getTable("4")).derramaTable;
        table.model.insertRow(0);
        table.model.insertRow(1);
        String[][] rows = {{"0105", "10000", "110"}, {"1106", "10000", "110"}};
        for (int r = 0; r < 2; r++)
            for (int c = 0; c < 3; c++)
                type(table, r, c, rows[r][c]);

        DerramaLine line = (DerramaLine) anexoA.quadro04.items.get(1);
        assertEquals("1106", line.getCode());
        assertEquals(110, line.getProduct());
        assertEquals(20000, anexoA.quadro5.getMassaSalarial());
        assertEquals(220, anexoA.quadro5.getProduto());
        assertEquals(110, anexoA.quadro5.getTaxaMedia());

        DerramaPanel q06 = (DerramaPanel) form[0].getTable("6");
        assertEquals(110, q06.taxaField.getShortValue());
        q06.colectaField.setValue(11500);
        q06.refresh();
        // 11500 x 1,10 % rounded as AnnexAValidator's A18 works it out.
        assertEquals(126, anexoA.quadro6.getDerrama());

        DocumentModel doc = new DocumentModel("v2005", "IRC");
        SectionBundle rosto = new SectionBundle();
        rosto.value.setColecta(11500);
        rosto.value.setIrcExercAnteriores(0);
        rosto.value.setDerrama(126);
        doc.put(DeclarationSlot.ROSTO, rosto);
        doc.put(DeclarationSlot.ANEXO_A, anexoA);
        assertEquals(0, new AnnexAValidator(doc).validate());
    }

    @Test
    public void annexBLinesAndTotals() {
        AnexoBRecord anexoB = new AnexoBRecord();
        TaxableProfitDialog q03 = (TaxableProfitDialog) AnexoBFactory.createAnexoB(null, "Anexo B", anexoB, null)
                .getTable("3");
        q03.services.setValue(1003);
        q03.professionalServices.setValue(1000);
        q03.salesAdjustment.setValue(12345);
        q03.refresh();

        assertEquals(451, q03.line7Field.getValue());
        assertEquals(650, q03.line16Field.getValue());
        assertEquals(2469, anexoB.quadro3.getLucroAjustePositivoVendas());
        assertEquals(14348, q03.totalLine.getValue());
        assertEquals(451 + 650 + 2469, anexoB.quadro3.getTotalLucroTributavel());
    }

    @Test
    public void annexCRatiosAndTaxes() {
        AnnexC anexoC = new AnnexC();
        PercentageSection q03 = (PercentageSection) AnexoCFactory.createAnexoC(null, "Anexo C", anexoC, null)
                .getTable("3");
        q03.globalTurnoverRow.setValue(1000);
        q03.madeiraTurnoverRow.setValue(250);
        q03.azoresTurnoverRow.setValue(100);
        q03.normalRateTaxRow.setValue(250);
        q03.reducedRateBaseRow.setValue(50000);
        q03.reducedRateField.setValue((short) 125);
        q03.refresh();

        assertEquals(25, q03.ratioOneRow.getShortValue());
        assertEquals(10, anexoC.data.getRacio2());
        assertEquals(6250, anexoC.data.getColectaTxReduz());
        // 10 % x (250 + 6250) x 70 %, with the ratio typed in this same edit.
        assertEquals(455, q03.azoresTaxRow.getValue());
    }

    @Test
    public void annexAddedThenDeletedLeavesTheDocumentAsItWas() throws Exception {
        DocumentModel doc = new DocumentModel("v2005", "IRC");
        doc.put(DeclarationSlot.ROSTO, new SectionBundle());
        doc.setFile(null);
        TreeModel tree = doc.getTreeModel();

        Object[][] annexes = {{DeclarationSlot.ANEXO_A, new DerramaForm()},
                {DeclarationSlot.ANEXO_B, new AnexoBRecord()}, {DeclarationSlot.ANEXO_C, new AnnexC()}};
        for (int i = 0; i < annexes.length; i++) {
            final Object annex = annexes[i][1];
            FormAction novoAnexo = new FormAction("Anexo", null, (Form) annexes[i][0], doc) {
                public Object getResult() {
                    return annex;
                }
            };
            novoAnexo.actionPerformed(null);
            // FormAction puts the annex on the event thread, and the tree is rebuilt on a later turn.
            DocumentModelTest.waitForTheEventThread();
            DocumentModelTest.waitForTheEventThread();
            assertEquals(2, tree.getChildCount(tree.getRoot()));
            assertEquals(((Form) annexes[i][0]).getName(), ((FormNode) tree.getChild(tree.getRoot(), 1)).getName());

            // The annex's screen opens on the new model and is edited.
            FormPanel[] form = new FormPanel[1];
            if (annex instanceof DerramaForm) {
                form[0] = AnexoAPanelFactory.createPanel(lookupOf(form), "Anexo A", (DerramaForm) annex, null);
                ((DerramaPanel) form[0].getTable("6")).colectaField.setValue(1000);
            } else if (annex instanceof AnexoBRecord) {
                form[0] = AnexoBFactory.createAnexoB(null, "Anexo B", (AnexoBRecord) annex, null);
                ((TaxableProfitDialog) form[0].getTable("3")).goodsSales.setValue(1000);
            } else {
                form[0] = AnexoCFactory.createAnexoC(null, "Anexo C", (AnnexC) annex, null);
                ((PercentageSection) form[0].getTable("3")).globalTurnoverRow.setValue(1000);
            }
            form[0].refreshTables();
            assertTrue(doc.isModified());

            // What DeleteAction.deleteNode and DeleteAnnexAction do once the user confirms.
            doc.removeModel(((ModelHolder) tree.getChild(tree.getRoot(), 1)).getModel());
            DocumentModelTest.waitForTheEventThread();
            assertFalse(doc.isModified());
            assertEquals(1, tree.getChildCount(tree.getRoot()));
            assertEquals("Rosto", ((FormNode) tree.getChild(tree.getRoot(), 0)).getName());
        }
    }
}
