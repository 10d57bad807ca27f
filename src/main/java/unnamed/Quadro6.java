package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 06 of Anexo A (Apuramento da Derrama): colecta (box 1), taxa média (box 2) and derrama
 * (box 3). Same has-flag rule as Quadro11: a getter throws unless its setter ran.
 */
public class Quadro6 implements AnnexSection {

    private List items; 

    private long colecta;
    public boolean hasColecta;
    public void setColecta(long amount) { hasColecta = true; this.colecta = amount; }
    
    private short taxaMediaDerrama;
    public boolean hasTaxaMediaDerrama;
    public void setTaxaMediaDerrama(short taxaMediaDerrama) { hasTaxaMediaDerrama = true; this.taxaMediaDerrama = taxaMediaDerrama; }
    
    private long derrama;
    public boolean hasDerrama;
    public void setDerrama(long amount) { hasDerrama = true; this.derrama = amount; }
    
    public long getColecta() { 
    	if (!hasColecta) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return colecta; 
    }
    public short getTaxaMediaDerrama() { 
    	if (!hasTaxaMediaDerrama) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return taxaMediaDerrama; 
    }
    public long getDerrama() { 
    	if (!hasDerrama) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return derrama; 
    }
    
    public int hashCode() {
    	int result = 17; 
    	result = 29 * result + (int) (colecta^(colecta>>>32));
    	// The short is widened to int. Unlike the amounts, hasTaxaMediaDerrama is also mixed in, so
    	// an unset rate and rate 0 hash differently.
    	result = 29 * result + taxaMediaDerrama;
    	result = 29 * result + (hasTaxaMediaDerrama ? 1 : 0);
    	result = 29 * result + (int) (derrama^(derrama>>>32));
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
		return "Quadro 6";
	}
	
	public List toList() {
		return null;
	}
}
