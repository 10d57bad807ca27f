package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 5
 */
public class ContractData implements AnnexSection {

    /**
     * The has-flags record whether a setter ran. The getters throw while a flag is false, and
     * nothing here resets a flag.
     */
    private long amount, total;
    private List items;
    public boolean hasAmount;
    public boolean hasTotal;

    public void setAmount(long amount) {
        this.hasAmount = true;
        this.amount = amount;
    }

    public void setTotal(long total) {
        this.hasTotal = true;
        this.total = total;
    }

    public long getAmount() {
        if ( !hasAmount ) throw new RuntimeException("Trying to access null field without checking it first!");
        return amount;
    }

    public long getTotal() {
        if ( !hasTotal ) throw new RuntimeException("Trying to access null field without checking it first!");
        return total;
    }

    public String getName() { return "Quadro 5"; }

    /**
     * Each long is folded by XOR-ing its high and low 32 bits. Unset fields hash as 0 whatever
     * their flags say.
     */
    public int hashCode() {
        int hash = 17;
        hash = 29 * hash + (int) (this.amount ^ (this.amount >>> 32));
        return 29 * hash + (int) (this.total ^ (this.total >>> 32));
    }

    public void addItem(ChildItem childItem) {
        // The list is created on first add. getItems returns null until then, so check hasItems
        // first.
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
