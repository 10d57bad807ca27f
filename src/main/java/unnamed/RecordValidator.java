/*
 * Validates a loaded declaration model across its cells. validate runs a fixed sequence of check
 * methods over the face sections held in `declaration`; each check adds coded ValidationMessages
 * to the section concerned and returns how many it added, and validate returns the sum. Most
 * numeric rules read cells through getValue, which maps a form cell number to its section getter
 * and turns an unfilled cell into 0, so arithmetic rules treat blank and zero alike. The annexes
 * are mostly tested for presence, and annex B's total and annex C's collections are compared with
 * face cells. The constructor must run first, and deliveryModeU is the only state reset on each
 * validate call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Cross-field checks on one declaration form and its B and C annexes. Each check attaches
 * ValidationMessages to the section it concerns and counts them. Field paths in each error name the
 * form cells involved. The comments name the Quadro 3 answers by letter (E, B, F, A, G, C, D =
 * rendimentos1, 3, 4, 5, 6, 7, 8 = boxes 4a to 4g) and the Quadro 4 options by their digit in the
 * options pattern (F, C3, H, A4, I, D3 = declsEspeciais1, 2, 3, 4, 5, 7); the address kind is
 * tipoSujPassivo, the category tipoDecl and the modality resultadoDecl.
 */
public class RecordValidator {

  /**
   * The loaded declaration model. Only the constructor reads it, pulling one section per
   * DeclarationSlot.
   */
  private DocumentModel document = null;
  /**
   * Untyped map of run options, possibly null. validate reads "modoEntrega" from it and
   * checkQuadro05 reads "TOC", which must be a String holding a number when present. A null map
   * skips every TOC rule.
   */
  private Map params = null;
  /**
   * Face sections bundle. Every check dereferences its subsections, so validate returns before any
   * check runs when this is null.
   */
  private SectionBundle declaration = null;
  /**
   * Annex A is read only for presence, in the Z90 rule of checkValues.
   */
  private DerramaForm annexA = null;
  /**
   * Its presence must agree with rendimentos6 (Z28). When present, quadro3's total taxable profit
   * feeds Z41, Z42 and Z62.
   */
  private AnexoBRecord annexB = null;
  /**
   * Its presence must agree with the four Quadro 8 regime flags (Z91). When present, its
   * colectaAcores and colectaMadeira values are compared with cells 350 and 370.
   */
  private AnnexC annexC = null;
  /**
   * True only while params maps "modoEntrega" to "U". It suppresses Z47 in checkDeductions and is
   * recomputed at the start of every validate call.
   */
  private boolean deliveryModeU = false;

  /**
   * Every collaborator is read from `document` once, here. A missing key leaves the field null.
   * For annexB and annexC, null means "annex not present" and is tested by many checks. A value of
   * the wrong type fails the cast right away.
   */
  public RecordValidator(DocumentModel document, Map params) {
    // Sections are captured here once, so validate does not see slots replaced in the model after
    // construction.
    this.document = document;
    this.params = params;
    this.declaration = (SectionBundle) this.document.get(DeclarationSlot.ROSTO);
    this.annexA = (DerramaForm) this.document.get(DeclarationSlot.ANEXO_A);
    this.annexB = (AnexoBRecord) this.document.get(DeclarationSlot.ANEXO_B);
    this.annexC = (AnnexC) this.document.get(DeclarationSlot.ANEXO_C);
  }

  /**
   * Runs the checks in a fixed order and returns the total count they report. It returns 0 and
   * adds nothing when the face section is missing. The order of the calls sets the order in which
   * the checks add their messages.
   */
  public int validate() {
    int errors = 0;

    // This is set before the null-face return, so the flag always reflects this call's params. The
    // stored value's equals is called with "U", so a String "U" matches.
    deliveryModeU = (this.params != null && this.params.get("modoEntrega") != null && this.params.get("modoEntrega").equals("U"));

    // Every check below dereferences `declaration`, so this guard must stay ahead of them.
    if (this.declaration == null) {
      return 0;
    }

    errors += checkPlaceholder();
    errors += checkDates();
    errors += checkQuadro02();
    errors += checkStatus();
    errors += checkPeriods();
    errors += checkQuadro05();
    errors += checkUnused();
    errors += checkTotals();
    errors += checkCombinations();
    errors += checkValues();
    errors += checkAmounts();
    errors += checkDeductions();
    errors += checkQuadro12();

    return errors;
  }

  private int checkPlaceholder() {
    return 0;
  }

  /**
   * Checks the period start and end (dataInicio, dataFim) and the year field against each other,
   * against the clock at validation time and against the Quadro 4 options. Every message goes to
   * the identity section. One faulty period can collect several codes, since E02 is raised by
   * three separate rules.
   */
  private int checkDates() {
    int errors = 0;

    // E2B applies outside address kind 4. It fires when the start is not day 1 without option 7 or
    // 2, or when the end is not the month's last day (getDaysInMonth) without option 3 or 2.
    // Example: a start on day 15 with no options fires it; the same start with option 7 does not.
    if ((!(this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 4)) && ( ( this.declaration.identity.dataInicio != null && this.declaration.identity.dataInicio.getDay() != 1 && (!isYes(this.declaration.activity.declsEspeciais7)) && (!isYes(this.declaration.activity.declsEspeciais2))) || (this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.getDay() != this.declaration.identity.dataFim.getDaysInMonth() && (!isYes(this.declaration.activity.declsEspeciais3)) && (!isYes(this.declaration.activity.declsEspeciais2))))) {
      this.declaration.identity.addError(new ValidationMessage("E2B", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // First E02: the start lies after the end.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && this.declaration.identity.dataInicio.after(this.declaration.identity.dataFim)) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // Second E02: the end lies after a DateTime created at call time, so this rule's outcome
    // depends on when validate runs.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime())) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // Third E02: daysBetween of start and end returns 0.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && this.declaration.identity.dataInicio.daysBetween(this.declaration.identity.dataFim) == 0) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // date stays null without a start, and the E03 test checks for null before using it.
    DateTime date = null;

    if (this.declaration.identity.dataInicio != null) {
      date = new DateTime(this.declaration.identity.dataInicio);
      // The shift is applied to a copy built from dataInicio, not to dataInicio itself. The result
      // of the chained call is discarded, so the E03 check below relies on `date` itself having
      // moved. Example: start 2005-04-01 gives 2006-03-31.
      date.addYears(1).addDays(-1);
    }

    // E03: the end must fall exactly on the shifted date, neither after nor before it, unless
    // option 2, 3, 4 or 7 is set. Example: a start of 2005-04-01 requires an end of 2006-03-31, so
    // an end of 2006-04-30 fires E03.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && date != null && (this.declaration.identity.dataFim.after(date) || this.declaration.identity.dataFim.before(date)) && (!isYes(this.declaration.activity.declsEspeciais2)) && (!isYes(this.declaration.activity.declsEspeciais3)) && (!isYes(this.declaration.activity.declsEspeciais4)) && (!isYes(this.declaration.activity.declsEspeciais7))) {
      this.declaration.identity.addError(new ValidationMessage("E03", new String[]{"Rosto.t1.f1a","Rosto.t4.f4_2"}));
      errors++;
    }

    // Z56: with option 2, yearsBetween of start and end must not be 0.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && (this.declaration.identity.dataInicio.yearsBetween(this.declaration.identity.dataFim) == 0) && isYes(this.declaration.activity.declsEspeciais2)) {
      this.declaration.identity.addError(new ValidationMessage("Z56", new String[]{"Rosto.t1.f1b","Rosto.t4.f4_2"}));
      errors++;
    }

    // E04: with option 3, the end must equal dataDecl, compared with DateTime.equals.
    if (this.declaration.identity.dataFim != null && this.declaration.activity.dataDecl != null && (!this.declaration.identity.dataFim.equals(this.declaration.activity.dataDecl)) && isYes(this.declaration.activity.declsEspeciais3)) {
      this.declaration.identity.addError(new ValidationMessage("E04", new String[]{"Rosto.t1.f1b","Rosto.t4.f4f"}));
      errors++;
    }

    // Z72: address kind 4 must leave both period dates empty. This is the counterpart of the
    // kind-4 exemption in E2B.
    if ((this.declaration.identity.dataInicio != null || this.declaration.identity.dataFim != null) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 4) {
      this.declaration.identity.addError(new ValidationMessage("Z72", new String[]{"Rosto.t1.f1a","Rosto.t3.f3_4"}));
      errors++;
    }

    // E05: kinds 1, 2 and 3 need at least one period date. When neither date is given, E05 fires
    // and Z09 below does not, because Z09 needs exactly one date filled.
    if (this.declaration.identity.dataInicio == null && this.declaration.identity.dataFim == null && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 2 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.identity.addError(new ValidationMessage("E05", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b","Rosto.t3.f3_1"}));
      errors++;
    }

    // Z09 is raised for whichever date is missing when the other is filled, and names the empty
    // cell.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim == null) {
      this.declaration.identity.addError(new ValidationMessage("Z09", new String[]{"Rosto.t1.f1b"}));
      errors++;
    }

    if (this.declaration.identity.dataFim != null && this.declaration.identity.dataInicio == null) {
      this.declaration.identity.addError(new ValidationMessage("Z09", new String[]{"Rosto.t1.f1a"}));
      errors++;
    }

    // Z2A: with option 7 and without option 5, start and end must share a calendar year.
    if (this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && this.declaration.identity.dataInicio.getYear() != this.declaration.identity.dataFim.getYear() && (isYes(this.declaration.activity.declsEspeciais7)) && (!isYes(this.declaration.activity.declsEspeciais5))) {
      this.declaration.identity.addError(new ValidationMessage("Z2A", new String[]{"Rosto.t1.f1b","Rosto.t1.f1a"}));
      errors++;
    }

    // Z3A and Z5A each shift a fresh copy of the start, so the start itself is never moved.
    if (this.declaration.identity.dataInicio != null) {
      DateTime date1 = new DateTime(this.declaration.identity.dataInicio);

      // One year minus one day: a start of 2005-04-01 gives 2006-03-31. With options 7 and 5, an
      // end after that date fires Z3A.
      date1.addYears(1).addDays(-1);
      if (this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(date1) && isYes(this.declaration.activity.declsEspeciais7) && isYes(this.declaration.activity.declsEspeciais5)) {
        this.declaration.identity.addError(new ValidationMessage("Z3A", new String[]{"Rosto.t1.f1a"}));
        errors++;
      }

      DateTime date2 = new DateTime(this.declaration.identity.dataInicio);

      // Three years minus one day: a start of 2005-04-01 gives 2008-03-31. With option 2, an end
      // after that date fires Z5A.
      date2.addYears(3).addDays(-1);
      if (this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(date2) && isYes(this.declaration.activity.declsEspeciais2)) {
        this.declaration.identity.addError(new ValidationMessage("Z5A", new String[]{"Rosto.t1.f1a","Rosto.t4.f4b"}));
        errors++;
      }
    }

    // The year field is required. Every later year comparison also tests `hasExercicio` so that it
    // never reads an unset year.
    if (!this.declaration.identity.hasExercicio) {
      this.declaration.identity.addError(new ValidationMessage("P01", new String[]{"Rosto.t1.f2"}));
      errors++;
    }

    // E06: with option 4 or 5, the year field must equal the start's year.
    if (this.declaration.identity.hasExercicio && this.declaration.identity.dataInicio != null && this.declaration.identity.getExercicio() != this.declaration.identity.dataInicio.getYear() && (isYes(this.declaration.activity.declsEspeciais4) || isYes(this.declaration.activity.declsEspeciais5))) {
      this.declaration.identity.addError(new ValidationMessage("E06", new String[]{"Rosto.t4.f4d","Rosto.t4.f4e","Rosto.t1.f2","Rosto.t1.f1a"}));
      errors++;
    }

    // Z76: years 2005 and 2006 require option 3 or option 4. Other years are unaffected.
    if (this.declaration.identity.hasExercicio && (this.declaration.identity.getExercicio() == 2005 || this.declaration.identity.getExercicio() == 2006) && (!isYes(this.declaration.activity.declsEspeciais3)) && (!isYes(this.declaration.activity.declsEspeciais4))) {
      this.declaration.identity.addError(new ValidationMessage("Z76", new String[]{"Rosto.t1.f2","Rosto.t4.f4c","Rosto.t4.f4d"}));
      errors++;
    }

    // E07 applies unless option 2, 4 or 5 is set. The year may not exceed the current calendar
    // year, and when an end is given it must equal the end's year. Example: year 2005 with an end
    // of 2006-03-31 fires E07.
    if (this.declaration.identity.hasExercicio && (this.declaration.identity.getExercicio() > new DateTime().getYear() || (this.declaration.identity.dataFim != null && this.declaration.identity.getExercicio() != this.declaration.identity.dataFim.getYear())) && (!isYes(this.declaration.activity.declsEspeciais2)) && (!isYes(this.declaration.activity.declsEspeciais4)) && (!isYes(this.declaration.activity.declsEspeciais5))) {
      this.declaration.identity.addError(new ValidationMessage("E07", new String[]{"Rosto.t1.f2","Rosto.t1.f1b"}));
      errors++;
    }

    // Z4A is the option-2 counterpart of the end-year comparison that E07 skips under option 2.
    if (this.declaration.identity.hasExercicio && this.declaration.identity.dataFim != null && this.declaration.identity.getExercicio() != this.declaration.identity.dataFim.getYear() && isYes(this.declaration.activity.declsEspeciais2)) {
      this.declaration.identity.addError(new ValidationMessage("Z4A", new String[]{"Rosto.t1.f2","Rosto.t1.f1b"}));
      errors++;
    }

    return errors;
  }

  /**
   * The Quadro 2 year `ano` is held as a String. P02 fires when it is absent. P04 fires when it is
   * present but fails isUnsignedNumber or is not exactly four characters. Example: "05" fails on
   * length. At most one of the two fires.
   */
  private int checkQuadro02() {
    int errors = 0;

    if (this.declaration.contact.ano == null) {
      this.declaration.contact.addError(new ValidationMessage("P02", new String[]{"Rosto.t2.f1"}));
      errors++;
    }

    if (this.declaration.contact.ano != null && (!(StringUtils.isUnsignedNumber(this.declaration.contact.ano) && this.declaration.contact.ano.length() == 4))) {
      this.declaration.contact.addError(new ValidationMessage("P04", new String[]{"Rosto.t2.f1"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 3 rules: the taxpayer number, address kind, the rendimentos answers and the
   * dominant-company number. All messages go to the address section.
   */
  private int checkStatus() {
    int errors = 0;

    if (!this.declaration.address.hasNif) {
      this.declaration.address.addError(new ValidationMessage("P03", new String[]{"Rosto.t3.f2b"}));
      errors++;
    }

    if (this.declaration.address.hasNif) {
      // The number is rendered as decimal text and its first character tested. Example: 512345678
      // passes with '5', while 123456789 fires ENIF. A negative value fails on its leading '-'.
      String nif = String.valueOf(this.declaration.address.getNif());
      char code = nif.charAt(0);
      if (!(StringUtils.isUnsignedNumber(nif) && (code == '5' || code == '6' || code == '7' || code == '9'))) {
        this.declaration.address.addError(new ValidationMessage("ENIF", new String[]{"Rosto.t3.f2b"}));
        errors++;
      }
    }

    if (!this.declaration.address.hasTipoSujPassivo) {
      this.declaration.address.addError(new ValidationMessage("E08", new String[]{"Rosto.t3.f3_1"}));
      errors++;
    }

    // E09: kinds 2 and 4 require rendimentos5 to be "S".
    if (this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 2 || this.declaration.address.getTipoSujPassivo() == 4) && (!isYes(this.declaration.address.rendimentos5))) {
      this.declaration.address.addError(new ValidationMessage("E09", new String[]{"Rosto.t3.f3_2","Rosto.t3.f3_4","Rosto.t3.f4d"}));
      errors++;
    }

    // E10: kinds 1 and 3 require a TOC number in Quadro 5.
    if (this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && (!this.declaration.contract.hasNifToc)) {
      this.declaration.address.addError(new ValidationMessage("E10", new String[]{"Rosto.t3.f3_1","Rosto.t3.f3_3","Rosto.t5.f2"}));
      errors++;
    }

    // E11: at least one of the seven rendimentos answers must be "S".
    if (!(isYes(this.declaration.address.rendimentos1) || isYes(this.declaration.address.rendimentos3) || isYes(this.declaration.address.rendimentos4) || isYes(this.declaration.address.rendimentos5) || isYes(this.declaration.address.rendimentos6) || isYes(this.declaration.address.rendimentos7) || isYes(this.declaration.address.rendimentos8))) {
      this.declaration.address.addError(new ValidationMessage("E11", new String[]{"Rosto.t3.f4a"}));
      errors++;
    }

    // rendimentos7 may only accompany rendimentos1 or rendimentos6: E12A requires one of them, and
    // E12B forbids 3, 4 and 5. The E13A and E13B rules below tie rendimentos8 to rendimentos1 in
    // the same way and exclude all the others.
    if (isYes(this.declaration.address.rendimentos7) && (!isYes(this.declaration.address.rendimentos1)) && (!isYes(this.declaration.address.rendimentos6))) {
      this.declaration.address.addError(new ValidationMessage("E12A", new String[]{"Rosto.t3.f4f","Rosto.t3.f4a","Rosto.t3.f4e"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos7) && (isYes(this.declaration.address.rendimentos3) || isYes(this.declaration.address.rendimentos4) || isYes(this.declaration.address.rendimentos5))) {
      this.declaration.address.addError(new ValidationMessage("E12B", new String[]{"Rosto.t3.f4f","Rosto.t3.f4b","Rosto.t3.f4c","Rosto.t3.f4d"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos8) && (!isYes(this.declaration.address.rendimentos1))) {
      this.declaration.address.addError(new ValidationMessage("E13A", new String[]{"Rosto.t3.f4g","Rosto.t3.f4a"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos8) && (isYes(this.declaration.address.rendimentos3) || isYes(this.declaration.address.rendimentos4) || isYes(this.declaration.address.rendimentos5) || isYes(this.declaration.address.rendimentos6) || isYes(this.declaration.address.rendimentos7))) {
      this.declaration.address.addError(new ValidationMessage("E13B", new String[]{"Rosto.t3.f4g","Rosto.t3.f4b","Rosto.t3.f4c","Rosto.t3.f4d","Rosto.t3.f4e","Rosto.t3.f4f"}));
      errors++;
    }

    // E7A: when rendimentos7 is paired with 1 or 6, Quadro 10 must stay empty. Any listed Set flag
    // fires it, even for a cell holding 0. A positive 351, 357, 358, 361 or 362 also fires it.
    if ((isYes(this.declaration.address.rendimentos1) && isYes(this.declaration.address.rendimentos7) || isYes(this.declaration.address.rendimentos6) && isYes(this.declaration.address.rendimentos7)) && (this.declaration.value.impostoTxNormalSet || this.declaration.value.impostoTxReduzidaTxSet || this.declaration.value.impostoTxReduzidaSet || this.declaration.value.impostoTxRegAutAcoresSet || getValue(351) > 0 || this.declaration.value.deducoesDuplaTribEcoSet || this.declaration.value.deducoesDuplaTribIntSet || this.declaration.value.deducoesCASet || this.declaration.value.deducoesBenefFiscaisSet || this.declaration.value.deducoesPagEspContaSet || getValue(357) > 0 || getValue(358) > 0 || this.declaration.value.retencoesFonteSet || this.declaration.value.pagamentosContaSet || getValue(361) > 0 || getValue(362) > 0 || this.declaration.value.ircExercAnterioresSet || this.declaration.value.derramaSet || this.declaration.value.jurosCompensatoriosSet)) {
      this.declaration.address.addError(new ValidationMessage("E7A", new String[]{"Rosto.t10.f347","Rosto.t3.f4a"}));
      errors++;
    }

    // Z30A to Z30D restrict rendimentos6: it requires kind 1 when the kind is filled, excludes
    // rendimentos 1, 3 and 4, allows rendimentos5 only with incentivosFiscais, and is refused
    // before year 2001.
    if (isYes(this.declaration.address.rendimentos6) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() != 1) {
      this.declaration.address.addError(new ValidationMessage("Z30A", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos6) && (isYes(this.declaration.address.rendimentos1) || isYes(this.declaration.address.rendimentos3) || isYes(this.declaration.address.rendimentos4))) {
      this.declaration.address.addError(new ValidationMessage("Z30B", new String[]{"Rosto.t3.f4e","Rosto.t3.f4a","Rosto.t3.f4b","Rosto.t3.f4c"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos6) && isYes(this.declaration.address.rendimentos5) && (!isYes(this.declaration.partner.incentivosFiscais))) {
      this.declaration.address.addError(new ValidationMessage("Z30C", new String[]{"Rosto.t3.f4e","Rosto.t3.f4d","Rosto.t8.f245"}));
      errors++;
    }

    if (isYes(this.declaration.address.rendimentos6) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 2001) {
      this.declaration.address.addError(new ValidationMessage("Z30D", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    if (this.declaration.address.hasNipcSocDominante) {
      // The same first-digit test as the NIF, but only 5 or 9 are accepted here (Z58).
      String address = String.valueOf(this.declaration.address.getNipcSocDominante());
      char code = address.charAt(0);
      if (!(StringUtils.isUnsignedNumber(address) && (code == '5' || code == '9'))) {
        this.declaration.address.addError(new ValidationMessage("Z58", new String[]{"Rosto.t3.f4h"}));
        errors++;
      }
    }

    // Z59: the dominant-company number is required when rendimentos1 and rendimentos8 are both
    // "S", unless option 1 is set.
    if (this.declaration.address.hasNipcSocDominante == false && isYes(this.declaration.address.rendimentos1) && isYes(this.declaration.address.rendimentos8) && (!isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.address.addError(new ValidationMessage("Z59", new String[]{"Rosto.t3.f4h"}));
      errors++;
    }

    // Z82 fires when either rendimentos1 or rendimentos8 is not "S". Z77 below fires only when
    // both are not, so a dominant number with neither answer counts two errors.
    if (this.declaration.address.hasNipcSocDominante && (!isYes(this.declaration.address.rendimentos1) || !isYes(this.declaration.address.rendimentos8))) {
      this.declaration.address.addError(new ValidationMessage("Z82", new String[]{"Rosto.t3.f4h","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    // Z83: rendimentos6 needs annex B and a filled, non-zero cell 400.
    if (isYes(this.declaration.address.rendimentos6) && (this.annexB == null || (this.declaration.exemption.hasLucroTributavelSimpl == false) || (this.declaration.exemption.hasLucroTributavelSimpl && this.declaration.exemption.getLucroTributavelSimpl() == 0))) {
      this.declaration.address.addError(new ValidationMessage("Z83", new String[]{"Rosto.t3.f4e","Rosto.t9.f400"}));
      errors++;
    }

    if (this.declaration.address.hasNipcSocDominante && ((!isYes(this.declaration.address.rendimentos1)) && (!isYes(this.declaration.address.rendimentos8)))) {
      this.declaration.address.addError(new ValidationMessage("Z77", new String[]{"Rosto.t3.f4h","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 4 rules: the declaration category, the result modality with its amounts, and the
   * special-declaration options. All messages go to the activity section.
   */
  private int checkPeriods() {
    int errors = 0;

    // E14: tipoDecl must be filled and equal to 1, 2 or 3.
    if ((this.declaration.activity.hasTipoDecl && this.declaration.activity.getTipoDecl() != 1 && this.declaration.activity.getTipoDecl() != 2 && this.declaration.activity.getTipoDecl() != 3) || (!this.declaration.activity.hasTipoDecl)) {
      this.declaration.activity.addError(new ValidationMessage("E14", new String[]{"Rosto.t4.f1_1"}));
      errors++;
    }

    // Z84 carries no field paths. Category 3 is refused until the current year is past the
    // declared year. Example: year field 2005 fires it when validated in 2005, but not when
    // validated in 2006.
    if (this.declaration.activity.hasTipoDecl && this.declaration.activity.getTipoDecl() == 3 && this.declaration.identity.hasExercicio && (new DateTime().getYear() <= this.declaration.identity.getExercicio())) {
      this.declaration.activity.addError(new ValidationMessage("Z84", null));
      errors++;
    }

    if (this.declaration.activity.hasResultadoDecl == false) {
      this.declaration.activity.addError(new ValidationMessage("E15", new String[]{"Rosto.t4.f2_1"}));
      errors++;
    }

    // E16: modality 1 requires 367 to be non-zero, and any other modality requires 367 to be no
    // more than 0. E17 applies the same pairing to modality 2 and cell 368.
    if (this.declaration.activity.hasResultadoDecl && ((this.declaration.activity.getResultadoDecl() == 1 && getValue(367) == 0) || (this.declaration.activity.getResultadoDecl() != 1 && getValue(367) > 0))) {
      this.declaration.activity.addError(new ValidationMessage("E16", new String[]{"Rosto.t4.f2_1","Rosto.t10.f367"}));
      errors++;
    }

    if (this.declaration.activity.hasResultadoDecl && ((this.declaration.activity.getResultadoDecl() == 2 && getValue(368) == 0) || (this.declaration.activity.getResultadoDecl() != 2 && getValue(368) > 0))) {
      this.declaration.activity.addError(new ValidationMessage("E17", new String[]{"Rosto.t4.f2_2","Rosto.t10.f368"}));
      errors++;
    }

    // E18: modality 3 refuses a positive 367 or 368. E16 or E17 also fire for the same value, so
    // one input can count two or three errors.
    if (this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 3 && (getValue(367) > 0 || getValue(368) > 0)) {
      this.declaration.activity.addError(new ValidationMessage("E18", new String[]{"Rosto.t4.f2_3","Rosto.t10.f367","Rosto.t10.f368"}));
      errors++;
    }

    // Z14: modality 1 needs a non-zero amount to pay and no non-zero amount to recover. Z15
    // mirrors this for modality 2. A missing pay amount under modality 1 fires both Z14 and E19.
    if (this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 1 && ((this.declaration.activity.hasResultadoLiqRecuperar && this.declaration.activity.getResultadoLiqRecuperar() != 0) || this.declaration.activity.hasResultadoLiqPagar == false || (this.declaration.activity.hasResultadoLiqPagar && this.declaration.activity.getResultadoLiqPagar() == 0))) {
      this.declaration.activity.addError(new ValidationMessage("Z14", new String[]{"Rosto.t4.f2_1","Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 2 && ((this.declaration.activity.hasResultadoLiqPagar && this.declaration.activity.getResultadoLiqPagar() != 0) || this.declaration.activity.hasResultadoLiqRecuperar == false || (this.declaration.activity.hasResultadoLiqRecuperar && this.declaration.activity.getResultadoLiqRecuperar() == 0))) {
      this.declaration.activity.addError(new ValidationMessage("Z15", new String[]{"Rosto.t4.f2_2","Rosto.t4.f3b_1"}));
      errors++;
    }

    // Z16: under modality 3 neither amount may be filled. Presence alone fires it, so a filled 0
    // counts.
    if (this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 3 && (this.declaration.activity.hasResultadoLiqPagar || this.declaration.activity.hasResultadoLiqRecuperar)) {
      this.declaration.activity.addError(new ValidationMessage("Z16", new String[]{"Rosto.t4.f2_3","Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasResultadoLiqPagar == false && this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 1) {
      this.declaration.activity.addError(new ValidationMessage("E19", new String[]{"Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasResultadoLiqRecuperar == false && this.declaration.activity.hasResultadoDecl && this.declaration.activity.getResultadoDecl() == 2) {
      this.declaration.activity.addError(new ValidationMessage("E20", new String[]{"Rosto.t4.f2_2","Rosto.t4.f3b_1","Rosto.t4.f3b_2"}));
      errors++;
    }

    // one digit per selected option, "0" where the option is not selected
    String options = (isYes(this.declaration.activity.declsEspeciais1) ? "1" : "0") + (isYes(this.declaration.activity.declsEspeciais2) ? "2" : "0") + (isYes(this.declaration.activity.declsEspeciais3) ? "3" : "0") + (isYes(this.declaration.activity.declsEspeciais4) ? "4" : "0") + (isYes(this.declaration.activity.declsEspeciais5) ? "5" : "0") + (isYes(this.declaration.activity.declsEspeciais7) ? "7" : "0");

    // E21: option 1 requires rendimentos1 and rendimentos8 both to be "S".
    if (isYes(this.declaration.activity.declsEspeciais1) && (!isYes(this.declaration.address.rendimentos1) || !isYes(this.declaration.address.rendimentos8))) {
      this.declaration.activity.addError(new ValidationMessage("E21", new String[]{"Rosto.t4.f4a","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    // E22 accepts only the 22 listed patterns. Example: options 1 and 4 give "100400", which is
    // listed, while options 2 and 3 give "023000", which fires E22. Option 2 is accepted only on
    // its own.
    if (!(options.equals("000000") || options.equals("100000") || options.equals("020000") || options.equals("003000") || options.equals("000400") || options.equals("000050") || options.equals("100400") || options.equals("100050") || options.equals("103000") || options.equals("003400") || options.equals("003050") || options.equals("000007") || options.equals("000407") || options.equals("100007") || options.equals("100407") || options.equals("000057") || options.equals("100057") || options.equals("003007") || options.equals("003407") || options.equals("003057") || options.equals("103007") || options.equals("103407"))) {
      this.declaration.activity.addError(new ValidationMessage("E22", new String[]{"Rosto.t4.f4a"}));
      errors++;
    }

    // E23 and E27 bind dataDecl to option 3 both ways: option 3 needs the date, and the date is
    // refused without option 3.
    if (isYes(this.declaration.activity.declsEspeciais3) && this.declaration.activity.dataDecl == null) {
      this.declaration.activity.addError(new ValidationMessage("E23", new String[]{"Rosto.t4.f4c","Rosto.t4.f4f"}));
      errors++;
    }

    // E24: under option 3 without option 5, the dataDecl year must match the year field.
    if (isYes(this.declaration.activity.declsEspeciais3) && (!isYes(this.declaration.activity.declsEspeciais5)) && this.declaration.identity.hasExercicio && this.declaration.activity.dataDecl != null && (this.declaration.activity.dataDecl.getYear() != this.declaration.identity.getExercicio())) {
      this.declaration.activity.addError(new ValidationMessage("E24", new String[]{"Rosto.t4.f4f","Rosto.t1.f2"}));
      errors++;
    }

    // E25: with option 4, the start must come after the end moved back one year and forward one
    // day, using the chained result as the bound. Example: an end of 2005-12-31 gives 2005-01-01,
    // so a start on or before that date fires E25.
    if (isYes(this.declaration.activity.declsEspeciais4) && this.declaration.identity.dataInicio != null && this.declaration.identity.dataFim != null && !(this.declaration.identity.dataInicio.after(new DateTime(this.declaration.identity.dataFim).addYears(-1).addDays(1)))) {
      this.declaration.activity.addError(new ValidationMessage("E25", new String[]{"Rosto.t4.f4d","Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // Z54 applies when option 7 is set alone or only with option 1. The end must report month 11
    // and day 31, the same numbering as the DateTime(1996, 11, 31) bounds in checkAmounts.
    if ((options.equals("000007") || options.equals("100007")) && this.declaration.identity.dataFim != null && (this.declaration.identity.dataFim.getMonth() != 11 || this.declaration.identity.dataFim.getDay() != 31)) {
      this.declaration.activity.addError(new ValidationMessage("Z54", new String[]{"Rosto.t1.f1b","Rosto.t4.f4g"}));
      errors++;
    }

    // E26: option 5 is refused when the start reports day 1 of month 0.
    if (isYes(this.declaration.activity.declsEspeciais5) && this.declaration.identity.dataInicio != null && this.declaration.identity.dataInicio.getDay() == 1 && this.declaration.identity.dataInicio.getMonth() == 0) {
      this.declaration.activity.addError(new ValidationMessage("E26", new String[]{"Rosto.t4.f4e","Rosto.t1.f1a"}));
      errors++;
    }

    if (this.declaration.activity.dataDecl != null && (!isYes(this.declaration.activity.declsEspeciais3))) {
      this.declaration.activity.addError(new ValidationMessage("E27", new String[]{"Rosto.t4.f4f","Rosto.t4.f4c"}));
      errors++;
    }

    // Z28: annex B presence must match rendimentos6. The annex without the answer, or the answer
    // without the annex, fires it.
    if ((this.annexB != null && (!isYes(this.declaration.address.rendimentos6))) || (this.annexB == null && isYes(this.declaration.address.rendimentos6))) {
      this.declaration.activity.addError(new ValidationMessage("Z28", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 5 rules: the representative and TOC numbers, including the comparison with the TOC
   * passed in params.
   */
  private int checkQuadro05() {
    int errors = 0;

    // E29: the representative number is required and must pass ValueChecks.isValidCode.
    if (!this.declaration.contract.hasNifRepresentante || (this.declaration.contract.hasNifRepresentante && (!ValueChecks.isValidCode(this.declaration.contract.getNifRepresentante())))) {
      this.declaration.contract.addError(new ValidationMessage("E29", new String[]{"Rosto.t5.f1"}));
      errors++;
    }

    // E30 fires if the TOC fails any of the three ValueChecks tests. The length and range tests
    // receive its decimal text.
    if (this.declaration.contract.hasNifToc && ((!ValueChecks.isValidCode(this.declaration.contract.getNifToc())) || (!ValueChecks.isValidLength(String.valueOf(this.declaration.contract.getNifToc()))) || (ValueChecks.isOutOfRange(String.valueOf(this.declaration.contract.getNifToc()))))) {
      this.declaration.contract.addError(new ValidationMessage("E30", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    // Z48: the TOC in params must equal the form's TOC. The map value is cast to String and parsed
    // with Long.parseLong. A non-String value throws ClassCastException and non-numeric text
    // throws NumberFormatException; either propagates out of validate.
    if (this.params != null && this.declaration.contract.hasNifToc && (this.params.get("TOC") != null && Long.parseLong((String) this.params.get("TOC")) != this.declaration.contract.getNifToc())) {
      this.declaration.contract.addError(new ValidationMessage("Z48", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    // With params present, a TOC given there requires one on the form (E_TOC_NAO_PREC). Without
    // one there, a form TOC for kind 1 or 3 fires E_TOC_PREC.
    if (this.params != null && this.params.get("TOC") != null && this.declaration.contract.hasNifToc == false) {
      this.declaration.contract.addError(new ValidationMessage("E_TOC_NAO_PREC", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    if ((this.params != null && this.params.get("TOC") == null) && this.declaration.contract.hasNifToc && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.contract.addError(new ValidationMessage("E_TOC_PREC", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    return errors;
  }

  /**
   * Checks each Quadro 12 item in retentionModel. A present item must pass isValidCode, must not
   * repeat an earlier line and must not equal the taxpayer's own NIF. An absent item fires Z74.
   */
  private int checkQuadro12() {
    int errors = 0;

    long value = 0;
    // Holds the numbers already seen, each appended as ";" plus its decimal text. A duplicate is
    // found by searching this text for the current number's digits.
    String values = "";
    int index = 0;

    Iterator it = this.declaration.retentionModel.items.iterator();
    while (it.hasNext()) {
      NullableLong item = (NullableLong) it.next();

      if (item.present) {
        // value is overwritten only for present items. Absent ones go straight to Z74.
        value = item.getValue();
        if (!ValueChecks.isValidCode(value)) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z68", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
        if (values.indexOf(String.valueOf(value)) != -1) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z69", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
        values += ";" + value;
        // Z70 compares the line with the face NIF only when that NIF is filled in.
        if (this.declaration.address.hasNif && this.declaration.address.getNif() == value) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z70", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
      } else {
        this.declaration.retentionModel.addError(new ValidationMessage("Z74", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
        errors++;
      }

      // index also advances for absent items, so each path names the item's zero-based position.
      // Example: an absent first item and a present second give Z74 at l0 and the other checks at
      // l1.
      index++;
    }

    return errors;
  }

  private int checkUnused() {
    return 0;
  }

  /**
   * Quadro 7 rules on the bank section: the sum cells 204, 226 and 238 and the result cells 239
   * and 240, which are cross-checked against the Quadro 9 columns and the address kind.
   */
  private int checkTotals() {
    int errors = 0;

    // E33 runs only when 204 is filled. It must equal 201 + 202 − 203, with each blank term read
    // as 0. Example: 201 = 1000, 202 = 50 and 203 blank give 1050. getValue has no cases for 202
    // and 203, so they are read directly here.
    if (this.declaration.bank.hasSoma204 && (this.declaration.bank.getSoma204() != (((this.declaration.bank.hasResLiquidoExercicio ? this.declaration.bank.getResLiquidoExercicio() : 0) + (this.declaration.bank.hasVarPatPosNaoReflectidas ? this.declaration.bank.getVarPatPosNaoReflectidas() : 0) - (this.declaration.bank.hasVarPatNegNaoReflectidas ? this.declaration.bank.getVarPatNegNaoReflectidas() : 0))))) {
      this.declaration.bank.addError(new ValidationMessage("E33", new String[]{"Rosto.t7.f204","Rosto.t7.f201","Rosto.t7.f202","Rosto.t7.f203"}));
      errors++;
    }

    // Z05: 226 must equal the sum of cells 204 to 225, skipping 219 and 221, plus cells 251 to
    // 257.
    if (getValue(226) != (getValue(204) + getValue(205) + getValue(206) + getValue(207) + getValue(208) + getValue(209) + getValue(210) + getValue(211) + getValue(212) + getValue(213) + getValue(214) + getValue(215) + getValue(216) + getValue(217) + getValue(218) + getValue(220) + getValue(222) + getValue(223) + getValue(224) + getValue(251) + getValue(252) + getValue(253) + getValue(254) + getValue(255) + getValue(256) + getValue(257) + getValue(225))) {
      this.declaration.bank.addError(new ValidationMessage("Z05", new String[]{"Rosto.t7.f226","Rosto.t7.f204","Rosto.t7.f225"}));
      errors++;
    }

    // Z06: 238 must equal the sum of cells 227 to 237.
    if (getValue(238) != (getValue(227) + getValue(228) + getValue(229) + getValue(230) + getValue(231) + getValue(232) + getValue(233) + getValue(234) + getValue(235) + getValue(236) + getValue(237))) {
      this.declaration.bank.addError(new ValidationMessage("Z06", new String[]{"Rosto.t7.f238","Rosto.t7.f227","Rosto.t7.f237"}));
      errors++;
    }

    // E36 and E38 depend on which sum is larger. When 238 exceeds 226, 239 must equal 238 − 226;
    // for example 500 and 300 give 200. Otherwise 240 must equal 226 − 238, so equal sums require
    // 240 = 0.
    if ((getValue(239) != (getValue(238) - getValue(226))) && getValue(238) > getValue(226)) {
      this.declaration.bank.addError(new ValidationMessage("E36", new String[]{"Rosto.t7.f239","Rosto.t7.f238","Rosto.t7.f226"}));
      errors++;
    }

    // E37: a positive 239 must equal (301 + 312 + 323) − (302 + 313 + 324). Example: 301 = 200
    // with the rest 0 gives 200. E40 below applies the opposite sign to 240.
    if (getValue(239) > 0 && (getValue(239) != (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) * -1)) {
      this.declaration.bank.addError(new ValidationMessage("E37", new String[]{"Rosto.t7.f239","Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323"}));
      errors++;
    }

    if ((getValue(240) != (getValue(226) - getValue(238))) && getValue(226) >= getValue(238)) {
      this.declaration.bank.addError(new ValidationMessage("E38", new String[]{"Rosto.t7.f240","Rosto.t7.f226","Rosto.t7.f238"}));
      errors++;
    }

    // E39: 239 and 240 cannot both be positive.
    if (getValue(240) > 0 && (getValue(239) > 0)) {
      this.declaration.bank.addError(new ValidationMessage("E39", new String[]{"Rosto.t7.f240","Rosto.t7.f239"}));
      errors++;
    }

    if (getValue(240) > 0 && !(getValue(240) == (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)))) {
      this.declaration.bank.addError(new ValidationMessage("E40", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f240"}));
      errors++;
    }

    // Resolving the double negation, E41 fires when 239 or 240 is non-zero and the address kind is
    // missing or is neither 1 nor 3. Example: kind 2 with 240 = 100 fires it, while kind 3 does
    // not.
    if (((getValue(239) != 0 || getValue(240) != 0)) && !(this.declaration.address.hasTipoSujPassivo && ((this.declaration.address.hasTipoSujPassivo && ((this.declaration.address.getTipoSujPassivo() != 1 && this.declaration.address.getTipoSujPassivo() != 3))) == false))) {
      this.declaration.bank.addError(new ValidationMessage("E41", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t3.f3_1","Rosto.t3.f3_3"}));
      errors++;
    }

    // Z31 refuses non-zero result cells under option 1 from year 2001. Z45 below refuses them
    // under rendimentos6.
    if (((getValue(239) != 0 || getValue(240) != 0)) && isYes(this.declaration.activity.declsEspeciais1) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() >= 2001) {
      this.declaration.bank.addError(new ValidationMessage("Z31", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t4.f4a","Rosto.t1.f2"}));
      errors++;
    }

    if (((getValue(239) != 0 || getValue(240) != 0)) && isYes(this.declaration.address.rendimentos6)) {
      this.declaration.bank.addError(new ValidationMessage("Z45", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t3.f4e"}));
      errors++;
    }

    // Z50: kinds 2 and 4, rendimentos6, and option 1 from year 2001 must each leave Quadro 7 empty
    // as hasAnyValue judges it.
    if ((this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 2 || this.declaration.address.getTipoSujPassivo() == 4) || isYes(this.declaration.address.rendimentos6) || (isYes(this.declaration.activity.declsEspeciais1) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() >= 2001)) && hasAnyValue()) {
      this.declaration.bank.addError(new ValidationMessage("Z50", new String[]{"Rosto.t3.f3_2","Rosto.t3.f4e","Rosto.t7.f201"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 8 rules on the partner section: the regime flags are checked against each other, the
   * rendimentos answers, the year and annex C presence.
   */
  private int checkCombinations() {
    int errors = 0;

    // E42: regAutAcores or regAutMadeira needs annex C unless rendimentos6 is "S". Z91 below has
    // no such exception, so without annex C either flag fires Z91 anyway.
    if ((isYes(this.declaration.partner.regAutAcores) || isYes(this.declaration.partner.regAutMadeira)) && this.annexC == null && (!isYes(this.declaration.address.rendimentos6))) {
      this.declaration.partner.addError(new ValidationMessage("E42", new String[]{"Rosto.t8.f246","Rosto.t8.f249","Rosto.t3.f4e"}));
      errors++;
    }

    // Z91: annex C presence must match whether any of regAutAcores, regAutMadeira, entLicMadeira
    // or indBordados is "S".
    if ((!(isYes(this.declaration.partner.regAutAcores) || isYes(this.declaration.partner.regAutMadeira) || isYes(this.declaration.partner.entLicMadeira) || isYes(this.declaration.partner.indBordados)) && this.annexC != null) || ((isYes(this.declaration.partner.regAutAcores) || isYes(this.declaration.partner.regAutMadeira) || isYes(this.declaration.partner.entLicMadeira) || isYes(this.declaration.partner.indBordados)) && this.annexC == null)) {
      this.declaration.partner.addError(new ValidationMessage("Z91", new String[]{"Rosto.t8.f246","Rosto.t8.f249","Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.regAutAcores) && isYes(this.declaration.address.rendimentos1) && isYes(this.declaration.address.rendimentos5)) {
      this.declaration.partner.addError(new ValidationMessage("E5A", new String[]{"Rosto.t8.f246","Rosto.t3.f4a","Rosto.t3.f4d"}));
      errors++;
    }

    if (isYes(this.declaration.partner.regAutAcores) && isYes(this.declaration.address.rendimentos1) && isYes(this.declaration.address.rendimentos8) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() >= 2000) {
      this.declaration.partner.addError(new ValidationMessage("Z01", new String[]{"Rosto.t8.f246","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    // E43: any of the nine listed flags needs rendimentos5 when the address kind is filled and is
    // neither 1 nor 3. With no kind filled, this rule does not fire.
    if (
      (isYes(this.declaration.partner.socGestao) || isYes(this.declaration.partner.estEnsinoParticular) || isYes(this.declaration.partner.jurosDepOutrosRend) || isYes(this.declaration.partner.microempresas) || isYes(this.declaration.partner.incentivosFiscais) || isYes(this.declaration.partner.field247) || isYes(this.declaration.partner.estatutoFiscalCoop) || isYes(this.declaration.partner.entLicMadeira) || isYes(this.declaration.partner.indBordados)) && 
      (!isYes(this.declaration.address.rendimentos5)) && this.declaration.address.hasTipoSujPassivo && ((this.declaration.address.getTipoSujPassivo() != 1 && this.declaration.address.getTipoSujPassivo() != 3))
    ) {
      this.declaration.partner.addError(new ValidationMessage("E43", new String[]{"Rosto.t8.f41","Rosto.t3.f4d"}));
      errors++;
    }

    // Z73 fires when at least two of socGestao, estEnsinoParticular, jurosDepOutrosRend,
    // microempresas, incentivosFiscais, field247 and estatutoFiscalCoop are "S", since each branch
    // pairs one flag with any other. Example: microempresas with field247 matches two branches but
    // counts once.
    if (
      (isYes(this.declaration.partner.socGestao) && (isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.field247)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.estEnsinoParticular) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.field247)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.jurosDepOutrosRend) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.field247)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.microempresas) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.field247)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.incentivosFiscais) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.field247)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.field247) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.estatutoFiscalCoop))) 
      || 
      (isYes(this.declaration.partner.estatutoFiscalCoop) && (isYes(this.declaration.partner.socGestao)
                                                || isYes(this.declaration.partner.estEnsinoParticular)
                                                || isYes(this.declaration.partner.jurosDepOutrosRend)
                                                || isYes(this.declaration.partner.microempresas)
                                                || isYes(this.declaration.partner.incentivosFiscais)
                                                || isYes(this.declaration.partner.field247)))
    ) {
      this.declaration.partner.addError(new ValidationMessage("Z73", new String[]{"Rosto.t8.f241"}));
      errors++;
    }

    // Z92 to Z95 work together. entLicMadeira and indBordados exclude the seven flags above and
    // each other, and both need regAutMadeira. Z94 bars regAutMadeira from the seven flags as
    // well.
    if ((isYes(this.declaration.partner.entLicMadeira) || isYes(this.declaration.partner.indBordados)) && (isYes(this.declaration.partner.socGestao) || isYes(this.declaration.partner.estEnsinoParticular) || isYes(this.declaration.partner.jurosDepOutrosRend) || isYes(this.declaration.partner.microempresas) || isYes(this.declaration.partner.incentivosFiscais) || isYes(this.declaration.partner.field247) || isYes(this.declaration.partner.estatutoFiscalCoop))) {
      this.declaration.partner.addError(new ValidationMessage("Z92", new String[]{"Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.entLicMadeira) && isYes(this.declaration.partner.indBordados)) {
      this.declaration.partner.addError(new ValidationMessage("Z93", new String[]{"Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.regAutMadeira) && (isYes(this.declaration.partner.socGestao) || isYes(this.declaration.partner.estEnsinoParticular) || isYes(this.declaration.partner.jurosDepOutrosRend) || isYes(this.declaration.partner.microempresas) || isYes(this.declaration.partner.incentivosFiscais) || isYes(this.declaration.partner.field247) || isYes(this.declaration.partner.estatutoFiscalCoop))) {
      this.declaration.partner.addError(new ValidationMessage("Z94", new String[]{"Rosto.t8.f249"}));
      errors++;
    }

    if ((isYes(this.declaration.partner.entLicMadeira) || isYes(this.declaration.partner.indBordados)) && (!isYes(this.declaration.partner.regAutMadeira))) {
      this.declaration.partner.addError(new ValidationMessage("Z95", new String[]{"Rosto.t8.f260","Rosto.t8.f261","Rosto.t8.f249"}));
      errors++;
    }

    // Z39: jurosDepOutrosRend is refused together with rendimentos3.
    if (isYes(this.declaration.partner.jurosDepOutrosRend) && (isYes(this.declaration.address.rendimentos3))) {
      this.declaration.partner.addError(new ValidationMessage("Z39", new String[]{"Rosto.t3.f4b","Rosto.t8.f243"}));
      errors++;
    }

    // Year windows per flag, each skipped when the year is blank: entLicMadeira from 2003 (Z61),
    // microempresas only 1999 to 2001 (Z52), incentivosFiscais and regAutMadeira from 2001 (Z27),
    // and indBordados from 2004 (Z86).
    if (isYes(this.declaration.partner.entLicMadeira) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 2003) {
      this.declaration.partner.addError(new ValidationMessage("Z61", new String[]{"Rosto.t8.f260"}));
      errors++;
    }

    if (isYes(this.declaration.partner.microempresas) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() != 1999 && this.declaration.identity.getExercicio() != 2000 && this.declaration.identity.getExercicio() != 2001) {
      this.declaration.partner.addError(new ValidationMessage("Z52", new String[]{"Rosto.t8.f244"}));
      errors++;
    }

    if ((isYes(this.declaration.partner.incentivosFiscais) || isYes(this.declaration.partner.regAutMadeira)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 2001) {
      this.declaration.partner.addError(new ValidationMessage("Z27", new String[]{"Rosto.t8.f245","Rosto.t1.f2"}));
      errors++;
    }

    if (isYes(this.declaration.partner.indBordados) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 2004) {
      this.declaration.partner.addError(new ValidationMessage("Z86", new String[]{"Rosto.t8.f261"}));
      errors++;
    }

    // Z87: after 2003, incentivosFiscais needs rendimentos6.
    if (isYes(this.declaration.partner.incentivosFiscais) && (!isYes(this.declaration.address.rendimentos6)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2003) {
      this.declaration.partner.addError(new ValidationMessage("Z87", new String[]{"Rosto.t8.f245"}));
      errors++;
    }

    // Z32 to Z34: regAutMadeira needs kind 1 or 3 when the kind is filled, needs rendimentos1, and
    // excludes option 1.
    if (isYes(this.declaration.partner.regAutMadeira) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() != 1 && this.declaration.address.getTipoSujPassivo() != 3) {
      this.declaration.partner.addError(new ValidationMessage("Z32", new String[]{"Rosto.t8.f249","Rosto.t3.f3_2"}));
      errors++;
    }

    if (isYes(this.declaration.partner.regAutMadeira) && !isYes(this.declaration.address.rendimentos1)) {
      this.declaration.partner.addError(new ValidationMessage("Z33", new String[]{"Rosto.t8.f249","Rosto.t3.f4a"}));
      errors++;
    }

    if (isYes(this.declaration.partner.regAutMadeira) && isYes(this.declaration.activity.declsEspeciais1)) {
      this.declaration.partner.addError(new ValidationMessage("Z34", new String[]{"Rosto.t8.f249","Rosto.t4.f4a"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 9 rules on the exemption section. They cover per-column arithmetic for the Geral (301
   * to 311), RedTx (312 to 322), Isencao (323 to 333) and Simpl (400 to 409) cells, cells 345, 346
   * and 380 to 382, and the year thresholds compared with annex B.
   */
  private int checkValues() {
    int errors = 0;

    // E51 and E52 apply to kinds 1 and 3. With d = 302 + 313 + 324 − 301 − 312 − 323, a positive d
    // must equal 240 and a negative d, negated, must equal 239. Example: 302 = 1000 and 312 = 300
    // give d = 700, so 240 must be 700. d = 0 checks neither.
    if (this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) > 0 && ((getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) != getValue(240))) {
      this.declaration.exemption.addError(new ValidationMessage("E51", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f240"}));
      errors++;
    }

    if (this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) < 0 && ((getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) * -1 != getValue(239))) {
      this.declaration.exemption.addError(new ValidationMessage("E52", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f239"}));
      errors++;
    }

    // E53: before 2002, none of the N6 cells 303, 314, 325 and 401 may hold a non-zero value.
    if (((this.declaration.exemption.hasPrejFiscaisDedN6Geral && this.declaration.exemption.getPrejFiscaisDedN6Geral() != 0) || (this.declaration.exemption.hasPrejFiscaisDedN6RedTx && this.declaration.exemption.getPrejFiscaisDedN6RedTx() != 0) || (this.declaration.exemption.hasPrejFiscaisDedN6Isencao && this.declaration.exemption.getPrejFiscaisDedN6Isencao() != 0) || (this.declaration.exemption.hasPrejFiscaisDedN6Simpl && this.declaration.exemption.getPrejFiscaisDedN6Simpl() != 0)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 2002) {
      this.declaration.exemption.addError(new ValidationMessage("E53", new String[]{"Rosto.t9.f303","Rosto.t9.f314","Rosto.t9.f325","Rosto.t9.f401"}));
      errors++;
    }

    // tmp is reused by E54 to E56, each time rebuilt from its own column. E54 requires 311 = 302 +
    // 382 − 309 − 310. Example: 1000 + 0 − 200 − 50 = 750. A negative tmp skips the rule.
    long tmp = getValue(302) + getValue(382) - getValue(309) - getValue(310);

    if (!(getValue(311) == tmp) && tmp >= 0) {
      this.declaration.exemption.addError(new ValidationMessage("E54", new String[]{"Rosto.t9.f311","Rosto.t9.f302","Rosto.t9.f382","Rosto.t9.f309","Rosto.t9.f310"}));
      errors++;
    }

    // E55 and E56 also require the column's LucroTributavel cell to be filled, a condition E54
    // does not test.
    tmp = getValue(313) - getValue(320) - getValue(321);

    if (!(getValue(322) == tmp) && tmp >= 0 && this.declaration.exemption.hasLucroTributavelRedTx) {
      this.declaration.exemption.addError(new ValidationMessage("E55", new String[]{"Rosto.t9.f313","Rosto.t9.f322","Rosto.t9.f313","Rosto.t9.f320","Rosto.t9.f321"}));
      errors++;
    }

    tmp = getValue(324) - getValue(331) - getValue(332);

    if (!(getValue(333) == tmp) && tmp >= 0 && this.declaration.exemption.hasLucroTributavelIsencao) {
      this.declaration.exemption.addError(new ValidationMessage("E56", new String[]{"Rosto.t9.f324","Rosto.t9.f333","Rosto.t9.f324","Rosto.t9.f331","Rosto.t9.f332"}));
      errors++;
    }

    // E58: when both 301 and 302 are filled, either one being positive fires it. Both filled with
    // 0 passes.
    if (this.declaration.exemption.hasPrejuizoFiscalGeral && this.declaration.exemption.hasLucroTributavelGeral && (this.declaration.exemption.getLucroTributavelGeral() > 0 || this.declaration.exemption.getPrejuizoFiscalGeral() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E58", new String[]{"Rosto.t9.f301","Rosto.t9.f302"}));
      errors++;
    }

    // E59 fires when 312 is filled and 313 is positive, or when both are filled and 312 is
    // positive. E60 repeats this for 323 and 324.
    if ((this.declaration.exemption.hasPrejuizoFiscalRedTx && getValue(313) > 0) || (this.declaration.exemption.hasLucroTributavelRedTx && this.declaration.exemption.hasPrejuizoFiscalRedTx && this.declaration.exemption.getPrejuizoFiscalRedTx() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E59", new String[]{"Rosto.t9.f312","Rosto.t9.f313"}));
      errors++;
    }

    if ((this.declaration.exemption.hasPrejuizoFiscalIsencao && getValue(324) > 0) || (this.declaration.exemption.hasLucroTributavelIsencao && this.declaration.exemption.hasPrejuizoFiscalIsencao && this.declaration.exemption.getPrejuizoFiscalIsencao() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E60", new String[]{"Rosto.t9.f323","Rosto.t9.f324"}));
      errors++;
    }

    // E63 to E65: any positive value in a column needs its answer. Cells 301 to 310 need
    // rendimentos1, 312 to 321 need rendimentos5, and 323 to 332 need rendimentos3 or
    // rendimentos4.
    if ((getValue(301) > 0 || getValue(302) > 0 || getValue(303) > 0 || getValue(304) > 0 || getValue(305) > 0 || getValue(306) > 0 || getValue(307) > 0 || getValue(308) > 0 || getValue(309) > 0 || getValue(310) > 0) && !isYes(this.declaration.address.rendimentos1)) {
      this.declaration.exemption.addError(new ValidationMessage("E63", new String[]{"Rosto.t9.f301","Rosto.t9.f310","Rosto.t3.f4a"}));
      errors++;
    }

    // E63A: under option 1 from 2001, 301 and 302 must not be positive.
    if ((getValue(301) > 0 || getValue(302) > 0) && isYes(this.declaration.activity.declsEspeciais1) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() >= 2001) {
      this.declaration.exemption.addError(new ValidationMessage("E63A", new String[]{"Rosto.t9.f301","Rosto.t9.f302","Rosto.t4.f4a"}));
      errors++;
    }

    if ((getValue(312) > 0 || getValue(313) > 0 || getValue(314) > 0 || getValue(315) > 0 || getValue(316) > 0 || getValue(317) > 0 || getValue(318) > 0 || getValue(319) > 0 || getValue(320) > 0 || getValue(321) > 0) && !isYes(this.declaration.address.rendimentos5)) {
      this.declaration.exemption.addError(new ValidationMessage("E64", new String[]{"Rosto.t9.f312","Rosto.t9.f321","Rosto.t3.f4d"}));
      errors++;
    }

    if ((getValue(323) > 0 || getValue(324) > 0 || getValue(325) > 0 || getValue(326) > 0 || getValue(327) > 0 || getValue(328) > 0 || getValue(329) > 0 || getValue(330) > 0 || getValue(331) > 0 || getValue(332) > 0) && !isYes(this.declaration.address.rendimentos3) && !isYes(this.declaration.address.rendimentos4)) {
      this.declaration.exemption.addError(new ValidationMessage("E65", new String[]{"Rosto.t9.f323","Rosto.t9.f332","Rosto.t3.f4b","Rosto.t3.f4c"}));
      errors++;
    }

    // E66 to E68: each column's deduction cell may not exceed the sum of its six N6 to N1 cells.
    // Example: 303 = 100 and 304 = 50 allow 309 up to 150.
    if (getValue(309) > (getValue(303) + getValue(304) + getValue(305) + getValue(306) + getValue(307) + getValue(308))) {
      this.declaration.exemption.addError(new ValidationMessage("E66", new String[]{"Rosto.t9.f309","Rosto.t9.f303","Rosto.t9.f308"}));
      errors++;
    }

    if (getValue(320) > (getValue(314) + getValue(315) + getValue(316) + getValue(317) + getValue(318) + getValue(319))) {
      this.declaration.exemption.addError(new ValidationMessage("E67", new String[]{"Rosto.t9.f320","Rosto.t9.f314","Rosto.t9.f319"}));
      errors++;
    }

    if (getValue(331) > (getValue(325) + getValue(326) + getValue(327) + getValue(328) + getValue(329) + getValue(330))) {
      this.declaration.exemption.addError(new ValidationMessage("E68", new String[]{"Rosto.t9.f331","Rosto.t9.f325","Rosto.t9.f330"}));
      errors++;
    }

    // E70 and Z49 cap deduction 309 differently. Without option 1 it is capped by 302; with option
    // 1 it is capped by 382.
    if (this.declaration.exemption.hasDeducoesGeral && (getValue(309) > getValue(302)) && (!isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.exemption.addError(new ValidationMessage("E70", new String[]{"Rosto.t9.f309","Rosto.t9.f302"}));
      errors++;
    }

    // E71 and E72 apply the 302 cap to the other columns: 320 is capped by 313 and 331 by 324,
    // each only when the deduction cell is filled.
    if (this.declaration.exemption.hasDeducoesPrejFiscDedRedTx && (getValue(320) > getValue(313))) {
      this.declaration.exemption.addError(new ValidationMessage("E71", new String[]{"Rosto.t9.f320","Rosto.t9.f313"}));
      errors++;
    }

    if (this.declaration.exemption.hasDeducoesPrejFiscDedIsencao && (getValue(331) > getValue(324))) {
      this.declaration.exemption.addError(new ValidationMessage("E72", new String[]{"Rosto.t9.f331","Rosto.t9.f324"}));
      errors++;
    }

    if (this.declaration.exemption.hasDeducoesGeral && (getValue(309) > getValue(382)) && (isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.exemption.addError(new ValidationMessage("Z49", new String[]{"Rosto.t9.f309","Rosto.t9.f382"}));
      errors++;
    }

    // Together with Z78, this allows 345 to be filled only under option 1, and then only before
    // 2001 or with a blank year.
    if (this.declaration.exemption.hasAcrescMatColectavel && isYes(this.declaration.activity.declsEspeciais1) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() >= 2001)  {
      this.declaration.exemption.addError(new ValidationMessage("E74", new String[]{"Rosto.t9.f345","Rosto.t4.f4a"}));
      errors++;
    }

    if (this.declaration.exemption.hasAcrescMatColectavel && !isYes(this.declaration.activity.declsEspeciais1)) {
      this.declaration.exemption.addError(new ValidationMessage("Z78", new String[]{"Rosto.t9.f345","Rosto.t4.f4a"}));
      errors++;
    }

    // E75: 346 must equal 311 + 322 + 345 + 409.
    if (getValue(346) != (getValue(311) + getValue(322) + getValue(345) + getValue(409))) {
      this.declaration.exemption.addError(new ValidationMessage("E75", new String[]{"Rosto.t9.f346","Rosto.t9.f311","Rosto.t9.f322","Rosto.t9.f345","Rosto.t9.f409"}));
      errors++;
    }

    // E76: a positive 346 needs some tax in Quadro 10 (347 or 349 filled, or 350 or 370 non-zero),
    // unless rendimentos1 or rendimentos7 is "S".
    if (getValue(346) > 0 && !(this.declaration.value.impostoTxNormalSet || this.declaration.value.impostoTxReduzidaSet || getValue(350) != 0 || getValue(370) != 0) && !isYes(this.declaration.address.rendimentos1) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.exemption.addError(new ValidationMessage("E76", new String[]{"Rosto.t9.f346","Rosto.t10.f347","Rosto.t10.f349","Rosto.t10.f350","Rosto.t10.f370","Rosto.t3.f4a","Rosto.t3.f4f"}));
      errors++;
    }

    // Z90: when annex A is present, 346 must exceed 4987979.
    if (!(getValue(346) > 4987979) && this.annexA != null) {
      this.declaration.exemption.addError(new ValidationMessage("Z90", new String[]{"Rosto.t9.f346"}));
      errors++;
    }

    // Z67: kinds 2 and 4 need 312 or 313 filled.
    if ((this.declaration.exemption.hasPrejuizoFiscalRedTx != true && this.declaration.exemption.hasLucroTributavelRedTx != true) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 2 || this.declaration.address.getTipoSujPassivo() == 4)) {
      this.declaration.exemption.addError(new ValidationMessage("Z67", new String[]{"Rosto.t9.f312","Rosto.t9.f313","Rosto.t3.f3_2","Rosto.t3.f3_4"}));
      errors++;
    }

    // Z35 is raised separately for each of 380, 381 and 382 that is positive without option 1, so
    // up to three times.
    if (getValue(380) > 0 && (!isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f380","Rosto.t4.f4a"}));
      errors++;
    }
    if (getValue(381) > 0 && (!isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f381","Rosto.t4.f4a"}));
      errors++;
    }
    if (getValue(382) > 0 && (!isYes(this.declaration.activity.declsEspeciais1))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f382","Rosto.t4.f4a"}));
      errors++;
    }

    // Z40: option 1 after 2000 needs a non-zero 380.
    if (isYes(this.declaration.activity.declsEspeciais1) && getValue(380) == 0 && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2000) {
      this.declaration.exemption.addError(new ValidationMessage("Z40", new String[]{"Rosto.t4.f4a","Rosto.t9.f380"}));
      errors++;
    }

    // Z37 always applies: 382 = 380 − 381, with blanks read as 0.
    if (getValue(382) != (getValue(380) - getValue(381))) {
      this.declaration.exemption.addError(new ValidationMessage("Z37", new String[]{"Rosto.t9.f382","Rosto.t9.f380","Rosto.t9.f381"}));
      errors++;
    }

    // The two Z38 rules make the Simpl cells and rendimentos6 go together. Filled cells or a
    // positive 409 without the answer fire the first. The answer with nothing filled and 409 equal
    // to 0 fires the second.
    if ((this.declaration.exemption.hasLucroTributavelSimpl || this.declaration.exemption.hasPrejFiscaisDedN6Simpl || this.declaration.exemption.hasPrejFiscaisDedN5Simpl || this.declaration.exemption.hasPrejFiscaisDedN4Simpl || this.declaration.exemption.hasPrejFiscaisDedN3Simpl || this.declaration.exemption.hasPrejFiscaisDedN2Simpl || this.declaration.exemption.hasPrejFiscaisDedN1Simpl || this.declaration.exemption.hasDeducoesPrejFiscDedSimpl || this.declaration.exemption.hasBeneficiosFiscaisSimpl || getValue(409) > 0) && (!isYes(this.declaration.address.rendimentos6))) {
      this.declaration.exemption.addError(new ValidationMessage("Z38", new String[]{"Rosto.t9.f400","Rosto.t9.f409","Rosto.t3.f4e"}));
      errors++;
    }

    if ((!(this.declaration.exemption.hasLucroTributavelSimpl || this.declaration.exemption.hasPrejFiscaisDedN6Simpl || this.declaration.exemption.hasPrejFiscaisDedN5Simpl || this.declaration.exemption.hasPrejFiscaisDedN4Simpl || this.declaration.exemption.hasPrejFiscaisDedN3Simpl || this.declaration.exemption.hasPrejFiscaisDedN2Simpl || this.declaration.exemption.hasPrejFiscaisDedN1Simpl || this.declaration.exemption.hasDeducoesPrejFiscDedSimpl || this.declaration.exemption.hasBeneficiosFiscaisSimpl)) && getValue(409) == 0 && isYes(this.declaration.address.rendimentos6)) {
      this.declaration.exemption.addError(new ValidationMessage("Z38", new String[]{"Rosto.t9.f400","Rosto.t9.f409","Rosto.t3.f4e"}));
      errors++;
    }

    // Year thresholds for Z41 to Z43 are 467872 in 2001, 487200 in 2002, 625000 in 2003 to 2005,
    // and 540260 from 2006; earlier years match none. Z41: when the annex B total exceeds the
    // year's threshold, 400 must equal that total.
    if (this.declaration.exemption.hasLucroTributavelSimpl && this.declaration.identity.hasExercicio && this.annexB != null && this.annexB.quadro3.totalLucroTributavelSet && (this.declaration.exemption.getLucroTributavelSimpl() != this.annexB.quadro3.getTotalLucroTributavel()) && ((this.annexB.quadro3.getTotalLucroTributavel() > 467872 && this.declaration.identity.getExercicio() == 2001) || (this.annexB.quadro3.getTotalLucroTributavel() > 487200 && this.declaration.identity.getExercicio() == 2002) || (this.annexB.quadro3.getTotalLucroTributavel() > 625000 && (this.declaration.identity.getExercicio() == 2003 || this.declaration.identity.getExercicio() == 2004 || this.declaration.identity.getExercicio() == 2005)) || (this.annexB.quadro3.getTotalLucroTributavel() > 540260 && this.declaration.identity.getExercicio() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z41", new String[]{"Rosto.t9.f400","AnexoB.t3.f12"}));
      errors++;
    }

    // Z42: when the annex B total is at or below the threshold, 400 must equal the threshold.
    // Example: year 2002 with a total of 300000 requires 400 = 487200.
    if (this.declaration.exemption.hasLucroTributavelSimpl && (this.annexB != null && this.annexB.quadro3.totalLucroTributavelSet) && this.declaration.identity.hasExercicio && ((this.declaration.exemption.getLucroTributavelSimpl() != 467872 && this.annexB.quadro3.getTotalLucroTributavel() <= 467872 && this.declaration.identity.getExercicio() == 2001) || (this.declaration.exemption.getLucroTributavelSimpl() != 487200 && this.annexB.quadro3.getTotalLucroTributavel() <= 487200 && this.declaration.identity.getExercicio() == 2002) || (this.declaration.exemption.getLucroTributavelSimpl() != 625000 && this.annexB.quadro3.getTotalLucroTributavel() <= 625000 && (this.declaration.identity.getExercicio() == 2003 || this.declaration.identity.getExercicio() == 2004 || this.declaration.identity.getExercicio() == 2005)) || (this.declaration.exemption.getLucroTributavelSimpl() != 540260 && this.annexB.quadro3.getTotalLucroTributavel() <= 540260 && this.declaration.identity.getExercicio() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z42", new String[]{"Rosto.t9.f400"}));
      errors++;
    }

    // Z43: 409 must equal 400 − 407 − 408 and must not fall below the year's threshold. Example:
    // 2003 with 400 = 625000 and 407 and 408 blank gives 409 = 625000, which passes.
    if (this.declaration.exemption.hasLucroTributavelSimpl && this.declaration.identity.hasExercicio && ((getValue(409) != (getValue(400) - getValue(407) - getValue(408))) || (getValue(409) < 467872 && this.declaration.identity.getExercicio() == 2001) || (getValue(409) < 487200 && this.declaration.identity.getExercicio() == 2002) || (getValue(409) < 625000 && (this.declaration.identity.getExercicio() == 2003 || this.declaration.identity.getExercicio() == 2004 || this.declaration.identity.getExercicio() == 2005)) || (getValue(409) < 540260 && this.declaration.identity.getExercicio() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z43", new String[]{"Rosto.t9.f409","Rosto.t9.f407","Rosto.t9.f408"}));
      errors++;
    }

    // Z44: 407 may not exceed the sum of 401 to 406.
    if (getValue(407) > (getValue(401) + getValue(402) + getValue(403) + getValue(404) + getValue(405) + getValue(406))) {
      this.declaration.exemption.addError(new ValidationMessage("Z44", new String[]{"Rosto.t9.f407","Rosto.t9.f401","Rosto.t9.f406"}));
      errors++;
    }

    // Z62 and Z81 tie cell 400 to annex B. A positive annex total needs 400 filled, and a filled
    // 400 needs the annex.
    if ((!this.declaration.exemption.hasLucroTributavelSimpl) && this.annexB != null && this.annexB.quadro3.totalLucroTributavelSet && this.annexB.quadro3.getTotalLucroTributavel() > 0) {
      this.declaration.exemption.addError(new ValidationMessage("Z62", new String[]{"Rosto.t9.f400","AnexoB.t3.f12"}));
      errors++;
    }

    if (this.declaration.exemption.hasLucroTributavelSimpl && this.annexB == null) {
      this.declaration.exemption.addError(new ValidationMessage("Z81", new String[]{"Rosto.t9.f400"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 10 rules on the value section: the tax per rate, the rate code in 348, the collection
   * and deduction sums, the regional collections against annex C, the 365 minimums and the final
   * balance in 367 and 368.
   */
  private int checkAmounts() {
    int errors = 0;

    // E77A to E77D check 347 = round(base × rate) by year. The rate is 0.25 of 311 after 2003, 0.3
    // in 2002 and 2003, 0.32 of 311 + 345 in 2000 and 2001, and 0.34 of 311 + 345 in 1999. Each is
    // skipped under regAutAcores, regAutMadeira or rendimentos7. Example: 2004 with 311 = 1001
    // gives 250.25, rounded to 250.
    if (!(getValue(347) == Math.round(getValue(311) * 0.25)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2003 && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E77A", new String[]{"Rosto.t10.f347","Rosto.t9.f311"}));
      errors++;
    }

    if (!(getValue(347) == Math.round(getValue(311) * 0.3)) && this.declaration.identity.hasExercicio && (this.declaration.identity.getExercicio() == 2002 || this.declaration.identity.getExercicio() == 2003) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E77B", new String[]{"Rosto.t10.f347","Rosto.t9.f311"}));
      errors++;
    }

    // The cast makes the sum a double before multiplying. Example: 311 = 1000 and 345 = 1 give
    // 320.32, rounded to 320.
    if (!(getValue(347) == Math.round(((double) getValue(311) + getValue(345)) * 0.32)) && this.declaration.identity.hasExercicio && (this.declaration.identity.getExercicio() == 2000 || this.declaration.identity.getExercicio() == 2001) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E77C", new String[]{"Rosto.t10.f347","Rosto.t9.f311","Rosto.t9.f345"}));
      errors++;
    }

    if (!(getValue(347) == Math.round(((double) getValue(311) + getValue(345)) * 0.34)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() == 1999 && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E77D", new String[]{"Rosto.t10.f347","Rosto.t9.f311","Rosto.t9.f345"}));
      errors++;
    }

    // E78 refuses 348 = 250 in two cases. The first is kind filled and not 4, with neither
    // socGestao nor incentivosFiscais, and without rendimentos5. The second is incentivosFiscais
    // after 2004.
    if (getValue(348) == 250 && ((!isYes(this.declaration.partner.socGestao) && (!isYes(this.declaration.partner.incentivosFiscais)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() != 4) && (!isYes(this.declaration.address.rendimentos5))) || (isYes(this.declaration.partner.incentivosFiscais) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2004))) {
      this.declaration.value.addError(new ValidationMessage("E78", new String[]{"Rosto.t10.f348","Rosto.t8.f241","Rosto.t8.f245","Rosto.t3.f3_4"}));
      errors++;
    }

    // Z6A: after 2004, incentivosFiscais with rendimentos5 as the only "S" among rendimentos 1, 3,
    // 4, 5, 6 and 7 needs 348 = 200.
    if ((getValue(348) != 200) && isYes(this.declaration.partner.incentivosFiscais) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2004 && isYes(this.declaration.address.rendimentos5) && (!isYes(this.declaration.address.rendimentos1)) && (!isYes(this.declaration.address.rendimentos3)) && (!isYes(this.declaration.address.rendimentos4)) && (!isYes(this.declaration.address.rendimentos6)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("Z6A", new String[]{"Rosto.t10.f348","Rosto.t1.f2"}));
      errors++;
    }

    // E79 refuses 348 = 200 unless one of the four listed flags is set, the kind is 2 or blank, or
    // rendimentos5 or rendimentos6 is "S".
    if (getValue(348) == 200 && (!isYes(this.declaration.partner.estEnsinoParticular)) && (!isYes(this.declaration.partner.jurosDepOutrosRend)) && (!isYes(this.declaration.partner.microempresas)) && (!isYes(this.declaration.partner.estatutoFiscalCoop)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() != 2) && !isYes(this.declaration.address.rendimentos5) && !isYes(this.declaration.address.rendimentos6)) {
      this.declaration.value.addError(new ValidationMessage("E79", new String[]{"Rosto.t10.f348","Rosto.t8.f242","Rosto.t8.f243","Rosto.t8.f244","Rosto.t8.f248","Rosto.t3.f4d","Rosto.t3.f4e"}));
      errors++;
    }

    // E80: rendimentos5 and rendimentos6 together need both 348 = 150 and incentivosFiscais.
    if (!(getValue(348) == 150 && isYes(this.declaration.partner.incentivosFiscais)) && isYes(this.declaration.address.rendimentos5) && isYes(this.declaration.address.rendimentos6)) {
      this.declaration.value.addError(new ValidationMessage("E80", new String[]{"Rosto.t3.f4d","Rosto.t10.f348"}));
      errors++;
    }

    // F77A to F78D, Z63 and Z88 fix 348 per flag. socGestao needs 250, and so does
    // incentivosFiscais without rendimentos6. Each of the four F78 flags needs 200, entLicMadeira
    // needs 10, and indBordados needs 175.
    if (getValue(348) != 250 && isYes(this.declaration.partner.socGestao)) {
      this.declaration.value.addError(new ValidationMessage("F77A", new String[]{"Rosto.t10.f348","Rosto.t8.f241"}));
      errors++;
    }

    if (getValue(348) != 250 && (isYes(this.declaration.partner.incentivosFiscais) && (!isYes(this.declaration.address.rendimentos6)))) {
      this.declaration.value.addError(new ValidationMessage("F77B", new String[]{"Rosto.t10.f348","Rosto.t8.f245"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.estEnsinoParticular)) {
      this.declaration.value.addError(new ValidationMessage("F78A", new String[]{"Rosto.t10.f348","Rosto.t8.f242"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.jurosDepOutrosRend)) {
      this.declaration.value.addError(new ValidationMessage("F78B", new String[]{"Rosto.t10.f348","Rosto.t8.f243"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.microempresas)) {
      this.declaration.value.addError(new ValidationMessage("F78C", new String[]{"Rosto.t10.f348","Rosto.t8.f244"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.estatutoFiscalCoop)) {
      this.declaration.value.addError(new ValidationMessage("F78D", new String[]{"Rosto.t10.f348","Rosto.t8.f248"}));
      errors++;
    }

    // F79A and F79B: under rendimentos5 or rendimentos6, without rendimentos7, 348 must be 10,
    // 150, 175, 200 or 250. A blank 348 reads 0 and fails.
    if (getValue(348) != 10 && getValue(348) != 150 && getValue(348) != 175 && getValue(348) != 200 && getValue(348) != 250 && isYes(this.declaration.address.rendimentos5) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("F79A", new String[]{"Rosto.t10.f348","Rosto.t3.f4d","Rosto.t3.f4f"}));
      errors++;
    }

    if (getValue(348) != 10 && getValue(348) != 150 && getValue(348) != 175 && getValue(348) != 200 && getValue(348) != 250 && isYes(this.declaration.address.rendimentos6) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("F79B", new String[]{"Rosto.t10.f348","Rosto.t3.f4d","Rosto.t3.f4f"}));
      errors++;
    }

    if (getValue(348) != 10 && isYes(this.declaration.partner.entLicMadeira)) {
      this.declaration.value.addError(new ValidationMessage("Z63", new String[]{"Rosto.t10.f348","Rosto.t8.f260"}));
      errors++;
    }

    if (getValue(348) != 175 && isYes(this.declaration.partner.indBordados)) {
      this.declaration.value.addError(new ValidationMessage("Z88", new String[]{"Rosto.t10.f348","Rosto.t8.f261"}));
      errors++;
    }

    // F80: field247 needs a positive 348 of any value.
    if (getValue(348) <= 0 && isYes(this.declaration.partner.field247)) {
      this.declaration.value.addError(new ValidationMessage("F80", new String[]{"Rosto.t10.f348","Rosto.t8.f247"}));
      errors++;
    }

    // E81A and E81B treat 348 as parts per thousand: 349 = round(base × 348 / 1000), with base 322
    // or 409. Example: 322 = 10000 and 348 = 200 give 2000. When both bases are positive, 349 must
    // match both.
    if (getValue(322) > 0 && !(getValue(349) == Math.round((double) getValue(322) * getValue(348) / 1000)) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E81A", new String[]{"Rosto.t10.f349","Rosto.t10.f348","Rosto.t9.f322"}));
      errors++;
    }

    if (getValue(409) > 0 && !(getValue(349) == Math.round((double) getValue(409) * getValue(348) / 1000)) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.address.rendimentos7))) {
      this.declaration.value.addError(new ValidationMessage("E81B", new String[]{"Rosto.t10.f349","Rosto.t10.f348","Rosto.t9.f409"}));
      errors++;
    }

    // E82: a positive 350 requires regAutAcores.
    if (getValue(350) > 0 && (!isYes(this.declaration.partner.regAutAcores))) {
      this.declaration.value.addError(new ValidationMessage("E82", new String[]{"Rosto.t10.f350","Rosto.t8.f246"}));
      errors++;
    }

    // EBIND1A: with annex C present, 350 must equal colectaAcores when that is filled, and must
    // not be filled when it is not. EBIND1B refuses a positive 350 when annex C or its
    // colectaAcores is missing. EBIND2A and EBIND2B repeat this for 370 and colectaMadeira, but
    // EBIND2B tests only annex absence.
    if (this.annexC != null && ((this.annexC.data.hasColectaAcores && (!(getValue(350) == this.annexC.data.getColectaAcores()))) || (this.declaration.value.impostoTxRegAutAcoresSet && this.annexC.data.hasColectaAcores == false))) {
      this.declaration.value.addError(new ValidationMessage("EBIND1A", new String[]{"Rosto.t10.f350","AnexoC.t3.f11"}));
      errors++;
    }

    if ((this.annexC == null || (this.annexC != null && this.annexC.data.hasColectaAcores == false)) && getValue(350) > 0) {
      this.declaration.value.addError(new ValidationMessage("EBIND1B", new String[]{"Rosto.t10.f350"}));
      errors++;
    }

    // E84: a filled 350 requires the Quadro 5 representative number.
    if (this.declaration.value.impostoTxRegAutAcoresSet && this.declaration.contract.hasNifRepresentante == false) {
      this.declaration.value.addError(new ValidationMessage("E84", new String[]{"Rosto.t5.f1"}));
      errors++;
    }

    // Z26: a filled 370 requires regAutMadeira.
    if (this.declaration.value.impostoTxRegAutMadeiraSet && (!isYes(this.declaration.partner.regAutMadeira))) {
      this.declaration.value.addError(new ValidationMessage("Z26", new String[]{"Rosto.t10.f370","Rosto.t8.f249"}));
      errors++;
    }

    if (this.annexC != null && ((this.annexC.data.hasColectaMadeira && (!(getValue(370) == this.annexC.data.getColectaMadeira()))) || (this.declaration.value.impostoTxRegAutMadeiraSet && this.annexC.data.hasColectaMadeira == false))) {
      this.declaration.value.addError(new ValidationMessage("EBIND2A", new String[]{"Rosto.t10.f370","AnexoC.t3.f13"}));
      errors++;
    }

    if (this.annexC == null && getValue(370) > 0) {
      this.declaration.value.addError(new ValidationMessage("EBIND2B", new String[]{"Rosto.t10.f370"}));
      errors++;
    }

    // Z07: 351 = 347 + 349 + 350 + 370.
    if (!(getValue(351) == (getValue(347) + getValue(349) + getValue(350) + getValue(370)))) {
      this.declaration.value.addError(new ValidationMessage("Z07", new String[]{"Rosto.t10.f351","Rosto.t10.f347","Rosto.t10.f349","Rosto.t10.f350","Rosto.t10.f370"}));
      errors++;
    }

    // E86: kind 4 cannot have both 352 and 353 non-zero.
    if (this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 4 && (getValue(353) != 0) && (getValue(352) != 0)) {
      this.declaration.value.addError(new ValidationMessage("E86", new String[]{"Rosto.t10.f352","Rosto.t10.f353","Rosto.t3.f3_4"}));
      errors++;
    }

    // Z46: under rendimentos6, 352 to 354 must be 0. The two Z53 rules below refuse 352 and 354
    // after 2001 once filled, even with 0.
    if ((getValue(352) != 0 || getValue(353) != 0 || getValue(354) != 0) && isYes(this.declaration.address.rendimentos6)) {
      this.declaration.value.addError(new ValidationMessage("Z46", new String[]{"Rosto.t10.f352","Rosto.t10.f354","Rosto.t3.f4e"}));
      errors++;
    }

    if (this.declaration.value.deducoesDuplaTribEcoSet && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2001) {
      this.declaration.value.addError(new ValidationMessage("Z53", new String[]{"Rosto.t10.f352"}));
      errors++;
    }

    if (this.declaration.value.deducoesCASet && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() > 2001) {
      this.declaration.value.addError(new ValidationMessage("Z53", new String[]{"Rosto.t10.f354"}));
      errors++;
    }

    // Z08: 357 = 352 + 353 + 354 + 355 + 356.
    if ((!(getValue(357) == (getValue(352) + getValue(353) + getValue(354) + getValue(355) + getValue(356))))) {
      this.declaration.value.addError(new ValidationMessage("Z08", new String[]{"Rosto.t10.f357","Rosto.t10.f352","Rosto.t10.f356"}));
      errors++;
    }

    // E88 and Z03 relate 358 to 351 − 357. When the difference is negative, 358 must be 0; when
    // 358 is positive, it must equal the difference. Example: 351 = 900 and 357 = 300 allow only 0
    // or 600. A 358 of 0 passes both rules.
    if (getValue(351) - getValue(357) < 0 && getValue(358) != 0) {
      this.declaration.value.addError(new ValidationMessage("E88", new String[]{"Rosto.t10.f358","Rosto.t10.f351","Rosto.t10.f357"}));
      errors++;
    }

    if (getValue(358) > 0 && (getValue(358) != (getValue(351) - getValue(357)))) {
      this.declaration.value.addError(new ValidationMessage("Z03", new String[]{"Rosto.t10.f358","Rosto.t10.f351","Rosto.t10.f357"}));
      errors++;
    }

    // Z71: a positive 359 and at least one present Quadro 12 item must occur together.
    if ((getValue(359) > 0 && (!hasActiveLine())) || (hasActiveLine() && getValue(359) <= 0)) {
      this.declaration.value.addError(new ValidationMessage("Z71", new String[]{"Rosto.t10.f359","Rosto.t12.l0.f1.c1"}));
      errors++;
    }

    // E89 to E91 relate 361 and 362 to r = 358 − 359 − 360. The two cannot both be non-zero, r > 0
    // needs a non-zero 361, and r < 0 needs a non-zero 362. Example: 1000 − 200 − 300 = 500, so
    // 361 must be non-zero. Their exact amounts are not compared with r.
    if ((getValue(361) != 0 && (getValue(362) != 0))) {
      this.declaration.value.addError(new ValidationMessage("E89", new String[]{"Rosto.t10.f361","Rosto.t10.f362"}));
      errors++;
    }

    if (getValue(361) == 0 && ((getValue(358) - getValue(359) - getValue(360)) > 0)) {
      this.declaration.value.addError(new ValidationMessage("E90", new String[]{"Rosto.t10.f361"}));
      errors++;
    }

    if (getValue(362) == 0 && ((getValue(358) - getValue(359) - getValue(360)) < 0)) {
      this.declaration.value.addError(new ValidationMessage("E91", new String[]{"Rosto.t10.f362","Rosto.t10.f358","Rosto.t10.f359","Rosto.t10.f360"}));
      errors++;
    }

    // E93: 364 must be 0 for kinds 2 and 4.
    if ((getValue(364) != 0 && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 2 || this.declaration.address.getTipoSujPassivo() == 4))) {
      this.declaration.value.addError(new ValidationMessage("E93", new String[]{"Rosto.t10.f364"}));
      errors++;
    }

    // E94 to E98 require 365 ≥ round(214 × rate), with the rate chosen by the end date and kind.
    // Up to DateTime(1996, 11, 31), kinds 1 and 3 use 0.25. Up to DateTime(1998, 11, 31), kinds 1
    // and 3 use 0.3 and kind 2 uses 0.4. After that, they use 0.32 and 0.6. Example: kind 2, late
    // end, 214 = 1000 needs 365 ≥ 600.
    if (!(getValue(365) >= Math.round(getValue(214) * 0.25)) && this.declaration.identity.dataFim != null && (!this.declaration.identity.dataFim.after(new DateTime(1996, 11, 31))) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E94", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.3)) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(1996, 11, 31)) && (!this.declaration.identity.dataFim.after(new DateTime(1998, 11, 31))) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E95", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.4)) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(1996, 11, 31)) && (!this.declaration.identity.dataFim.after(new DateTime(1998, 11, 31))) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 2) {
      this.declaration.value.addError(new ValidationMessage("E96", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    // E97 applies to kinds 1 and 3 unless rendimentos8 is "S" without rendimentos1.
    if (!(getValue(365) >= Math.round(getValue(214) * 0.32)) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(1998, 11, 31)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && ((isYes(this.declaration.address.rendimentos8) && isYes(this.declaration.address.rendimentos1) || (!isYes(this.declaration.address.rendimentos8))))) {
      this.declaration.value.addError(new ValidationMessage("E97", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.6)) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(1998, 11, 31)) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 2) {
      this.declaration.value.addError(new ValidationMessage("E98", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    // E99 (year before 1995) and E1A (1994 with option 4 or 5) both use rate 0.1, so a 1994 case
    // with option 4 or 5 fires both.
    if (!(getValue(365) >= Math.round(getValue(214) * 0.1)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() < 1995 && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E99", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.1)) && this.declaration.identity.hasExercicio && this.declaration.identity.getExercicio() == 1994 && (isYes(this.declaration.activity.declsEspeciais4) || isYes(this.declaration.activity.declsEspeciais5)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E1A", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    // Z04: after the 1998 bound, estatutoFiscalCoop applies rate 0.4 whatever the kind, on top of
    // any kind-based rule.
    if (!(getValue(365) >= Math.round(getValue(214) * 0.4)) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(1998, 11, 31)) && isYes(this.declaration.partner.estatutoFiscalCoop)) {
      this.declaration.value.addError(new ValidationMessage("Z04", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    // apenfp is rebuilt before each of the eight rules below with that rule's rates: (412 + 414) ×
    // a + 413 × b + 252 × c + 214 × d, rounded once. Example with 0.06, 0.15, 0.35 and 0.5, and
    // cells 1000, 0, 200, 100 and 50: 60 + 30 + 35 + 25 = 150.
    long apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.5);

    // Z55 and Z96 cover kinds 1 and 3 without estatutoFiscalCoop, regAutAcores or regAutMadeira.
    // Z55 covers ends after DateTime(2000, 11, 31) up to DateTime(2004, 11, 31), and Z96 covers
    // ends after the latter.
    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && (!isYes(this.declaration.partner.estatutoFiscalCoop)) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira))) {
      this.declaration.value.addError(new ValidationMessage("Z55", new String[]{"Rosto.t10.f365","Rosto.t1.f1b"}));
      errors++;
    }

    // In the later window, only the rate on 412 + 414 changes, from 0.06 to 0.05.
    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.5);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3) && (!isYes(this.declaration.partner.estatutoFiscalCoop)) && (!isYes(this.declaration.partner.regAutAcores)) && (!isYes(this.declaration.partner.regAutMadeira))) {
      this.declaration.value.addError(new ValidationMessage("Z96", new String[]{"Rosto.t10.f365","Rosto.t1.f1b"}));
      errors++;
    }

    // The estatutoFiscalCoop pair, Z64 and Z97, uses 0.4 on 214 and ignores the kind.
    apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.4);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.estatutoFiscalCoop)) {
      this.declaration.value.addError(new ValidationMessage("Z64", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f248"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.4);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.estatutoFiscalCoop)) {
      this.declaration.value.addError(new ValidationMessage("Z97", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f248"}));
      errors++;
    }

    // The kind-2 pair, Z65 and Z98, uses 0.55 on 252 and 0.7 on 214.
    apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.55 + getValue(214) * 0.7);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 2) {
      this.declaration.value.addError(new ValidationMessage("Z65", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t3.f3_2"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.55 + getValue(214) * 0.7);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && this.declaration.address.hasTipoSujPassivo && this.declaration.address.getTipoSujPassivo() == 2) {
      this.declaration.value.addError(new ValidationMessage("Z98", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t3.f3_2"}));
      errors++;
    }

    // The regAutAcores pair, Z66 and Z99, uses 0.042 and then 0.035 on 412 + 414, with 0.105,
    // 0.245 and 0.35 for the other cells. It ignores the kind, so a kind-2 declaration can also
    // fire Z65 or Z98.
    apenfp = Math.round((getValue(412) + getValue(414)) * 0.042 + getValue(413) * 0.105 + getValue(252) *0.245 + getValue(214) * 0.35);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.regAutAcores)) {
      this.declaration.value.addError(new ValidationMessage("Z66", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f246"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.035 + getValue(413) * 0.105 + getValue(252) * 0.245 + getValue(214) * 0.35);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.dataFim != null && this.declaration.identity.dataFim.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.regAutAcores)) {
      this.declaration.value.addError(new ValidationMessage("Z99", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f246"}));
      errors++;
    }

    // E2A: 367 and 368 cannot both be non-zero.
    if (getValue(367) != 0 && getValue(368) != 0) {
      this.declaration.value.addError(new ValidationMessage("E2A", new String[]{"Rosto.t10.f367","Rosto.t10.f368"}));
      errors++;
    }

    // A positive balance must equal 367, and a negative one, negated, must equal 368; zero checks
    // neither. Example: 361 = 500 and 365 = 100 with the rest 0 give 600, so 367 must be 600. With
    // 367 left at 0, both E3A and E3B fire.
    long balance = getValue(361) - getValue(362) + getValue(363) + getValue(364) + getValue(365) + getValue(366) + getValue(369);

    if (balance > 0 && getValue(367) == 0) {
      this.declaration.value.addError(new ValidationMessage("E3A", new String[]{"Rosto.t10.f367"}));
      errors++;
    }

    if (balance > 0 && balance != getValue(367)) {
      this.declaration.value.addError(new ValidationMessage("E3B", new String[]{"Rosto.t10.f367","Rosto.t10.f361","Rosto.t10.f362","Rosto.t10.f363","Rosto.t10.f364","Rosto.t10.f365","Rosto.t10.f366","Rosto.t10.f369"}));
      errors++;
    }

    if (balance < 0 && getValue(368) == 0) {
      this.declaration.value.addError(new ValidationMessage("E4A", new String[]{"Rosto.t10.f368"}));
      errors++;
    }

    // Negation compares 368 as a positive amount: a balance of −250 needs 368 = 250.
    if (balance < 0 && -balance != getValue(368)) {
      this.declaration.value.addError(new ValidationMessage("E4B", new String[]{"Rosto.t10.f368","Rosto.t10.f361","Rosto.t10.f362","Rosto.t10.f363","Rosto.t10.f364","Rosto.t10.f365","Rosto.t10.f366","Rosto.t10.f369"}));
      errors++;
    }

    return errors;
  }

  /**
   * Quadro 11 rules on the section held at declaration.declaration: cells 410 to 414.
   */
  private int checkDeductions() {
    int errors = 0;

    // Z47: kinds 1 and 3 without option 1 need 410 or 411 filled. The rule is skipped when the
    // delivery mode is "U".
    if (!deliveryModeU && !this.declaration.declaration.hasTotalProveitosExerc && !this.declaration.declaration.hasVolumeNegExercAnterior && !isYes(this.declaration.activity.declsEspeciais1) && this.declaration.address.hasTipoSujPassivo && (this.declaration.address.getTipoSujPassivo() == 1 || this.declaration.address.getTipoSujPassivo() == 3)) {
      this.declaration.declaration.addError(new ValidationMessage("Z47", new String[]{"Rosto.t11.f410","Rosto.t11.f411"}));
      errors++;
    }

    // Z79: under rendimentos6, cells 412 to 414 must not be positive.
    if ((getValue(412) > 0 || getValue(413) > 0 || getValue(414) > 0) && isYes(this.declaration.address.rendimentos6)) {
      this.declaration.declaration.addError(new ValidationMessage("Z79", new String[]{"Rosto.t11.f412","Rosto.t11.f413","Rosto.t11.f414","Rosto.t3.f4e"}));
      errors++;
    }

    return errors;
  }

  /**
   * Only the exact string "S" counts as yes. null, lower-case "s" and any other text all count as
   * no.
   */
  private boolean isYes(String answer) {
    return (answer != null && answer.equals("S"));
  }

  /**
   * True when any listed Quadro 7 cell is filled. Cells 201, 204, 226, 238, 239 and 240 count only
   * when positive; the other cells count once filled, even with 0.
   */
  private boolean hasAnyValue() {
    return (getValue(201) > 0 || this.declaration.bank.hasVarPatPosNaoReflectidas || this.declaration.bank.hasVarPatNegNaoReflectidas || getValue(204) > 0 || this.declaration.bank.hasArtigo6 || this.declaration.bank.hasPremiosSeguro || this.declaration.bank.hasReintegracoes || this.declaration.bank.hasProvisoes || this.declaration.bank.hasRealizacoes || this.declaration.bank.hasDonativos || this.declaration.bank.hasIRCeOutros || this.declaration.bank.hasMultas || this.declaration.bank.hasIndemnizacoes || this.declaration.bank.hasDespesasConf || this.declaration.bank.hasMenosValias || this.declaration.bank.hasMaisValias || this.declaration.bank.hasCorreccaoCredito || this.declaration.bank.hasAumentoReintegracoes || this.declaration.bank.hasImportanciasDevidas || this.declaration.bank.hasAnulacaoMetodoPat || this.declaration.bank.hasDespesasAjudasCusto || this.declaration.bank.hasCorreccoesExercAnteriores || this.declaration.bank.hasField225 || getValue(226) > 0 || this.declaration.bank.hasPrejuizoFiscalInputado || this.declaration.bank.hasReducaoProvisoes || this.declaration.bank.hasMaisValiasContab || this.declaration.bank.hasMenosValiasContab || this.declaration.bank.hasRestituicaoImpostos || this.declaration.bank.hasRendimentosArt46 || this.declaration.bank.hasActualizacaoEncargos || this.declaration.bank.hasBeneficiosFiscais || this.declaration.bank.hasAnulacaoMetodEquiv || this.declaration.bank.hasRealizacoesUtilSocial || this.declaration.bank.hasField237 || getValue(238) > 0 || getValue(239) > 0 || getValue(240) > 0 || this.declaration.bank.hasCorreccoesPrecosTransf || this.declaration.bank.hasPagEntidadesNResidentes || this.declaration.bank.hasInputLucrosSocNResidentes || this.declaration.bank.hasSubcapitalizacao || this.declaration.bank.hasJurosSuprimentos || this.declaration.bank.hasDespesasCombustiveis);
  }

  // value of a numbered form field, or 0 when the field is not filled in
  private long getValue(int field) {
    // Cell numbers map to four sections: 201 to 257 to bank, 301 to 346 and 380 to 409 to
    // exemption, 347 to 370 to value, and 410 to 414 to declaration.
    switch(field) {
      case 201:
        return this.declaration.bank.hasResLiquidoExercicio ? this.declaration.bank.getResLiquidoExercicio() : 0;
      case 204:
        return this.declaration.bank.hasSoma204 ? this.declaration.bank.getSoma204() : 0;
      case 205:
        return this.declaration.bank.hasArtigo6 ? this.declaration.bank.getArtigo6() : 0;
      case 206:
        return this.declaration.bank.hasPremiosSeguro ? this.declaration.bank.getPremiosSeguro() : 0;
      case 207:
        return this.declaration.bank.hasReintegracoes ? this.declaration.bank.getReintegracoes() : 0;
      case 208:
        return this.declaration.bank.hasProvisoes ? this.declaration.bank.getProvisoes() : 0;
      case 209:
        return this.declaration.bank.hasRealizacoes ? this.declaration.bank.getRealizacoes() : 0;
      case 210:
        return this.declaration.bank.hasDonativos ? this.declaration.bank.getDonativos() : 0;
      case 211:
        return this.declaration.bank.hasIRCeOutros ? this.declaration.bank.getIRCeOutros() : 0;
      case 212:
        return this.declaration.bank.hasMultas ? this.declaration.bank.getMultas() : 0;
      case 213:
        return this.declaration.bank.hasIndemnizacoes ? this.declaration.bank.getIndemnizacoes() : 0;
      case 214:
        return this.declaration.bank.hasDespesasConf ? this.declaration.bank.getDespesasConf() : 0;
      case 215:
        return this.declaration.bank.hasMenosValias ? this.declaration.bank.getMenosValias() : 0;
      case 216:
        return this.declaration.bank.hasMaisValias ? this.declaration.bank.getMaisValias() : 0;
      case 217:
        return this.declaration.bank.hasCorreccaoCredito ? this.declaration.bank.getCorreccaoCredito() : 0;
      case 218:
        return this.declaration.bank.hasAumentoReintegracoes ? this.declaration.bank.getAumentoReintegracoes() : 0;
      case 220:
        return this.declaration.bank.hasImportanciasDevidas ? this.declaration.bank.getImportanciasDevidas() : 0;
      case 222:
        return this.declaration.bank.hasAnulacaoMetodoPat ? this.declaration.bank.getAnulacaoMetodoPat() : 0;
      case 223:
        return this.declaration.bank.hasDespesasAjudasCusto ? this.declaration.bank.getDespesasAjudasCusto() : 0;
      case 224:
        return this.declaration.bank.hasCorreccoesExercAnteriores ? this.declaration.bank.getCorreccoesExercAnteriores() : 0;
      case 225:
        return this.declaration.bank.hasField225 ? this.declaration.bank.getField225() : 0;
      case 226:
        return this.declaration.bank.hasSoma226 ? this.declaration.bank.getSoma226() : 0;
      case 227:
        return this.declaration.bank.hasPrejuizoFiscalInputado ? this.declaration.bank.getPrejuizoFiscalInputado() : 0;
      case 228:
        return this.declaration.bank.hasReducaoProvisoes ? this.declaration.bank.getReducaoProvisoes() : 0;
      case 229:
        return this.declaration.bank.hasMaisValiasContab ? this.declaration.bank.getMaisValiasContab() : 0;
      case 230:
        return this.declaration.bank.hasMenosValiasContab ? this.declaration.bank.getMenosValiasContab() : 0;
      case 231:
        return this.declaration.bank.hasRestituicaoImpostos ? this.declaration.bank.getRestituicaoImpostos() : 0;
      case 232:
        return this.declaration.bank.hasRendimentosArt46 ? this.declaration.bank.getRendimentosArt46() : 0;
      case 233:
        return this.declaration.bank.hasActualizacaoEncargos ? this.declaration.bank.getActualizacaoEncargos() : 0;
      case 234:
        return this.declaration.bank.hasBeneficiosFiscais ? this.declaration.bank.getBeneficiosFiscais() : 0;
      case 235:
        return this.declaration.bank.hasAnulacaoMetodEquiv ? this.declaration.bank.getAnulacaoMetodEquiv() : 0;
      case 236:
        return this.declaration.bank.hasRealizacoesUtilSocial ? this.declaration.bank.getRealizacoesUtilSocial() : 0;
      case 237:
        return this.declaration.bank.hasField237 ? this.declaration.bank.getField237() : 0;
      case 238:
        return this.declaration.bank.hasSoma238 ? this.declaration.bank.getSoma238() : 0;
      case 239:
        return this.declaration.bank.hasPrejuizoEfeitosFiscais ? this.declaration.bank.getPrejuizoEfeitosFiscais() : 0;
      case 240:
        return this.declaration.bank.hasLucroTributavel ? this.declaration.bank.getLucroTributavel() : 0;
      case 251:
        return this.declaration.bank.hasCorreccoesPrecosTransf ? this.declaration.bank.getCorreccoesPrecosTransf() : 0;
      case 252:
        return this.declaration.bank.hasPagEntidadesNResidentes ? this.declaration.bank.getPagEntidadesNResidentes() : 0;
      case 253:
        return this.declaration.bank.hasInputLucrosSocNResidentes ? this.declaration.bank.getInputLucrosSocNResidentes() : 0;
      case 254:
        return this.declaration.bank.hasSubcapitalizacao ? this.declaration.bank.getSubcapitalizacao() : 0;
      case 255:
        return this.declaration.bank.hasJurosSuprimentos ? this.declaration.bank.getJurosSuprimentos() : 0;
      case 256:
        return this.declaration.bank.hasDespesasCombustiveis ? this.declaration.bank.getDespesasCombustiveis() : 0;
      case 257:
        return this.declaration.bank.hasAjustamento ? this.declaration.bank.getAjustamento() : 0;

      case 301:
        return this.declaration.exemption.hasPrejuizoFiscalGeral ? this.declaration.exemption.getPrejuizoFiscalGeral() : 0;
      case 302:
        return this.declaration.exemption.hasLucroTributavelGeral ? this.declaration.exemption.getLucroTributavelGeral() : 0;
      case 303:
        return this.declaration.exemption.hasPrejFiscaisDedN6Geral ? this.declaration.exemption.getPrejFiscaisDedN6Geral() : 0;
      case 304:
        return this.declaration.exemption.hasPrejFiscaisDedN5Geral ? this.declaration.exemption.getPrejFiscaisDedN5Geral() : 0;
      case 305:
        return this.declaration.exemption.hasPrejFiscaisDedN4Geral ? this.declaration.exemption.getPrejFiscaisDedN4Geral() : 0;
      case 306:
        return this.declaration.exemption.hasPrejFiscaisDedN3Geral ? this.declaration.exemption.getPrejFiscaisDedN3Geral() : 0;
      case 307:
        return this.declaration.exemption.hasPrejFiscaisDedN2Geral ? this.declaration.exemption.getPrejFiscaisDedN2Geral() : 0;
      case 308:
        return this.declaration.exemption.hasPrejFiscaisDedN1Geral ? this.declaration.exemption.getPrejFiscaisDedN1Geral() : 0;
      case 309:
        return this.declaration.exemption.hasDeducoesGeral ? this.declaration.exemption.getDeducoesGeral() : 0;
      case 310:
        return this.declaration.exemption.hasBeneficiosFiscaisGeral ? this.declaration.exemption.getBeneficiosFiscaisGeral() : 0;
      case 311:
        return this.declaration.exemption.hasMatColectavelGeral ? this.declaration.exemption.getMatColectavelGeral() : 0;
      case 312:
        return this.declaration.exemption.hasPrejuizoFiscalRedTx ? this.declaration.exemption.getPrejuizoFiscalRedTx() : 0;
      case 313:
        return this.declaration.exemption.hasLucroTributavelRedTx ? this.declaration.exemption.getLucroTributavelRedTx() : 0;
      case 314:
        return this.declaration.exemption.hasPrejFiscaisDedN6RedTx ? this.declaration.exemption.getPrejFiscaisDedN6RedTx() : 0;
      case 315:
        return this.declaration.exemption.hasPrejFiscaisDedN5RedTx ? this.declaration.exemption.getPrejFiscaisDedN5RedTx() : 0;
      case 316:
        return this.declaration.exemption.hasPrejFiscaisDedN4RedTx ? this.declaration.exemption.getPrejFiscaisDedN4RedTx() : 0;
      case 317:
        return this.declaration.exemption.hasPrejFiscaisDedN3RedTx ? this.declaration.exemption.getPrejFiscaisDedN3RedTx() : 0;
      case 318:
        return this.declaration.exemption.hasPrejFiscaisDedN2RedTx ? this.declaration.exemption.getPrejFiscaisDedN2RedTx() : 0;
      case 319:
        return this.declaration.exemption.hasPrejFiscaisDedN1RedTx ? this.declaration.exemption.getPrejFiscaisDedN1RedTx() : 0;
      case 320:
        return this.declaration.exemption.hasDeducoesPrejFiscDedRedTx ? this.declaration.exemption.getDeducoesPrejFiscDedRedTx() : 0;
      case 321:
        return this.declaration.exemption.hasBeneficiosFiscaisRedTx ? this.declaration.exemption.getBeneficiosFiscaisRedTx() : 0;
      case 322:
        return this.declaration.exemption.hasMateriaColectavelRedTx ? this.declaration.exemption.getMateriaColectavelRedTx() : 0;
      case 323:
        return this.declaration.exemption.hasPrejuizoFiscalIsencao ? this.declaration.exemption.getPrejuizoFiscalIsencao() : 0;
      case 324:
        return this.declaration.exemption.hasLucroTributavelIsencao ? this.declaration.exemption.getLucroTributavelIsencao() : 0;
      case 325:
        return this.declaration.exemption.hasPrejFiscaisDedN6Isencao ? this.declaration.exemption.getPrejFiscaisDedN6Isencao() : 0;
      case 326:
        return this.declaration.exemption.hasPrejFiscaisDedN5Isencao ? this.declaration.exemption.getPrejFiscaisDedN5Isencao() : 0;
      case 327:
        return this.declaration.exemption.hasPrejFiscaisDedN4Isencao ? this.declaration.exemption.getPrejFiscaisDedN4Isencao() : 0;
      case 328:
        return this.declaration.exemption.hasPrejFiscaisDedN3Isencao ? this.declaration.exemption.getPrejFiscaisDedN3Isencao() : 0;
      case 329:
        return this.declaration.exemption.hasPrejFiscaisDedN2Isencao ? this.declaration.exemption.getPrejFiscaisDedN2Isencao() : 0;
      case 330:
        return this.declaration.exemption.hasPrejFiscaisDedN1Isencao ? this.declaration.exemption.getPrejFiscaisDedN1Isencao() : 0;
      case 331:
        return this.declaration.exemption.hasDeducoesPrejFiscDedIsencao ? this.declaration.exemption.getDeducoesPrejFiscDedIsencao() : 0;
      case 332:
        return this.declaration.exemption.hasBeneficiosFiscaisIsencao ? this.declaration.exemption.getBeneficiosFiscaisIsencao() : 0;
      case 333:
        return this.declaration.exemption.hasMateriaColectavelIsencao ? this.declaration.exemption.getMateriaColectavelIsencao() : 0;
      case 345:
        return this.declaration.exemption.hasAcrescMatColectavel ? this.declaration.exemption.getAcrescMatColectavel() : 0;
      case 346:
        return this.declaration.exemption.hasMatColectavelTotal ? this.declaration.exemption.getMatColectavelTotal() : 0;

      case 347:
        return this.declaration.value.impostoTxNormalSet ? this.declaration.value.getImpostoTxNormal() : 0;
      case 348:
        return this.declaration.value.impostoTxReduzidaTxSet ? this.declaration.value.getImpostoTxReduzidaTx() : 0;
      case 349:
        return this.declaration.value.impostoTxReduzidaSet ? this.declaration.value.getImpostoTxReduzida() : 0;
      case 350:
        return this.declaration.value.impostoTxRegAutAcoresSet ? this.declaration.value.getImpostoTxRegAutAcores() : 0;
      case 351:
        return this.declaration.value.colectaSet ? this.declaration.value.getColecta() : 0;
      case 352:
        return this.declaration.value.deducoesDuplaTribEcoSet ? this.declaration.value.getDeducoesDuplaTribEco() : 0;
      case 353:
        return this.declaration.value.deducoesDuplaTribIntSet ? this.declaration.value.getDeducoesDuplaTribInt() : 0;
      case 354:
        return this.declaration.value.deducoesCASet ? this.declaration.value.getDeducoesCA() : 0;
      case 355:
        return this.declaration.value.deducoesBenefFiscaisSet ? this.declaration.value.getDeducoesBenefFiscais() : 0;
      case 356:
        return this.declaration.value.deducoesPagEspContaSet ? this.declaration.value.getDeducoesPagEspConta() : 0;
      case 357:
        return this.declaration.value.totalDeducoesSet ? this.declaration.value.getTotalDeducoes() : 0;
      case 358:
        return this.declaration.value.ircLiquidadoSet ? this.declaration.value.getIrcLiquidado() : 0;
      case 359:
        return this.declaration.value.retencoesFonteSet ? this.declaration.value.getRetencoesFonte() : 0;
      case 360:
        return this.declaration.value.pagamentosContaSet ? this.declaration.value.getPagamentosConta() : 0;
      case 361:
        return this.declaration.value.ircAPagarSet ? this.declaration.value.getIrcAPagar() : 0;
      case 362:
        return this.declaration.value.ircARecuperarSet ? this.declaration.value.getIrcARecuperar() : 0;
      case 363:
        return this.declaration.value.ircExercAnterioresSet ? this.declaration.value.getIrcExercAnteriores() : 0;
      case 364:
        return this.declaration.value.derramaSet ? this.declaration.value.getDerrama() : 0;
      case 365:
        return this.declaration.value.tribAutonomasSet ? this.declaration.value.getTribAutonomas() : 0;
      case 366:
        return this.declaration.value.jurosCompensatoriosSet ? this.declaration.value.getJurosCompensatorios() : 0;
      case 367:
        return this.declaration.value.totalAPagarSet ? this.declaration.value.getTotalAPagar() : 0;
      case 368:
        return this.declaration.value.totalARecuperarSet ? this.declaration.value.getTotalARecuperar() : 0;
      case 369:
        return this.declaration.value.jurosMoraSet ? this.declaration.value.getJurosMora() : 0;
      case 370:
        return this.declaration.value.impostoTxRegAutMadeiraSet ? this.declaration.value.getImpostoTxRegAutMadeira() : 0;

      case 380:
        return this.declaration.exemption.hasSomaAlgebrica ? this.declaration.exemption.getSomaAlgebrica() : 0;
      case 381:
        return this.declaration.exemption.hasLucrosDistribuidos ? this.declaration.exemption.getLucrosDistribuidos() : 0;
      case 382:
        return this.declaration.exemption.hasValorLiquido ? this.declaration.exemption.getValorLiquido() : 0;
      case 400:
        return this.declaration.exemption.hasLucroTributavelSimpl ? this.declaration.exemption.getLucroTributavelSimpl() : 0;
      case 401:
        return this.declaration.exemption.hasPrejFiscaisDedN6Simpl ? this.declaration.exemption.getPrejFiscaisDedN6Simpl() : 0;
      case 402:
        return this.declaration.exemption.hasPrejFiscaisDedN5Simpl ? this.declaration.exemption.getPrejFiscaisDedN5Simpl() : 0;
      case 403:
        return this.declaration.exemption.hasPrejFiscaisDedN4Simpl ? this.declaration.exemption.getPrejFiscaisDedN4Simpl() : 0;
      case 404:
        return this.declaration.exemption.hasPrejFiscaisDedN3Simpl ? this.declaration.exemption.getPrejFiscaisDedN3Simpl() : 0;
      case 405:
        return this.declaration.exemption.hasPrejFiscaisDedN2Simpl ? this.declaration.exemption.getPrejFiscaisDedN2Simpl() : 0;
      case 406:
        return this.declaration.exemption.hasPrejFiscaisDedN1Simpl ? this.declaration.exemption.getPrejFiscaisDedN1Simpl() : 0;
      case 407:
        return this.declaration.exemption.hasDeducoesPrejFiscDedSimpl ? this.declaration.exemption.getDeducoesPrejFiscDedSimpl() : 0;
      case 408:
        return this.declaration.exemption.hasBeneficiosFiscaisSimpl ? this.declaration.exemption.getBeneficiosFiscaisSimpl() : 0;
      case 409:
        return this.declaration.exemption.hasMateriaColectavelSimpl ? this.declaration.exemption.getMateriaColectavelSimpl() : 0;
      case 410:
        return this.declaration.declaration.hasTotalProveitosExerc ? this.declaration.declaration.getTotalProveitosExerc() : 0;
      case 411:
        return this.declaration.declaration.hasVolumeNegExercAnterior ? this.declaration.declaration.getVolumeNegExercAnterior() : 0;
      case 412:
        return this.declaration.declaration.hasEncargosViaturasN3 ? this.declaration.declaration.getEncargosViaturasN3() : 0;
      case 413:
        return this.declaration.declaration.hasEncargosViaturasN4 ? this.declaration.declaration.getEncargosViaturasN4() : 0;
      case 414:
        return this.declaration.declaration.hasDespesasRepresentacao ? this.declaration.declaration.getDespesasRepresentacao() : 0;
    }

    // Any number without a case throws, including 202, 203, 219 and 221. A new rule reading
    // another cell needs a case here first.
    throw new RuntimeException("Missing getValue case for field " + field);
  }

  /**
   * Reports whether the Quadro 12 list has at least one present item; an empty list gives false.
   * It feeds the Z71 rule.
   */
  private boolean hasActiveLine() {
    Iterator it = this.declaration.retentionModel.items.iterator();
    while (it.hasNext()) {
      NullableLong item = (NullableLong) it.next();

      if (item.present) {
        return true;
      }
    }

    return false;
  }
}
