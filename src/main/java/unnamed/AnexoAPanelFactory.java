/*
 * Builds the Anexo A form panel by adding three table panels, for quadros 04, 05 and 06, each
 * under a code and a label. Each table panel gets the shared FormPanel and its own section of the
 * DerramaForm.
 */
package unnamed;

import javax.swing.event.ChangeListener;

public class AnexoAPanelFactory {

   public static FormPanel createPanel(RecordLookup lookup, String beanName, DerramaForm derramaForm, ChangeListener modelUpdater) {
      // Passes editable as false, so this overload always builds a read-only panel.
      return createPanel(lookup, beanName,derramaForm, modelUpdater,false);
    }

    public static FormPanel createPanel(RecordLookup lookup, String beanName,DerramaForm derramaForm, ChangeListener modelUpdater, boolean editable) {
		FormPanel formPanel = new FormPanel("AnexoA", beanName, modelUpdater, lookup);
		formPanel.addTable("04", "4", new Quadro04Panel(formPanel,derramaForm.quadro04,editable));

		formPanel.addTable("05", "5", new TotalGeralPanel(formPanel,derramaForm.quadro5,editable));

		formPanel.addTable("06", "6", new DerramaPanel(formPanel,derramaForm.quadro6,editable));

        return formPanel;
    }
}
