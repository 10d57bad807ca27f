/*
 * Holds two optional long tax numbers, each paired with a public flag that its setter raises, plus
 * a lazily created list of validation messages. A getter called before its setter throws a
 * RuntimeException instead of returning 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 5: NIF do representante legal (box 1) and NIF do técnico oficial de contas (box 2).
 */
public class ContractData implements AnnexSection {

    private long nifRepresentante, nifToc;
    private List items;
    public boolean hasNifRepresentante;
    public boolean hasNifToc;

    public void setNifRepresentante(long nifRepresentante) {
        this.hasNifRepresentante = true;
        this.nifRepresentante = nifRepresentante;
    }

    public void setNifToc(long nifToc) {
        this.hasNifToc = true;
        this.nifToc = nifToc;
    }

    public long getNifRepresentante() {
        if ( !hasNifRepresentante ) throw new RuntimeException("Trying to access null field without checking it first!");
        return nifRepresentante;
    }

    public long getNifToc() {
        if ( !hasNifToc ) throw new RuntimeException("Trying to access null field without checking it first!");
        return nifToc;
    }

    public String getName() { return "Quadro 5"; }

    /**
     * Only the two numbers feed the hash, each long folded by XOR-ing its high 32 bits into the
     * low bits; the flags and messages are ignored, so an unset number counts as 0.
     */
    public int hashCode() {
        int hash = 17;
        hash = 29 * hash + (int) (this.nifRepresentante ^ (this.nifRepresentante >>> 32));
        return 29 * hash + (int) (this.nifToc ^ (this.nifToc >>> 32));
    }

    public void addError(ValidationMessage childItem) {
        // The list exists only after the first addError, so getItems returns null until then and
        // hasItems treats null and empty alike.
        if ( items == null ) items = new ArrayList();
        items.add(childItem);
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public List getItems() {
        return this.items;
    }

    public void clearItems() {
        if ( items != null ) {
            items.clear();
        }
    }

    public List toList() {
        return null;
    }

}
