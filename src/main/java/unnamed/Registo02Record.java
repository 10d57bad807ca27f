package unnamed;

import java.util.Map;

/**
 * Fixed-width record of type 02 with eight fields of widths 2, 6, 9, 8, 8, 4, 3 and 131, which is
 * 171 characters in all.
 */
public class Registo02Record {

  public String  getTipoRegisto() { return "02"; } // Value is fixed, has no attribute
  public String  getTipoDecl() { return "Mod.22"; } // Value is fixed, has no attribute
  /**
   * An unset NIF reads as 0, so callers must check hasNif to tell it apart from a stored zero.
   */
  public long    getNif(SectionBundle b)        { return b.address.hasNif ? b.address.getNif() : (long)0; }
  public DateTime getDataFim(SectionBundle b)      { return b.identity.dataFim != null ? b.identity.getDataFim() : null; }
  public DateTime getDataInicio(SectionBundle b)   { return b.identity.dataInicio != null ? b.identity.getDataInicio() : null; }
  public short  getExercicio(SectionBundle b)    { return b.identity.hasExercicio ? b.identity.getExercicio() : (short)0; }
  public String  getIndicadorMoeda() { return "EUR"; } // Value is fixed, has no attribute
  /**
   * Built from null and padded to 131 characters, so the filler carries no data.
   */
  public String  getFiller() { return StringUtils.padRight(null, 131); }
  
  /**
   * A blank value passes, and any other value must be exactly 02. So readRecord accepts an
   * all-blank field but rejects a wrong code.
   */
  public void validateTipoRegisto(String _in) {
    if (_in == null || _in.length() == 0) {
      // Empty value is accepted without check
    } else {
      // Field must match its fixed value
      if (_in != null && _in.equals("02")) {
        return;
      }
      throw new RecordException("tipoRegisto tem valor fixo = 02 diferente do que se tentou atribuir: " + _in);
    }
  }
  
  public void validateTipoDecl(String _in) {
    if (_in == null || _in.length() == 0) {
      // Empty value is accepted without check
    } else {
      // Field must match its fixed value
      if (_in != null && _in.equals("Mod.22")) {
        return;
      }
      throw new RecordException("tipoDecl tem valor fixo = Mod.22 diferente do que se tentou atribuir: " + _in);
    }
  }
  
  public void parseNif(String _in, SectionBundle b) {
    if (_in == null) {
      return; // just leave the property unset
    }
    
    // Signed input such as -123 gets its own message, and anything else non-numeric gets the
    // generic one.
    if (!StringUtils.isUnsignedNumber(_in)) {
      if (StringUtils.isSignedNumber(_in)) {
        throw new RecordException("nif - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto02", "nif");
      } else {
        throw new RecordException("nif contém um número inválido:" + _in);
      }
    }

    // A nine-character field fits easily in a long.
    long iVal = Long.parseLong(_in);
    b.address.setNif(iVal);
  }
  public void parseDataInicio(String _in, SectionBundle b) {
    if (_in == null) {
      return;
    }

    DateTime dtVal = new DateTime(_in, "yyyyMMdd");
    if (dtVal == null) {
      return;
    }
    
    b.identity.setDataInicio(dtVal);
  }
  public void parseDataFim(String _in, SectionBundle b) {
    if (_in == null) {
      return;
    }

    DateTime dtVal = new DateTime(_in, "yyyyMMdd");
    if (dtVal == null) {
      return;
    }
    
    b.identity.setDataFim(dtVal);
  }
  public void parseExercicio(String _in, SectionBundle b) {
    if (_in == null) {
      return; // just leave the property unset
    }
    
    if ("0000,1999,2000,2001,2002,2003,2004,2005,2006".indexOf(_in) == -1) {
      throw new RecordException("exercicio contém um valor diferente dos possíveis (0000,1999,2000,2001,2002,2003,2004,2005,2006):" + _in);
    }
    if (!StringUtils.isUnsignedNumber(_in)) {
      if (StringUtils.isSignedNumber(_in)) {
        throw new RecordException("exercicio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto02", "exercicio");
      } else {
        throw new RecordException("exercicio contém um número inválido:" + _in);
      }
    }

    // Four digits, at most 9999, fit within a short's limit of 32767.
    short iVal = Short.parseShort(_in);
    b.identity.setExercicio(iVal);
  }
  
  public void validateIndicadorMoeda(String _in) {
    if (_in == null || _in.length() == 0) {
      // Empty value is accepted without check
    } else {
      // Field must match its fixed value
      if (_in != null && _in.equals("EUR")) {
        return;
      }
      throw new RecordException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + _in);
    }
  }
  
  /**
   * Fields must be read in this order and with these widths, since each read call takes the
   * next slice of the line. The counter names the 1-based field that failed.
   */
  public void readRecord(FieldReader br, SectionBundle b, Map _fields) {
    int field = 0;
    try {
      

      // Read field 1: tipoRegisto
      field++;
      String fTipoRegisto = br.read(2);
      if (!StringUtils.isBlank(fTipoRegisto)) {
        this.validateTipoRegisto(fTipoRegisto);
      } else {
        // Required field set to null
        this.validateTipoRegisto(null);
      }

      // Read field 2: tipoDecl
      field++;
      String fTipoDecl = br.read(6);
      if (!StringUtils.isBlank(fTipoDecl)) {
        this.validateTipoDecl(fTipoDecl);
      } else {
        // Required field set to null
        this.validateTipoDecl(null);
      }

      // Read field 3: nif
      field++;
      String fNif = br.read(9);
      if (!BlankChecks.isBlank(fNif)) {
        this.parseNif(fNif, b);
      } else {
        this.parseNif(null, b);
      }

      // Read field 4: dataInicio
      field++;
      String fDataInicio = br.read(8);
      // A date equal to the writer's zero pattern means no date, so the property stays unset
      // instead of being parsed.
      if (fDataInicio == null || fDataInicio.equals(FixedWidthWriter.zeroDateParts("yyyyMMdd"))) {
        fDataInicio = null;
      }
      if (fDataInicio == null) {
        this.parseDataInicio(null, b);
      } else {
        this.parseDataInicio(fDataInicio, b);
      }

      // Read field 5: dataFim
      field++;
      String fDataFim = br.read(8);
      if (fDataFim == null || fDataFim.equals(FixedWidthWriter.zeroDateParts("yyyyMMdd"))) {
        fDataFim = null;
      }
      if (fDataFim == null) {
        this.parseDataFim(null, b);
      } else {
        this.parseDataFim(fDataFim, b);
      }

      // Read field 6: exercicio
      field++;
      String fExercicio = br.read(4);
      if (!BlankChecks.isBlank(fExercicio)) {
        this.parseExercicio(fExercicio, b);
      } else {
        this.parseExercicio(null, b);
      }

      // Read field 7: indicadorMoeda
      field++;
      String fIndicadorMoeda = br.read(3);
      if (!StringUtils.isBlank(fIndicadorMoeda)) {
        this.validateIndicadorMoeda(fIndicadorMoeda);
      } else {
        // Required field set to null
        this.validateIndicadorMoeda(null);
      }

      // Read field 8: filler
      field++;
      br.read(131);
      // Does not have any particular validation attributes

      

    } catch (Exception e) {
      // Add debug info and re-throw
      String baseMsg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      // Every failure, including a RecordException from a validator, is wrapped again with the
      // field number. A bad NIF reports field '3'.
      throw new RecordException("Error parsing field '" + field + "' in record 'IRCFileRegisto02' : " + baseMsg);
    }
  }
  
  public void writeRecord(FixedWidthWriter _o, SectionBundle b) {
    writeRecord(_o, b, null);
  }
  
  public void writeRecord(FixedWidthWriter _o, SectionBundle b, Map _fields) {
    int field = 0;
    try {
      

      // Has valid fixed Tipo de Registo: 02
      field++;
      _o.writeLeft(getTipoRegisto(), 2);

      // Has valid fixed Tipo de Declaração: Mod.22
      field++;
      _o.writeLeft(getTipoDecl(), 6);

      // NIF
      field++;
      if (b.address.hasNif) {
        // The field has no sign position, so only the magnitude is written.
        _o.writeNumber(Math.abs(this.getNif(b)), 9);
      } else {
        // An absent NIF still takes nine zero-padded positions, which keeps the later fields
        // aligned.
        _o.writeZeroPadded("", 9);
      }

      // Data Inicio do período a que se refere a declaração
      field++;
      if (b.identity.dataInicio != null) {
        _o.writeFormatted(this.getDataInicio(b), "yyyyMMdd");
      } else {
        _o.writeFormatted(null, "yyyyMMdd");
      }

      // Data Fim do período a que se refere e declaração
      field++;
      if (b.identity.dataFim != null) {
        _o.writeFormatted(this.getDataFim(b), "yyyyMMdd");
      } else {
        _o.writeFormatted(null, "yyyyMMdd");
      }

      // Exercício a que respeita a declaração
      field++;
      if (b.identity.hasExercicio) {
        _o.writeNumber(Math.abs(this.getExercicio(b)), 4);
      } else {
        _o.writeZeroPadded("", 4);
      }

      // Has valid fixed Indicador de Moeda em que os montantes são expressos: EUR
      field++;
      _o.writeLeft(getIndicadorMoeda(), 3);

      // Filler
      field++;
      // The filler brings the record to its full width of 171 characters.
      _o.writeLeft(this.getFiller(), 131);

    } catch (Exception e) {
      // Add debug info and re-throw
      throw new RecordException("Error constructing string [" + field + "]: " + e.toString());
    }
  }
  
}
