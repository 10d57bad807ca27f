/*
 * Builds a printable HTML page of the declaration. buildDocument wraps the output of buildAnnexes
 * in a full page with styles and a fixed heading. buildAnnexes always renders the cover sheet,
 * then annexes A, B and C, each only when present and not empty, with each annex preceded by a
 * rule and a hidden marker input. Every renderer gets the same FieldFormatter and the showHeader
 * flag.
 */
package unnamed;

public class ReportPrinter2
{

    public ReportPrinter2(DocumentModel form,boolean showHeader)
    {
        this.form = form;
        this.showHeader = showHeader;
    }

    public String buildDocument()throws Exception
    {
        StringBuffer stringbuffer = new StringBuffer(); //  imprimir automatico
        // The body's onload calls print(), so the browser opens its print dialog as soon as the
        // page loads.
        stringbuffer.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"><title>Imprima usando a fun&ccedil;&atilde;o do browser</title><style type=\"text/css\"><!--TD.NRM { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;}INPUT { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;}TH.HDR { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;background-color: #DDDDDD;border: solid 1px #DDDDDD; }TD.DSC { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;color: blue;background-color: #EEEEEE;border-left: solid 1px #EEEEEE;border-bottom: solid 1px #EEEEEE; }TD.IL { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;color: white;width: 8pt;background-color: black;text-align: center;vertical-align: center;border-top: solid 1px #000000;border-left: solid 1px #000000; }TD.F { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;border-top: solid 1px #000000;border-left: solid 1px #000000; }--></style></head><body onload=\"print()\"><br><H2 align=center>Esta Listagem n\u00e3o serve como Comprovativo</H2><br>");

        stringbuffer.append(buildAnnexes());

        stringbuffer.append("</body></html>");

        return stringbuffer.toString();
    }

    public String buildAnnexes()throws Exception
    {
        FieldFormatter fieldformatter = new FieldFormatter();
        // The page's style block is repeated here, so this public method's HTML keeps its table
        // styling even when used without buildDocument.
        StringBuffer stringbuffer = new StringBuffer();

        //  duplicar o style
        stringbuffer.append("<style type=\"text/css\"><!--TD.NRM { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;}INPUT { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;}TH.HDR { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;background-color: #DDDDDD;border: solid 1px #DDDDDD; }TD.DSC { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;color: blue;background-color: #EEEEEE;border-left: solid 1px #EEEEEE;border-bottom: solid 1px #EEEEEE; }TD.IL { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;color: white;width: 8pt;background-color: black;text-align: center;vertical-align: center;border-top: solid 1px #000000;border-left: solid 1px #000000; }TD.F { font-size: 8pt;font-family: Arial, Helvetica, sans-serif;border-top: solid 1px #000000;border-left: solid 1px #000000; }--></style>");

        // Each section is preceded by a hidden input named after it, with value 1, marking which
        // sections the page holds.
        stringbuffer.append("<input type=hidden name=Rosto value=1>");
        // The cover sheet is rendered unconditionally, whatever the annexes hold.
        stringbuffer.append(RostoRenderer.renderTable(form, (SectionBundle)form.get(DeclarationSlot.ROSTO) , fieldformatter, showHeader, 0, "1"));

        // Each annex is looked up by name for the presence and emptiness test, but fetched by
        // DeclarationSlot for rendering.
        if(form.getByName("AnexoA") != null && !form.getByName("AnexoA").isEmpty())
        {
            stringbuffer.append("<hr>");
            stringbuffer.append("<input type=hidden name=AnexoA value=1>");
            // The annex renderers all receive the same fixed arguments 0 and 1L after showHeader.
            stringbuffer.append(AnexoAReport.renderAnexoA((DerramaForm)form.get(DeclarationSlot.ANEXO_A), fieldformatter, showHeader, 0, 1L));
        }
        if(form.getByName("AnexoB") != null && !form.getByName("AnexoB").isEmpty())
        {
            stringbuffer.append("<hr>");
            stringbuffer.append("<input type=hidden name=AnexoB value=1>");
            stringbuffer.append(AnexoBReport.renderAnexoB((AnexoBRecord)form.get(DeclarationSlot.ANEXO_B), fieldformatter, showHeader, 0, 1L));
        }
        if(form.getByName("AnexoC") != null && !form.getByName("AnexoC").isEmpty())
        {
            stringbuffer.append("<hr>");
            stringbuffer.append("<input type=hidden name=AnexoC value=1>");
            stringbuffer.append(AnnexCReport.renderPage((AnnexC)form.get(DeclarationSlot.ANEXO_C), fieldformatter, showHeader, 0, 1L));
        }
        return stringbuffer.toString();
    }

    public DocumentModel form;
    public boolean showHeader;

}
