package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 2 of the Rosto: the four-digit code of the Serviço de Finanças (box 1). Record 03 keeps
 * it in columns 3 to 6 under the name ano. Null means unset, and the getter throws then.
 */
public class ContactData implements AnnexSection {

    private List items;

    public String ano;
    public void setAno(String code) { this.ano = code; }

    public String getAno() {
        if (ano == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return ano;
    }

    public int hashCode() {
        int result = 17;
        result = 29 * result + (ano != null ? ano.hashCode() : 0);
        return result;
    }

    public void addError(ValidationMessage item) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(item);
    }

    public boolean hasItems() {
        return (items != null) && (!items.isEmpty());
    }

    public List getItems() {
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public String getName() {
        return "Quadro 2";
    }

    public List toList() {
        return null;
    }
}
