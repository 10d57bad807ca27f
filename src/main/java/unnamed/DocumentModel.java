package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * The declaration being edited: the model of each form by its slot (the Rosto and the annexes),
 * the file it was read from or saved to, and the tree of its forms. It counts as modified when its
 * content differs from what it held when its file was last set.
 */
public class DocumentModel {

	private String version;
	private String productCode;
	private Map models = new HashMap();
	private File file;
	private int savedHash;
	private DateTime date;
	private FormNode root = new FormNode("Modelo 22");
	private DefaultTreeModel treeModel = new DefaultTreeModel(root);

	/**
	 * version and productCode are the first two folders of the help pages' path.
	 */
	public DocumentModel(String version, String productCode) {
		this.version = version;
		this.productCode = productCode;
		savedHash = contentHash();
	}

	public String getVersion() {
		return version;
	}

	public String getProductCode() {
		return productCode;
	}

	public boolean isModified() {
		return contentHash() != savedHash;
	}

	public File getFile() {
		return file;
	}

	/**
	 * The document now stands as stored in this file (null for a new one), so it is no longer
	 * modified.
	 */
	public void setFile(File file) {
		this.file = file;
		savedHash = contentHash();
	}

	public void setModelName(String name) {
		root.setUserObject(name);
		fireChanged();
	}

	public void setDate(DateTime date) {
		this.date = date;
	}

	public Object get(Form form) {
		return models.get(form);
	}

	/**
	 * The models of the form with this name: none, or the one present.
	 */
	public List getByName(String name) {
		List result = new ArrayList();
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			Form form = DeclarationSlot.ALL[i];
			if (form.name.equals(name) && models.get(form) != null) {
				result.add(models.get(form));
			}
		}
		return result;
	}

	public void put(Form form, Object model) {
		models.put(form, model);
		fireChanged();
	}

	public void removeModel(Form form) {
		models.remove(form);
		fireChanged();
	}

	/**
	 * null when the form may be added, otherwise the reason why not.
	 */
	public String validate(Form form) {
		if (models.get(form) != null) {
			return "A declaração já tem o " + form.name;
		}
		return null;
	}

	public void clear() {
		models.clear();
		fireChanged();
	}

	/**
	 * Rebuilds the tree of the forms present and tells its listeners, on the event thread: the
	 * document also changes on other threads (a new declaration is made in a BackgroundTask).
	 */
	public void fireChanged() {
		final List present = new ArrayList();
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			if (models.get(DeclarationSlot.ALL[i]) != null) {
				present.add(DeclarationSlot.ALL[i]);
			}
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				root.removeAllChildren();
				for (int i = 0; i < present.size(); i++) {
					root.add(new ModelHolder((Form) present.get(i)));
				}
				treeModel.nodeStructureChanged(root);
			}
		});
	}

	public TreeModel getTreeModel() {
		return treeModel;
	}

	private int contentHash() {
		int hash = 17;
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			Object model = models.get(DeclarationSlot.ALL[i]);
			hash = 29 * hash + (model == null ? 0 : 1 + model.hashCode());
		}
		return hash;
	}
}
