/*
 * Configures the IRC Modelo 22 desktop application on top of BaseApplication. It supplies the
 * title, version, product code and help URL, and builds keyed action maps for files, validation,
 * annex creation and deletion, and help, plus the tab panel, frame, controller and print panel.
 * Proxy setup and submission are added only outside applet mode and when
 * AppConstants.PROXY_ENABLED is set. disableEditingActions finds actions by the same key strings
 * the create methods use.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Map;

public class MainPanel extends BaseApplication
{
	public MainPanel(Titled frm, Map init)
	{
		super(frm,init);
	}

	public void init()
	{
		super.init();
		// Loads action properties after the base initialisation has run.
		ActionKeys.loadProperties("/v2005/irc-app.properties");
	}

	public RecordMap createFileActions(DocumentModel doc)
	{
		RecordMap fileActions = new OrderedMultiMap();
		// The save action wraps save-as, and both new-declaration and open receive save, so these
		// must be built in this order.
		IrcReportDocument saveAs=new IrcReportDocument(window,context);
		SaveAction save=new SaveAction(context,saveAs);
		Modelo22Action novaDecl=new Modelo22Action(window, doc, save, properties);
		DocumentLoader abrir=new DocumentLoader(window, doc, save, novaDecl, properties);

		fileActions.put("Novo", novaDecl);
		fileActions.put("Abrir", abrir);
		fileActions.put("Gravar", save);
		fileActions.put("GravarComo", saveAs);
		// Applet mode only when the Applet property is exactly "ON"; null properties count as not
		// an applet.
		boolean applet = properties!=null && "ON".equals(properties.get("Applet"));
		if (!applet && AppConstants.PROXY_ENABLED)
		{
			fileActions.put("ConfigurarProxy", new ProxyConfigAction());
		}
		fileActions.put("Imprimir", new PrintAction2(context));

		return fileActions;
	}

	public RecordMap createValidationActions(HelpPanel helpP)
	{
		RecordMap validation = new OrderedMultiMap();
		validation.put("Validar", new ValidateAction(
			new ValidationRules(context, properties), helpP));
		boolean applet = properties!=null && "ON".equals(properties.get("Applet"));
		if (!applet && AppConstants.PROXY_ENABLED)
		{
			validation.put("Submeter",new IrcSubmitForm(context,
				new ValidationRules(context, properties)));
		}
		return validation;
	}

	public RecordMap createAnnexActions()
	{
		RecordMap actions = new OrderedMultiMap();
		// Each annex action is an anonymous FormAction whose getResult yields a new empty record
		// for that annex: A gives a DerramaForm, B an AnexoBRecord, C an AnnexC.
		actions.put("NovoAnexo.A", new FormAction("Anexo A - " +
			DeclarationSlot.getInstance().getDescription("AnexoA"),
			ActionResources.getIcon(), DeclarationSlot.ANEXO_A, context)
			{ public Object getResult() { return new DerramaForm(); } });
		actions.put("NovoAnexo.B", new FormAction("Anexo B - " +
			DeclarationSlot.getInstance().getDescription("AnexoB"),
			ActionResources.getIcon(), DeclarationSlot.ANEXO_B, context)
			{ public Object getResult() { return new AnexoBRecord(); } });
		actions.put("NovoAnexo.C", new FormAction("Anexo C - " +
			DeclarationSlot.getInstance().getDescription("AnexoC"),
			ActionResources.getIcon(), DeclarationSlot.ANEXO_C, context)
			{ public Object getResult() { return new AnnexC(); } });
		return actions;
	}

	public RecordMap createDeleteActions(FormTree tree)
	{
		RecordMap actions = new OrderedMultiMap();
		actions.put("DeleteAnexo.A",
					new DeleteAnnexAction(DeclarationSlot.ANEXO_A, tree, context));
		actions.put("DeleteAnexo.B",
					new DeleteAnnexAction(DeclarationSlot.ANEXO_B, tree, context));
		actions.put("DeleteAnexo.C",
					new DeleteAnnexAction(DeclarationSlot.ANEXO_C, tree, context));
		return actions;
	}

	public RecordMap createHelpActions(HelpPanel helpP)
	{
		RecordMap helpActions = new OrderedMultiMap();
		helpActions.put("AjudaPreenchimento", new HelpAction2(helpP));
		return helpActions;
	}

	public MainContent createMainPanel(DocumentModel document, HelpPanel helpP)
	{
		return new FormTabsManager(document, helpP, properties);
	}

	public TreeFormPanel createFrame(MainContent tabPane)
	{
 		// Uses the same title text that getTitle returns.
 		TreeFormPanel frame = new TreeFormPanel("IRC - Modelo 22", DeclarationSlot.getInstance());
		frame.addComponent(tabPane.getComponent(), BorderLayout.CENTER);
		return frame;
	}

	public String getTitle()
	{
		return "IRC - Modelo 22";
	}

	public String getHelpUrl()
	{
		return AppConstants.HELP_URL;
	}

	public String getVersion()
	{
		return "v2005";
	}

	public String getProductCode()
	{
		return "IRC";
	}

	/**
	 * Every listed key must be in actions. If get returns null for a missing key, the setEnabled
	 * call throws NullPointerException.
	 */
	public void disableEditingActions(RecordMap actions)
	{
		((NamedAction) actions.get("Novo")).setEnabled(false);
		((NamedAction) actions.get("Abrir")).setEnabled(false);
		((NamedAction) actions.get("NovoAnexo.A")).setEnabled(false);
		((NamedAction) actions.get("NovoAnexo.B")).setEnabled(false);
		((NamedAction) actions.get("NovoAnexo.C")).setEnabled(false);
		((NamedAction) actions.get("DeleteAnexo.A")).setEnabled(false);
		((NamedAction) actions.get("DeleteAnexo.B")).setEnabled(false);
		((NamedAction) actions.get("DeleteAnexo.C")).setEnabled(false);
		((NamedAction) actions.get("DeleteCurrentNode")).setEnabled(false);
		((NamedAction) actions.get("Validar")).setEnabled(false);
	}

	public FormController createController(FormTree tree,
		RecordMap newAnnexActions, RecordMap deleteAnnexActions)
	{
 		return new EntryListBuilder(context, tree, newAnnexActions, deleteAnnexActions, properties);
	}

	public void launch()
	{
		Launcher app = Launcher.get();
		Launcher.start(app);
	}

	public String getHandlerName()
	{
		// The handler's class is kept in handlerClass for later calls.
		return (handlerClass != null ? handlerClass : (handlerClass = IrcEventExceptionsHandler.class)).getName();
	}

	/**
	 * Static, so it is shared by all instances. It is set lazily by getHandlerName, and a value
	 * assigned earlier is reported instead.
	 */
	public static Class handlerClass;

	/**
	 * A new handler object is created for each exception.
	 */
	public void handleException(Throwable e)
	{
		(new IrcEventExceptionsHandler()).handle(e);
	}

	public ColoredTreeNode createPrintPanel(ActionToolBar toolBar)
	{
		// ActionKeys.init runs before PRINT_GROUP is read.
		ActionKeys.init();
		return new ColoredTreeNode(null, "Impressos", null,
									ActionKeys.PRINT_GROUP, toolBar,
									new Insets(0,4,0,0));
	}

	public boolean isReadOnly(Map properties)
	{
		// Read-only only when ReadWrite is exactly "N"; a missing key or any other value means
		// editable. properties must not be null.
		return "N".equals(properties.get("ReadWrite"));
	}

	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the original as
	 * its cause.
	 */
	public static Class loadClass(String clsName)
	{
		try
		{ return Class.forName(clsName); }
		catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new
			NoClassDefFoundError()).initCause(e); }
	}
}
