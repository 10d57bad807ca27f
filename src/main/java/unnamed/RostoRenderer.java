/*
 * Renders the Rosto of a declaration as an HTML form fragment. renderTable opens one bordered
 * table and appends, in a fixed order, the string that each renderSectionN returns, and each of
 * those strings is a table row holding one quadro. Most sections read one part of the
 * SectionBundle and test each stored value with its has or Set flag, so an unset value becomes an
 * empty string. They then pass the value to the private row helpers, which build the labelled
 * cells, text fields, check boxes and radios. Section 4 writes the same markup inline and also
 * reads the DocumentModel for the annex flags. Every input name ends with the shared randkey, and
 * readOnly switches each control to a non-editable form that still shows the stored choice.
 */
package unnamed;

import java.io.StringWriter;

/**
 * escapeHtml is not declared here and is reached through HtmlSection. Every method is static and
 * the only field is a static final string, so rendering needs no instance and calls share no
 * state.
 */
public class RostoRenderer extends HtmlSection
{
  /**
   * Wraps sections 1 to 11 in one bordered table. The order of the writes below is the order of
   * the rows on the page. Every section gets the same randkey, so all field names from one
   * rendering share that suffix. Only section 4 takes appctx, because its annex values come from
   * the application context rather than from the declaration. Sections 1 to 5 are quadros 01 to
   * 05 and sections 6 to 11 quadros 07 to 12 (the Rosto has no quadro 06).
   */
  public static String renderTable(unnamed.DocumentModel appctx, unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    // Each section builds its own StringWriter and returns a String, and this method only
    // concatenates them. A section can therefore be rendered on its own by calling it directly,
    // and an exception thrown by any section ends the whole rendering without a result.
    StringWriter writer = new StringWriter();

    // The header row has a single column. Each section string starts with <tr><td class=NRM> and
    // ends with </td></tr>, so the eleven quadros stack as eleven more rows of this one-column
    // table. A section that left its tags unbalanced would shift every later quadro.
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

    // The result is a fragment with no form element, so the page that includes it must supply the
    // form that submits these inputs.
    writer.write("</table>\n");

    return writer.toString();
  }

  /**
   * Quadro 01: the period of taxation and the year.
   */
  public static String renderSection1(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // identity supplies both dates and the year. A null date or a false hasExercicio yields an
    // empty field, not a placeholder text.
    IdentityData identity = declaration.identity;

    writer.write(quadroStart("01", "Período de Tributação"));
    // The start row is labelled box 1 and the end row has an empty box label, so both dates read
    // as box 1. Both use the yyyy/MM/dd pattern, whose 10 characters match the size of 10 that
    // textRow turns into both size and maxlength.
    writer.write(textRow("De", "1", "Rosto_t1_f1a__"+randkey, identity.dataInicio != null ? identity.getDataInicio().format2("yyyy/MM/dd") : "", 10, readOnly));
    writer.write(textRow("a", "", "Rosto_t1_f1b__"+randkey, identity.dataFim != null ? identity.getDataFim().format2("yyyy/MM/dd") : "", 10, readOnly));
    // Concatenating onto "" turns the stored number into its decimal text. The size of 4 holds a
    // four-digit year and is also the maxlength, so a user cannot type more.
    writer.write(textRow("Exercício", "2", "Rosto_t1_f2__"+randkey, identity.hasExercicio ? ""+identity.getExercicio() : "", 4, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 02: the tax office of the head office.
   */
  public static String renderSection2(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();

    writer.write(quadroStart("02", "Área da Sede, Direcção Efectiva ou Estabelecimento Estável"));
    // The office code comes from contact.ano and is escaped here because textRow inserts its value
    // as given. A null ano gives an empty field of width 4.
    writer.write(textRow("Código do Serviço de Finanças", "1", "Rosto_t2_f1__"+randkey, declaration.contact.ano != null ? escapeHtml(declaration.contact.getAno()) : "", 4, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 03: name and NIF of the taxpayer, its type (radios 1 to 4, as the type radios of
   * section 4) and its taxation regimes (boxes "S" as in section 4).
   */
  public static String renderSection3(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    Quadro3Fields subject = declaration.address;
    // t3_f3 is computed once and shared by the four radios of box 3, so one stored type checks
    // exactly one radio. When hasTipoSujPassivo is false it stays empty and matches none of the
    // values 1 to 4. It must not be null, because radioRow calls equals on it.
    String t3_f3 = subject.hasTipoSujPassivo ? ""+subject.getTipoSujPassivo() : "";

    writer.write(quadroStart("03", "Identificação e Caracterização do Sujeito Passivo"));
    // Box 2 is split into a heading row and two text rows: the name with no box label and width
    // 50, then the NIPC labelled 2 with width 9. The name is the only free text in this quadro, so
    // it is the only value escaped here.
    writer.write(headingRow(" 2 ", "Nº de Identificação Fiscal"));
    writer.write(textRow("Nome", "", "Rosto_t3_f2a__"+randkey, subject.nome != null ? escapeHtml(subject.getNome()) : "", 50, readOnly));
    writer.write(textRow("NIPC", "2", "Rosto_t3_f2b__"+randkey, subject.hasNif ? ""+subject.getNif() : "", 9, readOnly));
    writer.write(headingRow(" 3 ", "Tipo de Sujeito Passivo"));
    // All four radios share the name Rosto_t3_f3__ plus randkey, which makes them one browser
    // group. Giving one of them a different name would let two types be selected at once.
    writer.write(radioRow("1", "Residente que exerce, a título principal, actividade comercial, industrial ou agrícola", "Rosto_t3_f3__"+randkey, t3_f3, readOnly));
    writer.write(radioRow("2", "Residente que não exerce, a título principal, actividade comercial, industrial ou agrícola", "Rosto_t3_f3__"+randkey, t3_f3, readOnly));
    writer.write(radioRow("3", "Não residente com estabelecimento estável", "Rosto_t3_f3__"+randkey, t3_f3, readOnly));
    writer.write(radioRow("4", "Não residente sem estabelecimento estável", "Rosto_t3_f3__"+randkey, t3_f3, readOnly));
    writer.write(headingRow(" 4 ", "Regimes de Tributação dos Rendimentos"));
    // The regime boxes are labelled 1 and 3 to 8, with no 2. Each box is ticked only when its
    // rendimentosN value is "S". checkRow compares with "S".equals, so a null value leaves the box
    // unticked and does not throw.
    writer.write(checkRow("1", "Geral", "Rosto_t3_f4a__"+randkey, subject.rendimentos1, readOnly));
    writer.write(checkRow("3", "Isenção definitiva", "Rosto_t3_f4b__"+randkey, subject.rendimentos3, readOnly));
    writer.write(checkRow("4", "Isenção temporária", "Rosto_t3_f4c__"+randkey, subject.rendimentos4, readOnly));
    writer.write(checkRow("5", "Redução de taxa", "Rosto_t3_f4d__"+randkey, subject.rendimentos5, readOnly));
    writer.write(checkRow("6", "Simplificado", "Rosto_t3_f4e__"+randkey, subject.rendimentos6, readOnly));
    writer.write(checkRow("7", "Transparência fiscal", "Rosto_t3_f4f__"+randkey, subject.rendimentos7, readOnly));
    writer.write(checkRow("8", "Grupos de sociedades", "Rosto_t3_f4g__"+randkey, subject.rendimentos8, readOnly));
    // Box 9 sits below the check boxes as a text field of width 9. It is filled whenever
    // hasNipcSocDominante is true, whether or not box 8 is ticked.
    writer.write(textRow("NIPC da Sociedade Dominante", "9", "Rosto_t3_f4h__"+randkey, subject.hasNipcSocDominante ? ""+subject.getNipcSocDominante() : "", 9, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 04 covers the type and result of the declaration, the payment and refund choices, the
   * special declarations with the cessation date, and the annex flags. The markup is written
   * inline, but it opens and closes like quadroStart and QUADRO_END, and its radios and check
   * boxes follow the same rules as radioRow and checkRow. Each of the five groups is a heading row
   * (a numbered cell of width 5% and a title over two columns) followed by a row whose colspan=3
   * cell holds a nested table.
   */
  public static String renderSection4(unnamed.DocumentModel appctx, unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();

    // These writes produce the same opening as quadroStart("04", ...): the quadro row, a header
    // table with number and title, then the table that holds the groups. The three writes at the
    // end of the method close these the same way QUADRO_END does.
    writer.write("<tr><td class=NRM><table width=100% border=0>\n");
    writer.write("<tr><td class=NRM><table width=100% border=0>\n");
    writer.write("<tr><th class=HDR>04</th>\n");
    writer.write("<th width=100% class=HDR>"+escapeHtml("Características da Declaração")+"</th>\n");
    writer.write("</tr></table></td></tr>\n");
    writer.write("<tr><td class=NRM>\n");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+escapeHtml(" 1 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+escapeHtml("Tipo de Declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // If hasTipoDecl is false, t4_f1 stays empty, so none of the three type radios matches
    // and none is checked. Concatenating onto "" turns the value into its string form, so the
    // comparison is against the text "1", not a number.
    String t4_f1 = "";
    if (declaration.activity.hasTipoDecl)
    {
      t4_f1 = t4_f1 + declaration.activity.getTipoDecl();
    };
    // The type radios share Rosto_t4_f1__ plus randkey. For example, getTipoDecl returning 2 gives
    // "2", so only radio 2 is checked. With readOnly, radios 1 and 3 get disabled while radio 2
    // stays enabled, because a browser does not submit a disabled control and the stored choice
    // must still be sent.
    writer.write("<input type=radio name=Rosto_t4_f1__"+randkey+" value=\"1\"");
    if (t4_f1.equals("1"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f1.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    // The visible text of each radio is this header cell, written after the nested table that
    // holds the radio. The cell is not part of the input.
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("1ª Declaração do exercício")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // Each radio recomputes the value from hasTipoDecl and getTipoDecl. Only the literal it is
    // compared with changes, "2" here and "3" for the last radio.
    String t4_f1_1 = "";
    if (declaration.activity.hasTipoDecl)
    {
      t4_f1_1 = t4_f1_1 + declaration.activity.getTipoDecl();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração de substituição")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f1_2 = "";
    if (declaration.activity.hasTipoDecl)
    {
      t4_f1_2 = t4_f1_2 + declaration.activity.getTipoDecl();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração de substituição (nº 4 do artº 58º-A)")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    // Group headings are numbered 1 to 5 in the cell of width 5%, and each title spans the two
    // other columns. The content of a group sits in a colspan=3 cell with a table of its own.
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+escapeHtml(" 2 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+escapeHtml("Resultado da Declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // The declaration result group follows the same rules as the type group: values 1 to 3 under
    // the shared name Rosto_t4_f2__, with nothing checked when hasResultadoDecl is false.
    String t4_f2 = "";
    if (declaration.activity.hasResultadoDecl)
    {
      t4_f2 = t4_f2 + declaration.activity.getResultadoDecl();
    };
    // Value 1 is Com pagamento, 2 is Com reembolso and 3 is Outro. A stored value outside 1 to 3
    // checks none of them, and with readOnly it disables all three, so the group submits nothing.
    writer.write("<input type=radio name=Rosto_t4_f2__"+randkey+" value=\"1\"");
    if (t4_f2.equals("1"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f2.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Com pagamento")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f2_1 = "";
    if (declaration.activity.hasResultadoDecl)
    {
      t4_f2_1 = t4_f2_1 + declaration.activity.getResultadoDecl();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Com reembolso")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f2_2 = "";
    if (declaration.activity.hasResultadoDecl)
    {
      t4_f2_2 = t4_f2_2 + declaration.activity.getResultadoDecl();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Outro")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+escapeHtml(" 3 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+escapeHtml("Resultado da Liquidação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    // Both questions sit in one nested table. Each row holds the question header and then two
    // radio cells, each followed by its label header, so Sim and Não share the first row, and Por
    // cheque and Por transferência bancária share the second.
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Havendo imposto a pagar, procede ao respectivo pagamento?")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 1 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // Payment option and refund method are separate radio groups with different names, so the form
    // can hold one choice in each. Payment uses the values 1 and 2. Refund uses 3 and 4, so
    // getResultadoLiqRecuperar must return "3" or "4" for either refund radio to be checked.
    String t4_f3a = "";
    if (declaration.activity.hasResultadoLiqPagar)
    {
      t4_f3a = t4_f3a + declaration.activity.getResultadoLiqPagar();
    };
    // For example, getResultadoLiqPagar returning 2 checks Não, and with readOnly it disables Sim.
    // If hasResultadoLiqPagar is false, both radios are unchecked, and with readOnly both are
    // disabled, so no Rosto_t4_f3a__ value is sent.
    writer.write("<input type=radio name=Rosto_t4_f3a__"+randkey+" value=\"1\"");
    if (t4_f3a.equals("1"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3a.equals("1"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Sim")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 2 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f3a_1 = "";
    if (declaration.activity.hasResultadoLiqPagar)
    {
      t4_f3a_1 = t4_f3a_1 + declaration.activity.getResultadoLiqPagar();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Não")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Havendo imposto a recuperar, pretende o reembolso?")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 3 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    // No refund radio is checked while hasResultadoLiqRecuperar is false. The same holds for the payment
    // radios while hasResultadoLiqPagar is false.
    String t4_f3b = "";
    if (declaration.activity.hasResultadoLiqRecuperar)
    {
      t4_f3b = t4_f3b + declaration.activity.getResultadoLiqRecuperar();
    };
    // With readOnly and a false hasResultadoLiqRecuperar, both refund radios are disabled and the
    // form sends no Rosto_t4_f3b__ value at all. With readOnly off, they are left unchecked and
    // editable.
    writer.write("<input type=radio name=Rosto_t4_f3b__"+randkey+" value=\"3\"");
    if (t4_f3b.equals("3"))
    {
      writer.write(" checked");
    };
    if (readOnly && !t4_f3b.equals("3"))
    {
      writer.write(" disabled");
    };
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+escapeHtml("Por cheque")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<th "+""+" class=HDR"+">"+escapeHtml(" 4 ")+"</th>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f3b_1 = "";
    if (declaration.activity.hasResultadoLiqRecuperar)
    {
      t4_f3b_1 = t4_f3b_1 + declaration.activity.getResultadoLiqRecuperar();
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
    writer.write("> "+escapeHtml("")+"");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+escapeHtml("Por transferência bancária")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+escapeHtml(" 4 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+escapeHtml("Declarações Especiais")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    // The box numbers of the special declarations are plain IL cells, not HDR headers. The boxes
    // appear in the order 1, 2, 3, then 6 (the cessation date), then 4 and 5 under a shared
    // header, then 7.
    writer.write("<td  class=IL nowrap>1</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4a = "";
    // These boxes test the field itself for null, not a has flag, and then read the value through
    // the getter. A non-null value other than "S" leaves the box unchecked, just as null does.
    if (declaration.activity.declsEspeciais1 != null)
    {
      t4_f4a = t4_f4a + declaration.activity.getDeclsEspeciais1();
    };
    // A ticked box submits "S" and an unticked box submits nothing. A receiver of the form
    // therefore sees an unticked box and a null field in the same way.
    writer.write("<input type=checkbox name=Rosto_t4_f4a__"+randkey+" value=\"S\"");
    if (t4_f4a.equals("S"))
    {
      writer.write(" checked");
    };
    // Browsers do not submit disabled controls, so a read-only page sends only the ticked boxes.
    // The onclick reset keeps a ticked box enabled, and therefore submitted, while undoing any
    // click on it.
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
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração do Grupo")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>2</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4b = "";
    if (declaration.activity.declsEspeciais2 != null)
    {
      t4_f4b = t4_f4b + declaration.activity.getDeclsEspeciais2();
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
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração do período de liquidação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>3</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4c = "";
    if (declaration.activity.declsEspeciais3 != null)
    {
      t4_f4c = t4_f4c + declaration.activity.getDeclsEspeciais3();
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
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração do período de cessação")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    // The date row spans four columns and has its own DSC description cell, so box 6 is drawn as a
    // text field under box 3, not as a check box.
    writer.write("<td colspan=4  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+escapeHtml("Data da cessação")+"</td>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>6</td>");
    writer.write("<td  nowrap class=NRM>");
    // A null dataDecl leaves the field empty. The pattern yyyy/MM/dd always gives 4+1+2+1+2 =
    // 10 characters, which matches the size and maxlength of 10 on the input. Changing the pattern
    // means updating both numbers.
    String t4_f4f = "";
    if (declaration.activity.dataDecl != null)
    {
      t4_f4f = t4_f4f + declaration.activity.getDataDecl().format2("yyyy/MM/dd");
    };
    // The date text is inserted as produced by format2, with no escaping. readOnly adds readonly,
    // not disabled, and a readonly text input is still submitted with the form.
    writer.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__"+randkey+" size="+10+" maxlength="+10+" value=\""+t4_f4f+"\"");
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
    // The header spans two rows so that boxes 4 and 5 (Antes da alteração and Após a alteração)
    // sit to its right, one above the other.
    writer.write("<th rowspan=2 width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml(" Declaração com período especial de tributação ")+"</th>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>4</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4d = "";
    if (declaration.activity.declsEspeciais4 != null)
    {
      t4_f4d = t4_f4d + declaration.activity.getDeclsEspeciais4();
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
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+escapeHtml("Antes da alteração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td  class=IL nowrap>5</td>");
    writer.write("<td  nowrap class=NRM>");
    String t4_f4e = "";
    if (declaration.activity.declsEspeciais5 != null)
    {
      t4_f4e = t4_f4e + declaration.activity.getDeclsEspeciais5();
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
    writer.write("<th width=100% align=LEFT nowrap "+""+" class=HDR"+">"+escapeHtml("Após a alteração")+"</th>");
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
    String t4_f4g = "";
    if (declaration.activity.declsEspeciais7 != null)
    {
      t4_f4g = t4_f4g + declaration.activity.getDeclsEspeciais7();
    };
    // Box 7 has its own row after the period group. Like boxes 1 to 5, it reads a declsEspeciais
    // field that is tested for null.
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
    writer.write("<th width=100% align=LEFT "+""+" class=HDR"+">"+escapeHtml("Declaração do exercício do início de tributação")+"</th>");
    writer.write("</tr>");
    writer.write("</table>\n");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<th width=5% "+""+" class=HDR"+">"+escapeHtml(" 5 ")+"</th>");
    writer.write("<th colspan=2 "+""+" class=HDR"+">"+escapeHtml("Anexos que devem acompanhar a declaração")+"</th>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td colspan=3  class=NRM>");
    writer.write("<table width=100% border=0>\n");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+escapeHtml("Anexo A (Derrama)")+"</td>");
    writer.write("<td  class=IL nowrap>1</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1 = "";
    // Each annex cell shows "S" when the document holds that annex and "N" when it does not (the
    // Rosto's own anexoA/B/C flags), in a one-character text field.
    Object anexoa = appctx.getByName("AnexoA").isEmpty() ? "N" : "S";
    // The letter depends only on what getByName("AnexoA") returns at rendering time. Nothing
    // stored in the declaration takes part in it.
    t5_f1 += anexoa;
    // A size and maxlength of 1 fit the single letter S or N. readOnly adds readonly, so the
    // letter is still submitted.
    writer.write("&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+randkey+" size="+1+" maxlength="+1+" value=\""+t5_f1+"\"");
    if (readOnly)
    {
      writer.write(" readonly");
    };
    writer.write(">");
    writer.write("</td>");
    writer.write("</tr>");
    writer.write("<tr>");
    writer.write("<td width=100%  class=DSC>"+escapeHtml("Anexo B (Regime Simplificado)")+"</td>");
    writer.write("<td  class=IL nowrap>2</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1_1 = "";
    // AnexoB and AnexoC follow the same rule as AnexoA: an empty lookup gives N and anything else
    // gives S.
    Object anexob = appctx.getByName("AnexoB").isEmpty() ? "N" : "S";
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
    writer.write("<td width=100%  class=DSC>"+escapeHtml("Anexo C (Regiões Autónomas)")+"</td>");
    writer.write("<td  class=IL nowrap>3</td>");
    writer.write("<td align=right  nowrap class=NRM>");
    String t5_f1_2 = "";
    Object anexoc = appctx.getByName("AnexoC").isEmpty() ? "N" : "S";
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
    // These two writes, together with the one above, close the group table, the cell under the
    // header and the outer quadro table, in that order. They balance the seven opening writes at
    // the top of the method.
    writer.write("</td></tr>\n");
    writer.write("</table></td></tr>\n");

    return writer.toString();
  }

  /**
   * Quadro 05: the NIFs of the legal representative and of the chartered accountant.
   */
  public static String renderSection5(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    // Both NIFs come from declaration.contract and are shown only when their has flag is true. The
    // width of 9 is both size and maxlength, so a user can type at most nine digits.
    StringWriter writer = new StringWriter();

    writer.write(quadroStart("05", "Identificação do Representante Legal e do TOC"));
    writer.write(textRow("NIF do Representante Legal", "1", "Rosto_t5_f1__"+randkey, declaration.contract.hasNifRepresentante ? ""+declaration.contract.getNifRepresentante() : "", 9, readOnly));
    writer.write(textRow("NIF do Técnico Oficial de Contas", "2", "Rosto_t5_f2__"+randkey, declaration.contract.hasNifToc ? ""+declaration.contract.getNifToc() : "", 9, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 07: the 45 amounts of the taxable profit, boxes 201 to 257.
   */
  public static String renderSection6(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // Each value is passed as the decimal digits of its stored number, or as "" when its has flag
    // is false. amountRow then hands it to the formatter together with the width.
    BankData bank = declaration.bank;

    writer.write(quadroStart("07", "Apuramento do Lucro Tributável"));
    // Totals and results use width 18 and all other boxes use 16. Here the width-18 boxes are 201,
    // 204, 226, 238, 239 and 240. The width goes to the formatter as the pad length and to the
    // input as size and maxlength.
    writer.write(amountRow("RESULTADO LÍQUIDO DO EXERCÍCIO", "201", "Rosto_t7_f201__"+randkey, bank.hasResLiquidoExercicio ? ""+bank.getResLiquidoExercicio() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("Variações patrimoniais positivas não reflectidas no resultado líquido (art. 21.º)", "202", "Rosto_t7_f202__"+randkey, bank.hasVarPatPosNaoReflectidas ? ""+bank.getVarPatPosNaoReflectidas() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Variações patrimoniais negativas não reflectidas no resultado líquido (art. 24.º)", "203", "Rosto_t7_f203__"+randkey, bank.hasVarPatNegNaoReflectidas ? ""+bank.getVarPatNegNaoReflectidas() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("SOMA (campos 201 + 202 - 203)", "204", "Rosto_t7_f204__"+randkey, bank.hasSoma204 ? ""+bank.getSoma204() : "", amountFormatter, 18, readOnly));
    // Rows follow the order of the printed quadro, not the box numbers: 220 and 222 to 224, then
    // 251 to 257, then the unlabelled 225 before the sum 226. Boxes 225 and 237 have a
    // single-space description, so their rows show only the box label and the amount.
    writer.write(headingRow("", "A ACRESCER"));
    writer.write(amountRow("Matéria colectável / lucro tributável imputado por sociedades transparentes, ACE's ou AEIE's (art. 6.º)", "205", "Rosto_t7_f205__"+randkey, bank.hasArtigo6 ? ""+bank.getArtigo6() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Prémios de seguros e contribuições (art.23.º,n.º4)", "206", "Rosto_t7_f206__"+randkey, bank.hasPremiosSeguro ? ""+bank.getPremiosSeguro() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Reintegrações e amortizações não aceites como custos (art. 33.º, n.º4)", "207", "Rosto_t7_f207__"+randkey, bank.hasReintegracoes ? ""+bank.getReintegracoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Provisões não dedutíveis ou para além dos limites legais (arts. 34.º, 35.º,37.º e 38.º)", "208", "Rosto_t7_f208__"+randkey, bank.hasProvisoes ? ""+bank.getProvisoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Realizações de utilidade social não dedutíveis (art. 40.º)", "209", "Rosto_t7_f209__"+randkey, bank.hasRealizacoes ? ""+bank.getRealizacoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Donativos não previstos ou além dos limites legais (Estatuto do Mecenato - Dec.-Lei n.º74/99, de 16-3)", "210", "Rosto_t7_f210__"+randkey, bank.hasDonativos ? ""+bank.getDonativos() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("IRC e outros impostos incidentes directa ou indirectamente sobre lucros [art. 42.º, n.º1, alínea a)]", "211", "Rosto_t7_f211__"+randkey, bank.hasIRCeOutros ? ""+bank.getIRCeOutros() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Multas, coimas, juros compensatórios e demais encargos pela prática de infracções [art. 42º, n.º1, alínea d)]", "212", "Rosto_t7_f212__"+randkey, bank.hasMultas ? ""+bank.getMultas() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Indemnizações por eventos seguráveis [art. 42º, n.º1, alínea e)]", "213", "Rosto_t7_f213__"+randkey, bank.hasIndemnizacoes ? ""+bank.getIndemnizacoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Despesas de carácter confidencial [art. 42º, n.º1, alínea g)]", "214", "Rosto_t7_f214__"+randkey, bank.hasDespesasConf ? ""+bank.getDespesasConf() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Menos-valias contabilísticas", "215", "Rosto_t7_f215__"+randkey, bank.hasMenosValias ? ""+bank.getMenosValias() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Mais-valias fiscais (art. 43.º)", "216", "Rosto_t7_f216__"+randkey, bank.hasMaisValias ? ""+bank.getMaisValias() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Correcções nos casos de crédito de imposto (art. 62.º, n.º1)", "217", "Rosto_t7_f217__"+randkey, bank.hasCorreccaoCredito ? ""+bank.getCorreccaoCredito() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("40% do aumento das reintegrações resultantes da reavaliação do imobilizado corpóreo", "218", "Rosto_t7_f218__"+randkey, bank.hasAumentoReintegracoes ? ""+bank.getAumentoReintegracoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Importâncias devidas pelo aluguer de viaturas sem condutor [art. 42.º, n.º1, alínea h)]", "220", "Rosto_t7_f220__"+randkey, bank.hasImportanciasDevidas ? ""+bank.getImportanciasDevidas() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Anulação do efeito do método da equivalência patrimonial (art. 18.º, n.º7)", "222", "Rosto_t7_f222__"+randkey, bank.hasAnulacaoMetodoPat ? ""+bank.getAnulacaoMetodoPat() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("20% das despesas com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador [art. 42.º, n.º1, alínea f)]", "223", "Rosto_t7_f223__"+randkey, bank.hasDespesasAjudasCusto ? ""+bank.getDespesasAjudasCusto() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Correcções relativas a exercícios anteriores", "224", "Rosto_t7_f224__"+randkey, bank.hasCorreccoesExercAnteriores ? ""+bank.getCorreccoesExercAnteriores() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Correcções relativas a preços de transferência (art. 58.º, n.º8)", "251", "Rosto_t7_f251__"+randkey, bank.hasCorreccoesPrecosTransf ? ""+bank.getCorreccoesPrecosTransf() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Pagamentos a entidades não residentes sujeitas a um regime fiscal previligiado (art. 59.º, n.º1)", "252", "Rosto_t7_f252__"+randkey, bank.hasPagEntidadesNResidentes ? ""+bank.getPagEntidadesNResidentes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal previligiado (art. 60.º)", "253", "Rosto_t7_f253__"+randkey, bank.hasInputLucrosSocNResidentes ? ""+bank.getInputLucrosSocNResidentes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Subcapitalização (art. 61.º, n.º1)", "254", "Rosto_t7_f254__"+randkey, bank.hasSubcapitalizacao ? ""+bank.getSubcapitalizacao() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Juros de suprimentos [art. 42.º, n.º1, alínea j)]", "255", "Rosto_t7_f255__"+randkey, bank.hasJurosSuprimentos ? ""+bank.getJurosSuprimentos() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Despesas com combustíveis [art. 42.º, n.º1, alínea i)]", "256", "Rosto_t7_f256__"+randkey, bank.hasDespesasCombustiveis ? ""+bank.getDespesasCombustiveis() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Ajustamento positivo [art. 58.º-A, n.º3, alínea a)]", "257", "Rosto_t7_f257__"+randkey, bank.hasAjustamento ? ""+bank.getAjustamento() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow(" ", "225", "Rosto_t7_f225__"+randkey, bank.hasField225 ? ""+bank.getField225() : "", amountFormatter, 16, readOnly));
    // The totals are displayed from their own stored values, and this method computes none of
    // them. Changing a part box on the page therefore does not change the sum that is shown.
    writer.write(amountRow("SOMA (campos 204 a 225)", "226", "Rosto_t7_f226__"+randkey, bank.hasSoma226 ? ""+bank.getSoma226() : "", amountFormatter, 18, readOnly));
    writer.write(headingRow("", "A DEDUZIR"));
    writer.write(amountRow("Prejuízo fiscal imputado por ACE's ou AEIE's (art. 6.º)", "227", "Rosto_t7_f227__"+randkey, bank.hasPrejuizoFiscalInputado ? ""+bank.getPrejuizoFiscalInputado() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Redução de provisões tributadas", "228", "Rosto_t7_f228__"+randkey, bank.hasReducaoProvisoes ? ""+bank.getReducaoProvisoes() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Mais-valias contabilísticas", "229", "Rosto_t7_f229__"+randkey, bank.hasMaisValiasContab ? ""+bank.getMaisValiasContab() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Menos-valias fiscais (art. 43.º)", "230", "Rosto_t7_f230__"+randkey, bank.hasMenosValiasContab ? ""+bank.getMenosValiasContab() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Restituição de impostos não dedutíveis e excesso da estimativa para impostos", "231", "Rosto_t7_f231__"+randkey, bank.hasRestituicaoImpostos ? ""+bank.getRestituicaoImpostos() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Rendimentos nos termos do artigo 46.º", "232", "Rosto_t7_f232__"+randkey, bank.hasRendimentosArt46 ? ""+bank.getRendimentosArt46() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Actualização de encargos de explorações silvícolas (art. 18.º, n.º6)", "233", "Rosto_t7_f233__"+randkey, bank.hasActualizacaoEncargos ? ""+bank.getActualizacaoEncargos() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Benefícios fiscais", "234", "Rosto_t7_f234__"+randkey, bank.hasBeneficiosFiscais ? ""+bank.getBeneficiosFiscais() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Anulação do efeito do método da equivalência patrimonial (art. 18.º, n.º7)", "235", "Rosto_t7_f235__"+randkey, bank.hasAnulacaoMetodEquiv ? ""+bank.getAnulacaoMetodEquiv() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("40% das realizações de utilidade social (art. 40.º, n.º9)", "236", "Rosto_t7_f236__"+randkey, bank.hasRealizacoesUtilSocial ? ""+bank.getRealizacoesUtilSocial() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow(" ", "237", "Rosto_t7_f237__"+randkey, bank.hasField237 ? ""+bank.getField237() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("SOMA (campos 227 a 237)", "238", "Rosto_t7_f238__"+randkey, bank.hasSoma238 ? ""+bank.getSoma238() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("PREJUÍZOS PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312, e/ou 323 do Quadro 09)", "239", "Rosto_t7_f239__"+randkey, bank.hasPrejuizoEfeitosFiscais ? ""+bank.getPrejuizoEfeitosFiscais() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("LUCRO TRIBUTÁVEL (Se 226 >= 238) (A transportar para os campos 302, 313, e/ou 324 do Quadro 09)", "240", "Rosto_t7_f240__"+randkey, bank.hasLucroTributavel ? ""+bank.getLucroTributavel() : "", amountFormatter, 18, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 08: the rate regimes, boxes "S" as in section 4.
   */
  public static String renderSection7(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    // Every box reads a String field of declaration.partner and is ticked only when that field
    // equals "S". The boxes follow the printed order: 247, with an empty description, closes the
    // reduction group, and 246 and 249 make up the general regime group.
    StringWriter writer = new StringWriter();

    writer.write(quadroStart("08", "Regimes de Taxa"));
    writer.write(headingRow("", "Regimes de Redução de Taxa"));
    writer.write(checkRow("241", "Sociedades de gestão e investimento imobiliário (art. 61.º do EBF)", "Rosto_t8_f241__"+randkey, declaration.partner.socGestao, readOnly));
    writer.write(checkRow("242", "Estabelecimentos de ensino particular (art. 54.º do EBF)", "Rosto_t8_f242__"+randkey, declaration.partner.estEnsinoParticular, readOnly));
    writer.write(checkRow("243", "Juros de depósitos e outros rend. de capitais (CVR) (art. 49.º do EBF) e Soc. Agricultura de Grupo (art. 63.º do EBF)", "Rosto_t8_f243__"+randkey, declaration.partner.jurosDepOutrosRend, readOnly));
    writer.write(checkRow("244", "Microempresas (art. 45.º da Lei n.º 87-B/98, de 31 de Dezembro) só aplicável aos exercícios de 1999, 2000 e 2001", "Rosto_t8_f244__"+randkey, declaration.partner.microempresas, readOnly));
    writer.write(checkRow("245", "Incentivos fiscais à interioridade (Lei n.º 171/99, de 18 de Setembro)", "Rosto_t8_f245__"+randkey, declaration.partner.incentivosFiscais, readOnly));
    writer.write(checkRow("248", "Estatuto Fiscal Cooperativo (n.º 3 do art. 7.º da Lei nº 85/98, de 16 de Dezembro)", "Rosto_t8_f248__"+randkey, declaration.partner.estatutoFiscalCoop, readOnly));
    writer.write(checkRow("260", "Entidades licenciadas na Zona Franca da Madeira (art. 34.º do EBF)", "Rosto_t8_f260__"+randkey, declaration.partner.entLicMadeira, readOnly));
    writer.write(checkRow("261", "Indústria de bordados, tapeçarias e indústria de vimes (DLR nº30-A/2003/M, de 31 de Dezembro)", "Rosto_t8_f261__"+randkey, declaration.partner.indBordados, readOnly));
    writer.write(checkRow("247", "", "Rosto_t8_f247__"+randkey, declaration.partner.field247, readOnly));
    writer.write(headingRow("", "Regime Geral"));
    writer.write(checkRow("246", "Região Autónoma dos Açores (Dec. Leg. Regional n.º 2/99/A, de 20 de Janeiro)", "Rosto_t8_f246__"+randkey, declaration.partner.regAutAcores, readOnly));
    writer.write(checkRow("249", "Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2001/M, de 20 de Fevereiro)", "Rosto_t8_f249__"+randkey, declaration.partner.regAutMadeira, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 09: the collectable matter, one column per regime (general, reduced rate, exempt,
   * simplified), then the boxes of groups of companies and the totals.
   */
  public static String renderSection8(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // Each amountCell yields two cells, the box label and the input, which is why every regime
    // header spans two columns. A full row therefore has 1 + 4 × 2 = 9 cells.
    CalculationContext calc = declaration.exemption;

    writer.write(quadroStart("09", "Apuramento da Matéria Colectável"));
    // The first header cell is empty so that the four regime titles sit above the amount cells and
    // not above the descriptions.
    writer.write("<tr><td  class=NRM></td><th colspan=2  class=HDR>"+escapeHtml("Regime Geral")+"</th><th colspan=2  class=HDR>"+escapeHtml("Com redução de taxa")+"</th>"
      +"<th colspan=2  class=HDR>"+escapeHtml("Com isenção")+"</th><th colspan=2  class=HDR>"+escapeHtml("Regime Simplificado")+"</th></tr>");
    // The simplified column has no prejuízo box. The two empty cells fill its two columns, so this
    // row keeps nine cells like the rows below it.
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("1. PREJUÍZO FISCAL")+"</td>"
      +amountCell("301", "Rosto_t9_f301__"+randkey, calc.hasPrejuizoFiscalGeral ? ""+calc.getPrejuizoFiscalGeral() : "", amountFormatter, 16, readOnly)
      +amountCell("312", "Rosto_t9_f312__"+randkey, calc.hasPrejuizoFiscalRedTx ? ""+calc.getPrejuizoFiscalRedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("323", "Rosto_t9_f323__"+randkey, calc.hasPrejuizoFiscalIsencao ? ""+calc.getPrejuizoFiscalIsencao() : "", amountFormatter, 16, readOnly)
      +"<td  class=NRM></td><td  class=NRM></td>"
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("2. LUCRO TRIBUTÁVEL")+"</td>"
      +amountCell("302", "Rosto_t9_f302__"+randkey, calc.hasLucroTributavelGeral ? ""+calc.getLucroTributavelGeral() : "", amountFormatter, 16, readOnly)
      +amountCell("313", "Rosto_t9_f313__"+randkey, calc.hasLucroTributavelRedTx ? ""+calc.getLucroTributavelRedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("324", "Rosto_t9_f324__"+randkey, calc.hasLucroTributavelIsencao ? ""+calc.getLucroTributavelIsencao() : "", amountFormatter, 16, readOnly)
      +amountCell("400", "Rosto_t9_f400__"+randkey, calc.hasLucroTributavelSimpl ? ""+calc.getLucroTributavelSimpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    // The group regime boxes 380 to 382 use amountRow, so they fill only the description column
    // and the first regime column. The sums 380 and 382 get width 18.
    writer.write(headingRow("", "Regime Especial dos Grupos de Sociedades"));
    writer.write(amountRow("Soma algébrica dos Resultados Fiscais", "380", "Rosto_t9_f380__"+randkey, calc.hasSomaAlgebrica ? ""+calc.getSomaAlgebrica() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("Lucros distribuídos (n.º2 do art 64.º)", "381", "Rosto_t9_f381__"+randkey, calc.hasLucrosDistribuidos ? ""+calc.getLucrosDistribuidos() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Valor Líquido", "382", "Rosto_t9_f382__"+randkey, calc.hasValorLiquido ? ""+calc.getValorLiquido() : "", amountFormatter, 18, readOnly));
    writer.write(headingRow("", "3. DEDUÇÕES"));
    writer.write(headingRow("", "Prejuízos Fiscais Dedutíveis (artigo 47.º do CIRC)"));
    // The six deduction rows run from the oldest year, N-6, to N-1. Within each column the box
    // numbers rise by one per row: 303 to 308, 314 to 319, 325 to 330 and 401 to 406.
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-6")+"</td>"
      +amountCell("303", "Rosto_t9_f303__"+randkey, calc.hasPrejFiscaisDedN6Geral ? ""+calc.getPrejFiscaisDedN6Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("314", "Rosto_t9_f314__"+randkey, calc.hasPrejFiscaisDedN6RedTx ? ""+calc.getPrejFiscaisDedN6RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("325", "Rosto_t9_f325__"+randkey, calc.hasPrejFiscaisDedN6Isencao ? ""+calc.getPrejFiscaisDedN6Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("401", "Rosto_t9_f401__"+randkey, calc.hasPrejFiscaisDedN6Simpl ? ""+calc.getPrejFiscaisDedN6Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-5")+"</td>"
      +amountCell("304", "Rosto_t9_f304__"+randkey, calc.hasPrejFiscaisDedN5Geral ? ""+calc.getPrejFiscaisDedN5Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("315", "Rosto_t9_f315__"+randkey, calc.hasPrejFiscaisDedN5RedTx ? ""+calc.getPrejFiscaisDedN5RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("326", "Rosto_t9_f326__"+randkey, calc.hasPrejFiscaisDedN5Isencao ? ""+calc.getPrejFiscaisDedN5Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("402", "Rosto_t9_f402__"+randkey, calc.hasPrejFiscaisDedN5Simpl ? ""+calc.getPrejFiscaisDedN5Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-4")+"</td>"
      +amountCell("305", "Rosto_t9_f305__"+randkey, calc.hasPrejFiscaisDedN4Geral ? ""+calc.getPrejFiscaisDedN4Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("316", "Rosto_t9_f316__"+randkey, calc.hasPrejFiscaisDedN4RedTx ? ""+calc.getPrejFiscaisDedN4RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("327", "Rosto_t9_f327__"+randkey, calc.hasPrejFiscaisDedN4Isencao ? ""+calc.getPrejFiscaisDedN4Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("403", "Rosto_t9_f403__"+randkey, calc.hasPrejFiscaisDedN4Simpl ? ""+calc.getPrejFiscaisDedN4Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-3")+"</td>"
      +amountCell("306", "Rosto_t9_f306__"+randkey, calc.hasPrejFiscaisDedN3Geral ? ""+calc.getPrejFiscaisDedN3Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("317", "Rosto_t9_f317__"+randkey, calc.hasPrejFiscaisDedN3RedTx ? ""+calc.getPrejFiscaisDedN3RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("328", "Rosto_t9_f328__"+randkey, calc.hasPrejFiscaisDedN3Isencao ? ""+calc.getPrejFiscaisDedN3Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("404", "Rosto_t9_f404__"+randkey, calc.hasPrejFiscaisDedN3Simpl ? ""+calc.getPrejFiscaisDedN3Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-2")+"</td>"
      +amountCell("307", "Rosto_t9_f307__"+randkey, calc.hasPrejFiscaisDedN2Geral ? ""+calc.getPrejFiscaisDedN2Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("318", "Rosto_t9_f318__"+randkey, calc.hasPrejFiscaisDedN2RedTx ? ""+calc.getPrejFiscaisDedN2RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("329", "Rosto_t9_f329__"+randkey, calc.hasPrejFiscaisDedN2Isencao ? ""+calc.getPrejFiscaisDedN2Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("405", "Rosto_t9_f405__"+randkey, calc.hasPrejFiscaisDedN2Simpl ? ""+calc.getPrejFiscaisDedN2Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Exercício N-1")+"</td>"
      +amountCell("308", "Rosto_t9_f308__"+randkey, calc.hasPrejFiscaisDedN1Geral ? ""+calc.getPrejFiscaisDedN1Geral() : "", amountFormatter, 16, readOnly)
      +amountCell("319", "Rosto_t9_f319__"+randkey, calc.hasPrejFiscaisDedN1RedTx ? ""+calc.getPrejFiscaisDedN1RedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("330", "Rosto_t9_f330__"+randkey, calc.hasPrejFiscaisDedN1Isencao ? ""+calc.getPrejFiscaisDedN1Isencao() : "", amountFormatter, 16, readOnly)
      +amountCell("406", "Rosto_t9_f406__"+randkey, calc.hasPrejFiscaisDedN1Simpl ? ""+calc.getPrejFiscaisDedN1Simpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Prejuízos fiscais deduzidos")+"</td>"
      +amountCell("309", "Rosto_t9_f309__"+randkey, calc.hasDeducoesGeral ? ""+calc.getDeducoesGeral() : "", amountFormatter, 16, readOnly)
      +amountCell("320", "Rosto_t9_f320__"+randkey, calc.hasDeducoesPrejFiscDedRedTx ? ""+calc.getDeducoesPrejFiscDedRedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("331", "Rosto_t9_f331__"+randkey, calc.hasDeducoesPrejFiscDedIsencao ? ""+calc.getDeducoesPrejFiscDedIsencao() : "", amountFormatter, 16, readOnly)
      +amountCell("407", "Rosto_t9_f407__"+randkey, calc.hasDeducoesPrejFiscDedSimpl ? ""+calc.getDeducoesPrejFiscDedSimpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("Benefícios fiscais")+"</td>"
      +amountCell("310", "Rosto_t9_f310__"+randkey, calc.hasBeneficiosFiscaisGeral ? ""+calc.getBeneficiosFiscaisGeral() : "", amountFormatter, 16, readOnly)
      +amountCell("321", "Rosto_t9_f321__"+randkey, calc.hasBeneficiosFiscaisRedTx ? ""+calc.getBeneficiosFiscaisRedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("332", "Rosto_t9_f332__"+randkey, calc.hasBeneficiosFiscaisIsencao ? ""+calc.getBeneficiosFiscaisIsencao() : "", amountFormatter, 16, readOnly)
      +amountCell("408", "Rosto_t9_f408__"+randkey, calc.hasBeneficiosFiscaisSimpl ? ""+calc.getBeneficiosFiscaisSimpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write("<tr><td width=100%  class=DSC>"+escapeHtml("4. MATÉRIA COLECTÁVEL (2-3)")+"</td>"
      +amountCell("311", "Rosto_t9_f311__"+randkey, calc.hasMatColectavelGeral ? ""+calc.getMatColectavelGeral() : "", amountFormatter, 16, readOnly)
      +amountCell("322", "Rosto_t9_f322__"+randkey, calc.hasMateriaColectavelRedTx ? ""+calc.getMateriaColectavelRedTx() : "", amountFormatter, 16, readOnly)
      +amountCell("333", "Rosto_t9_f333__"+randkey, calc.hasMateriaColectavelIsencao ? ""+calc.getMateriaColectavelIsencao() : "", amountFormatter, 16, readOnly)
      +amountCell("409", "Rosto_t9_f409__"+randkey, calc.hasMateriaColectavelSimpl ? ""+calc.getMateriaColectavelSimpl() : "", amountFormatter, 16, readOnly)
      +"</tr>");
    writer.write(amountRow("Acréscimo à matéria colectável (lucro consolidado) só aplicável para exercícios anteriores a 2001", "345", "Rosto_t9_f345__"+randkey, calc.hasAcrescMatColectavel ? ""+calc.getAcrescMatColectavel() : "", amountFormatter, 16, readOnly));
    // Box 346 is shown from its stored value like every other box. Its label names the boxes it
    // totals, but this method does not add them.
    writer.write(amountRow("MATÉRIA COLECTÁVEL TOTAL (311 + 322 + 345 ou 409)", "346", "Rosto_t9_f346__"+randkey, calc.hasMatColectavelTotal ? ""+calc.getMatColectavelTotal() : "", amountFormatter, 18, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 10: the calculation of the tax, boxes 347 to 370.
   */
  public static String renderSection9(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // tax uses ...Set flags in place of has... flags, with the same rule: a false flag gives an
    // empty field.
    Quadro10Record tax = declaration.value;

    writer.write(quadroStart("10", "Cálculo do Imposto"));
    writer.write(amountRow("Imposto à taxa normal [(311 + 345) x taxa]", "347", "Rosto_t10_f347__"+randkey, tax.impostoTxNormalSet ? ""+tax.getImpostoTxNormal() : "", amountFormatter, 16, readOnly));
    // Box 348 holds a rate, not an amount. It goes through amount with width 5 and one decimal and
    // then into textRow, so it gets no euro sign and its input is 5 wide.
    writer.write(textRow("Taxa reduzida", "348", "Rosto_t10_f348__"+randkey, amount(tax.impostoTxReduzidaTxSet ? ""+tax.getImpostoTxReduzidaTx() : "", amountFormatter, 5, 1, readOnly), 5, readOnly));
    writer.write(amountRow("Imposto à taxa reduzida (322 ou 409 x taxa)", "349", "Rosto_t10_f349__"+randkey, tax.impostoTxReduzidaSet ? ""+tax.getImpostoTxReduzida() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Imposto à taxa da Região Autónoma dos Açores (Campo 11 do Quadro 03 do Anexo C)", "350", "Rosto_t10_f350__"+randkey, tax.impostoTxRegAutAcoresSet ? ""+tax.getImpostoTxRegAutAcores() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Imposto à taxa da Região Autónoma da Madeira (Campo 13 do Quadro 03 do Anexo C)", "370", "Rosto_t10_f370__"+randkey, tax.impostoTxRegAutMadeiraSet ? ""+tax.getImpostoTxRegAutMadeira() : "", amountFormatter, 16, readOnly));
    // The totals in this quadro (351, 357, 358, 361, 362, 367 and 368) use width 18, and every
    // other box uses 16. Both 361 and 362 are rendered, and so are both 367 and 368; whichever of
    // a pair has its flag false shows an empty field.
    writer.write(amountRow("COLECTA (347 + 349 + 350 + 370)", "351", "Rosto_t10_f351__"+randkey, tax.colectaSet ? ""+tax.getColecta() : "", amountFormatter, 18, readOnly));
    writer.write(headingRow("", "Deduções"));
    writer.write(amountRow("Dupla tributação económica (art. 84.º) só aplicável para exercícios anteriores a 2002", "352", "Rosto_t10_f352__"+randkey, tax.deducoesDuplaTribEcoSet ? ""+tax.getDeducoesDuplaTribEco() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Dupla tributação internacional (art. 85.º)", "353", "Rosto_t10_f353__"+randkey, tax.deducoesDuplaTribIntSet ? ""+tax.getDeducoesDuplaTribInt() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Contribuição autárquica (art. 86.º) só aplicável para exercícios anteriores a 2002", "354", "Rosto_t10_f354__"+randkey, tax.deducoesCASet ? ""+tax.getDeducoesCA() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Benefícios fiscais", "355", "Rosto_t10_f355__"+randkey, tax.deducoesBenefFiscaisSet ? ""+tax.getDeducoesBenefFiscais() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Pagamento especial por conta (art. 87.º)", "356", "Rosto_t10_f356__"+randkey, tax.deducoesPagEspContaSet ? ""+tax.getDeducoesPagEspConta() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("TOTAL DAS DEDUÇÕES (352 + 353 + 354 + 355 + 356)", "357", "Rosto_t10_f357__"+randkey, tax.totalDeducoesSet ? ""+tax.getTotalDeducoes() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("IRC LIQUIDADO (351 - 357) >= 0", "358", "Rosto_t10_f358__"+randkey, tax.ircLiquidadoSet ? ""+tax.getIrcLiquidado() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("Retenções na fonte", "359", "Rosto_t10_f359__"+randkey, tax.retencoesFonteSet ? ""+tax.getRetencoesFonte() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Pagamentos por conta (art. 97.º)", "360", "Rosto_t10_f360__"+randkey, tax.pagamentosContaSet ? ""+tax.getPagamentosConta() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("IRC A PAGAR (358 - 359 - 360) > 0", "361", "Rosto_t10_f361__"+randkey, tax.ircAPagarSet ? ""+tax.getIrcAPagar() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("IRC A RECUPERAR (358 - 359 - 360) < 0", "362", "Rosto_t10_f362__"+randkey, tax.ircARecuperarSet ? ""+tax.getIrcARecuperar() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("IRC de exercícios anteriores", "363", "Rosto_t10_f363__"+randkey, tax.ircExercAnterioresSet ? ""+tax.getIrcExercAnteriores() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Derrama", "364", "Rosto_t10_f364__"+randkey, tax.derramaSet ? ""+tax.getDerrama() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Tributações autónomas", "365", "Rosto_t10_f365__"+randkey, tax.tribAutonomasSet ? ""+tax.getTribAutonomas() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Juros compensatórios", "366", "Rosto_t10_f366__"+randkey, tax.jurosCompensatoriosSet ? ""+tax.getJurosCompensatorios() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Juros de mora", "369", "Rosto_t10_f369__"+randkey, tax.jurosMoraSet ? ""+tax.getJurosMora() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("TOTAL A PAGAR [361 ou (-362) + 363 + 364 + 365 + 366 + 369] > 0", "367", "Rosto_t10_f367__"+randkey, tax.totalAPagarSet ? ""+tax.getTotalAPagar() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("TOTAL A RECUPERAR [(-362) + 363 + 364 + 365 + 366 + 369] < 0", "368", "Rosto_t10_f368__"+randkey, tax.totalARecuperarSet ? ""+tax.getTotalARecuperar() : "", amountFormatter, 18, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 11: other information, boxes 410 to 414.
   */
  public static String renderSection10(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // other is the bundle's declaration field, which holds the quadro 11 values. Boxes are drawn
    // in the order 412, 413, 414, 410, 411, and the totals 410 and 411 get width 18.
    Quadro11 other = declaration.declaration;

    writer.write(quadroStart("11", "Outras Informações"));
    writer.write(amountRow("Encargos com Viaturas (n.º3 do art. 81.º)", "412", "Rosto_t11_f412__"+randkey, other.hasEncargosViaturasN3 ? ""+other.getEncargosViaturasN3() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Encargos com Viaturas (n.º4 do art. 81.º)", "413", "Rosto_t11_f413__"+randkey, other.hasEncargosViaturasN4 ? ""+other.getEncargosViaturasN4() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Despesas de Representação (n.ºs 3 e 7 do art. 81.º)", "414", "Rosto_t11_f414__"+randkey, other.hasDespesasRepresentacao ? ""+other.getDespesasRepresentacao() : "", amountFormatter, 16, readOnly));
    writer.write(amountRow("Total de Proveitos do Exercício (igual ao Campo A112 do Anexo A da Declaração Anual)", "410", "Rosto_t11_f410__"+randkey, other.hasTotalProveitosExerc ? ""+other.getTotalProveitosExerc() : "", amountFormatter, 18, readOnly));
    writer.write(amountRow("Volume de Negócios do Exercício Anterior", "411", "Rosto_t11_f411__"+randkey, other.hasVolumeNegExercAnterior ? ""+other.getVolumeNegExercAnterior() : "", amountFormatter, 18, readOnly));
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Quadro 12: one NIPC per withholding entity, named as the rows of the annex A quadro 04
   * (Rosto_t12_l1_i&lt;row&gt;_f1), after a hidden count of the rows.
   */
  public static String renderSection11(unnamed.SectionBundle declaration, unnamed.FieldFormatter amountFormatter, boolean readOnly, int tabindex, String randkey) throws Exception {
    StringWriter writer = new StringWriter();
    // rowcount is read once and is used both for the hidden count and for the loop bound. For
    // example, three items give numLinhas 3 and inputs named Rosto_t12_l1_i0_f1__ to
    // Rosto_t12_l1_i2_f1__ plus randkey, labelled 1 to 3. An empty list gives a hidden count of 0,
    // the heading and no rows.
    int rowcount = declaration.retentionModel.items.size();

    writer.write(quadroStart("12", "Retenções na Fonte"));
    writer.write("<tr><td colspan=3  class=NRM><input type=hidden name=Rosto_t12_l1_numLinhas__"+randkey+" value=\""+rowcount+"\"></td></tr>");
    writer.write(headingRow(" 1 ", "N.º de Identificação Fiscal (NIPC)"));
    for (int i = 0; i < rowcount; i++)
    {
      // The cast expects every element of items to be a NullableLong; any other element type
      // throws ClassCastException and ends the rendering. An element whose present flag is false
      // gives an empty field of width 9.
      NullableLong item = (NullableLong) declaration.retentionModel.items.get(i);
      // Field names are zero-based and box labels are one-based, so the label of row i is i+1.
      writer.write(textRow("", ""+(i+1), "Rosto_t12_l1_i"+i+"_f1__"+randkey, item.present ? ""+item.getValue() : "", 9, readOnly));
    }
    writer.write(QUADRO_END);

    return writer.toString();
  }

  /**
   * Opens a quadro as section 4 does: a row with its number and title, then the table of its rows,
   * which QUADRO_END closes.
   */
  private static String quadroStart(String number, String title)
  {
    // The number is inserted as given and only the title is escaped; every caller passes a fixed
    // two-digit quadro number. Three levels are left open: the quadro row with its outer table,
    // the cell under the header, and the table of rows.
    return "<tr><td class=NRM><table width=100% border=0>\n"
      +"<tr><td class=NRM><table width=100% border=0>\n"
      +"<tr><th class=HDR>"+number+"</th>\n"
      +"<th width=100% class=HDR>"+escapeHtml(title)+"</th>\n"
      +"</tr></table></td></tr>\n"
      +"<tr><td class=NRM>\n"
      +"<table width=100% border=0>\n";
  }

  /**
   * Closes, in order, the table of rows, the cell under the header with its row, and the outer
   * table with the quadro row. It balances quadroStart tag for tag, so every quadro must end with
   * it or the quadros after it nest inside this one.
   */
  private static final String QUADRO_END = "</table>\n</td></tr>\n</table></td></tr>\n";

  /**
   * A heading over a group of boxes, as the numbered groups of section 4.
   */
  private static String headingRow(String number, String title)
  {
    // Both cells are escaped. The number cell gets 5% of the width and the title spans the two
    // other columns, matching the three cells (description, box, field) of the rows built by
    // textRow and amountRow.
    return "<tr><th width=5%  class=HDR>"+escapeHtml(number)+"</th><th colspan=2  class=HDR>"+escapeHtml(title)+"</th></tr>";
  }

  /**
   * A box with a text field, as the annex cells of section 4. The value is written as given.
   */
  private static String textRow(String description, String box, String name, String value, int size, boolean readOnly)
  {
    // Only the description is escaped here. Callers escape text values themselves, as sections 2
    // and 3 do for names, and pass numbers and dates as plain text. The field is preceded by a
    // non-breaking space.
    return "<tr><td width=100%  class=DSC>"+escapeHtml(description)+"</td>"+fieldCell(box, "&nbsp;", name, value, size, readOnly)+"</tr>";
  }

  /**
   * A box with an amount in euros (value: the digits of the stored long, "" when unset).
   */
  private static String amountRow(String description, String box, String name, String value, FieldFormatter amountFormatter, int width, boolean readOnly)
  {
    return "<tr><td width=100%  class=DSC>"+escapeHtml(description)+"</td>"+amountCell(box, name, value, amountFormatter, width, readOnly)+"</tr>";
  }

  /**
   * Puts a euro sign before the field and formats the value with two decimals. The same width
   * serves as the formatter's pad length and as the input's size and maxlength, so changing the
   * width changes all three together.
   */
  private static String amountCell(String box, String name, String value, FieldFormatter amountFormatter, int width, boolean readOnly)
  {
    return fieldCell(box, "&euro;&nbsp;", name, amount(value, amountFormatter, width, 2, readOnly), width, readOnly);
  }

  /**
   * As in the annex reports, read-only values are padded on the left and editable ones on the
   * right.
   */
  private static String amount(String value, FieldFormatter amountFormatter, int width, int decimals, boolean readOnly)
  {
    // The formatter alone produces the text. This method only picks the padding side from readOnly
    // and passes width and decimals through: 2 for amounts and 1 for the rate in box 348.
    return readOnly ? amountFormatter.padLeft(value, width, decimals) : amountFormatter.padRight(value, width, decimals);
  }

  private static String fieldCell(String box, String prefix, String name, String value, int size, boolean readOnly)
  {
    // Builds the two cells shared by every text and amount box: an IL cell with the box label,
    // then a right-aligned cell with the prefix and a monospace input. readonly is used, not
    // disabled, so read-only values are still submitted with the form.
    return "<td  class=IL nowrap>"+box+"</td><td align=right  nowrap class=NRM>"+prefix
      +"<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name="+name+" size="+size+" maxlength="+size+" value=\""+value+"\""
      +(readOnly ? " readonly" : "")+"></td>";
  }

  /**
   * A check box ticked when the value is "S", with the read-only rules of the boxes of section 4.
   */
  private static String checkRow(String box, String description, String name, String value, boolean readOnly)
  {
    // A null value is not ticked, since "S".equals(null) is false. For example, value "S" with
    // readOnly gives checked plus the onclick that restores the tick, so "S" is still submitted.
    // Value "N" with readOnly gives disabled, so nothing is sent.
    boolean checked = "S".equals(value);
    return "<tr><td  class=NRM><table width=100% border=0>\n<tr><td  class=IL nowrap>"+box+"</td><td  nowrap class=NRM>"
      +"<input type=checkbox name="+name+" value=\"S\""+(checked ? " checked" : "")
      +(readOnly ? (!checked ? " disabled" : " onclick=\"this.checked=true;\"") : "")
      +"></td></tr></table>\n</td><th width=100% align=LEFT  class=HDR>"+escapeHtml(description)+"</th></tr>";
  }

  /**
   * One radio of a group, checked when current equals its value, with the read-only rule of the
   * radios of section 4.
   */
  private static String radioRow(String value, String description, String name, String current, boolean readOnly)
  {
    // current must not be null because equals is called on it. Callers pass "" for an unset
    // choice, which matches no value, so the radio is unchecked and, with readOnly, disabled. The
    // value is written both as the radio value and as the header label beside it.
    return "<tr><td  class=NRM><table width=100% border=0>\n<tr><th  class=HDR> "+value+" </th><td  nowrap class=NRM>"
      +"<input type=radio name="+name+" value=\""+value+"\""+(current.equals(value) ? " checked" : "")
      +(readOnly && !current.equals(value) ? " disabled" : "")
      +"> </td></tr></table>\n</td><th width=100% align=LEFT  class=HDR>"+escapeHtml(description)+"</th></tr>";
  }
}
