/*
 * Sends an IRC declaration to a server over HTTP and keeps the parsed reply. The constructor
 * builds the request with a one-minute timeout and any proxy from ProxySettings. submit writes the
 * declaration as a submit_request XML document, URL-encodes it into the tax parameter and sends
 * it. It then parses the body with XmlParser and turns the root element into a SubmitResponse,
 * read back through getResponse. getStatusMessage maps the connection's thread status to a
 * Portuguese progress text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class TaxSubmitter
{
	/* Instance */
	private URL url;
	/**
	 * Created once in the constructor; every call to submit uses this same request.
	 */
	private HttpRequest httpConnection;

	/**
	 * Null until a submit reaches readResponse; then it holds the last parsed reply.
	 */
	private SubmitResponse response;

	public TaxSubmitter(URL url)
	{
		if (url == null)
			throw new NullPointerException("url cannot be null");

		this.url = url;
		configureConnection();
	}

	/**
	 * Any failure along the way is printed and rethrown unchanged, so the caller sees the original
	 * exception type.
	 */
	public void submit(IrcDeclaration declaration) throws Exception
	{
		try
		{
			if(!sendRequest(declaration))
				throw new IOException("Error occured when adding parameters to the request");

			HttpResponse httpResponse = httpConnection.send();
			if(httpResponse == null)
				throw new IOException("Response is null!");

			XmlParser parser = new XmlParser();
			// parse returns a list of problems; any entry stops processing before the document is
			// read.
			if(!parser.parse(new StringReader(httpResponse.getBody())).isEmpty())
				throw new JDOMException("There were errors while parsing response");

			Document doc = parser.getDocument();
			if (doc == null)
				throw new JDOMException("Document in response is null!");

			readResponse(doc);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	private boolean sendRequest(IrcDeclaration declaration)
	{
		XmlWriter xw = new XmlWriter("<?xml version='1.0' encoding='ISO-8859-1'?>");
		xw.openTag("submit_request", false);
			// The value attribute of app_version carries the declarant name from
			// getNomeDeclarante, escaped for XML.
			xw.writeElementWithAttr("app_version", "value=\""+escapeAttribute(declaration.getNomeDeclarante())+"\"", false);
			xw.openTag("decl", false);
				// The declaration content goes inside a CDATA section, so it is not escaped.
				xw.append(XmlWriter.wrapCData(declaration.getConteudo()));
			xw.closeTagWithNewline("decl", false);

			// One nif element per user triple: the first item becomes id, the second nif and the
			// third password.
			for (Iterator it = declaration.getUsers().iterator(); it.hasNext();)
			{
				StringTriple user = (StringTriple) it.next();

				xw.writeElementWithAttr("nif", "id=\""+escapeAttribute(user.getFirst())+"\" "+
											   "nif=\""+escapeAttribute(user.getSecond())+"\" "+
											   "password=\""+escapeAttribute(user.getThird())+"\"",
										false);
			}

			// Each extra entry becomes a plain element named after the parameter.
			for (Iterator it = declaration.getEntries().iterator(); it.hasNext();)
			{
				Parameter entry =(Parameter) it.next();
				xw.writeElement(entry.getName(), entry.getValue());
			}

			// isActive is written as the text true or false.
			xw.writeElementWithAttr("checkwarnings", "value=\"" + declaration.isActive()+"\"", false);
		xw.closeTagWithNewline("submit_request", false);

		// The whole XML document travels as the single form parameter tax.
		addParameter("tax", xw.toString());
		return true;
	}

	/**
	 * Escapes the five XML special characters, e.g. a"b becomes a&quot;b. A null value becomes
	 * "null".
	 */
	private static String escapeAttribute(Object value)
	{
		String text = String.valueOf(value);
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			switch (ch)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	private void readResponse(Document doc) throws JDOMException
	{
		Element root = doc.getRootElement();
		if (root == null)
			throw new JDOMException("Root Element \u00e9 vazio!");

		// The code attribute must be present and numeric; otherwise parseInt throws
		// NumberFormatException, which submit prints and rethrows.
		int responseCode = Integer.parseInt(root.getAttributeValue("code"));

		// Each part after the code is optional; the parse helpers return null when their elements
		// are absent.
		response = new SubmitResponse(responseCode,
									  parseReceipt(root),
									  parseErrors(root),
									  parseWarnings(root),
									  parseOptionalFields(root) );
	}

	private List parseErrors(Element parent) throws JDOMException
	{
		List errors = parent.getChildren("error"); // gets all the errors from 'parent'

		// No error elements gives null, not an empty list.
		if (errors == null || errors.isEmpty()) // No errors
			return null;

		List errorList = new ArrayList(); // create the list we will return

		for (int i = 0, end = errors.size(); i < end; ++i)
		{
			// Obtain the element 'error'
			Element error = (Element) errors.get(i);
			String errorString = error.getText(); // Obtain the text of the element

			// A single blank error text rejects the whole response.
			if (StringUtils.isBlank(errorString)) // no error string
				throw new JDOMException("Error has emtpy message!");

			errorList.add(ResponseText.create(errorString)); // add string to list
		}

		return errorList;
	}

	private List parseWarnings(Element parent) throws JDOMException
	{
		List warnings = parent.getChildren("warning");

		if (warnings == null || warnings.isEmpty()) // No warnings
			return null;

		List warningList = new ArrayList();

		for(int i = 0, end = warnings.size(); i < end; ++i)
		{
			Element warning = (Element) warnings.get(i);
			String warningString = warning.getText(); // get text from warning element

			// As with errors, one blank warning rejects the whole response.
			if (StringUtils.isBlank(warningString)) // no warnings string
				throw new JDOMException("Warning message is empty!");

			warningList.add(ResponseText.create(warningString)); // add string to list
		}

		return warningList;
	}

	private DeclarationData parseReceipt(Element parent) throws JDOMException
	{
		List receipts = parent.getChildren("receipt");

		if (receipts == null || receipts.isEmpty())
			return null; // No receipts

		// Zero receipts is allowed, but two or more reject the response, and the message reports
		// the count, e.g. Tem 2.
		if (receipts.size() != 1) // more than 1 receipts
			throw new JDOMException(
				"Resposta apenas deveria ter um comprovativo!! Tem " +
				receipts.size() + " comprovativo." );

		Element receipt = (Element) receipts.get(0); // obtain the only receipt in 'parent'

		DeclarationData receiptObj = new DeclarationData(); // create an instance of DeclarationData

		// populate the object
		receiptObj.setDate( new DateTime( receipt.getAttributeValue("date") ) );
		// year and declid are stored as raw attribute strings, while the date is parsed by
		// DateTime.
		receiptObj.setYear( receipt.getAttributeValue("year") );
		receiptObj.setDeclId( receipt.getAttributeValue("declid") );

		for(Iterator it = receipt.getChildren("nif").iterator(); it.hasNext();)
		{
			Element nif = (Element) it.next();
			// Receipt users carry name and nif only; the third slot, which holds the password when
			// sending, is null.
			receiptObj.addUser(new StringTriple(nif.getAttributeValue("name"),
						      nif.getAttributeValue("nif"), null));
		}

		return receiptObj;
	}

	private Map parseOptionalFields(Element parent) throws JDOMException
	{
		List optionals = parent.getChildren("optional");

		if (optionals == null || optionals.isEmpty())
			return null;

		Map optionalsObj = new HashMap();

		for (int i = 0, end = optionals.size(); i < end; ++i)
		{
			Element optionalElement = (Element) optionals.get(i);
			String key = optionalElement.getAttributeValue("key");
			String value = optionalElement.getAttributeValue("value");

			// Both key and value must be non-blank; a repeated key keeps its last value in the
			// HashMap.
			if (StringUtils.isBlank(key) || StringUtils.isBlank(value))
				throw new JDOMException("Optional field has key ou value empty");

			optionalsObj.put(key, value);
		}

		return optionalsObj;
	}

	/* GETTERS */

	public SubmitResponse getResponse() { return response; }

	/* HTTP stuff */

	private void configureConnection() throws IllegalArgumentException
	{
		httpConnection = new HttpRequest(url);
		// 60000 ms is one minute.
		httpConnection.setTimeoutMillis(60000);

		try
		{
			// A proxy is used only when it is enabled and a host is set. A non-numeric port
			// becomes IllegalArgumentException, so the constructor fails.
			if(ProxySettings.isEnabled() && ProxySettings.hasHost())
				httpConnection.setProxy(ProxySettings.getHost(), Integer.parseInt(ProxySettings.getPort()));
		}
		catch (NumberFormatException e)
		{
			throw new IllegalArgumentException("Proxy Port is not a valid number.");
		}
	}

	private int getConnectionState()
	{
		return httpConnection.getThreadStatus();
	}

	public String getStatusMessage()
	{
		// States 0 to 3 follow the request from connecting through sending and receiving to
		// finished; any other value throws.
		switch (getConnectionState())
		{
			case 0:
				return "Comunicando com o servidor...";

			case 1:
				return "A enviar Declara\u00E7\u00E3o...";

			case 2:
				return "A receber resposta do servidor...";

			case 3:
				return "Comunica\u00E7\u00E3o terminada...";

			default:
				throw new IllegalStateException("HTTP Connection has invalid state");
		}
	}

	private void addParameter(String name, String value)
	{
		httpConnection.addParameter(name, encodeValue(value));
	}

	private static String encodeValue(String value)
	{
		try
		{
			// The text is normalized by ResponseText, then URL-encoded as UTF-8, so a space
			// becomes + and each non-ASCII byte becomes %XX.
			return URLEncoder.encode(ResponseText.normalize(value), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			 // Every Java platform must support UTF-8, so this branch is not expected to run.
			 throw new IllegalArgumentException(e.getMessage());
		}
	}
}
