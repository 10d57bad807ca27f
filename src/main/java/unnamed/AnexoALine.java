package unnamed;

import java.util.Map;

/**
 * Record 41 of annex A: one row of quadro 04 (a DerramaLine), 171 characters:
 * tipoRegisto "41" (2), numLinha (3, kept in the file data map), codigo (4, "0000" when unset),
 * massaSalarial (12), taxa (4), produto (12), filler (134).
 */
public class AnexoALine {

    private int index;

    /**
     * index is the 0-based row of quadro 04.
     */
    public AnexoALine(int index) {
        this.index = index;
    }

    /**
     * Reads the line into a new row, put at index among the rows of quadro 04. A blank number
     * leaves its field unset.
     */
    public void parse(FieldReader reader, DerramaForm form, Map fileData) {
        int fieldCounter = 0;
        DerramaLine row = new DerramaLine();
        try {
            // tipoRegisto
            fieldCounter++;
            String str = reader.read(2);
            if ( !StringUtils.isBlank(str) && !str.equals("41") ) {
                throw new RecordException("tipoRegisto tem valor fixo = 41 diferente do que se tentou atribuir: " + str);
            }
            // numLinha
            fieldCounter++;
            str = reader.read(3);
            if ( !StringUtils.isBlank(str) ) {
                fileData.put("numLinha", str);
            }
            // codigo
            fieldCounter++;
            str = reader.read(4);
            if ( !StringUtils.isBlank(str) && !str.equals("0000") ) {
                row.setCode(str);
            }
            // massaSalarial
            fieldCounter++;
            str = reader.read(12);
            if ( !StringUtils.isBlank(str) ) {
                row.setAmount(Long.parseLong(checkNumber(str, "massaSalarial")));
            }
            // taxa
            fieldCounter++;
            str = reader.read(4);
            if ( !StringUtils.isBlank(str) ) {
                row.setRate(Short.parseShort(checkNumber(str, "taxa")));
            }
            // produto
            fieldCounter++;
            str = reader.read(12);
            if ( !StringUtils.isBlank(str) ) {
                row.setProduct(Long.parseLong(checkNumber(str, "produto")));
            }
            // filler
            fieldCounter++;
            str = reader.read(134);
            if ( !(StringUtils.padRight("", 134)).equals(str) ) {
                throw new Exception("Filler errado.");
            }
        } catch (Exception ex) {
            String errorStr = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            throw new RecordException("Error parsing field '" + fieldCounter + "' in record 'IRCFileRegisto41' : " + errorStr);
        }
        form.quadro04.items.add(index, row);
    }

    /**
     * The fields are unsigned: a signed value is refused with the record and field named.
     */
    private String checkNumber(String value, String field) {
        if ( !StringUtils.isUnsignedNumber(value) ) {
            if ( StringUtils.isSignedNumber(value) ) {
                throw new RecordException(field + " - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto41", field);
            }
            throw new RecordException(field + " contém um número inválido:" + value);
        }
        return value;
    }

    /**
     * Writes row index of quadro 04, numLinha taken from the map. An unset number is written as
     * zeros.
     */
    public void write(FixedWidthWriter writer, DerramaForm form, Map fileData) {
        int fieldCounter = 0;
        DerramaLine row = (DerramaLine) form.quadro04.items.get(index);
        try {
            // tipoRegisto
            fieldCounter++;
            writer.writeLeft("41", 2);
            // numLinha
            fieldCounter++;
            writer.writeNumber(Long.parseLong((String) fileData.get("numLinha")), 3);
            // codigo
            fieldCounter++;
            writer.writeLeft(row.code != null ? row.getCode() : "0000", 4);
            // massaSalarial
            fieldCounter++;
            if ( row.hasAmount ) {
                writer.writeNumber(Math.abs(row.getAmount()), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }
            // taxa
            fieldCounter++;
            if ( row.hasRate ) {
                writer.writeNumber(Math.abs(row.getRate()), 4);
            } else {
                writer.writeZeroPadded("", 4);
            }
            // produto
            fieldCounter++;
            if ( row.hasProduct ) {
                writer.writeNumber(Math.abs(row.getProduct()), 12);
            } else {
                writer.writeZeroPadded("", 12);
            }
            // filler
            fieldCounter++;
            writer.writeLeft(StringUtils.padRight(null, 134), 134);
        } catch (Exception ex) {
            throw new RecordException("Error constructing string [" + fieldCounter + "]: " + ex.toString());
        }
    }
}
