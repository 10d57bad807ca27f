/*
 * Holds five amounts of one quadro together with a list of validation messages about it. Each
 * amount pairs a private long with a public has-flag. The list is created on the first addError,
 * and clearItems only empties it, never setting it back to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 11: totalProveitosExerc (410), volumeNegExercAnterior (411), encargosViaturasN3 (412),
 * encargosViaturasN4 (413) and despesasRepresentacao (414). Each amount has a has-flag set only
 * by its setter. A getter throws if the value was never set, so callers test hasX first. Nothing
 * clears a flag.
 */
public class Quadro11 implements AnnexSection {

    /**
     * Null until the first addError, so getItems may return null. hasItems reports false both when
     * the list is null and when it is empty.
     */
    private List items; 

    private long totalProveitosExerc;
    public boolean hasTotalProveitosExerc;
    public void setTotalProveitosExerc(long amount) { hasTotalProveitosExerc = true; this.totalProveitosExerc = amount; }
    
    private long volumeNegExercAnterior;
    public boolean hasVolumeNegExercAnterior;
    public void setVolumeNegExercAnterior(long amount) { hasVolumeNegExercAnterior = true; this.volumeNegExercAnterior = amount; }
    
    private long encargosViaturasN3;
    public boolean hasEncargosViaturasN3;
    public void setEncargosViaturasN3(long amount) { hasEncargosViaturasN3 = true; this.encargosViaturasN3 = amount; }
    
    private long encargosViaturasN4;
    public boolean hasEncargosViaturasN4;
    public void setEncargosViaturasN4(long amount) { hasEncargosViaturasN4 = true; this.encargosViaturasN4 = amount; }
    
    private long despesasRepresentacao;
    public boolean hasDespesasRepresentacao;
    public void setDespesasRepresentacao(long amount) { hasDespesasRepresentacao = true; this.despesasRepresentacao = amount; }

    
    public long getTotalProveitosExerc() { 
    	if (!hasTotalProveitosExerc) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return totalProveitosExerc; 
    }
    public long getVolumeNegExercAnterior() { 
    	if (!hasVolumeNegExercAnterior) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return volumeNegExercAnterior; 
    }
    public long getEncargosViaturasN3() { 
    	if (!hasEncargosViaturasN3) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return encargosViaturasN3; 
    }
    public long getEncargosViaturasN4() { 
    	if (!hasEncargosViaturasN4) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return encargosViaturasN4; 
    }
    public long getDespesasRepresentacao() { 
    	if (!hasDespesasRepresentacao) {
    		throw new RuntimeException("Trying to access null field without checking it first!");
    	}
    	return despesasRepresentacao; 
    }
    
    /**
     * Combines the five amounts with the 17/29 multiply-add scheme, folding each long to an int by
     * XOR of its high and low halves; 2^32+1, for example, folds to 0. No has-flag is mixed in, so
     * an unset amount and a set zero hash alike, and this class declares no equals.
     */
    public int hashCode() {
    	int result = 17; 
    	result = 29 * result + (int) (totalProveitosExerc^(totalProveitosExerc>>>32));
    	result = 29 * result + (int) (volumeNegExercAnterior^(volumeNegExercAnterior>>>32));
    	result = 29 * result + (int) (encargosViaturasN3^(encargosViaturasN3>>>32));
    	result = 29 * result + (int) (encargosViaturasN4^(encargosViaturasN4>>>32));
    	result = 29 * result + (int) (despesasRepresentacao^(despesasRepresentacao>>>32));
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
		return "Quadro 11";
	}	

	/**
	 * Returns null rather than a list, so callers must handle null.
	 */
	public List toList() {
		return null;
	}
}
