/*
 * Keeps three totals, each with a has-flag that its setter raises and its getter checks, plus a
 * message list made on first use. hashCode mixes the three values and, of the three flags, only
 * the taxaMedia flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 05 of Anexo A (Total Geral): massa salarial (box 1), produto (box 2) and taxa média
 * (box 3), as in record 49. A getter throws unless its setter ran.
 */
public class TotalSettings implements AnnexSection {

    /**
     * Null until the first addError.
     */
    private List items;

    private long massaSalarial;
    public boolean hasMassaSalarial;
    public void setMassaSalarial(long amount) { hasMassaSalarial = true; this.massaSalarial = amount; }

    private long produto;
    public boolean hasProduto;
    public void setProduto(long amount) { hasProduto = true; this.produto = amount; }

    private short taxaMedia;
    public boolean hasTaxaMedia;
    /**
     * The test reads 110 here for a 1,10 % rate, so the short holds hundredths of a percent.
     */
    public void setTaxaMedia(short taxaMedia) { hasTaxaMedia = true; this.taxaMedia = taxaMedia; }

    /**
     * Throws while the setter has never run; test hasMassaSalarial first.
     */
    public long getMassaSalarial() {
        if (!hasMassaSalarial) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return massaSalarial;
    }
    public long getProduto() {
        if (!hasProduto) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return produto;
    }
    public short getTaxaMedia() {
        if (!hasTaxaMedia) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return taxaMedia;
    }

    public int hashCode() {
        int result = 17;
        // Seed 17, multiplied by 29 at each of the four steps: with every term 0, the result is 17
        // × 29^4 = 17 × 707281 = 12023777.
        result = 29 * result + (int) (massaSalarial^(massaSalarial>>>32));
        result = 29 * result + (int) (produto^(produto>>>32));
        result = 29 * result + taxaMedia;
        // Only this flag is mixed in. An unset taxaMedia and one set to 0 hash differently, while
        // massaSalarial or produto hash the same unset as set to 0.
        result = 29 * result + (hasTaxaMedia ? 1 : 0);
        return result;
    }

    /**
     * Made on the first message; clearItems empties the list but keeps it.
     */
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
        return "Quadro 5";
    }

    public List toList() {
        return null;
    }
}
