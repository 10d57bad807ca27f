/*
 * Builds four Swing pages (field help, help by topics, declaration errors and a simulator), each a
 * ColoredTreeNode with a close action around a scroll pane, and stacks them in one CardLayout
 * panel under the names "Ajuda", "AjudaTemas", "Erros" and "Simulador". Style sheets and HTML
 * pages are found under a path built from the declaration's version and product code, resolved
 * through the static helpResourceClass. As a ChangeListener it reloads the help page for the
 * navigator's current form panel and selected table while help is visible. showHelp and showErrors
 * fill their page first and then flip the card to it. setNavigator also hands the navigator on to
 * the errors pane.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class HelpPanel implements ChangeListener {

    /**
     * Receives the per-table page from loadCurrentPage, or the title with a not-available note
     * when that page cannot be loaded.
     */
    public JEditorPane helpPane;
    public TopicsPane topicsPane;    
    public JEditorPane simulatorPane;
    public ErrorsPane errorsPane;

    /**
     * Holds all four pages; only the card named in the last cardLayout.show call is visible.
     */
    public JPanel cardPanel;
    public CardLayout cardLayout;
    
    public FormNavigator navigator;
    public DocumentModel declaration;
    
    /**
     * The pages build their resource paths from the declaration's version and product code.
     * setNavigator must be called before showHelp, stateChanged or ensureDefaultFieldHelp, which
     * dereference navigator.
     */
    public HelpPanel(DocumentModel declaration) {
        // Must be assigned before the build calls below, because each of them reads the version
        // and product code from the declaration.
        this.declaration = declaration;        
        ColoredTreeNode helpNode = buildHelpPage();
        ColoredTreeNode topicsNode = buildTopicsPage();
        ColoredTreeNode errorsNode = buildErrorsPage();
        ColoredTreeNode simulatorNode = buildSimulatorPage();        
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);        
        // These card names are the keys that showHelp and showErrors pass to cardLayout.show, so
        // renaming one means changing both places.
        cardPanel.add(helpNode, "Ajuda");
        cardPanel.add(topicsNode, "AjudaTemas");
        cardPanel.add(errorsNode, "Erros");
        cardPanel.add(simulatorNode, "Simulador");
    }

    /**
     * errorsPane is created in the constructor, so forwarding the navigator to it here cannot meet
     * a null pane.
     */
    public void setNavigator(FormNavigator navigator) {
        this.navigator = navigator;
        this.errorsPane.setNavigator(navigator);
    }
    
    private ColoredTreeNode buildHelpPage() {
        // node
        Icon icon = ActionResources.getIcon(ActionKeys.HELP);
        CloseAction action = new CloseAction("Fechar painel de ajuda");
        ActionKeys.init();
        // node with header and close button
        ColoredTreeNode helpNode = new ColoredTreeNode(icon, "Ajuda no preenchimento", action, ActionKeys.CLOSE, null);
        // components inside the node
        helpPane = new ResettingEditorPane("text/html", "<html><body><h1>Ajuda</h1></body></html>");
        helpPane.setEditable(false);
        StyleSheet styleSheet = new StyleSheet();
        // helpResourceClass is a public static that a caller may set beforehand so the absolute
        // resource paths resolve through another class; otherwise the first build method to run
        // defaults it, and the later ones reuse that value.
        if (helpResourceClass == null) {
            helpResourceClass = HelpPanel.class;
        }
        // Example: version "X" and product code "1" give "/X/1/ajuda/ajuda.css".
        styleSheet.importStyleSheet(helpResourceClass.getResource("/" + declaration.getVersion() + "/" + declaration.getProductCode() + "/ajuda/ajuda.css"));
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        htmlKit.setStyleSheet(styleSheet);
        helpPane.setEditorKit(htmlKit);
        helpPane.setDocument(new HTMLDocument(styleSheet));
        // scroll pane
        JScrollPane helpScrollPane = new JScrollPane(helpPane); 
        // Makes a unit step as large as a block step, so the arrow buttons and the wheel move the
        // page in bigger jumps.
        helpScrollPane.getVerticalScrollBar().setUnitIncrement(helpScrollPane.getVerticalScrollBar().getBlockIncrement());
        helpNode.add(helpScrollPane, BorderLayout.CENTER);
        return helpNode;
    }
    
    /**
     * Unlike the field-help page, this page loads its content at construction time, from the
     * version folder plus "temas.htm". A missing page leaves a not-available note instead of
     * failing the constructor.
     */
    private ColoredTreeNode buildTopicsPage() {
        // node                
        String pageLocation = "/" + declaration.getVersion() + "/" + declaration.getProductCode() + "/ajuda/";
        String pageName = "temas.htm";
        Icon icon = ActionResources.getIcon(ActionKeys.TOPICS);
        CloseAction action = new CloseAction("Fechar painel de ajuda");
        ActionKeys.init();
        // node with header and close button
        ColoredTreeNode helpNode = new ColoredTreeNode(icon, "Ajuda por Temas", action, ActionKeys.CLOSE, null);
        // components inside the node
        topicsPane = new TopicsPane(pageLocation, pageName, "<html><body><h1>Ajuda por Temas</h1></body></html>");
        topicsPane.setEditable(false);
        StyleSheet styleSheet = new StyleSheet();
        if (helpResourceClass == null) {
            helpResourceClass = HelpPanel.class;
        }
        styleSheet.importStyleSheet(helpResourceClass.getResource("/" + declaration.getVersion() + "/" + declaration.getProductCode() + "/ajuda/ajuda.css"));
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        htmlKit.setStyleSheet(styleSheet);
        topicsPane.setEditorKit(htmlKit);
        topicsPane.setDocument(new HTMLDocument(styleSheet));
        // scroll pane
        JScrollPane topicsScrollPane = new JScrollPane(topicsPane); 
        topicsScrollPane.getVerticalScrollBar().setUnitIncrement(topicsScrollPane.getVerticalScrollBar().getBlockIncrement());
        helpNode.add(topicsScrollPane, BorderLayout.CENTER);
        // loads the topics page
        try {
        	DebugLog.log("showing html: pageLocation = " + pageLocation + pageName );        	
            ResourceLoader.showPageAt(topicsPane, pageLocation + pageName, null);
        } catch (IOException e) {
            topicsPane.setText("<html><p><i>Página não disponível</i></p></html>");
        }
        return helpNode;
    }
    
    /**
     * Uses errors.css rather than ajuda.css and loads no content here; showErrors fills the pane
     * later.
     */
    private ColoredTreeNode buildErrorsPage() {
        // node
        Icon icon = ActionResources.getIcon("Caution.gif");
        CloseAction action = new CloseAction("Fechar painel de erros");
        ActionKeys.init();
        // node with header
        ColoredTreeNode errorsNode = new ColoredTreeNode(icon, "Erros da declaração", action, ActionKeys.CLOSE, null);
        // components inside the node
        errorsPane = new ErrorsPane();
        StyleSheet styleSheet = new StyleSheet();
        if (helpResourceClass == null) {
            helpResourceClass = HelpPanel.class;
        }
        styleSheet.importStyleSheet(helpResourceClass.getResource("/" + declaration.getVersion() + "/" + declaration.getProductCode() + "/ajuda/errors.css"));
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        htmlKit.setStyleSheet(styleSheet);
        errorsPane.setEditorKit(htmlKit);
        errorsPane.setDocument(new HTMLDocument(styleSheet));
        // scroll pane
        JScrollPane errorsScrollPane = new JScrollPane(errorsPane); 
        errorsScrollPane.getVerticalScrollBar().setUnitIncrement(errorsScrollPane.getVerticalScrollBar().getBlockIncrement());        
        errorsNode.add(errorsScrollPane, BorderLayout.CENTER);
        return errorsNode;    
    }

    /**
     * This page gets no style sheet or editor kit beyond the content type given to the pane, and
     * no method of this class loads content into it.
     */
    private ColoredTreeNode buildSimulatorPage() {
        // node
        Icon icon = ActionResources.getIcon("Calculator.gif");
        CloseAction action = new CloseAction("Fechar simulador");
        ActionKeys.init();
        // node with header
        ColoredTreeNode simulatorNode = new ColoredTreeNode(icon, "Simulador", action, ActionKeys.CLOSE, null);
        // components inside the node
        simulatorPane = new ResettingEditorPane("text/html", "<html><body><h1>Simulador</h1></body></html>");
        simulatorPane.setEditable(false);
        // scroll pane
        JScrollPane simulatorScrollPane = new JScrollPane(simulatorPane); 
        simulatorScrollPane.getVerticalScrollBar().setUnitIncrement(simulatorScrollPane.getVerticalScrollBar().getBlockIncrement());        
        simulatorNode.add(simulatorScrollPane, BorderLayout.CENTER);
        return simulatorNode;
    }
    
    public JPanel getPanel() {
        return cardPanel;
    }
    
    /**
     * Skips the reload while help is hidden, so navigating between tables does no resource loading
     * until showHelp forces one.
     */
    public void stateChanged(ChangeEvent ce) {
        if (! AppState.isHelpHidden()) {
            loadCurrentPage();
        }
    }
    
    /** 
     * Assures there is a default field.
     */
    public void ensureDefaultFieldHelp() {
        FormPanel form = navigator.getCurrentPanel();
        if (form == null) {
            return; // no form panel is active
        }
        String tableKey = form.getSelectedTableKey();
        TablePanel panel = form.getTable(tableKey);        
        String selectedFieldId = panel.getFieldId();
        // Falls back only when the table has no recorded field. It takes the name of the focused
        // text component, which may be absent, and then the field id stays null.
        if (selectedFieldId == null) {
            TextEditAction textAction = new TextEditAction("Ajuda");
            selectedFieldId = textAction.focusedTextComponent() == null ? null : textAction.focusedTextComponent().getName();
            panel.setFieldId(selectedFieldId);
        }        
    }
    
    /**
     * Shows the help panel with contents for the current page.
     */
    public void showHelp() {
        // Loads before flipping the card, so the page is current when it appears. With no active
        // form panel the load returns early and the previous content stays.
        loadCurrentPage();
        cardLayout.show(cardPanel, "Ajuda");
    }
    
    /**
     * Shows the help panel with contents for the error event.
     */
    public void showErrors(int numErrors, int numWarnings) {
        // The counts go straight to errorsPane, which builds the listing from the declaration.
        errorsPane.showErrors(declaration, numErrors, numWarnings);
        cardLayout.show(cardPanel, "Erros");
    }
        
    private void loadCurrentPage() {
        FormPanel form = navigator.getCurrentPanel();
        if (form == null) {
            return; // no form panel is active
        }
        // Example: version "X", product code "1", form code "A" and table "03" give
        // "/X/1/ajuda/A/03.html".
        String pageLocation = "/" + declaration.getVersion() + "/" + declaration.getProductCode() + "/ajuda/" + form.getFormCode() + "/" + form.getSelectedTableKey() + ".html";
        // The title names the form and table, such as "Rosto > Quadro 03", and gets "Campo <id>"
        // appended when a field is known. It is shown only in the not-available message.
        String title = "<html><h3>" + form.getFormName() + " > Quadro " + form.getSelectedTableKey() + "</h3>";
        TablePanel panel = form.getTable(form.getSelectedTableKey());        
        // Same fallback as ensureDefaultFieldHelp. The result is stored on the panel, so later
        // loads for this table reuse it instead of asking focus again.
        if (panel.getFieldId() == null) {
            TextEditAction textAction = new TextEditAction("Ajuda");
            panel.setFieldId(textAction.focusedTextComponent() == null ? null : textAction.focusedTextComponent().getName());
        }        
        String selectedFieldId = panel.getFieldId();
        if (selectedFieldId != null) {
            title = title + "Campo " + selectedFieldId;
        }
        String notAvailableMsg = title + "<p><i>Página não disponível</i></p></html>";        
        try {
        	DebugLog.log("showing html: pageLocation = " + pageLocation + "; selectedFieldId = " + selectedFieldId);
            ResourceLoader.showPageAt(helpPane, pageLocation, selectedFieldId);
        } catch (IOException e) {
            // Any IOException, such as a page missing for this table, shows the title with a
            // not-available note in place of the help.
            helpPane.setText(notAvailableMsg);
        }
    }
    
    /**
     * Listeners are registered on errorsPane, not on this panel itself.
     */
    public void addFormListener(FormTypeVisitor listener) {
        errorsPane.addFormListener(listener);
    }
    
    // Static ------------------------------------------------------------------------------------------------------------------------------------------
    
    /**
     * Loads a class by name.
     * @param name
     * @return
     */
    public static Class loadClass(String name) {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
        // keeps the original as its cause, so callers need no try block.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Shared by every HelpPanel. It stays null until a caller sets it or the first page build
     * defaults it to HelpPanel.class.
     */
    public static Class helpResourceClass;
    
}
