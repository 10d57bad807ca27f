/*
 * Renders the taxable-profit part of an "Anexo B" form as an HTML string of nested tables, filling
 * input boxes from the quadro3 values of an AnexoBRecord. renderAnexoB opens a titled outer table
 * and calls renderTaxableProfit, which writes a single table row holding the whole layout, then
 * closes the table. Each data row pairs a revenue box on the left with a taxable-profit box on the
 * right, joined by a multiplier label. Every box follows the same steps: it reads a value only
 * when its Set flag is true, pads it with the FieldPadder, and writes an input named after its box
 * number and the caller's suffix. The readOnly flag controls both the padding side and the
 * readonly attribute.
 */
package unnamed;

import java.io.StringWriter;

/**
 * Only static renderers live here; escapeHtml is called unqualified, so it comes from HtmlSection.
 */
public class AnexoBReport extends HtmlSection
{
    /**
     * Returns a complete table: the "Anexo B" title row followed by the row built by
     * renderTaxableProfit. Every argument is passed through unchanged, and any exception from that
     * call propagates to the caller.
     */
    public static String renderAnexoB(
        AnexoBRecord hdrValues,
        FieldPadder padder,
        boolean readOnly,
        int iRow,
        long suffix
        ) throws Exception
    {
        // StringWriter collects the markup in memory and is read once through toString at the end,
        // so nothing needs to be closed or flushed.
        StringWriter sw = new StringWriter();
        sw.write("<table width=100% border=1><tr><th class=HDR>Anexo B</th></tr>\n");

        // This call has to sit between the table opening and closing writes, because
        // renderTaxableProfit returns a bare <tr> fragment and not a standalone table.
        sw.write(renderTaxableProfit(hdrValues, padder, readOnly, iRow, suffix));


        sw.write("</table>\n");

        return sw.toString();
    }
    /**
     * Returns one <tr> whose cell holds all of quadro 03: a title bar, column headings, eight
     * paired amount rows, a totals row and a two-line closing note. Inside this method, only the
     * padding call and the readonly attribute depend on readOnly.
     */
    public static String renderTaxableProfit(
        AnexoBRecord hdrValues,
        FieldPadder padder,
        boolean readOnly,
        int iRow,
        long suffix
        ) throws Exception
    {
        StringWriter sw = new StringWriter();

        // Opens the outer row, cell and table together. The final write before the return closes
        // all three, so any markup added here must stay balanced inside them.
        sw.write("<tr><td class=NRM><table width=100% border=0>\n");

        // The title bar is its own nested table so the "03" cell stays narrow while the heading
        // cell takes the remaining width.
        sw.write("<tr><td class=NRM><table width=100% border=0>\n");
        sw.write("<tr><th class=HDR>03</th>\n");
        sw.write("<th width=100% class=HDR>"+escapeHtml("Apuramento do Lucro Tributável")+"</th>\n");
        sw.write("</tr></table></td></tr>\n");


        // Opens the cell and table that hold every box row and the closing note. Both are closed
        // just before the outer wrapper is closed.
        sw.write("<tr><td class=NRM>\n");
        sw.write("<table width=100% border=0>\n");

// Each field: read-only values are padded left, editable ones right
sw.write("<tr>");
// The empty cells sit above the description column and the multiplier column, which lines each
// heading up over its column of boxes.
sw.write("<td  class=NRM></td>");
sw.write("<th align=CENTER " + " class=HDR" + ">"+escapeHtml("Proveitos")+"</th>");
sw.write("<td  class=NRM></td>");
sw.write("<th align=CENTER " + " class=HDR" + ">"+escapeHtml("Lucro Tributável")+"</th>");
sw.write("</tr>");
sw.write("<tr>");
// Each data row has four cells: description, a nested table with the left box, multiplier text,
// and a nested table with the right box. As a result, boxes appear in document order 1, 6, 2, 7,
// 13, 16 and so on, not in numeric order.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Vendas de mercadorias e produtos")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
// The label shown in this cell matches the number inside the input name below, so box 1 is
// submitted as AnexoB_t3_f1__ plus the suffix.
sw.write("<td " + " class=IL nowrap> 1 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
// A box whose Set flag is false is shown from an empty string, not from whatever getVendasProd() would
// return.
if ( hdrValues.quadro3.vendasProdSet)
{
    // Concatenation with "" turns whatever the getter returns into its string form. When the flag
    // is false, the empty string still goes through the padder.
    data =""+ hdrValues.quadro3.getVendasProd();
}
// The same readOnly test chooses the pad direction here and adds the readonly attribute below, so
// the two always change together. The width 16 passed to the padder matches the size and maxlength
// written on the input.
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
// The name is built from a fixed prefix, the box number, a double underscore and the suffix, so
// suffix 42 gives AnexoB_t3_f1__42. Renders with different suffix values therefore produce
// different field names. The value is written inside double quotes, while name, size and maxlength
// are written without quotes.
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f1__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
// The attribute is written before the ">" that closes the tag. Editable boxes get no attribute at
// all.
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
// "X 0,20 =" is label text only; nothing is multiplied here. Box 6 shows whatever the record's own
// getter returns, so the code does not tie the two boxes of a row together.
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,20 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
// Right-hand box 6 pairs with left box 1 in this row, and its name uses f6.
sw.write("<td " + " class=IL nowrap> 6 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroVendasMercadoriasSet)
{
    data =""+ hdrValues.quadro3.getLucroVendasMercadorias();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f6__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 2 with right box 7 under the 0,45 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Prestações de Serviços")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 2 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.prestServicosSet)
{
    data =""+ hdrValues.quadro3.getPrestServicos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f2__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,45 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 7 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroPrestServicosSet)
{
    data =""+ hdrValues.quadro3.getLucroPrestServicos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f7__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 13 with right box 16. This is the only row with the 0,65 label. Its two-digit
// labels are written without the surrounding spaces that single-digit labels have.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Prestações de Serviços (sociedade de profissionais)")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>13</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.prestServicosProfSet)
{
    data =""+ hdrValues.quadro3.getPrestServicosProf();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f13__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,65 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>16</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroPrestServicosProfSet)
{
    data =""+ hdrValues.quadro3.getLucroPrestServicosProf();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f16__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 3 with right box 8 under the 0,20 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Prestações de Serviços no âmbito de actividades hoteleiras e similares, restauração e bebidas")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 3 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.prestServicosHotelariaSet)
{
    data =""+ hdrValues.quadro3.getPrestServicosHotelaria();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f3__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,20 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 8 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroPrestServicosHotelariaSet)
{
    data =""+ hdrValues.quadro3.getLucroPrestServicosHotelaria();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f8__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 4 with right box 9 under the 0,20 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Subsídios à exploração (relacionados com vendas)")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 4 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.subsidiosExploracaoSet)
{
    data =""+ hdrValues.quadro3.getSubsidiosExploracao();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f4__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,20 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 9 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroSubsidiosExploracaoSet)
{
    data =""+ hdrValues.quadro3.getLucroSubsidiosExploracao();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f9__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 5 with right box 10 under the 0,45 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Restantes proveitos")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap> 5 </td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.restantesProveitosSet)
{
    data =""+ hdrValues.quadro3.getRestantesProveitos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f5__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,45 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>10</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroRestantesProveitosSet)
{
    data =""+ hdrValues.quadro3.getLucroRestantesProveitos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f10__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 14 with right box 17 under the 0,20 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Ajustamento positivo (vendas)")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>14</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.ajustePositivoVendasSet)
{
    data =""+ hdrValues.quadro3.getAjustePositivoVendas();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f14__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,20 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>17</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroAjustePositivoVendasSet)
{
    data =""+ hdrValues.quadro3.getLucroAjustePositivoVendas();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f17__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// Pairs left box 15 with right box 18 under the 0,45 label.
sw.write("<td width=100%  class=DSC>"+escapeHtml("Ajustamento positivo (outros proveitos)")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>15</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.ajustePositivoProveitosSet)
{
    data =""+ hdrValues.quadro3.getAjustePositivoProveitos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f15__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("<td width=100% nowrap  class=DSC>"+escapeHtml("X 0,45 =")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>18</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.lucroAjustePositivoProveitosSet)
{
    data =""+ hdrValues.quadro3.getLucroAjustePositivoProveitos();
}
if (readOnly)
{
data = padder.padLeft(data,16,2);}
else
{
data = padder.padRight(data,16,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f18__"+ suffix +
    " size="+16+" maxlength="+16+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// In the totals row, box 11 sits in the revenue column and box 12 in the profit column. Both take
// their values from the record rather than summing the boxes above.
sw.write("<td width=100%  class=DSC>"+escapeHtml("TOTAL")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
sw.write("<td " + " class=IL nowrap>11</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.totalProveitosSet)
{
    data =""+ hdrValues.quadro3.getTotalProveitos();
}
if (readOnly)
{
// Totals use width 18 instead of 16, both in the padder call and in size and maxlength, so a total
// string can be two characters longer than the boxes it would add up.
data = padder.padLeft(data,18,2);}
else
{
data = padder.padRight(data,18,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f11__"+ suffix +
    " size="+18+" maxlength="+18+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
// A blank description cell stands in for the multiplier label, which keeps box 12 in the same
// column as the other profit boxes.
sw.write("<td width=100%  class=DSC>"+escapeHtml(" ")+"</td>");
sw.write("<td  class=NRM>");
sw.write("<table width=100% border=0>\n");
sw.write("<tr>");
// Box 12 is named AnexoB_t3_f12__ plus the suffix and uses the same width of 18 as box 11.
sw.write("<td " + " class=IL nowrap>12</td>");
sw.write("<td align=right " + " nowrap class=NRM>");
{
String data = "";
if ( hdrValues.quadro3.totalLucroTributavelSet)
{
    data =""+ hdrValues.quadro3.getTotalLucroTributavel();
}
if (readOnly)
{
data = padder.padLeft(data,18,2);}
else
{
data = padder.padRight(data,18,2);}
sw.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" +
    "AnexoB_t3_f12__"+ suffix +
    " size="+18+" maxlength="+18+ " value=\""+data+"\"");
if ( readOnly )
    sw.write(" readonly"         );
sw.write  (">")   ;
}
sw.write("</td>");
sw.write("</tr>");
sw.write("</table>\n");
sw.write("</td>");
sw.write("</tr>");
sw.write("<tr>");
// The closing note is one sentence split across two rows. Each row is a single th with no colspan,
// inside the table of four-column rows.
sw.write("<th align=LEFT " + " class=HDR" + ">"+escapeHtml("(A transportar para o campo 400 do")+"</th>");
sw.write("</tr>");
sw.write("<tr>");
sw.write("<th align=LEFT " + " class=HDR" + ">"+escapeHtml("Quadro 09 da Declaração Mod.22)")+"</th>");
sw.write("</tr>");


        sw.write("</table>\n");

        sw.write("</td></tr>\n");


        sw.write("</table></td></tr>\n");

        // The result is only a table row, so callers must place it inside a <table> element, as
        // renderAnexoB does.
        return sw.toString();
    }
}
