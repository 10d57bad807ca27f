package unnamed;

import java.io.StringWriter;

/**
 * Builds the Rosto form as HTML. Each section method returns a complete string fragment, and the
 * caller joins the fragments together.
 */
public class RostoRenderer extends HtmlSection
{
  /**
   * Wraps sections 1 to 11 in one bordered table. The order of the writes below is the order of
   * the rows on the page. Every section gets the same randkey, so all field names from one
   * rendering share that suffix. Only section 4 takes appctx, because its annex values come from
   * the application context rather than from the declaration.
   */
  public static String renderTable(unnamed.DocumentModel appctx, unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();

    writer.write("<table width=100% border=1><tr><th class=HDR>Rosto</th></tr>\n");
    writer.write(renderSection1(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection2(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection3(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection4(appctx, declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection5(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection6(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection7(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection8(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection9(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection10(declaration, amountFormatter, readOnly, tabindex, randkey));
    writer.write(renderSection11(declaration, amountFormatter, readOnly, tabindex, randkey));

    writer.write("</table>\n");

    return writer.toString();
  }

  /**
   * Renders block 04 as a single row of the outer table. Every tag opened here is closed before
   * the return, and the outer table expects exactly one complete row. Any new rows must keep the
   * nesting of the inner tables balanced.
   */
  public static String renderSection4(unnamed.DocumentModel appctx, unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();

    // Two tables are opened here. The inner one holds only the "04" heading and is closed a few
    // lines below. The outer one wraps every group of this block and is closed at the end of the
    // method.
    writer.write("<tr><td class=NRM><table width=100% border=0>\n");
    writer.write("<tr><td class=NRM><table width=100% border=0>\n");
    writer.write("<tr><th class=HDR>04</th>\n");
    writer.write("<th width=100% class=HDR>"+label("Características da Declaração")+"</th>\n");
    writer.write("</tr></table></td></tr>\n");
    writer.write("<tr><td class=NRM>\n");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+label(" 1 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+label("Tipo de Declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // If declarationTypeSet is false, t4_f1 stays empty, so none of the three type radios matches
    // and none is checked. Concatenating onto "" turns the value into its string form, so the
    // comparison is against the text "1", not a number.
    String t4_f1 = "";
    if (declaration.activity.declarationTypeSet)
    {
      t4_f1 = t4_f1 + declaration.activity.getDeclarationType();
    };
    // All three type radios share the name Rosto_t4_f1__ plus randkey. The browser therefore lets
    // only one be selected and submits at most one value. Renaming one of them would split the
    // group.
    writer.write("<input type=radio name=Rosto_t4_f1__"+randkey+" value=\"1\"");
    if (t4_f1.equals("1"))
    {
      writer.write(" checked");
    };
    // In read-only mode only the radios that are not selected get disabled. The selected one stays
    // enabled because an HTML form leaves disabled controls out of its submission, so keeping it
    // enabled still posts the stored value back. When nothing is stored, all three are disabled.
    if (readOnly && !t4_f1.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("1ª Declaração do exercício")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // Each radio reads the declaration type again into its own variable. All three variables hold
    // the same string, so every radio in the group tests the same stored value.
    String t4_f1_1 = "";
    if (declaration.activity.declarationTypeSet)
    {
      t4_f1_1 = t4_f1_1 + declaration.activity.getDeclarationType();
    };
    writer.write("<input type=radio name=Rosto_t4_f1__"+randkey+" value=\"2\"");
    if (t4_f1_1.equals("2"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f1_1.equals("2"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração de substituição")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f1_2 = "";
    if (declaration.activity.declarationTypeSet)
    {
      t4_f1_2 = t4_f1_2 + declaration.activity.getDeclarationType();
    };
    writer.write("<input type=radio name=Rosto_t4_f1__"+randkey+" value=\"3\"");
    if (t4_f1_2.equals("3"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f1_2.equals("3"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração de substituição (nº 4 do artº 58º-A)")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+label(" 2 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+label("Resultado da Declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // The declaration result group follows the same rules as the type group: values 1 to 3 under
    // the shared name Rosto_t4_f2__, with nothing checked when declarationResultSet is false.
    String t4_f2 = "";
    if (declaration.activity.declarationResultSet)
    {
      t4_f2 = t4_f2 + declaration.activity.getDeclarationResult();
    };
    writer.write("<input type=radio name=Rosto_t4_f2__"+randkey+" value=\"1\"");
    if (t4_f2.equals("1"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f2.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Com pagamento")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f2_1 = "";
    if (declaration.activity.declarationResultSet)
    {
      t4_f2_1 = t4_f2_1 + declaration.activity.getDeclarationResult();
    };
    writer.write("<input type=radio name=Rosto_t4_f2__"+randkey+" value=\"2\"");
    if (t4_f2_1.equals("2"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f2_1.equals("2"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Com reembolso")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f2_2 = "";
    if (declaration.activity.declarationResultSet)
    {
      t4_f2_2 = t4_f2_2 + declaration.activity.getDeclarationResult();
    };
    writer.write("<input type=radio name=Rosto_t4_f2__"+randkey+" value=\"3\"");
    if (t4_f2_2.equals("3"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f2_2.equals("3"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Outro")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+label(" 3 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+label("Resultado da Liquidação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Havendo imposto a pagar, procede ao respectivo pagamento?")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // Payment option and refund method are separate radio groups with different names, so the form
    // can hold one choice in each. Payment uses the values 1 and 2. Refund uses 3 and 4, so
    // getRefundMethod must return "3" or "4" for either refund radio to be checked.
    String t4_f3a = "";
    if (declaration.activity.paymentOptionSet)
    {
      t4_f3a = t4_f3a + declaration.activity.getPaymentOption();
    };
    writer.write("<input type=radio name=Rosto_t4_f3a__"+randkey+" value=\"1\"");
    if (t4_f3a.equals("1"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3a.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Sim")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f3a_1 = "";
    if (declaration.activity.paymentOptionSet)
    {
      t4_f3a_1 = t4_f3a_1 + declaration.activity.getPaymentOption();
    };
    writer.write("<input type=radio name=Rosto_t4_f3a__"+randkey+" value=\"2\"");
    if (t4_f3a_1.equals("2"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3a_1.equals("2"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Não")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Havendo imposto a recuperar, pretende o reembolso?")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // No refund radio is checked while refundMethodSet is false. The same holds for the payment
    // radios while paymentOptionSet is false.
    String t4_f3b = "";
    if (declaration.activity.refundMethodSet)
    {
      t4_f3b = t4_f3b + declaration.activity.getRefundMethod();
    };
    writer.write("<input type=radio name=Rosto_t4_f3b__"+randkey+" value=\"3\"");
    if (t4_f3b.equals("3"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3b.equals("3"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+label("Por cheque")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+label(" 4 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f3b_1 = "";
    if (declaration.activity.refundMethodSet)
    {
      t4_f3b_1 = t4_f3b_1 + declaration.activity.getRefundMethod();
    };
    writer.write("<input type=radio name=Rosto_t4_f3b__"+randkey+" value=\"4\"");
    if (t4_f3b_1.equals("4"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3b_1.equals("4"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+label("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+label("Por transferência bancária")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+label(" 4 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+label("Declarações Especiais")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>1</td>");
    writer.write("<td  nowrap class=NRM>");
    // The special-declaration checkboxes test for null rather than a Set flag. A box is checked
    // only when the stored text is exactly "S". Any other value, including a lowercase "s", leaves
    // it unchecked.
    String t4_f4a = "";
    if (declaration.activity.groupDeclaration != null)
    {
      t4_f4a = t4_f4a + declaration.activity.getGroupDeclaration();
    };
    // The browser submits "S" only for a ticked box and sends nothing for an unticked one. A
    // missing parameter is therefore how a cleared box reaches the server.
    writer.write("<input type=checkbox name=Rosto_t4_f4a__"+randkey+" value=\"S\"");
    if (t4_f4a.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      // read-only: unchecked boxes are disabled, checked ones cannot be cleared
      writer.write(!t4_f4a.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração do Grupo")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>2</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4b = "";
    // Same checkbox rules as the group declaration: checked only on "S", and in read-only mode an
    // unchecked box is disabled while a checked box is held ticked.
    if (declaration.activity.settlementPeriodDeclaration != null)
    {
      t4_f4b = t4_f4b + declaration.activity.getSettlementPeriodDeclaration();
    };
    writer.write("<input type=checkbox name=Rosto_t4_f4b__"+randkey+" value=\"S\"");
    if (t4_f4b.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      writer.write(!t4_f4b.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração do período de liquidação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>3</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4c = "";
    if (declaration.activity.cessationPeriodDeclaration != null)
    {
      t4_f4c = t4_f4c + declaration.activity.getCessationPeriodDeclaration();
    };
    writer.write("<input type=checkbox name=Rosto_t4_f4c__"+randkey+" value=\"S\"");
    if (t4_f4c.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      writer.write(!t4_f4c.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração do período de cessação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=4  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+label("Data da cessação")+"</td>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>6</td>");
    writer.write("<td  nowrap class=NRM>");
    // A null cessationDate leaves the field empty. The pattern yyyy/MM/dd always gives 4+1+2+1+2 =
    // 10 characters, which matches the size and maxlength of 10 on the input. Changing the pattern
    // means updating both numbers.
    String t4_f4f = "";
    if (declaration.activity.cessationDate != null)
    {
      t4_f4f = t4_f4f + declaration.activity.getCessationDate().format("yyyy/MM/dd");
    };
    writer.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__"+randkey+" size="+10+" maxlength="+10+" value=\""+t4_f4f+"\"");
    // A text field uses readonly instead of disabled so that its value is still submitted with the
    // form, just as the checked radio and checkbox stay enabled above.
    if (readOnly)
    {
      writer.write(" readonly");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=4  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    // rowspan=2 lets this heading cover both the before-change row and the after-change row.
    // Removing either row requires lowering the span so the table stays aligned.
    writer.write("<th rowspan=2 width=100% align=LEFT "+""+" class=HDR"+">"+label(" Declaração com período especial de tributação ")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>4</td>");
    writer.write("<td  nowrap class=NRM>");
    // Fields 4 and 5 are separate checkboxes, not a radio pair, so both can be ticked at once.
    String t4_f4d = "";
    if (declaration.activity.beforeChangeDeclaration != null)
    {
      t4_f4d = t4_f4d + declaration.activity.getBeforeChangeDeclaration();
    };
    writer.write("<input type=checkbox name=Rosto_t4_f4d__"+randkey+" value=\"S\"");
    if (t4_f4d.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      writer.write(!t4_f4d.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+label("Antes da alteração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>5</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4e = "";
    if (declaration.activity.afterChangeDeclaration != null)
    {
      t4_f4e = t4_f4e + declaration.activity.getAfterChangeDeclaration();
    };
    writer.write("<input type=checkbox name=Rosto_t4_f4e__"+randkey+" value=\"S\"");
    if (t4_f4e.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      writer.write(!t4_f4e.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+label("Após a alteração")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>7</td>");
    writer.write("<td  nowrap class=NRM>");
    // Field 7 closes this group. It shares the checkbox rules above, including the onclick that
    // keeps a checked box ticked in read-only mode.
    String t4_f4g = "";
    if (declaration.activity.startOfTaxationDeclaration != null)
    {
      t4_f4g = t4_f4g + declaration.activity.getStartOfTaxationDeclaration();
    };
    writer.write("<input type=checkbox name=Rosto_t4_f4g__"+randkey+" value=\"S\"");
    if (t4_f4g.equals("S"))
    {
      writer.write(" checked");
    };
    if (readOnly)
    {
      writer.write(!t4_f4g.equals("S") ? " disabled" : " onclick=\"this.checked=true;\"");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+label("Declaração do exercício do início de tributação")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+label(" 5 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+label("Anexos que devem acompanhar a declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+label("Anexo A (Derrama)")+"</td>");
    writer.write("<td  class=IL nowrap>1</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1 = "";
    // The annex values are read from the application context under the keys AnexoA, AnexoB and
    // AnexoC, not from the declaration. Each value is written into a one-character text field.
    Object anexoa = appctx.getValue("AnexoA");
    t5_f1 += anexoa;
    // size and maxlength of 1 limit both the width and the length the browser accepts when
    // editing. The server-side value is written as given.
    writer.write("&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+randkey+" size="+1+" maxlength="+1+" value=\""+t5_f1+"\"");
    // As with the date field, readonly keeps the annex value part of the submitted form.
    if (readOnly)
    {
      writer.write(" readonly");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+label("Anexo B (Regime Simplificado)")+"</td>");
    writer.write("<td  class=IL nowrap>2</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1_1 = "";
    Object anexob = appctx.getValue("AnexoB");
    t5_f1_1 += anexob;
    writer.write("&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+randkey+" size="+1+" maxlength="+1+" value=\""+t5_f1_1+"\"");
    if (readOnly)
    {
      writer.write(" readonly");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+label("Anexo C (Regiões Autónomas)")+"</td>");
    writer.write("<td  class=IL nowrap>3</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1_2 = "";
    Object anexoc = appctx.getValue("AnexoC");
    t5_f1_2 += anexoc;
    writer.write("&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+randkey+" size="+1+" maxlength="+1+" value=\""+t5_f1_2+"\"");
    if (readOnly)
    {
      writer.write(" readonly");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td></tr>\n");
    writer.write("</table></td></tr>\n");

    return writer.toString();
  }
}
