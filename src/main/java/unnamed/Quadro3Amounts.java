package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds amounts A to H, their deductions, and two totals. Each long has a Set flag because a
 * primitive cannot mark "unset", and the validator tests the flag before calling a getter.
 */
public class Quadro3Amounts implements AnnexSection {

	private List messages;

	/**
	 * The fields are declared in the order A, B, F, C, D, E, G, H. hashCode follows this order, so
	 * reordering the fields changes the hash values.
	 */
	private long valorA;
	public boolean valorASet;
	private long valorB;
	public boolean valorBSet;
	private long valorF;
	public boolean valorFSet;
	private long valorC;
	public boolean valorCSet;
	private long valorD;
	public boolean valorDSet;
	private long valorE;
	public boolean valorESet;
	private long valorG;
	public boolean valorGSet;
	private long valorH;
	public boolean valorHSet;
	private long totalA;
	public boolean totalASet;
	private long deducaoA;
	public boolean deducaoASet;
	private long deducaoB;
	public boolean deducaoBSet;
	private long deducaoF;
	public boolean deducaoFSet;
	private long deducaoC;
	public boolean deducaoCSet;
	private long deducaoD;
	public boolean deducaoDSet;
	private long deducaoE;
	public boolean deducaoESet;
	private long deducaoG;
	public boolean deducaoGSet;
	private long deducaoH;
	public boolean deducaoHSet;
	private long totalB;
	public boolean totalBSet;

	/**
	 * Setters mark the field as set even for 0, so "set to zero" and "unset" remain distinct
	 * states.
	 */
	public void setValorA(long valorA) {
		this.valorASet = true;
		this.valorA = valorA;
	}

	public void setValorB(long valorB) {
		this.valorBSet = true;
		this.valorB = valorB;
	}

	public void setValorF(long valorF) {
		this.valorFSet = true;
		this.valorF = valorF;
	}

	public void setValorC(long valorC) {
		this.valorCSet = true;
		this.valorC = valorC;
	}

	public void setValorD(long valorD) {
		this.valorDSet = true;
		this.valorD = valorD;
	}

	public void setValorE(long valorE) {
		this.valorESet = true;
		this.valorE = valorE;
	}

	public void setValorG(long valorG) {
		this.valorGSet = true;
		this.valorG = valorG;
	}

	public void setValorH(long valorH) {
		this.valorHSet = true;
		this.valorH = valorH;
	}

	public void setTotalA(long totalA) {
		this.totalASet = true;
		this.totalA = totalA;
	}

	public void setDeducaoA(long deducaoA) {
		this.deducaoASet = true;
		this.deducaoA = deducaoA;
	}

	public void setDeducaoB(long deducaoB) {
		this.deducaoBSet = true;
		this.deducaoB = deducaoB;
	}

	public void setDeducaoF(long deducaoF) {
		this.deducaoFSet = true;
		this.deducaoF = deducaoF;
	}

	public void setDeducaoC(long deducaoC) {
		this.deducaoCSet = true;
		this.deducaoC = deducaoC;
	}

	public void setDeducaoD(long deducaoD) {
		this.deducaoDSet = true;
		this.deducaoD = deducaoD;
	}

	public void setDeducaoE(long deducaoE) {
		this.deducaoESet = true;
		this.deducaoE = deducaoE;
	}

	public void setDeducaoG(long deducaoG) {
		this.deducaoGSet = true;
		this.deducaoG = deducaoG;
	}

	public void setDeducaoH(long deducaoH) {
		this.deducaoHSet = true;
		this.deducaoH = deducaoH;
	}

	public void setTotalB(long totalB) {
		this.totalBSet = true;
		this.totalB = totalB;
	}

	/**
	 * Every getter throws when its Set flag is false. Read the flag first, as AnexoBValidator
	 * does.
	 */
	public long getValorA() {
		if (!valorASet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorA;
	}

	public long getValorB() {
		if (!valorBSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorB;
	}

	public long getValorF() {
		if (!valorFSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorF;
	}

	public long getValorC() {
		if (!valorCSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorC;
	}

	public long getValorD() {
		if (!valorDSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorD;
	}

	public long getValorE() {
		if (!valorESet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorE;
	}

	public long getValorG() {
		if (!valorGSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorG;
	}

	public long getValorH() {
		if (!valorHSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorH;
	}

	public long getTotalA() {
		if (!totalASet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return totalA;
	}

	public long getDeducaoA() {
		if (!deducaoASet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoA;
	}

	public long getDeducaoB() {
		if (!deducaoBSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoB;
	}

	public long getDeducaoF() {
		if (!deducaoFSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoF;
	}

	public long getDeducaoC() {
		if (!deducaoCSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoC;
	}

	public long getDeducaoD() {
		if (!deducaoDSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoD;
	}

	public long getDeducaoE() {
		if (!deducaoESet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoE;
	}

	public long getDeducaoG() {
		if (!deducaoGSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoG;
	}

	public long getDeducaoH() {
		if (!deducaoHSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return deducaoH;
	}

	public long getTotalB() {
		if (!totalBSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return totalB;
	}

	/**
	 * Only the values are mixed in, not the Set flags, so an unset field and a field set to 0
	 * contribute the same.
	 */
	public int hashCode() {
		int hash = 17;
		// Worked example: a value of 0x1_0000_0002 folds to (int)(0x1_0000_0002 ^ 0x1) = 2 ^ 1 =
		// 3.
		hash = 29 * hash + (int) (valorA ^ valorA >>> 32);
		hash = 29 * hash + (int) (valorB ^ valorB >>> 32);
		hash = 29 * hash + (int) (valorF ^ valorF >>> 32);
		hash = 29 * hash + (int) (valorC ^ valorC >>> 32);
		hash = 29 * hash + (int) (valorD ^ valorD >>> 32);
		hash = 29 * hash + (int) (valorE ^ valorE >>> 32);
		hash = 29 * hash + (int) (valorG ^ valorG >>> 32);
		hash = 29 * hash + (int) (valorH ^ valorH >>> 32);
		hash = 29 * hash + (int) (totalA ^ totalA >>> 32);
		hash = 29 * hash + (int) (deducaoA ^ deducaoA >>> 32);
		hash = 29 * hash + (int) (deducaoB ^ deducaoB >>> 32);
		hash = 29 * hash + (int) (deducaoF ^ deducaoF >>> 32);
		hash = 29 * hash + (int) (deducaoC ^ deducaoC >>> 32);
		hash = 29 * hash + (int) (deducaoD ^ deducaoD >>> 32);
		hash = 29 * hash + (int) (deducaoE ^ deducaoE >>> 32);
		hash = 29 * hash + (int) (deducaoG ^ deducaoG >>> 32);
		hash = 29 * hash + (int) (deducaoH ^ deducaoH >>> 32);
		hash = 29 * hash + (int) (totalB ^ totalB >>> 32);
		return hash;
	}

	/**
	 * The message list is created lazily, so getItems returns null until the first message is
	 * added.
	 */
	public void addMessage(ValidationError item) {
		if(messages == null){
			messages = new ArrayList();
		}
		messages.add(item);
	}

	public boolean hasItems() {
		return messages != null && !messages.isEmpty();
	}

	public List getItems() {
		return messages;
	}

	/**
	 * The list is emptied but kept, so getItems then returns an empty list.
	 */
	public void clearItems() {
		if(messages != null){
			messages.clear();
		}
	}

	public String getName() {
		return "Quadro 3";
	}

	/**
	 * Always returns null for this section.
	 */
	public List toList() {
		return null;
	}
}
