/*
 * Reads and writes annex C of the declaration file as a fixed sequence of three lines: a record
 * 70, a record 71 and a closing record 79. Each line is handled by its own codec over a
 * FieldReader or a FixedWidthWriter. The annex object receives the parsed fields, and the shared
 * map carries values for the whole file. Under the key "totaal" the map holds the annex checksum,
 * which the writer computes before formatting the closing record and which validateTotal checks
 * after reading.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class AnexoCProcessor {

    /**
     * Consumes exactly three lines, in the order 70, 71, 79, and returns 3, the number of lines
     * read, so the caller can keep its line count.
     */
    public static int readAnexoC( Map fileData, BufferedReader reader, AnnexC anexo ) throws IOException  {
    	String line = reader.readLine();

    	Registo70Record recordC1 = new Registo70Record();
    	FieldReader fieldReader = new FieldReader( line );
    	recordC1.parseRecord(fieldReader, anexo, fileData);

    	line = reader.readLine();

    	Registo71Codec recordC2 = new Registo71Codec();
    	fieldReader = new FieldReader( line );
    	recordC2.parseRecord(fieldReader, anexo, fileData);

    	line = reader.readLine();

    	IrcRecord79Codec closingRecord = new IrcRecord79Codec();
    	closingRecord.parse(new FieldReader(line), fileData);
        // Runs last, once all three records have been parsed into anexo and fileData.
        validateTotal(anexo, fileData);

    	return 3;
    }

	public static int writeAnexoC(final DocumentModel context, final Map map, final FixedWidthWriter writer) {
		int written = 0;

        for (final Iterator itAnexoC = context.getByName("AnexoC").iterator(); itAnexoC.hasNext();) {
            final AnnexC annexC = (AnnexC) itAnexoC.next();

            // i counts the lines written for one annex, so each pass adds 3, and two annexes
            // return 6.
            int i = 0;

            Registo70Record recordC1 = new Registo70Record();
            recordC1.writeRecord(writer, annexC, map);
            writer.newLine();
            i++;

            Registo71Codec recordC2 = new Registo71Codec();
            recordC2.writeRecord(writer, annexC);
            writer.newLine();
            i++;

            // An absent value counts as 0: with a global value of 1000, Madeira 200 and no Azores
            // value, the total is 1200.
            long total =    (annexC.data.hasVGlobalNaoIsento ?    annexC.data.getVGlobalNaoIsento() : 0)
                          + (annexC.data.hasVNaoIsentoMadeira ? annexC.data.getVNaoIsentoMadeira() : 0)
                          + (annexC.data.hasVNaoIsentoAcores ?   annexC.data.getVNaoIsentoAcores() : 0);

            // Stored before the closing record is formatted and overwritten for each annex, so
            // each closing record is given the total of its own annex.
            map.put("totaal",String.valueOf(total) );

            IrcRecord79Codec closingRecord = new IrcRecord79Codec();
            closingRecord.format(writer, map);
            writer.newLine();
            i++;
            written += i;
        }

        return written;
    }

    /**
     * Valida o registo de fim do anexo C.
     * @param annex o anexo C
     * @param fileData o mapa com os dados do ficheiro a validar
     * @throws RecordException se a soma de controlo não tiver o formato correcto
     */
    public static void validateTotal(AnnexC annex, Map fileData) {
        String value = (String) fileData.get("totaal");
        // With no "totaal" entry, no check is made at all.
        if (value != null) {
            // Checked before parseLong, so a malformed value raises RecordException rather than
            // NumberFormatException.
            if (!StringUtils.isUnsignedNumber(value)) {
                throw new RecordException("Soma de controlo do Anexo C com formato inválido!");
            }
            long checksum = Long.parseLong(value);

            // The sum is compared only when all three values are present. When none is present the
            // checksum must be 0. When some are present and others absent, no comparison is made.
            if (annex.data.hasVGlobalNaoIsento && annex.data.hasVNaoIsentoMadeira && annex.data.hasVNaoIsentoAcores) {
                if (checksum != (annex.data.getVGlobalNaoIsento()    + 
                        annex.data.getVNaoIsentoMadeira() + 
                        annex.data.getVNaoIsentoAcores()))
                    throw new RecordException("A soma de controlo do Anexo C está incorrecta!");
            }
            else
                if (!annex.data.hasVGlobalNaoIsento && !annex.data.hasVNaoIsentoMadeira && !annex.data.hasVNaoIsentoAcores) {
                    if (checksum != 0)
                        throw new RecordException("A soma de controlo do Anexo C está incorrecta!");
                }
        }
    }
    
    
}
