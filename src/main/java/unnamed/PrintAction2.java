/*
 * Prints the current document. It runs the inherited action, then builds an HTML page with
 * ReportPrinter2, writes it to a temporary file in the user's home directory and opens that file
 * in a browser.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class PrintAction2 extends PrintAction
{
    public PrintAction2(DocumentModel ctx)
    {
        super(ctx);
    }
    
    public void actionPerformed(ActionEvent ev)
    {
        try
        {
            super.actionPerformed(ev);
        }
        catch (CancelException cex)
        {
            // A CancelException from the inherited action ends printing silently, before any page
            // is built.
            return;
        }
        
        try
        {
            ReportPrinter2 printer = new ReportPrinter2(document, true);
            
            String html = printer.buildDocument();

            // createTempFile adds a unique part between "print" and ".html", so repeated prints do
            // not overwrite each other.
            File ofile = File.createTempFile("print", ".html",
                                             new File(System.getProperty("user.home")));
            // Removed only when the JVM exits, so the browser can still read the file while the
            // program runs.
            ofile.deleteOnExit();
            // The page declares iso-8859-1, so it is written in that charset.
            Writer fwriter = new OutputStreamWriter(new FileOutputStream(ofile), "ISO-8859-1");
            try {
                fwriter.write(html);
            } finally {
                fwriter.close();
            }

            BrowserLauncher.openInBrowser("file:///" + ofile.getAbsolutePath());
        }
        catch (Exception ex)
        {
            // Failures are printed and also reported to the user.
            ex.printStackTrace();
            Dialogs.getInstance().showError("<html><h3>Ocorreu um problema na impressão.</h3>");
        }
    }
        
}
