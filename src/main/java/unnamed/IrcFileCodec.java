/*
 * Reads and writes the Anexo B block of a fixed-width IRC file as four lines per annex, in the
 * order of records 60, 61, 62 and 69. Each record's codec moves values between its line and an
 * AnexoBRecord. The shared fileData map carries values between records, among them the control
 * total under "totaal". On write that total is computed from quadro3 and stored before record 69
 * is written; on read, checkAnnexBTotal compares it with quadro3 once record 69 has been parsed.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class IrcFileCodec {

    /**
     * Returns without any check when fileData has no "totaal" entry.
     */
    public static void checkAnnexBTotal(AnexoBRecord anexoBRecord, Map fileData) {
        String totalAnexoBValueStr = (String) fileData.get("totaal");
        if ( totalAnexoBValueStr != null ) {
            // A total that isUnsignedNumber rejects throws before any sum is compared.
            if ( !StringUtils.isUnsignedNumber(totalAnexoBValueStr) ) {
                throw new RecordException("Soma de controlo do Anexo B com formato inválido!");
            }
            long totalAnexo = Long.parseLong(totalAnexoBValueStr);
            if ( anexoBRecord.quadro3.totalLucroTributavelSet && anexoBRecord.quadro3.totalProveitosSet ) {
                // With both totals set, the stored total must equal their sum; for example, 1000
                // and 250 need "1250".
                if ( totalAnexo != (
                            anexoBRecord.quadro3.getTotalLucroTributavel() +
                            anexoBRecord.quadro3.getTotalProveitos()
                        )
                   ) {
                    throw new RecordException("A soma de controlo do Anexo B está incorrecta!");
                }
            } else if (
                    !anexoBRecord.quadro3.totalLucroTributavelSet &&
                    !anexoBRecord.quadro3.totalProveitosSet
            ) {
                // With both totals unset, only 0 passes; with exactly one set, neither branch runs
                // and any total is accepted.
                if ( totalAnexo != 0 ) {
                    throw new RecordException("A soma de controlo do Anexo B está incorrecta!");
                }
            }
        }
    }

    public static int readHeader(Map fileData, BufferedReader reader, AnexoBRecord anexoBRecord) throws IOException {
        // Reads exactly four lines for a single annex and returns 4: the counter is 1 after record
        // 61, 2 after record 62, and the final += 2 covers records 60 and 69.
        int recordsRead = 0;
        {
            String line0 = reader.readLine();
            new AnexoBRecord60().readFrom(
                new FieldReader(line0), anexoBRecord, fileData
            );
        }
        {
            String line1 = reader.readLine();
            new IrcRecord61Codec().readRecord(
                new FieldReader(line1), anexoBRecord, fileData
            );
        }
        recordsRead++;
        {
        // RECORD 62
            String line2 = reader.readLine();
            new IrcRegisto62Codec().parseRecord(
                new FieldReader(line2), anexoBRecord, fileData
            );
        }
        recordsRead++;
        {
            String line3 = reader.readLine();
            new IRCFileRegisto69().parse(
                new FieldReader(line3), fileData
            );
            // This must run after records 61 and 62 have filled anexoBRecord.quadro3, or the sum
            // would compare unset values.
            checkAnnexBTotal(anexoBRecord, fileData);
        }
        recordsRead += 2;
        return recordsRead;
    }

    /**
     * Writes the same four-line group for every AnexoB entry the context returns and adds 4 per
     * annex, so two annexes give 8.
     */
    public static int writeAnnexB(DocumentModel context, Map fileData, FixedWidthWriter writer) {
        int written = 0;

        Iterator anexoBRecords = context.getByName("AnexoB").iterator();

        while ( anexoBRecords.hasNext() ) {
            AnexoBRecord anexoBRecord = (AnexoBRecord) anexoBRecords.next();
            int records = 0;
            {
                    new AnexoBRecord60().writeTo(writer, anexoBRecord, fileData);
                    writer.newLine();

                    {
                        new IrcRecord61Codec().writeRecord(writer, anexoBRecord);
                        writer.newLine();
                        records++;

                        // record 62
                        new IrcRegisto62Codec().writeRecord(writer, anexoBRecord);
                        writer.newLine();
                        records++;

                        // control total of the annex, written by the closing record
                        long total = ((anexoBRecord.quadro3.totalLucroTributavelSet) ? anexoBRecord.quadro3.getTotalLucroTributavel() : 0L) +
                                    ((anexoBRecord.quadro3.totalProveitosSet)       ? anexoBRecord.quadro3.getTotalProveitos()       : 0L);
                        // Unset totals count as 0, so two unset totals store "0", the only value
                        // checkAnnexBTotal accepts in that case. Each annex replaces the previous
                        // annex's total in the shared map.
                        fileData.put("totaal", String.valueOf(total));

                        new IRCFileRegisto69().write(writer, fileData);
                        writer.newLine();

                        written += (records + 2);
                    }
            }
        } // while
        return written;
    }
}
