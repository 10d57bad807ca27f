/*
 * Reads and writes one fixed-width record of type 39, 171 characters long. It holds a 3-digit
 * count, a 5-digit line total and a signed 15-character sum, followed by 146 filler characters.
 * Values live as strings in the caller's fileData map. The setters store them; the getters parse
 * them back and return 0 when a key is absent. parse and write walk the fields in the same order
 * and widths, and rethrow any failure as a RecordException naming the field number reached.
 */
package unnamed;

import java.util.Map;

public class     IrcRecord39{

    public      String     getTipoRegisto(){
        return "39";
    }
    /**
     * Parses on every call, so a stored string that is not a number fails here or at write time.
     */
    public      short     getNumRegistos(     Map fileData     ){
        if(fileData.get("numRegistos") == null)
            return (short)0;
        else
            return Short.parseShort((String)fileData.get("numRegistos"));
    }
    public      int     getTotalLinhasDetalhe(     Map fileData     ){
        if(fileData.get("totalLinhasDetalhe") == null)
            return 0;
        else
            return Integer.parseInt((String)fileData.get("totalLinhasDetalhe"));
    }
    public      long     getTotalSomasIntercalares(     Map fileData     ){
        if(fileData.get("totalSomasIntercalares") == null)
            return (long)0;
        else
            return Long.parseLong((String)fileData.get("totalSomasIntercalares"));
    }
    public      String     getFiller(){
        return StringUtils.padRight(null,146);
    }

    public      void     setTipoRegisto(     String      value){
        String value2 = value;
        // Null or empty leaves nothing to check; any other value must be exactly 39, as the type
        // is fixed and never stored.
        if((value2 == null) || (value2.length() == 0)){
            return;
        }
        if((value2 != null) && (value2.equals("39")))
            return;
        else
            throw new RecordException("tipoRegisto tem valor fixo = 39 diferente do que se tentou atribuir: " + value2 );
    }
    public      void     setNumRegistos(     String      value     ,     Map fileData     ){
        // A null value is skipped and keeps whatever the map held before; parse passes null for
        // blank input.
        if(value == null){
            return;
        }
        if(fileData == null){
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("numRegistos",value);
        }
    }
    public      void     setTotalLinhasDetalhe(     String      value     ,     Map fileData     ){
        if(value == null){
            return;
        }
        if(fileData == null){
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("totalLinhasDetalhe",value);
        }
    }
    public      void     setTotalSomasIntercalares(     String      value     ,     Map fileData     ){
        if(value == null){
            return;
        }
        if(fileData == null){
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("totalSomasIntercalares",value);
        }
    }

public void parse(
    FieldReader reader,
    Map fileData )
 {int fieldNum=0;try{
fieldNum = 1;
String rawString = reader.read(2);
if(!StringUtils.isBlank(rawString))
    setTipoRegisto(rawString);
else
    setTipoRegisto(null); 

fieldNum = 2;
rawString = reader.read(3);
if(!StringUtils.isBlank(rawString))
    setNumRegistos(rawString, fileData);
else
    setNumRegistos(null, fileData); 

fieldNum = 3;
rawString = reader.read(5);
if(!StringUtils.isBlank(rawString))
    setTotalLinhasDetalhe(rawString, fileData);
else
    setTotalLinhasDetalhe(null, fileData); 

fieldNum = 4;
// Sign handling: a leading '+' is dropped, so +00000000001234 becomes 00000000001234, which
// Long.parseLong reads as 1234. A leading '-' keeps the sign, strips zeros between it and the last
// digit, and re-adds that digit. So -00000000001234 becomes -1234, and -00000000000000 becomes -0
// rather than a bare minus. Any other first character is an error.
rawString = reader.read(15);
// testa se o valor e signed e os procedimentos a tomar caso o sejam
if( rawString==null )
    ; // do nothing
else if( rawString.charAt(0)=='+' )
    rawString = rawString.substring(1,rawString.length());
else if( rawString.charAt(0)=='-' ) {
    rawString = "-"+StringUtils.stripLeadingChar(rawString.substring(1,rawString.length()-1),'0')+rawString.charAt(rawString.length()-1);
} else {
    throw new RecordException("totalSomasIntercalares - Valor indicado sem sinal em campo com sinal!","IRCFileRegisto39","totalSomasIntercalares");
}
if(!StringUtils.isBlank(rawString))
    setTotalSomasIntercalares(rawString, fileData);
else
    setTotalSomasIntercalares(null, fileData); 

fieldNum = 5;
rawString = reader.read(146);
// The filler must read back exactly as the padding that write produces for 146 characters.
if (!(StringUtils.padRight("",146).equals(rawString)))
    throw new Exception("Filler errado.");

}catch (Exception e) { 
    // Some exceptions carry no message, so the exception's own text is used; the field number
    // shows which of the five fields was being read.
    String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
    throw new RecordException("Error parsing field '" + fieldNum + "' in record 'IRCFileRegisto39' : " + msg);
}
}

public void write(
    FixedWidthWriter writer,
    Map fileData )
 {int fieldNum=0;try{
fieldNum=1;
writer.writeLeft(getTipoRegisto(), 2);

fieldNum=2;
// An absent count or line total is written as zero-padding of the field width; present values go
// out as their absolute value.
if(fileData.get("numRegistos")==null){
    writer.writeZeroPadded("",3);
}else
writer.writeNumber(Math.abs(getNumRegistos(fileData)),3);

fieldNum=3;
if(fileData.get("totalLinhasDetalhe")==null){
    writer.writeZeroPadded("",5);
}else
writer.writeNumber(Math.abs(getTotalLinhasDetalhe(fileData)),5);

fieldNum=4;
// testa o constrangimento para valores signed e procedimentos a tomar caso se verifique
if(fileData.get("totalSomasIntercalares")==null){writer.writeZeroPadded("+",1);writer.writeZeroPadded("",14);}else
{
// The sign takes one character and the magnitude the other 14, so -1234 is written as a minus
// followed by 1234 in 14 digits. An absent sum is written as a plus with 14 zero-padding
// characters.
if(getTotalSomasIntercalares(fileData)>= 0){
    // escrever '+'
    writer.writeZeroPadded("+",1);
} else {
    //write '-'
    writer.writeZeroPadded("-",1);
}
writer.writeNumber(Math.abs(getTotalSomasIntercalares(fileData)),14);
}

fieldNum=5;
writer.writeLeft(getFiller(), 146);

}catch (Exception e) { 
    throw new RecordException("Error constructing string [" + fieldNum + "]: " + e.toString());
}
}


}
