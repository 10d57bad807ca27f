package unnamed;

import java.util.Map;

/**
 * Record 41 of annex A: one row of quadro 04 (a DerramaLine), 171 characters:
 * tipoRegisto "41" (2), numLinha (3, kept in the file data map), codigo (4, blank when unset),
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
     * Reads the line into a new row, put at index among the rows of quadro 04. The row's fields
     * are laid out as an occurrence of the Opensoft import format and read by Occurrence.
     */
    public void parse(FieldReader reader, DerramaForm form, Map fileData) {
        int fieldCounter = 0;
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
            // codigo, massaSalarial, taxa, produto
            fieldCounter++;
            new Occurrence(index).readFrom(reader, form, fileData);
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
            writer.writeLeft(row.code, 4);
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
