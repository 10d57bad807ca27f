package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the form tree, known by its name.
 */
public class FormNode extends DefaultMutableTreeNode {

	public FormNode(String name) {
		super(name);
	}

	public String getName() {
		return (String) getUserObject();
	}
}
