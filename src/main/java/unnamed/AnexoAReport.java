/*
 * Builds the HTML for Anexo A as one outer table whose rows come from three renderers, one per
 * quadro (04 Derrama lines, 05 Total Geral, 06 Apuramento). Each renderer reads its own part of
 * the DerramaForm, writes into a local StringWriter and returns the text, and renderAnexoA joins
 * the pieces in that order between the outer table tags. Each numeric value goes through
 * FieldFormatter: padLeft when readonly and padRight otherwise, with the field width and 2 as
 * arguments. The same flag adds the readonly attribute to each input. Input names end in "__" plus
 * formid. Of the three, only renderDerrama changes the form, by growing quadro04's list before it
 * counts rows.
 */
package unnamed;

import java.io.StringWriter;

/**
 * Renders Anexo A as HTML form fields. Every value is shown through FieldFormatter, and readonly
 * switches both the formatter call and the input attribute.
 */
public class AnexoAReport extends HtmlSection {

  /**
   * Each sub-renderer returns complete tr rows, so its output can go straight into the outer
   * table, and the call order fixes the order of the quadros on the page. All three get the same
   * arguments, and an exception from any of them propagates unchanged, leaving no partial HTML
   * returned.
   */
  public static String renderAnexoA(DerramaForm rules,
                                    FieldFormatter formatter,
                                    boolean readonly, final int initLines,
                                    final long formid) throws Exception {
    StringWriter buffer = new StringWriter();
    buffer.write("<table width=100% border=1>" +
                 "<tr><th class=HDR>Anexo A</th></tr>\n");
    buffer.write(renderDerrama(rules, formatter, readonly, initLines, formid));
    buffer.write(renderTotalGeral(rules, formatter, readonly, initLines, formid));
    buffer.write(renderApuramento(rules, formatter, readonly, initLines, formid));
    buffer.write("</table>\n");
    return buffer.toString();
  }

  /**
   * Emits quadro 04 as a single outer row. That row holds a title table and a grid with one input
   * row per DerramaLine, built after initLines blank lines are appended to the form's list.
   */
  public static String renderDerrama(DerramaForm rules,
                                     FieldFormatter formatter,
                                     boolean readonly, final int initLines,
                                     final long formid) throws Exception {
    StringWriter buffer = new StringWriter();
    
    
    // New quadro with title Derrama
    String troColor = "";
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");
        
    // quadro title
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");
    buffer.write("<tr><th class=HDR>" + "04" + "</th>\n");
    buffer.write("<th width=100%" + " class=HDR>" +  escapeHtml("Derrama - Distribuição da Massa Salarial") + "</th>\n");
    buffer.write("</tr></table></td></tr>\n");
    
    // quadro content
    buffer.write("<tr><td class=NRM>\n");
    buffer.write("<table width=100% border=0>\n");
      buffer.write("<tr>");
        buffer.write("<td "+troColor+" nowrap class=NRM>");
          // This appends initLines empty rows to the rule set's own list, not to a copy. Every
          // call therefore grows rules.quadro04.items, and the blank rows stay there after
          // rendering.
          for (int i = 0; i < initLines; i++)
            rules.quadro04.items.add(new DerramaLine());

          // This is read after the append, so the count includes the blank rows. For example, 3
          // stored lines with initLines 2 give rowcount 5 and row indices 0 to 4.
          int rowcount = rules.quadro04.items.size();

          // The hidden field records, under AnexoA_t4_l1_numLinhas__ plus formid, how many
          // i-indexed rows follow in the grid.
          buffer.write("<input type=hidden name=AnexoA_t4_l1_numLinhas__" + formid + " value=\"" + rowcount + "\">");
          buffer.write("<table border=0 align=center>\n");

          buffer.write("<tr align=center>");
          buffer.write("<th class=HDR>" + "&nbsp;" +  escapeHtml("Código do Distrito / Município (2)") + "&nbsp;</th>\n");
          buffer.write("<th class=HDR>" + "&nbsp;" +  escapeHtml("Massa Salarial (3)") + "&nbsp;</th>\n");
          buffer.write("<th class=HDR>" + "&nbsp;" +  escapeHtml("Taxa da Derrama (4)") + "&nbsp;</th>\n");
          buffer.write("<th class=HDR>" + "&nbsp;" +  escapeHtml("Produto (5) = [(3) x (4)]") + "&nbsp;</th>\n");
          buffer.write("</tr>\n");

          // Each row i yields four inputs named AnexoA_t4_l1_i{i}_f1 to _f4, then __ and formid.
          // For example, with i 2 and formid 77 the amount field is AnexoA_t4_l1_i2_f2__77.
          for (int i = 0; i < rowcount; i++) {
            buffer.write("<tr align=center>");
              buffer.write("<td nowrap class=NRM>");
                // The code column tests code for null instead of a has flag, and an absent code
                // shows as an empty value. It goes through escapeHtml rather than the formatter.
                String val = ((DerramaLine) rules.quadro04.items.get(i)).code != null ? ("" + ((DerramaLine) rules.quadro04.items.get(i)).getCode()) : "";
                // A size and maxlength of 4 limit the code box to four characters in the browser.
                buffer.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoA_t4_l1_i" +
                             i + "_f1__" + formid + " size=" + 4 + " maxlength=" + 4 + " value=\"" + escapeHtml(val) + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");

              buffer.write("<td nowrap class=NRM>");
                // An amount whose hasAmount is false becomes an empty string before formatting.
                // Readonly picks padLeft and editable picks padRight, both with 16 and 2, and the
                // input below uses the same width of 16.
                if (readonly)
                  val = formatter.padLeft(((DerramaLine) rules.quadro04.items.get(i)).hasAmount ? ("" + ((DerramaLine) rules.quadro04.items.get(i)).getAmount()) : "",
                                    16, 2);
                else
                  val = formatter.padRight(((DerramaLine) rules.quadro04.items.get(i)).hasAmount ? ("" + ((DerramaLine) rules.quadro04.items.get(i)).getAmount()) : "",
                                    16, 2);
                // The formatter's result is written into value as returned. The euro sign is
                // placed outside the input, so it is shown but not part of the submitted value.
                buffer.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t4_l1_i" +
                             i + "_f2__" + formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");

              buffer.write("<td nowrap class=NRM>");
                // The rate uses width 5 for both the formatter and the input, and has no euro
                // prefix, unlike the two money columns.
                if (readonly)
                  val = formatter.padLeft(((DerramaLine) rules.quadro04.items.get(i)).hasRate ? ("" + ((DerramaLine) rules.quadro04.items.get(i)).getRate())
                                    : "", 5, 2);
                else
                  val = formatter.padRight(((DerramaLine) rules.quadro04.items.get(i)).hasRate ? ("" + ((DerramaLine) rules.quadro04.
                      items.get(i)).getRate()) : "", 5, 2);
                buffer.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t4_l1_i" +
                             i + "_f3__" + formid + " size=" + 5 + " maxlength=" + 5 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");

              buffer.write("<td nowrap class=NRM>");
                // The product shown is the value stored on the line; it is not computed from
                // amount and rate here, whatever the column header says.
                if (readonly)
                  val = formatter.padLeft(((DerramaLine) rules.quadro04.items.get(i)).hasProduct ? ("" + ((DerramaLine) rules.quadro04.
                      items.get(i)).getProduct()) : "", 16, 2);
                else
                  val = formatter.padRight(((DerramaLine) rules.quadro04.items.get(i)).hasProduct ? ("" + ((DerramaLine) rules.quadro04.
                      items.get(i)).getProduct()) : "", 16, 2);
                buffer.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t4_l1_i" +
                             i + "_f4__" + formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>\n");
          }
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");
    buffer.write("</table>\n");
      
    buffer.write("</td></tr>\n");      
    // This closes the outer table and row opened first, so the whole quadro comes back as one tr
    // that renderAnexoA can place in its table.
    buffer.write("</table></td></tr>\n");
    // table content end

    return buffer.toString();
  }
  
  /**
   * Emits quadro 05 as three labelled rows numbered 1 to 3, each showing one stored value of
   * rules.quadro5. It only reads the form and adds no lines.
   */
  public static String renderTotalGeral(DerramaForm rules,
                                     FieldFormatter formatter,
                                     boolean readonly, final int initLines,
                                     final long formid) throws Exception {
    StringWriter buffer = new StringWriter();
    // New quadro with title Total Geral
    
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");    
    
    // quadro title
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");
    buffer.write("<tr><th class=HDR>" + "05" + "</th>\n");
    buffer.write("<th width=100%" + " class=HDR>" +escapeHtml("Total Geral") + "</th>\n");
    buffer.write("</tr></table></td></tr>\n");
    
    // quadro content
    buffer.write("<tr><td class=NRM>\n");
    buffer.write("<table width=100% border=0>\n");
    
      buffer.write("<tr>");
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Massa Salarial")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              // The IL cell holds the line number shown beside each value in the quadro.
              buffer.write("<td " + " class=IL nowrap>" +"1"+ "</td>");
              buffer.write("<td align=right " + " nowrap class=NRM>");

                String val;
                // This follows the same pattern as the per-line amounts: a false hasMassaSalarial
                // gives an empty string, then padLeft or padRight with 16 and 2 depending on
                // readonly.
                if (readonly)
                  val = formatter.padLeft(rules.quadro5.hasMassaSalarial ? ("" + rules.quadro5.getMassaSalarial()) : "",
                                    16, 2);
                else
                  val = formatter.padRight(rules.quadro5.hasMassaSalarial ? ("" + rules.quadro5.getMassaSalarial()) : "",
                                    16, 2);
                // Names here have no row or line part, just AnexoA_t5_f1 to _f3 plus __ and
                // formid, since each field occurs once in the quadro.
                buffer.write(
                    "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t5_f1__" +
                    formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");

      buffer.write("<tr>");
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Produto")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              buffer.write("<td " + " class=IL nowrap>" +"2"+ "</td>");
              buffer.write("<td align=right " + " nowrap class=NRM>");
                if (readonly)
                  val = formatter.padLeft(rules.quadro5.hasProduto ? ("" + rules.quadro5.getProduto()) : "",
                                    16, 2);
                else
                  val = formatter.padRight(rules.quadro5.hasProduto ? ("" + rules.quadro5.getProduto()) : "",
                                    16, 2);
                buffer.write(
                    "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t5_f2__" +
                    formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");

      buffer.write("<tr>");
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Taxa Média (Produto / Massa Salarial)")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              buffer.write("<td " + " class=IL nowrap>" +"3"+ "</td>");
              buffer.write("<td align=RIGHT " + " nowrap class=NRM>");
                // The average rate is read from getTaxaMedia as stored. The division named in the
                // row's label is not done in this method.
                if (readonly)
                  val = formatter.padLeft(rules.quadro5.hasTaxaMedia ? ("" + rules.quadro5.getTaxaMedia()) : "",
                                    5, 2);
                else
                  val = formatter.padRight(rules.quadro5.hasTaxaMedia ? ("" + rules.quadro5.getTaxaMedia()) : "",
                                    5, 2);
                // Width 5 and no euro prefix, matching the per-line rate fields in quadro 04.
                buffer.write(
                    "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t5_f3__" +
                    formid + " size=" + 5 + " maxlength=" + 5 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");
    buffer.write("</table>\n");
    // table content end   
    
    buffer.write("</td></tr>\n");
    buffer.write("</table></td></tr>\n");
    
    
    return buffer.toString();
  }
  
  /**
   * Emits quadro 06 with the same three-row layout as quadro 05. It reads Colecta,
   * TaxaMediaDerrama and Derrama from rules.quadro6 into fields AnexoA_t6_f1 to _f3 and changes
   * nothing in the form.
   */
  public static String renderApuramento(DerramaForm rules,
                                     FieldFormatter formatter,
                                     boolean readonly, final int initLines,
                                     final long formid) throws Exception {
    StringWriter buffer = new StringWriter();
    // New quadro with title Apuramento da Derrama
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");
        
    // quadro title
    buffer.write("<tr><td class=NRM><table width=100% border=0>\n");
    buffer.write("<tr><th class=HDR>" + "06" + "</th>\n");
    buffer.write("<th width=100%" + " class=HDR>" +escapeHtml("Apuramento da Derrama") + "</th>\n");
    buffer.write("</tr></table></td></tr>\n");
    
    // quadro content
    buffer.write("<tr><td class=NRM>\n");
    buffer.write("<table width=100% border=0>\n");

      buffer.write("<tr>");
        // The labels name declaration fields 351, 363 and 364. The values shown are only those
        // stored in rules.quadro6, and nothing is summed or multiplied here.
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Colecta (Campos 351+363 do Quadro 10 da Declaração)")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              buffer.write("<td " + " class=IL nowrap>" +"1"+ "</td>");
              buffer.write("<td align=right " + " nowrap class=NRM>");
                String val;
                if (readonly)
                  val = formatter.padLeft(rules.quadro6.hasColecta ? ("" + rules.quadro6.getColecta()) : "",
                                    16, 2);
                else
                  val = formatter.padRight(rules.quadro6.hasColecta ? ("" + rules.quadro6.getColecta()) : "",
                                    16, 2);
                buffer.write(
                    "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t6_f1__" +
                    formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");

      buffer.write("<tr>");
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Taxa Média")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              buffer.write("<td " + " class=IL nowrap>" +"2"+ "</td>");
              buffer.write("<td align=RIGHT " + " nowrap class=NRM>");
                // The rate row keeps width 5 for both the formatter and the input and omits the
                // euro sign, as the other rate fields do.
                if (readonly)
                  val = formatter.padLeft(rules.quadro6.hasTaxaMediaDerrama ? ("" + rules.quadro6.getTaxaMediaDerrama()) : "",
                                    5, 2);
                else
                  val = formatter.padRight(rules.quadro6.hasTaxaMediaDerrama ? ("" + rules.quadro6.getTaxaMediaDerrama()) : "",
                                    5, 2);
                buffer.write(
                    "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t6_f2__" +
                    formid + " size=" + 5 + " maxlength=" + 5 + " value=\"" + val + "\"");
                if (readonly)
                  buffer.write(" readonly");
                buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");

      buffer.write("<tr>");
        buffer.write("<td width=100% " + " class=DSC>" +escapeHtml("Derrama (Colecta x Taxa Média) (Transportar para o Campo 364 do Quadro 10 da Declaração)")+ "</td>");
        buffer.write("<td " + " class=NRM>");
          buffer.write("<table width=100% border=0>\n");
            buffer.write("<tr>");
              buffer.write("<td " + " class=IL nowrap>" +"3"+ "</td>");
              buffer.write("<td align=right " + " nowrap class=NRM>");
              // Derrama goes through the same flag-then-pad step as the rows above. When
              // hasDerrama is false, the field shows whatever the formatter returns for an empty
              // string with 16 and 2.
              if (readonly)
                val = formatter.padLeft(rules.quadro6.hasDerrama ? ("" + rules.quadro6.getDerrama()) : "",
                                  16, 2);
              else
                val = formatter.padRight(rules.quadro6.hasDerrama ? ("" + rules.quadro6.getDerrama()) : "",
                                  16, 2);
              buffer.write(
                  "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoA_t6_f3__" +
                  formid + " size=" + 16 + " maxlength=" + 16 + " value=\"" + val + "\"");
              if (readonly)
                buffer.write(" readonly");
              buffer.write(">");
              buffer.write("</td>");
            buffer.write("</tr>");
          buffer.write("</table>\n");
        buffer.write("</td>");
      buffer.write("</tr>");
    buffer.write("</table>\n");
    // table content end
      
    buffer.write("</td></tr>\n");     
    // Closing the outer table and row here makes this quadro a single tr, so renderAnexoA can
    // append it after quadro 05 and then close its own table.
    buffer.write("</table></td></tr>\n");
    
    return buffer.toString();
    
  }

}
