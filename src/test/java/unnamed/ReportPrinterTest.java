/*
 * Builds an Opensoft import file as a temporary file and loads it with ReportPrinter.load,
 * checking where values land in the model and how a bad value is reported. rosto gives every Rosto
 * field its unset form, then sets the ones the test checks. line pads each field with spaces to
 * its width from ROSTO and joins them. write puts the Rosto line, the annex A line and fixed annex
 * B and C lines in ISO-8859-1 with CRLF endings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The import of a file in the Opensoft format (launch property Impressos): a Rosto line and one
 * line per annex, the fields back to back at the widths the readers take.
 */
public class ReportPrinterTest {

	/** Widths of the 169 Rosto fields, in the order RecordParser reads them. */
	private static final int[] ROSTO = { 2, 64, 3, 10, 10, 4, 4, 9, 1, 1, 1, 1, 1, 1, 1, 1, 9, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 10, 1, 1, 1, 9, 9, 10, 1, 13, 12, 12, 15, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
			12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 15, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 14,
			14, 14, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12,
			12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12, 14, 13, 12, 13, 12, 12, 12, 12,
			12, 12, 12, 12, 12, 12, 12, 3, 12, 12, 12, 14, 12, 12, 12, 12, 12, 14, 14, 12, 12, 14, 14, 12, 12, 12,
			12, 12, 14, 14, 14, 14, 12, 12, 12, 5 };

	/** Signed Rosto fields (1-based): unset is "+" and blanks. */
	private static final int[] SIGNED = { 36, 39, 66, 127, 129 };

	private String[] rosto() {
		String[] f = new String[ROSTO.length];
		for (int i = 0; i < f.length; i++) {
			// one-character codes are unset as "0"; tipoSujPassivo and tipoSuporte as a blank
			f[i] = (ROSTO[i] == 1 && i != 8 && i != 34) ? "0" : "";
		}
		for (int i = 0; i < SIGNED.length; i++) {
			// SIGNED holds 1-based numbers, hence the -1; line later pads each "+" with blanks.
			f[SIGNED[i] - 1] = "+";
		}
		// Indices below are 0-based, one less than the numbers in SIGNED; for example, f[35] is
		// signed field 36.
		f[0] = "06";
		f[1] = "Exportações Exemplo, Lda";
		f[2] = "EUR";
		f[3] = "2005-01-01";
		f[4] = "2005-12-31";
		f[5] = "2005";
		f[6] = "1503";
		f[7] = "503456789";
		f[8] = "1";
		f[9] = "1"; // regime geral
		f[28] = "1"; // anexo A
		f[29] = "2"; // anexo B
		f[30] = "3"; // anexo C
		f[33] = "2006-05-20";
		f[34] = "2";
		// 13 characters with the sign, matching ROSTO[35]; it is read back as -12345.
		f[35] = "-000000012345"; // 201 resultado líquido
		// 15 characters with the sign, matching ROSTO[38]; it is read back as 54321.
		f[38] = "+00000000054321"; // 204
		f[83] = "1"; // 244 microempresas
		f[90] = "1"; // 249 regime autónomo da Madeira
		f[91] = "000000001000"; // 301
		f[140] = "200"; // 348
		f[161] = "00000000007777"; // 367 total a pagar
		f[167] = "000000000414"; // 414
		f[168] = "00000";
		return f;
	}

	/**
	 * Fields are joined with no separator, so each one's position depends on every width before
	 * it.
	 */
	private static String line(String[] fields, int[] widths) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			b.append(StringUtils.padRight(fields[i], widths[i]));
		}
		return b.toString();
	}

	private String write(String[] rosto, String anexoA) throws Exception {
		File file = File.createTempFile("impressos", ".txt");
		file.deleteOnExit();
		// ISO-8859-1 writes each accented letter as one byte.
		Writer out = new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1");
		out.write(line(rosto, ROSTO) + "\r\n");
		out.write(anexoA + "\r\n");
		// annex B: boxes 1 and 12 (10 x 12, 2 x 14, 6 x 12)
		out.write("000000050000" + StringUtils.padRight("", 9 * 12 + 14) + "00000000010000" + "\r\n");
		// annex C: vGlobalNaoIsento, then racio1
		out.write("000000090000" + StringUtils.padRight("", 24) + "015" + "\r\n");
		out.close();
		return file.getPath();
	}

	/**
	 * The annex A line holds a row count of two, then two quadro 04 rows of code, amount, rate and
	 * product. The second row leaves rate and product blank, which must read back as unset. The
	 * fields after the rows carry quadro 05 and 06 values.
	 */
	private static final String ANEXO_A = "0002"
			+ "0101" + "000000100000" + "0150" + "000000001500"
			+ "1106" + "000000020000" + "    " + "            "
			+ "000000120000" + "000000001500" + "0125" + "000000009000" + "0110" + "000000000990";

	@Test
	public void importsRostoAndAnnexesIntoTheModel() throws Exception {
		DocumentModel document = new DocumentModel("irc", "2005");
		Map properties = new HashMap();
		// The RepFin value, not the "1503" in the Rosto line, ends up as contact's ano, as the
		// getAno assertion checks.
		properties.put("RepFin", "0001");
		new ReportPrinter(document).load(write(rosto(), ANEXO_A), properties);

		SectionBundle rosto = (SectionBundle) document.get(DeclarationSlot.ROSTO);
		assertEquals("Exportações Exemplo, Lda", rosto.address.getNome());
		assertEquals(503456789L, rosto.address.getNif());
		// The DateTime month is zero-based, so December reads as 11.
		assertEquals(11, rosto.identity.getDataFim().getMonth());
		assertEquals(2005, rosto.identity.getExercicio());
		assertEquals("0001", rosto.contact.getAno());
		assertEquals("S", rosto.address.getRendimentos1());
		assertNull(rosto.address.rendimentos3);
		assertEquals(-12345L, rosto.bank.getResLiquidoExercicio());
		assertEquals(54321L, rosto.bank.getSoma204());
		assertEquals("S", rosto.partner.microempresas);
		assertEquals("S", rosto.partner.regAutMadeira);
		assertEquals(1000L, rosto.exemption.getPrejuizoFiscalGeral());
		assertEquals(200, rosto.value.getImpostoTxReduzidaTx());
		assertEquals(7777L, rosto.value.getTotalAPagar());
		assertEquals(414L, rosto.declaration.getDespesasRepresentacao());

		DerramaForm anexoA = (DerramaForm) document.get(DeclarationSlot.ANEXO_A);
		assertEquals(2, anexoA.quadro04.items.size());
		DerramaLine row = (DerramaLine) anexoA.quadro04.items.get(1);
		assertEquals("1106", row.getCode());
		assertEquals(20000L, row.getAmount());
		// Blank fields leave their has flags false instead of reading as zero.
		assertTrue(!row.hasRate && !row.hasProduct);
		assertEquals(150, ((DerramaLine) anexoA.quadro04.items.get(0)).getRate());
		assertEquals(120000L, anexoA.quadro5.getMassaSalarial());
		assertEquals(990L, anexoA.quadro6.getDerrama());

		AnexoBRecord anexoB = (AnexoBRecord) document.get(DeclarationSlot.ANEXO_B);
		assertEquals(50000L, anexoB.quadro3.getVendasProd());
		assertEquals(10000L, anexoB.quadro3.getTotalLucroTributavel());
		AnnexC anexoC = (AnnexC) document.get(DeclarationSlot.ANEXO_C);
		assertEquals(90000L, anexoC.data.getVGlobalNaoIsento());
		assertEquals(15, anexoC.data.getRacio1());
	}

	@Test
	public void badFieldIsRefusedNamingItsRecordAndField() throws Exception {
		String[] rosto = rosto();
		// An exercicio year of 1998 is refused.
		rosto[5] = "1998";
		assertRefused(write(rosto, ANEXO_A), "IRCOpensoftRegisto_Rosto", "exercicio");
		// replaceFirst alters the first "000000020000", the second quadro 04 row's amount, putting
		// a minus in an unsigned field.
		assertRefused(write(rosto(), ANEXO_A.replaceFirst("000000020000", "-00000020000")),
				"IRCOpensoftRegisto_AnexoA_OccQ04", "massaSalarial");
	}

	private static void assertRefused(String path, String record, String field) throws Exception {
		try {
			// No properties are given here, unlike in the import test.
			new ReportPrinter(new DocumentModel("irc", "2005")).load(path, null);
			fail();
		} catch (RecordException e) {
			// Only the record and field names are required to appear somewhere in the message.
			assertTrue(e.getMessage(), e.getMessage().indexOf("record '" + record + "'") != -1);
			assertTrue(e.getMessage(), e.getMessage().indexOf(field) != -1);
		}
	}
}
