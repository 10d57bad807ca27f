/*
 * Reads and writes record type 01, the file header. It is a 171-character fixed-width line: type
 * "01" (2), file kind "ASCII" (5), version 06 (2), file date as yyyyMMdd (8) and 154 reserved
 * blanks. parse takes the fields from a FieldReader in that order, checks the three fixed ones
 * against their constants, and stores only the date in the shared fileData map, as a DateTime
 * rather than a string. write emits the constants and that date to a FixedWidthWriter. Any failure
 * in either pass is rethrown as a RecordException carrying the 1-based number of the field being
 * handled.
 */
package unnamed;

import java.util.Map;

/**
 * Record 1
 */
public class FileHeaderRecord {

  public FileHeaderRecord() {
  }

  public String getTipoRegisto() {
    return "01";
  }

  public String getTipoFicheiro() {
    return "ASCII";
  }

  public byte getVersaoFicheiro() {
    return 6;
  }

  /**
   * A value under "dataFicheiro" that is not a DateTime makes this cast throw ClassCastException.
   */
  public DateTime getDataFicheiro(Map _fileData) {
    return (DateTime)_fileData.get("dataFicheiro");
  }

  public String getFiller() {
    return StringUtils.padRight(null,154);
  }

  public void setTipoRegisto(String _tipoRegisto) {
    String value = _tipoRegisto;
    if((value == null) || (value.length() == 0)){
      return;
    }
    if(value != null){
      if(value.equals("01"))
        return;
    }
    throw new RecordException("tipoRegisto tem valor fixo = 01 diferente do que se tentou atribuir: " + value);
  }

  /**
   * As with setTipoRegisto, a null or empty value passes so that blank fields parse; anything else
   * must be exactly "ASCII", with case and spacing significant.
   */
  public void setTipoFicheiro(String _tipoFicheiro) {
    String value = _tipoFicheiro;
    if((value == null) || (value.length() == 0)){
      return;
    }
    if(value != null){
      if(value.equals("ASCII"))
        return;
    }
    throw new RecordException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
  }

  public void setVersaoFicheiro(String _versaoFicheiro) {
    // Unlike the other fixed fields, null is rejected here. Because parse passes null for a blank
    // field, a header with a blank version always fails at field 3.
    if((_versaoFicheiro == null) || ! "06".equals(_versaoFicheiro)){
      throw new RecordException("versaoFicheiro tem valor fixo = 06 diferente do que se tentou atribuir: " + _versaoFicheiro);
    }
  }

  /**
   * Only a non-null string reaches the DateTime constructor with pattern yyyyMMdd. Whatever that
   * constructor throws on malformed text is wrapped by parse as a field 4 error.
   */
  public void setDataFicheiro(String _dataFicheiro, Map _fileData) {
    DateTime value;
    if((_dataFicheiro == null)){
      return;
    }
    value = new DateTime(_dataFicheiro,"yyyyMMdd");
    if(value == null){
      return;
    }
    if(_fileData == null)
      throw new RuntimeException("fileData is null!!");
    _fileData.put("dataFicheiro", value);
  }

  public void parse(FieldReader _reader, Map _fileData) {
    int fieldCounter = 0;
    String tempString;
    try {
      // tipoRegisto
      fieldCounter++;
      tempString = _reader.read(2);
      if(! StringUtils.isBlank(tempString)){
        this.setTipoRegisto(tempString);
      }
      else{
        this.setTipoRegisto(null);
      }
      // tipoFicheiro
      fieldCounter++;
      tempString = _reader.read(5);
      if(! StringUtils.isBlank(tempString)){
        this.setTipoFicheiro(tempString);
      }
      else{
        this.setTipoFicheiro(null);
      }
      // versaoFicheiro
      fieldCounter++;
      tempString = _reader.read(2);
      if(! BlankChecks.isBlank(tempString)){
        this.setVersaoFicheiro(tempString);
      }
      else{
        this.setVersaoFicheiro(null);
      }
      // dataFicheiro
      fieldCounter++;
      tempString = _reader.read(8);
      // The text that zeroDateParts gives for yyyyMMdd marks an unfilled date and is treated like
      // null, so no map entry is stored.
      if(tempString == null || tempString.equals(FixedWidthWriter.zeroDateParts("yyyyMMdd"))){
        this.setDataFicheiro(null, _fileData);
      }
      else{
        this.setDataFicheiro(tempString, _fileData);
      }
      // reservadoAFuturo
      fieldCounter++;
      tempString = _reader.read(154);
      if(! StringUtils.padRight("",154).equals(tempString)){
        throw new Exception("Filler errado.");
      }
    }
    catch(Exception e){
      tempString = e.getMessage();
      if(tempString == null)
        tempString = e.toString();
      throw new RecordException("Error parsing field '" + fieldCounter
        + "' in record 'IRCFileRegisto01' : " + tempString);
    }
  }

  public void write(FixedWidthWriter _writer, Map _fileData) {
    int fieldCounter = 0;
    String tempString;
    try {
      // tipoRegisto
      fieldCounter++;
      tempString = this.getTipoRegisto();
      _writer.writeLeft(tempString, 2);
      // tipoFicheiro
      fieldCounter++;
      tempString = this.getTipoFicheiro();
      _writer.writeLeft(tempString, 5);
      // versaoFicheiro
      fieldCounter++;
      _writer.writeNumber(this.getVersaoFicheiro(), 2);
      // dataFicheiro
      fieldCounter++;
      // A missing date is passed to writeFormatted as null, leaving the unfilled form of the eight
      // characters to the writer.
      if(_fileData.get("dataFicheiro") == null) {
        //not filled
        _writer.writeFormatted(null,"yyyyMMdd");
      }
      else{
        _writer.writeFormatted(this.getDataFicheiro(_fileData), "yyyyMMdd");
      }
      // reservadoAFuturo
      fieldCounter++;
      tempString = this.getFiller();
      _writer.writeLeft(tempString, 154);
    }
    catch(Exception e){
      throw new RecordException("Error constructing string ["
        + fieldCounter + "]: " + e.toString());
    }
  }

}
