/*
 * Stand-in for the tax authority's server, so that the program can be run and tested on this
 * machine. It is not the real service: it was written from the client's side (TaxSubmitter,
 * VersionChecker, EventExceptionsHandler) and answers only what the client needs.
 *
 *   java stubs/server/TaxServerStub.java [port [latest internal version]]
 *
 * Defaults: port 8022, latest version 2005.1. Port 0 takes a free port. The first line on the
 * standard output gives the address; requests are logged on the standard error.
 *
 *   POST /submit     parameter "tax": the submit_request XML. The declaration in <decl> is
 *                    Base64 of the zlib-deflated ISO-8859-1 text of the declaration file. Answers
 *                    code 0 with a receipt (NIF and year from record 02, a new declaration id,
 *                    the time of receipt), or code 99 with the reasons when the declaration
 *                    cannot be read or a password is missing.
 *   GET  /versao     answers "versaoInterna=<latest internal version>".
 *   POST /relatorio  takes an error report and logs it.
 *   any other path   a short page saying what this server is.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.zip.InflaterInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class TaxServerStub {

    private static int declarations = 0;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8022;
        final String latestVersion = args.length > 1 ? args[1] : "2005.1";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/submit", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, "text/xml", submit(param(read(exchange), "tax", "UTF-8")));
            }
        });
        server.createContext("/versao", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                System.err.println("Verifica\u00e7\u00e3o da vers\u00e3o: " + exchange.getRequestURI().getRawQuery());
                reply(exchange, "text/plain", "versaoInterna=" + latestVersion);
            }
        });
        server.createContext("/relatorio", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                String[] pairs = read(exchange).split("&");
                System.err.println("Relat\u00f3rio de erro recebido:");
                for (int i = 0; i < pairs.length; i++) {
                    int eq = pairs[i].indexOf('=');
                    System.err.println("  " + pairs[i].substring(0, eq) + ": "
                            + URLDecoder.decode(pairs[i].substring(eq + 1), "ISO-8859-1"));
                }
                reply(exchange, "text/plain", "OK");
            }
        });
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, "text/html", "<html><body><h2>Servidor de substitui&#231;&#227;o</h2>"
                        + "<p>Este endere&#231;o &#233; servido pelo TaxServerStub, que faz as vezes do servidor "
                        + "das Declara&#231;&#245;es Electr&#243;nicas nesta m&#225;quina.</p></body></html>");
            }
        });
        server.start();
        System.out.println("TaxServerStub a escutar em http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.out.flush();
    }

    /**
     * The answer to a submit_request, as XML.
     */
    static synchronized String submit(String request) {
        StringBuffer errors = new StringBuffer();
        String nif = null;
        String year = null;
        Element root = null;
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(request)));
            root = doc.getDocumentElement();
            String decl = root.getElementsByTagName("decl").item(0).getTextContent();
            byte[] deflated = Base64.getMimeDecoder().decode(decl.trim());
            String text = new String(new InflaterInputStream(new ByteArrayInputStream(deflated)).readAllBytes(),
                    "ISO-8859-1");
            String[] lines = text.split("\r\n|\r|\n");
            for (int i = 0; i < lines.length && nif == null; i++) {
                if (lines[i].startsWith("02") && lines[i].length() >= 37) {
                    nif = lines[i].substring(8, 17);
                    year = lines[i].substring(33, 37);
                }
            }
            if (nif == null || !nif.matches("[0-9]{9}") || !year.matches("[0-9]{4}")) {
                error(errors, "A declara\u00e7\u00e3o n\u00e3o tem um registo 02 com o NIF e o ano do exerc\u00edcio.");
            }
        } catch (Exception e) {
            error(errors, "A declara\u00e7\u00e3o n\u00e3o pode ser lida (" + e + ").");
        }
        NodeList users = root == null ? null : root.getElementsByTagName("nif");
        for (int i = 0; users != null && i < users.getLength(); i++) {
            Element user = (Element) users.item(i);
            String password = user.getAttribute("password");
            if (password.trim().length() == 0 || password.equals("null")) {
                error(errors, "Falta a senha do NIF " + user.getAttribute("nif") + " (" + user.getAttribute("id") + ").");
            }
        }
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n");
        if (errors.length() > 0) {
            xml.append("<response code=\"99\">\n").append(errors);
            System.err.println("Declara\u00e7\u00e3o recusada:\n" + errors);
        } else {
            String declId = "D" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++declarations);
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            xml.append("<response code=\"0\">\n<receipt date=\"").append(date).append("\" year=\"").append(year)
                    .append("\" declid=\"").append(declId).append("\">\n");
            xml.append("<nif name=\"SP\" nif=\"").append(nif).append("\"/>\n");
            for (int i = 0; i < users.getLength(); i++) {
                Element user = (Element) users.item(i);
                if (!user.getAttribute("id").equals("SP")) {
                    xml.append("<nif name=\"").append(escape(user.getAttribute("id"))).append("\" nif=\"")
                            .append(escape(user.getAttribute("nif"))).append("\"/>\n");
                }
            }
            xml.append("</receipt>\n");
            System.err.println("Declara\u00e7\u00e3o " + declId + " recebida: NIF " + nif + ", ano " + year);
        }
        return xml.append("</response>\n").toString();
    }

    static void error(StringBuffer errors, String reason) {
        errors.append("<error>").append(escape(reason)).append("</error>\n");
    }

    /**
     * XML text with every character beyond ASCII as a character reference, since the client
     * reads the answer byte by byte.
     */
    static String escape(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&') sb.append("&amp;");
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else if (c == '"') sb.append("&quot;");
            else if (c > 127) sb.append("&#").append((int) c).append(';');
            else sb.append(c);
        }
        return sb.toString();
    }

    static String read(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), "ISO-8859-1");
    }

    /**
     * The decoded value of a parameter of a form body, or "" when it is absent.
     */
    static String param(String body, String name, String charset) throws IOException {
        String[] pairs = body.split("&");
        for (int i = 0; i < pairs.length; i++) {
            if (pairs[i].startsWith(name + "=")) {
                return URLDecoder.decode(pairs[i].substring(name.length() + 1), charset);
            }
        }
        return "";
    }

    static void reply(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes("ISO-8859-1");
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=ISO-8859-1");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
