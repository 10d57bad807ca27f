package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * The content of the program's window and its menu bar: the toolbar; the tree of the declaration's
 * forms under the "Impressos" header; the form cards; the help panel. A product fills it in through
 * the create... hooks. The launch properties (init) come from a host page, and are null when the
 * program runs on its own.
 */
public abstract class BaseApplication extends JPanel {

	protected Titled window;
	protected DocumentModel context;
	protected Map properties;

	private RecordMap fileActions;
	private RecordMap validation;
	private RecordMap helpActions;
	private FormController controller;
	private ExitAction exitAction;

	public BaseApplication(Titled frm, Map init) {
		super(new BorderLayout());
		window = frm;
		properties = init;
		System.setProperty("sun.awt.exception.handler", getHandlerName());
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				handleException(e);
			}
		});
		init();
		context = new DocumentModel(getVersion(), getProductCode());
		HelpPanel helpP = new HelpPanel(context);

		fileActions = createFileActions(context);
		exitAction = new ExitAction(context, (SaveAction) fileActions.get("Gravar"));
		if (properties == null || !"ON".equals(properties.get("Applet"))) {
			fileActions.put("Sair", exitAction);
		}
		validation = createValidationActions(helpP);
		RecordMap annexActions = createAnnexActions();
		helpActions = createHelpActions(helpP);

		DeleteAction del = new DeleteAction(context);
		FormTree tree = new FormTree(context, annexActions, del);
		for (Iterator it = annexActions.getOrderedValues().iterator(); it.hasNext();) {
			((FormAction) it.next()).addListener(tree);
		}
		RecordMap deleteActions = createDeleteActions(tree);
		controller = createController(tree, annexActions, deleteActions);

		MainContent main = createMainPanel(context, helpP);
		helpP.setNavigator(main);
		helpP.addFormListener(tree);
		tree.addTreeSelectionListener(main);
		TreeFormPanel frame = createFrame(main);
		tree.addTreeSelectionListener(frame);

		ColoredTreeNode impressos = createPrintPanel(
				new ActionToolBar(controller.getActions(), null, SwingConstants.CENTER));
		impressos.addComponent(new JScrollPane(tree), BorderLayout.CENTER);

		RecordMap toolBarActions = new OrderedMultiMap();
		toolBarActions.appendAll(fileActions);
		toolBarActions.put("Separador.1", new BlankEntry());
		toolBarActions.appendAll(validation);
		toolBarActions.put("Separador.2", new BlankEntry());
		toolBarActions.appendAll(helpActions);
		add(new ActionToolBar(toolBarActions, new OpenDeclarationsAction(), SwingConstants.BOTTOM),
				BorderLayout.NORTH);

		// The help panel, under the forms, keeps its height when AppState shows it again.
		JPanel forms = new JPanel(new BorderLayout());
		forms.add(frame, BorderLayout.CENTER);
		helpP.getPanel().setPreferredSize(new Dimension(0, 180));
		forms.add(helpP.getPanel(), BorderLayout.SOUTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, impressos, forms), BorderLayout.CENTER);
		AppState.register(tree, helpP.getPanel());

		if (properties != null && isReadOnly(properties)) {
			RecordMap all = new OrderedMultiMap();
			all.appendAll(fileActions);
			all.appendAll(validation);
			all.appendAll(annexActions);
			all.appendAll(deleteActions);
			all.put("DeleteCurrentNode", del);
			disableEditingActions(all);
		}
		new Launcher((NewDocumentAction) fileActions.get("Novo"));
		launch();
	}

	public void init() {
	}

	public JMenuBar createMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(new FileMenu(fileActions));
		menuBar.add(new EditMenu());
		menuBar.add(controller.getMenu());
		menuBar.add(new FunctionsMenu(validation));
		menuBar.add(new HelpMenu(helpActions, properties == null ? null : (String) properties.get("Nif"),
				null, ProxySettings.getHost(), ProxySettings.getPort()));
		return menuBar;
	}

	/**
	 * The window's close box: as Ficheiro > Sair, it offers to save the changes first.
	 */
	public void onClose() {
		exitAction.actionPerformed(null);
	}

	public abstract RecordMap createFileActions(DocumentModel document);

	public abstract RecordMap createValidationActions(HelpPanel helpPanel);

	public abstract RecordMap createAnnexActions();

	public abstract RecordMap createDeleteActions(FormTree tree);

	public abstract RecordMap createHelpActions(HelpPanel helpPanel);

	public abstract MainContent createMainPanel(DocumentModel document, HelpPanel helpPanel);

	public abstract TreeFormPanel createFrame(MainContent mainContent);

	public abstract FormController createController(FormTree tree, RecordMap newAnnexActions,
			RecordMap deleteAnnexActions);

	public abstract ColoredTreeNode createPrintPanel(ActionToolBar toolBar);

	public abstract String getTitle();

	public abstract String getVersion();

	public abstract String getProductCode();

	public abstract boolean isReadOnly(Map properties);

	/**
	 * Disables the actions that change the declaration.
	 */
	public abstract void disableEditingActions(RecordMap actions);

	public abstract void launch();

	/**
	 * The class that handles the errors nothing else catches.
	 */
	public abstract String getHandlerName();

	public abstract void handleException(Throwable e);
}
