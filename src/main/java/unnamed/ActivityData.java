/*
 * Keeps the box values of one quadro together with the validation messages raised against it. The
 * four byte codes sit behind private fields, each with a public has-flag that only its setter
 * raises. The string flags and the date are public fields where null stands for unset. Each getter
 * checks that state before returning, so readers test the flag or null first. Messages go in
 * through addError and come back through hasItems and getItems, and hashCode folds every value and
 * code flag into one number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 4 of the Rosto, in the order of record 03 columns 24 to 44: tipoDecl (box 1),
 * resultadoDecl (box 2), resultadoLiqPagar (box 3a, 1 or 2), resultadoLiqRecuperar (box 3b, 3 or
 * 4), the S/N special declarations declsEspeciais1 to declsEspeciais5 (boxes 4a to 4e) and
 * declsEspeciais7 (box 4g), dataDecl (box 4f), and the S/N flags anexoA, anexoB and anexoC that
 * tell which annexes follow in the file. The codes have has-flags; strings and the date use null
 * for unset. Every getter throws while its value is unset.
 */
public class ActivityData implements AnnexSection {

    /**
     * Messages found for this quadro. The field is null until the first addError, and after
     * clearItems it is an empty list rather than null, so hasItems is the check that works in both
     * states.
     */
    private List items;

    private byte tipoDecl;
    public boolean hasTipoDecl;
    /**
     * Setting a code raises its flag for good, since no method here lowers it; only writing
     * hasTipoDecl directly turns the code back to unset. The other three codes behave the same
     * way.
     */
    public void setTipoDecl(byte code) { hasTipoDecl = true; this.tipoDecl = code; }

    private byte resultadoDecl;
    public boolean hasResultadoDecl;
    public void setResultadoDecl(byte code) { hasResultadoDecl = true; this.resultadoDecl = code; }

    private byte resultadoLiqPagar;
    public boolean hasResultadoLiqPagar;
    /**
     * Any byte is accepted and stored; the 1 or 2 listed for box 3a is not enforced by the setter.
     */
    public void setResultadoLiqPagar(byte code) { hasResultadoLiqPagar = true; this.resultadoLiqPagar = code; }

    private byte resultadoLiqRecuperar;
    public boolean hasResultadoLiqRecuperar;
    public void setResultadoLiqRecuperar(byte code) { hasResultadoLiqRecuperar = true; this.resultadoLiqRecuperar = code; }

    public String declsEspeciais1;
    /**
     * The string flags have no has-flag: passing null makes the field unset again, and any string,
     * not only S or N, is stored as given.
     */
    public void setDeclsEspeciais1(String flag) { this.declsEspeciais1 = flag; }

    public String declsEspeciais2;
    public void setDeclsEspeciais2(String flag) { this.declsEspeciais2 = flag; }

    public String declsEspeciais3;
    public void setDeclsEspeciais3(String flag) { this.declsEspeciais3 = flag; }

    public String declsEspeciais4;
    public void setDeclsEspeciais4(String flag) { this.declsEspeciais4 = flag; }

    public String declsEspeciais5;
    public void setDeclsEspeciais5(String flag) { this.declsEspeciais5 = flag; }

    public String declsEspeciais7;
    public void setDeclsEspeciais7(String flag) { this.declsEspeciais7 = flag; }

    public DateTime dataDecl;
    /**
     * The date follows the same rule: null marks it unset, and getDataDecl throws until a date is
     * set.
     */
    public void setDataDecl(DateTime date) { this.dataDecl = date; }

    public String anexoA;
    public void setAnexoA(String flag) { this.anexoA = flag; }

    public String anexoB;
    public void setAnexoB(String flag) { this.anexoB = flag; }

    public String anexoC;
    public void setAnexoC(String flag) { this.anexoC = flag; }

    /**
     * The flag is tested before the field is read, so an unset code never comes back as the
     * default 0, which could pass for a real code; the other three code getters do the same.
     */
    public byte getTipoDecl() {
        if (!hasTipoDecl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return tipoDecl;
    }
    public byte getResultadoDecl() {
        if (!hasResultadoDecl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return resultadoDecl;
    }
    public byte getResultadoLiqPagar() {
        if (!hasResultadoLiqPagar) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return resultadoLiqPagar;
    }
    public byte getResultadoLiqRecuperar() {
        if (!hasResultadoLiqRecuperar) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return resultadoLiqRecuperar;
    }
    /**
     * The string and date getters test for null instead of a flag, so setting a field back to null
     * through its setter makes its getter throw again.
     */
    public String getDeclsEspeciais1() {
        if (declsEspeciais1 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais1;
    }
    public String getDeclsEspeciais2() {
        if (declsEspeciais2 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais2;
    }
    public String getDeclsEspeciais3() {
        if (declsEspeciais3 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais3;
    }
    public String getDeclsEspeciais4() {
        if (declsEspeciais4 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais4;
    }
    public String getDeclsEspeciais5() {
        if (declsEspeciais5 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais5;
    }
    public String getDeclsEspeciais7() {
        if (declsEspeciais7 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return declsEspeciais7;
    }
    public DateTime getDataDecl() {
        if (dataDecl == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return dataDecl;
    }
    public String getAnexoA() {
        if (anexoA == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return anexoA;
    }
    public String getAnexoB() {
        if (anexoB == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return anexoB;
    }
    public String getAnexoC() {
        if (anexoC == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return anexoC;
    }

    /**
     * As for the other byte and short fields of the model, each has-flag is mixed in after its
     * code, so an unset code and code 0 hash differently.
     */
    public int hashCode() {
        // Each step multiplies by 29 and adds the next value, with int overflow wrapping silently.
        // For example, with tipoDecl set to 2 the first two steps give 17*29+2 = 495, then
        // 495*29+1 = 14356. Bytes enter as signed ints, so a negative code adds a negative number.
        int result = 17;
        result = 29 * result + tipoDecl;
        result = 29 * result + (hasTipoDecl ? 1 : 0);
        result = 29 * result + resultadoDecl;
        result = 29 * result + (hasResultadoDecl ? 1 : 0);
        result = 29 * result + resultadoLiqPagar;
        result = 29 * result + (hasResultadoLiqPagar ? 1 : 0);
        result = 29 * result + resultadoLiqRecuperar;
        result = 29 * result + (hasResultadoLiqRecuperar ? 1 : 0);
        // Null strings and a null date add 0; set ones add their own hashCode, so for strings the
        // text, not the object, decides the result.
        result = 29 * result + (declsEspeciais1 != null ? declsEspeciais1.hashCode() : 0);
        result = 29 * result + (declsEspeciais2 != null ? declsEspeciais2.hashCode() : 0);
        result = 29 * result + (declsEspeciais3 != null ? declsEspeciais3.hashCode() : 0);
        result = 29 * result + (declsEspeciais4 != null ? declsEspeciais4.hashCode() : 0);
        result = 29 * result + (declsEspeciais5 != null ? declsEspeciais5.hashCode() : 0);
        result = 29 * result + (declsEspeciais7 != null ? declsEspeciais7.hashCode() : 0);
        result = 29 * result + (dataDecl != null ? dataDecl.hashCode() : 0);
        result = 29 * result + (anexoA != null ? anexoA.hashCode() : 0);
        result = 29 * result + (anexoB != null ? anexoB.hashCode() : 0);
        result = 29 * result + (anexoC != null ? anexoC.hashCode() : 0);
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

    /**
     * Empties the list in place instead of dropping it, so a caller still holding the list from
     * getItems sees it emptied too.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public String getName() {
        return "Quadro 4";
    }

    /**
     * Returns null rather than a list of parts, unlike AnexoBRecord, which lists its quadro.
     */
    public List toList() {
        return null;
    }
}
