package unnamed;

import java.util.Map;

/**
 * Validates Quadro 3 of Anexo B. Each failure is added as a ValidationMessage to record.quadro3, and
 * the methods return how many were added.
 */
public class AnexoBValidator {
    private DocumentModel context;
	private SectionBundle anexoB;
	private AnexoBRecord record;
    private boolean unicoModo;

	public AnexoBValidator(DocumentModel app, Map map) {
        this.context = app;
        this.anexoB = (SectionBundle) this.context.get(DeclarationSlot.ROSTO);
        this.record = (AnexoBRecord) this.context.get(DeclarationSlot.ANEXO_B);
        // unicoModo is true only when the map holds "modoEntrega" equal to "U". A null map or a
        // missing key gives false.
        this.unicoModo = map != null && map.get("modoEntrega") != null && map.get("modoEntrega")
                .equals("U");
	}

	/**
	 * Returns 0 and adds nothing when no Anexo B record exists. The empty-table error Z29 is
	 * raised only outside unicoModo.
	 */
	public int validate(){
        int counter = 0;
        if(this.record == null) return 0;

        if(!unicoModo){
            if(isEmptyTable()) {
                this.record.quadro3.addMessage(
                        new ValidationMessage("Z29", new String[]{"AnexoB.t3.f1"}));
                counter++;
            }
        }
		return (counter + checkHeader() + checkTrailer() + checkAmounts());
	}

	/**
	 * Both checkHeader and checkTrailer always return 0 and add no messages.
	 */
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
	 * Example: valorA 1003 gives 200.6, which rounds to 201.
	 */
	private int checkAmounts(){
		int counter = 0;

        if (this.record.quadro3.deducaoASet && this.record.quadro3.valorASet) {
            if (this.record.quadro3.getDeducaoA() != Math.round(this.record.quadro3.getValorA() * 0.2)) {
                this.record.quadro3.addMessage(new ValidationMessage("B03",
                    new String[]{"AnexoB.t3.f6", "AnexoB.t3.f1"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoBSet && this.record.quadro3.valorBSet) {
            if (this.record.quadro3.getDeducaoB() != Math.round(this.record.quadro3.getValorB() * 0.45)) {
                this.record.quadro3.addMessage(new ValidationMessage("B04",
                    new String[]{"AnexoB.t3.f7", "Rosto.t3.f4f"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoCSet && this.record.quadro3.valorCSet) {
            if (this.record.quadro3.getDeducaoC() != Math.round(this.record.quadro3.getValorC() * 0.2)) {
                this.record.quadro3.addMessage(new ValidationMessage("B05",
                    new String[]{"AnexoB.t3.f8", "AnexoB.t3.f3"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoDSet && this.record.quadro3.valorDSet) {
            if (this.record.quadro3.getDeducaoD() != Math.round(this.record.quadro3.getValorD() * 0.2)) {
                this.record.quadro3.addMessage(new ValidationMessage("B06",
                    new String[]{"AnexoB.t3.f9", "AnexoB.t3.f4"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoESet && this.record.quadro3.valorESet) {
            if (this.record.quadro3.getDeducaoE() != Math.round(this.record.quadro3.getValorE() * 0.45)) {
                this.record.quadro3.addMessage(new ValidationMessage("B07",
                    new String[]{"AnexoB.t3.f10", "AnexoB.t3.f5"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoFSet && this.record.quadro3.valorFSet) {
            if (this.record.quadro3.getDeducaoF() != Math.round(this.record.quadro3.getValorF() * 0.65)) {
                this.record.quadro3.addMessage(new ValidationMessage("B10",
                    new String[]{"AnexoB.t3.f16", "AnexoB.t3.f13"}));
                counter++;
            }
        }

        // A positive F deduction requires both field4f and field4g to be "S".
        if (this.record.quadro3.deducaoFSet && this.record.quadro3.getDeducaoF() > 0L) {
            if (!isYes(this.anexoB.address.field4f) || !isYes(this.anexoB.address.field4g)) {
                this.record.quadro3.addMessage(new ValidationMessage("B13",
                    new String[]{"AnexoB.t3.f13", "Rosto.t3.f4f", "Rosto.t3.f4g"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoGSet && this.record.quadro3.valorGSet) {
            if (this.record.quadro3.getDeducaoG() != Math.round(this.record.quadro3.getValorG() * 0.2)) {
                this.record.quadro3.addMessage(new ValidationMessage("B11",
                    new String[]{"AnexoB.t3.f17", "AnexoB.t3.f14"}));
                counter++;
            }
        }

        if (this.record.quadro3.deducaoHSet && this.record.quadro3.valorHSet) {
            if (this.record.quadro3.getDeducaoH() != Math.round(this.record.quadro3.getValorH() * 0.45)) {
                this.record.quadro3.addMessage(new ValidationMessage("B12",
                    new String[]{"AnexoB.t3.f18", "AnexoB.t3.f15"}));
                counter++;
            }
        }

        // Total A is compared only when it and all eight amounts are set. One unset amount skips
        // the check.
        if (this.record.quadro3.totalASet && this.record.quadro3.valorASet && this.record.quadro3.valorBSet && this.record.quadro3.valorCSet && this.record.quadro3.valorDSet && this.record.quadro3.valorESet && this.record.quadro3.valorFSet && this.record.quadro3.valorGSet && this.record.quadro3.valorHSet) {
            if (this.record.quadro3.getTotalA() != this.record.quadro3.getValorA() + this.record.quadro3.getValorB() + this.record.quadro3.getValorC() + this.record.quadro3.getValorD() + this.record.quadro3.getValorE() + this.record.quadro3.getValorF() + this.record.quadro3.getValorG() + this.record.quadro3.getValorH()) {
                this.record.quadro3.addMessage(new ValidationMessage("B08",
                    new String[]{"AnexoB.t3.f11", "AnexoB.t3.f1", "AnexoB.t3.f5", "AnexoB.t3.f13", "AnexoB.t3.f15"}));
                counter++;
            }
        }

        // Total B is checked in the same way, against the sum of all eight deductions, and only
        // when every deduction is set.
        if (this.record.quadro3.totalBSet && this.record.quadro3.deducaoASet && this.record.quadro3.deducaoBSet && this.record.quadro3.deducaoCSet && this.record.quadro3.deducaoDSet && this.record.quadro3.deducaoESet && this.record.quadro3.deducaoFSet && this.record.quadro3.deducaoGSet && this.record.quadro3.deducaoHSet) {
            if (this.record.quadro3.getTotalB() != this.record.quadro3.getDeducaoA() + this.record.quadro3.getDeducaoB() + this.record.quadro3.getDeducaoC() + this.record.quadro3.getDeducaoD() + this.record.quadro3.getDeducaoE() + this.record.quadro3.getDeducaoF() + this.record.quadro3.getDeducaoG() + this.record.quadro3.getDeducaoH()) {
                this.record.quadro3.addMessage(new ValidationMessage("B09",
                    new String[]{"AnexoB.t3.f11", "AnexoB.t3.f6", "AnexoB.t3.f10", "AnexoB.t3.f16", "AnexoB.t3.f18"}));
                counter++;
            }
        }

        return counter;
	}

	/**
	 * The match is exact and case-sensitive. Null counts as "no".
	 */
	private boolean isYes(String text){
		return text != null && text.equals("S");
	}

    /**
     * The table is non-empty if any of amounts A to E is set (even to 0), or if any of deductions
     * A to E or either total is set and non-zero. F, G and H are not consulted.
     */
    private boolean isEmptyTable() {
        if ((this.record.quadro3.valorASet)
            || (this.record.quadro3.valorBSet) || (this.record.quadro3.valorCSet)
            || (this.record.quadro3.valorDSet) || (this.record.quadro3.valorESet)
            || ((this.record.quadro3.deducaoASet) && (this.record.quadro3.getDeducaoA() != 0L))
            || ((this.record.quadro3.deducaoBSet) && (this.record.quadro3.getDeducaoB() != 0L))
            || ((this.record.quadro3.deducaoCSet) && (this.record.quadro3.getDeducaoC() != 0L))
            || ((this.record.quadro3.deducaoDSet) && (this.record.quadro3.getDeducaoD() != 0L))
            || ((this.record.quadro3.deducaoESet) && (this.record.quadro3.getDeducaoE() != 0L))
            || ((this.record.quadro3.totalASet) && (this.record.quadro3.getTotalA() != 0L))
            || ((this.record.quadro3.totalBSet) && (this.record.quadro3.getTotalB() != 0L))) {
            return false;
        }
        return true;
    }
}
