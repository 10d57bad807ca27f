package unnamed;

import java.util.Map;

/**
 Reads and writes record 70, which carries the NIF and the fiscal year of Anexo C.
 The field values are kept in the file data map.
*/

public class Registo70Record {
    /**
     Value for field 'tipoRegisto'.
     @return "70"
    */
    public String getTipoRegisto() {
        return "70";
    }

    /**
     Returns the value of field 'nifAnexoC' as a long, or 0 when it is not set.
    */
    public long getNifAnexoC(Map fileData) {
        // The map holds the raw text stored by setNifAnexoC, which does no checking. Non-numeric
        // text makes parseLong throw NumberFormatException.
        String s = (String)fileData.get("nifAnexoC");
        if(s == null) {
            return 0;
        }
        return Long.parseLong(s);
    }

    /**
     Returns the value of field 'exercicioAnexoC' as a short, or 0 when it is not set.
    */
    public short getExercicioAnexoC(Map fileData) {
        String s = (String)fileData.get("exercicioAnexoC");
        if(s == null) {
            return 0;
        }
        // The field is four characters wide, so at most 9999, which fits a short.
        return Short.parseShort(s);
    }

    /**
     Value for field 'filler', padded to 156 characters.
    */
    public String getFiller() {
        return StringUtils.padRight(null, 156);
    }

    /**
     Ignores null or empty values; otherwise checks that the value is the fixed record type "70".
   */
    public void setTipoRegisto(String s) {
        // Empty input is accepted without any check, so a blank record type passes.
        if(s == null || s.length() == 0) {
            return;
        }
        if(s != null && !s.equals("70")) {
            throw new RecordException("tipoRegisto tem valor fixo = 70 diferente do que se tentou atribuir: " + s);

        }
    }

    /**
     Ignores null values; otherwise saves the value in the file data.
   */
    public void setNifAnexoC(String s, Map fileData) {
        if(s == null) {
            return;
        }
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nifAnexoC", s);
    }

    /**
     Ignores null values; otherwise saves the value in the file data.
   */
    public void setExercicioAnexoC(String s, Map fileData) {
        if(s == null) {
            return;
        }
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("exercicioAnexoC", s);
    }

    /**
     Reads every field of the record in order; blank fields are passed on as null.
     Any failure is rethrown with the number of the field being parsed.
    */
    public void parseRecord(FieldReader reader, AnnexC annexC, Map fileData) {
        String tmp;
        int i = 0;
        try {
            // Processar campo tipoRegisto:         
            i++;
            // The widths 2, 9, 4 and 156 make a record of 171 characters. They must match the
            // widths used in writeRecord.
            tmp = reader.read(2);
            if(!StringUtils.isBlank(tmp)) {
                setTipoRegisto(tmp);
            } else {
                setTipoRegisto(null);
            }
            // Processar campo nifAnexoC:         
            i++;
            tmp = reader.read(9);
            if(!StringUtils.isBlank(tmp)) {
                setNifAnexoC(tmp, fileData);
            } else {
                setNifAnexoC(null, fileData);
            }
            // Processar campo exercicioAnexoC:         
            i++;
            tmp = reader.read(4);
            if(!StringUtils.isBlank(tmp)) {
                setExercicioAnexoC(tmp, fileData);
            } else {
                setExercicioAnexoC(null, fileData);
            }
            // Processar campo filler:         
            i++;
            tmp = reader.read(156);
            // The filler must equal the padded empty value exactly; any other content rejects the
            // whole record.
            if(!StringUtils.padRight("", 156).equals(tmp)) {
                throw new Exception("Filler errado.");

            }
        } catch(Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new RecordException("Error parsing field '" + i + "' in record 'IRCFileRegisto70' : " +  msg);
        }
    }
    /**
     * writeRecord - Alimenta o filewriter com dados
     *
     * @param  fw FixedWidthWriter
     * @param  annexC AnnexC
     * @param  fileData Map
     */
    public void writeRecord(FixedWidthWriter fw, AnnexC annexC, Map fileData) {
        int i = 0;
        try {
            // Processar campo tipoRegisto         
            i++;
            fw.writeLeft(getTipoRegisto(), 2);
            // Processar campo NifAnexoC
            i++;
            // An absent value is written as zeros of the field width, so the record keeps its
            // fixed length.
            if (fileData.get("nifAnexoC") == null) {
                fw.writeZeroPadded("", 9);
            }
            else {
                // Math.abs drops any sign, so a negative stored value is written as its magnitude.
                fw.writeNumber(Math.abs(getNifAnexoC(fileData)), 9);
            }
            // Processar campo ExercicioAnexoC
            i++;
            if (fileData.get("exercicioAnexoC") == null) {
                fw.writeZeroPadded("", 4);
            }
            else {
                fw.writeNumber(Math.abs(getExercicioAnexoC(fileData)), 4);
            }
            // Processar campo Filler         
            i++;
            fw.writeLeft(getFiller(), 156);
        }catch (Exception e) {
            throw new RecordException("Error constructing string [" + i + "]: " +  e.toString());
        }
    }
}
