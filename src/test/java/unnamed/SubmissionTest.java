/*
 * Submits declarations through TaxSubmitter to the server process that TaxServerStandIn starts,
 * and checks the SubmitResponse that comes back. That process is started once for the whole class
 * with 2005.1 as its latest version, and it is destroyed after the last test. submit wraps the
 * text in an IrcDeclaration with a single user and posts it to the server's /submit path. One test
 * checks which result ConfirmDialog reports after each of its buttons is pressed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.io.StringWriter;
import java.net.URL;
import java.util.List;

import javax.swing.JButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SubmissionTest {

	private static TaxServerStandIn server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new TaxServerStandIn("2005.1");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * The declaration file of a Rosto with NIF 500000000 and year 2005, as the program writes it.
	 */
	private static String declarationText() throws Exception {
		// The Rosto carries only a NIF and a year, the two values the server reads from record 02
		// of the written file.
		DocumentModel document = new DocumentModel("v2005", "IRC");
		SectionBundle rosto = new SectionBundle();
		rosto.address.setNif(500000000L);
		rosto.identity.setExercicio((short) 2005);
		document.put(DeclarationSlot.ROSTO, rosto);
		StringWriter writer = new StringWriter();
		new DeclarationIO(document).write(writer);
		return writer.toString();
	}

	private static SubmitResponse submit(String text, StringTriple user) throws Exception {
		IrcDeclaration declaration = new IrcDeclaration();
		declaration.addUser(user);
		declaration.setContent(text);
		declaration.setNomeDeclarante(SubmitSettings.DECLARANT_NAME);
		// A new submitter is made for each call; its response is read once submit has returned.
		TaxSubmitter submitter = new TaxSubmitter(new URL(server.url("submit")));
		submitter.submit(declaration);
		return submitter.getResponse();
	}

	@Test
	public void aSubmittedDeclarationGetsAReceiptWithItsNifAndYear() throws Exception {
		SubmitResponse response = submit(declarationText(), new StringTriple("SP", "500000000", "segredo"));

		// The server answers 0 when it accepts a declaration, with a receipt.
		assertEquals(0, response.getCode());
		DeclarationData receipt = response.getDeclaration();
		// The server lists the SP entry first, with the NIF taken from record 02.
		assertEquals("500000000", ((StringTriple) receipt.getItems().get(0)).getSecond());
		assertEquals("2005", receipt.getYear());
		assertNotNull(receipt.getDeclarationId());
		assertNotNull(receipt.getReceptionInfo());
	}

	@Test
	public void aRefusedDeclarationListsTheReasons() throws Exception {
		// Free text has no record 02, and the user has no password, so the server answers 99 with
		// one reason for each, in that order.
		SubmitResponse response = submit("isto n\u00e3o \u00e9 uma declara\u00e7\u00e3o", new StringTriple("SP", "500000000", null));

		assertEquals(99, response.getCode());
		List errors = response.getErrors();
		assertEquals(2, errors.size());
		assertEquals("A declara\u00e7\u00e3o n\u00e3o tem um registo 02 com o NIF e o ano do exerc\u00edcio.", errors.get(0));
		assertEquals("Falta a senha do NIF 500000000 (SP).", errors.get(1));
	}

	@Test
	public void theErrorDialogTellsWhichButtonWasPressed() {
		ConfirmDialog dialog = new ConfirmDialog(null, 2, "Submiss\u00e3o Falhou", "Erros", null, null, "<html></html>",
				"/v2005/IRC/ajuda/ajuda.css", "Lista de erros");
		// The result stays −1 until a button is pressed.
		assertEquals(-1, dialog.getResult());
		button(dialog.getContentPane(), "Continuar").doClick();
		assertEquals(2, dialog.getResult());
		button(dialog.getContentPane(), "Cancelar").doClick();
		assertEquals(1, dialog.getResult());
	}

	/**
	 * Searches the nested containers depth first and returns the first JButton whose text matches
	 * exactly, or null when there is none.
	 */
	private static JButton button(Container c, String text) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JButton && text.equals(((JButton) children[i]).getText())) {
				return (JButton) children[i];
			}
			JButton found = children[i] instanceof Container ? button((Container) children[i], text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
