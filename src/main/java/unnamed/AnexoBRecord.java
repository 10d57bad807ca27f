/*
 * Holds annex B's single quadro, created with the record, and hands it to callers as a one-element
 * list; its name and string form are both "AnexoB".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Anexo B (regime simplificado): its single quadro 03, the apuramento do lucro tributável.
 */
public class AnexoBRecord implements AnnexSection {

    public Quadro3Amounts quadro3 = new Quadro3Amounts();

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

    public List toList() {
        List result = new ArrayList();
        result.add(quadro3);
        return result;
    }

    public String getName() {
        return "AnexoB";
    }

    public String toString() {
        return "AnexoB";
    }

    /**
     * 29 * 0 adds nothing, so the result equals quadro3's own hash; the message list plays no
     * part.
     */
    public int hashCode() {
        return 29 * 0 + quadro3.hashCode();
    }
}
