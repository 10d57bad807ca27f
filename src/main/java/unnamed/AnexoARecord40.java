/*
 * Reads and writes record type 40, a fixed-width line of 171 characters: type (2), NIF (9),
 * exercise (4) and reserved blanks (156). parse pulls the fields from a FieldReader in that order
 * and stores the non-blank NIF and exercise as raw strings in the shared fileData map. write reads
 * them back from the same map as numbers and emits them to a FixedWidthWriter. Both methods count
 * fields, so any failure is rethrown as a RecordException naming the 1-based field; for example, a
 * reserved area that is not all blanks gives field 4.
 */
package unnamed;

import java.util.Map;

/**
 * Record 40
 */
public class AnexoARecord40 {

  public AnexoARecord40() {
  }

  public String getTipoRegisto() {
    return "40";
  }

  /**
   * Returns 0 when the key is missing. A stored value that is not a decimal long throws
   * NumberFormatException, which write turns into a RecordException.
   */
  public long getNifAnexoA(Map _fileData) {
    if(_fileData.get("nifAnexoA") == null)
      return 0;
    return Long.parseLong((String)_fileData.get("nifAnexoA"));
  }

  /**
   * Short.parseShort takes only -32768 to 32767, so any four-digit value fits, but a non-numeric
   * one throws here.
   */
  public short getExercicioAnexoA(Map _fileData) {
    if(_fileData.get("exercicioAnexoA") == null)
      return 0;
    return Short.parseShort((String)_fileData.get("exercicioAnexoA"));
  }

  public String getFiller() {
    return StringUtils.padRight(null,156);
  }

  /**
   * Null or empty is accepted silently so that a blank type field still parses; any value other
   * than exactly "40" is rejected.
   */
  public void setTipoRegisto(String _tipoRegisto) {
    String value = _tipoRegisto;
    if((value == null) || (value.length() == 0)){
      return;
    }
    if(value != null){
      if(value.equals("40"))
        return;
    }
    throw new RecordException("tipoRegisto tem valor fixo = 40 diferente do que se tentou atribuir: " + value);
  }

  /**
   * A null value returns before the map check and leaves any earlier entry in place, so a blank
   * field never clears a value stored before.
   */
  public void setNifAnexoA(String _nifAnexoA, Map _fileData) {
    if((_nifAnexoA == null)){
      return;
    }
    if(_fileData == null)
      throw new RuntimeException("fileData is null!!");
    _fileData.put("nifAnexoA", _nifAnexoA);
  }

  public void setExercicioAnexoA(String _exercicioAnexoA, Map _fileData) {
    if((_exercicioAnexoA == null)){
      return;
    }
    if(_fileData == null)
      throw new RuntimeException("fileData is null!!");
    _fileData.put("exercicioAnexoA", _exercicioAnexoA);
  }


  public void parse(FieldReader _reader, DerramaForm _form, Map _fileData) {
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
      // nifAnexoA
      fieldCounter++;
      tempString = _reader.read(9);
      if(! StringUtils.isBlank(tempString)){
        this.setNifAnexoA(tempString, _fileData);
      }
      else{
        this.setNifAnexoA(null, _fileData);
      }
      // exercicioAnexoA
      fieldCounter++;
      tempString = _reader.read(4);
      if(! StringUtils.isBlank(tempString)){
        this.setExercicioAnexoA(tempString, _fileData);
      }
      else{
        this.setExercicioAnexoA(null, _fileData);
      }
      // reservadoAFuturo
      fieldCounter++;
      tempString = _reader.read(156);
      // The reserved area must equal 156 blanks exactly; any other character fails the record.
      if(! StringUtils.padRight("",156).equals(tempString)){
        throw new Exception("Filler errado.");
      }
    }
    catch(Exception e){
      tempString = e.getMessage();
      if(tempString == null)
        tempString = e.toString();
      throw new RecordException("Error parsing field '" + fieldCounter
        + "' in record 'IRCFileRegisto40' : " + tempString);
    }
  }

  public void write(FixedWidthWriter _writer, DerramaForm _form, Map _fileData) {
    int fieldCounter = 0;
    String tempString;
    try {
      // tipoRegisto
      fieldCounter++;
      tempString = this.getTipoRegisto();
      _writer.writeLeft(tempString, 2);
      // nifAnexoA
      fieldCounter++;
      // A missing NIF is written as nine zero-padded characters, a present one as its absolute
      // value; for example, "123456789" goes out as 123456789.
      if(_fileData.get("nifAnexoA") == null) {
        //not filled
        tempString = "";
        _writer.writeZeroPadded(tempString, 9);
      }
      else {
        _writer.writeNumber(Math.abs(this.getNifAnexoA(_fileData)),9);
      }
      // exercicioAnexoA
      fieldCounter++;
      if(_fileData.get("exercicioAnexoA") == null) {
        //not filled
        tempString = "";
        _writer.writeZeroPadded(tempString, 4);
      }
      else {
        _writer.writeNumber(Math.abs(this.getExercicioAnexoA(_fileData)),4);
      }
      // reservadoAFuturo
      fieldCounter++;
      tempString = this.getFiller();
      _writer.writeLeft(tempString, 156);
    }
    catch(Exception e){
      throw new RecordException("Error constructing string ["
        + fieldCounter + "]: " + e.toString());
    }
  }

}
