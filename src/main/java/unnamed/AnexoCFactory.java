/*
 * Builds the Annex C form panel: a FormPanel named AnexoC with one table, section 03, backed by a
 * PercentageSection over the annex data, editable unless readOnly is set.
 */
package unnamed;

import javax.swing.event.ChangeListener;

public class AnexoCFactory {
    
    public static FormPanel createAnexoC(RecordLookup lookup, String entryName,
            AnnexC c, ChangeListener changeListener) {
        // The four-argument form always builds an editable panel.
        return createAnexoC(lookup, entryName, c, changeListener, false);
    }
    
    public static FormPanel createAnexoC(RecordLookup lookup, String entryName,
            AnnexC c, ChangeListener changeListener, boolean readOnly) {
        FormPanel formPanel = new FormPanel("AnexoC", entryName, changeListener, lookup);
        formPanel.addTable("03", "3", new PercentageSection(formPanel,
                c.data, readOnly));
        return formPanel;
    }
}
