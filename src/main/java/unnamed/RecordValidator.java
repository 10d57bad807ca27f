package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Cross-field checks on one declaration form and its B and C annexes. Each check attaches
 * ValidationErrors to the section it concerns and counts them. Field paths in each error name the
 * form cells involved.
 */
public class RecordValidator {

  private DocumentModel services = null;
  private Map params = null;
  private SectionBundle declaration = null;
  private DerramaForm config = null;
  private AnexoBRecord annexB = null;
  private AnnexC annexC = null;
  private boolean deliveryModeU = false;

  /**
   * Every collaborator is read from `services` once, here. A missing key leaves the field null.
   * For annexB and annexC, null means "annex not present" and is tested by many checks. A value of
   * the wrong type fails the cast right away.
   */
  public RecordValidator(DocumentModel services, Map params) {
    this.services = services;
    this.params = params;
    this.declaration = (SectionBundle) this.services.get(DeclarationSlot.ROSTO);
    this.config = (DerramaForm) this.services.get(DeclarationSlot.ANEXO_A);
    this.annexB = (AnexoBRecord) this.services.get(DeclarationSlot.ANEXO_B);
    this.annexC = (AnnexC) this.services.get(DeclarationSlot.ANEXO_C);
  }

  /**
   * Returns the number of errors added by all groups. Every group runs even after earlier
   * failures, so one bad value can be counted by several checks. The call order fixes the order in
   * which errors reach each section.
   */
  public int validate() {
    int errors = 0;

    // Computed before the null-declaration return, but only checkDeductions reads it. Any value
    // other than the string "U", or a missing parameter map, leaves it false.
    deliveryModeU = (this.params != null && this.params.get("modoEntrega") != null && this.params.get("modoEntrega").equals("U"));

    // Without a declaration nothing is checked and the result is 0, the same as a declaration with
    // no errors.
    if (this.declaration == null) {
      return 0;
    }

    errors += checkPlaceholder();
    errors += checkDates();
    errors += checkIdentifier();
    errors += checkStatus();
    errors += checkPeriods();
    errors += checkLines();
    errors += checkUnused();
    errors += checkTotals();
    errors += checkCombinations();
    errors += checkValues();
    errors += checkAmounts();
    errors += checkDeductions();
    errors += checkTableOfContents();

    return errors;
  }

  private int checkPlaceholder() {
    return 0;
  }

  private int checkDates() {
    int errors = 0;

    // Unless the address is active with kind 4, the period must start on day 1 and end on the last
    // day of its month. Options D3/C3 waive the start rule, and H/C3 waive the end rule. Only one
    // E2B is raised even when both ends are off.
    if ((!(this.declaration.address.active && this.declaration.address.getKind() == 4)) && ( ( this.declaration.identity.startDate != null && this.declaration.identity.startDate.getDay() != 1 && (!isYes(this.declaration.activity.optionD3)) && (!isYes(this.declaration.activity.optionC3))) || (this.declaration.identity.endDate != null && this.declaration.identity.endDate.getDay() != this.declaration.identity.endDate.getDaysInMonth() && (!isYes(this.declaration.activity.optionH)) && (!isYes(this.declaration.activity.optionC3))))) {
      this.declaration.identity.addError(new ValidationMessage("E2B", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // E02 is raised separately for start after end, for an end date in the future, and for a
    // zero-day period. One declaration can therefore collect up to three E02 errors.
    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && this.declaration.identity.startDate.after(this.declaration.identity.endDate)) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // Compared against the date at the moment validation runs, so the same declaration can pass on
    // one day and fail on an earlier one.
    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime())) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && this.declaration.identity.startDate.daysBetween(this.declaration.identity.endDate) == 0) {
      this.declaration.identity.addError(new ValidationMessage("E02", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    DateTime date = null;

    if (this.declaration.identity.startDate != null) {
      date = new DateTime(this.declaration.identity.startDate);
      // The shift is applied to a copy built from startDate, not to startDate itself. The result
      // of the chained call is discarded, so the E03 check below relies on `date` itself having
      // moved. Example: start 2005-04-01 gives 2006-03-31.
      date.addYears(1).addDays(-1);
    }

    // Without C3, H, A4 or D3, the end date must be exactly start plus one year minus one day. Any
    // other end date, earlier or later, is reported.
    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && date != null && (this.declaration.identity.endDate.after(date) || this.declaration.identity.endDate.before(date)) && (!isYes(this.declaration.activity.optionC3)) && (!isYes(this.declaration.activity.optionH)) && (!isYes(this.declaration.activity.optionA4)) && (!isYes(this.declaration.activity.optionD3))) {
      this.declaration.identity.addError(new ValidationMessage("E03", new String[]{"Rosto.t1.f1a","Rosto.t4.f4_2"}));
      errors++;
    }

    // With C3, a period shorter than one whole year (yearsBetween 0) is rejected.
    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && (this.declaration.identity.startDate.yearsBetween(this.declaration.identity.endDate) == 0) && isYes(this.declaration.activity.optionC3)) {
      this.declaration.identity.addError(new ValidationMessage("Z56", new String[]{"Rosto.t1.f1b","Rosto.t4.f4_2"}));
      errors++;
    }

    // With H, the activity date must be the same as the period end date.
    if (this.declaration.identity.endDate != null && this.declaration.activity.date != null && (!this.declaration.identity.endDate.equals(this.declaration.activity.date)) && isYes(this.declaration.activity.optionH)) {
      this.declaration.identity.addError(new ValidationMessage("E04", new String[]{"Rosto.t1.f1b","Rosto.t4.f4f"}));
      errors++;
    }

    // Address kind 4 must have neither date. Kinds 1–3 require them (E05).
    if ((this.declaration.identity.startDate != null || this.declaration.identity.endDate != null) && this.declaration.address.active && this.declaration.address.getKind() == 4) {
      this.declaration.identity.addError(new ValidationMessage("Z72", new String[]{"Rosto.t1.f1a","Rosto.t3.f3_4"}));
      errors++;
    }

    if (this.declaration.identity.startDate == null && this.declaration.identity.endDate == null && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 2 || this.declaration.address.getKind() == 3)) {
      this.declaration.identity.addError(new ValidationMessage("E05", new String[]{"Rosto.t1.f1a","Rosto.t1.f1b","Rosto.t3.f3_1"}));
      errors++;
    }

    // Both dates must be filled or both left empty. The side that is missing is the one named in
    // the error.
    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate == null) {
      this.declaration.identity.addError(new ValidationMessage("Z09", new String[]{"Rosto.t1.f1b"}));
      errors++;
    }

    if (this.declaration.identity.endDate != null && this.declaration.identity.startDate == null) {
      this.declaration.identity.addError(new ValidationMessage("Z09", new String[]{"Rosto.t1.f1a"}));
      errors++;
    }

    if (this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && this.declaration.identity.startDate.getYear() != this.declaration.identity.endDate.getYear() && (isYes(this.declaration.activity.optionD3)) && (!isYes(this.declaration.activity.optionI))) {
      this.declaration.identity.addError(new ValidationMessage("Z2A", new String[]{"Rosto.t1.f1b","Rosto.t1.f1a"}));
      errors++;
    }

    if (this.declaration.identity.startDate != null) {
      DateTime date1 = new DateTime(this.declaration.identity.startDate);

      date1.addYears(1).addDays(-1);
      // With D3 and I, the end may be at most start plus one year minus one day.
      if (this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(date1) && isYes(this.declaration.activity.optionD3) && isYes(this.declaration.activity.optionI)) {
        this.declaration.identity.addError(new ValidationMessage("Z3A", new String[]{"Rosto.t1.f1a"}));
        errors++;
      }

      DateTime date2 = new DateTime(this.declaration.identity.startDate);

      // With C3, the end may be at most start plus three years minus one day. Example: start
      // 2004-01-01 allows up to 2006-12-31.
      date2.addYears(3).addDays(-1);
      if (this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(date2) && isYes(this.declaration.activity.optionC3)) {
        this.declaration.identity.addError(new ValidationMessage("Z5A", new String[]{"Rosto.t1.f1a","Rosto.t4.f4b"}));
        errors++;
      }
    }

    // The year field is required. Every later year comparison also tests `active` so that it never
    // reads an unset year.
    if (!this.declaration.identity.active) {
      this.declaration.identity.addError(new ValidationMessage("P01", new String[]{"Rosto.t1.f2"}));
      errors++;
    }

    // With A4 or I, the declared year must match the start year.
    if (this.declaration.identity.active && this.declaration.identity.startDate != null && this.declaration.identity.getYear() != this.declaration.identity.startDate.getYear() && (isYes(this.declaration.activity.optionA4) || isYes(this.declaration.activity.optionI))) {
      this.declaration.identity.addError(new ValidationMessage("E06", new String[]{"Rosto.t4.f4d","Rosto.t4.f4e","Rosto.t1.f2","Rosto.t1.f1a"}));
      errors++;
    }

    if (this.declaration.identity.active && (this.declaration.identity.getYear() == 2005 || this.declaration.identity.getYear() == 2006) && (!isYes(this.declaration.activity.optionH)) && (!isYes(this.declaration.activity.optionA4))) {
      this.declaration.identity.addError(new ValidationMessage("Z76", new String[]{"Rosto.t1.f2","Rosto.t4.f4c","Rosto.t4.f4d"}));
      errors++;
    }

    // Without C3, A4 or I, the declared year may not lie past the current year and must match the
    // end year. The current year is read at run time.
    if (this.declaration.identity.active && (this.declaration.identity.getYear() > new DateTime().getYear() || (this.declaration.identity.endDate != null && this.declaration.identity.getYear() != this.declaration.identity.endDate.getYear())) && (!isYes(this.declaration.activity.optionC3)) && (!isYes(this.declaration.activity.optionA4)) && (!isYes(this.declaration.activity.optionI))) {
      this.declaration.identity.addError(new ValidationMessage("E07", new String[]{"Rosto.t1.f2","Rosto.t1.f1b"}));
      errors++;
    }

    // With C3, the declared year must still equal the end year.
    if (this.declaration.identity.active && this.declaration.identity.endDate != null && this.declaration.identity.getYear() != this.declaration.identity.endDate.getYear() && isYes(this.declaration.activity.optionC3)) {
      this.declaration.identity.addError(new ValidationMessage("Z4A", new String[]{"Rosto.t1.f2","Rosto.t1.f1b"}));
      errors++;
    }

    return errors;
  }

  private int checkIdentifier() {
    int errors = 0;

    if (this.declaration.contact.phone == null) {
      this.declaration.contact.addError(new ValidationMessage("P02", new String[]{"Rosto.t2.f1"}));
      errors++;
    }

    // The value must be unsigned digits of exactly length 4. A missing value is reported as P02
    // only, not also as P04.
    if (this.declaration.contact.phone != null && (!(StringUtils.isUnsignedNumber(this.declaration.contact.phone) && this.declaration.contact.phone.length() == 4))) {
      this.declaration.contact.addError(new ValidationMessage("P04", new String[]{"Rosto.t2.f1"}));
      errors++;
    }

    return errors;
  }

  private int checkStatus() {
    int errors = 0;

    if (!this.declaration.address.filled) {
      this.declaration.address.addError(new ValidationMessage("P03", new String[]{"Rosto.t3.f2b"}));
      errors++;
    }

    if (this.declaration.address.filled) {
      String address = String.valueOf(this.declaration.address.getNumber());
      // String.valueOf never yields an empty string, so charAt(0) is always valid. A negative
      // number starts with '-' and so fails the leading-digit test.
      char code = address.charAt(0);
      if (!(ValueChecks.isNumericText(address) && (code == '5' || code == '6' || code == '7' || code == '9'))) {
        this.declaration.address.addError(new ValidationMessage("ENIF", new String[]{"Rosto.t3.f2b"}));
        errors++;
      }
    }

    if (!this.declaration.address.active) {
      this.declaration.address.addError(new ValidationMessage("E08", new String[]{"Rosto.t3.f3_1"}));
      errors++;
    }

    if (this.declaration.address.active && (this.declaration.address.getKind() == 2 || this.declaration.address.getKind() == 4) && (!isYes(this.declaration.address.answerA))) {
      this.declaration.address.addError(new ValidationMessage("E09", new String[]{"Rosto.t3.f3_2","Rosto.t3.f3_4","Rosto.t3.f4d"}));
      errors++;
    }

    if (this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && (!this.declaration.contract.hasToc)) {
      this.declaration.address.addError(new ValidationMessage("E10", new String[]{"Rosto.t3.f3_1","Rosto.t3.f3_3","Rosto.t5.f2"}));
      errors++;
    }

    // At least one of the seven answers must be yes.
    if (!(isYes(this.declaration.address.answerE) || isYes(this.declaration.address.answerB) || isYes(this.declaration.address.answerF) || isYes(this.declaration.address.answerA) || isYes(this.declaration.address.answerG) || isYes(this.declaration.address.answerC) || isYes(this.declaration.address.answerD))) {
      this.declaration.address.addError(new ValidationMessage("E11", new String[]{"Rosto.t3.f4a"}));
      errors++;
    }

    // Answer C needs E or G, and excludes B, F and A (E12B).
    if (isYes(this.declaration.address.answerC) && (!isYes(this.declaration.address.answerE)) && (!isYes(this.declaration.address.answerG))) {
      this.declaration.address.addError(new ValidationMessage("E12A", new String[]{"Rosto.t3.f4f","Rosto.t3.f4a","Rosto.t3.f4e"}));
      errors++;
    }

    if (isYes(this.declaration.address.answerC) && (isYes(this.declaration.address.answerB) || isYes(this.declaration.address.answerF) || isYes(this.declaration.address.answerA))) {
      this.declaration.address.addError(new ValidationMessage("E12B", new String[]{"Rosto.t3.f4f","Rosto.t3.f4b","Rosto.t3.f4c","Rosto.t3.f4d"}));
      errors++;
    }

    // Answer D needs E and excludes every other answer except E.
    if (isYes(this.declaration.address.answerD) && (!isYes(this.declaration.address.answerE))) {
      this.declaration.address.addError(new ValidationMessage("E13A", new String[]{"Rosto.t3.f4g","Rosto.t3.f4a"}));
      errors++;
    }

    if (isYes(this.declaration.address.answerD) && (isYes(this.declaration.address.answerB) || isYes(this.declaration.address.answerF) || isYes(this.declaration.address.answerA) || isYes(this.declaration.address.answerG) || isYes(this.declaration.address.answerC))) {
      this.declaration.address.addError(new ValidationMessage("E13B", new String[]{"Rosto.t3.f4g","Rosto.t3.f4b","Rosto.t3.f4c","Rosto.t3.f4d","Rosto.t3.f4e","Rosto.t3.f4f"}));
      errors++;
    }

    // `&&` binds tighter than `||`, so the first group means "C together with E, or C together
    // with G". Any one of the listed tenth-table fields, filled or positive, then raises E7A.
    if ((isYes(this.declaration.address.answerE) && isYes(this.declaration.address.answerC) || isYes(this.declaration.address.answerG) && isYes(this.declaration.address.answerC)) && (this.declaration.value.f347 || this.declaration.value.f348 || this.declaration.value.f349 || this.declaration.value.f350 || getValue(351) > 0 || this.declaration.value.f352 || this.declaration.value.f353 || this.declaration.value.f354 || this.declaration.value.f355 || this.declaration.value.f356 || getValue(357) > 0 || getValue(358) > 0 || this.declaration.value.f359 || this.declaration.value.f360 || getValue(361) > 0 || getValue(362) > 0 || this.declaration.value.f363 || this.declaration.value.f364 || this.declaration.value.f366)) {
      this.declaration.address.addError(new ValidationMessage("E7A", new String[]{"Rosto.t10.f347","Rosto.t3.f4a"}));
      errors++;
    }

    // Answer G is allowed only with address kind 1, and only from the 2001 year onward (Z30D).
    if (isYes(this.declaration.address.answerG) && this.declaration.address.active && this.declaration.address.getKind() != 1) {
      this.declaration.address.addError(new ValidationMessage("Z30A", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    if (isYes(this.declaration.address.answerG) && (isYes(this.declaration.address.answerE) || isYes(this.declaration.address.answerB) || isYes(this.declaration.address.answerF))) {
      this.declaration.address.addError(new ValidationMessage("Z30B", new String[]{"Rosto.t3.f4e","Rosto.t3.f4a","Rosto.t3.f4b","Rosto.t3.f4c"}));
      errors++;
    }

    // G together with A requires partner field 245.
    if (isYes(this.declaration.address.answerG) && isYes(this.declaration.address.answerA) && (!isYes(this.declaration.partner.f245))) {
      this.declaration.address.addError(new ValidationMessage("Z30C", new String[]{"Rosto.t3.f4e","Rosto.t3.f4d","Rosto.t8.f245"}));
      errors++;
    }

    if (isYes(this.declaration.address.answerG) && this.declaration.identity.active && this.declaration.identity.getYear() < 2001) {
      this.declaration.address.addError(new ValidationMessage("Z30D", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    // The extra number must be numeric and start with 5 or 9.
    if (this.declaration.address.hasExtra) {
      String address = String.valueOf(this.declaration.address.getExtraKind());
      char code = address.charAt(0);
      if (!(ValueChecks.isNumericText(address) && (code == '5' || code == '9'))) {
        this.declaration.address.addError(new ValidationMessage("Z58", new String[]{"Rosto.t3.f4h"}));
        errors++;
      }
    }

    // An extra number is required when both E and D are yes, unless option F is selected.
    if (this.declaration.address.hasExtra == false && isYes(this.declaration.address.answerE) && isYes(this.declaration.address.answerD) && (!isYes(this.declaration.activity.optionF))) {
      this.declaration.address.addError(new ValidationMessage("Z59", new String[]{"Rosto.t3.f4h"}));
      errors++;
    }

    if (this.declaration.address.hasExtra && (!isYes(this.declaration.address.answerE) || !isYes(this.declaration.address.answerD))) {
      this.declaration.address.addError(new ValidationMessage("Z82", new String[]{"Rosto.t3.f4h","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    // G requires annex B and a non-zero 400. An explicitly filled 0 in 400 fails here too, which
    // getValue could not tell apart from an unset field.
    if (isYes(this.declaration.address.answerG) && (this.annexB == null || (this.declaration.exemption.f400 == false) || (this.declaration.exemption.f400 && this.declaration.exemption.f400Value() == 0))) {
      this.declaration.address.addError(new ValidationMessage("Z83", new String[]{"Rosto.t3.f4e","Rosto.t9.f400"}));
      errors++;
    }

    if (this.declaration.address.hasExtra && ((!isYes(this.declaration.address.answerE)) && (!isYes(this.declaration.address.answerD)))) {
      this.declaration.address.addError(new ValidationMessage("Z77", new String[]{"Rosto.t3.f4h","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    return errors;
  }

  private int checkPeriods() {
    int errors = 0;

    // The category must be 1, 2 or 3. An unset category is reported the same way.
    if ((this.declaration.activity.enabled && this.declaration.activity.getCategory() != 1 && this.declaration.activity.getCategory() != 2 && this.declaration.activity.getCategory() != 3) || (!this.declaration.activity.enabled)) {
      this.declaration.activity.addError(new ValidationMessage("E14", new String[]{"Rosto.t4.f1_1"}));
      errors++;
    }

    // Category 3 is accepted only for years before the current one.
    if (this.declaration.activity.enabled && this.declaration.activity.getCategory() == 3 && this.declaration.identity.active && (new DateTime().getYear() <= this.declaration.identity.getYear())) {
      this.declaration.activity.addError(new ValidationMessage("Z84", null));
      errors++;
    }

    if (this.declaration.activity.hasTotal == false) {
      this.declaration.activity.addError(new ValidationMessage("E15", new String[]{"Rosto.t4.f2_1"}));
      errors++;
    }

    // Modality 1 holds exactly when 367 is positive, and modality 2 when 368 is positive (E17).
    // Modality 3 allows neither (E18).
    if (this.declaration.activity.hasTotal && ((this.declaration.activity.getModality() == 1 && getValue(367) == 0) || (this.declaration.activity.getModality() != 1 && getValue(367) > 0))) {
      this.declaration.activity.addError(new ValidationMessage("E16", new String[]{"Rosto.t4.f2_1","Rosto.t10.f367"}));
      errors++;
    }

    if (this.declaration.activity.hasTotal && ((this.declaration.activity.getModality() == 2 && getValue(368) == 0) || (this.declaration.activity.getModality() != 2 && getValue(368) > 0))) {
      this.declaration.activity.addError(new ValidationMessage("E17", new String[]{"Rosto.t4.f2_2","Rosto.t10.f368"}));
      errors++;
    }

    if (this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 3 && (getValue(367) > 0 || getValue(368) > 0)) {
      this.declaration.activity.addError(new ValidationMessage("E18", new String[]{"Rosto.t4.f2_3","Rosto.t10.f367","Rosto.t10.f368"}));
      errors++;
    }

    // Modality 1 needs a detail level other than 0 and no non-zero amount count. Modality 2 is the
    // reverse (Z15), and modality 3 allows neither detail nor amount (Z16).
    if (this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 1 && ((this.declaration.activity.hasAmount && this.declaration.activity.getCount() != 0) || this.declaration.activity.hasDetail == false || (this.declaration.activity.hasDetail && this.declaration.activity.getLevel() == 0))) {
      this.declaration.activity.addError(new ValidationMessage("Z14", new String[]{"Rosto.t4.f2_1","Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 2 && ((this.declaration.activity.hasDetail && this.declaration.activity.getLevel() != 0) || this.declaration.activity.hasAmount == false || (this.declaration.activity.hasAmount && this.declaration.activity.getCount() == 0))) {
      this.declaration.activity.addError(new ValidationMessage("Z15", new String[]{"Rosto.t4.f2_2","Rosto.t4.f3b_1"}));
      errors++;
    }

    if (this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 3 && (this.declaration.activity.hasDetail || this.declaration.activity.hasAmount)) {
      this.declaration.activity.addError(new ValidationMessage("Z16", new String[]{"Rosto.t4.f2_3","Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasDetail == false && this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 1) {
      this.declaration.activity.addError(new ValidationMessage("E19", new String[]{"Rosto.t4.f3a_1"}));
      errors++;
    }

    if (this.declaration.activity.hasAmount == false && this.declaration.activity.hasTotal && this.declaration.activity.getModality() == 2) {
      this.declaration.activity.addError(new ValidationMessage("E20", new String[]{"Rosto.t4.f2_2","Rosto.t4.f3b_1","Rosto.t4.f3b_2"}));
      errors++;
    }

    // one digit per selected option, "0" where the option is not selected
    String options = (isYes(this.declaration.activity.optionF) ? "1" : "0") + (isYes(this.declaration.activity.optionC3) ? "2" : "0") + (isYes(this.declaration.activity.optionH) ? "3" : "0") + (isYes(this.declaration.activity.optionA4) ? "4" : "0") + (isYes(this.declaration.activity.optionI) ? "5" : "0") + (isYes(this.declaration.activity.optionD3) ? "7" : "0");

    if (isYes(this.declaration.activity.optionF) && (!isYes(this.declaration.address.answerE) || !isYes(this.declaration.address.answerD))) {
      this.declaration.activity.addError(new ValidationMessage("E21", new String[]{"Rosto.t4.f4a","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    // Only these 22 six-digit patterns are accepted. Each position holds its option's digit or 0.
    // Example: F with D3 gives "100007", which is listed. C3 is accepted only alone ("020000"), so
    // C3 with any other option raises E22.
    if (!(options.equals("000000") || options.equals("100000") || options.equals("020000") || options.equals("003000") || options.equals("000400") || options.equals("000050") || options.equals("100400") || options.equals("100050") || options.equals("103000") || options.equals("003400") || options.equals("003050") || options.equals("000007") || options.equals("000407") || options.equals("100007") || options.equals("100407") || options.equals("000057") || options.equals("100057") || options.equals("003007") || options.equals("003407") || options.equals("003057") || options.equals("103007") || options.equals("103407"))) {
      this.declaration.activity.addError(new ValidationMessage("E22", new String[]{"Rosto.t4.f4a"}));
      errors++;
    }

    // H requires the activity date, and E27 rejects that date without H.
    if (isYes(this.declaration.activity.optionH) && this.declaration.activity.date == null) {
      this.declaration.activity.addError(new ValidationMessage("E23", new String[]{"Rosto.t4.f4c","Rosto.t4.f4f"}));
      errors++;
    }

    // With H but not I, the activity date's year must equal the declared year.
    if (isYes(this.declaration.activity.optionH) && (!isYes(this.declaration.activity.optionI)) && this.declaration.identity.active && this.declaration.activity.date != null && (this.declaration.activity.date.getYear() != this.declaration.identity.getYear())) {
      this.declaration.activity.addError(new ValidationMessage("E24", new String[]{"Rosto.t4.f4f","Rosto.t1.f2"}));
      errors++;
    }

    // With A4, the period must be shorter than a full year. The start must fall strictly after end
    // minus one year plus one day. Example: end 2005-12-31 gives 2005-01-01, so a start of
    // 2005-01-01 is reported and 2005-01-02 passes.
    if (isYes(this.declaration.activity.optionA4) && this.declaration.identity.startDate != null && this.declaration.identity.endDate != null && !(this.declaration.identity.startDate.after(new DateTime(this.declaration.identity.endDate).addYears(-1).addDays(1)))) {
      this.declaration.activity.addError(new ValidationMessage("E25", new String[]{"Rosto.t4.f4d","Rosto.t1.f1a","Rosto.t1.f1b"}));
      errors++;
    }

    // Months are counted from 0 here: month 11 with day 31 is the last day of the year, and month
    // 0 with day 1 (E26) the first. When D3 is selected alone or only with F, the period must end
    // on that last day.
    if ((options.equals("000007") || options.equals("100007")) && this.declaration.identity.endDate != null && (this.declaration.identity.endDate.getMonth() != 11 || this.declaration.identity.endDate.getDay() != 31)) {
      this.declaration.activity.addError(new ValidationMessage("Z54", new String[]{"Rosto.t1.f1b","Rosto.t4.f4g"}));
      errors++;
    }

    // With I, the start may not be the first day of the year (month 0, day 1).
    if (isYes(this.declaration.activity.optionI) && this.declaration.identity.startDate != null && this.declaration.identity.startDate.getDay() == 1 && this.declaration.identity.startDate.getMonth() == 0) {
      this.declaration.activity.addError(new ValidationMessage("E26", new String[]{"Rosto.t4.f4e","Rosto.t1.f1a"}));
      errors++;
    }

    if (this.declaration.activity.date != null && (!isYes(this.declaration.activity.optionH))) {
      this.declaration.activity.addError(new ValidationMessage("E27", new String[]{"Rosto.t4.f4f","Rosto.t4.f4c"}));
      errors++;
    }

    // Annex B must be present exactly when answer G is yes.
    if ((this.annexB != null && (!isYes(this.declaration.address.answerG))) || (this.annexB == null && isYes(this.declaration.address.answerG))) {
      this.declaration.activity.addError(new ValidationMessage("Z28", new String[]{"Rosto.t3.f4e"}));
      errors++;
    }

    return errors;
  }

  private int checkLines() {
    int errors = 0;

    // A missing table and an invalid code give the same E29.
    if (!this.declaration.contract.hasTable || (this.declaration.contract.hasTable && (!ValueChecks.isValidCode(this.declaration.contract.getCode())))) {
      this.declaration.contract.addError(new ValidationMessage("E29", new String[]{"Rosto.t5.f1"}));
      errors++;
    }

    // The TOC value must pass the code, length and range checks. One E30 covers all three.
    if (this.declaration.contract.hasToc && ((!ValueChecks.isValidCode(this.declaration.contract.getTocValue())) || (!ValueChecks.isValidLength(String.valueOf(this.declaration.contract.getTocValue()))) || (ValueChecks.isOutOfRange(String.valueOf(this.declaration.contract.getTocValue()))))) {
      this.declaration.contract.addError(new ValidationMessage("E30", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    // The "TOC" parameter is cast to String and parsed as a decimal long. A value of another type
    // throws ClassCastException, and one that is not a decimal long throws NumberFormatException
    // out of validate().
    if (this.params != null && this.declaration.contract.hasToc && (this.params.get("TOC") != null && Long.parseLong((String) this.params.get("TOC")) != this.declaration.contract.getTocValue())) {
      this.declaration.contract.addError(new ValidationMessage("Z48", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    // When the caller supplies "TOC", the declaration must carry one. When the caller omits it for
    // address kind 1 or 3, the declaration must not (E_TOC_PREC). Both checks are skipped when the
    // parameter map is null.
    if (this.params != null && this.params.get("TOC") != null && this.declaration.contract.hasToc == false) {
      this.declaration.contract.addError(new ValidationMessage("E_TOC_NAO_PREC", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    if ((this.params != null && this.params.get("TOC") == null) && this.declaration.contract.hasToc && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.contract.addError(new ValidationMessage("E_TOC_PREC", new String[]{"Rosto.t5.f2"}));
      errors++;
    }

    return errors;
  }

  private int checkTableOfContents() {
    int errors = 0;

    long value = 0;
    String values = "";
    int index = 0;

    // `index` advances for every row, present or not, so each error path names the row's position
    // in the list.
    Iterator it = this.declaration.retentionModel.items.iterator();
    while (it.hasNext()) {
      NullableLong item = (NullableLong) it.next();

      if (item.present) {
        value = item.getValue();
        if (!ValueChecks.isValidCode(value)) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z68", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
        if (values.indexOf(String.valueOf(value)) != -1) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z69", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
        // `values` grows as ";"-separated text, e.g. ";501;502" after two present rows. The Z69
        // test above searches this text for the current code's decimal form, so it must run before
        // the code is appended, or every row would match itself.
        values += ";" + value;
        // A row's code may not equal the address number.
        if (this.declaration.address.filled && this.declaration.address.getNumber() == value) {
          this.declaration.retentionModel.addError(new ValidationMessage("Z70", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
          errors++;
        }
      } else {
        // Every row that is not present is reported, so an empty row anywhere in the list gives
        // one Z74.
        this.declaration.retentionModel.addError(new ValidationMessage("Z74", new String[]{"Rosto.t12.l" + index + ".f1.c1"}));
        errors++;
      }

      index++;
    }

    return errors;
  }

  private int checkUnused() {
    return 0;
  }

  private int checkTotals() {
    int errors = 0;

    // A filled 204 must equal 201 + 202 - 203, with each unset term counting as 0. Example: 1000 +
    // 200 - 50 = 1150. An unset 204 is not checked.
    if (this.declaration.bank.f204 && (this.declaration.bank.f204Value() != (((this.declaration.bank.f201 ? this.declaration.bank.f201Value() : 0) + (this.declaration.bank.f202 ? this.declaration.bank.f202Value() : 0) - (this.declaration.bank.f203 ? this.declaration.bank.f203Value() : 0))))) {
      this.declaration.bank.addError(new ValidationMessage("E33", new String[]{"Rosto.t7.f204","Rosto.t7.f201","Rosto.t7.f202","Rosto.t7.f203"}));
      errors++;
    }

    // 226 is the sum of the listed bank fields, with unset fields as 0. 219 and 221 are not part
    // of it.
    if (getValue(226) != (getValue(204) + getValue(205) + getValue(206) + getValue(207) + getValue(208) + getValue(209) + getValue(210) + getValue(211) + getValue(212) + getValue(213) + getValue(214) + getValue(215) + getValue(216) + getValue(217) + getValue(218) + getValue(220) + getValue(222) + getValue(223) + getValue(224) + getValue(251) + getValue(252) + getValue(253) + getValue(254) + getValue(255) + getValue(256) + getValue(257) + getValue(225))) {
      this.declaration.bank.addError(new ValidationMessage("Z05", new String[]{"Rosto.t7.f226","Rosto.t7.f204","Rosto.t7.f225"}));
      errors++;
    }

    if (getValue(238) != (getValue(227) + getValue(228) + getValue(229) + getValue(230) + getValue(231) + getValue(232) + getValue(233) + getValue(234) + getValue(235) + getValue(236) + getValue(237))) {
      this.declaration.bank.addError(new ValidationMessage("Z06", new String[]{"Rosto.t7.f238","Rosto.t7.f227","Rosto.t7.f237"}));
      errors++;
    }

    // Only the larger side is checked. When 238 > 226, 239 must be the difference. When 226 >=
    // 238, 240 must be the difference (E38). Example: 226=500 and 238=800 require 239=300.
    if ((getValue(239) != (getValue(238) - getValue(226))) && getValue(238) > getValue(226)) {
      this.declaration.bank.addError(new ValidationMessage("E36", new String[]{"Rosto.t7.f239","Rosto.t7.f238","Rosto.t7.f226"}));
      errors++;
    }

    // 239 is the negated net of (302 + 313 + 324) minus (301 + 312 + 323), while 240 (E40) is that
    // net unchanged. E51/E52 repeat this for kinds 1 and 3.
    if (getValue(239) > 0 && (getValue(239) != (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) * -1)) {
      this.declaration.bank.addError(new ValidationMessage("E37", new String[]{"Rosto.t7.f239","Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323"}));
      errors++;
    }

    if ((getValue(240) != (getValue(226) - getValue(238))) && getValue(226) >= getValue(238)) {
      this.declaration.bank.addError(new ValidationMessage("E38", new String[]{"Rosto.t7.f240","Rosto.t7.f226","Rosto.t7.f238"}));
      errors++;
    }

    // 239 and 240 may not both be positive.
    if (getValue(240) > 0 && (getValue(239) > 0)) {
      this.declaration.bank.addError(new ValidationMessage("E39", new String[]{"Rosto.t7.f240","Rosto.t7.f239"}));
      errors++;
    }

    if (getValue(240) > 0 && !(getValue(240) == (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)))) {
      this.declaration.bank.addError(new ValidationMessage("E40", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f240"}));
      errors++;
    }

    // Read with the nesting removed, this reports E41 whenever 239 or 240 is non-zero, unless the
    // address is active and its kind is 1 or 3. An inactive address always trips it once either
    // field is non-zero.
    if (((getValue(239) != 0 || getValue(240) != 0)) && !(this.declaration.address.active && ((this.declaration.address.active && ((this.declaration.address.getKind() != 1 && this.declaration.address.getKind() != 3))) == false))) {
      this.declaration.bank.addError(new ValidationMessage("E41", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t3.f3_1","Rosto.t3.f3_3"}));
      errors++;
    }

    if (((getValue(239) != 0 || getValue(240) != 0)) && isYes(this.declaration.activity.optionF) && this.declaration.identity.active && this.declaration.identity.getYear() >= 2001) {
      this.declaration.bank.addError(new ValidationMessage("Z31", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t4.f4a","Rosto.t1.f2"}));
      errors++;
    }

    if (((getValue(239) != 0 || getValue(240) != 0)) && isYes(this.declaration.address.answerG)) {
      this.declaration.bank.addError(new ValidationMessage("Z45", new String[]{"Rosto.t7.f239","Rosto.t7.f240","Rosto.t3.f4e"}));
      errors++;
    }

    // Address kinds 2/4, answer G, or F from 2001 onward all forbid any bank value at all.
    if ((this.declaration.address.active && (this.declaration.address.getKind() == 2 || this.declaration.address.getKind() == 4) || isYes(this.declaration.address.answerG) || (isYes(this.declaration.activity.optionF) && this.declaration.identity.active && this.declaration.identity.getYear() >= 2001)) && hasAnyValue()) {
      this.declaration.bank.addError(new ValidationMessage("Z50", new String[]{"Rosto.t3.f3_2","Rosto.t3.f4e","Rosto.t7.f201"}));
      errors++;
    }

    return errors;
  }

  private int checkCombinations() {
    int errors = 0;

    // 246 or 249 needs annex C unless answer G is yes.
    if ((isYes(this.declaration.partner.f246) || isYes(this.declaration.partner.f249)) && this.annexC == null && (!isYes(this.declaration.address.answerG))) {
      this.declaration.partner.addError(new ValidationMessage("E42", new String[]{"Rosto.t8.f246","Rosto.t8.f249","Rosto.t3.f4e"}));
      errors++;
    }

    // Annex C must be present exactly when any of 246, 249, 260 or 261 is yes.
    if ((!(isYes(this.declaration.partner.f246) || isYes(this.declaration.partner.f249) || isYes(this.declaration.partner.f260) || isYes(this.declaration.partner.f261)) && this.annexC != null) || ((isYes(this.declaration.partner.f246) || isYes(this.declaration.partner.f249) || isYes(this.declaration.partner.f260) || isYes(this.declaration.partner.f261)) && this.annexC == null)) {
      this.declaration.partner.addError(new ValidationMessage("Z91", new String[]{"Rosto.t8.f246","Rosto.t8.f249","Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f246) && isYes(this.declaration.address.answerE) && isYes(this.declaration.address.answerA)) {
      this.declaration.partner.addError(new ValidationMessage("E5A", new String[]{"Rosto.t8.f246","Rosto.t3.f4a","Rosto.t3.f4d"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f246) && isYes(this.declaration.address.answerE) && isYes(this.declaration.address.answerD) && this.declaration.identity.active && this.declaration.identity.getYear() >= 2000) {
      this.declaration.partner.addError(new ValidationMessage("Z01", new String[]{"Rosto.t8.f246","Rosto.t3.f4a","Rosto.t3.f4g"}));
      errors++;
    }

    if (
      (isYes(this.declaration.partner.f241) || isYes(this.declaration.partner.f242) || isYes(this.declaration.partner.f243) || isYes(this.declaration.partner.f244) || isYes(this.declaration.partner.f245) || isYes(this.declaration.partner.f247) || isYes(this.declaration.partner.f248) || isYes(this.declaration.partner.f260) || isYes(this.declaration.partner.f261)) && 
      (!isYes(this.declaration.address.answerA)) && this.declaration.address.active && ((this.declaration.address.getKind() != 1 || this.declaration.address.getKind() != 3))
    ) {
      this.declaration.partner.addError(new ValidationMessage("E43", new String[]{"Rosto.t8.f41","Rosto.t3.f4d"}));
      errors++;
    }

    // At most one of 241, 242, 243, 244, 245, 247 and 248 may be yes. A single Z73 is raised
    // however many clash.
    if (
      (isYes(this.declaration.partner.f241) && (isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f247)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f242) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f247)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f243) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f247)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f244) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f247)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f245) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f247)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f247) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f248))) 
      || 
      (isYes(this.declaration.partner.f248) && (isYes(this.declaration.partner.f241)
                                                || isYes(this.declaration.partner.f242)
                                                || isYes(this.declaration.partner.f243)
                                                || isYes(this.declaration.partner.f244)
                                                || isYes(this.declaration.partner.f245)
                                                || isYes(this.declaration.partner.f247)))
    ) {
      this.declaration.partner.addError(new ValidationMessage("Z73", new String[]{"Rosto.t8.f241"}));
      errors++;
    }

    // 260 and 261 exclude each other, exclude that same group, and each requires 249 (Z95).
    if ((isYes(this.declaration.partner.f260) || isYes(this.declaration.partner.f261)) && (isYes(this.declaration.partner.f241) || isYes(this.declaration.partner.f242) || isYes(this.declaration.partner.f243) || isYes(this.declaration.partner.f244) || isYes(this.declaration.partner.f245) || isYes(this.declaration.partner.f247) || isYes(this.declaration.partner.f248))) {
      this.declaration.partner.addError(new ValidationMessage("Z92", new String[]{"Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f260) && isYes(this.declaration.partner.f261)) {
      this.declaration.partner.addError(new ValidationMessage("Z93", new String[]{"Rosto.t8.f260","Rosto.t8.f261"}));
      errors++;
    }

    // 249 also excludes the 241–248 group, except 246.
    if (isYes(this.declaration.partner.f249) && (isYes(this.declaration.partner.f241) || isYes(this.declaration.partner.f242) || isYes(this.declaration.partner.f243) || isYes(this.declaration.partner.f244) || isYes(this.declaration.partner.f245) || isYes(this.declaration.partner.f247) || isYes(this.declaration.partner.f248))) {
      this.declaration.partner.addError(new ValidationMessage("Z94", new String[]{"Rosto.t8.f249"}));
      errors++;
    }

    if ((isYes(this.declaration.partner.f260) || isYes(this.declaration.partner.f261)) && (!isYes(this.declaration.partner.f249))) {
      this.declaration.partner.addError(new ValidationMessage("Z95", new String[]{"Rosto.t8.f260","Rosto.t8.f261","Rosto.t8.f249"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f243) && (isYes(this.declaration.address.answerB))) {
      this.declaration.partner.addError(new ValidationMessage("Z39", new String[]{"Rosto.t3.f4b","Rosto.t8.f243"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f260) && this.declaration.identity.active && this.declaration.identity.getYear() < 2003) {
      this.declaration.partner.addError(new ValidationMessage("Z61", new String[]{"Rosto.t8.f260"}));
      errors++;
    }

    // 244 is accepted only for years 1999 to 2001.
    if (isYes(this.declaration.partner.f244) && this.declaration.identity.active && this.declaration.identity.getYear() != 1999 && this.declaration.identity.getYear() != 2000 && this.declaration.identity.getYear() != 2001) {
      this.declaration.partner.addError(new ValidationMessage("Z52", new String[]{"Rosto.t8.f244"}));
      errors++;
    }

    if ((isYes(this.declaration.partner.f245) || isYes(this.declaration.partner.f249)) && this.declaration.identity.active && this.declaration.identity.getYear() < 2001) {
      this.declaration.partner.addError(new ValidationMessage("Z27", new String[]{"Rosto.t8.f245","Rosto.t1.f2"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f261) && this.declaration.identity.active && this.declaration.identity.getYear() < 2004) {
      this.declaration.partner.addError(new ValidationMessage("Z86", new String[]{"Rosto.t8.f261"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f245) && (!isYes(this.declaration.address.answerG)) && this.declaration.identity.active && this.declaration.identity.getYear() > 2003) {
      this.declaration.partner.addError(new ValidationMessage("Z87", new String[]{"Rosto.t8.f245"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f249) && this.declaration.address.active && this.declaration.address.getKind() != 1 && this.declaration.address.getKind() != 3) {
      this.declaration.partner.addError(new ValidationMessage("Z32", new String[]{"Rosto.t8.f249","Rosto.t3.f3_2"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f249) && !isYes(this.declaration.address.answerE)) {
      this.declaration.partner.addError(new ValidationMessage("Z33", new String[]{"Rosto.t8.f249","Rosto.t3.f4a"}));
      errors++;
    }

    if (isYes(this.declaration.partner.f249) && isYes(this.declaration.activity.optionF)) {
      this.declaration.partner.addError(new ValidationMessage("Z34", new String[]{"Rosto.t8.f249","Rosto.t4.f4a"}));
      errors++;
    }

    return errors;
  }

  private int checkValues() {
    int errors = 0;

    if (this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) > 0 && ((getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) != getValue(240))) {
      this.declaration.exemption.addError(new ValidationMessage("E51", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f240"}));
      errors++;
    }

    if (this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && (getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) < 0 && ((getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323)) * -1 != getValue(239))) {
      this.declaration.exemption.addError(new ValidationMessage("E52", new String[]{"Rosto.t9.f302","Rosto.t9.f313","Rosto.t9.f324","Rosto.t9.f301","Rosto.t9.f312","Rosto.t9.f323","Rosto.t7.f239"}));
      errors++;
    }

    // Before 2002, 303, 314, 325 and 401 must be unset or 0.
    if (((this.declaration.exemption.f303 && this.declaration.exemption.f303Value() != 0) || (this.declaration.exemption.f314 && this.declaration.exemption.f314Value() != 0) || (this.declaration.exemption.f325 && this.declaration.exemption.f325Value() != 0) || (this.declaration.exemption.f401 && this.declaration.exemption.f401Value() != 0)) && this.declaration.identity.active && this.declaration.identity.getYear() < 2002) {
      this.declaration.exemption.addError(new ValidationMessage("E53", new String[]{"Rosto.t9.f303","Rosto.t9.f314","Rosto.t9.f325","Rosto.t9.f401"}));
      errors++;
    }

    // Example: 302=1000, 382=200, 309=150 and 310=50 give 1000. 311 must then equal 1000. A
    // negative result is not checked.
    long tmp = getValue(302) + getValue(382) - getValue(309) - getValue(310);

    if (!(getValue(311) == tmp) && tmp >= 0) {
      this.declaration.exemption.addError(new ValidationMessage("E54", new String[]{"Rosto.t9.f311","Rosto.t9.f302","Rosto.t9.f382","Rosto.t9.f309","Rosto.t9.f310"}));
      errors++;
    }

    // The same rule for 313 and 324 (E56) is checked only when the base field is filled.
    tmp = getValue(313) - getValue(320) - getValue(321);

    if (!(getValue(322) == tmp) && tmp >= 0 && this.declaration.exemption.f313) {
      this.declaration.exemption.addError(new ValidationMessage("E55", new String[]{"Rosto.t9.f313","Rosto.t9.f322","Rosto.t9.f313","Rosto.t9.f320","Rosto.t9.f321"}));
      errors++;
    }

    tmp = getValue(324) - getValue(331) - getValue(332);

    if (!(getValue(333) == tmp) && tmp >= 0 && this.declaration.exemption.f324) {
      this.declaration.exemption.addError(new ValidationMessage("E56", new String[]{"Rosto.t9.f324","Rosto.t9.f333","Rosto.t9.f324","Rosto.t9.f331","Rosto.t9.f332"}));
      errors++;
    }

    // When both fields are filled, they must both be 0.
    if (this.declaration.exemption.f301 && this.declaration.exemption.f302 && (this.declaration.exemption.f302Value() > 0 || this.declaration.exemption.f301Value() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E58", new String[]{"Rosto.t9.f301","Rosto.t9.f302"}));
      errors++;
    }

    if ((this.declaration.exemption.f312 && getValue(313) > 0) || (this.declaration.exemption.f313 && this.declaration.exemption.f312 && this.declaration.exemption.f312Value() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E59", new String[]{"Rosto.t9.f312","Rosto.t9.f313"}));
      errors++;
    }

    if ((this.declaration.exemption.f323 && getValue(324) > 0) || (this.declaration.exemption.f324 && this.declaration.exemption.f323 && this.declaration.exemption.f323Value() > 0)) {
      this.declaration.exemption.addError(new ValidationMessage("E60", new String[]{"Rosto.t9.f323","Rosto.t9.f324"}));
      errors++;
    }

    // Any positive value in 301–310 needs answer E, in 312–321 answer A (E64), and in 323–332
    // answer B or F (E65).
    if ((getValue(301) > 0 || getValue(302) > 0 || getValue(303) > 0 || getValue(304) > 0 || getValue(305) > 0 || getValue(306) > 0 || getValue(307) > 0 || getValue(308) > 0 || getValue(309) > 0 || getValue(310) > 0) && !isYes(this.declaration.address.answerE)) {
      this.declaration.exemption.addError(new ValidationMessage("E63", new String[]{"Rosto.t9.f301","Rosto.t9.f310","Rosto.t3.f4a"}));
      errors++;
    }

    if ((getValue(301) > 0 || getValue(302) > 0) && isYes(this.declaration.activity.optionF) && this.declaration.identity.active && this.declaration.identity.getYear() >= 2001) {
      this.declaration.exemption.addError(new ValidationMessage("E63A", new String[]{"Rosto.t9.f301","Rosto.t9.f302","Rosto.t4.f4a"}));
      errors++;
    }

    if ((getValue(312) > 0 || getValue(313) > 0 || getValue(314) > 0 || getValue(315) > 0 || getValue(316) > 0 || getValue(317) > 0 || getValue(318) > 0 || getValue(319) > 0 || getValue(320) > 0 || getValue(321) > 0) && !isYes(this.declaration.address.answerA)) {
      this.declaration.exemption.addError(new ValidationMessage("E64", new String[]{"Rosto.t9.f312","Rosto.t9.f321","Rosto.t3.f4d"}));
      errors++;
    }

    if ((getValue(323) > 0 || getValue(324) > 0 || getValue(325) > 0 || getValue(326) > 0 || getValue(327) > 0 || getValue(328) > 0 || getValue(329) > 0 || getValue(330) > 0 || getValue(331) > 0 || getValue(332) > 0) && !isYes(this.declaration.address.answerB) && !isYes(this.declaration.address.answerF)) {
      this.declaration.exemption.addError(new ValidationMessage("E65", new String[]{"Rosto.t9.f323","Rosto.t9.f332","Rosto.t3.f4b","Rosto.t3.f4c"}));
      errors++;
    }

    // Each deduction may not exceed the sum of its six sub-fields. The error paths name only the
    // first and last of them.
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

    // Without F, 309 is capped by 302. With F, it is capped by 382 instead (Z49).
    if (this.declaration.exemption.f309 && (getValue(309) > getValue(302)) && (!isYes(this.declaration.activity.optionF))) {
      this.declaration.exemption.addError(new ValidationMessage("E70", new String[]{"Rosto.t9.f309","Rosto.t9.f302"}));
      errors++;
    }

    if (this.declaration.exemption.f320 && (getValue(320) > getValue(313))) {
      this.declaration.exemption.addError(new ValidationMessage("E71", new String[]{"Rosto.t9.f320","Rosto.t9.f313"}));
      errors++;
    }

    if (this.declaration.exemption.f331 && (getValue(331) > getValue(324))) {
      this.declaration.exemption.addError(new ValidationMessage("E72", new String[]{"Rosto.t9.f331","Rosto.t9.f324"}));
      errors++;
    }

    if (this.declaration.exemption.f309 && (getValue(309) > getValue(382)) && (isYes(this.declaration.activity.optionF))) {
      this.declaration.exemption.addError(new ValidationMessage("Z49", new String[]{"Rosto.t9.f309","Rosto.t9.f382"}));
      errors++;
    }

    if (this.declaration.exemption.f345 && isYes(this.declaration.activity.optionF) && this.declaration.identity.active && this.declaration.identity.getYear() >= 2001)  {
      this.declaration.exemption.addError(new ValidationMessage("E74", new String[]{"Rosto.t9.f345","Rosto.t4.f4a"}));
      errors++;
    }

    if (this.declaration.exemption.f345 && !isYes(this.declaration.activity.optionF)) {
      this.declaration.exemption.addError(new ValidationMessage("Z78", new String[]{"Rosto.t9.f345","Rosto.t4.f4a"}));
      errors++;
    }

    // 346 = 311 + 322 + 345 + 409, with unset fields as 0.
    if (getValue(346) != (getValue(311) + getValue(322) + getValue(345) + getValue(409))) {
      this.declaration.exemption.addError(new ValidationMessage("E75", new String[]{"Rosto.t9.f346","Rosto.t9.f311","Rosto.t9.f322","Rosto.t9.f345","Rosto.t9.f409"}));
      errors++;
    }

    if (getValue(346) > 0 && !(this.declaration.value.f347 || this.declaration.value.f349 || getValue(350) != 0 || getValue(370) != 0) && !isYes(this.declaration.address.answerE) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.exemption.addError(new ValidationMessage("E76", new String[]{"Rosto.t9.f346","Rosto.t10.f347","Rosto.t10.f349","Rosto.t10.f350","Rosto.t10.f370","Rosto.t3.f4a","Rosto.t3.f4f"}));
      errors++;
    }

    if (!(getValue(346) > 4987979) && this.config != null) {
      this.declaration.exemption.addError(new ValidationMessage("Z90", new String[]{"Rosto.t9.f346"}));
      errors++;
    }

    // Address kinds 2 and 4 need 312 or 313 filled, even when 0.
    if ((this.declaration.exemption.f312 != true && this.declaration.exemption.f313 != true) && this.declaration.address.active && (this.declaration.address.getKind() == 2 || this.declaration.address.getKind() == 4)) {
      this.declaration.exemption.addError(new ValidationMessage("Z67", new String[]{"Rosto.t9.f312","Rosto.t9.f313","Rosto.t3.f3_2","Rosto.t3.f3_4"}));
      errors++;
    }

    // 380, 381 and 382 are only allowed with F. Each raises its own Z35.
    if (getValue(380) > 0 && (!isYes(this.declaration.activity.optionF))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f380","Rosto.t4.f4a"}));
      errors++;
    }
    if (getValue(381) > 0 && (!isYes(this.declaration.activity.optionF))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f381","Rosto.t4.f4a"}));
      errors++;
    }
    if (getValue(382) > 0 && (!isYes(this.declaration.activity.optionF))) {
      this.declaration.exemption.addError(new ValidationMessage("Z35", new String[]{"Rosto.t9.f382","Rosto.t4.f4a"}));
      errors++;
    }

    // From 2001 onward, F requires a non-zero 380.
    if (isYes(this.declaration.activity.optionF) && getValue(380) == 0 && this.declaration.identity.active && this.declaration.identity.getYear() > 2000) {
      this.declaration.exemption.addError(new ValidationMessage("Z40", new String[]{"Rosto.t4.f4a","Rosto.t9.f380"}));
      errors++;
    }

    // 382 = 380 - 381, checked even when all three are unset.
    if (getValue(382) != (getValue(380) - getValue(381))) {
      this.declaration.exemption.addError(new ValidationMessage("Z37", new String[]{"Rosto.t9.f382","Rosto.t9.f380","Rosto.t9.f381"}));
      errors++;
    }

    // The 400–409 block must be used exactly when answer G is yes.
    if ((this.declaration.exemption.f400 || this.declaration.exemption.f401 || this.declaration.exemption.f402 || this.declaration.exemption.f403 || this.declaration.exemption.f404 || this.declaration.exemption.f405 || this.declaration.exemption.f406 || this.declaration.exemption.f407 || this.declaration.exemption.f408 || getValue(409) > 0) && (!isYes(this.declaration.address.answerG))) {
      this.declaration.exemption.addError(new ValidationMessage("Z38", new String[]{"Rosto.t9.f400","Rosto.t9.f409","Rosto.t3.f4e"}));
      errors++;
    }

    if ((!(this.declaration.exemption.f400 || this.declaration.exemption.f401 || this.declaration.exemption.f402 || this.declaration.exemption.f403 || this.declaration.exemption.f404 || this.declaration.exemption.f405 || this.declaration.exemption.f406 || this.declaration.exemption.f407 || this.declaration.exemption.f408)) && getValue(409) == 0 && isYes(this.declaration.address.answerG)) {
      this.declaration.exemption.addError(new ValidationMessage("Z38", new String[]{"Rosto.t9.f400","Rosto.t9.f409","Rosto.t3.f4e"}));
      errors++;
    }

    // Z41, Z42 and Z43 share one threshold per identity year: one value for 2001, one for 2002,
    // one for 2003–2005 and one for 2006 onward. Changing a threshold means changing it in all
    // three checks. Years before 2001 match no branch, so all three pass.
    if (this.declaration.exemption.f400 && this.declaration.identity.active && this.annexB != null && this.annexB.data.present && (this.declaration.exemption.f400Value() != this.annexB.data.getTotal()) && ((this.annexB.data.getTotal() > 467872 && this.declaration.identity.getYear() == 2001) || (this.annexB.data.getTotal() > 487200 && this.declaration.identity.getYear() == 2002) || (this.annexB.data.getTotal() > 625000 && (this.declaration.identity.getYear() == 2003 || this.declaration.identity.getYear() == 2004 || this.declaration.identity.getYear() == 2005)) || (this.annexB.data.getTotal() > 540260 && this.declaration.identity.getYear() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z41", new String[]{"Rosto.t9.f400","AnexoB.t3.f12"}));
      errors++;
    }

    // When the annex B total is at or below the year's threshold, 400 must equal the threshold
    // itself. Above it, Z41 requires 400 to equal the annex total.
    if (this.declaration.exemption.f400 && (this.annexB != null && this.annexB.data.present) && this.declaration.identity.active && ((this.declaration.exemption.f400Value() != 467872 && this.annexB.data.getTotal() <= 467872 && this.declaration.identity.getYear() == 2001) || (this.declaration.exemption.f400Value() != 487200 && this.annexB.data.getTotal() <= 487200 && this.declaration.identity.getYear() == 2002) || (this.declaration.exemption.f400Value() != 625000 && this.annexB.data.getTotal() <= 625000 && (this.declaration.identity.getYear() == 2003 || this.declaration.identity.getYear() == 2004 || this.declaration.identity.getYear() == 2005)) || (this.declaration.exemption.f400Value() != 540260 && this.annexB.data.getTotal() <= 540260 && this.declaration.identity.getYear() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z42", new String[]{"Rosto.t9.f400"}));
      errors++;
    }

    // 409 must equal 400 - 407 - 408 and must not fall below the year's threshold. Either failure
    // gives a single Z43.
    if (this.declaration.exemption.f400 && this.declaration.identity.active && ((getValue(409) != (getValue(400) - getValue(407) - getValue(408))) || (getValue(409) < 467872 && this.declaration.identity.getYear() == 2001) || (getValue(409) < 487200 && this.declaration.identity.getYear() == 2002) || (getValue(409) < 625000 && (this.declaration.identity.getYear() == 2003 || this.declaration.identity.getYear() == 2004 || this.declaration.identity.getYear() == 2005)) || (getValue(409) < 540260 && this.declaration.identity.getYear() >= 2006))) {
      this.declaration.exemption.addError(new ValidationMessage("Z43", new String[]{"Rosto.t9.f409","Rosto.t9.f407","Rosto.t9.f408"}));
      errors++;
    }

    // 407 is capped by the sum of 401 to 406.
    if (getValue(407) > (getValue(401) + getValue(402) + getValue(403) + getValue(404) + getValue(405) + getValue(406))) {
      this.declaration.exemption.addError(new ValidationMessage("Z44", new String[]{"Rosto.t9.f407","Rosto.t9.f401","Rosto.t9.f406"}));
      errors++;
    }

    // A positive annex B total needs 400 filled. A filled 400 needs annex B (Z81).
    if ((!this.declaration.exemption.f400) && this.annexB != null && this.annexB.data.present && this.annexB.data.getTotal() > 0) {
      this.declaration.exemption.addError(new ValidationMessage("Z62", new String[]{"Rosto.t9.f400","AnexoB.t3.f12"}));
      errors++;
    }

    if (this.declaration.exemption.f400 && this.annexB == null) {
      this.declaration.exemption.addError(new ValidationMessage("Z81", new String[]{"Rosto.t9.f400"}));
      errors++;
    }

    return errors;
  }

  private int checkAmounts() {
    int errors = 0;

    // The rate applied to 311 depends on the identity year. After 2003 it is 25%, for 2002–2003
    // 30%, and for 2000–2001 32% of 311+345, then 34% for 1999. Example: 311=1003 gives 250.75,
    // which rounds to 251. Declarations with 246, 249 or answer C are exempt.
    if (!(getValue(347) == Math.round(getValue(311) * 0.25)) && this.declaration.identity.active && this.declaration.identity.getYear() > 2003 && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E77A", new String[]{"Rosto.t10.f347","Rosto.t9.f311"}));
      errors++;
    }

    if (!(getValue(347) == Math.round(getValue(311) * 0.3)) && this.declaration.identity.active && (this.declaration.identity.getYear() == 2002 || this.declaration.identity.getYear() == 2003) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E77B", new String[]{"Rosto.t10.f347","Rosto.t9.f311"}));
      errors++;
    }

    if (!(getValue(347) == Math.round(((double) getValue(311) + getValue(345)) * 0.32)) && this.declaration.identity.active && (this.declaration.identity.getYear() == 2000 || this.declaration.identity.getYear() == 2001) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E77C", new String[]{"Rosto.t10.f347","Rosto.t9.f311","Rosto.t9.f345"}));
      errors++;
    }

    if (!(getValue(347) == Math.round(((double) getValue(311) + getValue(345)) * 0.34)) && this.declaration.identity.active && this.declaration.identity.getYear() == 1999 && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E77D", new String[]{"Rosto.t10.f347","Rosto.t9.f311","Rosto.t9.f345"}));
      errors++;
    }

    // 348 = 250 is rejected without 241/245 for active non-kind-4 addresses lacking answer A, and
    // for 245 after 2004.
    if (getValue(348) == 250 && ((!isYes(this.declaration.partner.f241) && (!isYes(this.declaration.partner.f245)) && this.declaration.address.active && (this.declaration.address.getKind() != 4) && (!isYes(this.declaration.address.answerA))) || (isYes(this.declaration.partner.f245) && this.declaration.identity.active && this.declaration.identity.getYear() > 2004))) {
      this.declaration.value.addError(new ValidationMessage("E78", new String[]{"Rosto.t10.f348","Rosto.t8.f241","Rosto.t8.f245","Rosto.t3.f3_4"}));
      errors++;
    }

    if ((getValue(348) != 200) && isYes(this.declaration.partner.f245) && this.declaration.identity.active && this.declaration.identity.getYear() > 2004 && isYes(this.declaration.address.answerA) && (!isYes(this.declaration.address.answerE)) && (!isYes(this.declaration.address.answerB)) && (!isYes(this.declaration.address.answerF)) && (!isYes(this.declaration.address.answerG)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("Z6A", new String[]{"Rosto.t10.f348","Rosto.t1.f2"}));
      errors++;
    }

    if (getValue(348) == 200 && (!isYes(this.declaration.partner.f242)) && (!isYes(this.declaration.partner.f243)) && (!isYes(this.declaration.partner.f244)) && (!isYes(this.declaration.partner.f248)) && this.declaration.address.active && (this.declaration.address.getKind() != 2) && !isYes(this.declaration.address.answerA) && !isYes(this.declaration.address.answerG)) {
      this.declaration.value.addError(new ValidationMessage("E79", new String[]{"Rosto.t10.f348","Rosto.t8.f242","Rosto.t8.f243","Rosto.t8.f244","Rosto.t8.f248","Rosto.t3.f4d","Rosto.t3.f4e"}));
      errors++;
    }

    if (!(getValue(348) == 150 && isYes(this.declaration.partner.f245)) && isYes(this.declaration.address.answerA) && isYes(this.declaration.address.answerG)) {
      this.declaration.value.addError(new ValidationMessage("E80", new String[]{"Rosto.t3.f4d","Rosto.t10.f348"}));
      errors++;
    }

    // Partner answers fix 348. 241, and 245 without G, give 250. 242, 243, 244 and 248 give 200.
    // 260 gives 10 (Z63), 261 gives 175 (Z88), and 247 just needs it positive.
    if (getValue(348) != 250 && isYes(this.declaration.partner.f241)) {
      this.declaration.value.addError(new ValidationMessage("F77A", new String[]{"Rosto.t10.f348","Rosto.t8.f241"}));
      errors++;
    }

    if (getValue(348) != 250 && (isYes(this.declaration.partner.f245) && (!isYes(this.declaration.address.answerG)))) {
      this.declaration.value.addError(new ValidationMessage("F77B", new String[]{"Rosto.t10.f348","Rosto.t8.f245"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.f242)) {
      this.declaration.value.addError(new ValidationMessage("F78A", new String[]{"Rosto.t10.f348","Rosto.t8.f242"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.f243)) {
      this.declaration.value.addError(new ValidationMessage("F78B", new String[]{"Rosto.t10.f348","Rosto.t8.f243"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.f244)) {
      this.declaration.value.addError(new ValidationMessage("F78C", new String[]{"Rosto.t10.f348","Rosto.t8.f244"}));
      errors++;
    }

    if (getValue(348) != 200 && isYes(this.declaration.partner.f248)) {
      this.declaration.value.addError(new ValidationMessage("F78D", new String[]{"Rosto.t10.f348","Rosto.t8.f248"}));
      errors++;
    }

    // With answer A or G and no C, 348 must be one of 10, 150, 175, 200 or 250. An unset 348 reads
    // as 0 and fails.
    if (getValue(348) != 10 && getValue(348) != 150 && getValue(348) != 175 && getValue(348) != 200 && getValue(348) != 250 && isYes(this.declaration.address.answerA) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("F79A", new String[]{"Rosto.t10.f348","Rosto.t3.f4d","Rosto.t3.f4f"}));
      errors++;
    }

    if (getValue(348) != 10 && getValue(348) != 150 && getValue(348) != 175 && getValue(348) != 200 && getValue(348) != 250 && isYes(this.declaration.address.answerG) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("F79B", new String[]{"Rosto.t10.f348","Rosto.t3.f4d","Rosto.t3.f4f"}));
      errors++;
    }

    if (getValue(348) != 10 && isYes(this.declaration.partner.f260)) {
      this.declaration.value.addError(new ValidationMessage("Z63", new String[]{"Rosto.t10.f348","Rosto.t8.f260"}));
      errors++;
    }

    if (getValue(348) != 175 && isYes(this.declaration.partner.f261)) {
      this.declaration.value.addError(new ValidationMessage("Z88", new String[]{"Rosto.t10.f348","Rosto.t8.f261"}));
      errors++;
    }

    if (getValue(348) <= 0 && isYes(this.declaration.partner.f247)) {
      this.declaration.value.addError(new ValidationMessage("F80", new String[]{"Rosto.t10.f348","Rosto.t8.f247"}));
      errors++;
    }

    // 349 is 322 multiplied by 348 per thousand, rounded. Example: 322=12345 and 348=200 give
    // 2469. The cast to double keeps the division from truncating before rounding.
    if (getValue(322) > 0 && !(getValue(349) == Math.round((double) getValue(322) * getValue(348) / 1000)) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E81A", new String[]{"Rosto.t10.f349","Rosto.t10.f348","Rosto.t9.f322"}));
      errors++;
    }

    // Both E81A and E81B compare 349, so a declaration with both 322 and 409 positive passes only
    // when the two products round to the same value.
    if (getValue(409) > 0 && !(getValue(349) == Math.round((double) getValue(409) * getValue(348) / 1000)) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.address.answerC))) {
      this.declaration.value.addError(new ValidationMessage("E81B", new String[]{"Rosto.t10.f349","Rosto.t10.f348","Rosto.t9.f409"}));
      errors++;
    }

    if (getValue(350) > 0 && (!isYes(this.declaration.partner.f246))) {
      this.declaration.value.addError(new ValidationMessage("E82", new String[]{"Rosto.t10.f350","Rosto.t8.f246"}));
      errors++;
    }

    // The annex C amount must equal 350. A filled 350 with no annex amount is also reported, even
    // when it is 0.
    if (this.annexC != null && ((this.annexC.data.hasAmount && (!(getValue(350) == this.annexC.data.getAmount()))) || (this.declaration.value.f350 && this.annexC.data.hasAmount == false))) {
      this.declaration.value.addError(new ValidationMessage("EBIND1A", new String[]{"Rosto.t10.f350","AnexoC.t3.f11"}));
      errors++;
    }

    // A positive 350 needs an annex C that carries an amount.
    if ((this.annexC == null || (this.annexC != null && this.annexC.data.hasAmount == false)) && getValue(350) > 0) {
      this.declaration.value.addError(new ValidationMessage("EBIND1B", new String[]{"Rosto.t10.f350"}));
      errors++;
    }

    if (this.declaration.value.f350 && this.declaration.contract.hasTable == false) {
      this.declaration.value.addError(new ValidationMessage("E84", new String[]{"Rosto.t5.f1"}));
      errors++;
    }

    if (this.declaration.value.f370 && (!isYes(this.declaration.partner.f249))) {
      this.declaration.value.addError(new ValidationMessage("Z26", new String[]{"Rosto.t10.f370","Rosto.t8.f249"}));
      errors++;
    }

    if (this.annexC != null && ((this.annexC.data.hasOther && (!(getValue(370) == this.annexC.data.getOther()))) || (this.declaration.value.f370 && this.annexC.data.hasOther == false))) {
      this.declaration.value.addError(new ValidationMessage("EBIND2A", new String[]{"Rosto.t10.f370","AnexoC.t3.f13"}));
      errors++;
    }

    if (this.annexC == null && getValue(370) > 0) {
      this.declaration.value.addError(new ValidationMessage("EBIND2B", new String[]{"Rosto.t10.f370"}));
      errors++;
    }

    // 351 = 347 + 349 + 350 + 370.
    if (!(getValue(351) == (getValue(347) + getValue(349) + getValue(350) + getValue(370)))) {
      this.declaration.value.addError(new ValidationMessage("Z07", new String[]{"Rosto.t10.f351","Rosto.t10.f347","Rosto.t10.f349","Rosto.t10.f350","Rosto.t10.f370"}));
      errors++;
    }

    if (this.declaration.address.active && this.declaration.address.getKind() == 4 && (getValue(353) != 0) && (getValue(352) != 0)) {
      this.declaration.value.addError(new ValidationMessage("E86", new String[]{"Rosto.t10.f352","Rosto.t10.f353","Rosto.t3.f3_4"}));
      errors++;
    }

    if ((getValue(352) != 0 || getValue(353) != 0 || getValue(354) != 0) && isYes(this.declaration.address.answerG)) {
      this.declaration.value.addError(new ValidationMessage("Z46", new String[]{"Rosto.t10.f352","Rosto.t10.f354","Rosto.t3.f4e"}));
      errors++;
    }

    if (this.declaration.value.f352 && this.declaration.identity.active && this.declaration.identity.getYear() > 2001) {
      this.declaration.value.addError(new ValidationMessage("Z53", new String[]{"Rosto.t10.f352"}));
      errors++;
    }

    if (this.declaration.value.f354 && this.declaration.identity.active && this.declaration.identity.getYear() > 2001) {
      this.declaration.value.addError(new ValidationMessage("Z53", new String[]{"Rosto.t10.f354"}));
      errors++;
    }

    // 357 = 352 + 353 + 354 + 355 + 356.
    if ((!(getValue(357) == (getValue(352) + getValue(353) + getValue(354) + getValue(355) + getValue(356))))) {
      this.declaration.value.addError(new ValidationMessage("Z08", new String[]{"Rosto.t10.f357","Rosto.t10.f352","Rosto.t10.f356"}));
      errors++;
    }

    // 358 must be 0 when 351 < 357. When positive, it must equal 351 - 357 (Z03).
    if (getValue(351) - getValue(357) < 0 && getValue(358) != 0) {
      this.declaration.value.addError(new ValidationMessage("E88", new String[]{"Rosto.t10.f358","Rosto.t10.f351","Rosto.t10.f357"}));
      errors++;
    }

    if (getValue(358) > 0 && (getValue(358) != (getValue(351) - getValue(357)))) {
      this.declaration.value.addError(new ValidationMessage("Z03", new String[]{"Rosto.t10.f358","Rosto.t10.f351","Rosto.t10.f357"}));
      errors++;
    }

    // 359 must be positive exactly when some row of the twelfth table is present.
    if ((getValue(359) > 0 && (!hasActiveLine())) || (hasActiveLine() && getValue(359) <= 0)) {
      this.declaration.value.addError(new ValidationMessage("Z71", new String[]{"Rosto.t10.f359","Rosto.t12.l0.f1.c1"}));
      errors++;
    }

    if ((getValue(361) != 0 && (getValue(362) != 0))) {
      this.declaration.value.addError(new ValidationMessage("E89", new String[]{"Rosto.t10.f361","Rosto.t10.f362"}));
      errors++;
    }

    // A positive 358 - 359 - 360 needs 361, a negative one needs 362 (E91), and the two may not
    // both be set (E89).
    if (getValue(361) == 0 && ((getValue(358) - getValue(359) - getValue(360)) > 0)) {
      this.declaration.value.addError(new ValidationMessage("E90", new String[]{"Rosto.t10.f361"}));
      errors++;
    }

    if (getValue(362) == 0 && ((getValue(358) - getValue(359) - getValue(360)) < 0)) {
      this.declaration.value.addError(new ValidationMessage("E91", new String[]{"Rosto.t10.f362","Rosto.t10.f358","Rosto.t10.f359","Rosto.t10.f360"}));
      errors++;
    }

    if ((getValue(364) != 0 && this.declaration.address.active && (this.declaration.address.getKind() == 2 || this.declaration.address.getKind() == 4))) {
      this.declaration.value.addError(new ValidationMessage("E93", new String[]{"Rosto.t10.f364"}));
      errors++;
    }

    // The E94–E98 windows split on end dates strictly after the last day of 1996 and of 1998,
    // using 0-based months. Up to 1996, kinds 1/3 need 25% of 214. In 1997–1998, kinds 1/3 need
    // 30% and kind 2 needs 40%. After 1998, kinds 1/3 need 32% and kind 2 needs 60%.
    if (!(getValue(365) >= Math.round(getValue(214) * 0.25)) && this.declaration.identity.endDate != null && (!this.declaration.identity.endDate.after(new DateTime(1996, 11, 31))) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E94", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.3)) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(1996, 11, 31)) && (!this.declaration.identity.endDate.after(new DateTime(1998, 11, 31))) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E95", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.4)) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(1996, 11, 31)) && (!this.declaration.identity.endDate.after(new DateTime(1998, 11, 31))) && this.declaration.address.active && this.declaration.address.getKind() == 2) {
      this.declaration.value.addError(new ValidationMessage("E96", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.32)) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(1998, 11, 31)) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && ((isYes(this.declaration.address.answerD) && isYes(this.declaration.address.answerE) || (!isYes(this.declaration.address.answerD))))) {
      this.declaration.value.addError(new ValidationMessage("E97", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.6)) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(1998, 11, 31)) && this.declaration.address.active && this.declaration.address.getKind() == 2) {
      this.declaration.value.addError(new ValidationMessage("E98", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.1)) && this.declaration.identity.active && this.declaration.identity.getYear() < 1995 && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E99", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.1)) && this.declaration.identity.active && this.declaration.identity.getYear() == 1994 && (isYes(this.declaration.activity.optionA4) || isYes(this.declaration.activity.optionI)) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.value.addError(new ValidationMessage("E1A", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    if (!(getValue(365) >= Math.round(getValue(214) * 0.4)) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(1998, 11, 31)) && isYes(this.declaration.partner.f248)) {
      this.declaration.value.addError(new ValidationMessage("Z04", new String[]{"Rosto.t10.f365","Rosto.t7.f214"}));
      errors++;
    }

    // `apenfp` is a weighted minimum for 365 and is recomputed with different weights before each
    // check below. Example for these weights: 412=1000, 414=0, 413=200, 252=100, 214=400 gives 60
    // + 30 + 35 + 200 = 325. Math.round rounds the double sum half up.
    long apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.5);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && (!isYes(this.declaration.partner.f248)) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249))) {
      this.declaration.value.addError(new ValidationMessage("Z55", new String[]{"Rosto.t10.f365","Rosto.t1.f1b"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.5);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3) && (!isYes(this.declaration.partner.f248)) && (!isYes(this.declaration.partner.f246)) && (!isYes(this.declaration.partner.f249))) {
      this.declaration.value.addError(new ValidationMessage("Z96", new String[]{"Rosto.t10.f365","Rosto.t1.f1b"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.4);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.f248)) {
      this.declaration.value.addError(new ValidationMessage("Z64", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f248"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.35 + getValue(214) * 0.4);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.f248)) {
      this.declaration.value.addError(new ValidationMessage("Z97", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f248"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.06 + getValue(413) * 0.15 + getValue(252) *0.55 + getValue(214) * 0.7);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && this.declaration.address.active && this.declaration.address.getKind() == 2) {
      this.declaration.value.addError(new ValidationMessage("Z65", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t3.f3_2"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.05 + getValue(413) * 0.15 + getValue(252) *0.55 + getValue(214) * 0.7);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && this.declaration.address.active && this.declaration.address.getKind() == 2) {
      this.declaration.value.addError(new ValidationMessage("Z98", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t3.f3_2"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.042 + getValue(413) * 0.105 + getValue(252) *0.245 + getValue(214) * 0.35);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2000, 11, 31)) && !this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.f246)) {
      this.declaration.value.addError(new ValidationMessage("Z66", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f246"}));
      errors++;
    }

    apenfp = Math.round((getValue(412) + getValue(414)) * 0.035 + getValue(413) * 0.105 + getValue(252) * 0.245 + getValue(214) * 0.35);

    if (!(getValue(365) >= apenfp) && this.declaration.identity.endDate != null && this.declaration.identity.endDate.after(new DateTime(2004, 11, 31)) && isYes(this.declaration.partner.f246)) {
      this.declaration.value.addError(new ValidationMessage("Z99", new String[]{"Rosto.t10.f365","Rosto.t1.f1b","Rosto.t8.f246"}));
      errors++;
    }

    if (getValue(367) != 0 && getValue(368) != 0) {
      this.declaration.value.addError(new ValidationMessage("E2A", new String[]{"Rosto.t10.f367","Rosto.t10.f368"}));
      errors++;
    }

    // The signed balance decides which of 367 and 368 must carry it. Example: 361=0, 362=500 and
    // 365=350 give -150, so 368 must be 150 and 367 must stay 0 (E2A).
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

    if (balance < 0 && -balance != getValue(368)) {
      this.declaration.value.addError(new ValidationMessage("E4B", new String[]{"Rosto.t10.f368","Rosto.t10.f361","Rosto.t10.f362","Rosto.t10.f363","Rosto.t10.f364","Rosto.t10.f365","Rosto.t10.f366","Rosto.t10.f369"}));
      errors++;
    }

    return errors;
  }

  private int checkDeductions() {
    int errors = 0;

    // Skipped in delivery mode "U". Otherwise kinds 1/3 without F need 410 or 411 filled.
    if (!deliveryModeU && !this.declaration.declaration.f410 && !this.declaration.declaration.f411 && !isYes(this.declaration.activity.optionF) && this.declaration.address.active && (this.declaration.address.getKind() == 1 || this.declaration.address.getKind() == 3)) {
      this.declaration.declaration.addError(new ValidationMessage("Z47", new String[]{"Rosto.t11.f410","Rosto.t11.f411"}));
      errors++;
    }

    // 412–414 may not be positive with answer G.
    if ((getValue(412) > 0 || getValue(413) > 0 || getValue(414) > 0) && isYes(this.declaration.address.answerG)) {
      this.declaration.declaration.addError(new ValidationMessage("Z79", new String[]{"Rosto.t11.f412","Rosto.t11.f413","Rosto.t11.f413","Rosto.t3.f4e"}));
      errors++;
    }

    return errors;
  }

  private boolean isYes(String answer) {
    // Only the exact string "S" counts as yes. null, "" and lower-case "s" all count as no.
    return (answer != null && answer.equals("S"));
  }

  private boolean hasAnyValue() {
    // Most fields count here once filled, even with 0. 201, 204, 226 and 238–240 count only when
    // positive.
    return (getValue(201) > 0 || this.declaration.bank.f202 || this.declaration.bank.f203 || getValue(204) > 0 || this.declaration.bank.f205 || this.declaration.bank.f206 || this.declaration.bank.f207 || this.declaration.bank.f208 || this.declaration.bank.f209 || this.declaration.bank.f210 || this.declaration.bank.f211 || this.declaration.bank.f212 || this.declaration.bank.f213 || this.declaration.bank.f214 || this.declaration.bank.f215 || this.declaration.bank.f216 || this.declaration.bank.f217 || this.declaration.bank.f218 || this.declaration.bank.f220 || this.declaration.bank.f222 || this.declaration.bank.f223 || this.declaration.bank.f224 || this.declaration.bank.f225 || getValue(226) > 0 || this.declaration.bank.f227 || this.declaration.bank.f228 || this.declaration.bank.f229 || this.declaration.bank.f230 || this.declaration.bank.f231 || this.declaration.bank.f232 || this.declaration.bank.f233 || this.declaration.bank.f234 || this.declaration.bank.f235 || this.declaration.bank.f236 || this.declaration.bank.f237 || getValue(238) > 0 || getValue(239) > 0 || getValue(240) > 0 || this.declaration.bank.f251 || this.declaration.bank.f252 || this.declaration.bank.f253 || this.declaration.bank.f254 || this.declaration.bank.f255 || this.declaration.bank.f256);
  }

  // value of a numbered form field, or 0 when the field is not filled in
  private long getValue(int field) {
    // An unset field reads as 0, so sums skip blanks. A filled 0 and an unset field look the same
    // here, and checks that must tell them apart read the field's flag directly.
    switch(field) {
      case 201:
        return this.declaration.bank.f201 ? this.declaration.bank.f201Value() : 0;
      case 204:
        return this.declaration.bank.f204 ? this.declaration.bank.f204Value() : 0;
      case 205:
        return this.declaration.bank.f205 ? this.declaration.bank.f205Value() : 0;
      case 206:
        return this.declaration.bank.f206 ? this.declaration.bank.f206Value() : 0;
      case 207:
        return this.declaration.bank.f207 ? this.declaration.bank.f207Value() : 0;
      case 208:
        return this.declaration.bank.f208 ? this.declaration.bank.f208Value() : 0;
      case 209:
        return this.declaration.bank.f209 ? this.declaration.bank.f209Value() : 0;
      case 210:
        return this.declaration.bank.f210 ? this.declaration.bank.f210Value() : 0;
      case 211:
        return this.declaration.bank.f211 ? this.declaration.bank.f211Value() : 0;
      case 212:
        return this.declaration.bank.f212 ? this.declaration.bank.f212Value() : 0;
      case 213:
        return this.declaration.bank.f213 ? this.declaration.bank.f213Value() : 0;
      case 214:
        return this.declaration.bank.f214 ? this.declaration.bank.f214Value() : 0;
      case 215:
        return this.declaration.bank.f215 ? this.declaration.bank.f215Value() : 0;
      case 216:
        return this.declaration.bank.f216 ? this.declaration.bank.f216Value() : 0;
      case 217:
        return this.declaration.bank.f217 ? this.declaration.bank.f217Value() : 0;
      case 218:
        return this.declaration.bank.f218 ? this.declaration.bank.f218Value() : 0;
      case 220:
        return this.declaration.bank.f220 ? this.declaration.bank.f220Value() : 0;
      case 222:
        return this.declaration.bank.f222 ? this.declaration.bank.f222Value() : 0;
      case 223:
        return this.declaration.bank.f223 ? this.declaration.bank.f223Value() : 0;
      case 224:
        return this.declaration.bank.f224 ? this.declaration.bank.f224Value() : 0;
      case 225:
        return this.declaration.bank.f225 ? this.declaration.bank.f225Value() : 0;
      case 226:
        return this.declaration.bank.f226 ? this.declaration.bank.f226Value() : 0;
      case 227:
        return this.declaration.bank.f227 ? this.declaration.bank.f227Value() : 0;
      case 228:
        return this.declaration.bank.f228 ? this.declaration.bank.f228Value() : 0;
      case 229:
        return this.declaration.bank.f229 ? this.declaration.bank.f229Value() : 0;
      case 230:
        return this.declaration.bank.f230 ? this.declaration.bank.f230Value() : 0;
      case 231:
        return this.declaration.bank.f231 ? this.declaration.bank.f231Value() : 0;
      case 232:
        return this.declaration.bank.f232 ? this.declaration.bank.f232Value() : 0;
      case 233:
        return this.declaration.bank.f233 ? this.declaration.bank.f233Value() : 0;
      case 234:
        return this.declaration.bank.f234 ? this.declaration.bank.f234Value() : 0;
      case 235:
        return this.declaration.bank.f235 ? this.declaration.bank.f235Value() : 0;
      case 236:
        return this.declaration.bank.f236 ? this.declaration.bank.f236Value() : 0;
      case 237:
        return this.declaration.bank.f237 ? this.declaration.bank.f237Value() : 0;
      case 238:
        return this.declaration.bank.f238 ? this.declaration.bank.f238Value() : 0;
      case 239:
        return this.declaration.bank.f239 ? this.declaration.bank.f239Value() : 0;
      case 240:
        return this.declaration.bank.f240 ? this.declaration.bank.f240Value() : 0;
      case 251:
        return this.declaration.bank.f251 ? this.declaration.bank.f251Value() : 0;
      case 252:
        return this.declaration.bank.f252 ? this.declaration.bank.f252Value() : 0;
      case 253:
        return this.declaration.bank.f253 ? this.declaration.bank.f253Value() : 0;
      case 254:
        return this.declaration.bank.f254 ? this.declaration.bank.f254Value() : 0;
      case 255:
        return this.declaration.bank.f255 ? this.declaration.bank.f255Value() : 0;
      case 256:
        return this.declaration.bank.f256 ? this.declaration.bank.f256Value() : 0;
      case 257:
        return this.declaration.bank.f257 ? this.declaration.bank.f257Value() : 0;

      case 301:
        return this.declaration.exemption.f301 ? this.declaration.exemption.f301Value() : 0;
      case 302:
        return this.declaration.exemption.f302 ? this.declaration.exemption.f302Value() : 0;
      case 303:
        return this.declaration.exemption.f303 ? this.declaration.exemption.f303Value() : 0;
      case 304:
        return this.declaration.exemption.f304 ? this.declaration.exemption.f304Value() : 0;
      case 305:
        return this.declaration.exemption.f305 ? this.declaration.exemption.f305Value() : 0;
      case 306:
        return this.declaration.exemption.f306 ? this.declaration.exemption.f306Value() : 0;
      case 307:
        return this.declaration.exemption.f307 ? this.declaration.exemption.f307Value() : 0;
      case 308:
        return this.declaration.exemption.f308 ? this.declaration.exemption.f308Value() : 0;
      case 309:
        return this.declaration.exemption.f309 ? this.declaration.exemption.f309Value() : 0;
      case 310:
        return this.declaration.exemption.f310 ? this.declaration.exemption.f310Value() : 0;
      case 311:
        return this.declaration.exemption.f311 ? this.declaration.exemption.f311Value() : 0;
      case 312:
        return this.declaration.exemption.f312 ? this.declaration.exemption.f312Value() : 0;
      case 313:
        return this.declaration.exemption.f313 ? this.declaration.exemption.f313Value() : 0;
      case 314:
        return this.declaration.exemption.f314 ? this.declaration.exemption.f314Value() : 0;
      case 315:
        return this.declaration.exemption.f315 ? this.declaration.exemption.f315Value() : 0;
      case 316:
        return this.declaration.exemption.f316 ? this.declaration.exemption.f316Value() : 0;
      case 317:
        return this.declaration.exemption.f317 ? this.declaration.exemption.f317Value() : 0;
      case 318:
        return this.declaration.exemption.f318 ? this.declaration.exemption.f318Value() : 0;
      case 319:
        return this.declaration.exemption.f319 ? this.declaration.exemption.f319Value() : 0;
      case 320:
        return this.declaration.exemption.f320 ? this.declaration.exemption.f320Value() : 0;
      case 321:
        return this.declaration.exemption.f321 ? this.declaration.exemption.f321Value() : 0;
      case 322:
        return this.declaration.exemption.f322 ? this.declaration.exemption.f322Value() : 0;
      case 323:
        return this.declaration.exemption.f323 ? this.declaration.exemption.f323Value() : 0;
      case 324:
        return this.declaration.exemption.f324 ? this.declaration.exemption.f324Value() : 0;
      case 325:
        return this.declaration.exemption.f325 ? this.declaration.exemption.f325Value() : 0;
      case 326:
        return this.declaration.exemption.f326 ? this.declaration.exemption.f326Value() : 0;
      case 327:
        return this.declaration.exemption.f327 ? this.declaration.exemption.f327Value() : 0;
      case 328:
        return this.declaration.exemption.f328 ? this.declaration.exemption.f328Value() : 0;
      case 329:
        return this.declaration.exemption.f329 ? this.declaration.exemption.f329Value() : 0;
      case 330:
        return this.declaration.exemption.f330 ? this.declaration.exemption.f330Value() : 0;
      case 331:
        return this.declaration.exemption.f331 ? this.declaration.exemption.f331Value() : 0;
      case 332:
        return this.declaration.exemption.f332 ? this.declaration.exemption.f332Value() : 0;
      case 333:
        return this.declaration.exemption.f333 ? this.declaration.exemption.f333Value() : 0;
      case 345:
        return this.declaration.exemption.f345 ? this.declaration.exemption.f345Value() : 0;
      case 346:
        return this.declaration.exemption.f346 ? this.declaration.exemption.f346Value() : 0;

      case 347:
        return this.declaration.value.f347 ? this.declaration.value.f347Value() : 0;
      case 348:
        return this.declaration.value.f348 ? this.declaration.value.f348Value() : 0;
      case 349:
        return this.declaration.value.f349 ? this.declaration.value.f349Value() : 0;
      case 350:
        return this.declaration.value.f350 ? this.declaration.value.f350Value() : 0;
      case 351:
        return this.declaration.value.f351 ? this.declaration.value.f351Value() : 0;
      case 352:
        return this.declaration.value.f352 ? this.declaration.value.f352Value() : 0;
      case 353:
        return this.declaration.value.f353 ? this.declaration.value.f353Value() : 0;
      case 354:
        return this.declaration.value.f354 ? this.declaration.value.f354Value() : 0;
      case 355:
        return this.declaration.value.f355 ? this.declaration.value.f355Value() : 0;
      case 356:
        return this.declaration.value.f356 ? this.declaration.value.f356Value() : 0;
      case 357:
        return this.declaration.value.f357 ? this.declaration.value.f357Value() : 0;
      case 358:
        return this.declaration.value.f358 ? this.declaration.value.f358Value() : 0;
      case 359:
        return this.declaration.value.f359 ? this.declaration.value.f359Value() : 0;
      case 360:
        return this.declaration.value.f360 ? this.declaration.value.f360Value() : 0;
      case 361:
        return this.declaration.value.f361 ? this.declaration.value.f361Value() : 0;
      case 362:
        return this.declaration.value.f362 ? this.declaration.value.f362Value() : 0;
      case 363:
        return this.declaration.value.f363 ? this.declaration.value.f363Value() : 0;
      case 364:
        return this.declaration.value.f364 ? this.declaration.value.f364Value() : 0;
      case 365:
        return this.declaration.value.f365 ? this.declaration.value.f365Value() : 0;
      case 366:
        return this.declaration.value.f366 ? this.declaration.value.f366Value() : 0;
      case 367:
        return this.declaration.value.f367 ? this.declaration.value.f367Value() : 0;
      case 368:
        return this.declaration.value.f368 ? this.declaration.value.f368Value() : 0;
      case 369:
        return this.declaration.value.f369 ? this.declaration.value.f369Value() : 0;
      case 370:
        return this.declaration.value.f370 ? this.declaration.value.f370Value() : 0;

      case 380:
        return this.declaration.exemption.f380 ? this.declaration.exemption.f380Value() : 0;
      case 381:
        return this.declaration.exemption.f381 ? this.declaration.exemption.f381Value() : 0;
      case 382:
        return this.declaration.exemption.f382 ? this.declaration.exemption.f382Value() : 0;
      case 400:
        return this.declaration.exemption.f400 ? this.declaration.exemption.f400Value() : 0;
      case 401:
        return this.declaration.exemption.f401 ? this.declaration.exemption.f401Value() : 0;
      case 402:
        return this.declaration.exemption.f402 ? this.declaration.exemption.f402Value() : 0;
      case 403:
        return this.declaration.exemption.f403 ? this.declaration.exemption.f403Value() : 0;
      case 404:
        return this.declaration.exemption.f404 ? this.declaration.exemption.f404Value() : 0;
      case 405:
        return this.declaration.exemption.f405 ? this.declaration.exemption.f405Value() : 0;
      case 406:
        return this.declaration.exemption.f406 ? this.declaration.exemption.f406Value() : 0;
      case 407:
        return this.declaration.exemption.f407 ? this.declaration.exemption.f407Value() : 0;
      case 408:
        return this.declaration.exemption.f408 ? this.declaration.exemption.f408Value() : 0;
      case 409:
        return this.declaration.exemption.f409 ? this.declaration.exemption.f409Value() : 0;
      case 410:
        return this.declaration.declaration.f410 ? this.declaration.declaration.f410Value() : 0;
      case 411:
        return this.declaration.declaration.f411 ? this.declaration.declaration.f411Value() : 0;
      case 412:
        return this.declaration.declaration.f412 ? this.declaration.declaration.f412Value() : 0;
      case 413:
        return this.declaration.declaration.f413 ? this.declaration.declaration.f413Value() : 0;
      case 414:
        return this.declaration.declaration.f414 ? this.declaration.declaration.f414Value() : 0;
    }

    // Any field number without a case throws instead of returning 0. For example, 202, 203, 219
    // and 221 have no case here. A new field in any sum above needs its case added first, or
    // validate() aborts with this exception.
    throw new RuntimeException("Missing getValue case for field " + field);
  }

  /**
   * True as soon as one row is present. An empty list gives false.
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
