/*
 * Reads one fixed-width Annex A record into a DerramaForm. parseRecord pulls six fields from the
 * FieldReader in a fixed order, turns an all-blank field into null, and hands each one to its
 * parse method, which checks it and stores it in quadro5 or quadro6. A null value is skipped and
 * leaves the form untouched. Any failure, including the RecordExceptions the parse methods throw,
 * is rethrown as a single RecordException that names the 1-based position of the field being read.
 */
package unnamed;

import java.util.Map;

public class AnnexAParser
{
    /**
     * Every parse method here follows one pattern. Null returns at once. A value StringUtils
     * accepts as unsigned is parsed and stored. A signed value raises a RecordException naming the
     * record and the field, and anything else raises one that quotes the bad value.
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
            // A 12-character field of digits, as parseRecord reads it, is at most 999999999999,
            // well within a long.
            long monetaryNumber = Long.parseLong(monetaryValue);
            // AnnexAValidator compares this table 5 value with the sum of the row amounts (A13).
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
            // AnnexAValidator compares this value with the sum of the row products (A14).
            derramaForm.quadro5.setProduto(monetaryNumber);
            return;
        }
    }

    public void parseTaxaMedia(String taxaMediaStr, DerramaForm derramaForm)
    {
        if(taxaMediaStr == null)
            return;
        if(!StringUtils.isUnsignedNumber(taxaMediaStr))
        {
            if(StringUtils.isSignedNumber(taxaMediaStr))
                throw new RecordException("taxaMedia - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "taxaMedia");
            else
                throw new RecordException("taxaMedia cont\351m um n\372mero inv\341lido:" + taxaMediaStr);
        } else
        {
            // A 4-character field of digits is at most 9999, which fits a short (max 32767).
            short taxaMedia = Short.parseShort(taxaMediaStr);
            // The validator expects this to equal round(produto / massaSalarial * 10000) (A15).
            derramaForm.quadro5.setTaxaMedia(taxaMedia);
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
            // This goes to table 6, where it is checked against the cover sheet's colecta plus
            // ircExercAnteriores (A16).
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
            // This must match quadro5's taxaMedia when both are present (A17).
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
            // This is expected to equal round(colecta * taxaMediaDerrama / 10000) and the cover
            // sheet's derrama.
            derramaForm.quadro6.setDerrama(monetaryNumber);
            return;
        }
    }

    public void parseRecord(FieldReader fieldReader, DerramaForm derramaForm, Map fileData)
    {
        // i is raised before each read, so a caught failure reports the field in progress, from 1
        // for massaSalarial to 6 for derrama.
        int i = 0;
        try
        {
            i++;
            // The widths 12, 12, 4, 12, 4 and 12 add up to 56 characters, read in this order.
            // Reordering the reads would shift every later field.
            String massaSalarial = fieldReader.read(12);
            // A field of only spaces counts as absent, so the parse method returns without
            // changing the form.
            if(massaSalarial == null || massaSalarial.equals("            "))
                massaSalarial = null;
            parseMassaSalarial(massaSalarial, derramaForm);
            i++;
            String produto = fieldReader.read(12);
            if(produto == null || produto.equals("            "))
                produto = null;
            parseProduto(produto, derramaForm);
            i++;
            String taxaMedia = fieldReader.read(4);
            if(taxaMedia == null || taxaMedia.equals("    "))
                taxaMedia = null;
            parseTaxaMedia(taxaMedia, derramaForm);
            i++;
            String colecta = fieldReader.read(12);
            if(colecta == null || colecta.equals("            "))
                colecta = null;
            parseColecta(colecta, derramaForm);
            i++;
            String taxaMediaDerrama = fieldReader.read(4);
            if(taxaMediaDerrama == null || taxaMediaDerrama.equals("    "))
                taxaMediaDerrama = null;
            parseTaxaMediaDerrama(taxaMediaDerrama, derramaForm);
            i++;
            String derrama = fieldReader.read(12);
            if(derrama == null || derrama.equals("            "))
                derrama = null;
            parseDerrama(derrama, derramaForm);
        }
        catch(Exception exception)
        {
            // Some exceptions, such as a bare NullPointerException, have no message, so toString
            // at least supplies the class name.
            String message = exception.getMessage() == null ? exception.toString() : exception.getMessage();
            // This uses the one-string constructor, so only the message text and the field number
            // carry over from the inner exception.
            throw new RecordException("Error parsing field '" + i + "' in record 'IRCOpensoftRegisto_AnexoA' : " + message);
        }
    }
}
