/*
 * Model of annex A as three quadro sections, plus an optional list of validation items. toList
 * gives the quadros in order for ErrorsPane to walk, and hashCode feeds DocumentModel's modified
 * check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Anexo A (Derrama): quadro 04 (one DerramaLine per district/municipality), quadro 05 (totals)
 * and quadro 06 (apuramento da derrama).
 */
public class DerramaForm implements AnnexSection {

    public Quadro4Section quadro04 = new Quadro4Section();

    public TotalSettings quadro5 = new TotalSettings();

    public Quadro6 quadro6 = new Quadro6();

    /**
     * A null list counts as having no items, in hasItems and clearItems.
     */
    private List items;

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public List getItems() {
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Gives a new list on each call, in the order quadro 04, 05, 06.
     */
    public List toList() {
        List result = new ArrayList();
        result.add(quadro04);
        result.add(quadro5);
        result.add(quadro6);
        return result;
    }

    public String getName() {
        return "AnexoA";
    }

    public String toString() {
        return "AnexoA";
    }

    /**
     * Folds only the three quadros, multiplying by 29 before each one, so changes to items never
     * mark the document modified.
     */
    public int hashCode() {
        int result = 0;
        result = 29 * result + quadro04.hashCode();
        result = 29 * result + quadro5.hashCode();
        result = 29 * result + quadro6.hashCode();
        return result;
    }
}
