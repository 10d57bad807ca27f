package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Quadro 3 fields. String fields use null for "unset"; the numeric fields carry a
 * companion ...Set flag because a primitive cannot be null.
 */
public class Quadro3Fields implements AnnexSection {

	private List messages;

	public String codigo;
	private long montante;
	public boolean montanteSet;
	private byte tipo;
	public boolean tipoSet;
	public String nome;
	public String valorA;
	public String valorB;
	public String valorC;
	public String valorD;
	public String valorE;
	public String valorF;
	private long total;
	public boolean totalSet;

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setMontante(long montante) {
		this.montanteSet = true;
		this.montante = montante;
	}

	public void setTipo(byte tipo) {
		this.tipoSet = true;
		this.tipo = tipo;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setValorA(String valorA) {
		this.valorA = valorA;
	}

	public void setValorB(String valorB) {
		this.valorB = valorB;
	}

	public void setValorC(String valorC) {
		this.valorC = valorC;
	}

	public void setValorD(String valorD) {
		this.valorD = valorD;
	}

	public void setValorE(String valorE) {
		this.valorE = valorE;
	}

	public void setValorF(String valorF) {
		this.valorF = valorF;
	}

	public void setTotal(long total) {
		this.totalSet = true;
		this.total = total;
	}

	/**
	 * Getters throw instead of returning null or zero for an unset field, so callers must test the
	 * field or its Set flag first.
	 */
	public String getCodigo() {
		if (codigo == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return codigo;
	}

	public long getMontante() {
		if (!montanteSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return montante;
	}

	public byte getTipo() {
		if (!tipoSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return tipo;
	}

	public String getNome() {
		if (nome == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return nome;
	}

	public String getValorA() {
		if (valorA == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorA;
	}

	public String getValorB() {
		if (valorB == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorB;
	}

	public String getValorC() {
		if (valorC == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorC;
	}

	public String getValorD() {
		if (valorD == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorD;
	}

	public String getValorE() {
		if (valorE == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorE;
	}

	public String getValorF() {
		if (valorF == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return valorF;
	}

	public long getTotal() {
		if (!totalSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return total;
	}

	public int hashCode() {
		int hash = 17;
		hash = 29 * hash + (codigo != null ? codigo.hashCode() : 0);
		// A long is folded into an int by XOR of its high and low 32 bits. For example, montante =
		// 5 gives 5 ^ 0 = 5.
		hash = 29 * hash + (int) (montante ^ montante >>> 32);
		// tipo is a byte and widens to int, so negative values contribute their sign-extended
		// value.
		hash = 29 * hash + tipo;
		hash = 29 * hash + (tipoSet ? 1 : 0);
		hash = 29 * hash + (nome != null ? nome.hashCode() : 0);
		hash = 29 * hash + (valorA != null ? valorA.hashCode() : 0);
		hash = 29 * hash + (valorB != null ? valorB.hashCode() : 0);
		hash = 29 * hash + (valorC != null ? valorC.hashCode() : 0);
		hash = 29 * hash + (valorD != null ? valorD.hashCode() : 0);
		hash = 29 * hash + (valorE != null ? valorE.hashCode() : 0);
		hash = 29 * hash + (valorF != null ? valorF.hashCode() : 0);
		hash = 29 * hash + (int) (total ^ total >>> 32);
		return hash;
	}

	/**
	 * The list is created on the first message, so getItems returns null until something has been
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
	 * The list is emptied but kept, so after this call getItems returns an empty list rather than
	 * null.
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
