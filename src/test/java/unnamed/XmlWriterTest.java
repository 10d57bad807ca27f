/*
 * Checks the exact text that XmlWriter produces into a StringBufferWriter: the opening tag and the
 * element on one line, and the closing tag on the next, each line ended by the system line
 * separator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XmlWriterTest {

	@Test
	public void elementsAreWrittenThroughTheBufferOneLineEach() {
		XmlWriter xml = new XmlWriter(new StringBufferWriter());
		xml.openTag("submit_request", false);
		xml.writeElementWithAttr("nif", "id=\"SP\"", false);
		xml.closeTag("submit_request");
		String nl = SystemParameters.LINE_SEPARATOR;
		assertEquals("<submit_request><nif id=\"SP\">false</nif>" + nl + "</submit_request>" + nl,
				xml.toString());
	}
}
