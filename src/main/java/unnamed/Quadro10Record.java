package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds 23 long values plus one short "social" value. Each value has a Set flag recording whether
 * it was ever assigned, since 0 is a valid value.
 */
public class Quadro10Record implements AnnexSection {
    private long value01;
    public boolean value01Set;
    private short social;
    public boolean socialSet;
    private long value02;
    public boolean value02Set;
    private long value03;
    public boolean value03Set;
    private long value04;
    public boolean value04Set;
    private long value05;
    public boolean value05Set;
    private long value06;
    public boolean value06Set;
    private long value07;
    public boolean value07Set;
    private long value08;
    public boolean value08Set;
    private long value09;
    public boolean value09Set;
    private long value10;
    public boolean value10Set;
    private long value11;
    public boolean value11Set;
    private long value12;
    public boolean value12Set;
    private long value13;
    public boolean value13Set;
    private long value14;
    public boolean value14Set;
    private long value15;
    public boolean value15Set;
    private long value16;
    public boolean value16Set;
    private long value17;
    public boolean value17Set;
    private long value18;
    public boolean value18Set;
    private long value19;
    public boolean value19Set;
    private long value20;
    public boolean value20Set;
    private long value21;
    public boolean value21Set;
    private long value22;
    public boolean value22Set;
    private long value23;
    public boolean value23Set;

    private List children;

    /**
     * Every setter marks its flag before storing. A flag is never cleared, so once set a value
     * stays readable.
     */
    public void txtValue01(long l) {
        value01Set = true;
        value01 = l;
    }

    /**
     * social is a short, unlike the other values, which are longs.
     */
    public void setSocial(short s) {
        socialSet = true;
        this.social = s;
    }
    public void txtValue02(long l) {
        value02Set = true;
        value02 = l;
    }

    public void txtValue03(long l) {
        value03Set = true;
        value03 = l;
    }

    public void txtValue04(long l) {
        value04Set = true;
        value04 = l;
    }

    public void txtValue05(long l) {
        value05Set = true;
        value05 = l;
    }

    public void txtValue06(long l) {
        value06Set = true;
        value06 = l;
    }

    public void txtValue07(long l) {
        value07Set = true;
        value07 = l;
    }

    public void txtValue08(long l) {
        value08Set = true;
        value08 = l;
    }

    public void txtValue09(long l) {
        value09Set = true;
        value09 = l;
    }

    public void txtValue10(long l) {
        value10Set = true;
        value10 = l;
    }

    public void txtValue11(long l) {
        value11Set = true;
        value11 = l;
    }

    public void txtValue12(long l) {
        value12Set = true;
        value12 = l;
    }

    public void txtValue13(long l) {
        value13Set = true;
        value13 = l;
    }

    public void txtValue14(long l) {
        value14Set = true;
        value14 = l;
    }

    public void txtValue15(long l) {
        value15Set = true;
        value15 = l;
    }

    public void txtValue16(long l) {
        value16Set = true;
        value16 = l;
    }

    public void txtValue17(long l) {
        value17Set = true;
        value17 = l;
    }

    public void txtValue18(long l) {
        value18Set = true;
        value18 = l;
    }

    public void txtValue19(long l) {
        value19Set = true;
        value19 = l;
    }

    public void txtValue20(long l) {
        value20Set = true;
        value20 = l;
    }

    public void txtValue21(long l) {
        value21Set = true;
        value21 = l;
    }

    public void txtValue22(long l) {
        value22Set = true;
        value22 = l;
    }

    public void txtValue23(long l) {
        value23Set = true;
        value23 = l;
    }

    /**
     * Each getter throws unless its value was set, so callers must test the matching Set flag
     * first. The unset default of 0 is never returned.
     */
    public long getValue01() {
        if (!value01Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value01;
    }

    public short getSocial() {
        if (!socialSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return social;
    }

    public long getValue02() {
        if (!value02Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value02;
    }

    public long getValue03() {
        if (!value03Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value03;
    }

    public long getValue04() {
        if (!value04Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value04;
    }

    public long getValue05() {
        if (!value05Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value05;
    }

    public long getValue06() {
        if (!value06Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value06;
    }

    public long getValue07() {
        if (!value07Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value07;
    }

    public long getValue08() {
        if (!value08Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value08;
    }

    public long getValue09() {
        if (!value09Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value09;
    }

    public long getValue10() {
        if (!value10Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value10;
    }

    public long getValue11() {
        if (!value11Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value11;
    }

    public long getValue12() {
        if (!value12Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value12;
    }

    public long getValue13() {
        if (!value13Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value13;
    }

    public long getValue14() {
        if (!value14Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value14;
    }

    public long getValue15() {
        if (!value15Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value15;
    }

    public long getValue16() {
        if (!value16Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value16;
    }

    public long getValue17() {
        if (!value17Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value17;
    }

    public long getValue18() {
        if (!value18Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value18;
    }

    public long getValue19() {
        if (!value19Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value19;
    }

    public long getValue20() {
        if (!value20Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value20;
    }

    public long getValue21() {
        if (!value21Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value21;
    }

    public long getValue22() {
        if (!value22Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value22;
    }

    public long getValue23() {
        if (!value23Set)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return value23;
    }

    /**
     * Only socialSet among the flags is hashed. An unset long value and one set to 0 therefore
     * hash the same.
     */
    public int hashCode() {
        int result;
        result = 17;
        // Folds the 64 bits into 32: 1L << 32 becomes 1, the same as 1L.
        result = 29 * result + (int) (value01 ^ (value01 >>> 32));
        result = 29 * result + social;
        // Adding socialSet separates "social never set" from "social set to 0".
        result = 29 * result + (socialSet ? 1 : 0);
        result = 29 * result + (int) (value02 ^ (value02 >>> 32));
        result = 29 * result + (int) (value03 ^ (value03 >>> 32));
        result = 29 * result + (int) (value04 ^ (value04 >>> 32));
        result = 29 * result + (int) (value05 ^ (value05 >>> 32));
        result = 29 * result + (int) (value06 ^ (value06 >>> 32));
        result = 29 * result + (int) (value07 ^ (value07 >>> 32));
        result = 29 * result + (int) (value08 ^ (value08 >>> 32));
        result = 29 * result + (int) (value09 ^ (value09 >>> 32));
        result = 29 * result + (int) (value10 ^ (value10 >>> 32));
        result = 29 * result + (int) (value11 ^ (value11 >>> 32));
        result = 29 * result + (int) (value12 ^ (value12 >>> 32));
        result = 29 * result + (int) (value13 ^ (value13 >>> 32));
        result = 29 * result + (int) (value14 ^ (value14 >>> 32));
        result = 29 * result + (int) (value15 ^ (value15 >>> 32));
        result = 29 * result + (int) (value16 ^ (value16 >>> 32));
        result = 29 * result + (int) (value17 ^ (value17 >>> 32));
        result = 29 * result + (int) (value18 ^ (value18 >>> 32));
        result = 29 * result + (int) (value19 ^ (value19 >>> 32));
        result = 29 * result + (int) (value20 ^ (value20 >>> 32));
        result = 29 * result + (int) (value21 ^ (value21 >>> 32));
        result = 29 * result + (int) (value22 ^ (value22 >>> 32));
        result = 29 * result + (int) (value23 ^ (value23 >>> 32));
        return result;
    }

    public void addChild(ChildItem item) {
        // The list is created on the first child, so an unused record holds no list.
        if(children == null)
            children = new ArrayList();
        children.add(item);
    }

    public boolean hasItems() {
        return children != null  && !children.isEmpty();
    }

    /**
     * Returns null until a child has been added, and the live list after that.
     */
    public List getItems() {
        return children;
    }

    public void clearItems() {
        // Empties the list but keeps it, so getItems then returns an empty list, not null.
        if(children != null) children.clear();
    }

    public List toList() {
        // Always null.
        return null;
    }

    public String getName() {
        return "Quadro 10";
    }
}
