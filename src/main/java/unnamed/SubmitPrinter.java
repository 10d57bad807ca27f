/*
 * Produces a printable receipt for a submitted declaration. It converts the logo to a JPEG in the
 * user's home folder, writes an HTML page of the declaration and payment details to a temporary
 * file beside it, and opens that file in the browser, where the page starts printing as it loads.
 * printSubmitResponse drives the flow, buildPrintHtml wraps the table from buildDataTable in a
 * stylesheet, and toBufferedImage prepares the logo for ImageIO. Failures after the null check end
 * in an error dialog instead of propagating.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class SubmitPrinter {

	public static void printSubmitResponse(BaseForm form, SubmitResponse submitResponse) {
		// The null check sits outside the try, so a missing response reaches the caller as an
		// exception rather than as the error dialog.
		if (submitResponse == null) throw new NullPointerException("SubmitResponse to print is null!");
		try {
            // ImageIO writes a RenderedImage, so the resource image is first copied into a
            // BufferedImage.
            BufferedImage img = toBufferedImage(ActionResources.getImage("BigLogo_DE.gif"));
            try {
            	// A failed logo write is only logged, so the receipt still opens, though its image
            	// may not show.
            	ImageIO.write(img, "jpeg", new File(System.getProperty("user.home"), "BigLogo_DE.jpeg"));
            } catch (IOException e) {
				e.printStackTrace();
			}
			// The page is created in the same folder as the JPEG because the img tag refers to
			// BigLogo_DE.jpeg by a relative name.
			File file = File.createTempFile("printComp", ".html", new File(System.getProperty("user.home")));
			// Deletion waits for JVM exit, since the browser reads the file after this method
			// returns.
			file.deleteOnExit();
			FileWriter writer = new FileWriter(file);
			try {
				writer.write(buildPrintHtml(form, submitResponse));
			} finally {
			    writer.close();
			}
			BrowserLauncher.openInBrowser("file:///" + file.getCanonicalPath());
		} catch (Exception e) {
		    e.printStackTrace();
		    Dialogs.getInstance().showError("<html><h3>Ocorreu um problema na impressão do comprovativo.</h3>");
		}
	}

	private static String buildPrintHtml(BaseForm form, SubmitResponse submitResponse) {
		StringBuffer html = new StringBuffer();
		html.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
		html.append("<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>");
		// Together with the next append this opens an HTML comment around the style rules, closed
		// by the matching pair before the style end tag.
		html.append("<style type=\"text/css\"><!");
		html.append("--");
		html.append("BODY { font-family: Verdana, Arial, Helvetica, Geneva, Swiss, SunSans-Regular; font-weight: normal; font-size: 10pt; padding: 0px; color: #002f55; text-align: left;}");
		html.append(" TABLE { padding: 0px; witdh: 100%; font-size: 10pt;  } ");
		html.append("P { color: #4E6784; font-size: 10pt; text-align: left; line-height: 1.5em; }");
		html.append(".bH,.body-header { font-size: 10pt; background: #4E6784; color: #D2DFEF; border-left: solid 1px #193A61; border-bottom: solid 1px #193A61;}");
		html.append(".bCN,.body-cell-name { font-size: 10pt; color: #D2DFEF; background: #4E6784; white-space: nowrap; border-left: solid 1px #193A61;\tborder-bottom: solid 1px #193A61; padding: 5px; } ");
		html.append(".bCV,.body-cell-value { font-size: 10pt; background-color: #D2DFEF; color: #000000; border-left: solid 1px #93b1db; border-bottom: solid 1px #93b1db;}");
		html.append("--");
		// The onload handler calls print, so the browser's print dialog appears as soon as the
		// page loads.
		html.append("></style></head><body onload=\"print()\"><br>");
		html.append(buildDataTable(form, submitResponse));
		html.append("</body></html>");
		return html.toString();
	}

	private static String buildDataTable(BaseForm form, SubmitResponse submitResponse) {
		DeclarationData declData = submitResponse.getDeclaration();

		StringBuffer s = new StringBuffer();

		s.append("<table border=\"0\"><tr><td><a href=\"http://www.e-financas.gov.pt\"><img src=\"BigLogo_DE.jpeg\" alt=\"P\u00e1gina das Declara\u00e7\u00f5es Electr\u00f3nicas\" border=\"0\"></a></td></tr></table><br>");
		s.append("<table border=\"0\" align=\"center\"><th class=body-header>Dados de IRC - Modelo 22<th>");
		s.append("<tr><td><table cellpadding=\"4\" id=\"Dados_Decl\" border=\"0\" align=\"center\">");

        // Each item becomes one row, its label resolved by the form from the whole triple and its
        // value taken from the second element.
        for (StringTriple triple : (List<StringTriple>) declData.getItems()) {
            s.append(buildRow(form.getLabel(triple), triple.getSecond()));
		}
		s.append(buildRow("  Ano do Exerc\u00edcio:  ", declData.getYear()));
		s.append(buildRow("  Identifica\u00e7\u00e3o da Declara\u00e7\u00e3o:  ", declData.getDeclarationId()));
		s.append(buildRow("  Data e Hora de Recep\u00e7\u00e3o:  ", declData.getReceptionInfo().format3()));

		// Dados de Pagamento
		Map map = submitResponse.getParameters();
		// Payment rows appear only when the response carries a non-empty parameter map; a missing
		// NUM_DUC key then shows as the text null, since string concatenation renders null that
		// way.
		if ((map != null) && (!map.isEmpty())) {
			s.append(buildRow("  Refer\u00eancia para Pagamento:  ", (String) map.get("NUM_DUC")));
			String str = (String) map.get("VALOR_MONTANTE");
			// The amount string is formatted through DecimalField2 and followed by a euro sign.
			s.append(buildRow("  Import\u00e2ncia a Pagar:  ", new DecimalField2("  Import\u00e2ncia a Pagar:  ", str).format() + " \u20ac"));
		}

		s.append("</table></td></tr></table>");
		s.append("<br><p align=\"center\">A declara&ccedil;&atilde;o foi submetida e provisoriamente aceite pela DGCI.</p>");
		s.append("<p align=\"center\">Deve imprimir esta informa&ccedil;&atilde;o (utilizando a fun&ccedil;&atilde;o do browser), para poder ");
		s.append("utiliz&aacute;-la em contactos posteriores com a Administra&ccedil;&atilde;o Fiscal.</p>");
		s.append("<p align=\"center\">Consulte a situa&ccedil;&atilde;o da declara&ccedil;&atilde;o dois dias ap&oacute;s ");
		s.append("a submiss&atilde;o, se esta tiver erros centrais dever&aacute; corrigi-la num prazo de trinta dias, utilizando a op\u00e7\u00e3o Entregar IRC ");
		s.append("dispon\u00edvel no s\u00edtio das <a href=\"http://www.e-financas.gov.pt/\">Declara\u00e7\u00f5es Electr\u00f3nicas</a>.</p>");
		return s.toString();
	}

	private static String buildRow(String label, String value) {
		// The class names match the body-cell-name and body-cell-value rules in the stylesheet.
		return "<tr><td class=body-cell-name>" + label + "</td><td class=body-cell-value>" + value + "</td></tr>";
	}

    private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) return (BufferedImage) image;
        // This code ensures that all the pixels in the image are loaded
        image = new ImageIcon(image).getImage();
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try {
            int transparency = Transparency.OPAQUE;
            // Create a buffered image compatible with the default screen
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            // The size comes from the fully loaded image, since getWidth and getHeight may report
            // -1 while loading is unfinished.
            bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);

        } catch (HeadlessException e) {
        } // No screen
        if (bimage == null) {
            // Create a buffered image using the default color model
            int type = BufferedImage.TYPE_INT_RGB;
            // Both branches create an opaque image, so any transparency in the logo is lost, which
            // JPEG output could not keep anyway.
            bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
        }
        // Copy image to buffered image
        Graphics g = bimage.createGraphics();
        // Paint the image onto the buffered image
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return bimage;
    }

}
