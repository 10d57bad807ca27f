/*
 * Holds the amounts of one quadro of the return as longs. Each amount sits behind a private field
 * with a public has-flag and a setter that raises that flag, and the class also keeps the
 * validation messages found for the quadro. The fields are grouped by the file record that carries
 * them: twelve in record 04, fourteen in record 05, thirteen in record 06 and six in record 07.
 * Writers only call setters, while readers test the has-flag and then call the getter. hashCode
 * folds the raw values in declaration order, and the message list is kept and cleared as in
 * ActivityData.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 07 (Apuramento do Lucro Tributavel): the 45 amounts of boxes 201 to 218, 220, 222 to
 * 240 and 251 to 257, in the order of records 04 to 07. 201 (resLiquidoExercicio), 204 (soma204)
 * and 226 (soma226) are signed. Each amount has a has-flag set only by its setter, since 0
 * is a valid value; a getter throws while its flag is false, so callers test the flag first.
 */
public class BankData implements AnnexSection {

    /**
     * Holds the ValidationMessage entries for this quadro. After the first addError the same list
     * object is kept for good: clearItems empties it in place and nothing assigns a new one, so a
     * reference obtained from getItems stays current.
     */
    private List items;

    // Record 04
    private long resLiquidoExercicio;
    /**
     * The has-flags are public fields, so they can be written without the setter. Setting one to
     * true by hand makes the getter return whatever the private field holds, 0 if no setter ran.
     * Setting it to false makes the getter throw again, while the stored amount still counts in
     * hashCode. Every flag below works the same way.
     */
    public boolean hasResLiquidoExercicio;
    /**
     * Each setter stores the amount as given, with no range or sign check, and raises the flag. A
     * second call overwrites the value, and no method of this class lowers the flag again.
     */
    public void setResLiquidoExercicio(long amount) { hasResLiquidoExercicio = true; this.resLiquidoExercicio = amount; }

    private long varPatPosNaoReflectidas;
    public boolean hasVarPatPosNaoReflectidas;
    public void setVarPatPosNaoReflectidas(long amount) { hasVarPatPosNaoReflectidas = true; this.varPatPosNaoReflectidas = amount; }

    private long varPatNegNaoReflectidas;
    public boolean hasVarPatNegNaoReflectidas;
    public void setVarPatNegNaoReflectidas(long amount) { hasVarPatNegNaoReflectidas = true; this.varPatNegNaoReflectidas = amount; }

    private long soma204;
    public boolean hasSoma204;
    /**
     * Box totals are stored like any other amount: nothing in this class adds up the amounts
     * before them, so changing a part leaves the total as it was until its own setter runs.
     */
    public void setSoma204(long amount) { hasSoma204 = true; this.soma204 = amount; }

    private long artigo6;
    public boolean hasArtigo6;
    public void setArtigo6(long amount) { hasArtigo6 = true; this.artigo6 = amount; }

    private long premiosSeguro;
    public boolean hasPremiosSeguro;
    public void setPremiosSeguro(long amount) { hasPremiosSeguro = true; this.premiosSeguro = amount; }

    private long reintegracoes;
    public boolean hasReintegracoes;
    public void setReintegracoes(long amount) { hasReintegracoes = true; this.reintegracoes = amount; }

    private long provisoes;
    public boolean hasProvisoes;
    public void setProvisoes(long amount) { hasProvisoes = true; this.provisoes = amount; }

    private long realizacoes;
    public boolean hasRealizacoes;
    public void setRealizacoes(long amount) { hasRealizacoes = true; this.realizacoes = amount; }

    private long donativos;
    public boolean hasDonativos;
    public void setDonativos(long amount) { hasDonativos = true; this.donativos = amount; }

    private long iRCeOutros;
    public boolean hasIRCeOutros;
    public void setIRCeOutros(long amount) { hasIRCeOutros = true; this.iRCeOutros = amount; }

    private long multas;
    public boolean hasMultas;
    /**
     * Last of the twelve amounts of record 04; the fourteen of record 05 follow, from
     * indemnizacoes to subcapitalizacao.
     */
    public void setMultas(long amount) { hasMultas = true; this.multas = amount; }


    // Record 05
    private long indemnizacoes;
    /**
     * Record 05 starts here. Its flags and setters follow the same pattern as record 04's, one
     * flag per amount, and every flag starts as false when an instance is created.
     */
    public boolean hasIndemnizacoes;
    public void setIndemnizacoes(long amount) { hasIndemnizacoes = true; this.indemnizacoes = amount; }

    private long despesasConf;
    public boolean hasDespesasConf;
    public void setDespesasConf(long amount) { hasDespesasConf = true; this.despesasConf = amount; }

    private long menosValias;
    public boolean hasMenosValias;
    public void setMenosValias(long amount) { hasMenosValias = true; this.menosValias = amount; }

    private long maisValias;
    public boolean hasMaisValias;
    public void setMaisValias(long amount) { hasMaisValias = true; this.maisValias = amount; }

    private long correccaoCredito;
    public boolean hasCorreccaoCredito;
    public void setCorreccaoCredito(long amount) { hasCorreccaoCredito = true; this.correccaoCredito = amount; }

    private long aumentoReintegracoes;
    public boolean hasAumentoReintegracoes;
    public void setAumentoReintegracoes(long amount) { hasAumentoReintegracoes = true; this.aumentoReintegracoes = amount; }

    private long importanciasDevidas;
    public boolean hasImportanciasDevidas;
    public void setImportanciasDevidas(long amount) { hasImportanciasDevidas = true; this.importanciasDevidas = amount; }

    private long anulacaoMetodoPat;
    public boolean hasAnulacaoMetodoPat;
    public void setAnulacaoMetodoPat(long amount) { hasAnulacaoMetodoPat = true; this.anulacaoMetodoPat = amount; }

    private long despesasAjudasCusto;
    public boolean hasDespesasAjudasCusto;
    public void setDespesasAjudasCusto(long amount) { hasDespesasAjudasCusto = true; this.despesasAjudasCusto = amount; }

    private long correccoesExercAnteriores;
    public boolean hasCorreccoesExercAnteriores;
    public void setCorreccoesExercAnteriores(long amount) { hasCorreccoesExercAnteriores = true; this.correccoesExercAnteriores = amount; }

    private long correccoesPrecosTransf;
    public boolean hasCorreccoesPrecosTransf;
    public void setCorreccoesPrecosTransf(long amount) { hasCorreccoesPrecosTransf = true; this.correccoesPrecosTransf = amount; }

    private long pagEntidadesNResidentes;
    public boolean hasPagEntidadesNResidentes;
    public void setPagEntidadesNResidentes(long amount) { hasPagEntidadesNResidentes = true; this.pagEntidadesNResidentes = amount; }

    private long inputLucrosSocNResidentes;
    public boolean hasInputLucrosSocNResidentes;
    public void setInputLucrosSocNResidentes(long amount) { hasInputLucrosSocNResidentes = true; this.inputLucrosSocNResidentes = amount; }

    private long subcapitalizacao;
    public boolean hasSubcapitalizacao;
    public void setSubcapitalizacao(long amount) { hasSubcapitalizacao = true; this.subcapitalizacao = amount; }


    // Record 06
    private long jurosSuprimentos;
    /**
     * First of the thirteen amounts of record 06, which run to beneficiosFiscais.
     */
    public boolean hasJurosSuprimentos;
    public void setJurosSuprimentos(long amount) { hasJurosSuprimentos = true; this.jurosSuprimentos = amount; }

    private long despesasCombustiveis;
    public boolean hasDespesasCombustiveis;
    public void setDespesasCombustiveis(long amount) { hasDespesasCombustiveis = true; this.despesasCombustiveis = amount; }

    private long ajustamento;
    public boolean hasAjustamento;
    public void setAjustamento(long amount) { hasAjustamento = true; this.ajustamento = amount; }

    private long field225;
    public boolean hasField225;
    public void setField225(long amount) { hasField225 = true; this.field225 = amount; }

    private long soma226;
    public boolean hasSoma226;
    /**
     * Like soma204, this total may be negative and is stored, not computed; hashCode shows how a
     * negative long is folded.
     */
    public void setSoma226(long amount) { hasSoma226 = true; this.soma226 = amount; }

    private long prejuizoFiscalInputado;
    public boolean hasPrejuizoFiscalInputado;
    public void setPrejuizoFiscalInputado(long amount) { hasPrejuizoFiscalInputado = true; this.prejuizoFiscalInputado = amount; }

    private long reducaoProvisoes;
    public boolean hasReducaoProvisoes;
    public void setReducaoProvisoes(long amount) { hasReducaoProvisoes = true; this.reducaoProvisoes = amount; }

    private long maisValiasContab;
    public boolean hasMaisValiasContab;
    public void setMaisValiasContab(long amount) { hasMaisValiasContab = true; this.maisValiasContab = amount; }

    private long menosValiasContab;
    public boolean hasMenosValiasContab;
    public void setMenosValiasContab(long amount) { hasMenosValiasContab = true; this.menosValiasContab = amount; }

    private long restituicaoImpostos;
    public boolean hasRestituicaoImpostos;
    public void setRestituicaoImpostos(long amount) { hasRestituicaoImpostos = true; this.restituicaoImpostos = amount; }

    private long rendimentosArt46;
    public boolean hasRendimentosArt46;
    public void setRendimentosArt46(long amount) { hasRendimentosArt46 = true; this.rendimentosArt46 = amount; }

    private long actualizacaoEncargos;
    public boolean hasActualizacaoEncargos;
    public void setActualizacaoEncargos(long amount) { hasActualizacaoEncargos = true; this.actualizacaoEncargos = amount; }

    private long beneficiosFiscais;
    public boolean hasBeneficiosFiscais;
    public void setBeneficiosFiscais(long amount) { hasBeneficiosFiscais = true; this.beneficiosFiscais = amount; }


    // Record 07
    private long anulacaoMetodEquiv;
    /**
     * Record 07 holds the last six amounts, ending with lucroTributavel.
     */
    public boolean hasAnulacaoMetodEquiv;
    public void setAnulacaoMetodEquiv(long amount) { hasAnulacaoMetodEquiv = true; this.anulacaoMetodEquiv = amount; }

    private long realizacoesUtilSocial;
    public boolean hasRealizacoesUtilSocial;
    public void setRealizacoesUtilSocial(long amount) { hasRealizacoesUtilSocial = true; this.realizacoesUtilSocial = amount; }

    private long field237;
    public boolean hasField237;
    public void setField237(long amount) { hasField237 = true; this.field237 = amount; }

    private long soma238;
    public boolean hasSoma238;
    public void setSoma238(long amount) { hasSoma238 = true; this.soma238 = amount; }

    private long prejuizoEfeitosFiscais;
    public boolean hasPrejuizoEfeitosFiscais;
    public void setPrejuizoEfeitosFiscais(long amount) { hasPrejuizoEfeitosFiscais = true; this.prejuizoEfeitosFiscais = amount; }

    private long lucroTributavel;
    public boolean hasLucroTributavel;
    /**
     * The taxable result is a stored value like the rest; this class does not derive it from the
     * totals above, so it only changes through this setter.
     */
    public void setLucroTributavel(long amount) { hasLucroTributavel = true; this.lucroTributavel = amount; }

    /**
     * Every getter follows this pattern: the flag is tested before the field is read, so an unset
     * amount never comes back as the default 0, which could not be told from a real zero. The
     * exception is unchecked, so callers need no throws clause, and a caller that skips the flag
     * test fails at run time rather than at compile time.
     */
    public long getResLiquidoExercicio() {
        if (!hasResLiquidoExercicio) {
            // The message is the same fixed text in every getter and does not name the amount, so
            // the stack trace is what tells which getter was called on an unset value.
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        // Reached only when the flag is true, whether the setter raised it or it was written by
        // hand.
        return resLiquidoExercicio;
    }
    public long getVarPatPosNaoReflectidas() {
        if (!hasVarPatPosNaoReflectidas) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return varPatPosNaoReflectidas;
    }
    public long getVarPatNegNaoReflectidas() {
        if (!hasVarPatNegNaoReflectidas) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return varPatNegNaoReflectidas;
    }
    /**
     * May return a negative amount, as may getResLiquidoExercicio and getSoma226; the other
     * getters also return whatever their setter stored, since nothing here restricts them to zero
     * or more.
     */
    public long getSoma204() {
        if (!hasSoma204) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return soma204;
    }
    public long getArtigo6() {
        if (!hasArtigo6) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return artigo6;
    }
    public long getPremiosSeguro() {
        if (!hasPremiosSeguro) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return premiosSeguro;
    }
    public long getReintegracoes() {
        if (!hasReintegracoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return reintegracoes;
    }
    public long getProvisoes() {
        if (!hasProvisoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return provisoes;
    }
    public long getRealizacoes() {
        if (!hasRealizacoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return realizacoes;
    }
    public long getDonativos() {
        if (!hasDonativos) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return donativos;
    }
    public long getIRCeOutros() {
        if (!hasIRCeOutros) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return iRCeOutros;
    }
    public long getMultas() {
        if (!hasMultas) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return multas;
    }
    public long getIndemnizacoes() {
        if (!hasIndemnizacoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return indemnizacoes;
    }
    public long getDespesasConf() {
        if (!hasDespesasConf) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return despesasConf;
    }
    public long getMenosValias() {
        if (!hasMenosValias) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return menosValias;
    }
    public long getMaisValias() {
        if (!hasMaisValias) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return maisValias;
    }
    public long getCorreccaoCredito() {
        if (!hasCorreccaoCredito) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return correccaoCredito;
    }
    public long getAumentoReintegracoes() {
        if (!hasAumentoReintegracoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return aumentoReintegracoes;
    }
    public long getImportanciasDevidas() {
        if (!hasImportanciasDevidas) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return importanciasDevidas;
    }
    public long getAnulacaoMetodoPat() {
        if (!hasAnulacaoMetodoPat) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return anulacaoMetodoPat;
    }
    public long getDespesasAjudasCusto() {
        if (!hasDespesasAjudasCusto) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return despesasAjudasCusto;
    }
    public long getCorreccoesExercAnteriores() {
        if (!hasCorreccoesExercAnteriores) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return correccoesExercAnteriores;
    }
    public long getCorreccoesPrecosTransf() {
        if (!hasCorreccoesPrecosTransf) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return correccoesPrecosTransf;
    }
    public long getPagEntidadesNResidentes() {
        if (!hasPagEntidadesNResidentes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return pagEntidadesNResidentes;
    }
    public long getInputLucrosSocNResidentes() {
        if (!hasInputLucrosSocNResidentes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return inputLucrosSocNResidentes;
    }
    public long getSubcapitalizacao() {
        if (!hasSubcapitalizacao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return subcapitalizacao;
    }
    public long getJurosSuprimentos() {
        if (!hasJurosSuprimentos) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return jurosSuprimentos;
    }
    public long getDespesasCombustiveis() {
        if (!hasDespesasCombustiveis) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return despesasCombustiveis;
    }
    public long getAjustamento() {
        if (!hasAjustamento) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return ajustamento;
    }
    public long getField225() {
        if (!hasField225) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return field225;
    }
    public long getSoma226() {
        if (!hasSoma226) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return soma226;
    }
    public long getPrejuizoFiscalInputado() {
        if (!hasPrejuizoFiscalInputado) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejuizoFiscalInputado;
    }
    public long getReducaoProvisoes() {
        if (!hasReducaoProvisoes) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return reducaoProvisoes;
    }
    public long getMaisValiasContab() {
        if (!hasMaisValiasContab) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return maisValiasContab;
    }
    public long getMenosValiasContab() {
        if (!hasMenosValiasContab) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return menosValiasContab;
    }
    public long getRestituicaoImpostos() {
        if (!hasRestituicaoImpostos) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return restituicaoImpostos;
    }
    public long getRendimentosArt46() {
        if (!hasRendimentosArt46) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return rendimentosArt46;
    }
    public long getActualizacaoEncargos() {
        if (!hasActualizacaoEncargos) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return actualizacaoEncargos;
    }
    public long getBeneficiosFiscais() {
        if (!hasBeneficiosFiscais) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return beneficiosFiscais;
    }
    public long getAnulacaoMetodEquiv() {
        if (!hasAnulacaoMetodEquiv) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return anulacaoMetodEquiv;
    }
    public long getRealizacoesUtilSocial() {
        if (!hasRealizacoesUtilSocial) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return realizacoesUtilSocial;
    }
    public long getField237() {
        if (!hasField237) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return field237;
    }
    public long getSoma238() {
        if (!hasSoma238) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return soma238;
    }
    public long getPrejuizoEfeitosFiscais() {
        if (!hasPrejuizoEfeitosFiscais) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejuizoEfeitosFiscais;
    }
    /**
     * Last getter. Like the others it returns the stored value only, so a lucroTributavel not set
     * again after its parts changed comes back unchanged.
     */
    public long getLucroTributavel() {
        if (!hasLucroTributavel) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucroTributavel;
    }

    /**
     * The flags are left out, so an unset amount and an amount set to 0 hash the same.
     */
    public int hashCode() {
        // Starts from 17 and, for each amount, multiplies by 29 and adds the folded value, letting
        // int overflow wrap. The private fields are read directly rather than through the getters,
        // so unset amounts take part as 0 instead of throwing. The lines follow declaration order,
        // and moving one changes every hash computed afterwards.
        int result = 17;
        // A long is folded into an int by XOR-ing its high 32 bits into its low 32 bits. For
        // 5,000,000,000, which is 0x12A05F200, the shift gives 1 and the low half is 0x2A05F200,
        // so the step adds 0x2A05F201, that is 705,032,705.
        result = 29 * result + (int) (resLiquidoExercicio ^ (resLiquidoExercicio >>> 32));
        result = 29 * result + (int) (varPatPosNaoReflectidas ^ (varPatPosNaoReflectidas >>> 32));
        result = 29 * result + (int) (varPatNegNaoReflectidas ^ (varPatNegNaoReflectidas >>> 32));
        // For a negative total the unsigned shift fills with zeros: -1 >>> 32 is 0xFFFFFFFF, and
        // -1 XOR that is 0xFFFFFFFF00000000, whose low 32 bits are 0. So soma204 = -1 adds the
        // same 0 as an amount of 0.
        result = 29 * result + (int) (soma204 ^ (soma204 >>> 32));
        result = 29 * result + (int) (artigo6 ^ (artigo6 >>> 32));
        result = 29 * result + (int) (premiosSeguro ^ (premiosSeguro >>> 32));
        result = 29 * result + (int) (reintegracoes ^ (reintegracoes >>> 32));
        result = 29 * result + (int) (provisoes ^ (provisoes >>> 32));
        result = 29 * result + (int) (realizacoes ^ (realizacoes >>> 32));
        result = 29 * result + (int) (donativos ^ (donativos >>> 32));
        result = 29 * result + (int) (iRCeOutros ^ (iRCeOutros >>> 32));
        result = 29 * result + (int) (multas ^ (multas >>> 32));
        // Record 05's amounts start here; the fold is the same on every line, and only the field
        // changes.
        result = 29 * result + (int) (indemnizacoes ^ (indemnizacoes >>> 32));
        result = 29 * result + (int) (despesasConf ^ (despesasConf >>> 32));
        result = 29 * result + (int) (menosValias ^ (menosValias >>> 32));
        result = 29 * result + (int) (maisValias ^ (maisValias >>> 32));
        result = 29 * result + (int) (correccaoCredito ^ (correccaoCredito >>> 32));
        result = 29 * result + (int) (aumentoReintegracoes ^ (aumentoReintegracoes >>> 32));
        result = 29 * result + (int) (importanciasDevidas ^ (importanciasDevidas >>> 32));
        result = 29 * result + (int) (anulacaoMetodoPat ^ (anulacaoMetodoPat >>> 32));
        result = 29 * result + (int) (despesasAjudasCusto ^ (despesasAjudasCusto >>> 32));
        result = 29 * result + (int) (correccoesExercAnteriores ^ (correccoesExercAnteriores >>> 32));
        result = 29 * result + (int) (correccoesPrecosTransf ^ (correccoesPrecosTransf >>> 32));
        result = 29 * result + (int) (pagEntidadesNResidentes ^ (pagEntidadesNResidentes >>> 32));
        result = 29 * result + (int) (inputLucrosSocNResidentes ^ (inputLucrosSocNResidentes >>> 32));
        result = 29 * result + (int) (subcapitalizacao ^ (subcapitalizacao >>> 32));
        result = 29 * result + (int) (jurosSuprimentos ^ (jurosSuprimentos >>> 32));
        result = 29 * result + (int) (despesasCombustiveis ^ (despesasCombustiveis >>> 32));
        result = 29 * result + (int) (ajustamento ^ (ajustamento >>> 32));
        result = 29 * result + (int) (field225 ^ (field225 >>> 32));
        // soma226 is signed, so, as with soma204, a negative value folds as traced above.
        result = 29 * result + (int) (soma226 ^ (soma226 >>> 32));
        result = 29 * result + (int) (prejuizoFiscalInputado ^ (prejuizoFiscalInputado >>> 32));
        result = 29 * result + (int) (reducaoProvisoes ^ (reducaoProvisoes >>> 32));
        result = 29 * result + (int) (maisValiasContab ^ (maisValiasContab >>> 32));
        result = 29 * result + (int) (menosValiasContab ^ (menosValiasContab >>> 32));
        result = 29 * result + (int) (restituicaoImpostos ^ (restituicaoImpostos >>> 32));
        result = 29 * result + (int) (rendimentosArt46 ^ (rendimentosArt46 >>> 32));
        result = 29 * result + (int) (actualizacaoEncargos ^ (actualizacaoEncargos >>> 32));
        result = 29 * result + (int) (beneficiosFiscais ^ (beneficiosFiscais >>> 32));
        // The six amounts of record 07 close the sum.
        result = 29 * result + (int) (anulacaoMetodEquiv ^ (anulacaoMetodEquiv >>> 32));
        result = 29 * result + (int) (realizacoesUtilSocial ^ (realizacoesUtilSocial >>> 32));
        result = 29 * result + (int) (field237 ^ (field237 >>> 32));
        result = 29 * result + (int) (soma238 ^ (soma238 >>> 32));
        result = 29 * result + (int) (prejuizoEfeitosFiscais ^ (prejuizoEfeitosFiscais >>> 32));
        // lucroTributavel is folded last. Each earlier result is multiplied by 29 once more for
        // every later field, so the first amount is weighted by 29 to the 44th power, wrapped to
        // int, and the last by 1.
        result = 29 * result + (int) (lucroTributavel ^ (lucroTributavel >>> 32));
        // The result can be any int, negative included; 17 has been multiplied by 29 forty-five
        // times, so it has long since wrapped.
        return result;
    }

    /**
     * Messages keep the order in which they are added, and the same message can be added twice;
     * nothing is filtered or sorted.
     */
    public void addError(ValidationMessage item) {
        // The list is created on the first add, so getItems returns null until then.
        if (items == null) {
            // Created only here; no other method of this class assigns the field.
            items = new ArrayList();
        }
        // The item is stored as passed; a null item is added like any other.
        items.add(item);
    }

    /**
     * Answers false both before the first message and after clearItems, so it is the check to use
     * instead of testing getItems for null.
     */
    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds to it or removes from it changes
     * this section's messages.
     */
    public List getItems() {
        return items;
    }

    /**
     * Empties the list in place rather than dropping it, so getItems then returns an empty list
     * instead of null.
     */
    public void clearItems() {
        // The null test lets clearItems run on a section that never had messages without failing.
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Returns null instead of a list of parts, unlike AnexoBRecord, whose toList wraps its quadro.
     */
    public List toList() {
        return null;
    }

    /**
     * A fixed label, the same for every instance and independent of the amounts held.
     */
    public String getName() {
        return "Quadro 7";
    }
}
