/*
 * Builds the tab panels of the Modelo 22 declaration on demand and stacks them as cards in a
 * card-layout container. setContainer installs the card layout and a title card, and openTab adds
 * each built panel to that container as a further card. openTab picks a factory by the form's
 * name, feeds it that form's data from dataSource and the shared change listener, records the
 * panel under the form's name and queues a refresh on the event thread.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FormTabsManager extends Navigator {
	public FormTabsManager(DocumentModel context, HelpPanel helpPanel, Map properties) {
		super(context, helpPanel, properties);
	}

	public void setContainer(TabContainer container){
		this.container = container;
		this.container.setLayout(cardLayout);
		container.add(createHeaderPanel(), "Modelo 22");
	}

	private JPanel createHeaderPanel(){
		JPanel pane = new JPanel(new BorderLayout());
		pane.add(new JLabel("<html><div align=\"center\"><h2>IRC - Modelo 22</h2></div></html>", JLabel.CENTER), "Center");
		return pane;
	}

	public void openTab(Form type) {
		FormPanel created = null;
		// Rosto is the only panel whose factory also gets the properties map; each branch shows
		// the wait dialog around the build and logs the elapsed time in milliseconds.
		if ("Rosto".equals(type.name)) {
			
			DebugLog.log("Started creating rosto...");
			Dialogs.getWaitDialog().show();
			long initTime = System.currentTimeMillis();
			created = RostoFactory.createPanel(this, "Rosto",
					(SectionBundle) dataSource.get(type), changeListener, properties);
			DebugLog.log("Finshed creating rosto...");
			long endTime = System.currentTimeMillis();
			DebugLog.log("took " + (endTime - initTime) + " ms");
			
			Dialogs.getWaitDialog().hide();
		}
		if ("AnexoA".equals(type.name)) {
			long initTime = System.currentTimeMillis();
			Dialogs.getWaitDialog().show();
			DebugLog.log("Started creating anexo A...");
			created = AnexoAPanelFactory.createPanel(this, "Anexo A",
					(DerramaForm) dataSource.get(type), changeListener);
			DebugLog.log("Finished creating anexo A...");
			Dialogs.getWaitDialog().hide();
			long endTime = System.currentTimeMillis();
			DebugLog.log("took " + (endTime - initTime) + " ms");
		}
		if("AnexoB".equals(type.name)){
			long initTime = System.currentTimeMillis();
			Dialogs.getWaitDialog().show();
			DebugLog.log("Started creating anexo B...");
			created = AnexoBFactory.createAnexoB(this, "Anexo B",
					(AnexoBRecord) dataSource.get(type), changeListener);
			DebugLog.log("Finished creating anexo B...");
			Dialogs.getWaitDialog().hide();
			long endTime = System.currentTimeMillis();
			DebugLog.log("took " + (endTime - initTime) + " ms");
		}

		if("AnexoC".equals(type.name)){
			long initTime = System.currentTimeMillis();
			Dialogs.getWaitDialog().show();
			DebugLog.log("Started creating anexo C...");
			created = AnexoCFactory.createAnexoC(this, "Anexo C",
					(AnnexC) dataSource.get(type), changeListener);
			DebugLog.log("Finished creating anexo C...");
			Dialogs.getWaitDialog().hide();
			long endTime = System.currentTimeMillis();
			DebugLog.log("took " + (endTime - initTime) + " ms");
		}
		// Copied to a final local so the Runnable below can refer to it.
		final FormPanel createdFinal = created;
		panels.put(type.getName(), created);
        // Runs later on the event thread: tables are refreshed only when the properties map has
        // "ReadWrite" set to "N", while the navigator refresh runs in every case.
        SwingUtilities.invokeLater(new Runnable(){
        public void run(){
            if(FormTabsManager.getSettings(FormTabsManager.this)!= null && FormTabsManager.getConfig(FormTabsManager.this).get("ReadWrite") != null &&
                     "N".equals(FormTabsManager.getAttributes(FormTabsManager.this).get("ReadWrite")))
            createdFinal.refreshTables();
            FormTabsManager.this.refresh();
        }});
        JPanel underlying = new JPanel(new BorderLayout());
		underlying.add(created, "Center");
		container.add(underlying, type.getName());
	}

	/**
	 * getSettings, getConfig and getAttributes all return the same properties map, so the three
	 * checks in openTab read one map.
	 */
	public static Map getSettings(FormTabsManager manager) {
		return manager.properties;
	}

	public static Map getConfig(FormTabsManager manager) {
		return manager.properties;
	}

	public static Map getAttributes(FormTabsManager manager) {
		return manager.properties;
	}

}
