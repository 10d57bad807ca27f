/*
 * Converts one fixed-width record of type "62" to and from the quadro3 section of an AnexoBRecord,
 * which holds six unsigned 12-digit amounts: three base values and three lucro values. parseRecord
 * reads the type, the six amounts and the blank filler in order, passing each amount to a setter
 * that validates the text and stores the parsed long. writeRecord emits the same sequence, writing
 * amounts whose set-flag is false as zero-padded empty fields. writeRecord ignores its fileData
 * argument, as parseRecord does.
 */
package unnamed;

import java.util.Map;

/**
 * class IRCFileRegisto62
 * <ol>

 * <li>tipoRegisto - 2 chars - Constant value:
 * "62".</li>
 *
 * <li>prestServicosProf - 12 chars - Base 10 Integer.</li>
 *
 * <li>ajustePositivoVendas - 12 chars - Base 10 Integer.</li>
 *
 * <li>ajustePositivoProveitos - 12 chars - Base 10 Integer.</li>
 *
 * <li>lucroPrestServicosProf - 12 chars - Base 10 Integer.</li>
 *
 * <li>lucroAjustePositivoVendas - 12 chars - Base 10 Integer.</li>
 *
 * <li>lucroAjustePositivoProveitos - 12 chars - Base 10 Integer.</li>
 *
 * <li>filler - 97 chars.</li>

 * </ol>
 */
public class IrcRegisto62Codec {

    public IrcRegisto62Codec() { super(); }

    /**
     * writeRecord puts this literal in the first 2 chars of each record, and setRecordType checks
     * parsed input against the same value.
     */
    public String getRecordType() {
        return "62";
    }

    /**
     * Each of the six getters returns the stored amount only when its set-flag in quadro3 is true,
     * and 0 otherwise. None of these six amounts is one of the two totals that
     * IrcFileCodec.checkAnnexBTotal compares.
     */
    public long getPrestServicosProf(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.prestServicosProfSet ) {
            return anexoBRecord.quadro3.getPrestServicosProf();
        }
        return 0L;
    }
    public long getAjustePositivoVendas(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.ajustePositivoVendasSet ) {
            return anexoBRecord.quadro3.getAjustePositivoVendas();
        }
        return 0L;
    }
    public long getAjustePositivoProveitos(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.ajustePositivoProveitosSet ) {
            return anexoBRecord.quadro3.getAjustePositivoProveitos();
        }
        return 0L;
    }
    public long getLucroPrestServicosProf(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.lucroPrestServicosProfSet ) {
            return anexoBRecord.quadro3.getLucroPrestServicosProf();
        }
        return 0L;
    }
    public long getLucroAjustePositivoVendas(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.lucroAjustePositivoVendasSet ) {
            return anexoBRecord.quadro3.getLucroAjustePositivoVendas();
        }
        return 0L;
    }
    public long getLucroAjustePositivoProveitos(AnexoBRecord anexoBRecord) {
        if ( anexoBRecord.quadro3.lucroAjustePositivoProveitosSet ) {
            return anexoBRecord.quadro3.getLucroAjustePositivoProveitos();
        }
        return 0L;
    }

    /**
     * The parser checks the filler against padRight of an empty string to 97 chars, not against
     * this value.
     */
    public String getFiller() {
        return StringUtils.padRight(null, 97);
    }

    /**
     * tipoRegisto should always be set to '62'
     */
    public void setRecordType(String tipoRegisto) {
        // The call only validates and stores nothing. Null and empty are accepted, so a blank type
        // passes, while anything besides "62", such as "49", throws.
        if ( tipoRegisto != null && tipoRegisto.length() != 0 && !tipoRegisto.equals("62") ) {
            throw new RecordException("tipoRegisto tem valor fixo = 62 diferente do que se tentou atribuir: " + tipoRegisto);
        }
    }


    /**
     * Number with max 12 digits
     */

    public void setPrestServicosProf(String prestServicosProfNum, AnexoBRecord anexoBRecord) {
        // All six setters share this pattern: null returns with quadro3 untouched. Text that
        // isUnsignedNumber rejects throws, naming the record and field if isSignedNumber accepts
        // it and giving a generic message otherwise. Accepted text is parsed into tmpNum and
        // handed to quadro3.
        if ( prestServicosProfNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(prestServicosProfNum) ) {
            if ( StringUtils.isSignedNumber(prestServicosProfNum) ) {
                throw new RecordException(
                    "prestServicosProf - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "prestServicosProf"
                );
            }
            throw new RecordException("prestServicosProf contém um número inválido:" + prestServicosProfNum);
        }
        // Twelve digits reach at most 999,999,999,999, far below the long limit of about 9.22e18.
        tmpNum = Long.parseLong(prestServicosProfNum);
        anexoBRecord.quadro3.setPrestServicosProf(tmpNum);
    }

    /**
     * Number with max 12 digits
     */

    public void setAjustePositivoVendas(String ajustePositivoVendasNum, AnexoBRecord anexoBRecord) {
        if ( ajustePositivoVendasNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(ajustePositivoVendasNum) ) {
            if ( StringUtils.isSignedNumber(ajustePositivoVendasNum) ) {
                throw new RecordException(
                    "ajustePositivoVendas - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "ajustePositivoVendas"
                );
            }
            throw new RecordException("ajustePositivoVendas contém um número inválido:" + ajustePositivoVendasNum);
        }
        tmpNum = Long.parseLong(ajustePositivoVendasNum);
        anexoBRecord.quadro3.setAjustePositivoVendas(tmpNum);
    }

    /**
     * Number with max 12 digits
     */

    public void setAjustePositivoProveitos(String ajustePositivoProveitosNum, AnexoBRecord anexoBRecord) {
        if ( ajustePositivoProveitosNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(ajustePositivoProveitosNum) ) {
            if ( StringUtils.isSignedNumber(ajustePositivoProveitosNum) ) {
                throw new RecordException(
                    "ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "ajustePositivoProveitos"
                );
            }
            throw new RecordException("ajustePositivoProveitos contém um número inválido:" + ajustePositivoProveitosNum);
        }
        tmpNum = Long.parseLong(ajustePositivoProveitosNum);
        anexoBRecord.quadro3.setAjustePositivoProveitos(tmpNum);
    }

    /**
     * Number with max 12 digits
     */

    public void setLucroPrestServicosProf(String lucroPrestServicosProfNum, AnexoBRecord anexoBRecord) {
        // The three lucro setters below take the same steps as the base-value setters above, each
        // writing to its own quadro3 field.
        if ( lucroPrestServicosProfNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(lucroPrestServicosProfNum) ) {
            if ( StringUtils.isSignedNumber(lucroPrestServicosProfNum) ) {
                throw new RecordException(
                    "lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "lucroPrestServicosProf"
                );
            }
            throw new RecordException("lucroPrestServicosProf contém um número inválido:" + lucroPrestServicosProfNum);
        }
        tmpNum = Long.parseLong(lucroPrestServicosProfNum);
        anexoBRecord.quadro3.setLucroPrestServicosProf(tmpNum);
    }

    /**
     * Number with max 12 digits
     */

    public void setLucroAjustePositivoVendas(String lucroAjustePositivoVendasNum, AnexoBRecord anexoBRecord) {
        if ( lucroAjustePositivoVendasNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(lucroAjustePositivoVendasNum) ) {
            if ( StringUtils.isSignedNumber(lucroAjustePositivoVendasNum) ) {
                throw new RecordException(
                    "lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "lucroAjustePositivoVendas"
                );
            }
            throw new RecordException("lucroAjustePositivoVendas contém um número inválido:" + lucroAjustePositivoVendasNum);
        }
        tmpNum = Long.parseLong(lucroAjustePositivoVendasNum);
        anexoBRecord.quadro3.setLucroAjustePositivoVendas(tmpNum);
    }

    /**
     * Number with max 12 digits
     */

    public void setLucroAjustePositivoProveitos(String lucroAjustePositivoProveitosNum, AnexoBRecord anexoBRecord) {
        if ( lucroAjustePositivoProveitosNum == null ) return;
        long tmpNum;
        if ( !StringUtils.isUnsignedNumber(lucroAjustePositivoProveitosNum) ) {
            if ( StringUtils.isSignedNumber(lucroAjustePositivoProveitosNum) ) {
                throw new RecordException(
                    "lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto62",
                    "lucroAjustePositivoProveitos"
                );
            }
            throw new RecordException("lucroAjustePositivoProveitos contém um número inválido:" + lucroAjustePositivoProveitosNum);
        }
        // No setter compares its amount with the others already in quadro3; each value is stored
        // on its own.
        tmpNum = Long.parseLong(lucroAjustePositivoProveitosNum);
        anexoBRecord.quadro3.setLucroAjustePositivoProveitos(tmpNum);
    }


    /**
     * The fields are read strictly in layout order, because each read continues where the
     * last one stopped. The widths 2 + 6×12 + 97 give 171 chars, the same record width as record
     * 49. fileData is not read or written here.
     */
    public void parseRecord(FieldReader reader, AnexoBRecord anexoBRecord, Map fileData ) {
        int fieldCounter = 0;
        try {

            /**
             * tipoRegisto
             * Start: 0
             * Length: 2
             */
            fieldCounter++;
            {
                String tipoRegistoStr = reader.read(2);
                // The type is tested with StringUtils.isBlank and the amounts with
                // BlankChecks.isBlank. A blank type is passed on as null and accepted.
                if ( StringUtils.isBlank(tipoRegistoStr) ) {
                    setRecordType(null);
                } else {
                    setRecordType(tipoRegistoStr);
                }
            }

            /**
             * prestServicosProf
             * Start: 2
             * Length: 12
             */
            fieldCounter++;
            {
                // reader.read(12) continues after the 2-char type, so this slice covers chars 2 to
                // 13.
                String prestServicosProfStr = reader.read(12);
                // A blank amount passes null to its setter, which returns without touching
                // quadro3, so that field keeps whatever it already held.
                if ( BlankChecks.isBlank(prestServicosProfStr) ) {
                    setPrestServicosProf(null, anexoBRecord);
                } else {
                    setPrestServicosProf(prestServicosProfStr, anexoBRecord);
                }
            }

            /**
             * ajustePositivoVendas
             * Start: 14
             * Length: 12
             */
            fieldCounter++;
            {
                String ajustePositivoVendasStr = reader.read(12);
                if ( BlankChecks.isBlank(ajustePositivoVendasStr) ) {
                    setAjustePositivoVendas(null, anexoBRecord);
                } else {
                    setAjustePositivoVendas(ajustePositivoVendasStr, anexoBRecord);
                }
            }

            /**
             * ajustePositivoProveitos
             * Start: 26
             * Length: 12
             */
            fieldCounter++;
            {
                // Each offset is the sum of the widths before it: 2 + 12 + 12 = 26 for this field.
                String ajustePositivoProveitosStr = reader.read(12);
                if ( BlankChecks.isBlank(ajustePositivoProveitosStr) ) {
                    setAjustePositivoProveitos(null, anexoBRecord);
                } else {
                    setAjustePositivoProveitos(ajustePositivoProveitosStr, anexoBRecord);
                }
            }

            /**
             * lucroPrestServicosProf
             * Start: 38
             * Length: 12
             */
            fieldCounter++;
            {
                String lucroPrestServicosProfStr = reader.read(12);
                if ( BlankChecks.isBlank(lucroPrestServicosProfStr) ) {
                    setLucroPrestServicosProf(null, anexoBRecord);
                } else {
                    setLucroPrestServicosProf(lucroPrestServicosProfStr, anexoBRecord);
                }
            }

            /**
             * lucroAjustePositivoVendas
             * Start: 50
             * Length: 12
             */
            fieldCounter++;
            {
                String lucroAjustePositivoVendasStr = reader.read(12);
                if ( BlankChecks.isBlank(lucroAjustePositivoVendasStr) ) {
                    setLucroAjustePositivoVendas(null, anexoBRecord);
                } else {
                    setLucroAjustePositivoVendas(lucroAjustePositivoVendasStr, anexoBRecord);
                }
            }

            /**
             * lucroAjustePositivoProveitos
             * Start: 62
             * Length: 12
             */
            fieldCounter++;
            {
                // This is the last amount: 2 + 5 × 12 = 62, and it ends at 74, where the 97-char
                // filler starts.
                String lucroAjustePositivoProveitosStr = reader.read(12);
                if ( BlankChecks.isBlank(lucroAjustePositivoProveitosStr) ) {
                    setLucroAjustePositivoProveitos(null, anexoBRecord);
                } else {
                    setLucroAjustePositivoProveitos(lucroAjustePositivoProveitosStr, anexoBRecord);
                }
            }

            /**
             * filler
             * Start: 74
             * Length: 97
             */
            fieldCounter++;
            {
                String fillerStr = reader.read(97);
                // A filler that differs from padRight of an empty string to 97 chars throws a
                // plain Exception, which the catch below reports as field 8.
                if ( !(StringUtils.padRight("", 97)).equals(fillerStr) ) {
                    throw new Exception("Filler errado.");
                }
            }

        } catch (Exception ex) {
            // Every exception, the setters' RecordExceptions included, becomes a new
            // RecordException that carries only the field number and the message text. A rejected
            // lucroPrestServicosProf, for example, reports field '5'. A null message falls back to
            // toString.
            String errorStr = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            throw new RecordException("Error parsing field '" + fieldCounter + "' in record 'IRCFileRegisto62' : " + errorStr);
        }
    }

    public void writeRecord(FixedWidthWriter writer, AnexoBRecord anexoBRecord) {
        // writeAnnexB calls this overload; it passes null for fileData, which the three-argument
        // form never reads.
        writeRecord(writer, anexoBRecord, null);
    }

    public void writeRecord(FixedWidthWriter writer, AnexoBRecord anexoBRecord, Map fileData) {
        // Fields go out in parse order and widths: 2 chars, then six amounts of 12, then 97.
        int fieldCounter = 0;
        try {
            // 'tipoRegisto'
            fieldCounter++;
            // The type literal is written left-aligned in a 2-char field.
            writer.writeLeft(getRecordType(), 2);

            // 'prestServicosProf'
            fieldCounter++;
            // The set-flag picks the branch: true writes the value through writeNumber, and false
            // writes a zero-padded empty field 12 wide. Because of Math.abs, a stored -300 is
            // written as 300.
            if ( anexoBRecord.quadro3.prestServicosProfSet ) {
                writer.writeNumber(
                    Math.abs(getPrestServicosProf(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'ajustePositivoVendas'
            fieldCounter++;
            if ( anexoBRecord.quadro3.ajustePositivoVendasSet ) {
                writer.writeNumber(
                    Math.abs(getAjustePositivoVendas(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'ajustePositivoProveitos'
            fieldCounter++;
            if ( anexoBRecord.quadro3.ajustePositivoProveitosSet ) {
                writer.writeNumber(
                    Math.abs(getAjustePositivoProveitos(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'lucroPrestServicosProf'
            fieldCounter++;
            // The lucro amounts follow the three base amounts, at offsets 38, 50 and 62.
            if ( anexoBRecord.quadro3.lucroPrestServicosProfSet ) {
                writer.writeNumber(
                    Math.abs(getLucroPrestServicosProf(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'lucroAjustePositivoVendas'
            fieldCounter++;
            if ( anexoBRecord.quadro3.lucroAjustePositivoVendasSet ) {
                writer.writeNumber(
                    Math.abs(getLucroAjustePositivoVendas(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'lucroAjustePositivoProveitos'
            fieldCounter++;
            if ( anexoBRecord.quadro3.lucroAjustePositivoProveitosSet ) {
                writer.writeNumber(
                    Math.abs(getLucroAjustePositivoProveitos(anexoBRecord)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }
            // 'filler'
            fieldCounter++;
            // The filler from getFiller, padRight(null, 97), is written left-aligned in 97 chars.
            writer.writeLeft(getFiller(), 97);
        } catch (Exception ex) {
            // This message uses ex.toString, so it includes the exception class, and the field
            // number appears in brackets rather than quotes.
            throw new RecordException("Error constructing string"
                    + " [" + fieldCounter + "]"
                    + ": " + ex.toString()
            );
        }
    }
}
