/*
 * Builds the HTML for section 03 of Annex C, a block of labelled money, ratio and percentage
 * inputs filled from the TaxDeclaration held by the annex. renderTable writes one table row
 * holding nested tables, mostly one row per field, each with a description cell, a field-number
 * cell and a text input. renderPage wraps that row in a bordered table under an "Anexo C" header.
 * Every field follows the same steps: when its has flag is set, the getter value is turned into a
 * string, the padder pads it to the field width, and the result becomes the input's value. The
 * readonly flag decides both the padding side and whether each input gets the readonly attribute.
 */
package unnamed;

import java.io.StringWriter;

/**
 * Has only static rendering methods and an empty constructor; escapeHtml, used on every label, is
 * called without a qualifier, so it comes from HtmlSection or a class above it.
 */
public class AnnexCReport extends HtmlSection
{
        public AnnexCReport()
        {}

        /**
         * renderTable returns a row, not a table, so its output has to sit between this opening
         * tag and the closing one written next; the arguments are passed through unchanged.
         */
        public static String renderPage(AnnexC annex,FieldPadder padder,boolean readonly,int nDeclaracao,long t) throws Exception
        {
                StringWriter s=new StringWriter();

                s.write("<table width=100% border=1><tr><th class=HDR>Anexo C</th></tr>\n");
                s.write(renderTable(annex,padder,readonly,nDeclaracao,t));
                s.write("</table>\n");

                return s.toString();
        }

        /**
         * Returns a single tr element, so callers must place it inside a table, as renderPage
         * does. Thirteen fields are written in page order 1 to 11, then 13, then 12. Input names
         * follow the pattern AnexoC_t3_f<number>__<t>, so a name carries the field number rather
         * than the row's position on the page.
         */
        public static String renderTable(AnnexC annex,FieldPadder padder,boolean readonly,int nDeclaracao,long t) throws Exception
        {
                StringWriter s=new StringWriter();
                // Every value below is read from this object; annex is used for nothing else.
                TaxDeclaration data=annex.data;

 s.write("<tr><td class=NRM><table width=100% border=0>\n");

 {
  // Title row: the section number 03 in one header cell and the escaped section title in a header
  // cell stretched to full width.
  s.write("<tr><td class=NRM><table width=100% border=0>\n");
  {
   s.write("<tr>");
   {
    s.write("<th class=HDR>03</th>\n");
    s.write("<th width=100% class=HDR>"+escapeHtml("Regiões Autónomas - Repartição do Volume Anual de Negócios")+"</th>\n");
   }
   s.write("</tr>");
  }
  s.write("</table></td></tr>\n");

  // Body table that holds every field row; it stays open until the end of field 12's row.
  s.write("<tr><td class=NRM>\n");
  s.write("<table width=100% border=0>\n");
  s.write("<tr>");

  // Row pattern repeated for each money field: a full-width description cell, then a cell with its
  // own small table holding the field number and the input.
  s.write("<td width=100%  class=DSC>"+escapeHtml("Volume global de negócios não isento")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 1 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    // Read-only values are padded on the left and editable ones on the right. Both use width 16
    // with 2 decimals, matching the input's size and maxlength of 16. When hasVGlobalNaoIsento is
    // false, the padding starts from an empty string instead of a number.
    if (readonly) value=padder.padLeft(data.hasVGlobalNaoIsento?""+data.getVGlobalNaoIsento():"",16,2); else value=padder.padRight(data.hasVGlobalNaoIsento?""+data.getVGlobalNaoIsento():"",16,2);
    // Money inputs are preceded by a euro sign. The name ends in "__" plus t; for example t = 7
    // gives AnexoC_t3_f1__7, so two renderings with different t values produce distinct input
    // names.
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f1__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    // Without this attribute the input stays editable in the browser; the padding side above
    // changes with the same flag.
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 2 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasVNaoIsentoMadeira?""+data.getVNaoIsentoMadeira():"",16,2); else value=padder.padRight(data.hasVNaoIsentoMadeira?""+data.getVNaoIsentoMadeira():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f2__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 3 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasVNaoIsentoAcores?""+data.getVNaoIsentoAcores():"",16,2); else value=padder.padRight(data.hasVNaoIsentoAcores?""+data.getVNaoIsentoAcores():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f3__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Ráci" + "o 1 (Campo 2 / Campo 1)")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 4 </td>");
    s.write("<td align=RIGHT  nowrap class=NRM>");
    String value;
    // Ratios use width 4 with 2 decimals, matching the size and maxlength of 4 on the next line.
    if (readonly) value=padder.padLeft(data.hasRacio1?""+data.getRacio1():"",4,2); else value=padder.padRight(data.hasRacio1?""+data.getRacio1():"",4,2);
    // No euro sign here, unlike the money fields.
    s.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f4__"+t+" size="+4+" maxlength="+4+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Ráci" + "o 2 (Campo 3 / Campo 1)")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 5 </td>");
    s.write("<td align=RIGHT  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasRacio2?""+data.getRacio2():"",4,2); else value=padder.padRight(data.hasRacio2?""+data.getRacio2():"",4,2);
    s.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f5__"+t+" size="+4+" maxlength="+4+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  // Fields 6, 7, 8, 10, 11, 12 and 13 use the same 16-wide, 2-decimal money layout as fields 1 to
  // 3; only the label, has flag, getter and field number in the name change.
  s.write("<td width=100%  class=DSC>"+escapeHtml("Matéria colectável à taxa normal (Campo 311 ou Campo 311 + Campo 345 do Quadro 09 da Declaração)")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 6 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasMatColectavelTxNormal?""+data.getMatColectavelTxNormal():"",16,2); else value=padder.padRight(data.hasMatColectavelTxNormal?""+data.getMatColectavelTxNormal():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f6__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Matéria colectável à taxa reduzida (Campo 322 ou Campo 409 do Quadro 09 da Declaração)")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 7 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasMatColectavelTxReduz?""+data.getMatColectavelTxReduz():"",16,2); else value=padder.padRight(data.hasMatColectavelTxReduz?""+data.getMatColectavelTxReduz():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f7__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Colecta à taxa normal (Campo 6 x Taxa)")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap> 8 </td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasColectaTxNormal?""+data.getColectaTxNormal():"",16,2); else value=padder.padRight(data.hasColectaTxNormal?""+data.getColectaTxNormal():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f8__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  // This row differs from the rest: its left cell holds the field 9 label and the field 9 input
  // together, and its right cell holds field 10, so two fields share one row.
  s.write("<tr>");

  {
   s.write("<td  class=NRM>");
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    // The parenthesis opened in this label is closed by the separate " )" cell written after the
    // percentage input, so the input sits inside the label text.
    s.write("<td width=100%  class=DSC>"+escapeHtml("Colecta à taxa reduzida (Campo 7 x Taxa reduzida ")+"</td>");
    s.write("<td  class=NRM>");
    s.write("<table width=100% border=0>\n");
    s.write("<tr>");
    {
     s.write("<td  class=NRM>");
     s.write("<table width=100% border=0>\n");
     s.write("<tr>");
     {
      s.write("<td  class=IL nowrap> 9 </td>");
      s.write("<td  nowrap class=NRM>");
      String value;
      // Field 9 is a percentage: width 5 with 1 decimal instead of 16 with 2.
      if (readonly) value=padder.padLeft(data.hasPercentColectaTxReduz?""+data.getPercentColectaTxReduz():"",5,1); else value=padder.padRight(data.hasPercentColectaTxReduz?""+data.getPercentColectaTxReduz():"",5,1);
      // Unlike the other inputs, this one has no monospace font, quotes its size and maxlength
      // values, and is followed by a percent sign instead of preceded by a euro sign.
      s.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoC_t3_f9__"+t+" size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");
      if (readonly) s.write(" readonly");
      s.write(">&nbsp;%");
     }
     s.write("</td>");
     s.write("<td width=100%  class=DSC>"+escapeHtml(" )")+"</td>");
     s.write("</tr>");
     s.write("</table>\n");
    }
    s.write("</td>");
    s.write("</tr>");
    s.write("</table>\n");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");

  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    // The two-digit numbers are written without surrounding spaces, while single digits are
    // written as " 1 " and so on.
    s.write("<td  class=IL nowrap>10</td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasColectaTxReduz?""+data.getColectaTxReduz():"",16,2); else value=padder.padRight(data.hasColectaTxReduz?""+data.getColectaTxReduz():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f10__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Colecta da Região Autónoma dos Açores [Campo 5 x (Campo 8 + Campo 10) x 70%)] - a transportar para o campo 350 do Quadro 10 da Declaração")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap>11</td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasColectaAcores?""+data.getColectaAcores():"",16,2); else value=padder.padRight(data.hasColectaAcores?""+data.getColectaAcores():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f11__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  // Field 13 is written before field 12, so it appears above it on the page; its input name still
  // uses f13.
  s.write("<td width=100%  class=DSC>"+escapeHtml("Colecta da Região Autónoma da Madeira [Campo 4 x (Campo 6) x 22,5%)] - a transportar para o campo 370 do Quadro 10 da Declaração")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    s.write("<td  class=IL nowrap>13</td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasColectaMadeira?""+data.getColectaMadeira():"",16,2); else value=padder.padRight(data.hasColectaMadeira?""+data.getColectaMadeira():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f13__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");



  s.write("<tr>");

  s.write("<td width=100%  class=DSC>"+escapeHtml("Colecta Restante (1 - Campo 5 e/ou 4) x Campo 8 ou Campo 10 - a transportar para o campo 347 e/ou Campo 349 do Quadro 10 da Declaração")+"</td>");
  s.write("<td  class=NRM>");
  {
   s.write("<table width=100% border=0>\n");
   s.write("<tr>");
   {
    // Field 12 is the last row; reordering rows changes only the page order, since each input name
    // is built from the field number, not the position.
    s.write("<td  class=IL nowrap>12</td>");
    s.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readonly) value=padder.padLeft(data.hasColectaRestante?""+data.getColectaRestante():"",16,2); else value=padder.padRight(data.hasColectaRestante?""+data.getColectaRestante():"",16,2);
    s.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "+"type=text name=AnexoC_t3_f12__"+t+" size="+16+" maxlength="+16+" value=\""+value+"\"");
    if (readonly) s.write(" readonly");
    s.write(">");
   }
   s.write("</td>");
   s.write("</tr>");
   s.write("</table>\n");
  }
  s.write("</td>");
  s.write("</tr>");
  // Closes the body table opened before field 1; the next two writes close the section cell and
  // the outer row opened at the start.
  s.write("</table>\n");
 }
 s.write("</td></tr>\n");

s.write("</table></td></tr>\n");

// The StringWriter only buffers in memory, so nothing has to be flushed or closed before taking
// its contents.
return s.toString();
}
}
