/*
 * Maps one fixed-width record of type "04", 171 characters long, to and from the numeric fields
 * held in a SectionBundle's bank object. parseRecord pulls each field from a FieldReader in
 * position order and hands its text to the matching setter, which validates it and stores a long
 * in sc.bank. writeRecord does the reverse: it asks the bank whether each field is present and
 * writes a sign, a number or padding of the same width. The getters read the bank but return 0 for
 * an absent field. Two fields carry a leading sign character, the other ten are unsigned, and a
 * 21-character filler closes the record.
 */
package unnamed;

import java.util.Map;

public class IrcFileRecord04 {
    /**
     * Fixed two-character record type; setRecordType compares incoming text against it and
     * writeRecord emits it as the first field.
     */
    public String getRecordType() {
        return "04";
    }

    /**
     * Each getter below follows the same rule: the bank's value when its has-flag is set,
     * otherwise 0, so an absent field and a stored zero look alike to callers. writeRecord
     * therefore tests the flag itself before choosing between a number and padding.
     */
    public long getResLiquidoExercicio(SectionBundle sc) {
        if (sc.bank.hasResLiquidoExercicio) {
            return sc.bank.getResLiquidoExercicio();
        } else {
            return 0;
        }
    }

    public long getVarPatPosNaoReflectidas(SectionBundle sc) {
        if (sc.bank.hasVarPatPosNaoReflectidas) {
            return sc.bank.getVarPatPosNaoReflectidas();
        } else {
            return 0;
        }
    }

    public long getVarPatNegNaoReflectidas(SectionBundle sc) {
        if (sc.bank.hasVarPatNegNaoReflectidas) {
            return sc.bank.getVarPatNegNaoReflectidas();
        } else {
            return 0;
        }
    }

    /**
     * Wider than the other amounts: soma204 is read as 15 characters, a sign plus 14 digits.
     */
    public long getSoma204(SectionBundle sc) {
        if (sc.bank.hasSoma204) {
            return sc.bank.getSoma204();
        } else {
            return 0;
        }
    }

    public long getArtigo6(SectionBundle sc) {
        if (sc.bank.hasArtigo6) {
            return sc.bank.getArtigo6();
        } else {
            return 0;
        }
    }

    public long getPremiosSeguro(SectionBundle sc) {
        if (sc.bank.hasPremiosSeguro) {
            return sc.bank.getPremiosSeguro();
        } else {
            return 0;
        }
    }

    public long getReintegracoes(SectionBundle sc) {
        if (sc.bank.hasReintegracoes) {
            return sc.bank.getReintegracoes();
        } else {
            return 0;
        }
    }

    public long getProvisoes(SectionBundle sc) {
        if (sc.bank.hasProvisoes) {
            return sc.bank.getProvisoes();
        } else {
            return 0;
        }
    }

    public long getRealizacoes(SectionBundle sc) {
        if (sc.bank.hasRealizacoes) {
            return sc.bank.getRealizacoes();
        } else {
            return 0;
        }
    }

    public long getDonativos(SectionBundle sc) {
        if (sc.bank.hasDonativos) {
            return sc.bank.getDonativos();
        } else {
            return 0;
        }
    }

    public long getIRCeOutros(SectionBundle sc) {
        if (sc.bank.hasIRCeOutros) {
            return sc.bank.getIRCeOutros();
        } else {
            return 0;
        }
    }

    public long getMultas(SectionBundle sc) {
        if (sc.bank.hasMultas) {
            return sc.bank.getMultas();
        } else {
            return 0;
        }
    }

    /**
     * Filler emitted at the end of every written record, 21 characters built by padRight from
     * null.
     */
    public String getFiller() {
        return StringUtils.padRight(null, 21);
    }

    // ****** Field Setters Section

    public void setRecordType(String recordType) {
        // Field Size: 2
        // Parse type: FIXED

        // Check for fixed values; an empty value is accepted

        if ((recordType != null) && (recordType.length() != 0) && (!recordType.equals(getRecordType()))) {
            // Null or empty input is accepted without effect, which is how parseRecord passes a
            // blank type; any other text must equal "04", so a line of another record type is
            // rejected here as field 1.
            throw new RecordException("tipoRegisto tem valor fixo = " + getRecordType()
                    + " diferente do que se tentou atribuir: " + recordType);
        }
    }

    /**
     * Signed 13-character field, received from parseRecord after its sign has been normalized: a
     * leading '+' is already removed, while a '-' is kept. A null value leaves the bank untouched.
     * Otherwise the text must pass isSignedNumber before Long.parseLong, and the parsed long goes
     * to the bank.
     */
    public void setResLiquidoExercicio(String v, SectionBundle sc) {
        // Field Size: 13, optional

        if (v != null) {
            if (!StringUtils.isSignedNumber(v))
                throw new RecordException("resLiquidoExercicio contém um número inválido:" + v);

            // Only text containing a minus sign goes through stripLeadingChar; positive text such
            // as "000000012345" reaches Long.parseLong as is, which accepts the leading zeros and
            // yields 12345.
            if (v.indexOf('-') != -1) {
                v = StringUtils.stripLeadingChar(v, '0');
            }

            long l = Long.parseLong(v);
            sc.bank.setResLiquidoExercicio(l);
        }
    }

    /**
     * Unsigned 12-character field. Null leaves the bank unchanged; otherwise the text is parsed as
     * a long and stored. The same shape repeats in every unsigned setter below.
     */
    public void setVarPatPosNaoReflectidas(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            // On failure the second test only picks the message. Text that would be valid with a
            // sign, such as "-12", gets the signed-value-in-unsigned-field error naming the record
            // and field, while anything else, such as "12a", gets the generic invalid-number
            // error.
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "varPatPosNaoReflectidas");
                else
                    throw new RecordException("varPatPosNaoReflectidas contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setVarPatPosNaoReflectidas(l);
        }
    }

    public void setVarPatNegNaoReflectidas(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "varPatNegNaoReflectidas");
                else
                    throw new RecordException("varPatNegNaoReflectidas contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setVarPatNegNaoReflectidas(l);
        }
    }

    /**
     * Same handling as setResLiquidoExercicio, for the 15-character signed field.
     */
    public void setSoma204(String v, SectionBundle sc) {
        // Field Size: 15, optional

        if (v != null) {
            if (!StringUtils.isSignedNumber(v))
                throw new RecordException("soma204 contém um número inválido:" + v);

            if (v.indexOf('-') != -1) {
                v = StringUtils.stripLeadingChar(v, '0');
            }

            long l = Long.parseLong(v);
            sc.bank.setSoma204(l);
        }
    }

    public void setArtigo6(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("artigo6 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "artigo6");
                else
                    throw new RecordException("artigo6 contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setArtigo6(l);
        }
    }

    public void setPremiosSeguro(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("premiosSeguro - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "premiosSeguro");
                else
                    throw new RecordException("premiosSeguro contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setPremiosSeguro(l);
        }
    }

    public void setReintegracoes(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("reintegracoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "reintegracoes");
                else
                    throw new RecordException("reintegracoes contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setReintegracoes(l);
        }
    }

    public void setProvisoes(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("provisoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "provisoes");
                else
                    throw new RecordException("provisoes contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setProvisoes(l);
        }
    }

    public void setRealizacoes(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("realizacoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "realizacoes");
                else
                    throw new RecordException("realizacoes contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setRealizacoes(l);
        }
    }

    public void setDonativos(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("donativos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "donativos");
                else
                    throw new RecordException("donativos contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setDonativos(l);
        }
    }

    public void setIRCeOutros(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("IRCeOutros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "IRCeOutros");
                else
                    throw new RecordException("iRCeOutros contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setIRCeOutros(l);
        }
    }

    public void setMultas(String v, SectionBundle sc) {
        // Field Size: 12, optional

        if (v != null) {
            if (!StringUtils.isUnsignedNumber(v)) {
                if (StringUtils.isSignedNumber(v))
                    throw new RecordException("multas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto04", "multas");
                else
                    throw new RecordException("multas contém um número inválido:" + v);
            }

            long l = Long.parseLong(v);
            sc.bank.setMultas(l);
        }
    }

    // ****** Parser Section
    public void parseRecord(FieldReader ldr, SectionBundle sc, Map nameSpace) {
        // 1-based index of the field being processed, incremented before each read so the catch
        // block can report which field failed; an error in soma204, for instance, is reported as
        // field 5.
        int fieldNumber = 0;

        try {
            String currentField;

            // Field: recordType
            // FieldPos: 1, FieldSize: 2

            fieldNumber++;
            // Each read consumes the next characters of the record, so the order and widths of
            // these reads fix every field's position; changing one width shifts all later fields.
            currentField = ldr.read(2);

            // A blank type becomes null, which setRecordType accepts.
            if (!StringUtils.isBlank(currentField)) {
                setRecordType(currentField);
            } else {
                setRecordType(null);
            }

            // Field: resLiquidoExercicio
            // FieldPos: 3, FieldSize: 13, optional

            fieldNumber++;
            currentField = ldr.read(13);
            // Normalizes the leading sign of a signed field: "+000000012345" becomes
            // "000000012345". For a minus, stripLeadingChar runs on every character between the
            // sign and the last one, and the last character is appended back unchanged, so it
            // always survives the strip. Any other first character, a space or digit included,
            // raises the unsigned-value-in-signed-field error. An empty string fails at charAt(0).
            // Both are caught below and wrapped with the field number.
            if (currentField != null) {
                if (currentField.charAt(0) == '+')
                    currentField = currentField.substring(1, currentField.length());
                else if (currentField.charAt(0) == '-')
                    currentField = "-" + StringUtils.stripLeadingChar(currentField.substring(1, currentField.length() - 1), '0') + currentField.charAt(currentField.length() - 1);
                else
                    throw new RecordException(
                            "resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!",
                            "IRCFileRegisto04", "resLiquidoExercicio");
            }

            // Whatever survives normalization goes to the setter, which checks it again with
            // isSignedNumber; blank text is passed as null, so the bank is left as it was.
            if (!BlankChecks.isBlank(currentField)) {
                setResLiquidoExercicio(currentField, sc);
            } else {
                setResLiquidoExercicio(null, sc);
            }

            // Field: varPatPosNaoReflectidas
            // FieldPos: 16, FieldSize: 12, optional

            fieldNumber++;
            // Unsigned fields skip sign handling: the raw 12 characters go straight to the setter,
            // which rejects any sign.
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setVarPatPosNaoReflectidas(currentField, sc);
            } else {
                setVarPatPosNaoReflectidas(null, sc);
            }

            // Field: varPatNegNaoReflectidas
            // FieldPos: 28, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setVarPatNegNaoReflectidas(currentField, sc);
            } else {
                setVarPatNegNaoReflectidas(null, sc);
            }

            // Field: soma204
            // FieldPos: 40, FieldSize: 15, optional

            fieldNumber++;
            currentField = ldr.read(15);
            // Same sign normalization as resLiquidoExercicio, over 15 characters.
            if (currentField != null) {
                if (currentField.charAt(0) == '+')
                    currentField = currentField.substring(1, currentField.length());
                else if (currentField.charAt(0) == '-')
                    currentField = "-" + StringUtils.stripLeadingChar(currentField.substring(1, currentField.length() - 1), '0') + currentField.charAt(currentField.length() - 1);
                else
                    throw new RecordException(
                            "soma204 - Valor indicado sem sinal em campo com sinal!",
                            "IRCFileRegisto04", "soma204");
            }

            if (!BlankChecks.isBlank(currentField)) {
                setSoma204(currentField, sc);
            } else {
                setSoma204(null, sc);
            }

            // Field: artigo6
            // FieldPos: 55, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setArtigo6(currentField, sc);
            } else {
                setArtigo6(null, sc);
            }

            // Field: premiosSeguro
            // FieldPos: 67, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setPremiosSeguro(currentField, sc);
            } else {
                setPremiosSeguro(null, sc);
            }

            // Field: reintegracoes
            // FieldPos: 79, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setReintegracoes(currentField, sc);
            } else {
                setReintegracoes(null, sc);
            }

            // Field: provisoes
            // FieldPos: 91, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setProvisoes(currentField, sc);
            } else {
                setProvisoes(null, sc);
            }

            // Field: realizacoes
            // FieldPos: 103, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setRealizacoes(currentField, sc);
            } else {
                setRealizacoes(null, sc);
            }

            // Field: donativos
            // FieldPos: 115, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setDonativos(currentField, sc);
            } else {
                setDonativos(null, sc);
            }

            // Field: iRCeOutros
            // FieldPos: 127, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setIRCeOutros(currentField, sc);
            } else {
                setIRCeOutros(null, sc);
            }

            // Field: multas
            // FieldPos: 139, FieldSize: 12, optional

            fieldNumber++;
            currentField = ldr.read(12);

            if (!BlankChecks.isBlank(currentField)) {
                setMultas(currentField, sc);
            } else {
                setMultas(null, sc);
            }

            // Field: filler
            // FieldPos: 151, FieldSize: 21

            fieldNumber++;
            currentField = ldr.read(21);
            // look for fixed values

            String fillerFixedValue = StringUtils.padRight("", 21);
            // The filler must match exactly the 21-character value padRight builds from an empty
            // string; anything else in positions 151 to 171 fails the record.
            if (!fillerFixedValue.equals(currentField)) {
                throw new Exception("Filler errado.");
            }

        } catch (Exception e1) {
            // Some exceptions carry no message, so toString is used to keep at least the exception
            // class in the report.
            String msg = (e1.getMessage() != null) ? e1.getMessage() : e1.toString();
            // Every failure, including RecordExceptions thrown by the setters, is rethrown as one
            // RecordException that names the record and the field number, so the caller sees a
            // single exception type.
            throw new RecordException("Error parsing field '" + (fieldNumber) + "' in record 'IRCFileRegisto04' : " + msg);
        }
    }

    // *** Writer Section

    public void writeRecord(FixedWidthWriter wtr, SectionBundle sect, Map nameSpace) {
        // Counts fields the same way as parseRecord, for the error message in the catch block.
        int fieldNumber = 0;

        try {
            // Field: recordType
            // FieldPos: 1, FieldSize: 2

            fieldNumber++;
            // writeLeft is used for the two text fields, the type here and the filler at the end;
            // numeric fields go through writeNumber or writeZeroPadded.
            wtr.writeLeft(getRecordType(), 2);
            // Field: resLiquidoExercicio
            // FieldPos: 3, FieldSize: 13, optional

            fieldNumber++;
            // Tests the has-flag directly because getResLiquidoExercicio returns 0 for an absent
            // field. Zero and positive values get '+', negative ones '-'.
            if (sect.bank.hasResLiquidoExercicio) {
                if (getResLiquidoExercicio(sect) >= 0)
                    wtr.writeZeroPadded("+", 1);
                else
                    wtr.writeZeroPadded("-", 1);

                // The magnitude follows the sign in the remaining 12 positions; for -12345 the
                // sign written is '-' and writeNumber receives 12345.
                wtr.writeNumber(Math.abs(getResLiquidoExercicio(sect)), 12);
            } else {
                // An absent signed field is still written as a '+' followed by 12 positions from
                // writeZeroPadded, so the record keeps its 171-character layout.
                wtr.writeZeroPadded("+", 1);
                wtr.writeZeroPadded("", 12);
            }
            // Field: varPatPosNaoReflectidas
            // FieldPos: 16, FieldSize: 12, optional

            fieldNumber++;
            // Unsigned fields have no sign position: all 12 characters hold the absolute value,
            // and absent fields fall back to writeZeroPadded with an empty string.
            if (sect.bank.hasVarPatPosNaoReflectidas) {
                wtr.writeNumber(Math.abs(getVarPatPosNaoReflectidas(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: varPatNegNaoReflectidas
            // FieldPos: 28, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasVarPatNegNaoReflectidas) {
                wtr.writeNumber(Math.abs(getVarPatNegNaoReflectidas(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: soma204
            // FieldPos: 40, FieldSize: 15, optional

            fieldNumber++;
            if (sect.bank.hasSoma204) {
                if (getSoma204(sect) >= 0)
                    wtr.writeZeroPadded("+", 1);
                else
                    wtr.writeZeroPadded("-", 1);

                // soma204 gets one sign character and 14 digits, matching its 15-character read in
                // parseRecord.
                wtr.writeNumber(Math.abs(getSoma204(sect)), 14);
            } else {
                wtr.writeZeroPadded("+", 1);
                wtr.writeZeroPadded("", 14);
            }
            // Field: artigo6
            // FieldPos: 55, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasArtigo6) {
                wtr.writeNumber(Math.abs(getArtigo6(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: premiosSeguro
            // FieldPos: 67, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasPremiosSeguro) {
                wtr.writeNumber(Math.abs(getPremiosSeguro(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: reintegracoes
            // FieldPos: 79, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasReintegracoes) {
                wtr.writeNumber(Math.abs(getReintegracoes(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: provisoes
            // FieldPos: 91, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasProvisoes) {
                wtr.writeNumber(Math.abs(getProvisoes(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: realizacoes
            // FieldPos: 103, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasRealizacoes) {
                wtr.writeNumber(Math.abs(getRealizacoes(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: donativos
            // FieldPos: 115, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasDonativos) {
                wtr.writeNumber(Math.abs(getDonativos(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: iRCeOutros
            // FieldPos: 127, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasIRCeOutros) {
                wtr.writeNumber(Math.abs(getIRCeOutros(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: multas
            // FieldPos: 139, FieldSize: 12, optional

            fieldNumber++;
            if (sect.bank.hasMultas) {
                wtr.writeNumber(Math.abs(getMultas(sect)), 12);
            } else {
                wtr.writeZeroPadded("", 12);
            }
            // Field: filler
            // FieldPos: 151, FieldSize: 21

            fieldNumber++;
            // The filler closes the record at positions 151 to 171.
            wtr.writeLeft(getFiller(), 21);

        } catch (Exception e2) {
            // Write errors are wrapped with the failing field's number and the original
            // exception's text.
            throw new RecordException("Error constructing string [" + (fieldNumber) + "]: " + e2.toString());
        }

    }
}
