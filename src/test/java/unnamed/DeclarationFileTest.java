package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The native declaration file: what is written comes back equal when read, and a bad field is
 * refused naming its record and field.
 */
public class DeclarationFileTest {

	@Test
	public void annexBlocksComeBackEqual() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		DerramaForm annexA = new DerramaForm();
		for (int i = 0; i < 2; i++) {
			DerramaLine row = new DerramaLine();
			fill(row, 10 * i);
			row.setCode("010" + i);
			annexA.quadro04.items.add(row);
		}
		fill(annexA.quadro5, 20);
		fill(annexA.quadro6, 30);
		AnexoBRecord annexB = new AnexoBRecord();
		fill(annexB.quadro3, 40);
		AnnexC annexC = new AnnexC();
		fill(annexC.data, 70);
		doc.put(DeclarationSlot.ANEXO_A, annexA);
		doc.put(DeclarationSlot.ANEXO_B, annexB);
		doc.put(DeclarationSlot.ANEXO_C, annexC);

		Map data = new HashMap();
		StringWriter out = new StringWriter();
		FixedWidthWriter writer = new FixedWidthWriter(out, Integer.MAX_VALUE);
		assertEquals(4, IrcFileIo.writeAnexoA(doc, data, writer));
		assertEquals(4, IrcFileCodec.writeAnnexB(doc, data, writer));
		assertEquals(3, AnexoCProcessor.writeAnexoC(doc, data, writer));
		writer.close();

		BufferedReader in = new BufferedReader(new StringReader(out.toString()));
		DerramaForm readA = new DerramaForm();
		AnexoBRecord readB = new AnexoBRecord();
		AnnexC readC = new AnnexC();
		Map read = new HashMap();
		assertEquals(4, IrcFileIo.readRecords(read, in, readA));
		assertEquals(4, IrcFileCodec.readHeader(read, in, readB));
		assertEquals(3, AnexoCProcessor.readHeaderRecords(read, in, readC));
		assertSame(annexA, readA, "AnexoA");
		assertSame(annexB, readB, "AnexoB");
		assertSame(annexC, readC, "AnexoC");
	}

	@Test
	public void signedAmountInAnUnsignedFieldIsRefusedNamingRecordAndField() {
		String line = StringUtils.padRight("410010101" + "+00000001000", 171);
		try {
			new AnexoALine(0).parse(new FieldReader(line), new DerramaForm(), new HashMap());
			fail();
		} catch (RecordException e) {
			assertEquals("Error parsing field '4' in record 'IRCFileRegisto41' : "
					+ "massaSalarial - Valor indicado com sinal em campo sem sinal", e.getMessage());
		}
	}

	/**
	 * Calls every setter of a number with a value of its own, starting from base.
	 */
	static void fill(Object section, int base) throws Exception {
		Method[] methods = section.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			Class[] types = m.getParameterTypes();
			if (!m.getName().startsWith("set") || types.length != 1) {
				continue;
			}
			int value = base + i + 1;
			if (types[0] == long.class) {
				m.invoke(section, new Object[] {new Long(value * 1000L + 7)});
			} else if (types[0] == short.class) {
				m.invoke(section, new Object[] {new Short((short) value)});
			}
		}
	}

	/**
	 * Field by field through the model classes, lists element by element.
	 */
	static void assertSame(Object expected, Object actual, String path) throws Exception {
		if (expected == null || actual == null) {
			assertTrue(path + ": " + expected + " / " + actual, expected == actual);
		} else if (expected instanceof List) {
			List a = (List) expected;
			List b = (List) actual;
			assertEquals(path + ".size", a.size(), b.size());
			for (int i = 0; i < a.size(); i++) {
				assertSame(a.get(i), b.get(i), path + "[" + i + "]");
			}
		} else if (expected.getClass().getPackage() == DeclarationFileTest.class.getPackage()
				&& !(expected instanceof Date)) {
			assertEquals(path, expected.getClass(), actual.getClass());
			for (Class c = expected.getClass(); c != Object.class; c = c.getSuperclass()) {
				Field[] fields = c.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					if (!Modifier.isStatic(fields[i].getModifiers())) {
						fields[i].setAccessible(true);
						assertSame(fields[i].get(expected), fields[i].get(actual), path + "." + fields[i].getName());
					}
				}
			}
		} else {
			assertEquals(path, expected, actual);
		}
	}
}
