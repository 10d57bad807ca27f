/*
 * Converts record type 71 between a fixed-width text line and the data of an AnnexC record.
 * parseRecord reads fifteen fields in a fixed order and width: the two-character type, ten
 * 12-character amounts, three 3-character values and a 40-character filler, 171 characters in all.
 * Each non-blank numeric field passes through its setter, which checks the text and stores the
 * parsed number in record.data. writeRecordFields writes the same layout back from record.data,
 * using the has-flags to choose between a number and zero padding. The class keeps no state of its
 * own, so one instance can serve any number of records.
 */
package unnamed;

import java.util.Map;

/** Decoder/encoder for the fixed-width record IRCFileRegisto71 (record type 71). */
public class Registo71Codec
{



    /** Returns the fixed record type. */
    public String getTipoRegisto()
    {
        // The only type value setTipoRegisto accepts apart from blank text, and the value
        // writeRecordFields always writes into the first two characters.
        return "71";
    }




    /** Gets the vGlobalNaoIsento property (0 if not set). */
    public long getVGlobalNaoIsento( AnnexC record )
    {
        // The has-flag, not the stored value, decides presence, so an unset field reads as 0 here;
        // writeRecordFields tests the flag itself and writes unset fields through writeZeroPadded
        // instead of as a number.
        return record.data.hasVGlobalNaoIsento ? record.data.getVGlobalNaoIsento() : 0L;
    }


    /** Gets the vNaoIsentoMadeira property (0 if not set). */
    public long getVNaoIsentoMadeira( AnnexC record )
    {
        // Like the other getters, returns 0 for an unset field, so a caller cannot tell an unset
        // field from a stored 0 through this method alone.
        return record.data.hasVNaoIsentoMadeira ? record.data.getVNaoIsentoMadeira() : 0L;
    }


    /** Gets the vNaoIsentoAcores property (0 if not set). */
    public long getVNaoIsentoAcores( AnnexC record )
    {
        return record.data.hasVNaoIsentoAcores ? record.data.getVNaoIsentoAcores() : 0L;
    }


    /** Gets the racio1 property (0 if not set). */
    public short getRacio1( AnnexC record )
    {
        // The literal 0 is a constant that fits in short, so the conditional yields a short
        // without a cast.
        return record.data.hasRacio1 ? record.data.getRacio1() : 0;
    }


    /** Gets the racio2 property (0 if not set). */
    public short getRacio2( AnnexC record )
    {
        return record.data.hasRacio2 ? record.data.getRacio2() : 0;
    }


    /** Gets the matColectavelTxNormal property (0 if not set). */
    public long getMatColectavelTxNormal( AnnexC record )
    {
        // Reads the same flag that writeRecordFields checks before calling this getter, so the
        // fallback 0 is used only by other callers.
        return record.data.hasMatColectavelTxNormal ? record.data.getMatColectavelTxNormal() : 0L;
    }


    /** Gets the matColectavelTxReduz property (0 if not set). */
    public long getMatColectavelTxReduz( AnnexC record )
    {
        return record.data.hasMatColectavelTxReduz ? record.data.getMatColectavelTxReduz() : 0L;
    }


    /** Gets the colectaTxNormal property (0 if not set). */
    public long getColectaTxNormal( AnnexC record )
    {
        return record.data.hasColectaTxNormal ? record.data.getColectaTxNormal() : 0L;
    }


    /** Gets the percentColectaTxReduz property (0 if not set). */
    public short getPercentColectaTxReduz( AnnexC record )
    {
        // One of the three short-valued getters; writeRecordFields widens its result to int before
        // taking the absolute value.
        return record.data.hasPercentColectaTxReduz ? record.data.getPercentColectaTxReduz() : 0;
    }


    /** Gets the colectaTxReduz property (0 if not set). */
    public long getColectaTxReduz( AnnexC record )
    {
        return record.data.hasColectaTxReduz ? record.data.getColectaTxReduz() : 0L;
    }


    /** Gets the colectaAcores property (0 if not set). */
    public long getColectaAcores( AnnexC record )
    {
        return record.data.hasColectaAcores ? record.data.getColectaAcores() : 0L;
    }


    /** Gets the colectaMadeira property (0 if not set). */
    public long getColectaMadeira( AnnexC record )
    {
        return record.data.hasColectaMadeira ? record.data.getColectaMadeira() : 0L;
    }


    /** Gets the colectaRestante property (0 if not set). */
    public long getColectaRestante( AnnexC record )
    {
        // The last of the ten long-valued getters; each one follows the same flag-or-zero pattern.
        return record.data.hasColectaRestante ? record.data.getColectaRestante() : 0L;
    }


    /** Gets the filler property (not null). */
    public String getFiller()
    {
        // Builds the 40-character filler that writeRecordFields writes as the last field.
        String value = null;
        // The result goes into the 40-character filler slot that parseRecord compares against
        // padRight("", 40) when the record is read back.
        value = StringUtils.padRight( value, 40 );
        return value;
    }




    /** Sets a value to the tipoRegisto propertyName. */
    public void setTipoRegisto( String value )
    {
        // Validating a property with a non blank fixed value...
        if ( value == null || value.length() == 0 )
            return ;
        else
        if ( !value.equals( "71" ) )
            throw new RecordException( "tipoRegisto tem valor fixo = 71 diferente do que se tentou atribuir: " + value );
    }


    /** Sets a value to the vGlobalNaoIsento propertyName. */
    public void setVGlobalNaoIsento( String value, AnnexC record )
    {
        // Null leaves the record untouched; parseRecord never passes blank text here, so a blank
        // field keeps whatever value and has-flag the record already had.
        if ( value == null )
            return ;
        // Text that fails the unsigned check is tested again as a signed number, so a sign in this
        // unsigned field gets its own message, carrying the record and field names, apart from
        // other bad text.
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "vGlobalNaoIsento" );
            throw new RecordException( "vGlobalNaoIsento cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // From parseRecord the text is at most 12 characters, so the value is at most
            // 999999999999 and fits in a long.
            long temp = Long.parseLong( value );
            // The value is stored only after validation succeeds, so a rejected value never
            // reaches record.data.
            record.data.setVGlobalNaoIsento( temp );
            return ;
        }
    }


    /** Sets a value to the vNaoIsentoMadeira propertyName. */
    public void setVNaoIsentoMadeira( String value, AnnexC record )
    {
        // Same null, sign and digit checks as setVGlobalNaoIsento; only the target field of
        // record.data differs.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "vNaoIsentoMadeira" );
            throw new RecordException( "vNaoIsentoMadeira cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // A 12-character field read by parseRecord fits in a long, as for every 12-wide
            // amount.
            long temp = Long.parseLong( value );
            record.data.setVNaoIsentoMadeira( temp );
            return ;
        }
    }


    /** Sets a value to the vNaoIsentoAcores propertyName. */
    public void setVNaoIsentoAcores( String value, AnnexC record )
    {
        // Null leaves the stored value untouched, as in each numeric setter.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "vNaoIsentoAcores" );
            throw new RecordException( "vNaoIsentoAcores cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // The parse runs only after the unsigned check has passed.
            long temp = Long.parseLong( value );
            record.data.setVNaoIsentoAcores( temp );
            return ;
        }
    }


    /** Sets a value to the racio1 propertyName. */
    public void setRacio1( String value, AnnexC record )
    {
        // Shares the validation pattern of the long setters but stores a short.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "racio1 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "racio1" );
            throw new RecordException( "racio1 cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // From parseRecord the text is at most 3 digits, at most 999, well under the short
            // maximum of 32767; a direct call with a larger number such as 40000 makes parseShort
            // throw NumberFormatException instead of a RecordException.
            short temp = Short.parseShort( value );
            record.data.setRacio1( temp );
            return ;
        }
    }


    /** Sets a value to the racio2 propertyName. */
    public void setRacio2( String value, AnnexC record )
    {
        // Same checks as setRacio1 for the second 3-character value.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "racio2 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "racio2" );
            throw new RecordException( "racio2 cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // Three digits fit in a short, as for racio1.
            short temp = Short.parseShort( value );
            record.data.setRacio2( temp );
            return ;
        }
    }


    /** Sets a value to the matColectavelTxNormal propertyName. */
    public void setMatColectavelTxNormal( String value, AnnexC record )
    {
        // Null leaves the value untouched; a signed value is rejected even when its magnitude
        // would fit.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "matColectavelTxNormal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "matColectavelTxNormal" );
            throw new RecordException( "matColectavelTxNormal cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // The 12-character width bounds the value to under 10^12, inside long range.
            long temp = Long.parseLong( value );
            record.data.setMatColectavelTxNormal( temp );
            return ;
        }
    }


    /** Sets a value to the matColectavelTxReduz propertyName. */
    public void setMatColectavelTxReduz( String value, AnnexC record )
    {
        // Same validation as the other long-valued setters.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "matColectavelTxReduz - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "matColectavelTxReduz" );
            throw new RecordException( "matColectavelTxReduz cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // Parsed and stored only after the unsigned check passes.
            long temp = Long.parseLong( value );
            record.data.setMatColectavelTxReduz( temp );
            return ;
        }
    }


    /** Sets a value to the colectaTxNormal propertyName. */
    public void setColectaTxNormal( String value, AnnexC record )
    {
        // Null is ignored, so parseRecord's blank skip and a null call behave alike.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "colectaTxNormal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "colectaTxNormal" );
            throw new RecordException( "colectaTxNormal cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // Twelve digits at most when called from parseRecord, so no long overflow.
            long temp = Long.parseLong( value );
            record.data.setColectaTxNormal( temp );
            return ;
        }
    }


    /** Sets a value to the percentColectaTxReduz propertyName. */
    public void setPercentColectaTxReduz( String value, AnnexC record )
    {
        // The third short-valued setter; parseRecord feeds it a 3-character field.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "percentColectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "percentColectaTxReduz" );
            throw new RecordException( "percentColectaTxReduz cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // At most 999 from a 3-character field, within short range.
            short temp = Short.parseShort( value );
            record.data.setPercentColectaTxReduz( temp );
            return ;
        }
    }


    /** Sets a value to the colectaTxReduz propertyName. */
    public void setColectaTxReduz( String value, AnnexC record )
    {
        // Same null, sign and digit checks as the other amounts.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "colectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "colectaTxReduz" );
            throw new RecordException( "colectaTxReduz cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // The parse runs only after validation, so only digit text reaches parseLong.
            long temp = Long.parseLong( value );
            record.data.setColectaTxReduz( temp );
            return ;
        }
    }


    /** Sets a value to the colectaAcores propertyName. */
    public void setColectaAcores( String value, AnnexC record )
    {
        // Null leaves the stored value untouched.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "colectaAcores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "colectaAcores" );
            throw new RecordException( "colectaAcores cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // A 12-character field cannot exceed long range.
            long temp = Long.parseLong( value );
            record.data.setColectaAcores( temp );
            return ;
        }
    }


    /** Sets a value to the colectaMadeira propertyName. */
    public void setColectaMadeira( String value, AnnexC record )
    {
        // Same checks as the other long-valued setters.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "colectaMadeira - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "colectaMadeira" );
            throw new RecordException( "colectaMadeira cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // Stored only after the unsigned check passes.
            long temp = Long.parseLong( value );
            record.data.setColectaMadeira( temp );
            return ;
        }
    }


    /** Sets a value to the colectaRestante propertyName. */
    public void setColectaRestante( String value, AnnexC record )
    {
        // The last numeric setter that parseRecord calls before the filler check.
        if ( value == null )
            return ;
        if ( !StringUtils.isUnsignedNumber( value ) )
        {
            if ( StringUtils.isSignedNumber( value ) )
                throw new RecordException( "colectaRestante - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto71", "colectaRestante" );
            throw new RecordException( "colectaRestante cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value );
        }
        else
        {
            // Twelve digits at most from parseRecord, so parseLong cannot overflow here.
            long temp = Long.parseLong( value );
            record.data.setColectaRestante( temp );
            return ;
        }
    }




    /** Parse the record fields from the reader. */
    public void parseRecord( FieldReader reader, AnnexC record, Map context )
    {
        // Counts the field being read, 1 to 15, so the wrapped error names its position; a bad
        // racio1 reports field '5'.
        int i = 0;
        try
        {
            i++;
            // Blank type text becomes setTipoRegisto(null), which returns without error, so a
            // missing type passes; any non-blank value other than "71" throws.
            String value = reader.read( 2 );
            if ( !StringUtils.isBlank( value ) )
                setTipoRegisto( value );
            else
            // If value was empty (filled with spaces)
            setTipoRegisto( null );
            i++;
            // Each read advances the reader by the given width, so the reads must stay in this
            // order for every later field to line up.
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setVGlobalNaoIsento( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setVNaoIsentoMadeira( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setVNaoIsentoAcores( value, record );
            i++;
            // The two ratio fields and the percentage are 3 characters wide; every amount is 12.
            value = reader.read( 3 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setRacio1( value, record );
            i++;
            value = reader.read( 3 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setRacio2( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setMatColectavelTxNormal( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setMatColectavelTxReduz( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setColectaTxNormal( value, record );
            i++;
            // The third 3-character field; its value goes to a short through
            // setPercentColectaTxReduz.
            value = reader.read( 3 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setPercentColectaTxReduz( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setColectaTxReduz( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setColectaAcores( value, record );
            i++;
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setColectaMadeira( value, record );
            i++;
            // The last numeric field, number 14, ends 131 characters into the record.
            value = reader.read( 12 );
            // Numeric unsigned field: Formato Numérico Tamanho Fixo
            if ( !BlankChecks.isBlank( value ) )
                setColectaRestante( value, record );
            i++;
            // The remaining 40 characters must equal padRight("", 40); anything else raises a
            // plain Exception that the catch below wraps as field 15.
            value = reader.read( 40 );
            if ( !StringUtils.padRight( "", 40 ).equals( value ) )
                throw new Exception( "Filler errado." );
        } catch ( Exception e )
        {
            // Uses toString as a fallback so exceptions created without a message still give
            // readable detail.
            String msgDetail = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, setter RecordExceptions included, is rethrown as a new
            // RecordException; only the message text of the caught exception is carried over, not
            // the exception itself.
            throw new RecordException( "Error parsing field '" + i + "' in record 'IRCFileRegisto71' : " + msgDetail );
        }
    }




    /** Write the record on plain text. */
    public void writeRecord( FixedWidthWriter writer, AnnexC record )
    {
        // Passes a null context, which writeRecordFields never reads.
        writeRecordFields( writer, record, null );
    }




    /** Write the record on plain text. */
    public void writeRecordFields( FixedWidthWriter writer, AnnexC record, Map contex )
    {
        // Numbers the field being written, 1 to 15, for the error message below.
        int i;
        i = 0;
        try
        {
            i++;
            // Always "71", written into the 2-character type slot.
            String value = getTipoRegisto();
            // Static value
            writer.writeLeft( value, 2 );
            i++;
            long temp = 0L;
            // A stored 0 with the flag set is written as a number, while an unset field goes
            // through writeZeroPadded with empty text.
            if ( record.data.hasVGlobalNaoIsento )
            {
                // Math.abs drops any sign because the field is unsigned; a stored -150 is written
                // as 150, and parseRecord would reject a sign anyway.
                temp = Math.abs( getVGlobalNaoIsento( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasVNaoIsentoMadeira )
            {
                temp = Math.abs( getVNaoIsentoMadeira( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasVNaoIsentoAcores )
            {
                temp = Math.abs( getVNaoIsentoAcores( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            // The short getter's result is widened to int before Math.abs, so even -32768 becomes
            // 32768.
            int short1 = 0;
            if ( record.data.hasRacio1 )
            {
                short1 = Math.abs( getRacio1( record ) );
                // Written into a 3-character slot, the same width parseRecord reads for this
                // field.
                writer.writeNumber( short1, 3 );
            } else
            {
                writer.writeZeroPadded( "", 3 );
            }
            i++;
            int short2 = 0;
            if ( record.data.hasRacio2 )
            {
                short2 = Math.abs( getRacio2( record ) );
                writer.writeNumber( short2, 3 );
            } else
            {
                writer.writeZeroPadded( "", 3 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasMatColectavelTxNormal )
            {
                temp = Math.abs( getMatColectavelTxNormal( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasMatColectavelTxReduz )
            {
                temp = Math.abs( getMatColectavelTxReduz( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasColectaTxNormal )
            {
                temp = Math.abs( getColectaTxNormal( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            // Same widening to int as the two ratio fields.
            int short3 = 0;
            if ( record.data.hasPercentColectaTxReduz )
            {
                short3 = Math.abs( getPercentColectaTxReduz( record ) );
                writer.writeNumber( short3, 3 );
            } else
            {
                writer.writeZeroPadded( "", 3 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasColectaTxReduz )
            {
                temp = Math.abs( getColectaTxReduz( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasColectaAcores )
            {
                temp = Math.abs( getColectaAcores( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            if ( record.data.hasColectaMadeira )
            {
                temp = Math.abs( getColectaMadeira( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            temp = 0L;
            // The last amount, field 14.
            if ( record.data.hasColectaRestante )
            {
                temp = Math.abs( getColectaRestante( record ) );
                writer.writeNumber( temp, 12 );
            } else
            {
                writer.writeZeroPadded( "", 12 );
            }
            i++;
            // The filler closes the record; the widths written add up to 2 + 10×12 + 3×3 + 40 =
            // 171, the same total parseRecord reads.
            value = getFiller();
            writer.writeLeft( value, 40 );
            return ;
        } catch ( Exception e )
        {
            // Any exception from a getter or writer is rethrown with the 1-based field number; a
            // failure writing colectaRestante reports [14].
            throw new RecordException( "Error constructing string [" + i + "]: " + e.toString() );
        }
    }






}
