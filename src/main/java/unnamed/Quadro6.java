package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Same has-flag rule as Quadro11: a getter throws unless its setter ran.
 */
public class Quadro6 implements AnnexSection {

    private List items; 

    private long amountA;
    public boolean hasAmountA;
    public void setAmountA(long amount) { hasAmountA = true; this.amountA = amount; }
    
    private short code;
    public boolean hasCode;
    public void setCode(short code) { hasCode = true; this.code = code; }
    
    private long amountB;
    public boolean hasAmountB;
    public void setAmountB(long amount) { hasAmountB = true; this.amountB = amount; }
    
    public long getAmountA() { 
    	if (!hasAmountA) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountA; 
    }
    public short getCode() { 
    	if (!hasCode) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return code; 
    }
    public long getAmountB() { 
    	if (!hasAmountB) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return amountB; 
    }
    
    public int hashCode() {
    	int result = 17; 
    	result = 29 * result + (int) (amountA^(amountA>>>32));
    	// The short is widened to int. Unlike the amounts, hasCode is also mixed in, so an unset
    	// code and code 0 hash differently.
    	result = 29 * result + code;
    	result = 29 * result + (hasCode ? 1 : 0);
    	result = 29 * result + (int) (amountB^(amountB>>>32));
    	return result;
    }
    
    public void addItem(ChildItem item) {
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
		return "Quadro 6";
	}
	
	public List toList() {
		return null;
	}
}
