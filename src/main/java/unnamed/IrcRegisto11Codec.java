/*
 * Converts record type 11 of a fixed-width file to and from the numeric fields held in a
 * SectionBundle. The bundle has two parts: three fields sit in declaration, guarded by has* flags,
 * and eleven sit in value, guarded by *Set flags. parseRecord reads sixteen fields in a fixed
 * order of widths, and each numeric field goes through its string setter, which validates it
 * before storing it in the bundle. formatRecord walks the same sixteen fields in the same order
 * and with the same widths, reading them back through the getters. The widths add up to 171
 * characters (2 + 12×4 + 3 + 12×3 + 14 + 12×5 + 8), so any width change must be made in both
 * methods.
 */
package unnamed;

import java.util.Map;

/**
 * Keeps no fields of its own; every value read or written lives in the SectionBundle passed to
 * each call.
 */
public class IrcRegisto11Codec {

    /**
     * This constant is written first by formatRecord, and it is the only non-empty value
     * setRecordType accepts.
     */
    public String getRecordType() {
        return "11";
    }

    /**
     * Reads from the declaration part of the bundle and returns 0 when hasEncargosViaturasN3 is
     * clear, so from the result alone an unset field cannot be told apart from a stored zero.
     */
    public long getEncargosViaturasN3(SectionBundle pBundle) {
        if (pBundle.declaration.hasEncargosViaturasN3) {
            return pBundle.declaration.getEncargosViaturasN3();
        }
        return 0;
    }

    /**
     * Same pattern as getEncargosViaturasN3, guarded by hasEncargosViaturasN4 in the declaration
     * part.
     */
    public long getEncargosViaturasN4(SectionBundle pBundle) {
        if (pBundle.declaration.hasEncargosViaturasN4) {
            return pBundle.declaration.getEncargosViaturasN4();
        }
        return 0;
    }

    /**
     * Third and last getter backed by the declaration part; the getters below read from the value
     * part instead.
     */
    public long getDespesasRepresentacao(SectionBundle pBundle) {
        if (pBundle.declaration.hasDespesasRepresentacao) {
            return pBundle.declaration.getDespesasRepresentacao();
        }
        return 0;
    }

    /**
     * From here on, each getter checks a *Set flag on pBundle.value and falls back to 0;
     * formatRecord tests the same flag before calling, so that fallback is never reached there.
     */
    public long getImpostoTxNormal(SectionBundle pBundle) {
        if (pBundle.value.impostoTxNormalSet) {
            return pBundle.value.getImpostoTxNormal();
        }
        return 0;
    }

    /**
     * Returns a short because the field is only 3 characters wide and setImpostoTxReduzidaTx
     * parses it with Short.parseShort.
     */
    public short getImpostoTxReduzidaTx(SectionBundle pBundle) {
        if (pBundle.value.impostoTxReduzidaTxSet) {
            return pBundle.value.getImpostoTxReduzidaTx();
        }
        return 0;
    }

    public long getImpostoTxReduzida(SectionBundle pBundle) {
        if (pBundle.value.impostoTxReduzidaSet) {
            return pBundle.value.getImpostoTxReduzida();
        }
        return 0;
    }

    public long getImpostoTxRegAutAcores(SectionBundle pBundle) {
        if (pBundle.value.impostoTxRegAutAcoresSet) {
            return pBundle.value.getImpostoTxRegAutAcores();
        }
        return 0;
    }

    public long getImpostoTxRegAutMadeira(SectionBundle pBundle) {
        if (pBundle.value.impostoTxRegAutMadeiraSet) {
            return pBundle.value.getImpostoTxRegAutMadeira();
        }
        return 0;
    }

    /**
     * Backs the widest numeric field of the record, 14 characters, where every other numeric field
     * except the 3-character rate is 12.
     */
    public long getColecta(SectionBundle pBundle) {
        if (pBundle.value.colectaSet) {
            return pBundle.value.getColecta();
        }
        return 0;
    }

    public long getDeducoesDuplaTribEco(SectionBundle pBundle) {
        if (pBundle.value.deducoesDuplaTribEcoSet) {
            return pBundle.value.getDeducoesDuplaTribEco();
        }
        return 0;
    }

    public long getDeducoesDuplaTribInt(SectionBundle pBundle) {
        if (pBundle.value.deducoesDuplaTribIntSet) {
            return pBundle.value.getDeducoesDuplaTribInt();
        }
        return 0;
    }

    public long getDeducoesCA(SectionBundle pBundle) {
        if (pBundle.value.deducoesCASet) {
            return pBundle.value.getDeducoesCA();
        }
        return 0;
    }

    public long getDeducoesBenefFiscais(SectionBundle pBundle) {
        if (pBundle.value.deducoesBenefFiscaisSet) {
            return pBundle.value.getDeducoesBenefFiscais();
        }
        return 0;
    }

    public long getDeducoesPagEspConta(SectionBundle pBundle) {
        if (pBundle.value.deducoesPagEspContaSet) {
            return pBundle.value.getDeducoesPagEspConta();
        }
        return 0;
    }

    /**
     * formatRecord writes this into the last 8 positions; parseRecord instead compares the
     * incoming filler with padRight("", 8).
     */
    public String getFiller() {
        return StringUtils.padRight(null, 8);
    }

    /**
     * Validates without storing anything: null or empty returns quietly, and that is how
     * parseRecord handles a blank type field.
     */
    public void setRecordType(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("11")) {
            return;
        }
        // Any other value, such as "12", throws with the message "tipoRegisto tem valor fixo = 11
        // diferente do que se tentou atribuir: 12".
        final StringBuffer sb = new StringBuffer();
        sb.append("tipoRegisto tem valor fixo = ");
        sb.append("11");
        sb.append(" diferente do que se tentou atribuir: ");
        sb.append(value);
        throw new RecordException(sb.toString());
    }

    /**
     * Null means the field was blank: the method returns and leaves the bundle as it was, so an
     * earlier value and its flag survive. RecordException is thrown without a throws clause, so it
     * must be an unchecked exception.
     */
    public void setEncargosViaturasN3(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        // The signed check runs only after the unsigned check fails. It picks the three-argument
        // RecordException that carries the record and field names; any other invalid text gets a
        // plain message.
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "encargosViaturas_n3 - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "encargosViaturas_n3");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("encargosViaturas_n3");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        // The input is at most 12 characters, so at most 999,999,999,999, which fits easily in a
        // long.
        pBundle.declaration.setEncargosViaturasN3(Long.parseLong(value));
        return;
    }

    /**
     * Same validation as setEncargosViaturasN3, stored in the declaration part through
     * setEncargosViaturasN4.
     */
    public void setEncargosViaturasN4(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "encargosViaturas_n4 - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "encargosViaturas_n4");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("encargosViaturas_n4");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        // This target must match the hasEncargosViaturasN4 flag that getEncargosViaturasN4 and
        // formatRecord check.
        pBundle.declaration.setEncargosViaturasN4(Long.parseLong(value));
        return;
    }

    /**
     * Last setter that writes to the declaration part; the setters after it write to
     * pBundle.value.
     */
    public void setDespesasRepresentacao(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "despesasRepresentacao - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "despesasRepresentacao");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("despesasRepresentacao");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.declaration.setDespesasRepresentacao(Long.parseLong(value));
        return;
    }

    /**
     * Same validation chain, but the parsed long goes into the value part, whose
     * impostoTxNormalSet flag formatRecord reads.
     */
    public void setImpostoTxNormal(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "impostoTxNormal - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "impostoTxNormal");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("impostoTxNormal");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setImpostoTxNormal(Long.parseLong(value));
        return;
    }

    /**
     * The only setter that parses a short: the field is 3 characters wide, so its largest value,
     * 999, stays well within the short range of 32767.
     */
    public void setImpostoTxReduzidaTx(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "impostoTxReduzida_Tx");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("impostoTxReduzida_Tx");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        // A change to the field width here would also need a matching change to the reader width
        // in parseRecord and the writer width in formatRecord.
        pBundle.value.setImpostoTxReduzidaTx(Short.parseShort(value));
        return;
    }

    /**
     * Unsigned 12-character amount stored through setImpostoTxReduzida, paired with the
     * 3-character value handled just above.
     */
    public void setImpostoTxReduzida(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "impostoTxReduzida - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "impostoTxReduzida");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("impostoTxReduzida");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setImpostoTxReduzida(Long.parseLong(value));
        return;
    }

    /**
     * Same checks; an error message names impostoTxRegAutAcores, both in its text and in the
     * field-name argument.
     */
    public void setImpostoTxRegAutAcores(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "impostoTxRegAutAcores");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("impostoTxRegAutAcores");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setImpostoTxRegAutAcores(Long.parseLong(value));
        return;
    }

    /**
     * Same checks, stored in the value part through setImpostoTxRegAutMadeira.
     */
    public void setImpostoTxRegAutMadeira(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "impostoTxRegAutMadeira");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("impostoTxRegAutMadeira");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setImpostoTxRegAutMadeira(Long.parseLong(value));
        return;
    }

    /**
     * Receives the 14-character field; its largest value, 99,999,999,999,999, still fits in a
     * long.
     */
    public void setColecta(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "colecta - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "colecta");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("colecta");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        // The value is stored unchanged; formatRecord writes it back at width 14.
        pBundle.value.setColecta(Long.parseLong(value));
        return;
    }

    /**
     * First of five deduction setters that share the same validation and each store a long in the
     * value part.
     */
    public void setDeducoesDuplaTribEco(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "deducoes_DuplaTribEco - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "deducoes_DuplaTribEco");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("deducoes_DuplaTribEco");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setDeducoesDuplaTribEco(Long.parseLong(value));
        return;
    }

    /**
     * Same checks; a failure names deducoes_DuplaTribInt.
     */
    public void setDeducoesDuplaTribInt(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "deducoes_DuplaTribInt");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("deducoes_DuplaTribInt");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setDeducoesDuplaTribInt(Long.parseLong(value));
        return;
    }

    /**
     * Same checks; a failure names deducoes_CA.
     */
    public void setDeducoesCA(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "deducoes_CA - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "deducoes_CA");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("deducoes_CA");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setDeducoesCA(Long.parseLong(value));
        return;
    }

    /**
     * Same checks; a failure names deducoes_BenefFiscais.
     */
    public void setDeducoesBenefFiscais(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "deducoes_BenefFiscais");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("deducoes_BenefFiscais");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setDeducoesBenefFiscais(Long.parseLong(value));
        return;
    }

    /**
     * Last numeric setter; parseRecord calls it just before it checks the filler.
     */
    public void setDeducoesPagEspConta(String value, SectionBundle pBundle) {
        if (value == null) {
            return;
        }
        if (!StringUtils.isUnsignedNumber(value)) {
            if (StringUtils.isSignedNumber(value)) {
                throw new RecordException(
                        "deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal",
                        "IRCFileRegisto11", "deducoes_PagEspConta");
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("deducoes_PagEspConta");
            sb.append(" contém um número inválido:");
            sb.append(value);
            throw new RecordException(sb.toString());
        }
        pBundle.value.setDeducoesPagEspConta(Long.parseLong(value));
        return;
    }

    /**
     * Reads the fields strictly in record order, since each read takes the next slice of its width
     * from reader. Any failure inside is rewrapped as a RecordException that names the field
     * position. fileHdr is not used here.
     */
    public void parseRecord(FieldReader reader, SectionBundle pBundle, Map fileHdr) {
        // Counts the field being processed, from 1 (record type) to 16 (filler), so the error
        // message can say which position failed.
        int i = 0;

        try {
            i = i + 1;
            String value_recordType = reader.read(2);
            // Only the record type uses StringUtils.isBlank; the numeric fields below use
            // BlankChecks.isBlank.
            if (!StringUtils.isBlank(value_recordType)) {
                this.setRecordType(value_recordType);
            } else {
                // Passing null is a no-op in setRecordType, so a blank type field is accepted
                // rather than rejected.
                this.setRecordType(null);
            }

            i = i + 1;
            String value_encargosViaturasN3 = reader.read(12);
            // A blank field goes to the setter as null, which leaves the bundle unchanged rather
            // than storing zero.
            if (!BlankChecks.isBlank(value_encargosViaturasN3)) {
                this.setEncargosViaturasN3(value_encargosViaturasN3, pBundle);
            } else {
                this.setEncargosViaturasN3(null, pBundle);
            }

            i = i + 1;
            String value_encargosViaturasN4 = reader.read(12);
            if (!BlankChecks.isBlank(value_encargosViaturasN4)) {
                this.setEncargosViaturasN4(value_encargosViaturasN4, pBundle);
            } else {
                this.setEncargosViaturasN4(null, pBundle);
            }

            i = i + 1;
            String value_despesasRepresentacao = reader.read(12);
            if (!BlankChecks.isBlank(value_despesasRepresentacao)) {
                this.setDespesasRepresentacao(value_despesasRepresentacao, pBundle);
            } else {
                this.setDespesasRepresentacao(null, pBundle);
            }

            i = i + 1;
            String value_impostoTxNormal = reader.read(12);
            if (!BlankChecks.isBlank(value_impostoTxNormal)) {
                this.setImpostoTxNormal(value_impostoTxNormal, pBundle);
            } else {
                this.setImpostoTxNormal(null, pBundle);
            }

            i = i + 1;
            // Only 3 characters here, for the field parsed as a short, where neighbouring numeric
            // fields are 12.
            String value_impostoTxReduzidaTx = reader.read(3);
            if (!BlankChecks.isBlank(value_impostoTxReduzidaTx)) {
                this.setImpostoTxReduzidaTx(value_impostoTxReduzidaTx, pBundle);
            } else {
                this.setImpostoTxReduzidaTx(null, pBundle);
            }

            i = i + 1;
            String value_impostoTxReduzida = reader.read(12);
            if (!BlankChecks.isBlank(value_impostoTxReduzida)) {
                this.setImpostoTxReduzida(value_impostoTxReduzida, pBundle);
            } else {
                this.setImpostoTxReduzida(null, pBundle);
            }

            i = i + 1;
            String value_impostoTxRegAutAcores = reader.read(12);
            if (!BlankChecks.isBlank(value_impostoTxRegAutAcores)) {
                this.setImpostoTxRegAutAcores(value_impostoTxRegAutAcores, pBundle);
            } else {
                this.setImpostoTxRegAutAcores(null, pBundle);
            }

            i = i + 1;
            String value_impostoTxRegAutMadeira = reader.read(12);
            if (!BlankChecks.isBlank(value_impostoTxRegAutMadeira)) {
                this.setImpostoTxRegAutMadeira(value_impostoTxRegAutMadeira, pBundle);
            } else {
                this.setImpostoTxRegAutMadeira(null, pBundle);
            }

            i = i + 1;
            // 14 characters for colecta; reading 12 here would shift every later field by two
            // positions.
            String value_colecta = reader.read(14);
            if (!BlankChecks.isBlank(value_colecta)) {
                this.setColecta(value_colecta, pBundle);
            } else {
                this.setColecta(null, pBundle);
            }

            i = i + 1;
            String value_deducoesDuplaTribEco = reader.read(12);
            if (!BlankChecks.isBlank(value_deducoesDuplaTribEco)) {
                this.setDeducoesDuplaTribEco(value_deducoesDuplaTribEco,
                        pBundle);
            } else {
                this.setDeducoesDuplaTribEco(null, pBundle);
            }

            i = i + 1;
            String value_deducoesDuplaTribInt = reader.read(12);
            if (!BlankChecks.isBlank(value_deducoesDuplaTribInt)) {
                this.setDeducoesDuplaTribInt(value_deducoesDuplaTribInt,
                        pBundle);
            } else {
                this.setDeducoesDuplaTribInt(null, pBundle);
            }

            i = i + 1;
            String value_deducoesCA = reader.read(12);
            if (!BlankChecks.isBlank(value_deducoesCA)) {
                this.setDeducoesCA(value_deducoesCA, pBundle);
            } else {
                this.setDeducoesCA(null, pBundle);
            }

            i = i + 1;
            String value_deducoesBenefFiscais = reader.read(12);
            if (!BlankChecks.isBlank(value_deducoesBenefFiscais)) {
                this.setDeducoesBenefFiscais(value_deducoesBenefFiscais,
                        pBundle);
            } else {
                this.setDeducoesBenefFiscais(null, pBundle);
            }

            i = i + 1;
            String value_deducoesPagEspConta = reader.read(12);
            if (!BlankChecks.isBlank(value_deducoesPagEspConta)) {
                this.setDeducoesPagEspConta(value_deducoesPagEspConta,
                        pBundle);
            } else {
                this.setDeducoesPagEspConta(null, pBundle);
            }

            i = i + 1;
            String value_filler = reader.read(8);
            // The filler must match padRight("", 8) exactly; the plain Exception thrown on a
            // mismatch is caught just below and becomes a RecordException for field 16.
            if (!StringUtils.padRight("", 8).equals(value_filler)) {
                throw new Exception("Filler errado.");
            }
        } catch (Exception e) {
            // Falls back to toString when the message is null, so the wrapped text is never blank.
            // Example: a bad rate field gives "Error parsing field '6' in record
            // 'IRCFileRegisto11' : ...".
            String exceptionMessage = e.getMessage() != null ? e.getMessage()
                    : e.toString();
            final StringBuffer sb = new StringBuffer();
            sb.append("Error parsing field '");
            sb.append(i);
            sb.append("' in record '");
            sb.append("IRCFileRegisto11");
            sb.append("' : ");
            sb.append(exceptionMessage);
            throw new RecordException(sb.toString());
        }
    }

    /**
     * Emits the sixteen fields in the same order and at the same widths that parseRecord reads, so
     * its output lines up with the parser's layout. fileHdr is not used here.
     */
    public void formatRecord(FixedWidthWriter writer, SectionBundle pBundle,
                             Map fileHdr) {
        // Same position counter as in parseRecord, reported as "Error constructing string [n]"
        // when a write fails.
        int i = 0;
        try {
            i = i + 1;
            writer.writeLeft(getRecordType(), 2);
            i = i + 1;
            if (pBundle.declaration.hasEncargosViaturasN3) {
                // Math.abs writes the magnitude only, so a negative value set elsewhere in the
                // bundle comes out without its sign.
                writer.writeNumber(Math.abs(getEncargosViaturasN3(pBundle)), 12);
            } else {
                // An unset field is written as writeZeroPadded of an empty string at the field
                // width, not by calling the getter, whose 0 fallback is therefore bypassed.
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.declaration.hasEncargosViaturasN4) {
                writer.writeNumber(Math.abs(getEncargosViaturasN4(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.declaration.hasDespesasRepresentacao) {
                writer.writeNumber(Math.abs(getDespesasRepresentacao(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.impostoTxNormalSet) {
                writer.writeNumber(Math.abs(getImpostoTxNormal(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.impostoTxReduzidaTxSet) {
                // Width 3 matches the read width for this field in parseRecord.
                writer.writeNumber(Math.abs(getImpostoTxReduzidaTx(pBundle)), 3);
            } else {
                writer.writeZeroPadded("", 3);
            }

            i = i + 1;
            if (pBundle.value.impostoTxReduzidaSet) {
                writer.writeNumber(Math.abs(getImpostoTxReduzida(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.impostoTxRegAutAcoresSet) {
                writer.writeNumber(Math.abs(getImpostoTxRegAutAcores(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.impostoTxRegAutMadeiraSet) {
                writer.writeNumber(Math.abs(getImpostoTxRegAutMadeira(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.colectaSet) {
                // The one 14-character numeric field, matching the reader width for colecta.
                writer.writeNumber(Math.abs(getColecta(pBundle)), 14);
            } else {
                writer.writeZeroPadded("", 14);
            }

            i = i + 1;
            if (pBundle.value.deducoesDuplaTribEcoSet) {
                writer.writeNumber(Math.abs(getDeducoesDuplaTribEco(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.deducoesDuplaTribIntSet) {
                writer.writeNumber(Math.abs(getDeducoesDuplaTribInt(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.deducoesCASet) {
                writer.writeNumber(Math.abs(getDeducoesCA(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.deducoesBenefFiscaisSet) {
                writer.writeNumber(Math.abs(getDeducoesBenefFiscais(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            if (pBundle.value.deducoesPagEspContaSet) {
                writer.writeNumber(Math.abs(getDeducoesPagEspConta(pBundle)), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }

            i = i + 1;
            // Filler text comes from getFiller, which pads null rather than the empty string used
            // in the parse-time comparison.
            writer.writeLeft(getFiller(), 8);
        } catch (Exception e) {
            // Unlike parseRecord, this uses e.toString(), so the exception class name always
            // appears in the message.
            final StringBuffer sb = new StringBuffer();
            sb.append("Error constructing string [");
            sb.append(i);
            sb.append("]: ");
            sb.append(e.toString());
            throw new RecordException(sb.toString());
        }
    }

}
