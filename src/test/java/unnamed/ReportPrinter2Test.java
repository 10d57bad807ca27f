/*
 * Tests the HTML print page built by ReportPrinter2 and the amount formatting of FieldFormatter.
 * The first test fills one or a few boxes in quadros of the Rosto and of annexes A, B and C,
 * builds the page, and reads input values back through value; the second test calls the padding
 * methods directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ReportPrinter2Test {

	/** The trimmed value of the first input of that name (without its __ suffix). */
	private static String value(String html, String name) {
		// The pattern matches the name unquoted, followed by "__", word characters, a space, any
		// characters up to value="..."; the value is captured. The name goes into the regex
		// unescaped, which works for names made only of letters, digits and underscores.
		Matcher m = Pattern.compile("name=" + name + "__\\w+ [^>]*value=\"([^\"]*)\"").matcher(html);
		assertTrue(name + " missing", m.find());
		return m.group(1).trim();
	}

	@Test
	public void printPageShowsEveryQuadroOfTheRostoAndOfTheAnnexes() throws Exception {
		SectionBundle rosto = new SectionBundle();
		rosto.identity.setExercicio((short) 2005);
		rosto.contact.setAno("1106");
		rosto.address.setNome("Sousa & Irmão, Lda");
		rosto.address.setTipoSujPassivo((byte) 3);
		rosto.activity.setTipoDecl((byte) 2);
		rosto.contract.setNifToc(123456789L);
		rosto.bank.setResLiquidoExercicio(-1234567L);
		rosto.partner.setRegAutAcores("S");
		rosto.exemption.setLucroTributavelSimpl(500000L);
		rosto.value.setImpostoTxReduzidaTx((short) 200);
		rosto.declaration.setDespesasRepresentacao(99L);
		NullableLong retention = new NullableLong();
		retention.setValue(500000000L);
		rosto.retentionModel.items.add(retention);
		DerramaForm anexoA = new DerramaForm();
		DerramaLine line = new DerramaLine();
		line.setAmount(2500000L);
		anexoA.quadro04.items.add(line);
		anexoA.quadro6.setDerrama(12345L);
		AnexoBRecord anexoB = new AnexoBRecord();
		anexoB.quadro3.setTotalLucroTributavel(7000000L);
		AnnexC anexoC = new AnnexC();
		anexoC.data.setColectaMadeira(100L);
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		doc.put(DeclarationSlot.ROSTO, rosto);
		doc.put(DeclarationSlot.ANEXO_A, anexoA);
		doc.put(DeclarationSlot.ANEXO_B, anexoB);
		doc.put(DeclarationSlot.ANEXO_C, anexoC);

		String html = new ReportPrinter2(doc, true).buildDocument();

		assertEquals("2005", value(html, "Rosto_t1_f2"));
		assertEquals("1106", value(html, "Rosto_t2_f1"));
		// The ampersand and the accented letter are escaped as HTML character references in the
		// value attribute.
		assertEquals("Sousa &amp; Irm&#227;o, Lda", value(html, "Rosto_t3_f2a"));
		// Coded fields are radio inputs, checked for the chosen option.
		assertTrue(html.indexOf("name=Rosto_t3_f3__1 value=\"3\" checked") >= 0);
		assertTrue(html.indexOf("name=Rosto_t4_f1__1 value=\"2\" checked") >= 0);
		assertEquals("S", value(html, "Rosto_t5_f1"));
		assertEquals("123456789", value(html, "Rosto_t5_f2"));
		// Amounts are held in cents: -1234567 is shown with dot thousands and a comma decimal as
		// -12.345,67.
		assertEquals("-12.345,67", value(html, "Rosto_t7_f201"));
		assertTrue(html.indexOf("name=Rosto_t8_f246__1 value=\"S\" checked") >= 0);
		assertEquals("5.000,00", value(html, "Rosto_t9_f400"));
		// The short 200 is shown with one decimal, as 20,0.
		assertEquals("20,0", value(html, "Rosto_t10_f348"));
		assertEquals("0,99", value(html, "Rosto_t11_f414"));
		// The retention number is shown as digits, without grouping.
		assertEquals("500000000", value(html, "Rosto_t12_l1_i0_f1"));
		assertEquals("25.000,00", value(html, "AnexoA_t4_l1_i0_f2"));
		assertEquals("123,45", value(html, "AnexoA_t6_f3"));
		assertEquals("70.000,00", value(html, "AnexoB_t3_f12"));
		assertEquals("1,00", value(html, "AnexoC_t3_f13"));
	}

	@Test
	public void amountsGroupThousandsAfterTheSignAndFillMissingDigits() {
		FieldFormatter formatter = new FieldFormatter();
		// The sign stays in front and the space after it is dropped. The digits are grouped, and
		// the nine-character "-1.234,56" is padded on the left to 12.
		assertEquals("   -1.234,56", formatter.padLeft("- 123456", 12, 2));
		// padRight leaves the result unpadded here, even with a width of 16.
		assertEquals("-123,45", formatter.padRight("-12345", 16, 2));
		// The plus sign is dropped and missing digits are filled with zeros: 5 cents is 0,05.
		assertEquals("0,05", formatter.padRight("+5", 16, 2));
		// A blank field gives an empty string.
		assertEquals("", formatter.padRight(" ", 16, 2));
	}
}
