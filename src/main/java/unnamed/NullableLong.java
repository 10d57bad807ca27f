package unnamed;

/**
 * Row of quadro 12 (AnnexQuadro12.items): the optional NIF of one entity that withheld tax.
 */
public class NullableLong {

    private long value;

    public boolean present;

    public void setValue(long v) {
        present = true;
        value = v;
    }

    /**
     * Callers must check present first; reading an absent value throws.
     */
    public long getValue() {
        if (!present) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return value;
    }

    /**
     * Only value is hashed, with its high and low halves folded together. For example, value 1
     * gives 17*29+1 = 494.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (value ^ (value >>> 32));
        return result;
    }
}
