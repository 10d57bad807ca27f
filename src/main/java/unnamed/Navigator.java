package unnamed;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

/**
 * Shows the card of the node chosen in the tree. A form's panel is built by openTab the first time
 * the form is shown, and again when the document holds a new model for it.
 */
public abstract class Navigator implements MainContent, RecordLookup {

	protected TabContainer container;
	protected CardLayout cardLayout = new CardLayout();
	protected DocumentModel dataSource;
	protected ChangeListener changeListener;
	protected Map properties;
	protected Map panels = new HashMap();

	private Map shownModels = new HashMap();
	private FormPanel currentPanel;

	public Navigator(DocumentModel dataSource, HelpPanel helpPanel, Map properties) {
		this.dataSource = dataSource;
		this.changeListener = helpPanel;
		this.properties = properties;
		setContainer(new TabContainer());
	}

	public abstract void setContainer(TabContainer container);

	/**
	 * Builds the form's panel, puts it in panels and adds its card under the form's name.
	 */
	public abstract void openTab(Form form);

	public void valueChanged(TreeSelectionEvent e) {
		currentPanel = null;
		TreePath path = e.getNewLeadSelectionPath();
		if (path == null) {
			return;
		}
		FormNode node = (FormNode) path.getLastPathComponent();
		if (node instanceof ModelHolder) {
			Form form = ((ModelHolder) node).getModel();
			Object model = dataSource.get(form);
			if (shownModels.get(form.getName()) != model) {
				FormPanel old = (FormPanel) panels.get(form.getName());
				if (old != null) {
					container.remove(old.getParent());
				}
				openTab(form);
				shownModels.put(form.getName(), model);
			}
			currentPanel = (FormPanel) panels.get(form.getName());
		}
		cardLayout.show(container, node.getName());
	}

	public void refresh() {
		container.revalidate();
		container.repaint();
	}

	public Component getComponent() {
		return container;
	}

	public FormPanel getCurrentPanel() {
		return currentPanel;
	}

	public FormPanel findForm(String name) {
		return (FormPanel) panels.get(name);
	}

	public List findForms(String name) {
		if (panels.get(name) == null) {
			return null;
		}
		List found = new ArrayList();
		found.add(panels.get(name));
		return found;
	}
}
