/*
 * Maps one fixed-width record of type 61 to and from the quadro3 section of an AnexoBRecord.
 * readRecord takes these fields from a FieldReader in a fixed order: a two-character type, ten
 * 12-character unsigned amounts, two 14-character amounts and a 21-character filler. Each
 * non-blank amount goes to a setter that checks it is digits only, parses it to a long and stores
 * it in quadro3. writeRecord walks the same fields in the same order. It writes each amount only
 * when its quadro3 set flag is true and zero-pads it otherwise. The codec holds no state; all
 * values live in the record passed to each call, and every failure comes out as a RecordException
 * that carries the field number.
 */
package unnamed;

import java.util.Map;

/**
 * Keeps no fields, so one instance can serve any number of records; every amount accessor takes
 * the target AnexoBRecord as an argument instead of holding one.
 */
public class IrcRecord61Codec {


    /***************************************************************************
     * Getters and Setters
     **************************************************************************/

    public String getRecordType() {
        // This constant is written in the first two columns of every output record, and it is the
        // only non-empty value setRecordType accepts.
        return "61";
    }

    /**
     * Returns 0 when vendasProdSet is false, so this value alone cannot tell an unset amount from
     * a stored zero; writeRecord tests the flag itself for that reason. This amount is record
     * field number 2, 12 characters wide.
     */
    public long getVendasProd(AnexoBRecord record) {
        if (record.quadro3.vendasProdSet) {
            return record.quadro3.getVendasProd();
        } else {
            return 0;
        }
    }

    /**
     * Same flag-or-zero rule as getVendasProd; prestServicos is field number 3, 12 characters
     * wide.
     */
    public long getPrestServicos(AnexoBRecord record) {
        if (record.quadro3.prestServicosSet) {
            return record.quadro3.getPrestServicos();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 4, 12 characters wide.
     */
    public long getPrestServicosHotelaria(AnexoBRecord record) {
        if (record.quadro3.prestServicosHotelariaSet) {
            return record.quadro3.getPrestServicosHotelaria();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 5, 12 characters wide.
     */
    public long getSubsidiosExploracao(AnexoBRecord record) {
        if (record.quadro3.subsidiosExploracaoSet) {
            return record.quadro3.getSubsidiosExploracao();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 6, the last of the five amounts that have no lucro
     * prefix.
     */
    public long getRestantesProveitos(AnexoBRecord record) {
        if (record.quadro3.restantesProveitosSet) {
            return record.quadro3.getRestantesProveitos();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 7, the first of the five lucro amounts, also 12
     * characters wide.
     */
    public long getLucroVendasMercadorias(AnexoBRecord record) {
        if (record.quadro3.lucroVendasMercadoriasSet) {
            return record.quadro3.getLucroVendasMercadorias();
        } else {
            return 0;
        }
    }

    public long getLucroPrestServicos(AnexoBRecord record) {
        if (record.quadro3.lucroPrestServicosSet) {
            return record.quadro3.getLucroPrestServicos();
        } else {
            return 0;
        }
    }


    /**
     * Flag-or-zero as above; field number 9.
     */
    public long getLucroPrestServicosHotelaria(AnexoBRecord record) {
        if (record.quadro3.lucroPrestServicosHotelariaSet) {
            return record.quadro3.getLucroPrestServicosHotelaria();
        } else {
            return 0;
        }
    }

    public long getLucroSubsidiosExploracao(AnexoBRecord record) {
        if (record.quadro3.lucroSubsidiosExploracaoSet) {
            return record.quadro3.getLucroSubsidiosExploracao();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 11, the last 12-character amount before the two wider
     * totals.
     */
    public long getLucroRestantesProveitos(AnexoBRecord record) {
        if (record.quadro3.lucroRestantesProveitosSet) {
            return record.quadro3.getLucroRestantesProveitos();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 12, one of the two 14-character columns.
     */
    public long getTotalProveitos(AnexoBRecord record) {
        if (record.quadro3.totalProveitosSet) {
            return record.quadro3.getTotalProveitos();
        } else {
            return 0;
        }
    }

    /**
     * Flag-or-zero as above; field number 13, the last amount before the filler.
     */
    public long getTotalLucroTributavel(AnexoBRecord record) {
        if (record.quadro3.totalLucroTributavelSet) {
            return record.quadro3.getTotalLucroTributavel();
        } else {
            return 0;
        }
    }

    /**
     * padRight with null reaches padString with padLength equal to totalSize, so this returns 21
     * spaces. That is the same string readRecord requires in the filler column.
     */
    public String getFiller() {
        return StringUtils.padRight(null, 21);
    }

    /**
     * Only validates and stores nothing, because the type is fixed. Null or empty is accepted so
     * that readRecord can pass null for a blank type column, and "61" is accepted. Anything else,
     * for example "62", throws.
     */
    public void setRecordType(String pRecordType) {
        if (pRecordType == null || pRecordType.length() == 0) {
            // ok
        } else if (pRecordType.equals("61")) {
            // ok
        } else {
            throw new RecordException("tipoRegisto tem valor fixo = 61 diferente do que se tentou atribuir: " + pRecordType);
        }
    }

    /**
     * A null argument leaves quadro3 untouched, set flag included, so a blank column keeps
     * whatever the record already held. A digits-only string is parsed and stored. A string that
     * fails the unsigned test but passes isSignedNumber, meaning one leading + or - followed by
     * digits, gets the sign-specific error with the record and field names. Anything else gets the
     * invalid-number error.
     */
    public void setVendasProd(String pVendasProd, AnexoBRecord record) {
        // Only assigned once the input has passed the unsigned check; the 0 itself is never
        // stored.
        long pVendasProdParsed = 0;
        if (pVendasProd != null) {
            if (StringUtils.isUnsignedNumber(pVendasProd)) {
                // The string is digits only here, so parseLong never sees a sign. A 12-digit value
                // such as 999999999999 fits easily in a long; a value above Long.MAX_VALUE would
                // throw NumberFormatException instead.
                pVendasProdParsed = Long.parseLong(pVendasProd);
                record.quadro3.setVendasProd(pVendasProdParsed);
            } else if (StringUtils.isSignedNumber(pVendasProd)) {
                throw new RecordException("vendasProd - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "vendasProd");
            } else {
                throw new RecordException("vendasProd cont\u00e9m um n\u00famero inv\u00e1lido:" + pVendasProd);
            }
        }
    }

    /**
     * Same null, unsigned, signed and invalid handling as setVendasProd; readRecord feeds it field
     * number 3.
     */
    public void setPrestServicos(String pPrestServicos, AnexoBRecord record) {
        long pPrestServicosParsed = 0;
        if (pPrestServicos != null) {
            if (StringUtils.isUnsignedNumber(pPrestServicos)) {
                pPrestServicosParsed = Long.parseLong(pPrestServicos);
                record.quadro3.setPrestServicos(pPrestServicosParsed);
            } else if (StringUtils.isSignedNumber(pPrestServicos)) {
                throw new RecordException("prestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "prestServicos");
            } else {
                throw new RecordException("prestServicos cont\u00e9m um n\u00famero inv\u00e1lido:" + pPrestServicos);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 4, also 12 characters wide.
     */
    public void setPrestServicosHotelaria(String pPrestServicosHotelaria, AnexoBRecord record) {
        long pPrestServicosHotelariaParsed = 0;
        if (pPrestServicosHotelaria != null) {
            if (StringUtils.isUnsignedNumber(pPrestServicosHotelaria)) {
                pPrestServicosHotelariaParsed = Long.parseLong(pPrestServicosHotelaria);
                record.quadro3.setPrestServicosHotelaria(pPrestServicosHotelariaParsed);
            } else if (StringUtils.isSignedNumber(pPrestServicosHotelaria)) {
                throw new RecordException("prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "prestServicosHotelaria");
            } else {
                throw new RecordException("prestServicosHotelaria cont\u00e9m um n\u00famero inv\u00e1lido:" + pPrestServicosHotelaria);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 5.
     */
    public void setSubsidiosExploracao(String pSubsidiosExploracao, AnexoBRecord record) {
        long pSubsidiosExploracaoParsed = 0;
        if (pSubsidiosExploracao != null) {
            if (StringUtils.isUnsignedNumber(pSubsidiosExploracao)) {
                pSubsidiosExploracaoParsed = Long.parseLong(pSubsidiosExploracao);
                record.quadro3.setSubsidiosExploracao(pSubsidiosExploracaoParsed);
            } else if (StringUtils.isSignedNumber(pSubsidiosExploracao)) {
                throw new RecordException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "subsidiosExploracao");
            } else {
                throw new RecordException("subsidiosExploracao cont\u00e9m um n\u00famero inv\u00e1lido:" + pSubsidiosExploracao);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 6.
     */
    public void setRestantesProveitos(String pRestantesProveitos, AnexoBRecord record) {
        long pRestantesProveitosParsed = 0;
        if (pRestantesProveitos != null) {
            if (StringUtils.isUnsignedNumber(pRestantesProveitos)) {
                pRestantesProveitosParsed = Long.parseLong(pRestantesProveitos);
                record.quadro3.setRestantesProveitos(pRestantesProveitosParsed);
            } else if (StringUtils.isSignedNumber(pRestantesProveitos)) {
                throw new RecordException("restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "restantesProveitos");
            } else {
                throw new RecordException("restantesProveitos cont\u00e9m um n\u00famero inv\u00e1lido:" + pRestantesProveitos);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 7.
     */
    public void setLucroVendasMercadorias(String pLucroVendasMercadorias, AnexoBRecord record) {
        long pLucroVendasMercadoriasParsed = 0;
        if (pLucroVendasMercadorias != null) {
            if (StringUtils.isUnsignedNumber(pLucroVendasMercadorias)) {
                pLucroVendasMercadoriasParsed = Long.parseLong(pLucroVendasMercadorias);
                record.quadro3.setLucroVendasMercadorias(pLucroVendasMercadoriasParsed);
            } else if (StringUtils.isSignedNumber(pLucroVendasMercadorias)) {
                throw new RecordException("lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroVendasMercadorias");
            } else {
                throw new RecordException("lucroVendasMercadorias cont\u00e9m um n\u00famero inv\u00e1lido:" + pLucroVendasMercadorias);
            }
        }
    }


    /**
     * Same handling as setVendasProd; readRecord feeds it field number 8.
     */
    public void setLucroPrestServicos(String pLucroPrestServicos, AnexoBRecord record) {
        long pLucroPrestServicosParsed = 0;
        if (pLucroPrestServicos != null) {
            if (StringUtils.isUnsignedNumber(pLucroPrestServicos)) {
                pLucroPrestServicosParsed = Long.parseLong(pLucroPrestServicos);
                record.quadro3.setLucroPrestServicos(pLucroPrestServicosParsed);
            } else if (StringUtils.isSignedNumber(pLucroPrestServicos)) {
                throw new RecordException("lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroPrestServicos");
            } else {
                throw new RecordException("lucroPrestServicos cont\u00e9m um n\u00famero inv\u00e1lido:" + pLucroPrestServicos);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 9.
     */
    public void setLucroPrestServicosHotelaria(String pLucroPrestServicosHotelaria, AnexoBRecord record) {
        long pLucroPrestServicosHotelariaParsed = 0;
        if (pLucroPrestServicosHotelaria != null) {
            if (StringUtils.isUnsignedNumber(pLucroPrestServicosHotelaria)) {
                pLucroPrestServicosHotelariaParsed = Long.parseLong(pLucroPrestServicosHotelaria);
                record.quadro3.setLucroPrestServicosHotelaria(pLucroPrestServicosHotelariaParsed);
            } else if (StringUtils.isSignedNumber(pLucroPrestServicosHotelaria)) {
                throw new RecordException("lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroPrestServicosHotelaria");
            } else {
                throw new RecordException("lucroPrestServicosHotelaria cont\u00e9m um n\u00famero inv\u00e1lido:" + pLucroPrestServicosHotelaria);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 10.
     */
    public void setLucroSubsidiosExploracao(String pLucroSubsidiosExploracao, AnexoBRecord record) {
        long pLucroSubsidiosExploracaoParsed = 0;
        if (pLucroSubsidiosExploracao != null) {
            if (StringUtils.isUnsignedNumber(pLucroSubsidiosExploracao)) {
                pLucroSubsidiosExploracaoParsed = Long.parseLong(pLucroSubsidiosExploracao);
                record.quadro3.setLucroSubsidiosExploracao(pLucroSubsidiosExploracaoParsed);
            } else if (StringUtils.isSignedNumber(pLucroSubsidiosExploracao)) {
                throw new RecordException("lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroSubsidiosExploracao");
            } else {
                throw new RecordException("lucroSubsidiosExploracao cont\u00e9m um n\u00famero inv\u00e1lido:" + pLucroSubsidiosExploracao);
            }
        }
    }

    /**
     * Same handling as setVendasProd; readRecord feeds it field number 11.
     */
    public void setLucroRestantesProveitos(String pLucroRestantesProveitos, AnexoBRecord record) {
        long pLucroRestantesProveitosParsed = 0;
        if (pLucroRestantesProveitos != null) {
            if (StringUtils.isUnsignedNumber(pLucroRestantesProveitos)) {
                pLucroRestantesProveitosParsed = Long.parseLong(pLucroRestantesProveitos);
                record.quadro3.setLucroRestantesProveitos(pLucroRestantesProveitosParsed);
            } else if (StringUtils.isSignedNumber(pLucroRestantesProveitos)) {
                throw new RecordException("lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroRestantesProveitos");
            } else {
                throw new RecordException("lucroRestantesProveitos cont\u00e9m um n\u00famero inv\u00e1lido:" + pLucroRestantesProveitos);
            }
        }
    }

    /**
     * Same handling as setVendasProd, but readRecord passes a 14-character column. The largest
     * such value, 99999999999999, still fits in a long.
     */
    public void setTotalProveitos(String pTotalProveitos, AnexoBRecord record) {
        long pTotalProveitosParsed = 0;
        if (pTotalProveitos != null) {
            if (StringUtils.isUnsignedNumber(pTotalProveitos)) {
                pTotalProveitosParsed = Long.parseLong(pTotalProveitos);
                record.quadro3.setTotalProveitos(pTotalProveitosParsed);
            } else if (StringUtils.isSignedNumber(pTotalProveitos)) {
                throw new RecordException("totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "totalProveitos");
            } else {
                throw new RecordException("totalProveitos cont\u00e9m um n\u00famero inv\u00e1lido:" + pTotalProveitos);
            }
        }
    }

    /**
     * Same handling as setTotalProveitos; readRecord feeds it field number 13, the last numeric
     * column.
     */
    public void setTotalLucroTributavel(String pTotalLucroTributavel, AnexoBRecord record) {
        long pTotalLucroTributavelParsed = 0;
        if (pTotalLucroTributavel != null) {
            if (StringUtils.isUnsignedNumber(pTotalLucroTributavel)) {
                pTotalLucroTributavelParsed = Long.parseLong(pTotalLucroTributavel);
                record.quadro3.setTotalLucroTributavel(pTotalLucroTributavelParsed);
            } else if (StringUtils.isSignedNumber(pTotalLucroTributavel)) {
                throw new RecordException("totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "totalLucroTributavel");
            } else {
                throw new RecordException("totalLucroTributavel cont\u00e9m um n\u00famero inv\u00e1lido:" + pTotalLucroTributavel);
            }
        }
    }


    /***************************************************************************
     * Record Parser
     **************************************************************************/
    public void readRecord(FieldReader reader, AnexoBRecord record, Map properties) {
        // Counts the field being processed so that the catch block can report it: tipoRegisto is
        // 1, vendasProd is 2 and the filler is 14.
        int fieldNumber = 0;
        try {
            String input;
            // tipoRegisto
            ++fieldNumber;
            // The widths read in order are 2, then ten of 12, then two of 14, then 21, which sum
            // to 171 characters per record.
            input = reader.read(2);
            // The type column uses StringUtils.isBlank, which treats null, empty or
            // whitespace-only-after-trim as blank, while the amounts use BlankChecks.isBlank. A
            // blank type is passed on as null, which setRecordType accepts.
            if (!StringUtils.isBlank(input)) {
                setRecordType(input);
            } else {
                setRecordType(null);
            }

            // vendasProd
            ++fieldNumber;
            input = reader.read(12);
            // A blank column becomes a null argument, which leaves the quadro3 value and flag as
            // they were instead of setting zero.
            if (!BlankChecks.isBlank(input)) {
                setVendasProd(input, record);
            } else {
                setVendasProd(null, record);
            }

            // prestServicos
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setPrestServicos(input, record);
            } else {
                setPrestServicos(null, record);
            }

            // prestServicosHotelaria
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setPrestServicosHotelaria(input, record);
            } else {
                setPrestServicosHotelaria(null, record);
            }

            // subsidiosExploracao
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setSubsidiosExploracao(input, record);
            } else {
                setSubsidiosExploracao(null, record);
            }

            // restantesProveitos
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setRestantesProveitos(input, record);
            } else {
                setRestantesProveitos(null, record);
            }

            // lucroVendasMercadorias
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setLucroVendasMercadorias(input, record);
            } else {
                setLucroVendasMercadorias(null, record);
            }

            // lucroPrestServicos
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setLucroPrestServicos(input, record);
            } else {
                setLucroPrestServicos(null, record);
            }

            // lucroPrestServicosHotelaria
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setLucroPrestServicosHotelaria(input, record);
            } else {
                setLucroPrestServicosHotelaria(null, record);
            }

            // lucroSubsidiosExploracao
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setLucroSubsidiosExploracao(input, record);
            } else {
                setLucroSubsidiosExploracao(null, record);
            }

            // lucroRestantesProveitos
            ++fieldNumber;
            input = reader.read(12);
            if (!BlankChecks.isBlank(input)) {
                setLucroRestantesProveitos(input, record);
            } else {
                setLucroRestantesProveitos(null, record);
            }

            // totalProveitos
            ++fieldNumber;
            // The two totals are 14 characters wide, two more than each of the ten amounts before
            // them.
            input = reader.read(14);
            if (!BlankChecks.isBlank(input)) {
                setTotalProveitos(input, record);
            } else {
                setTotalProveitos(null, record);
            }

            // totalLucroTributavel
            ++fieldNumber;
            input = reader.read(14);
            if (!BlankChecks.isBlank(input)) {
                setTotalLucroTributavel(input, record);
            } else {
                setTotalLucroTributavel(null, record);
            }

            // fillerField
            ++fieldNumber;
            input = reader.read(21);
            // The filler must equal exactly 21 spaces. A shorter string, a non-space character or
            // a null read all fail equals and raise the error.
            if (!StringUtils.padRight("", 21).equals(input)) {
                // A plain Exception is enough because the catch below turns it into a
                // RecordException that carries the field number, 14 here.
                throw new Exception("Filler errado.");
            }
        } catch (Exception ex) {
            // An exception created without a message returns null from getMessage, so toString
            // supplies at least the exception class name.
            String message = (ex.getMessage() != null) ? ex.getMessage() : ex.toString();
            // Every failure is rewrapped, including a RecordException from a setter, and only the
            // inner message text survives. Callers therefore see one exception type whose text
            // names the field, for example field '2' for a bad vendasProd.
            throw new RecordException("Error parsing field '" + fieldNumber + "' in record 'IRCFileRegisto61' : "
                    + message);
        }
    }

    public void writeRecord(FixedWidthWriter buffer, AnexoBRecord record) {
        // Convenience overload that passes null properties to the three-argument writer.
        writeRecord(buffer, record, null);
    }

    public void writeRecord(FixedWidthWriter buffer, AnexoBRecord record, Map properties) {
        // Numbered the same way as readRecord, so the block commented field 1 below reports 2 in
        // its error, because the type field takes number 1.
        int fieldNumber = 0;
        try {
            // tipoRegisto
            ++fieldNumber;
            // getRecordType always returns "61", so every written record starts with it whatever
            // was read.
            buffer.writeLeft(getRecordType(), 2);

            // field 1
            ++fieldNumber;
            // The flag is tested here instead of relying on the getter's 0, so an unset amount
            // goes to writeZeroPadded and not to writeNumber.
            if (record.quadro3.vendasProdSet) {
                // Math.abs drops the sign of a negative value held in quadro3, for example -250
                // becomes 250. This matches the unsigned-only rule the setters enforce on read.
                buffer.writeNumber(Math.abs(getVendasProd(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 2
            ++fieldNumber;
            // Same flag test and abs as field 1; every block from here through field 10 uses width
            // 12, the same width readRecord consumes.
            if (record.quadro3.prestServicosSet) {
                buffer.writeNumber(Math.abs(getPrestServicos(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 3
            ++fieldNumber;
            if (record.quadro3.prestServicosHotelariaSet) {
                buffer.writeNumber(Math.abs(getPrestServicosHotelaria(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 4
            ++fieldNumber;
            if (record.quadro3.subsidiosExploracaoSet) {
                buffer.writeNumber(Math.abs(getSubsidiosExploracao(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 5
            ++fieldNumber;
            if (record.quadro3.restantesProveitosSet) {
                buffer.writeNumber(Math.abs(getRestantesProveitos(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 6
            ++fieldNumber;
            if (record.quadro3.lucroVendasMercadoriasSet) {
                buffer.writeNumber(Math.abs(getLucroVendasMercadorias(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 7
            ++fieldNumber;
            if (record.quadro3.lucroPrestServicosSet) {
                buffer.writeNumber(Math.abs(getLucroPrestServicos(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 8
            ++fieldNumber;
            if (record.quadro3.lucroPrestServicosHotelariaSet) {
                buffer.writeNumber(Math.abs(getLucroPrestServicosHotelaria(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 9
            ++fieldNumber;
            if (record.quadro3.lucroSubsidiosExploracaoSet) {
                buffer.writeNumber(Math.abs(getLucroSubsidiosExploracao(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 10
            ++fieldNumber;
            if (record.quadro3.lucroRestantesProveitosSet) {
                buffer.writeNumber(Math.abs(getLucroRestantesProveitos(record)), 12);
            } else {
                buffer.writeZeroPadded("", 12);
            }

            // field 11
            ++fieldNumber;
            if (record.quadro3.totalProveitosSet) {
                // The two totals use width 14, which must match the 14-character reads in
                // readRecord for a written record to read back in place.
                buffer.writeNumber(Math.abs(getTotalProveitos(record)), 14);
            } else {
                buffer.writeZeroPadded("", 14);
            }

            // field 12
            ++fieldNumber;
            if (record.quadro3.totalLucroTributavelSet) {
                buffer.writeNumber(Math.abs(getTotalLucroTributavel(record)), 14);
            } else {
                buffer.writeZeroPadded("", 14);
            }

            // fillerField
            ++fieldNumber;
            // getFiller yields 21 spaces, exactly what readRecord demands, so a record written
            // here passes the filler check when read back.
            buffer.writeLeft(getFiller(), 21);
        } catch (Exception ex) {
            // Unlike readRecord, this builds the message from toString, so it includes the
            // exception class name as well as its text.
            throw new RecordException("Error constructing string [" + fieldNumber + "]: " + ex.toString());
        }
    }
}
