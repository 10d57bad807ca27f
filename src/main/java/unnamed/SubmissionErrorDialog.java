/*
 * Shows a list of error strings in a ConfirmDialog by turning them into an HTML page of headings,
 * passed with the ajuda.css stylesheet path. The constructor uses the application's main window
 * and the caller's button mask. createErrorDialog takes the frame explicitly, passes 1 as the
 * button mask, leaves the inner title null and adds the arguments 650 and 350.
 */
package unnamed;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Iterator;
import java.util.List;

/**
 * Dialog to show submission errors returned by the server
 */
public class SubmissionErrorDialog extends ConfirmDialog
{
    /**
     * Creates a new error dialog
     * @param errors a list of error strings
     * @throws HeadlessException if there is no GUI
     * @see ConfirmDialog
     */
    public SubmissionErrorDialog( List errors, int buttonMask  ) throws HeadlessException
    {
        super( Dialogs.getMainWindow(),
               buttonMask,
               "Submissão Falhou", /* titulo */
               "Erros na Declaração", /* tituloExterno */
               "Ocorreram os Seguintes Erros", /* tituloInterno */
               "Por favor, tente de novo", /* subtitulo */
               buildErrorHtml( errors), // html
               "/v2005/IRC/ajuda/ajuda.css",
               "Lista de erros retornados pelo servidor"
                );
    }

    public static ConfirmDialog createErrorDialog( Frame mainFrame, List errors )
    {
        ConfirmDialog dialog = new ConfirmDialog( mainFrame,
                                                  1,
                                                  "Submissão Falhou",
                                                  "Existem erros na declaração",
                                                  null,
                                                  "Por favor, corriga os erros e tente de novo.",
                                                  buildErrorHtml(errors),
                                                  "/v2005/IRC/ajuda/ajuda.css",
                                                  "Lista de erros detectados no servidor", 650, 350);

        return dialog;
    }

    private static String buildErrorHtml( List errors )
    {
        // A null or empty list gives an empty string, not an empty HTML page.
        if (errors == null || errors.isEmpty()) return "";

        StringBuffer htmlBuffer = new StringBuffer("<html><body>");
        // Each entry is cast to String; ["A","B"] becomes
        // "<html><body><h2>A</h2><h2>B</h2></body></html>".
        for (Iterator i = errors.iterator(); i.hasNext();)
        {
            String error = (String)i.next();

            htmlBuffer.append("<h2>").append(error).append("</h2>");
        }

        htmlBuffer.append("</body></html>");
        return htmlBuffer.toString();
    }
}
