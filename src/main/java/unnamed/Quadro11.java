package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each amount has a has-flag set only by its setter. A getter throws if the value was never set,
 * so callers test hasX first. Nothing clears a flag.
 */
public class Quadro11 implements AnnexSection {

    private List items; 

    private long amountA;
    public boolean hasAmountA;
    public void setAmountA(long amount) { hasAmountA = true; this.amountA = amount; }
    
    private long amountB;
    public boolean hasAmountB;
    public void setAmountB(long amount) { hasAmountB = true; this.amountB = amount; }
    
    private long amountC;
    public boolean hasAmountC;
    public void setAmountC(long amount) { hasAmountC = true; this.amountC = amount; }
    
    private long amountD;
    public boolean hasAmountD;
    public void setAmountD(long amount) { hasAmountD = true; this.amountD = amount; }
    
    private long amountE;
    public boolean hasAmountE;
    public void setAmountE(long amount) { hasAmountE = true; this.amountE = amount; }

    
    public long getAmountA() { 
    	if (!hasAmountA) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountA; 
    }
    public long getAmountB() { 
    	if (!hasAmountB) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountB; 
    }
    public long getAmountC() { 
    	if (!hasAmountC) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountC; 
    }
    public long getAmountD() { 
    	if (!hasAmountD) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountD; 
    }
    public long getAmountE() { 
    	if (!hasAmountE) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountE; 
    }
    
    /**
     * The has-flags are left out, so an unset amount and an amount set to 0 hash the same.
     */
    public int hashCode() {
    	int result = 17; 
    	// Folds 64 bits into 32. Example: 1L<<32 contributes 1.
    	result = 29 * result + (int) (amountA^(amountA>>>32));
    	result = 29 * result + (int) (amountB^(amountB>>>32));
    	result = 29 * result + (int) (amountC^(amountC>>>32));
    	result = 29 * result + (int) (amountD^(amountD>>>32));
    	result = 29 * result + (int) (amountE^(amountE>>>32));
    	return result;
    }
    
    public void addItem(ChildItem item) {
    	// The list is created on the first add, so getItems returns null until then.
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
		return "Quadro 11";
	}	

	public List toList() {
		return null;
	}
}
