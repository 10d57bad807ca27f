/*
 * Converts one fixed-width record of type "49" to and from a DerramaForm. Six unsigned numbers
 * live in quadro5 and quadro6 of the form, while the record count travels through the shared
 * fileData map under "numRegistos". parseRecord slices the line field by field and hands each
 * slice to a setter, which validates it and stores the number. writeRecord walks the same fields
 * in the same order, writing set values as numbers and unset ones as zero-padded empty fields.
 * Both directions wrap any failure in a RecordException that carries the 1-based number of the
 * field being handled.
 */
package unnamed;

import java.util.Map;

/**
 * class IRCFileRegisto49
 * <ol>
 * <li>tipoRegisto - 2 chars - Constant value:
 * "49".</li>
 *
 * <li>numRegistos - 3 chars - Integer, kept in the file data map.</li>
 *
 * <li>massaSalarial - 12 chars - Base 10 Integer.</li>
 *
 * <li>produto - 12 chars - Base 10 Integer.</li>
 *
 * <li>taxaMedia - 4 chars - Base 10 Integer.</li>
 *
 * <li>colecta - 12 chars - Base 10 Integer.</li>
 *
 * <li>taxaMediaDerrama - 4 chars - Base 10 Integer.</li>
 *
 * <li>derrama - 12 chars - Base 10 Integer.</li>
 *
 *
 * <li>filler - 110 chars.</li>
 *
 * </ol>
 */
public class IrcRegisto49Codec {
    public IrcRegisto49Codec() { super(); }

    /**
     * writeRecord puts this literal in the first 2 chars, and setRecordType checks parsed input
     * against the same "49".
     */
    public String getRecordType() {
        return "49";
    }

    /**
     * Returns 0 when no count was stored; otherwise it parses the stored string, so text outside
     * the short range or not numeric raises NumberFormatException here, not when it was stored.
     */
    public short readNumRegistos(Map fileData) {
        if ( fileData.get("numRegistos") == null ) return 0;
        return Short.parseShort((String) fileData.get("numRegistos"));
    }

    /**
     * This getter and the five below return the form's value only when its has-flag is set, and 0
     * otherwise, so an absent field reads as zero.
     */
    public long getMassaSalarial(DerramaForm form) {
        if ( form.quadro5.hasMassaSalarial ) {
            return form.quadro5.getMassaSalarial();
        }
        return 0L;
    }
    public long getProduto(DerramaForm form) {
        if ( form.quadro5.hasProduto ) {
            return form.quadro5.getProduto();
        }
        return 0L;
    }
    public short getTaxaMedia(DerramaForm form) {
        if ( form.quadro5.hasTaxaMedia ) {
            return form.quadro5.getTaxaMedia();
        }
        return 0;
    }
    public long getColecta(DerramaForm form) {
        if ( form.quadro6.hasColecta ) {
            return form.quadro6.getColecta();
        }
        return 0L;
    }
    public short getTaxaMediaDerrama(DerramaForm form) {
        if ( form.quadro6.hasTaxaMediaDerrama ) {
            return form.quadro6.getTaxaMediaDerrama();
        }
        return 0;
    }
    public long getDerrama(DerramaForm form) {
        if ( form.quadro6.hasDerrama ) {
            return form.quadro6.getDerrama();
        }
        return 0L;
    }

    /**
     * The parser does not compare against this value but against padRight of an empty string to
     * width 110.
     */
    public String getFiller() {
        return StringUtils.padRight(null, 110);
    }

    /**
     * tipoRegisto should always be set to '49'
     */
    public void setRecordType(String tipoRegisto) {
        // The call only validates and stores nothing. Null and empty pass, so a blank type field
        // is accepted, while any other value than "49", such as "48", throws.
        if ( tipoRegisto != null && tipoRegisto.length() != 0 && !tipoRegisto.equals("49") ) {
            throw new RecordException("tipoRegisto tem valor fixo = 49 diferente do que se tentou atribuir: " + tipoRegisto);
        }
    }


    /**
     * Number with max 3 digits
     */
    public void setNumRegistos(String numRegistosNum, Map fileData) {
        // A null count leaves fileData unchanged. Otherwise the string is stored as read, with no
        // digit check, and a null map throws before the put.
        if ( numRegistosNum == null ) return;
        if ( fileData == null ) throw new RuntimeException("fileData is null!!");
        fileData.put("numRegistos", numRegistosNum);
    }


    /**
     * Number with max 12 digits
     */

    public void setMassaSalarial(String massaSalarialNum, DerramaForm form) {
        // Every numeric setter here follows this pattern: null stands for a blank field and
        // changes nothing. Text that isUnsignedNumber rejects throws, with the record and field
        // named when isSignedNumber accepts it and a generic invalid-number message otherwise.
        // Only after that is the text parsed and stored in the form.
        if ( massaSalarialNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(massaSalarialNum) ) {
            if ( StringUtils.isSignedNumber(massaSalarialNum) ) {
                throw new RecordException(
                    "massaSalarial - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "massaSalarial"
                );
            }
            throw new RecordException("massaSalarial contém um número inválido:" + massaSalarialNum);
        }
        // A 12-char field holds at most 999,999,999,999, well inside the long range.
        form.quadro5.setMassaSalarial(Long.parseLong(massaSalarialNum));
    }

    /**
     * Number with max 12 digits
     */

    public void setProduto(String produtoNum, DerramaForm form) {
        if ( produtoNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(produtoNum) ) {
            if ( StringUtils.isSignedNumber(produtoNum) ) {
                throw new RecordException(
                    "produto - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "produto"
                );
            }
            throw new RecordException("produto contém um número inválido:" + produtoNum);
        }
        form.quadro5.setProduto(Long.parseLong(produtoNum));
    }

    /**
     * Number with max 4 digits
     */

    public void setTaxaMedia(String taxaMediaNum, DerramaForm form) {
        if ( taxaMediaNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(taxaMediaNum) ) {
            if ( StringUtils.isSignedNumber(taxaMediaNum) ) {
                throw new RecordException(
                    "taxaMedia - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "taxaMedia"
                );
            }
            throw new RecordException("taxaMedia contém um número inválido:" + taxaMediaNum);
        }
        // Parsed as a short: the largest 4-digit value, 9999, stays below the short limit of
        // 32767.
        form.quadro5.setTaxaMedia(Short.parseShort(taxaMediaNum));
    }

    /**
     * Number with max 12 digits
     */

    public void setColecta(String colectaNum, DerramaForm form) {
        if ( colectaNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(colectaNum) ) {
            if ( StringUtils.isSignedNumber(colectaNum) ) {
                throw new RecordException(
                    "colecta - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "colecta"
                );
            }
            throw new RecordException("colecta contém um número inválido:" + colectaNum);
        }
        // Unlike the first three numbers, colecta and the two fields after it are stored in
        // quadro6.
        form.quadro6.setColecta(Long.parseLong(colectaNum));
    }

    /**
     * Number with max 4 digits
     */

    public void setTaxaMediaDerrama(String taxaMediaDerramaNum, DerramaForm form) {
        // This field uses the same 4-char short parse as taxaMedia, but the value goes to quadro6.
        if ( taxaMediaDerramaNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(taxaMediaDerramaNum) ) {
            if ( StringUtils.isSignedNumber(taxaMediaDerramaNum) ) {
                throw new RecordException(
                    "taxaMediaDerrama - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "taxaMediaDerrama"
                );
            }
            throw new RecordException("taxaMediaDerrama contém um número inválido:" + taxaMediaDerramaNum);
        }
        form.quadro6.setTaxaMediaDerrama(Short.parseShort(taxaMediaDerramaNum));
    }

    /**
     * Number with max 12 digits
     */

    public void setDerrama(String derramaNum, DerramaForm form) {
        // This is the last numeric field; its 12 chars end at offset 61, where the 110-char filler
        // begins.
        if ( derramaNum == null ) return;
        if ( !StringUtils.isUnsignedNumber(derramaNum) ) {
            if ( StringUtils.isSignedNumber(derramaNum) ) {
                throw new RecordException(
                    "derrama - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto49",
                    "derrama"
                );
            }
            throw new RecordException("derrama contém um número inválido:" + derramaNum);
        }
        form.quadro6.setDerrama(Long.parseLong(derramaNum));
    }


    /**
     * The fields are read strictly in layout order, because each read continues where the
     * last one stopped. The widths 2+3+12+12+4+12+4+12+110 give a 171-char record. fieldCounter is
     * bumped before each read, so an error names the 1-based field that failed.
     */
    public void parseRecord(FieldReader reader, DerramaForm form, Map fileData ) {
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
                // The type is tested with StringUtils.isBlank, while the numeric fields below use
                // BlankChecks.isBlank. A blank type reaches setRecordType as null and is accepted.
                if ( StringUtils.isBlank(tipoRegistoStr) ) {
                    setRecordType(null);
                } else {
                    setRecordType(tipoRegistoStr);
                }
            }


            /**
             * numRegistos
             * Start: 2
             * Length: 3
             */
            fieldCounter++;
            {
                String numRegistosStr = reader.read(3);
                if ( StringUtils.isBlank(numRegistosStr) ) {
                    // A blank count leaves any earlier "numRegistos" entry in fileData in place.
                    setNumRegistos(null, fileData);
                } else {
                    setNumRegistos(numRegistosStr, fileData);
                }
            }

            /**
             * massaSalarial
             * Start: 5
             * Length: 12
             */
            fieldCounter++;
            {
                String massaSalarialStr = reader.read(12);
                if ( BlankChecks.isBlank(massaSalarialStr) ) {
                    // A blank number calls the setter with null, which returns at once, so the
                    // form keeps whatever value and flag it already held for this field.
                    setMassaSalarial(null, form);
                } else {
                    setMassaSalarial(massaSalarialStr, form);
                }
            }

            /**
             * produto
             * Start: 17
             * Length: 12
             */
            fieldCounter++;
            {
                String produtoStr = reader.read(12);
                if ( BlankChecks.isBlank(produtoStr) ) {
                    setProduto(null, form);
                } else {
                    setProduto(produtoStr, form);
                }
            }

            /**
             * taxaMedia
             * Start: 29
             * Length: 4
             */
            fieldCounter++;
            {
                String taxaMediaStr = reader.read(4);
                if ( BlankChecks.isBlank(taxaMediaStr) ) {
                    setTaxaMedia(null, form);
                } else {
                    setTaxaMedia(taxaMediaStr, form);
                }
            }

            /**
             * colecta
             * Start: 33
             * Length: 12
             */
            fieldCounter++;
            {
                String colectaStr = reader.read(12);
                if ( BlankChecks.isBlank(colectaStr) ) {
                    setColecta(null, form);
                } else {
                    setColecta(colectaStr, form);
                }
            }

            /**
             * taxaMediaDerrama
             * Start: 45
             * Length: 4
             */
            fieldCounter++;
            {
                String taxaMediaDerramaStr = reader.read(4);
                if ( BlankChecks.isBlank(taxaMediaDerramaStr) ) {
                    setTaxaMediaDerrama(null, form);
                } else {
                    setTaxaMediaDerrama(taxaMediaDerramaStr, form);
                }
            }

            /**
             * derrama
             * Start: 49
             * Length: 12
             */
            fieldCounter++;
            {
                String derramaStr = reader.read(12);
                if ( BlankChecks.isBlank(derramaStr) ) {
                    setDerrama(null, form);
                } else {
                    setDerrama(derramaStr, form);
                }
            }

            /**
             * filler
             * Start: 61
             * Length: 110
             */
            fieldCounter++;
            {
                String fillerStr = reader.read(110);
                // Any filler other than padRight of an empty string to 110 chars raises a plain
                // Exception, which the catch below turns into a RecordException for field 9.
                if ( !(StringUtils.padRight("", 110)).equals(fillerStr) ) {
                    throw new Exception("Filler errado.");
                }
            }

        } catch (Exception ex) {
            // Every failure, the setters' RecordExceptions included, is rethrown as a new
            // RecordException that keeps only the message text. A rejected taxaMedia, for example,
            // reports field '5' followed by the setter's text. A null message falls back to the
            // exception's toString.
            String errorStr = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            throw new RecordException("Error parsing field '" + fieldCounter + "' in record 'IRCFileRegisto49' : " + errorStr);
        }
    }

    public void writeRecord(FixedWidthWriter writer, DerramaForm form, Map fileData) {
        // Fields go out in the same order and widths that parseRecord reads, and the counter again
        // names the field in any error.
        int fieldCounter = 0;
        try {
            // 'tipoRegisto'
            fieldCounter++;
            writer.writeLeft(getRecordType(), 2);
            // 'numRegistos'
            fieldCounter++;
            // An absent count is written as a zero-padded empty field. A present one is parsed
            // through readNumRegistos, and Math.abs turns a stored "-5" into 5.
            if ( fileData.get("numRegistos") == null ) {
                writer.writeZeroPadded("", 3);
            } else {
                writer.writeNumber(
                    Math.abs(readNumRegistos(fileData)),
                    3
                );
            }

            // 'massaSalarial'
            fieldCounter++;
            // The has-flag is tested here as well as in the getter; an unset field bypasses
            // writeNumber and is written as a zero-padded empty value of the field width.
            if ( form.quadro5.hasMassaSalarial ) {
                writer.writeNumber(
                    Math.abs(getMassaSalarial(form)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'produto'
            fieldCounter++;
            if ( form.quadro5.hasProduto ) {
                writer.writeNumber(
                    Math.abs(getProduto(form)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'taxaMedia'
            fieldCounter++;
            if ( form.quadro5.hasTaxaMedia ) {
                writer.writeNumber(
                    Math.abs(getTaxaMedia(form)),
                    4
                );
            } else {
                writer.writeZeroPadded("", 4);
            }

            // 'colecta'
            fieldCounter++;
            if ( form.quadro6.hasColecta ) {
                writer.writeNumber(
                    Math.abs(getColecta(form)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }

            // 'taxaMediaDerrama'
            fieldCounter++;
            if ( form.quadro6.hasTaxaMediaDerrama ) {
                writer.writeNumber(
                    Math.abs(getTaxaMediaDerrama(form)),
                    4
                );
            } else {
                writer.writeZeroPadded("", 4);
            }

            // 'derrama'
            fieldCounter++;
            if ( form.quadro6.hasDerrama ) {
                writer.writeNumber(
                    Math.abs(getDerrama(form)),
                    12
                );
            } else {
                writer.writeZeroPadded("", 12);
            }
            // 'filler'
            fieldCounter++;
            // getFiller's padRight(null, 110) result is written left-aligned in 110 chars.
            writer.writeLeft(getFiller(), 110);
        } catch (Exception ex) {
            // Unlike parseRecord, this message uses ex.toString, so it carries the exception's
            // class name as well as its message, with the field number in brackets.
            throw new RecordException("Error constructing string"
                    + " [" + fieldCounter + "]"
                    + ": " + ex.toString()
            );
        }
    }
}
