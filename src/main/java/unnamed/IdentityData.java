package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 1 of the Rosto: the period the declaration covers, dataInicio and dataFim (box 1), and
 * the exercicio (box 2). The dates use null for unset; the year has a has-flag, and its getter
 * throws while the flag is false.
 */
public class IdentityData implements AnnexSection {

    private List items;

    public DateTime dataInicio;
    public void setDataInicio(DateTime date) { this.dataInicio = date; }

    public DateTime dataFim;
    public void setDataFim(DateTime date) { this.dataFim = date; }

    private short exercicio;
    public boolean hasExercicio;
    public void setExercicio(short year) { hasExercicio = true; this.exercicio = year; }

    public DateTime getDataInicio() {
        if (dataInicio == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return dataInicio;
    }
    public DateTime getDataFim() {
        if (dataFim == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return dataFim;
    }
    public short getExercicio() {
        if (!hasExercicio) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return exercicio;
    }

    /**
     * As for the other short fields of the model, hasExercicio is mixed in, so an unset year and
     * year 0 hash differently.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (dataInicio != null ? dataInicio.hashCode() : 0);
        result = 29 * result + (dataFim != null ? dataFim.hashCode() : 0);
        result = 29 * result + exercicio;
        result = 29 * result + (hasExercicio ? 1 : 0);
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
        return "Quadro 1";
    }

    public List toList() {
        return null;
    }
}
