/*
 * Round-trip tests of the declaration text format. Each test builds a document in memory, writes
 * it with DeclarationIO to a string or file, then reads it into a fresh DocumentModel and compares
 * the two. fullDeclaration fills every form by reflection through fill, and assertSame walks the
 * two object graphs field by field, so a value the writer drops or the reader misplaces fails with
 * its path. Other tests edit the written text with string or regex replacements before reading, to
 * check which encodings the reader accepts and that a refusal names the record and field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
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
 * The whole declaration file through DeclarationIO: Save As and Open give back what was saved,
 * Open refuses a bad file naming the record and field and takes a control sum of 14 digits, Save
 * writes to the document's file.
 */
public class DeclarationFileTest {

	/**
	 * Every quadro filled: each number a value of its own, each flag "S", the coded fields a value
	 * from their lists; two quadro 12 rows, two quadro 04 rows of annex A, annexes B and C.
	 */
	private static DocumentModel fullDeclaration() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		List sections = rosto.toList();
		// Each section gets its own base (0, 100, 200, ...), so numbers in different sections
		// differ. Every setter taking one String is then set to "S"; the lines after the loop
		// overwrite the few that need another value.
		for (int i = 0; i < sections.size(); i++) {
			fill(sections.get(i), 100 * i);
			Method[] methods = sections.get(i).getClass().getMethods();
			for (int m = 0; m < methods.length; m++) {
				Class[] types = methods[m].getParameterTypes();
				if (methods[m].getName().startsWith("set") && types.length == 1 && types[0] == String.class) {
					methods[m].invoke(sections.get(i), new Object[] {"S"});
				}
			}
		}
		// fill only sets long and short parameters, so byte codes and dates are set here by hand.
		// The negative amounts make the signed boxes be written with a minus.
		rosto.address.setNome("Empresa");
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
		// Two quadro 12 rows, 500000001 and 500000002, so the list is checked with more than one
		// element.
		for (int i = 0; i < 2; i++) {
			NullableLong row = new NullableLong();
			row.setValue(500000001L + i);
			rosto.retentionModel.items.add(row);
		}
		doc.put(DeclarationSlot.ROSTO, rosto);
		DerramaForm annexA = new DerramaForm();
		for (int i = 0; i < 2; i++) {
			DerramaLine row = new DerramaLine();
			fill(row, 10 * i);
			// This gives codes "0100" and "0101"; fill used bases 0 and 10, so the two rows'
			// amounts also differ.
			row.setCode("010" + i);
			annexA.quadro04.items.add(row);
		}
		fill(annexA.quadro5, 20);
		fill(annexA.quadro6, 30);
		doc.put(DeclarationSlot.ANEXO_A, annexA);
		AnexoBRecord annexB = new AnexoBRecord();
		fill(annexB.quadro3, 40);
		doc.put(DeclarationSlot.ANEXO_B, annexB);
		AnnexC annexC = new AnnexC();
		fill(annexC.data, 70);
		doc.put(DeclarationSlot.ANEXO_C, annexC);
		return doc;
	}

	@Test
	public void declarationWithEveryQuadroAndAllAnnexesComesBackEqual() throws Exception {
		DocumentModel doc = fullDeclaration();
		StringWriter out = new StringWriter();
		new DeclarationIO(doc).write(out);
		BufferedReader lines = new BufferedReader(new StringReader(out.toString()));
		// Every line written must be exactly 171 characters. The line is the assertion message, so
		// a failure shows the offending record.
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			assertEquals(line, 171, line.length());
		}

		DocumentModel read = new DocumentModel("v2005", "IRC");
		Map others = new HashMap();
		others.put("Nome", "Empresa");
		// read takes a second map of values beside the text; here it carries "Nome" with the same
		// name fullDeclaration set, so the forms can compare equal.
		new DeclarationIO(read).read(new StringReader(out.toString()), others);
		// Slots that hold no form compare as null against null in assertSame, so a form the reader
		// invents where none was written also fails.
		for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
			Form form = DeclarationSlot.ALL[i];
			assertSame(doc.get(form), read.get(form), form.getName());
		}
	}

	@Test
	public void boxesLeftEmptyComeBackEmptyWithTheSameErrors() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		rosto.identity.setDataInicio(new DateTime(2005, 0, 1));
		rosto.identity.setDataFim(new DateTime(2005, 11, 31));
		rosto.identity.setExercicio((short) 2005);
		rosto.contact.setAno("3247");
		rosto.address.setNif(503456780L);
		rosto.address.setTipoSujPassivo((byte) 1);
		rosto.bank.setResLiquidoExercicio(1000000);
		rosto.bank.setVarPatPosNaoReflectidas(50000);
		doc.put(DeclarationSlot.ROSTO, rosto);
		// The errors are captured before writing. If a box left empty came back as zero,
		// validation could report different errors, so the two texts must match exactly.
		String before = errors(doc);
		StringWriter out = new StringWriter();
		new DeclarationIO(doc).write(out);

		DocumentModel read = new DocumentModel("v2005", "IRC");
		new DeclarationIO(read).read(new StringReader(out.toString()), null);
		SectionBundle back = (SectionBundle) read.get(DeclarationSlot.ROSTO);
		// The has flags show a box never set is read back unset, not as zero.
		assertFalse(back.contract.hasNifRepresentante);
		assertFalse(back.bank.hasVarPatNegNaoReflectidas);
		assertFalse(back.activity.hasTipoDecl);
		assertEquals(before, errors(read));
	}

	/**
	 * Validar's list of errors, as the errors page shows it.
	 */
	private static String errors(DocumentModel doc) {
		ErrorsPane page = new ErrorsPane();
		// The page number 0 and the null second argument are passed as the errors page takes them
		// here; the resulting text is what gets compared.
		page.showErrors(doc, new ValidationRules(doc, null).validate(), 0);
		return page.getText();
	}

	@Test
	public void badRecordCountIsRefusedNamingRecordAndField() throws Exception {
		StringWriter out = new StringWriter();
		new DeclarationIO(fullDeclaration()).write(out);
		String text = out.toString();
		// The +1 skips the newline, so at is the first '8' of the first line starting with 88. The
		// five characters from there, the record type and the next three, become "88999", so the
		// count no longer matches. If no such line existed, at would be 0 and the start of the
		// file would be overwritten instead.
		int at = text.indexOf("\n88") + 1;
		text = text.substring(0, at) + "88999" + text.substring(at + 5);
		try {
			new DeclarationIO(new DocumentModel("v2005", "IRC")).read(new StringReader(text), null);
			fail();
		} catch (RecordException e) {
			assertEquals("88", e.getRecord());
			assertEquals("numRegistos", e.getField());
		}
	}

	@Test
	public void badFieldIsRefusedNamingItsRecordAndField() throws Exception {
		StringWriter out = new StringWriter();
		new DeclarationIO(fullDeclaration()).write(out);
		// replaceFirst takes a regular expression, so [-+] and [01] match either character, and
		// only the first record of each type is altered.
		String text = out.toString();
		// record 04, field 2: a signed amount without its sign
		assertRefused(text.replaceFirst("\n04[-+]", "\n04 "),
				"Error parsing field '2' in record 'IRCFileRegisto04' : ");
		// record 07, field 2: a sign in an unsigned amount
		assertRefused(text.replaceFirst("\n070", "\n07-"),
				"Error parsing field '2' in record 'IRCFileRegisto07' : anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal");
		// record 08, field 2: a flag is 0 or 1, and the comma between them in the list is not a value
		assertRefused(text.replaceFirst("\n08[01]", "\n08,"),
				"Error parsing field '2' in record 'IRCFileRegisto08' : socGestao contém um valor diferente dos possíveis (0,1):,");
	}

	private static void assertRefused(String file, String message) throws Exception {
		try {
			new DeclarationIO(new DocumentModel("v2005", "IRC")).read(new StringReader(file), null);
			fail();
		} catch (RecordException e) {
			// startsWith lets the message carry more detail after the part checked.
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}

	@Test
	public void controlSumOfFourteenDigitsIsAccepted() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		// 12345678901234 fills all 14 digits of the control sum; it must come back unchanged, not
		// truncated or refused.
		rosto.bank.setSoma204(12345678901234L);
		doc.put(DeclarationSlot.ROSTO, rosto);
		StringWriter out = new StringWriter();
		new DeclarationIO(doc).write(out);
		DocumentModel read = new DocumentModel("v2005", "IRC");
		new DeclarationIO(read).read(new StringReader(out.toString()), null);
		assertEquals(12345678901234L, ((SectionBundle) read.get(DeclarationSlot.ROSTO)).bank.getSoma204());
	}

	@Test
	public void signedZeroWrittenWithAMinusIsAccepted() throws Exception {
		DocumentModel doc = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		rosto.bank.setResLiquidoExercicio(0);
		doc.put(DeclarationSlot.ROSTO, rosto);
		StringWriter out = new StringWriter();
		new DeclarationIO(doc).write(out);
		// Box 201 of record 04 and the control sum of record 39, as another program may write them.
		String text = out.toString().replaceFirst("\n04\\+", "\n04-").replaceFirst("(\n39.{8})\\+", "$1-");
		// In the replacement, $1 restores the captured newline, record type and eight characters,
		// so only the sign after them changes. The writer must have put "+" in both places for the
		// patterns to match; otherwise the text is read unchanged.
		DocumentModel read = new DocumentModel("v2005", "IRC");
		new DeclarationIO(read).read(new StringReader(text), null);
		// A zero written with a minus is read as plain 0.
		assertEquals(0L, ((SectionBundle) read.get(DeclarationSlot.ROSTO)).bank.getResLiquidoExercicio());
	}

	@Test
	public void saveWritesToTheDocumentsFileAndLeavesItUnmodified() throws Exception {
		DocumentModel doc = fullDeclaration();
		File file = File.createTempFile("modelo22", ".txt");
		file.deleteOnExit();
		// setFile clears the modified flag, so the edit on the next line is what makes the
		// document modified before Save.
		doc.setFile(file);
		((SectionBundle) doc.get(DeclarationSlot.ROSTO)).value.setImpostoTxNormal(4321);
		// The window only has its title set during save; a no-op stub is enough here.
		Titled window = new Titled() {
			public void setTitle(String title) {
			}
		};
		new SaveAction(doc, new IrcReportDocument(window, doc)).save();
		// Save must clear the modified flag as well as write the file.
		assertFalse(doc.isModified());

		DocumentModel read = new DocumentModel("v2005", "IRC");
		// Reading the file back proves Save wrote the edited value to the document's own file.
		new DeclarationIO(read).read(new FileReader(file), null);
		assertEquals(4321, ((SectionBundle) read.get(DeclarationSlot.ROSTO)).value.getImpostoTxNormal());
	}

	/**
	 * Calls every setter of a number with a value of its own, starting from base.
	 */
	private static void fill(Object section, int base) throws Exception {
		// getMethods includes inherited public methods, and its order is not fixed. The values are
		// therefore distinct within one object, but which setter gets which value depends on that
		// order.
		Method[] methods = section.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			Class[] types = m.getParameterTypes();
			if (!m.getName().startsWith("set") || types.length != 1) {
				continue;
			}
			// Worked example: base 100 and index 4 give 105. A long setter then gets 105007, and a
			// short setter gets 1 + 105 % 999 = 106.
			int value = base + i + 1;
			if (types[0] == long.class) {
				m.invoke(section, new Object[] {new Long(value * 1000L + 7)});
			} else if (types[0] == short.class) {
				// The modulo keeps every short between 1 and 999.
				m.invoke(section, new Object[] {new Short((short) (1 + value % 999))});
			}
		}
	}

	/**
	 * Field by field through the model classes, lists element by element.
	 */
	private static void assertSame(Object expected, Object actual, String path) throws Exception {
		// When either side is null, both must be null.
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
			// The walk climbs superclasses up to Object, so inherited fields are compared too.
			// Static fields are skipped, and setAccessible lets private fields be read.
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
