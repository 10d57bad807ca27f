/*
 * Reads the Anexo B record and the Rosto section from the DocumentModel once, in the constructor,
 * so validate checks the declaration as it stood at that point. validate adds an empty-table error
 * when the delivery mode is not "U", then adds the counts returned by checkHeader, checkTrailer
 * and checkAmounts. checkAmounts compares each profit box with its revenue box times a rate,
 * checks that both totals equal the sum of their parts, and ties one profit box to two Rosto
 * regime flags.
 */
package unnamed;

import java.util.Map;

/**
 * Validates Quadro 3 of Anexo B. Each failure is added as a ValidationMessage to record.quadro3, and
 * the methods return how many were added.
 */
public class AnexoBValidator {
    private DocumentModel context;
	private SectionBundle rosto;
	/**
	 * Null when the document has no Anexo B, in which case validate returns 0 without running any
	 * check.
	 */
	private AnexoBRecord record;
    /**
     * True only when the map's "modoEntrega" value equals "U"; a null map or a missing key leaves
     * it false, so the empty-table check runs.
     */
    private boolean unicoModo;

	public AnexoBValidator(DocumentModel app, Map map) {
        this.context = app;
        // Both casts throw ClassCastException if the slots hold objects of other types.
        this.rosto = (SectionBundle) this.context.get(DeclarationSlot.ROSTO);
        this.record = (AnexoBRecord) this.context.get(DeclarationSlot.ANEXO_B);
        this.unicoModo = map != null && map.get("modoEntrega") != null && map.get("modoEntrega")
                .equals("U");
	}

	/**
	 * Returns the number of messages added by this call; messages already on quadro3 are not
	 * cleared here, so calling it twice adds duplicates.
	 */
	public int validate(){
        int counter = 0;
        // Without a record there is nothing to check, and quadro3 would otherwise be dereferenced
        // on null.
        if(this.record == null) return 0;

        // In mode U an empty Quadro 3 is allowed; in any other mode it raises Z29 against box 1.
        if(!unicoModo){
            if(isEmptyTable()) {
                this.record.quadro3.addError(
                        new ValidationMessage("Z29", new String[]{"AnexoB.t3.f1"}));
                counter++;
            }
        }
		// checkHeader and checkTrailer add nothing and return 0, so the result is the empty-table
		// count plus the count from checkAmounts.
		return (counter + checkHeader() + checkTrailer() + checkAmounts());
	}

	private int checkHeader(){
		int counter = 0;

		return counter;
	}

	private int checkTrailer(){
		int counter = 0;
		return counter;
	}
	
	/**
	 * Each deduction must equal its amount times a rate, rounded by Math.round: A, C, D and G use
	 * 0.2; B, E and H use 0.45; F uses 0.65. A pair is checked only when both values are set.
	 * Example: vendasProd 1003 gives 200.6, which rounds to 201.
	 */
	private int checkAmounts(){
		int counter = 0;

        // Every rule tests the Set flags first, because the Quadro3Amounts getters throw on an
        // unset field.
        if (this.record.quadro3.lucroVendasMercadoriasSet && this.record.quadro3.vendasProdSet) {
            if (this.record.quadro3.getLucroVendasMercadorias() != Math.round(this.record.quadro3.getVendasProd() * 0.2)) {
                this.record.quadro3.addError(new ValidationMessage("B03",
                    new String[]{"AnexoB.t3.f6", "AnexoB.t3.f1"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroPrestServicosSet && this.record.quadro3.prestServicosSet) {
            if (this.record.quadro3.getLucroPrestServicos() != Math.round(this.record.quadro3.getPrestServicos() * 0.45)) {
                this.record.quadro3.addError(new ValidationMessage("B04",
                    new String[]{"AnexoB.t3.f7", "AnexoB.t3.f2"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroPrestServicosHotelariaSet && this.record.quadro3.prestServicosHotelariaSet) {
            if (this.record.quadro3.getLucroPrestServicosHotelaria() != Math.round(this.record.quadro3.getPrestServicosHotelaria() * 0.2)) {
                this.record.quadro3.addError(new ValidationMessage("B05",
                    new String[]{"AnexoB.t3.f8", "AnexoB.t3.f3"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroSubsidiosExploracaoSet && this.record.quadro3.subsidiosExploracaoSet) {
            if (this.record.quadro3.getLucroSubsidiosExploracao() != Math.round(this.record.quadro3.getSubsidiosExploracao() * 0.2)) {
                this.record.quadro3.addError(new ValidationMessage("B06",
                    new String[]{"AnexoB.t3.f9", "AnexoB.t3.f4"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroRestantesProveitosSet && this.record.quadro3.restantesProveitosSet) {
            if (this.record.quadro3.getLucroRestantesProveitos() != Math.round(this.record.quadro3.getRestantesProveitos() * 0.45)) {
                this.record.quadro3.addError(new ValidationMessage("B07",
                    new String[]{"AnexoB.t3.f10", "AnexoB.t3.f5"}));
                counter++;
            }
        }

        // Example: prestServicosProf 999 gives 649.35, which rounds to 649, so 650 raises B10.
        if (this.record.quadro3.lucroPrestServicosProfSet && this.record.quadro3.prestServicosProfSet) {
            if (this.record.quadro3.getLucroPrestServicosProf() != Math.round(this.record.quadro3.getPrestServicosProf() * 0.65)) {
                this.record.quadro3.addError(new ValidationMessage("B10",
                    new String[]{"AnexoB.t3.f16", "AnexoB.t3.f13"}));
                counter++;
            }
        }

        // A positive F deduction requires both rendimentos7 and rendimentos8 (4f and 4g) to be "S".
        if (this.record.quadro3.lucroPrestServicosProfSet && this.record.quadro3.getLucroPrestServicosProf() > 0L) {
            // Runs only when box 16 is set and positive; rosto and its address must then be
            // non-null, and a null flag counts as not "S".
            if (!isYes(this.rosto.address.rendimentos7) || !isYes(this.rosto.address.rendimentos8)) {
                this.record.quadro3.addError(new ValidationMessage("B13",
                    new String[]{"AnexoB.t3.f13", "Rosto.t3.f4f", "Rosto.t3.f4g"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroAjustePositivoVendasSet && this.record.quadro3.ajustePositivoVendasSet) {
            if (this.record.quadro3.getLucroAjustePositivoVendas() != Math.round(this.record.quadro3.getAjustePositivoVendas() * 0.2)) {
                this.record.quadro3.addError(new ValidationMessage("B11",
                    new String[]{"AnexoB.t3.f17", "AnexoB.t3.f14"}));
                counter++;
            }
        }

        if (this.record.quadro3.lucroAjustePositivoProveitosSet && this.record.quadro3.ajustePositivoProveitosSet) {
            if (this.record.quadro3.getLucroAjustePositivoProveitos() != Math.round(this.record.quadro3.getAjustePositivoProveitos() * 0.45)) {
                this.record.quadro3.addError(new ValidationMessage("B12",
                    new String[]{"AnexoB.t3.f18", "AnexoB.t3.f15"}));
                counter++;
            }
        }

        // B08 runs only when the total and all eight revenue boxes are set, so a single unset box
        // skips the sum check. Example: boxes 100, 200, 0, 0, 0, 50, 0, 0 require totalProveitos
        // 350.
        if (this.record.quadro3.totalProveitosSet && this.record.quadro3.vendasProdSet && this.record.quadro3.prestServicosSet && this.record.quadro3.prestServicosHotelariaSet && this.record.quadro3.subsidiosExploracaoSet && this.record.quadro3.restantesProveitosSet && this.record.quadro3.prestServicosProfSet && this.record.quadro3.ajustePositivoVendasSet && this.record.quadro3.ajustePositivoProveitosSet) {
            if (this.record.quadro3.getTotalProveitos() != this.record.quadro3.getVendasProd() + this.record.quadro3.getPrestServicos() + this.record.quadro3.getPrestServicosHotelaria() + this.record.quadro3.getSubsidiosExploracao() + this.record.quadro3.getRestantesProveitos() + this.record.quadro3.getPrestServicosProf() + this.record.quadro3.getAjustePositivoVendas() + this.record.quadro3.getAjustePositivoProveitos()) {
                this.record.quadro3.addError(new ValidationMessage("B08",
                    new String[]{"AnexoB.t3.f11", "AnexoB.t3.f1", "AnexoB.t3.f5", "AnexoB.t3.f13", "AnexoB.t3.f15"}));
                counter++;
            }
        }

        // The same rule applied to profits: totalLucroTributavel must equal the sum of the eight
        // profit boxes, checked only when all nine are set.
        if (this.record.quadro3.totalLucroTributavelSet && this.record.quadro3.lucroVendasMercadoriasSet && this.record.quadro3.lucroPrestServicosSet && this.record.quadro3.lucroPrestServicosHotelariaSet && this.record.quadro3.lucroSubsidiosExploracaoSet && this.record.quadro3.lucroRestantesProveitosSet && this.record.quadro3.lucroPrestServicosProfSet && this.record.quadro3.lucroAjustePositivoVendasSet && this.record.quadro3.lucroAjustePositivoProveitosSet) {
            if (this.record.quadro3.getTotalLucroTributavel() != this.record.quadro3.getLucroVendasMercadorias() + this.record.quadro3.getLucroPrestServicos() + this.record.quadro3.getLucroPrestServicosHotelaria() + this.record.quadro3.getLucroSubsidiosExploracao() + this.record.quadro3.getLucroRestantesProveitos() + this.record.quadro3.getLucroPrestServicosProf() + this.record.quadro3.getLucroAjustePositivoVendas() + this.record.quadro3.getLucroAjustePositivoProveitos()) {
                this.record.quadro3.addError(new ValidationMessage("B09",
                    new String[]{"AnexoB.t3.f12", "AnexoB.t3.f6", "AnexoB.t3.f10", "AnexoB.t3.f16", "AnexoB.t3.f18"}));
                counter++;
            }
        }

        return counter;
	}

	/**
	 * An exact, case-sensitive match, so "s" or null gives false.
	 */
	private boolean isYes(String text){
		return text != null && text.equals("S");
	}

    /**
     * A revenue box counts as filled once it is set, even at zero, while the profit boxes and the
     * two totals count only when set and nonzero. Boxes 13 to 18 are not consulted, so a table
     * holding only those boxes is reported as empty.
     */
    private boolean isEmptyTable() {
        if ((this.record.quadro3.vendasProdSet)
            || (this.record.quadro3.prestServicosSet) || (this.record.quadro3.prestServicosHotelariaSet)
            || (this.record.quadro3.subsidiosExploracaoSet) || (this.record.quadro3.restantesProveitosSet)
            || ((this.record.quadro3.lucroVendasMercadoriasSet) && (this.record.quadro3.getLucroVendasMercadorias() != 0L))
            || ((this.record.quadro3.lucroPrestServicosSet) && (this.record.quadro3.getLucroPrestServicos() != 0L))
            || ((this.record.quadro3.lucroPrestServicosHotelariaSet) && (this.record.quadro3.getLucroPrestServicosHotelaria() != 0L))
            || ((this.record.quadro3.lucroSubsidiosExploracaoSet) && (this.record.quadro3.getLucroSubsidiosExploracao() != 0L))
            || ((this.record.quadro3.lucroRestantesProveitosSet) && (this.record.quadro3.getLucroRestantesProveitos() != 0L))
            || ((this.record.quadro3.totalProveitosSet) && (this.record.quadro3.getTotalProveitos() != 0L))
            || ((this.record.quadro3.totalLucroTributavelSet) && (this.record.quadro3.getTotalLucroTributavel() != 0L))) {
            return false;
        }
        return true;
    }
}
