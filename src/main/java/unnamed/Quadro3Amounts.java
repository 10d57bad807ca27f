/*
 * Stores the Anexo B Quadro 3 amounts as longs, each paired with a public Set flag, plus a list of
 * ValidationMessage errors that is created on first use. Setters raise the flag and getters refuse
 * an unset value. AnexoBValidator reads the flags directly before calling the getters and writes
 * its findings back through addError. hashCode depends only on the amounts, so adding errors or
 * setting a field to 0 does not change it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 03 of Anexo B: eight revenue amounts (boxes 1-5, 13-15), the taxable profit of each
 * (boxes 6-10, 16-18) and the two totals (boxes 11 and 12). Each long has a Set flag because a
 * primitive cannot mark "unset", and the validator tests the flag before calling a getter.
 */
public class Quadro3Amounts implements AnnexSection {

	/**
	 * Created by the first addError, so getItems returns null until an error has been added.
	 */
	private List messages;

	/**
	 * The fields are declared in the screen order of boxes 1, 2, 13, 3, 4, 5, 14, 15, 11, then 6, 7,
	 * 16, 8, 9, 10, 17, 18, 12. hashCode follows this order, so reordering the fields changes the
	 * hash values.
	 */
	private long vendasProd;
	/**
	 * Public so AnexoBValidator can test it before calling getVendasProd; only setVendasProd
	 * raises it. vendasProd, box 1, is the base of profit box 6 at rate 0.2.
	 */
	public boolean vendasProdSet;
	/**
	 * Box 2, the base of profit box 7 at rate 0.45.
	 */
	private long prestServicos;
	public boolean prestServicosSet;
	/**
	 * Box 13, the base of profit box 16 at rate 0.65.
	 */
	private long prestServicosProf;
	public boolean prestServicosProfSet;
	/**
	 * Box 3, the base of profit box 8 at rate 0.2.
	 */
	private long prestServicosHotelaria;
	public boolean prestServicosHotelariaSet;
	/**
	 * Box 4, the base of profit box 9 at rate 0.2.
	 */
	private long subsidiosExploracao;
	public boolean subsidiosExploracaoSet;
	/**
	 * Box 5, the base of profit box 10 at rate 0.45.
	 */
	private long restantesProveitos;
	public boolean restantesProveitosSet;
	/**
	 * Box 14, the base of profit box 17 at rate 0.2.
	 */
	private long ajustePositivoVendas;
	public boolean ajustePositivoVendasSet;
	/**
	 * Box 15, the base of profit box 18 at rate 0.45.
	 */
	private long ajustePositivoProveitos;
	public boolean ajustePositivoProveitosSet;
	/**
	 * Box 11, which must equal the sum of the eight revenue boxes whenever all nine are set.
	 */
	private long totalProveitos;
	public boolean totalProveitosSet;
	/**
	 * Box 6. Example: vendasProd 1002 gives 200.4, so only the value 200 passes the check.
	 */
	private long lucroVendasMercadorias;
	public boolean lucroVendasMercadoriasSet;
	private long lucroPrestServicos;
	public boolean lucroPrestServicosSet;
	/**
	 * Box 16; a positive value also requires the Rosto flags 4f and 4g to be "S".
	 */
	private long lucroPrestServicosProf;
	public boolean lucroPrestServicosProfSet;
	private long lucroPrestServicosHotelaria;
	public boolean lucroPrestServicosHotelariaSet;
	private long lucroSubsidiosExploracao;
	public boolean lucroSubsidiosExploracaoSet;
	private long lucroRestantesProveitos;
	public boolean lucroRestantesProveitosSet;
	private long lucroAjustePositivoVendas;
	public boolean lucroAjustePositivoVendasSet;
	private long lucroAjustePositivoProveitos;
	public boolean lucroAjustePositivoProveitosSet;
	/**
	 * Box 12, which must equal the sum of the eight profit boxes whenever all nine are set.
	 */
	private long totalLucroTributavel;
	public boolean totalLucroTributavelSet;

	/**
	 * Every setter raises its flag, and no method lowers one, so a field that has been set stays
	 * set even at 0.
	 */
	public void setVendasProd(long vendasProd) {
		this.vendasProdSet = true;
		this.vendasProd = vendasProd;
	}

	public void setPrestServicos(long prestServicos) {
		this.prestServicosSet = true;
		this.prestServicos = prestServicos;
	}

	public void setPrestServicosProf(long prestServicosProf) {
		this.prestServicosProfSet = true;
		this.prestServicosProf = prestServicosProf;
	}

	public void setPrestServicosHotelaria(long prestServicosHotelaria) {
		this.prestServicosHotelariaSet = true;
		this.prestServicosHotelaria = prestServicosHotelaria;
	}

	public void setSubsidiosExploracao(long subsidiosExploracao) {
		this.subsidiosExploracaoSet = true;
		this.subsidiosExploracao = subsidiosExploracao;
	}

	public void setRestantesProveitos(long restantesProveitos) {
		this.restantesProveitosSet = true;
		this.restantesProveitos = restantesProveitos;
	}

	public void setAjustePositivoVendas(long ajustePositivoVendas) {
		this.ajustePositivoVendasSet = true;
		this.ajustePositivoVendas = ajustePositivoVendas;
	}

	public void setAjustePositivoProveitos(long ajustePositivoProveitos) {
		this.ajustePositivoProveitosSet = true;
		this.ajustePositivoProveitos = ajustePositivoProveitos;
	}

	public void setTotalProveitos(long totalProveitos) {
		this.totalProveitosSet = true;
		this.totalProveitos = totalProveitos;
	}

	public void setLucroVendasMercadorias(long lucroVendasMercadorias) {
		this.lucroVendasMercadoriasSet = true;
		this.lucroVendasMercadorias = lucroVendasMercadorias;
	}

	public void setLucroPrestServicos(long lucroPrestServicos) {
		this.lucroPrestServicosSet = true;
		this.lucroPrestServicos = lucroPrestServicos;
	}

	public void setLucroPrestServicosProf(long lucroPrestServicosProf) {
		this.lucroPrestServicosProfSet = true;
		this.lucroPrestServicosProf = lucroPrestServicosProf;
	}

	public void setLucroPrestServicosHotelaria(long lucroPrestServicosHotelaria) {
		this.lucroPrestServicosHotelariaSet = true;
		this.lucroPrestServicosHotelaria = lucroPrestServicosHotelaria;
	}

	public void setLucroSubsidiosExploracao(long lucroSubsidiosExploracao) {
		this.lucroSubsidiosExploracaoSet = true;
		this.lucroSubsidiosExploracao = lucroSubsidiosExploracao;
	}

	public void setLucroRestantesProveitos(long lucroRestantesProveitos) {
		this.lucroRestantesProveitosSet = true;
		this.lucroRestantesProveitos = lucroRestantesProveitos;
	}

	public void setLucroAjustePositivoVendas(long lucroAjustePositivoVendas) {
		this.lucroAjustePositivoVendasSet = true;
		this.lucroAjustePositivoVendas = lucroAjustePositivoVendas;
	}

	public void setLucroAjustePositivoProveitos(long lucroAjustePositivoProveitos) {
		this.lucroAjustePositivoProveitosSet = true;
		this.lucroAjustePositivoProveitos = lucroAjustePositivoProveitos;
	}

	public void setTotalLucroTributavel(long totalLucroTributavel) {
		this.totalLucroTributavelSet = true;
		this.totalLucroTributavel = totalLucroTributavel;
	}

	/**
	 * Throws instead of returning 0, so an unset box cannot be read as zero; callers test
	 * vendasProdSet first. The other seventeen getters follow the same rule, each with its own
	 * flag.
	 */
	public long getVendasProd() {
		if (!vendasProdSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return vendasProd;
	}

	public long getPrestServicos() {
		if (!prestServicosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return prestServicos;
	}

	public long getPrestServicosProf() {
		if (!prestServicosProfSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return prestServicosProf;
	}

	public long getPrestServicosHotelaria() {
		if (!prestServicosHotelariaSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return prestServicosHotelaria;
	}

	public long getSubsidiosExploracao() {
		if (!subsidiosExploracaoSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return subsidiosExploracao;
	}

	public long getRestantesProveitos() {
		if (!restantesProveitosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return restantesProveitos;
	}

	public long getAjustePositivoVendas() {
		if (!ajustePositivoVendasSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return ajustePositivoVendas;
	}

	public long getAjustePositivoProveitos() {
		if (!ajustePositivoProveitosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return ajustePositivoProveitos;
	}

	public long getTotalProveitos() {
		if (!totalProveitosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return totalProveitos;
	}

	public long getLucroVendasMercadorias() {
		if (!lucroVendasMercadoriasSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroVendasMercadorias;
	}

	public long getLucroPrestServicos() {
		if (!lucroPrestServicosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroPrestServicos;
	}

	public long getLucroPrestServicosProf() {
		if (!lucroPrestServicosProfSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroPrestServicosProf;
	}

	public long getLucroPrestServicosHotelaria() {
		if (!lucroPrestServicosHotelariaSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroPrestServicosHotelaria;
	}

	public long getLucroSubsidiosExploracao() {
		if (!lucroSubsidiosExploracaoSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroSubsidiosExploracao;
	}

	public long getLucroRestantesProveitos() {
		if (!lucroRestantesProveitosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroRestantesProveitos;
	}

	public long getLucroAjustePositivoVendas() {
		if (!lucroAjustePositivoVendasSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroAjustePositivoVendas;
	}

	public long getLucroAjustePositivoProveitos() {
		if (!lucroAjustePositivoProveitosSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return lucroAjustePositivoProveitos;
	}

	public long getTotalLucroTributavel() {
		if (!totalLucroTributavelSet) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return totalLucroTributavel;
	}

	/**
	 * Mixes the eighteen amounts only, starting from 17 and multiplying by 29 before each one. The
	 * Set flags and the messages are left out, so an unset field and a field set to 0 hash alike.
	 * Each long is folded as (int)(x ^ x >>> 32): x = 4294967297 (2^32 + 1) gives 2^32, whose low
	 * 32 bits are 0.
	 */
	public int hashCode() {
		int hash = 17;
		hash = 29 * hash + (int) (vendasProd ^ vendasProd >>> 32);
		hash = 29 * hash + (int) (prestServicos ^ prestServicos >>> 32);
		hash = 29 * hash + (int) (prestServicosProf ^ prestServicosProf >>> 32);
		hash = 29 * hash + (int) (prestServicosHotelaria ^ prestServicosHotelaria >>> 32);
		hash = 29 * hash + (int) (subsidiosExploracao ^ subsidiosExploracao >>> 32);
		hash = 29 * hash + (int) (restantesProveitos ^ restantesProveitos >>> 32);
		hash = 29 * hash + (int) (ajustePositivoVendas ^ ajustePositivoVendas >>> 32);
		hash = 29 * hash + (int) (ajustePositivoProveitos ^ ajustePositivoProveitos >>> 32);
		hash = 29 * hash + (int) (totalProveitos ^ totalProveitos >>> 32);
		hash = 29 * hash + (int) (lucroVendasMercadorias ^ lucroVendasMercadorias >>> 32);
		hash = 29 * hash + (int) (lucroPrestServicos ^ lucroPrestServicos >>> 32);
		hash = 29 * hash + (int) (lucroPrestServicosProf ^ lucroPrestServicosProf >>> 32);
		hash = 29 * hash + (int) (lucroPrestServicosHotelaria ^ lucroPrestServicosHotelaria >>> 32);
		hash = 29 * hash + (int) (lucroSubsidiosExploracao ^ lucroSubsidiosExploracao >>> 32);
		hash = 29 * hash + (int) (lucroRestantesProveitos ^ lucroRestantesProveitos >>> 32);
		hash = 29 * hash + (int) (lucroAjustePositivoVendas ^ lucroAjustePositivoVendas >>> 32);
		hash = 29 * hash + (int) (lucroAjustePositivoProveitos ^ lucroAjustePositivoProveitos >>> 32);
		hash = 29 * hash + (int) (totalLucroTributavel ^ totalLucroTributavel >>> 32);
		return hash;
	}

	/**
	 * Appends in call order and keeps duplicates, so several rules can report against this quadro
	 * in one validation pass.
	 */
	public void addError(ValidationMessage item) {
		if(messages == null){
			messages = new ArrayList();
		}
		messages.add(item);
	}

	/**
	 * False both before any error is added and after clearItems.
	 */
	public boolean hasItems() {
		return messages != null && !messages.isEmpty();
	}

	public List getItems() {
		return messages;
	}

	/**
	 * Empties the list but keeps it, so getItems returns an empty list afterwards, not null.
	 */
	public void clearItems() {
		if(messages != null){
			messages.clear();
		}
	}

	/**
	 * Quadro3Fields reports this same name.
	 */
	public String getName() {
		return "Quadro 3";
	}

	public List toList() {
		return null;
	}
}
