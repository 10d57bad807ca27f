package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Quadro 3 fields: nome (2a), nif (2b), tipoSujPassivo (3), the S/N regimes
 * rendimentos1 and rendimentos3 to rendimentos8 (4a to 4g, record 03 digits 1 and 3 to 8) and
 * nipcSocDominante (4h). String fields use null for "unset"; the numeric fields carry a companion
 * has... flag because a primitive cannot be null.
 */
public class Quadro3Fields implements AnnexSection {

	private List messages;

	public String nome;
	private long nif;
	public boolean hasNif;
	private byte tipoSujPassivo;
	public boolean hasTipoSujPassivo;
	public String rendimentos1;
	public String rendimentos3;
	public String rendimentos4;
	public String rendimentos5;
	public String rendimentos6;
	public String rendimentos7;
	public String rendimentos8;
	private long nipcSocDominante;
	public boolean hasNipcSocDominante;

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setNif(long nif) {
		this.hasNif = true;
		this.nif = nif;
	}

	public void setTipoSujPassivo(byte tipoSujPassivo) {
		this.hasTipoSujPassivo = true;
		this.tipoSujPassivo = tipoSujPassivo;
	}

	public void setRendimentos1(String rendimentos1) {
		this.rendimentos1 = rendimentos1;
	}

	public void setRendimentos3(String rendimentos3) {
		this.rendimentos3 = rendimentos3;
	}

	public void setRendimentos4(String rendimentos4) {
		this.rendimentos4 = rendimentos4;
	}

	public void setRendimentos5(String rendimentos5) {
		this.rendimentos5 = rendimentos5;
	}

	public void setRendimentos6(String rendimentos6) {
		this.rendimentos6 = rendimentos6;
	}

	public void setRendimentos7(String rendimentos7) {
		this.rendimentos7 = rendimentos7;
	}

	public void setRendimentos8(String rendimentos8) {
		this.rendimentos8 = rendimentos8;
	}

	public void setNipcSocDominante(long nipcSocDominante) {
		this.hasNipcSocDominante = true;
		this.nipcSocDominante = nipcSocDominante;
	}

	/**
	 * Getters throw instead of returning null or zero for an unset field, so callers must test the
	 * field or its has flag first.
	 */
	public String getNome() {
		if (nome == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return nome;
	}

	public long getNif() {
		if (!hasNif) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return nif;
	}

	public byte getTipoSujPassivo() {
		if (!hasTipoSujPassivo) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return tipoSujPassivo;
	}

	public String getRendimentos1() {
		if (rendimentos1 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos1;
	}

	public String getRendimentos3() {
		if (rendimentos3 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos3;
	}

	public String getRendimentos4() {
		if (rendimentos4 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos4;
	}

	public String getRendimentos5() {
		if (rendimentos5 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos5;
	}

	public String getRendimentos6() {
		if (rendimentos6 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos6;
	}

	public String getRendimentos7() {
		if (rendimentos7 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos7;
	}

	public String getRendimentos8() {
		if (rendimentos8 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return rendimentos8;
	}

	public long getNipcSocDominante() {
		if (!hasNipcSocDominante) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return nipcSocDominante;
	}

	public int hashCode() {
		int hash = 17;
		hash = 29 * hash + (nome != null ? nome.hashCode() : 0);
		// A long is folded into an int by XOR of its high and low 32 bits. For example, nif = 5
		// gives 5 ^ 0 = 5.
		hash = 29 * hash + (int) (nif ^ nif >>> 32);
		// tipoSujPassivo is a byte and widens to int, so negative values contribute their
		// sign-extended value.
		hash = 29 * hash + tipoSujPassivo;
		hash = 29 * hash + (hasTipoSujPassivo ? 1 : 0);
		hash = 29 * hash + (rendimentos1 != null ? rendimentos1.hashCode() : 0);
		hash = 29 * hash + (rendimentos3 != null ? rendimentos3.hashCode() : 0);
		hash = 29 * hash + (rendimentos4 != null ? rendimentos4.hashCode() : 0);
		hash = 29 * hash + (rendimentos5 != null ? rendimentos5.hashCode() : 0);
		hash = 29 * hash + (rendimentos6 != null ? rendimentos6.hashCode() : 0);
		hash = 29 * hash + (rendimentos7 != null ? rendimentos7.hashCode() : 0);
		hash = 29 * hash + (rendimentos8 != null ? rendimentos8.hashCode() : 0);
		hash = 29 * hash + (int) (nipcSocDominante ^ nipcSocDominante >>> 32);
		return hash;
	}

	/**
	 * The list is created on the first message, so getItems returns null until something has been
	 * added.
	 */
	public void addError(ValidationMessage item) {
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
