package unnamed;

import java.util.List;
import java.util.Map;

public class EntryListBuilder extends EntryListBase {

    public EntryListBuilder(DocumentModel document, FormTree formTree, RecordMap aMap, RecordMap bMap, Map mappings) {
        super(document, formTree, aMap, bMap, mappings);
    }
        
    /**
     * Each list gets its own item instance, so no item is shared between the two lists. Values
     * that are not NamedAction throw ClassCastException.
     */
    public void addDeleteAnnexItems(RecordMap table, Map mappings) {
        for (NamedAction row : (List<NamedAction>) table.getOrderedValues()) {
            deleteAnnexMenu.add(new ActionMenuItem(row));
            deleteAnnexPopup.add(new ActionMenuItem(row));
        }
    }
    
    public void addNewAnnexItems(RecordMap table, Map mappings) {
        for (NamedAction row : (List<NamedAction>) table.getOrderedValues()) {
            newAnnexMenu.add(new ActionMenuItem(row));
            newAnnexPopup.add(new ActionMenuItem(row));
        }
    }
    
}
