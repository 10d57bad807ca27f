package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Quadro 09 (Apuramento da Materia Colectavel): the 48 amounts of boxes 301 to 333, 345, 346,
 * 380 to 382 and 400 to 409, in the order of records 08, 09, 10 and 13. The columns are Regime
 * geral (...Geral, 301-311), Com reducao de taxa (...RedTx, 312-322), Com isencao (...Isencao,
 * 323-333) and Simplificado (...Simpl, 400-409). 380 (somaAlgebrica) and 382 (valorLiquido) are
 * signed. Each amount has a has-flag set only by its setter, since 0 is a valid value; a getter
 * throws while its flag is false, so callers test the flag first.
 */
public class CalculationContext implements AnnexSection {

    private List items;

    // Record 08
    private long prejuizoFiscalGeral;
    public boolean hasPrejuizoFiscalGeral;
    public void setPrejuizoFiscalGeral(long amount) { hasPrejuizoFiscalGeral = true; this.prejuizoFiscalGeral = amount; }

    private long lucroTributavelGeral;
    public boolean hasLucroTributavelGeral;
    public void setLucroTributavelGeral(long amount) { hasLucroTributavelGeral = true; this.lucroTributavelGeral = amount; }

    private long prejFiscaisDedN6Geral;
    public boolean hasPrejFiscaisDedN6Geral;
    public void setPrejFiscaisDedN6Geral(long amount) { hasPrejFiscaisDedN6Geral = true; this.prejFiscaisDedN6Geral = amount; }

    private long prejFiscaisDedN5Geral;
    public boolean hasPrejFiscaisDedN5Geral;
    public void setPrejFiscaisDedN5Geral(long amount) { hasPrejFiscaisDedN5Geral = true; this.prejFiscaisDedN5Geral = amount; }

    private long prejFiscaisDedN4Geral;
    public boolean hasPrejFiscaisDedN4Geral;
    public void setPrejFiscaisDedN4Geral(long amount) { hasPrejFiscaisDedN4Geral = true; this.prejFiscaisDedN4Geral = amount; }

    private long prejFiscaisDedN3Geral;
    public boolean hasPrejFiscaisDedN3Geral;
    public void setPrejFiscaisDedN3Geral(long amount) { hasPrejFiscaisDedN3Geral = true; this.prejFiscaisDedN3Geral = amount; }

    private long prejFiscaisDedN2Geral;
    public boolean hasPrejFiscaisDedN2Geral;
    public void setPrejFiscaisDedN2Geral(long amount) { hasPrejFiscaisDedN2Geral = true; this.prejFiscaisDedN2Geral = amount; }

    private long prejFiscaisDedN1Geral;
    public boolean hasPrejFiscaisDedN1Geral;
    public void setPrejFiscaisDedN1Geral(long amount) { hasPrejFiscaisDedN1Geral = true; this.prejFiscaisDedN1Geral = amount; }

    private long deducoesGeral;
    public boolean hasDeducoesGeral;
    public void setDeducoesGeral(long amount) { hasDeducoesGeral = true; this.deducoesGeral = amount; }

    private long beneficiosFiscaisGeral;
    public boolean hasBeneficiosFiscaisGeral;
    public void setBeneficiosFiscaisGeral(long amount) { hasBeneficiosFiscaisGeral = true; this.beneficiosFiscaisGeral = amount; }

    private long matColectavelGeral;
    public boolean hasMatColectavelGeral;
    public void setMatColectavelGeral(long amount) { hasMatColectavelGeral = true; this.matColectavelGeral = amount; }

    private long prejuizoFiscalRedTx;
    public boolean hasPrejuizoFiscalRedTx;
    public void setPrejuizoFiscalRedTx(long amount) { hasPrejuizoFiscalRedTx = true; this.prejuizoFiscalRedTx = amount; }

    private long lucroTributavelRedTx;
    public boolean hasLucroTributavelRedTx;
    public void setLucroTributavelRedTx(long amount) { hasLucroTributavelRedTx = true; this.lucroTributavelRedTx = amount; }


    // Record 09
    private long prejFiscaisDedN6RedTx;
    public boolean hasPrejFiscaisDedN6RedTx;
    public void setPrejFiscaisDedN6RedTx(long amount) { hasPrejFiscaisDedN6RedTx = true; this.prejFiscaisDedN6RedTx = amount; }

    private long prejFiscaisDedN5RedTx;
    public boolean hasPrejFiscaisDedN5RedTx;
    public void setPrejFiscaisDedN5RedTx(long amount) { hasPrejFiscaisDedN5RedTx = true; this.prejFiscaisDedN5RedTx = amount; }

    private long prejFiscaisDedN4RedTx;
    public boolean hasPrejFiscaisDedN4RedTx;
    public void setPrejFiscaisDedN4RedTx(long amount) { hasPrejFiscaisDedN4RedTx = true; this.prejFiscaisDedN4RedTx = amount; }

    private long prejFiscaisDedN3RedTx;
    public boolean hasPrejFiscaisDedN3RedTx;
    public void setPrejFiscaisDedN3RedTx(long amount) { hasPrejFiscaisDedN3RedTx = true; this.prejFiscaisDedN3RedTx = amount; }

    private long prejFiscaisDedN2RedTx;
    public boolean hasPrejFiscaisDedN2RedTx;
    public void setPrejFiscaisDedN2RedTx(long amount) { hasPrejFiscaisDedN2RedTx = true; this.prejFiscaisDedN2RedTx = amount; }

    private long prejFiscaisDedN1RedTx;
    public boolean hasPrejFiscaisDedN1RedTx;
    public void setPrejFiscaisDedN1RedTx(long amount) { hasPrejFiscaisDedN1RedTx = true; this.prejFiscaisDedN1RedTx = amount; }

    private long deducoesPrejFiscDedRedTx;
    public boolean hasDeducoesPrejFiscDedRedTx;
    public void setDeducoesPrejFiscDedRedTx(long amount) { hasDeducoesPrejFiscDedRedTx = true; this.deducoesPrejFiscDedRedTx = amount; }

    private long beneficiosFiscaisRedTx;
    public boolean hasBeneficiosFiscaisRedTx;
    public void setBeneficiosFiscaisRedTx(long amount) { hasBeneficiosFiscaisRedTx = true; this.beneficiosFiscaisRedTx = amount; }

    private long materiaColectavelRedTx;
    public boolean hasMateriaColectavelRedTx;
    public void setMateriaColectavelRedTx(long amount) { hasMateriaColectavelRedTx = true; this.materiaColectavelRedTx = amount; }

    private long prejuizoFiscalIsencao;
    public boolean hasPrejuizoFiscalIsencao;
    public void setPrejuizoFiscalIsencao(long amount) { hasPrejuizoFiscalIsencao = true; this.prejuizoFiscalIsencao = amount; }

    private long lucroTributavelIsencao;
    public boolean hasLucroTributavelIsencao;
    public void setLucroTributavelIsencao(long amount) { hasLucroTributavelIsencao = true; this.lucroTributavelIsencao = amount; }

    private long prejFiscaisDedN6Isencao;
    public boolean hasPrejFiscaisDedN6Isencao;
    public void setPrejFiscaisDedN6Isencao(long amount) { hasPrejFiscaisDedN6Isencao = true; this.prejFiscaisDedN6Isencao = amount; }

    private long prejFiscaisDedN5Isencao;
    public boolean hasPrejFiscaisDedN5Isencao;
    public void setPrejFiscaisDedN5Isencao(long amount) { hasPrejFiscaisDedN5Isencao = true; this.prejFiscaisDedN5Isencao = amount; }

    private long prejFiscaisDedN4Isencao;
    public boolean hasPrejFiscaisDedN4Isencao;
    public void setPrejFiscaisDedN4Isencao(long amount) { hasPrejFiscaisDedN4Isencao = true; this.prejFiscaisDedN4Isencao = amount; }


    // Record 10
    private long prejFiscaisDedN3Isencao;
    public boolean hasPrejFiscaisDedN3Isencao;
    public void setPrejFiscaisDedN3Isencao(long amount) { hasPrejFiscaisDedN3Isencao = true; this.prejFiscaisDedN3Isencao = amount; }

    private long prejFiscaisDedN2Isencao;
    public boolean hasPrejFiscaisDedN2Isencao;
    public void setPrejFiscaisDedN2Isencao(long amount) { hasPrejFiscaisDedN2Isencao = true; this.prejFiscaisDedN2Isencao = amount; }

    private long prejFiscaisDedN1Isencao;
    public boolean hasPrejFiscaisDedN1Isencao;
    public void setPrejFiscaisDedN1Isencao(long amount) { hasPrejFiscaisDedN1Isencao = true; this.prejFiscaisDedN1Isencao = amount; }

    private long deducoesPrejFiscDedIsencao;
    public boolean hasDeducoesPrejFiscDedIsencao;
    public void setDeducoesPrejFiscDedIsencao(long amount) { hasDeducoesPrejFiscDedIsencao = true; this.deducoesPrejFiscDedIsencao = amount; }

    private long beneficiosFiscaisIsencao;
    public boolean hasBeneficiosFiscaisIsencao;
    public void setBeneficiosFiscaisIsencao(long amount) { hasBeneficiosFiscaisIsencao = true; this.beneficiosFiscaisIsencao = amount; }

    private long materiaColectavelIsencao;
    public boolean hasMateriaColectavelIsencao;
    public void setMateriaColectavelIsencao(long amount) { hasMateriaColectavelIsencao = true; this.materiaColectavelIsencao = amount; }

    private long acrescMatColectavel;
    public boolean hasAcrescMatColectavel;
    public void setAcrescMatColectavel(long amount) { hasAcrescMatColectavel = true; this.acrescMatColectavel = amount; }

    private long matColectavelTotal;
    public boolean hasMatColectavelTotal;
    public void setMatColectavelTotal(long amount) { hasMatColectavelTotal = true; this.matColectavelTotal = amount; }

    private long somaAlgebrica;
    public boolean hasSomaAlgebrica;
    public void setSomaAlgebrica(long amount) { hasSomaAlgebrica = true; this.somaAlgebrica = amount; }

    private long lucrosDistribuidos;
    public boolean hasLucrosDistribuidos;
    public void setLucrosDistribuidos(long amount) { hasLucrosDistribuidos = true; this.lucrosDistribuidos = amount; }

    private long valorLiquido;
    public boolean hasValorLiquido;
    public void setValorLiquido(long amount) { hasValorLiquido = true; this.valorLiquido = amount; }


    // Record 13
    private long lucroTributavelSimpl;
    public boolean hasLucroTributavelSimpl;
    public void setLucroTributavelSimpl(long amount) { hasLucroTributavelSimpl = true; this.lucroTributavelSimpl = amount; }

    private long prejFiscaisDedN6Simpl;
    public boolean hasPrejFiscaisDedN6Simpl;
    public void setPrejFiscaisDedN6Simpl(long amount) { hasPrejFiscaisDedN6Simpl = true; this.prejFiscaisDedN6Simpl = amount; }

    private long prejFiscaisDedN5Simpl;
    public boolean hasPrejFiscaisDedN5Simpl;
    public void setPrejFiscaisDedN5Simpl(long amount) { hasPrejFiscaisDedN5Simpl = true; this.prejFiscaisDedN5Simpl = amount; }

    private long prejFiscaisDedN4Simpl;
    public boolean hasPrejFiscaisDedN4Simpl;
    public void setPrejFiscaisDedN4Simpl(long amount) { hasPrejFiscaisDedN4Simpl = true; this.prejFiscaisDedN4Simpl = amount; }

    private long prejFiscaisDedN3Simpl;
    public boolean hasPrejFiscaisDedN3Simpl;
    public void setPrejFiscaisDedN3Simpl(long amount) { hasPrejFiscaisDedN3Simpl = true; this.prejFiscaisDedN3Simpl = amount; }

    private long prejFiscaisDedN2Simpl;
    public boolean hasPrejFiscaisDedN2Simpl;
    public void setPrejFiscaisDedN2Simpl(long amount) { hasPrejFiscaisDedN2Simpl = true; this.prejFiscaisDedN2Simpl = amount; }

    private long prejFiscaisDedN1Simpl;
    public boolean hasPrejFiscaisDedN1Simpl;
    public void setPrejFiscaisDedN1Simpl(long amount) { hasPrejFiscaisDedN1Simpl = true; this.prejFiscaisDedN1Simpl = amount; }

    private long deducoesPrejFiscDedSimpl;
    public boolean hasDeducoesPrejFiscDedSimpl;
    public void setDeducoesPrejFiscDedSimpl(long amount) { hasDeducoesPrejFiscDedSimpl = true; this.deducoesPrejFiscDedSimpl = amount; }

    private long beneficiosFiscaisSimpl;
    public boolean hasBeneficiosFiscaisSimpl;
    public void setBeneficiosFiscaisSimpl(long amount) { hasBeneficiosFiscaisSimpl = true; this.beneficiosFiscaisSimpl = amount; }

    private long materiaColectavelSimpl;
    public boolean hasMateriaColectavelSimpl;
    public void setMateriaColectavelSimpl(long amount) { hasMateriaColectavelSimpl = true; this.materiaColectavelSimpl = amount; }

    public long getPrejuizoFiscalGeral() {
        if (!hasPrejuizoFiscalGeral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejuizoFiscalGeral;
    }
    public long getLucroTributavelGeral() {
        if (!hasLucroTributavelGeral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucroTributavelGeral;
    }
    public long getPrejFiscaisDedN6Geral() {
        if (!hasPrejFiscaisDedN6Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN6Geral;
    }
    public long getPrejFiscaisDedN5Geral() {
        if (!hasPrejFiscaisDedN5Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN5Geral;
    }
    public long getPrejFiscaisDedN4Geral() {
        if (!hasPrejFiscaisDedN4Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN4Geral;
    }
    public long getPrejFiscaisDedN3Geral() {
        if (!hasPrejFiscaisDedN3Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN3Geral;
    }
    public long getPrejFiscaisDedN2Geral() {
        if (!hasPrejFiscaisDedN2Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN2Geral;
    }
    public long getPrejFiscaisDedN1Geral() {
        if (!hasPrejFiscaisDedN1Geral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN1Geral;
    }
    public long getDeducoesGeral() {
        if (!hasDeducoesGeral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return deducoesGeral;
    }
    public long getBeneficiosFiscaisGeral() {
        if (!hasBeneficiosFiscaisGeral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return beneficiosFiscaisGeral;
    }
    public long getMatColectavelGeral() {
        if (!hasMatColectavelGeral) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return matColectavelGeral;
    }
    public long getPrejuizoFiscalRedTx() {
        if (!hasPrejuizoFiscalRedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejuizoFiscalRedTx;
    }
    public long getLucroTributavelRedTx() {
        if (!hasLucroTributavelRedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucroTributavelRedTx;
    }
    public long getPrejFiscaisDedN6RedTx() {
        if (!hasPrejFiscaisDedN6RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN6RedTx;
    }
    public long getPrejFiscaisDedN5RedTx() {
        if (!hasPrejFiscaisDedN5RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN5RedTx;
    }
    public long getPrejFiscaisDedN4RedTx() {
        if (!hasPrejFiscaisDedN4RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN4RedTx;
    }
    public long getPrejFiscaisDedN3RedTx() {
        if (!hasPrejFiscaisDedN3RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN3RedTx;
    }
    public long getPrejFiscaisDedN2RedTx() {
        if (!hasPrejFiscaisDedN2RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN2RedTx;
    }
    public long getPrejFiscaisDedN1RedTx() {
        if (!hasPrejFiscaisDedN1RedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN1RedTx;
    }
    public long getDeducoesPrejFiscDedRedTx() {
        if (!hasDeducoesPrejFiscDedRedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return deducoesPrejFiscDedRedTx;
    }
    public long getBeneficiosFiscaisRedTx() {
        if (!hasBeneficiosFiscaisRedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return beneficiosFiscaisRedTx;
    }
    public long getMateriaColectavelRedTx() {
        if (!hasMateriaColectavelRedTx) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return materiaColectavelRedTx;
    }
    public long getPrejuizoFiscalIsencao() {
        if (!hasPrejuizoFiscalIsencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejuizoFiscalIsencao;
    }
    public long getLucroTributavelIsencao() {
        if (!hasLucroTributavelIsencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucroTributavelIsencao;
    }
    public long getPrejFiscaisDedN6Isencao() {
        if (!hasPrejFiscaisDedN6Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN6Isencao;
    }
    public long getPrejFiscaisDedN5Isencao() {
        if (!hasPrejFiscaisDedN5Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN5Isencao;
    }
    public long getPrejFiscaisDedN4Isencao() {
        if (!hasPrejFiscaisDedN4Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN4Isencao;
    }
    public long getPrejFiscaisDedN3Isencao() {
        if (!hasPrejFiscaisDedN3Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN3Isencao;
    }
    public long getPrejFiscaisDedN2Isencao() {
        if (!hasPrejFiscaisDedN2Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN2Isencao;
    }
    public long getPrejFiscaisDedN1Isencao() {
        if (!hasPrejFiscaisDedN1Isencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN1Isencao;
    }
    public long getDeducoesPrejFiscDedIsencao() {
        if (!hasDeducoesPrejFiscDedIsencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return deducoesPrejFiscDedIsencao;
    }
    public long getBeneficiosFiscaisIsencao() {
        if (!hasBeneficiosFiscaisIsencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return beneficiosFiscaisIsencao;
    }
    public long getMateriaColectavelIsencao() {
        if (!hasMateriaColectavelIsencao) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return materiaColectavelIsencao;
    }
    public long getAcrescMatColectavel() {
        if (!hasAcrescMatColectavel) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return acrescMatColectavel;
    }
    public long getMatColectavelTotal() {
        if (!hasMatColectavelTotal) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return matColectavelTotal;
    }
    public long getSomaAlgebrica() {
        if (!hasSomaAlgebrica) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return somaAlgebrica;
    }
    public long getLucrosDistribuidos() {
        if (!hasLucrosDistribuidos) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucrosDistribuidos;
    }
    public long getValorLiquido() {
        if (!hasValorLiquido) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return valorLiquido;
    }
    public long getLucroTributavelSimpl() {
        if (!hasLucroTributavelSimpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return lucroTributavelSimpl;
    }
    public long getPrejFiscaisDedN6Simpl() {
        if (!hasPrejFiscaisDedN6Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN6Simpl;
    }
    public long getPrejFiscaisDedN5Simpl() {
        if (!hasPrejFiscaisDedN5Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN5Simpl;
    }
    public long getPrejFiscaisDedN4Simpl() {
        if (!hasPrejFiscaisDedN4Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN4Simpl;
    }
    public long getPrejFiscaisDedN3Simpl() {
        if (!hasPrejFiscaisDedN3Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN3Simpl;
    }
    public long getPrejFiscaisDedN2Simpl() {
        if (!hasPrejFiscaisDedN2Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN2Simpl;
    }
    public long getPrejFiscaisDedN1Simpl() {
        if (!hasPrejFiscaisDedN1Simpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return prejFiscaisDedN1Simpl;
    }
    public long getDeducoesPrejFiscDedSimpl() {
        if (!hasDeducoesPrejFiscDedSimpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return deducoesPrejFiscDedSimpl;
    }
    public long getBeneficiosFiscaisSimpl() {
        if (!hasBeneficiosFiscaisSimpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return beneficiosFiscaisSimpl;
    }
    public long getMateriaColectavelSimpl() {
        if (!hasMateriaColectavelSimpl) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return materiaColectavelSimpl;
    }

    /**
     * The flags are left out, so an unset amount and an amount set to 0 hash the same.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (prejuizoFiscalGeral ^ (prejuizoFiscalGeral >>> 32));
        result = 29 * result + (int) (lucroTributavelGeral ^ (lucroTributavelGeral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN6Geral ^ (prejFiscaisDedN6Geral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN5Geral ^ (prejFiscaisDedN5Geral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN4Geral ^ (prejFiscaisDedN4Geral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN3Geral ^ (prejFiscaisDedN3Geral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN2Geral ^ (prejFiscaisDedN2Geral >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN1Geral ^ (prejFiscaisDedN1Geral >>> 32));
        result = 29 * result + (int) (deducoesGeral ^ (deducoesGeral >>> 32));
        result = 29 * result + (int) (beneficiosFiscaisGeral ^ (beneficiosFiscaisGeral >>> 32));
        result = 29 * result + (int) (matColectavelGeral ^ (matColectavelGeral >>> 32));
        result = 29 * result + (int) (prejuizoFiscalRedTx ^ (prejuizoFiscalRedTx >>> 32));
        result = 29 * result + (int) (lucroTributavelRedTx ^ (lucroTributavelRedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN6RedTx ^ (prejFiscaisDedN6RedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN5RedTx ^ (prejFiscaisDedN5RedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN4RedTx ^ (prejFiscaisDedN4RedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN3RedTx ^ (prejFiscaisDedN3RedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN2RedTx ^ (prejFiscaisDedN2RedTx >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN1RedTx ^ (prejFiscaisDedN1RedTx >>> 32));
        result = 29 * result + (int) (deducoesPrejFiscDedRedTx ^ (deducoesPrejFiscDedRedTx >>> 32));
        result = 29 * result + (int) (beneficiosFiscaisRedTx ^ (beneficiosFiscaisRedTx >>> 32));
        result = 29 * result + (int) (materiaColectavelRedTx ^ (materiaColectavelRedTx >>> 32));
        result = 29 * result + (int) (prejuizoFiscalIsencao ^ (prejuizoFiscalIsencao >>> 32));
        result = 29 * result + (int) (lucroTributavelIsencao ^ (lucroTributavelIsencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN6Isencao ^ (prejFiscaisDedN6Isencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN5Isencao ^ (prejFiscaisDedN5Isencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN4Isencao ^ (prejFiscaisDedN4Isencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN3Isencao ^ (prejFiscaisDedN3Isencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN2Isencao ^ (prejFiscaisDedN2Isencao >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN1Isencao ^ (prejFiscaisDedN1Isencao >>> 32));
        result = 29 * result + (int) (deducoesPrejFiscDedIsencao ^ (deducoesPrejFiscDedIsencao >>> 32));
        result = 29 * result + (int) (beneficiosFiscaisIsencao ^ (beneficiosFiscaisIsencao >>> 32));
        result = 29 * result + (int) (materiaColectavelIsencao ^ (materiaColectavelIsencao >>> 32));
        result = 29 * result + (int) (acrescMatColectavel ^ (acrescMatColectavel >>> 32));
        result = 29 * result + (int) (matColectavelTotal ^ (matColectavelTotal >>> 32));
        result = 29 * result + (int) (somaAlgebrica ^ (somaAlgebrica >>> 32));
        result = 29 * result + (int) (lucrosDistribuidos ^ (lucrosDistribuidos >>> 32));
        result = 29 * result + (int) (valorLiquido ^ (valorLiquido >>> 32));
        result = 29 * result + (int) (lucroTributavelSimpl ^ (lucroTributavelSimpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN6Simpl ^ (prejFiscaisDedN6Simpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN5Simpl ^ (prejFiscaisDedN5Simpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN4Simpl ^ (prejFiscaisDedN4Simpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN3Simpl ^ (prejFiscaisDedN3Simpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN2Simpl ^ (prejFiscaisDedN2Simpl >>> 32));
        result = 29 * result + (int) (prejFiscaisDedN1Simpl ^ (prejFiscaisDedN1Simpl >>> 32));
        result = 29 * result + (int) (deducoesPrejFiscDedSimpl ^ (deducoesPrejFiscDedSimpl >>> 32));
        result = 29 * result + (int) (beneficiosFiscaisSimpl ^ (beneficiosFiscaisSimpl >>> 32));
        result = 29 * result + (int) (materiaColectavelSimpl ^ (materiaColectavelSimpl >>> 32));
        return result;
    }

    public void addError(ValidationMessage item) {
        // The list is created on the first add, so getItems returns null until then.
        if (items == null) {
            items = new ArrayList();
        }
        items.add(item);
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public List getItems() {
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public List toList() {
        return null;
    }

    public String getName() {
        return "Quadro 9";
    }
}
