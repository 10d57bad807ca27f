/*
 * Codec for the fixed-width record of type "69": 2 characters of type, 14 of total and 155 of
 * filler, 171 in all. The total is not held in the object but in the shared file map under
 * "totaal", read by getTotal and written by setTotal. parse and write handle the three fields in
 * order and wrap any failure in a RecordException that names the field number.
 */
package unnamed;

import java.util.Map;

public class IRCFileRegisto69 {

    // Normal campos
    // ------------------------------------------------------------------------
    public String getTipoRegisto(  ) { return "69"; } // tipoRegisto tem valor fixo = 69

    public long getTotal( java.util.Map fileData ) {
        // A missing entry yields 0; a non-numeric one makes parseLong throw NumberFormatException.
        if ((String)fileData.get("totaal") == null) return 0;
        return Long.parseLong((String)fileData.get(
                "totaal"));
    }

    public String getFiller(  ) { return StringUtils.padRight((String) null, 155); }


    // Set campos
    // ------------------------------------------------------------------------
    public void setTipoRegisto( String param) {
        String tipoRegisto = param;
        // A blank or null type is accepted silently; any value other than "69" throws.
        if (tipoRegisto == null || tipoRegisto.length() == 0) return;
        if (tipoRegisto != null && tipoRegisto.equals( "69")) return; // validar valor fixo
        throw new RecordException( "tipoRegisto tem valor fixo = 69 diferente do que se tentou atribuir: " + tipoRegisto);
    }


    public void setTotal( String param, java.util.Map fileData ) {
        // A null value leaves any earlier "totaal" entry in place, so a blank total field does not
        // clear it.
        if (param == null) return;
        if (fileData == null) throw new RuntimeException ("fileData is null!!");
        fileData.put("totaal",param);
    }




    // Parse, write
    // ------------------------------------------------------------------------
    public void parse(FieldReader reader, java.util.Map fileData) {
        // field tracks which field (1 to 3) is being handled, so the error message names it.
        int field = 0;
        String value = null;
        try {
            field = 1;
            value = reader.read( 2);
            if (!StringUtils.isBlank( value))
                setTipoRegisto( value);
            else
                setTipoRegisto( (String) null);
            field = 2;
            value = reader.read( 14);
            if (!StringUtils.isBlank( value))
                setTotal( value, fileData);
            else
                setTotal( (String) null, fileData);
            field = 3;
            value = reader.read( 155);
            // The filler must equal the 155-character padded empty string exactly, or parsing
            // fails on field 3.
            if (!StringUtils.padRight( "", 155).equals(value)) throw new Exception("Filler errado.");
        } catch (Exception e) {
            throw new RecordException("Error parsing field '" + field + "' in record 'IRCFileRegisto69' : " + (e.getMessage() != null ? e.getMessage() : e.toString()));
        }

    }


    public void write(FixedWidthWriter writer, java.util.Map fileData) {
        int field = 0;
        try {
            field = 1;
            writer.writeLeft( this.getTipoRegisto(), 2);
            field = 2;
            // With no entry, a zero-padded empty value is written; otherwise the absolute value is
            // written, so a stored "-5" comes out as 5.
            if ((String)fileData.get("totaal") == null) writer.writeZeroPadded( "", 14);
            else writer.writeNumber( Math.abs(this.getTotal(     fileData    )), 14);
            field = 3;
            writer.writeLeft( this.getFiller(), 155);
        } catch (Exception e) {
            throw new RecordException("Error constructing string [" + field + "]: " + e.toString());
        }

    }

}
