package unnamed;

import java.util.Map;

/**
 * Reads the fixed-width Annex A record: six fields in order, 12, 12, 4, 12, 4 and 12 characters
 * wide.
 */
public class AnnexAParser
{
    /**
     * null means the field was blank and leaves the form untouched. Only unsigned digits are
     * accepted. A signed value and any other text are rejected with different messages.
     */
    public void parseMassaSalarial(String monetaryValue, DerramaForm derramaForm)
    {
        if(monetaryValue == null)
            return;
        if(!StringUtils.isUnsignedNumber(monetaryValue))
        {
            if(StringUtils.isSignedNumber(monetaryValue))
                throw new RecordException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "massaSalarial");
            else
                throw new RecordException("massaSalarial cont\351m um n\372mero inv\341lido:" + monetaryValue);
        } else
        {
            // A 12-character field as read in parseRecord stays well within long.
            long monetaryNumber = Long.parseLong(monetaryValue);
            derramaForm.quadro5.setMassaSalarial(monetaryNumber);
            return;
        }
    }

    public void parseProduto(String monetaryValue, DerramaForm derramaForm)
    {
        if(monetaryValue == null)
            return;
        if(!StringUtils.isUnsignedNumber(monetaryValue))
        {
            if(StringUtils.isSignedNumber(monetaryValue))
                throw new RecordException("produto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "produto");
            else
                throw new RecordException("produto cont\351m um n\372mero inv\341lido:" + monetaryValue);
        } else
        {
            long monetaryNumber = Long.parseLong(monetaryValue);
            derramaForm.quadro5.setProduto(monetaryNumber);
            return;
        }
    }

    public void parseTaxaMedia(String s, DerramaForm derramaForm)
    {
        if(s == null)
            return;
        if(!StringUtils.isUnsignedNumber(s))
        {
            if(StringUtils.isSignedNumber(s))
                throw new RecordException("taxaMedia - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "taxaMedia");
            else
                throw new RecordException("taxaMedia cont\351m um n\372mero inv\341lido:" + s);
        } else
        {
            // Four digits top out at 9999, so Short.parseShort always fits.
            short word0 = Short.parseShort(s);
            derramaForm.quadro5.setTaxaMedia(word0);
            return;
        }
    }

    public void parseColecta(String monetaryValue, DerramaForm derramaForm)
    {
        if(monetaryValue == null)
            return;
        if(!StringUtils.isUnsignedNumber(monetaryValue))
        {
            if(StringUtils.isSignedNumber(monetaryValue))
                throw new RecordException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "colecta");
            else
                throw new RecordException("colecta cont\351m um n\372mero inv\341lido:" + monetaryValue);
        } else
        {
            long monetaryNumber = Long.parseLong(monetaryValue);
            derramaForm.quadro6.setColecta(monetaryNumber);
            return;
        }
    }


    public void parseTaxaMediaDerrama(String taxaMediaDerramaStr, DerramaForm derramaForm)
    {
        if(taxaMediaDerramaStr == null)
            return;
        if(!StringUtils.isUnsignedNumber(taxaMediaDerramaStr))
        {
            if(StringUtils.isSignedNumber(taxaMediaDerramaStr))
                throw new RecordException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "taxaMediaDerrama");
            else
                throw new RecordException("taxaMediaDerrama cont\351m um n\372mero inv\341lido:" + taxaMediaDerramaStr);
        } else
        {
            short taxaMediaDerrama = Short.parseShort(taxaMediaDerramaStr);
            derramaForm.quadro6.setTaxaMediaDerrama(taxaMediaDerrama);
            return;
        }
    }

    public void parseDerrama(String monetaryValue, DerramaForm derramaForm)
    {
        if(monetaryValue == null)
            return;
        if(!StringUtils.isUnsignedNumber(monetaryValue))
        {
            if(StringUtils.isSignedNumber(monetaryValue))
                throw new RecordException("derrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "derrama");
            else
                throw new RecordException("derrama cont\351m um n\372mero inv\341lido:" + monetaryValue);
        } else
        {
            long monetaryNumber = Long.parseLong(monetaryValue);
            derramaForm.quadro6.setDerrama(monetaryNumber);
            return;
        }
    }

    /**
     * i holds the 1-based number of the field being parsed. Any failure, including a
     * RecordException from the parse methods, is rethrown as a new RecordException naming that
     * field.
     */
    public void parseRecord(FieldReader fieldReader, DerramaForm derramaForm, Map columnDefsForRecord)
    {
        int i = 0;
        try
        {
            i++;
            String s = fieldReader.read(12);
            // An all-blank field is treated as absent rather than as an invalid number.
            if(s == null || s.equals("            "))
                s = null;
            parseMassaSalarial(s, derramaForm);
            i++;
            String s1 = fieldReader.read(12);
            if(s1 == null || s1.equals("            "))
                s1 = null;
            parseProduto(s1, derramaForm);
            i++;
            String s2 = fieldReader.read(4);
            if(s2 == null || s2.equals("    "))
                s2 = null;
            parseTaxaMedia(s2, derramaForm);
            i++;
            String s3 = fieldReader.read(12);
            if(s3 == null || s3.equals("            "))
                s3 = null;
            parseColecta(s3, derramaForm);
            i++;
            String s4 = fieldReader.read(4);
            if(s4 == null || s4.equals("    "))
                s4 = null;
            parseTaxaMediaDerrama(s4, derramaForm);
            i++;
            String s5 = fieldReader.read(12);
            if(s5 == null || s5.equals("            "))
                s5 = null;
            parseDerrama(s5, derramaForm);
        }
        catch(Exception exception)
        {
            // Some exceptions carry no message, so toString is used to keep the cause visible.
            String s6 = exception.getMessage() == null ? exception.toString() : exception.getMessage();
            throw new RecordException("Error parsing field '" + i + "' in record 'IRCOpensoftRegisto_AnexoA' : " + s6);
        }
    }
}
