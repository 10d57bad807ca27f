/*
 * Tests DocumentModel state outside the file format: the modified flag, the tree model listing the
 * forms present, and the renderer given to BaseTree. The tree is rebuilt on the event thread, so
 * the tree tests call waitForTheEventThread after each change before reading the tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

import org.junit.Test;

public class DocumentModelTest {

	@Test
	public void editsMarkTheDocumentModifiedUntilItsFileIsSet() {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		doc.put(DeclarationSlot.ROSTO, rosto);
		// put marks the document modified; setFile, even with null, clears the flag.
		doc.setFile(null);
		assertFalse(doc.isModified());

		// A change inside a form already put, not only a put, marks the document modified.
		rosto.value.setImpostoTxNormal(1000);
		assertTrue(doc.isModified());
		doc.setFile(new File("decl.txt"));
		assertFalse(doc.isModified());

		// Adding a form after the file is set marks the document modified again.
		doc.put(DeclarationSlot.ANEXO_A, new DerramaForm());
		assertTrue(doc.isModified());
	}

	@Test
	public void treeShowsTheFormsPresentAndAnAnnexCanBeAddedOnce() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		doc.put(DeclarationSlot.ROSTO, new SectionBundle());
		// validate gives null for a slot with no form and a result once the form is present.
		assertNull(doc.validate(DeclarationSlot.ANEXO_C));
		doc.put(DeclarationSlot.ANEXO_C, new AnnexC());
		assertNotNull(doc.validate(DeclarationSlot.ANEXO_C));

		TreeModel tree = doc.getTreeModel();
		waitForTheEventThread();
		// The root has two children, Rosto and AnexoC, in that order, so AnexoC is at index 1.
		assertEquals(2, tree.getChildCount(tree.getRoot()));
		assertEquals("AnexoC", ((FormNode) tree.getChild(tree.getRoot(), 1)).getName());
		assertEquals(1, doc.getByName("AnexoC").size());

		// Removing the annex must drop it both from the tree and from the lookup by name.
		doc.removeModel(DeclarationSlot.ANEXO_C);
		waitForTheEventThread();
		assertEquals(1, tree.getChildCount(tree.getRoot()));
		assertTrue(doc.getByName("AnexoC").isEmpty());
	}

	@Test
	public void theTreeDrawsItsNodesWithTheRendererItIsGiven() {
		TreeCellRenderer renderer = new DefaultTreeCellRenderer();
		assertSame(renderer, new BaseTree(new DocumentModel("v2005", "IRC").getTreeModel(), renderer).getCellRenderer());
	}

	/** The tree is rebuilt on the event thread: this returns once what was queued there has run. */
	static void waitForTheEventThread() throws Exception {
		// invokeAndWait throws if called from the event thread itself, so this helper only works
		// from the test thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}
}
