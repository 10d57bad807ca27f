/*
 * Tests FileHeaderRecord and Record99 directly against FixedWidthWriter and FieldReader, without
 * DeclarationIO. A record is written from a map of field names to values and parsed back into
 * another map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The fixed-width primitives as the record classes use them: every field at its own offset and
 * width, in lines of 171 characters.
 */
public class FixedWidthRecordTest {

	/**
	 * Written records are padded with spaces to 171 characters, so expected lines are padded the
	 * same way.
	 */
	private static String pad(String s) {
		return StringUtils.padRight(s, 171);
	}

	@Test
	public void fileHeaderWritesEachFieldAtItsOffsetAndAnUnsetDateAsZeros() {
		Map data = new HashMap();
		// The DateTime month is zero-based: month 4 is written as "05" in "20060530", and getMonth
		// gives 4 back.
		data.put("dataFicheiro", new DateTime(2006, 4, 30));
		StringWriter out = new StringWriter();
		new FileHeaderRecord().write(new FixedWidthWriter(out, Integer.MAX_VALUE), data);
		assertEquals(pad("01ASCII0620060530"), out.toString());
		Map read = new HashMap();
		new FileHeaderRecord().parse(new FieldReader(out.toString()), read);
		DateTime date = (DateTime) read.get("dataFicheiro");
		assertEquals(2006, date.getYear());
		assertEquals(4, date.getMonth());
		assertEquals(30, date.getDay());

		out = new StringWriter();
		new FileHeaderRecord().write(new FixedWidthWriter(out, Integer.MAX_VALUE), new HashMap());
		assertEquals(pad("01ASCII0600000000"), out.toString());
		read = new HashMap();
		new FileHeaderRecord().parse(new FieldReader(out.toString()), read);
		// Eight zeros are read as no date at all, so the map stays empty.
		assertTrue(read.isEmpty());
	}

	@Test
	public void valueWiderThanItsFieldIsRefused() {
		Map data = new HashMap();
		// A four-digit count does not fit its field, so write throws a RecordException.
		data.put("numRegistos", "1000");
		try {
			new Record99().write(new FixedWidthWriter(new StringWriter(), Integer.MAX_VALUE), data);
			fail();
		} catch (RecordException e) {
			assertTrue(e.getMessage().startsWith("Error constructing string [2]"));
		}
	}
}
