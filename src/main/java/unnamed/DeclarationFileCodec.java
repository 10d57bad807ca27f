/*
 * Reads and writes a fixed-width declaration file as a strict sequence of lines: a header, records
 * 02 to 12, an optional record 13, any number of detail lines starting with "14", and a closing
 * record 39. read parses each line into either the shared fileHdr map or the SectionBundle, checks
 * record 39's line count and sum against what was parsed, and can compare year, office and Nif
 * with caller properties. write produces the same order from a DocumentModel. It sets the annex
 * S/N flags and the per-annex entries in fileHdr before the records that use them, and stores
 * record 39's totals last. Both methods return the same record count for the same file.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

public class DeclarationFileCodec {
    /**
     * Consumes lines in a fixed order, giving each parser a fresh FieldReader over one line; any
     * line missing before record 39 throws RecordException. The header and record 39 parse into
     * fileHdr only, while records 02 to 14 fill decl and also receive fileHdr. A null properties
     * map skips the consistency check. Returns 9 + (1 if record 13 was read) + detail lines + 2;
     * for example, record 13 present with three detail lines gives 15.
     */
    public static int read(Map fileHdr, BufferedReader in, SectionBundle decl, Map properties) throws IOException {
        String line;

        // An empty stream fails here with its own "vazio" message; every later truncation reports
        // "incompleto".
        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto vazio", null, null);
        new FileHeaderRecord().parse(new FieldReader(line), fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new Registo02Record().readRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRecord03Mapper().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcFileRecord04().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRegisto05Format().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRegisto06Format().readRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRecord07().parse(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRegisto08Formatter().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRecord09Codec().readRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRegisto10Codec().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRegisto11Codec().parseRecord(new FieldReader(line), decl, fileHdr);

        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);
        new IrcRecord12Codec().parse(new FieldReader(line), decl, fileHdr);

        // recordIndex counts only the optional record 13, so it ends as 0 or 1.
        int recordIndex = 0;
        // This line is read ahead and may be record 13, the first detail line or record 39,
        // depending on the checks below.
        if ((line = in.readLine()) == null)
            throw new RecordException("Registo rosto incompleto", null, null);

        // Record 13 is parsed only when the records already read left anexoB as "S". Otherwise
        // the pending line goes straight to the detail loop.
        if (decl.activity.anexoB != null
            && decl.activity.getAnexoB().equals("S")) {
            new IRCRecord13Mapper().readRecord(new FieldReader(line), decl, fileHdr);
            recordIndex++;

            if ((line = in.readLine()) == null)
                throw new RecordException("Registo rosto incompleto", null, null);
        }

        // detailIndex gives each detail record its 0-based position and ends as the number of
        // detail lines read.
        int detailIndex = 0;
        // The first line that does not begin with "14" ends the loop and is handed to IrcRecord39.
        // A stream that ends inside the loop throws, so a closing line is required.
        while (line.startsWith("14")) {
            new IrcRecord14Detail(detailIndex++).parseRecord(new FieldReader(line), decl, fileHdr);

            if ((line = in.readLine()) == null)
                throw new RecordException("Registo rosto incompleto", null, null);
        }

        // The two checks below read their expected values from fileHdr after this parse, so they
        // must run after it.
        new IrcRecord39().parse(new FieldReader(line), fileHdr);

        checkDetailLineCount(detailIndex, fileHdr);
        checkSumOfTotals(decl, fileHdr);

        if (properties != null)
            checkHeaderConsistency(decl, properties);

        // This is the same formula write returns: 9 for records 04 to 12, then record 13, the
        // detail lines and 2.
        return (9 + recordIndex + detailIndex + 2);
    }

    /**
     * Each of the three checks runs only when the property is present and the file supplied the
     * field; a mismatch throws RecordException quoting both values. Exerc and Nif are parsed as
     * numbers, so a non-numeric property throws NumberFormatException, while RepFin is compared as
     * a string with equals.
     */
    private static void checkHeaderConsistency(SectionBundle decl, Map properties) {
        if (properties.get("Exerc") != null
            && decl.identity.hasExercicio
            && decl.identity.getExercicio() != Short.parseShort((String)properties.get("Exerc")))
            throw new RecordException("O ano do exerc\u00edcio existente no ficheiro (" + decl.identity.getExercicio() + ") " +
                                          "n\u00e3o corresponde ao ano do exerc\u00edcio da declara\u00e7\u00e3o (" + properties.get("Exerc") + ")");
        if (properties.get("RepFin") != null
            && decl.contact.ano != null
            && !decl.contact.ano.equals(properties.get("RepFin")))
            throw new RecordException("A Reparti\u00e7\u00e3o de Finan\u00e7as existente no ficheiro (" + decl.contact.getAno() + ") " +
                                          "n\u00e3o corresponde \u00e0 Reparti\u00e7\u00e3o de Finan\u00e7as da declara\u00e7\u00e3o (" + properties.get("RepFin") + ")");
        if (properties.get("Nif") != null
            && decl.address.hasNif
            && decl.address.getNif() != Long.parseLong((String)properties.get("Nif")))
            throw new RecordException("O NIPC do Sujeito Passivo existente no ficheiro (" + decl.address.getNif() + ") " +
                                          "n\u00e3o corresponde ao NIPC do Sujeito Passivo da declara\u00e7\u00e3o (" + properties.get("Nif") + ")");
    }

    /**
     * Compares record 39's declared count with the detail lines actually parsed. A value that
     * StringUtils.isUnsignedNumber rejects throws before parseInt can fail, and the error is
     * tagged with record "39" and the field name.
     */
    private static void checkDetailLineCount(int totalDetailLines, Map fileHdr) {
        String totalDetailLinesStr = (String)fileHdr.get("totalLinhasDetalhe");

        if (!StringUtils.isUnsignedNumber(totalDetailLinesStr))
            throw new RecordException("O campo \u00e9 n\u00e3o num\u00e9rico: (" + totalDetailLinesStr + ")", "39", "totalLinhasDetalhe");

        if (Integer.parseInt(totalDetailLinesStr) != totalDetailLines)
            throw new RecordException("O campo est\u00e1 incorrecto (" + totalDetailLinesStr + "!=" + totalDetailLines + ")", "39", "totalLinhasDetalhe");
    }

    /**
     * Recomputes the same five-term sum that write stores in record 39, counting each unset value
     * as 0, and throws if the file's total differs. For example, soma204 of 100 and colecta of 50
     * with the rest unset expect 150.
     */
    private static void checkSumOfTotals(SectionBundle decl, Map fileHdr) {
        String sumOfTotalsStr = (String)fileHdr.get("totalSomasIntercalares");

        if (!StringUtils.isSignedNumber(sumOfTotalsStr))
            throw new RecordException("O campo \u00e9 n\u00e3o num\u00e9rico: (" + sumOfTotalsStr + ")", "39", "totalSomasIntercalares");

        // IrcRecord39.parse has already dropped a "+", so only a "-" is taken off here. For
        // example, "00000000000150" gives 150 and "-150" gives -150.
        long sumOfTotals = Long.parseLong(sumOfTotalsStr.startsWith("-") ? sumOfTotalsStr.substring(1) : sumOfTotalsStr);
        if (sumOfTotalsStr.startsWith("-")) sumOfTotals = -sumOfTotals;

        long expectedSum = (decl.bank.hasSoma204 ? decl.bank.getSoma204() : 0L)
            + (decl.bank.hasSoma226 ? decl.bank.getSoma226() : 0L)
            + (decl.exemption.hasSomaAlgebrica ? decl.exemption.getSomaAlgebrica() : 0L)
            + (decl.value.colectaSet ? decl.value.getColecta() : 0L)
            + (decl.value.totalDeducoesSet ? decl.value.getTotalDeducoes() : 0L);

        if (sumOfTotals != expectedSum)
            throw new RecordException("O campo est\u00e1 incorrecto (" + sumOfTotals + "!=" + expectedSum + ")", "39", "totalSomasIntercalares");
    }

    /**
     * Writes the header, records 02 to 12, record 13 only when ANEXO_B holds an entry, one detail
     * record per retentionModel item, and record 39. fileHdr feeds the header and then carries
     * values for later records: per-annex Nif and year, numLinha and the record 39 totals.
     * recordCount skips the header and records 02 and 03 and adds 2 at the end. For example, no
     * ANEXO_B and two items give 9 + 2 + 2 = 13, the value read returns for that file.
     */
    public static int write(Map fileHdr, DocumentModel appCtx, FixedWidthWriter out) {
        int recordCount = 0;

        new FileHeaderRecord().write(out, fileHdr);
        out.newLine();

        // The ROSTO slot must hold a SectionBundle, since it is dereferenced without a null check.
        SectionBundle decl = (SectionBundle)appCtx.get(DeclarationSlot.ROSTO);

        // Preenche o NIF do sujeito passivo nos Anexos
        fileHdr.put("nifAnexoA", String.valueOf(decl.address.hasNif ? decl.address.getNif() : 0L));
        fileHdr.put("nifAnexoB", String.valueOf(decl.address.hasNif ? decl.address.getNif() : 0L));
        fileHdr.put("nifAnexoC", String.valueOf(decl.address.hasNif ? decl.address.getNif() : 0L));

        // Preenche o ano do exercício nos Anexos
        fileHdr.put("exercicioAnexoA", String.valueOf(decl.identity.hasExercicio ? (int)decl.identity.getExercicio() : 0));
        // As with the Nif entries, an unset exercicio is stored as "0" for all three annexes.
        fileHdr.put("exercicioAnexoB", String.valueOf(decl.identity.hasExercicio ? (int)decl.identity.getExercicio() : 0));
        fileHdr.put("exercicioAnexoC", String.valueOf(decl.identity.hasExercicio ? (int)decl.identity.getExercicio() : 0));

        // Record 02 is written from decl alone; every later record also receives fileHdr.
        new Registo02Record().writeRecord(out, decl);
        out.newLine();

        // Marca se a declaração tem Derrama, Anexo B e Anexo C
        DerramaForm derramaRec = (DerramaForm)appCtx.get(DeclarationSlot.ANEXO_A);
        // Each flag depends only on whether its slot holds an entry, and it overwrites any flag
        // decl already carried.
        if (derramaRec != null) {
            decl.activity.setAnexoA("S");
        } else {
            decl.activity.setAnexoA("N");
        }

        AnexoBRecord anexoBRec = (AnexoBRecord)appCtx.get(DeclarationSlot.ANEXO_B);
        if (anexoBRec != null) {
            decl.activity.setAnexoB("S");
        } else {
            decl.activity.setAnexoB("N");
        }

        AnnexC anexoCRec = (AnnexC)appCtx.get(DeclarationSlot.ANEXO_C);
        if (anexoCRec != null) {
            decl.activity.setAnexoC("S");
        } else {
            decl.activity.setAnexoC("N");
        }

        // The S/N flags must be set before the following records are written. Read relies on
        // anexoB to decide whether record 13 follows record 12.
        new IrcRecord03Mapper().writeRecord(out, decl, fileHdr);
        out.newLine();

        new IrcFileRecord04().writeRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRegisto05Format().writeRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRegisto06Format().writeRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRecord07().write(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRegisto08Formatter().formatRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRecord09Codec().writeRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRegisto10Codec().formatRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRegisto11Codec().formatRecord(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        new IrcRecord12Codec().format(out, decl, fileHdr);
        out.newLine();
        recordCount++;

        // This test matches the anexoB flag set above, so read and write agree on whether record
        // 13 is present.
        if (anexoBRec != null) {
            new IRCRecord13Mapper().writeRecord(out, decl, fileHdr);
            out.newLine();
            recordCount++;
        }

        int detailLineCount;
        // The detail parser gets a 0-based index while numLinha is 1-based; the first item gets
        // index 0 and numLinha "1".
        for (detailLineCount = 0; detailLineCount < decl.retentionModel.items.size(); detailLineCount++) {
            fileHdr.put("numLinha", String.valueOf(detailLineCount + 1));
            new IrcRecord14Detail(detailLineCount).writeRecord(out, decl, fileHdr);
            out.newLine();
        }

        recordCount += detailLineCount;
        // This must stay identical to the sum in checkSumOfTotals, or a written file will fail its
        // own read.
        long sumOfTotals = (decl.bank.hasSoma204 ? decl.bank.getSoma204() : 0L)
            + (decl.bank.hasSoma226 ? decl.bank.getSoma226() : 0L)
            + (decl.exemption.hasSomaAlgebrica ? decl.exemption.getSomaAlgebrica() : 0L)
            + (decl.value.colectaSet ? decl.value.getColecta() : 0L)
            + (decl.value.totalDeducoesSet ? decl.value.getTotalDeducoes() : 0L);

        // The totals are stored only after the detail loop because record 39 needs the final
        // counts. numRegistos is taken before the 2 added below, so it is 2 less than the returned
        // value.
        fileHdr.put("numRegistos", String.valueOf(recordCount));
        fileHdr.put("totalLinhasDetalhe", String.valueOf(decl.retentionModel.items.size()));
        fileHdr.put("totalSomasIntercalares", String.valueOf(sumOfTotals));

        new IrcRecord39().write(out, fileHdr);
        out.newLine();
        recordCount += 2;
        return recordCount;
    }
}
