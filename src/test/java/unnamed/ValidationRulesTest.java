/*
 * Runs ValidationRules over a DocumentModel holding a Rosto and annexes, and checks that each
 * expected code lands on the right section with the right field references. cleanRosto and the
 * clean annex builders make data that raises none of the checked codes. Each test then breaks a
 * few of its values and looks for the codes. validate puts the current rosto into the document
 * again on every run, because tests replace the field, or its sections, with fresh objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

public class ValidationRulesTest {

	private DocumentModel doc = new DocumentModel("IRC", "v2005");
	/**
	 * Built anew for each test, since JUnit makes a new instance of the class per test method.
	 */
	private SectionBundle rosto = cleanRosto();

	/** A 2004 Rosto of a resident company (kind 1) with a TOC, that passes every check. */
	private static SectionBundle cleanRosto() {
		SectionBundle r = new SectionBundle();
		// Months here count from 0, so the period runs over the whole of 2004.
		r.identity.setDataInicio(new DateTime(2004, 0, 1));
		r.identity.setDataFim(new DateTime(2004, 11, 31));
		r.identity.setExercicio((short) 2004);
		r.contact.setAno("1234");
		r.address.setNif(500000000L);
		r.address.setTipoSujPassivo((byte) 1);
		r.address.setRendimentos1("S");
		r.activity.setTipoDecl((byte) 1);
		r.activity.setResultadoDecl((byte) 3);
		r.contract.setNifRepresentante(123456789L);
		r.contract.setNifToc(123456789L);
		r.declaration.setTotalProveitosExerc(100000L);
		return r;
	}

	/** Annex C with f1 1000, f3 200 (Açores), f5 20%, f6 0; needs 246 = S on the Rosto. */
	private AnnexC cleanAnnexC() {
		AnnexC c = new AnnexC();
		c.data.setVGlobalNaoIsento(1000);
		c.data.setVNaoIsentoAcores(200);
		c.data.setRacio2((short) 20);
		c.data.setMatColectavelTxNormal(0);
		// Setting 246 here ties each clean annex C to the Rosto of the test that builds it.
		rosto.partner.regAutAcores = "S";
		return c;
	}

	private DerramaForm cleanAnnexA() {
		DerramaForm a = new DerramaForm();
		// Two lines of 50000 each, so quadro5's 100000 and 1500 are the sums of the lines' amounts
		// and products.
		for (int i = 1; i <= 2; i++) {
			DerramaLine line = new DerramaLine();
			line.setCode("010" + i);
			line.setAmount(50000);
			line.setRate((short) 150);
			line.setProduct(750);
			a.quadro04.items.add(line);
		}
		a.quadro5.setMassaSalarial(100000);
		a.quadro5.setProduto(1500);
		a.quadro5.setTaxaMedia((short) 150);
		a.quadro6.setColecta(20000);
		a.quadro6.setTaxaMediaDerrama((short) 150);
		a.quadro6.setDerrama(300);
		// The Rosto's derrama equals quadro6's, which is the pair A36 compares.
		rosto.value.setDerrama(300);
		return a;
	}

	private int validate(Map properties) {
		// The rosto is put again each time because tests may have replaced it since the last run.
		doc.put(DeclarationSlot.ROSTO, rosto);
		return new ValidationRules(doc, properties).validate();
	}

	private static void assertError(AnnexSection section, String code, String[] fields) {
		// A message only matches when it has the code and the same field list in the same order.
		if (section.hasItems()) {
			for (Iterator it = section.getItems().iterator(); it.hasNext();) {
				ValidationMessage m = (ValidationMessage) it.next();
				if (m.getCode().equals(code) && Arrays.equals(fields, m.getFields())) {
					return;
				}
			}
		}
		fail(code + " " + Arrays.asList(fields) + " not in " + section.getName() + ": " + section.getItems());
	}

	private static boolean hasCode(AnnexSection section, String code) {
		List items = section.getItems();
		// A section whose items are null counts as having no codes.
		for (int i = 0; items != null && i < items.size(); i++) {
			if (((ValidationMessage) items.get(i)).getCode().equals(code)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void cleanFormsGetNoErrors() {
		doc.put(DeclarationSlot.ANEXO_C, cleanAnnexC());
		assertEquals(0, validate(null));

		// Annexes A and B alone: the Rosto's cross-checks (Z90, Z28...) may fire, the annexes not.
		DerramaForm a = cleanAnnexA();
		AnexoBRecord b = new AnexoBRecord();
		b.quadro3.setVendasProd(1000);
		b.quadro3.setLucroVendasMercadorias(200);
		doc.put(DeclarationSlot.ANEXO_A, a);
		doc.put(DeclarationSlot.ANEXO_B, b);
		// The count is ignored because the Rosto's cross-checks may fire; only the annexes' own
		// sections must stay empty.
		validate(null);
		assertFalse(a.quadro04.hasItems() || a.quadro5.hasItems() || a.quadro6.hasItems());
		assertFalse(b.quadro3.hasItems());
	}

	@Test
	public void rostoFaultsGoToTheirQuadro() {
		// A company's NIF starts with 5, 6, 7 or 9; the TOC's has a check digit and starts with 1 or 2.
		rosto.address.setNif(123456789L);
		rosto.contract.setNifToc(123456780L);
		rosto.declaration.setDespesasRepresentacao(10);
		rosto.address.setRendimentos6("S");
		validate(null);
		assertError(rosto.address, "ENIF", new String[] {"Rosto.t3.f2b"});
		assertError(rosto.contract, "E30", new String[] {"Rosto.t5.f2"});
		// A fresh ContractData, so the second run's E30 is looked for on a new section for a TOC's
		// NIF that starts with 5.
		rosto.contract = new ContractData();
		rosto.contract.setNifRepresentante(123456789L);
		rosto.contract.setNifToc(500000000L);
		validate(null);
		assertError(rosto.contract, "E30", new String[] {"Rosto.t5.f2"});
		assertError(rosto.declaration, "Z79",
			new String[] {"Rosto.t11.f412", "Rosto.t11.f413", "Rosto.t11.f414", "Rosto.t3.f4e"});

		// Z47 (410 or 411 needed) is off in delivery mode "U" (launched with the TOC's NIF).
		rosto = cleanRosto();
		// An empty Quadro11 leaves 410 and 411 unset, which raises Z47.
		rosto.declaration = new Quadro11();
		validate(null);
		assertTrue(hasCode(rosto.declaration, "Z47"));
		Map props = new HashMap();
		props.put("modoEntrega", "U");
		props.put("TOC", "123456789");
		// With mode "U" and a TOC equal to the Rosto's 123456789, the whole declaration gives no
		// errors.
		assertEquals(0, validate(props));
	}

	@Test
	public void validAnswersRaiseNoRostoError() {
		// 241 answered by a resident company (kind 1) is allowed; E43 is for the other kinds.
		rosto.partner.setSocGestao("S");
		validate(null);
		assertFalse(hasCode(rosto.partner, "E43"));
		// The same answer from a company of kind 2 raises E43.
		rosto.address.setTipoSujPassivo((byte) 2);
		validate(null);
		assertTrue(hasCode(rosto.partner, "E43"));

		// A one-day period over the day the clocks go forward in Portugal is one day long, not zero.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
		try {
			rosto = cleanRosto();
			// With months counted from 0, the period is 28 to 29 March 2004.
			rosto.identity.setDataInicio(new DateTime(2004, 2, 28));
			rosto.identity.setDataFim(new DateTime(2004, 2, 29));
			validate(null);
			assertFalse(hasCode(rosto.identity, "E02"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void annexAFaults() {
		DerramaForm a = cleanAnnexA();
		// A fresh Quadro6 with a mean rate of 140, against quadro5's 150, raises A17 on the two
		// rate fields.
		a.quadro6 = new Quadro6();
		a.quadro6.setColecta(20000);
		a.quadro6.setTaxaMediaDerrama((short) 140);
		doc.put(DeclarationSlot.ANEXO_A, a);
		validate(null);
		assertError(a.quadro6, "A17", new String[] {"AnexoA.t6.f2", "AnexoA.t5.f3"});

		a.quadro6.setTaxaMediaDerrama((short) 150);
		a.quadro6.setDerrama(300);
		// The 300 in annex A against 290 on the Rosto raises A36.
		rosto.value.setDerrama(290);
		validate(null);
		assertError(a.quadro6, "A36", new String[] {"AnexoA.t6.f3", "Rosto.t10.f364"});
	}

	@Test
	public void annexBFaults() {
		AnexoBRecord b = new AnexoBRecord();
		b.quadro3.setPrestServicos(1000);
		b.quadro3.setLucroPrestServicos(400);
		b.quadro3.setLucroVendasMercadorias(0);
		b.quadro3.setLucroPrestServicosHotelaria(0);
		b.quadro3.setLucroSubsidiosExploracao(0);
		b.quadro3.setLucroRestantesProveitos(0);
		b.quadro3.setLucroPrestServicosProf(0);
		b.quadro3.setLucroAjustePositivoVendas(0);
		b.quadro3.setLucroAjustePositivoProveitos(0);
		// The parts set here add up to 400, while the total is set to 450.
		b.quadro3.setTotalLucroTributavel(450);
		doc.put(DeclarationSlot.ANEXO_B, b);
		validate(null);
		assertError(b.quadro3, "B04", new String[] {"AnexoB.t3.f7", "AnexoB.t3.f2"});
		assertError(b.quadro3, "B09",
			new String[] {"AnexoB.t3.f12", "AnexoB.t3.f6", "AnexoB.t3.f10", "AnexoB.t3.f16", "AnexoB.t3.f18"});
	}

	@Test
	public void annexAddedLaterIsCheckedAndARerunDoesNotRepeatErrors() {
		doc.put(DeclarationSlot.ROSTO, rosto);
		// The same ValidationRules object is reused for every run below.
		ValidationRules rules = new ValidationRules(doc, null);
		assertEquals(0, rules.validate());

		AnnexC c = cleanAnnexC();
		// Madeira's 1500 plus Açores' 200 is 1700, more than the global 1000, which raises A31.
		c.data.setVNaoIsentoMadeira(1500);
		doc.put(DeclarationSlot.ANEXO_C, c);
		int count = rules.validate();
		assertError(c.data, "A31", new String[] {"AnexoC.t3.f1", "AnexoC.t3.f2"});
		int items = c.data.getItems().size();

		// A further run must give the same count without adding the messages again, and
		// countErrors must agree with it.
		assertEquals(count, rules.validate());
		assertEquals(count, rules.countErrors());
		assertEquals(items, c.data.getItems().size());
	}
}
