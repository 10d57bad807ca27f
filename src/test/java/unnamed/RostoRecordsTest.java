package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The Rosto part of a declaration file (records 01 to 39) as DeclarationIO writes and reads it
 * through DeclarationFileCodec.
 */
public class RostoRecordsTest {

	/**
	 * Every amount of every Rosto quadro gets a value of its own, every flag "S", and the coded
	 * fields a value from their lists; a column written under another field's name shows up as a
	 * difference. The company name is not part of the native file.
	 */
	private static SectionBundle filledRosto() throws Exception {
		SectionBundle rosto = new SectionBundle();
		List sections = rosto.toList();
		long n = 1;
		for (int s = 0; s < sections.size(); s++) {
			Method[] methods = sections.get(s).getClass().getMethods();
			for (int m = 0; m < methods.length; m++) {
				Class[] types = methods[m].getParameterTypes();
				if (!methods[m].getName().startsWith("set") || types.length != 1) {
					continue;
				}
				if (types[0] == long.class) {
					methods[m].invoke(sections.get(s), new Object[] { new Long(1000 * n++ + 7) });
				} else if (types[0] == String.class) {
					methods[m].invoke(sections.get(s), new Object[] { "S" });
				}
			}
		}
		rosto.address.nome = null;
		rosto.contact.setAno("1503");
		rosto.identity.setDataInicio(new DateTime(2005, 0, 1));
		rosto.identity.setDataFim(new DateTime(2005, 11, 31));
		rosto.identity.setExercicio((short) 2005);
		rosto.address.setTipoSujPassivo((byte) 2);
		rosto.activity.setTipoDecl((byte) 1);
		rosto.activity.setResultadoDecl((byte) 3);
		rosto.activity.setResultadoLiqPagar((byte) 2);
		rosto.activity.setResultadoLiqRecuperar((byte) 4);
		rosto.activity.setDataDecl(new DateTime(2005, 10, 15));
		rosto.value.setImpostoTxReduzidaTx((short) 20);
		rosto.bank.setResLiquidoExercicio(-201);
		rosto.bank.setSoma204(-204);
		rosto.bank.setSoma226(-226);
		rosto.exemption.setSomaAlgebrica(-380);
		rosto.exemption.setValorLiquido(-382);
		for (int i = 0; i < 3; i++) {
			NullableLong row = new NullableLong();
			row.setValue(501000001 + i);
			rosto.retentionModel.items.add(row);
		}
		return rosto;
	}

	private static String write(SectionBundle rosto, boolean anexoB) {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		doc.put(DeclarationSlot.ROSTO, rosto);
		if (anexoB) {
			doc.put(DeclarationSlot.ANEXO_B, new AnexoBRecord());
		}
		StringWriter out = new StringWriter();
		DeclarationFileCodec.write(new HashMap(), doc, new FixedWidthWriter(out, Integer.MAX_VALUE));
		return out.toString();
	}

	private static SectionBundle read(String file) throws Exception {
		SectionBundle rosto = new SectionBundle();
		DeclarationFileCodec.read(new HashMap(), new BufferedReader(new StringReader(file)), rosto, null);
		return rosto;
	}

	@Test
	public void rostoWithEveryQuadroFilledComesBackEqual() throws Exception {
		SectionBundle saved = filledRosto();
		String file = write(saved, true);
		String[] lines = file.split(SystemParameters.LINE_SEPARATOR);
		assertEquals(17, lines.length); // 01 to 13, three 14 lines, 39
		for (int i = 0; i < lines.length; i++) {
			assertEquals(lines[i].substring(0, 2), 171, lines[i].length());
		}
		SectionBundle opened = read(file);

		List a = saved.toList();
		List b = opened.toList();
		for (int s = 0; s < a.size(); s++) {
			Field[] fields = a.get(s).getClass().getDeclaredFields();
			for (int f = 0; f < fields.length; f++) {
				if (fields[f].getType() == List.class) {
					continue;
				}
				fields[f].setAccessible(true);
				assertEquals(a.get(s).getClass().getName() + "." + fields[f].getName(),
						fields[f].get(a.get(s)), fields[f].get(b.get(s)));
			}
		}
		assertEquals(3, opened.retentionModel.items.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(501000001 + i, ((NullableLong) opened.retentionModel.items.get(i)).getValue());
		}
	}

	@Test
	public void record02WritesTheStartDateBeforeTheEndDate() throws Exception {
		String line = write(filledRosto(), false).split(SystemParameters.LINE_SEPARATOR)[1];
		assertEquals("02Mod.22", line.substring(0, 8));
		assertEquals("2005010120051231", line.substring(17, 33));
	}

	@Test
	public void badFieldIsRefusedNamingItsRecordAndField() throws Exception {
		String[] lines = write(filledRosto(), false).split(SystemParameters.LINE_SEPARATOR);
		// record 07, field 2 (column 3): a sign in an unsigned amount
		lines[6] = "07-00000000001" + lines[6].substring(14);
		assertRefused(lines, "Error parsing field '2' in record 'IRCFileRegisto07' : "
				+ "anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal");
		lines = write(filledRosto(), false).split(SystemParameters.LINE_SEPARATOR);
		// record 04, field 2 (column 3): a signed amount without its sign
		lines[3] = "04 " + lines[3].substring(3);
		assertRefused(lines, "Error parsing field '2' in record 'IRCFileRegisto04' : ");
	}

	private static void assertRefused(String[] lines, String message) throws Exception {
		StringBuffer file = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			file.append(lines[i]).append(SystemParameters.LINE_SEPARATOR);
		}
		try {
			read(file.toString());
			fail();
		} catch (RecordException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}

	@Test
	public void controlSumOfFourteenDigitsIsAccepted() throws Exception {
		SectionBundle rosto = new SectionBundle();
		rosto.bank.setSoma204(12345678901234L);
		assertEquals(12345678901234L, read(write(rosto, false)).bank.getSoma204());
	}
}
