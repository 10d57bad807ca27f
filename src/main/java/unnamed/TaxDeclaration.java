/*
 * Holds this quadro's thirteen box values, each paired with a public flag that its setter raises
 * and its getter checks. Calling the getter of a box that was never set throws, rather than
 * returning 0. Validation messages collect in a list that addError creates on first use, and they
 * are read back with hasItems and getItems. hashCode mixes only the raw values, so an unset box
 * and a box set to 0 hash the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 03 of Anexo C (Regiões Autónomas - repartição do volume anual de negócios), the 13 boxes
 * of record 71 in record order. Boxes 11, 12 and 13 are colectaAcores, colectaRestante and
 * colectaMadeira. A getter throws unless its setter ran.
 */
public class TaxDeclaration implements AnnexSection {

    /**
     * Created by the first addError; it is null until then, and getItems returns that null.
     */
    private List items;

    /**
     * Every box follows one pattern: a private value, a public has-flag and a setter that raises
     * the flag. No method in this class lowers a flag once it is raised.
     */
    private long vGlobalNaoIsento;
    /**
     * Public, so callers can test it before calling the getter.
     */
    public boolean hasVGlobalNaoIsento;
    public void setVGlobalNaoIsento(long value) { hasVGlobalNaoIsento = true; this.vGlobalNaoIsento = value; }

    private long vNaoIsentoMadeira;
    public boolean hasVNaoIsentoMadeira;
    public void setVNaoIsentoMadeira(long value) { hasVNaoIsentoMadeira = true; this.vNaoIsentoMadeira = value; }

    private long vNaoIsentoAcores;
    public boolean hasVNaoIsentoAcores;
    public void setVNaoIsentoAcores(long value) { hasVNaoIsentoAcores = true; this.vNaoIsentoAcores = value; }

    /**
     * Ratios and the reduced-rate percentage are held as short, so their range is -32768 to 32767.
     */
    private short racio1;
    public boolean hasRacio1;
    public void setRacio1(short value) { hasRacio1 = true; this.racio1 = value; }

    private short racio2;
    public boolean hasRacio2;
    public void setRacio2(short value) { hasRacio2 = true; this.racio2 = value; }

    private long matColectavelTxNormal;
    public boolean hasMatColectavelTxNormal;
    public void setMatColectavelTxNormal(long value) { hasMatColectavelTxNormal = true; this.matColectavelTxNormal = value; }

    private long matColectavelTxReduz;
    public boolean hasMatColectavelTxReduz;
    public void setMatColectavelTxReduz(long value) { hasMatColectavelTxReduz = true; this.matColectavelTxReduz = value; }

    private long colectaTxNormal;
    public boolean hasColectaTxNormal;
    public void setColectaTxNormal(long value) { hasColectaTxNormal = true; this.colectaTxNormal = value; }

    private short percentColectaTxReduz;
    public boolean hasPercentColectaTxReduz;
    public void setPercentColectaTxReduz(short value) { hasPercentColectaTxReduz = true; this.percentColectaTxReduz = value; }

    private long colectaTxReduz;
    public boolean hasColectaTxReduz;
    public void setColectaTxReduz(long value) { hasColectaTxReduz = true; this.colectaTxReduz = value; }

    private long colectaAcores;
    public boolean hasColectaAcores;
    public void setColectaAcores(long value) { hasColectaAcores = true; this.colectaAcores = value; }

    private long colectaMadeira;
    public boolean hasColectaMadeira;
    public void setColectaMadeira(long value) { hasColectaMadeira = true; this.colectaMadeira = value; }

    private long colectaRestante;
    public boolean hasColectaRestante;
    public void setColectaRestante(long value) { hasColectaRestante = true; this.colectaRestante = value; }

    /**
     * Each getter throws RuntimeException while its flag is down, with the same message for every
     * box, so test the has-flag first.
     */
    public long getVGlobalNaoIsento() {
        if (!hasVGlobalNaoIsento) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return vGlobalNaoIsento;
    }
    public long getVNaoIsentoMadeira() {
        if (!hasVNaoIsentoMadeira) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return vNaoIsentoMadeira;
    }
    public long getVNaoIsentoAcores() {
        if (!hasVNaoIsentoAcores) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return vNaoIsentoAcores;
    }
    public short getRacio1() {
        if (!hasRacio1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return racio1;
    }
    public short getRacio2() {
        if (!hasRacio2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return racio2;
    }
    public long getMatColectavelTxNormal() {
        if (!hasMatColectavelTxNormal) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return matColectavelTxNormal;
    }
    public long getMatColectavelTxReduz() {
        if (!hasMatColectavelTxReduz) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return matColectavelTxReduz;
    }
    public long getColectaTxNormal() {
        if (!hasColectaTxNormal) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return colectaTxNormal;
    }
    public short getPercentColectaTxReduz() {
        if (!hasPercentColectaTxReduz) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return percentColectaTxReduz;
    }
    public long getColectaTxReduz() {
        if (!hasColectaTxReduz) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return colectaTxReduz;
    }
    public long getColectaAcores() {
        if (!hasColectaAcores) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return colectaAcores;
    }
    public long getColectaMadeira() {
        if (!hasColectaMadeira) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return colectaMadeira;
    }
    public long getColectaRestante() {
        if (!hasColectaRestante) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return colectaRestante;
    }

    /**
     * Only the values are mixed in, in record order; a long is folded by XOR of its two halves.
     */
    public int hashCode() {
        // Starts from seed 17 and multiplies by 29 before each box is added, with int overflow
        // wrapping. Folding a long: 4294967296 (1 shifted left by 32) XOR 1 is 4294967297, whose
        // low 32 bits give 1.
        int result = 17;
        result = 29 * result + (int) (vGlobalNaoIsento^(vGlobalNaoIsento>>>32));
        result = 29 * result + (int) (vNaoIsentoMadeira^(vNaoIsentoMadeira>>>32));
        result = 29 * result + (int) (vNaoIsentoAcores^(vNaoIsentoAcores>>>32));
        // Shorts widen to int and are added directly, keeping their sign: a racio1 of -1 adds -1.
        result = 29 * result + racio1;
        result = 29 * result + racio2;
        result = 29 * result + (int) (matColectavelTxNormal^(matColectavelTxNormal>>>32));
        result = 29 * result + (int) (matColectavelTxReduz^(matColectavelTxReduz>>>32));
        result = 29 * result + (int) (colectaTxNormal^(colectaTxNormal>>>32));
        result = 29 * result + percentColectaTxReduz;
        result = 29 * result + (int) (colectaTxReduz^(colectaTxReduz>>>32));
        result = 29 * result + (int) (colectaAcores^(colectaAcores>>>32));
        result = 29 * result + (int) (colectaMadeira^(colectaMadeira>>>32));
        result = 29 * result + (int) (colectaRestante^(colectaRestante>>>32));
        return result;
    }

    /**
     * The list is made on the first message, so a section that never gets a message keeps items
     * null.
     */
    public void addError(ValidationMessage item) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(item);
    }

    /**
     * False both before any addError and after clearItems.
     */
    public boolean hasItems() {
        return (items != null) && (!items.isEmpty());
    }

    /**
     * Null until the first addError; after clearItems it is an empty list.
     */
    public List getItems() {
        return items;
    }

    /**
     * Empties the list in place, so a list obtained earlier from getItems is seen empty too.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Fixed display name; it does not depend on the values.
     */
    public String getName() {
        return "Quadro 3";
    }

    public List toList() {
        return null;
    }
}
