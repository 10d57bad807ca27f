/*
 * Reads one fixed-width Anexo B record through a FieldReader and stores each of its eighteen
 * numeric fields on record.quadro3. parseRecord reads the fields in a fixed order. Each field is
 * 12 characters wide except the two totals, which are 14, so the widths requested for one record
 * add up to 220 characters. A field that is null or all spaces is passed on as null and leaves its
 * quadro3 value untouched. Any other text goes to the matching setter, which either stores it as a
 * long or throws a RecordException, and any failure inside parseRecord is rethrown as a
 * RecordException naming the 1-based position of the failing field.
 */
package unnamed;

import java.util.Map;

/**
 * Parses one Anexo B record as a fixed sequence of numeric text fields and stores each value on
 * record.quadro3. Every field must be an unsigned whole number or blank.
 */
public class AnexoBRecordParser
{
    /**
     * Converts one vendasProd value and stores it through record.quadro3.setVendasProd. The
     * seventeen setters below follow the same steps and differ only in the field and the quadro3
     * setter they use. Success shows only as the stored value and rejection only as a thrown
     * exception, since nothing is returned.
     */
    public void setVendasProd( String val, AnexoBRecord record )
    {
        // The initial 0 is never stored: the only path that reaches the quadro3 setter assigns
        // value from parseLong first.
        long value = 0;

        // parseRecord passes null for a missing or all-space field, so the method returns without
        // calling any quadro3 setter and that field keeps whatever value quadro3 already held.
        if (val == null)
        {
            return;
        }

        // Only text that StringUtils.isUnsignedNumber accepts is converted; the signed check below
        // is reached only after this one fails.
        if (StringUtils.isUnsignedNumber( val ))
        {
            // Long.parseLong accepts leading zeros, so the 12-character field "000000012345"
            // becomes 12345. Text it cannot read, such as a value above Long.MAX_VALUE
            // (9223372036854775807, 19 digits), throws NumberFormatException instead of
            // RecordException; inside parseRecord that too is wrapped with the field position.
            value = Long.parseLong( val );
            record.quadro3.setVendasProd( value );
        }
        else
        {
            // Separates the two rejection cases. Text carrying a sign gets a message plus the
            // record and field names as extra arguments, and anything else gets a message quoting
            // the raw value.
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "vendasProd - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "vendasProd" );
            }
            else
            {
                // The raw value is appended as received, including any spaces inside the field, so
                // the message shows exactly what was read.
                throw new RecordException( "vendasProd contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps as setVendasProd for prestServicos, the second 12-character field parseRecord
     * reads.
     */
    public void setPrestServicos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setPrestServicos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "prestServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicos" );
            }
            else
            {
                throw new RecordException( "prestServicos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for prestServicosHotelaria, field 3 of the record, 12 characters wide.
     */
    public void setPrestServicosHotelaria( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setPrestServicosHotelaria( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicosHotelaria" );
            }
            else
            {
                throw new RecordException( "prestServicosHotelaria contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for subsidiosExploracao, field 4, 12 characters wide.
     */
    public void setSubsidiosExploracao( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setSubsidiosExploracao( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "subsidiosExploracao" );
            }
            else
            {
                throw new RecordException( "subsidiosExploracao contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for restantesProveitos, field 5, 12 characters wide.
     */
    public void setRestantesProveitos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setRestantesProveitos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "restantesProveitos" );
            }
            else
            {
                throw new RecordException( "restantesProveitos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroVendasMercadorias, field 6, 12 characters wide.
     */
    public void setLucroVendasMercadorias( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroVendasMercadorias( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroVendasMercadorias" );
            }
            else
            {
                throw new RecordException( "lucroVendasMercadorias contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroPrestServicos, field 7, 12 characters wide.
     */
    public void setLucroPrestServicos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroPrestServicos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicos" );
            }
            else
            {
                throw new RecordException( "lucroPrestServicos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroPrestServicosHotelaria, field 8, 12 characters wide.
     */
    public void setLucroPrestServicosHotelaria( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroPrestServicosHotelaria( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicosHotelaria" );
            }
            else
            {
                throw new RecordException( "lucroPrestServicosHotelaria contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroSubsidiosExploracao, field 9, 12 characters wide.
     */
    public void setLucroSubsidiosExploracao( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroSubsidiosExploracao( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroSubsidiosExploracao" );
            }
            else
            {
                throw new RecordException( "lucroSubsidiosExploracao contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroRestantesProveitos, field 10 and the last of the first run of
     * 12-character fields.
     */
    public void setLucroRestantesProveitos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroRestantesProveitos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroRestantesProveitos" );
            }
            else
            {
                throw new RecordException( "lucroRestantesProveitos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for totalProveitos, field 11. parseRecord reads it as 14 characters, so up to 14
     * digits can reach parseLong, well inside the long range.
     */
    public void setTotalProveitos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setTotalProveitos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "totalProveitos" );
            }
            else
            {
                throw new RecordException( "totalProveitos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for totalLucroTributavel, field 12 and the second 14-character field.
     */
    public void setTotalLucroTributavel( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setTotalLucroTributavel( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "totalLucroTributavel" );
            }
            else
            {
                throw new RecordException( "totalLucroTributavel contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for prestServicosProf, field 13, where the width returns to 12 characters.
     */
    public void setPrestServicosProf( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setPrestServicosProf( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "prestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicosProf" );
            }
            else
            {
                throw new RecordException( "prestServicosProf contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for ajustePositivoVendas, field 14, 12 characters wide.
     */
    public void setAjustePositivoVendas( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setAjustePositivoVendas( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "ajustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "ajustePositivoVendas" );
            }
            else
            {
                throw new RecordException( "ajustePositivoVendas contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for ajustePositivoProveitos, field 15, 12 characters wide.
     */
    public void setAjustePositivoProveitos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setAjustePositivoProveitos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "ajustePositivoProveitos" );
            }
            else
            {
                throw new RecordException( "ajustePositivoProveitos contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroPrestServicosProf, field 16, 12 characters wide.
     */
    public void setLucroPrestServicosProf( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroPrestServicosProf( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicosProf" );
            }
            else
            {
                throw new RecordException( "lucroPrestServicosProf contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroAjustePositivoVendas, field 17, 12 characters wide.
     */
    public void setLucroAjustePositivoVendas( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroAjustePositivoVendas( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroAjustePositivoVendas" );
            }
            else
            {
                throw new RecordException( "lucroAjustePositivoVendas contém um número inválido:" + val );
            }
        }
    }
    /**
     * Same steps for lucroAjustePositivoProveitos, field 18 and the last field of the record.
     */
    public void setLucroAjustePositivoProveitos( String val, AnexoBRecord record )
    {
        long value = 0;

        if (val == null)
        {
            return;
        }

        if (StringUtils.isUnsignedNumber( val ))
        {
            value = Long.parseLong( val );
            record.quadro3.setLucroAjustePositivoProveitos( value );
        }
        else
        {
            if (StringUtils.isSignedNumber( val ))
            {
                throw new RecordException( "lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroAjustePositivoProveitos" );
            }
            else
            {
                throw new RecordException( "lucroAjustePositivoProveitos contém um número inválido:" + val );
            }
        }
    }

  /**
   * Requests the eighteen fields strictly in sequence and hands each to its setter. Changing the
   * order or a width here changes which text every later setter receives. Processing stops at the
   * first failing field, so the fields before it have already been stored on record.quadro3 when
   * the exception leaves.
   */
  public void parseRecord(FieldReader reader, AnexoBRecord record, Map uniqs)
  {
    // Incremented before each read, so when an exception occurs it holds the 1-based number of the
    // field being processed, e.g. 3 while prestServicosHotelaria is read or stored.
    int fIndex = 0;
    try
    {
      // Field 1; a failure from here to the next increment is reported as field '1'.
      fIndex++;
      // The width passed here must match the length of the blank string compared on the next line.
      String f_vendasProd = reader.read( 12);
      // Only a string of exactly twelve spaces counts as blank; partly blank text such as "
      // 123   " goes to the setter and is judged by StringUtils there.
      if (f_vendasProd == null || f_vendasProd.equals("            ") )
      {
        // Null tells the setter to leave this quadro3 field unchanged.
        setVendasProd(null, record);
      }
      else
      {
        setVendasProd(f_vendasProd, record);
      }
      // Field 2; the same read, blank test and setter call repeat for every field below, changing
      // only the name and width.
      fIndex++;
      String f_prestServicos = reader.read( 12);
      if (f_prestServicos == null || f_prestServicos.equals("            ") )
      {
        setPrestServicos(null, record);
      }
      else
      {
        setPrestServicos(f_prestServicos, record);
      }
      fIndex++;
      String f_prestServicosHotelaria = reader.read( 12);
      if (f_prestServicosHotelaria == null || f_prestServicosHotelaria.equals("            ") )
      {
        setPrestServicosHotelaria(null, record);
      }
      else
      {
        setPrestServicosHotelaria(f_prestServicosHotelaria, record);
      }
      fIndex++;
      String f_subsidiosExploracao = reader.read( 12);
      if (f_subsidiosExploracao == null || f_subsidiosExploracao.equals("            ") )
      {
        setSubsidiosExploracao(null, record);
      }
      else
      {
        setSubsidiosExploracao(f_subsidiosExploracao, record);
      }
      fIndex++;
      String f_restantesProveitos = reader.read( 12);
      if (f_restantesProveitos == null || f_restantesProveitos.equals("            ") )
      {
        setRestantesProveitos(null, record);
      }
      else
      {
        setRestantesProveitos(f_restantesProveitos, record);
      }
      // Field 6; a failure from here is reported as field '6'.
      fIndex++;
      String f_lucroVendasMercadorias = reader.read( 12);
      if (f_lucroVendasMercadorias == null || f_lucroVendasMercadorias.equals("            ") )
      {
        setLucroVendasMercadorias(null, record);
      }
      else
      {
        setLucroVendasMercadorias(f_lucroVendasMercadorias, record);
      }
      fIndex++;
      String f_lucroPrestServicos = reader.read( 12);
      if (f_lucroPrestServicos == null || f_lucroPrestServicos.equals("            ") )
      {
        setLucroPrestServicos(null, record);
      }
      else
      {
        setLucroPrestServicos(f_lucroPrestServicos, record);
      }
      fIndex++;
      String f_lucroPrestServicosHotelaria = reader.read( 12);
      if (f_lucroPrestServicosHotelaria == null || f_lucroPrestServicosHotelaria.equals("            ") )
      {
        setLucroPrestServicosHotelaria(null, record);
      }
      else
      {
        setLucroPrestServicosHotelaria(f_lucroPrestServicosHotelaria, record);
      }
      fIndex++;
      String f_lucroSubsidiosExploracao = reader.read( 12);
      if (f_lucroSubsidiosExploracao == null || f_lucroSubsidiosExploracao.equals("            ") )
      {
        setLucroSubsidiosExploracao(null, record);
      }
      else
      {
        setLucroSubsidiosExploracao(f_lucroSubsidiosExploracao, record);
      }
      fIndex++;
      String f_lucroRestantesProveitos = reader.read( 12);
      if (f_lucroRestantesProveitos == null || f_lucroRestantesProveitos.equals("            ") )
      {
        setLucroRestantesProveitos(null, record);
      }
      else
      {
        setLucroRestantesProveitos(f_lucroRestantesProveitos, record);
      }
      // Field 11 is the first of the two 14-character fields, so both the read width and the blank
      // comparison use 14. If they differed, an all-space total would no longer be recognised as
      // blank and would be handed to the setter.
      fIndex++;
      String f_totalProveitos = reader.read( 14);
      if (f_totalProveitos == null || f_totalProveitos.equals("              ") )
      {
        setTotalProveitos(null, record);
      }
      else
      {
        setTotalProveitos(f_totalProveitos, record);
      }
      // Field 12, the second 14-character field; the blank test again compares against fourteen
      // spaces.
      fIndex++;
      String f_totalLucroTributavel = reader.read( 14);
      if (f_totalLucroTributavel == null || f_totalLucroTributavel.equals("              ") )
      {
        setTotalLucroTributavel(null, record);
      }
      else
      {
        setTotalLucroTributavel(f_totalLucroTributavel, record);
      }
      // Field 13; from here to the end the width is back to 12.
      fIndex++;
      String f_prestServicosProf = reader.read( 12);
      if (f_prestServicosProf == null || f_prestServicosProf.equals("            ") )
      {
        setPrestServicosProf(null, record);
      }
      else
      {
        setPrestServicosProf(f_prestServicosProf, record);
      }
      fIndex++;
      String f_ajustePositivoVendas = reader.read( 12);
      if (f_ajustePositivoVendas == null || f_ajustePositivoVendas.equals("            ") )
      {
        setAjustePositivoVendas(null, record);
      }
      else
      {
        setAjustePositivoVendas(f_ajustePositivoVendas, record);
      }
      fIndex++;
      String f_ajustePositivoProveitos = reader.read( 12);
      if (f_ajustePositivoProveitos == null || f_ajustePositivoProveitos.equals("            ") )
      {
        setAjustePositivoProveitos(null, record);
      }
      else
      {
        setAjustePositivoProveitos(f_ajustePositivoProveitos, record);
      }
      fIndex++;
      String f_lucroPrestServicosProf = reader.read( 12);
      if (f_lucroPrestServicosProf == null || f_lucroPrestServicosProf.equals("            ") )
      {
        setLucroPrestServicosProf(null, record);
      }
      else
      {
        setLucroPrestServicosProf(f_lucroPrestServicosProf, record);
      }
      // Field 17; a failure from here is reported as field '17'.
      fIndex++;
      String f_lucroAjustePositivoVendas = reader.read( 12);
      if (f_lucroAjustePositivoVendas == null || f_lucroAjustePositivoVendas.equals("            ") )
      {
        setLucroAjustePositivoVendas(null, record);
      }
      else
      {
        setLucroAjustePositivoVendas(f_lucroAjustePositivoVendas, record);
      }
      // Field 18, the last. Once it is handled the reader has been asked for 16 × 12 + 2 × 14 =
      // 220 characters for this record.
      fIndex++;
      String f_lucroAjustePositivoProveitos = reader.read( 12);
      if (f_lucroAjustePositivoProveitos == null || f_lucroAjustePositivoProveitos.equals("            ") )
      {
        setLucroAjustePositivoProveitos(null, record);
      }
      else
      {
        setLucroAjustePositivoProveitos(f_lucroAjustePositivoProveitos, record);
      }
    }
    catch (Exception e)
    {
      // getMessage() can return null, so toString() is used instead, which at least names the
      // exception class.
      String msg = e.getMessage() != null? e.getMessage(): e.toString();
      // Every failure inside the try, including a setter's own RecordException, leaves as a new
      // RecordException carrying the field number and the old message text only; the original
      // exception object is not passed on.
      throw new RecordException("Error parsing field '" + fIndex + "' in record 'IRCOpensoftRegisto_AnexoB' : " + msg);
    }
  }

}
