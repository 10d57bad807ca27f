/*
 * Holds one tax form section as primitive values, each paired with a public boolean that its
 * setter sets to true. Getters throw a RuntimeException while that boolean is false, so readers
 * test the flag before each get. Nothing in the class computes one value from others or checks
 * signs or ranges. Validation messages collect in a list created on the first addError and are
 * read back through hasItems and getItems. As an AnnexSection it reports a fixed name and returns
 * null from toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 10 (Calculo do imposto), boxes 347 to 370 in record order: impostoTxNormal (347),
 * impostoTxReduzidaTx (348, the reduced rate, a short), impostoTxReduzida (349), impostoTxRegAutAcores
 * (350), impostoTxRegAutMadeira (370), colecta (351), deducoesDuplaTribEco (352),
 * deducoesDuplaTribInt (353), deducoesCA (354), deducoesBenefFiscais (355), deducoesPagEspConta (356),
 * totalDeducoes (357), ircLiquidado (358), retencoesFonte (359), pagamentosConta (360), ircAPagar
 * (361), ircARecuperar (362), ircExercAnteriores (363), derrama (364), tribAutonomas (365),
 * jurosCompensatorios (366), jurosMora (369), totalAPagar (367) and totalARecuperar (368). Each value
 * has a Set flag recording whether it was ever assigned, since 0 is a valid value.
 */
public class Quadro10Record implements AnnexSection {
    /**
     * Stays 0 until set; only impostoTxNormalSet tells that default apart from a set 0.
     */
    private long impostoTxNormal;
    /**
     * The flags are public and writable, so code may clear one directly. The getter then throws
     * again while the old value stays stored and still feeds hashCode.
     */
    public boolean impostoTxNormalSet;
    /**
     * Its setter takes a short, so the value is limited to -32768..32767; the long values have no
     * such bound here.
     */
    private short impostoTxReduzidaTx;
    public boolean impostoTxReduzidaTxSet;
    private long impostoTxReduzida;
    public boolean impostoTxReduzidaSet;
    private long impostoTxRegAutAcores;
    public boolean impostoTxRegAutAcoresSet;
    private long impostoTxRegAutMadeira;
    public boolean impostoTxRegAutMadeiraSet;
    private long colecta;
    public boolean colectaSet;
    private long deducoesDuplaTribEco;
    public boolean deducoesDuplaTribEcoSet;
    private long deducoesDuplaTribInt;
    public boolean deducoesDuplaTribIntSet;
    private long deducoesCA;
    public boolean deducoesCASet;
    private long deducoesBenefFiscais;
    public boolean deducoesBenefFiscaisSet;
    private long deducoesPagEspConta;
    public boolean deducoesPagEspContaSet;
    private long totalDeducoes;
    public boolean totalDeducoesSet;
    private long ircLiquidado;
    public boolean ircLiquidadoSet;
    private long retencoesFonte;
    public boolean retencoesFonteSet;
    private long pagamentosConta;
    public boolean pagamentosContaSet;
    private long ircAPagar;
    public boolean ircAPagarSet;
    private long ircARecuperar;
    public boolean ircARecuperarSet;
    private long ircExercAnteriores;
    public boolean ircExercAnterioresSet;
    private long derrama;
    public boolean derramaSet;
    private long tribAutonomas;
    public boolean tribAutonomasSet;
    private long jurosCompensatorios;
    public boolean jurosCompensatoriosSet;
    private long jurosMora;
    public boolean jurosMoraSet;
    private long totalAPagar;
    public boolean totalAPagarSet;
    private long totalARecuperar;
    public boolean totalARecuperarSet;

    /**
     * Null until addError first runs; clearItems empties it but never sets it back to null.
     */
    private List errors;

    /**
     * Any long is accepted, including negatives; a second call overwrites the value and leaves the
     * flag true.
     */
    public void setImpostoTxNormal(long l) {
        impostoTxNormalSet = true;
        impostoTxNormal = l;
    }

    /**
     * impostoTxReduzidaTx is a short, unlike the other values, which are longs.
     */
    public void setImpostoTxReduzidaTx(short s) {
        // The flag and the value are set together with no check, the same pattern every setter
        // below follows.
        impostoTxReduzidaTxSet = true;
        this.impostoTxReduzidaTx = s;
    }
    public void setImpostoTxReduzida(long l) {
        impostoTxReduzidaSet = true;
        impostoTxReduzida = l;
    }

    public void setImpostoTxRegAutAcores(long l) {
        impostoTxRegAutAcoresSet = true;
        impostoTxRegAutAcores = l;
    }

    public void setImpostoTxRegAutMadeira(long l) {
        impostoTxRegAutMadeiraSet = true;
        impostoTxRegAutMadeira = l;
    }

    /**
     * colecta is stored as given; no line here derives it from the imposto values set above.
     */
    public void setColecta(long l) {
        colectaSet = true;
        colecta = l;
    }

    public void setDeducoesDuplaTribEco(long l) {
        deducoesDuplaTribEcoSet = true;
        deducoesDuplaTribEco = l;
    }

    public void setDeducoesDuplaTribInt(long l) {
        deducoesDuplaTribIntSet = true;
        deducoesDuplaTribInt = l;
    }

    public void setDeducoesCA(long l) {
        deducoesCASet = true;
        deducoesCA = l;
    }

    public void setDeducoesBenefFiscais(long l) {
        deducoesBenefFiscaisSet = true;
        deducoesBenefFiscais = l;
    }

    public void setDeducoesPagEspConta(long l) {
        deducoesPagEspContaSet = true;
        deducoesPagEspConta = l;
    }

    /**
     * totalDeducoes is kept as supplied; nothing in this class sums the deducoes values or
     * compares them with it.
     */
    public void setTotalDeducoes(long l) {
        totalDeducoesSet = true;
        totalDeducoes = l;
    }

    public void setIrcLiquidado(long l) {
        ircLiquidadoSet = true;
        ircLiquidado = l;
    }

    public void setRetencoesFonte(long l) {
        retencoesFonteSet = true;
        retencoesFonte = l;
    }

    public void setPagamentosConta(long l) {
        pagamentosContaSet = true;
        pagamentosConta = l;
    }

    /**
     * ircAPagar and ircARecuperar can both be set on one record; nothing here makes them
     * exclusive.
     */
    public void setIrcAPagar(long l) {
        ircAPagarSet = true;
        ircAPagar = l;
    }

    public void setIrcARecuperar(long l) {
        ircARecuperarSet = true;
        ircARecuperar = l;
    }

    public void setIrcExercAnteriores(long l) {
        ircExercAnterioresSet = true;
        ircExercAnteriores = l;
    }

    public void setDerrama(long l) {
        derramaSet = true;
        derrama = l;
    }

    public void setTribAutonomas(long l) {
        tribAutonomasSet = true;
        tribAutonomas = l;
    }

    public void setJurosCompensatorios(long l) {
        jurosCompensatoriosSet = true;
        jurosCompensatorios = l;
    }

    public void setJurosMora(long l) {
        jurosMoraSet = true;
        jurosMora = l;
    }

    /**
     * Likewise totalAPagar and totalARecuperar are independent, with no check between them.
     */
    public void setTotalAPagar(long l) {
        totalAPagarSet = true;
        totalAPagar = l;
    }

    public void setTotalARecuperar(long l) {
        totalARecuperarSet = true;
        totalARecuperar = l;
    }

    /**
     * On a new record this throws; after setImpostoTxNormal(0) it returns 0. The exception is
     * unchecked, so callers are not forced to handle it.
     */
    public long getImpostoTxNormal() {
        if (!impostoTxNormalSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return impostoTxNormal;
    }

    /**
     * Returns the short as stored; it widens to int or long when callers mix it with the other
     * values.
     */
    public short getImpostoTxReduzidaTx() {
        if (!impostoTxReduzidaTxSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return impostoTxReduzidaTx;
    }

    public long getImpostoTxReduzida() {
        if (!impostoTxReduzidaSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return impostoTxReduzida;
    }

    public long getImpostoTxRegAutAcores() {
        if (!impostoTxRegAutAcoresSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return impostoTxRegAutAcores;
    }

    public long getImpostoTxRegAutMadeira() {
        if (!impostoTxRegAutMadeiraSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return impostoTxRegAutMadeira;
    }

    /**
     * Same guard as above: while colectaSet is false the call throws, whatever number is stored.
     */
    public long getColecta() {
        if (!colectaSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return colecta;
    }

    public long getDeducoesDuplaTribEco() {
        if (!deducoesDuplaTribEcoSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return deducoesDuplaTribEco;
    }

    public long getDeducoesDuplaTribInt() {
        if (!deducoesDuplaTribIntSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return deducoesDuplaTribInt;
    }

    public long getDeducoesCA() {
        if (!deducoesCASet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return deducoesCA;
    }

    public long getDeducoesBenefFiscais() {
        if (!deducoesBenefFiscaisSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return deducoesBenefFiscais;
    }

    public long getDeducoesPagEspConta() {
        if (!deducoesPagEspContaSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return deducoesPagEspConta;
    }

    public long getTotalDeducoes() {
        if (!totalDeducoesSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return totalDeducoes;
    }

    public long getIrcLiquidado() {
        if (!ircLiquidadoSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return ircLiquidado;
    }

    public long getRetencoesFonte() {
        if (!retencoesFonteSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return retencoesFonte;
    }

    public long getPagamentosConta() {
        if (!pagamentosContaSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return pagamentosConta;
    }

    public long getIrcAPagar() {
        if (!ircAPagarSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return ircAPagar;
    }

    public long getIrcARecuperar() {
        if (!ircARecuperarSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return ircARecuperar;
    }

    public long getIrcExercAnteriores() {
        if (!ircExercAnterioresSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return ircExercAnteriores;
    }

    public long getDerrama() {
        if (!derramaSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return derrama;
    }

    public long getTribAutonomas() {
        if (!tribAutonomasSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return tribAutonomas;
    }

    public long getJurosCompensatorios() {
        if (!jurosCompensatoriosSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return jurosCompensatorios;
    }

    public long getJurosMora() {
        if (!jurosMoraSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return jurosMora;
    }

    public long getTotalAPagar() {
        if (!totalAPagarSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return totalAPagar;
    }

    public long getTotalARecuperar() {
        if (!totalARecuperarSet)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return totalARecuperar;
    }

    /**
     * Only impostoTxReduzidaTxSet among the flags is hashed. An unset long value and one set to 0 therefore
     * hash the same.
     */
    public int hashCode() {
        int result;
        // Seeded with 17 and multiplied by 29 for each term; intermediate results wrap on int
        // overflow without error.
        result = 17;
        // Each long is folded by XORing its high 32 bits into its low ones before the cast: 5
        // gives 5, 2^32 gives 1, and -1 gives 0, so -1 and 0 hash alike.
        result = 29 * result + (int) (impostoTxNormal ^ (impostoTxNormal >>> 32));
        // The short is sign-extended to int, so a value of -1 adds -1.
        result = 29 * result + impostoTxReduzidaTx;
        // Adding impostoTxReduzidaTxSet separates "impostoTxReduzidaTx never set" from "impostoTxReduzidaTx set to 0".
        result = 29 * result + (impostoTxReduzidaTxSet ? 1 : 0);
        result = 29 * result + (int) (impostoTxReduzida ^ (impostoTxReduzida >>> 32));
        result = 29 * result + (int) (impostoTxRegAutAcores ^ (impostoTxRegAutAcores >>> 32));
        // Hashing follows field order, so impostoTxRegAutMadeira comes right after
        // impostoTxRegAutAcores.
        result = 29 * result + (int) (impostoTxRegAutMadeira ^ (impostoTxRegAutMadeira >>> 32));
        result = 29 * result + (int) (colecta ^ (colecta >>> 32));
        result = 29 * result + (int) (deducoesDuplaTribEco ^ (deducoesDuplaTribEco >>> 32));
        result = 29 * result + (int) (deducoesDuplaTribInt ^ (deducoesDuplaTribInt >>> 32));
        result = 29 * result + (int) (deducoesCA ^ (deducoesCA >>> 32));
        result = 29 * result + (int) (deducoesBenefFiscais ^ (deducoesBenefFiscais >>> 32));
        result = 29 * result + (int) (deducoesPagEspConta ^ (deducoesPagEspConta >>> 32));
        result = 29 * result + (int) (totalDeducoes ^ (totalDeducoes >>> 32));
        result = 29 * result + (int) (ircLiquidado ^ (ircLiquidado >>> 32));
        result = 29 * result + (int) (retencoesFonte ^ (retencoesFonte >>> 32));
        result = 29 * result + (int) (pagamentosConta ^ (pagamentosConta >>> 32));
        result = 29 * result + (int) (ircAPagar ^ (ircAPagar >>> 32));
        result = 29 * result + (int) (ircARecuperar ^ (ircARecuperar >>> 32));
        result = 29 * result + (int) (ircExercAnteriores ^ (ircExercAnteriores >>> 32));
        result = 29 * result + (int) (derrama ^ (derrama >>> 32));
        result = 29 * result + (int) (tribAutonomas ^ (tribAutonomas >>> 32));
        result = 29 * result + (int) (jurosCompensatorios ^ (jurosCompensatorios >>> 32));
        result = 29 * result + (int) (jurosMora ^ (jurosMora >>> 32));
        result = 29 * result + (int) (totalAPagar ^ (totalAPagar >>> 32));
        // Terms are combined in a fixed order, so reordering them changes every hash; the errors
        // list takes no part in the hash.
        result = 29 * result + (int) (totalARecuperar ^ (totalARecuperar >>> 32));
        return result;
    }

    public void addError(ValidationMessage item) {
        // The list is created on the first error, so an unused record holds no list.
        if(errors == null)
            errors = new ArrayList();
        // Items keep insertion order, and duplicates are kept.
        errors.add(item);
    }

    public boolean hasItems() {
        // False both before any error is added and after clearItems.
        return errors != null  && !errors.isEmpty();
    }

    /**
     * Returns null until an error has been added, and the live list after that.
     */
    public List getItems() {
        return errors;
    }

    public void clearItems() {
        // Keeps the emptied list, so getItems afterwards returns an empty list rather than null.
        if(errors != null) errors.clear();
    }

    public List toList() {
        // Always null for this section.
        return null;
    }

    public String getName() {
        // Fixed name, independent of the values held.
        return "Quadro 10";
    }
}
