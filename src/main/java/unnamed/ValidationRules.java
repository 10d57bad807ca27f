package unnamed;

public class ValidationRules {

  private DocumentModel context;
  private SectionBundle form;
  private AnnexC section;

  public ValidationRules(DocumentModel context) {
    this.context = context;
    // checkRules dereferences form without a null check, so FORM must be filled whenever ANNEX_C
    // is.
    this.form = (SectionBundle) this.context.get(DeclarationSlot.ROSTO);
    this.section = (AnnexC) this.context.get(DeclarationSlot.ANEXO_C);
  }

  public int validate() {
    int errors = 0;

    // If Annex C is absent, nothing is recorded and the count is 0.
    if (section == null) {
      return 0;
    }

    // checkRules still runs after C01, so a blank section can collect further errors such as A33C.
    if (isBlank()) {
      section.data.addError(new ValidationMessage("C01", new String[]{"AnexoC.t3.f1"}));
      errors++;
    }

    errors += checkRules();
    return errors;
  }

  private int checkRules() {
    int errors = 0;

    if (section.data.hasRevenue && section.data.hasExpenses) {
      if (section.data.getRevenue() > section.data.getTotal()) {
        section.data.addError(new ValidationMessage("A31", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f2"}));
        errors++;
      }
    }
    // A19
    if (section.data.hasProfit) {
      // Zero in f10 or f11 counts as not filled.
      if (!section.data.hasLoss && !section.data.hasSpecialB && !section.data.hasLegacy &&
              !section.data.hasOther &&
              (!section.data.hasThird || (section.data.hasThird && section.data.getThird() == 0)) &&
              (!section.data.hasFourth || (section.data.hasFourth && section.data.getFourth() == 0))) {
        section.data.addError(new ValidationMessage("A19", new String[]{
                "AnexoC.t3.f6", "AnexoC.t3.f7",
                "AnexoC.t3.f8", "AnexoC.t3.f9",
                "AnexoC.t3.f10", "AnexoC.t3.f11"
        }));
        errors++;
      }
    }
    if (section.data.hasProfit && section.data.hasExpenses) {
      if (section.data.getSecond() > section.data.getTotal()) {
        section.data.addError(new ValidationMessage("A32", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f3"}));
        errors++;
      }
    }
    if (section.data.hasRevenue && section.data.hasProfit && section.data.hasExpenses) {
      // A31 and A32 test each term alone, so the same input may raise them together with Z11.
      if (section.data.getRevenue() + section.data.getSecond() > section.data.getTotal()) {
        section.data.addError(new ValidationMessage("Z11", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f2", "AnexoC.t3.f3"}));
        errors++;
      }
    }
    if (section.data.hasSecond && section.data.hasRevenue && section.data.hasExpenses) {
      if (section.data.getSecondPercent() > 1) {
        // Only percentages above 1 are checked against round(revenue / total * 100). Revenue 250
        // of 1000 expects 25. A zero total yields Infinity, which rounds to Long.MAX_VALUE and
        // always fails.
        if (section.data.getSecondPercent() != Math.round((double) (section.data.getRevenue()) / (double) (section.data.getTotal()) * 100)) {
          section.data.addError(new ValidationMessage("A20", new String[]{
                  "AnexoC.t3.f4", "AnexoC.t3.f2", "AnexoC.t3.f1"}));
          errors++;
        }
      }
    }
    if (section.data.hasRevenue && section.data.hasExpenses && section.data.hasSecond) {
      // This covers the small case that the check above skips: revenue 5 of 1000 is 0.005, under
      // 1%. With a zero total the ratio is Infinity or NaN, so the test is false and nothing is
      // raised.
      if (((double) section.data.getRevenue() / (double) section.data.getTotal() < 0.01) &&
              (section.data.getSecondPercent() < 1)) {
        section.data.addError(new ValidationMessage("Z19", new String[]{"AnexoC.t3.f4"}));
        errors++;
      }
    }
    if (section.data.hasFifth && section.data.hasProfit && section.data.hasExpenses) {
      if (section.data.getFifth() > 1) {
        if (section.data.getFifth() != Math.round((double) (section.data.getSecond()) / (double) (section.data.getTotal()) * 100)) {
          section.data.addError(new ValidationMessage("A21", new String[]{
                  "AnexoC.t3.f5", "AnexoC.t3.f3", "AnexoC.t3.f1"}));
          errors++;
        }
      }
    }
    if (section.data.hasProfit && section.data.hasExpenses && section.data.hasFifth) {
      if (((double) section.data.getSecond() / (double) section.data.getTotal() < 0.01) &&
              (section.data.getFifth() < 1)) {
        section.data.addError(new ValidationMessage("Z20", new String[]{"AnexoC.t3.f5"}));
        errors++;
      }
    }
    // The base must equal whichever of fields 311 and 345 are set, or their sum when both are. A
    // base with neither field set passes. A missing loss is an error once either field is set.
    // This is reported only when the partner code is "S".
    if (section.data.hasLoss && (
            (form.exemption.hasField311 && form.exemption.hasField345 &&
                    section.data.getLegacyBase() != form.exemption.getField311() + form.exemption.getField345()) ||
                    (form.exemption.hasField311 && !form.exemption.hasField345 &&
                            section.data.getLegacyBase() != form.exemption.getField311()) ||
                    (!form.exemption.hasField311 && form.exemption.hasField345 &&
                            section.data.getLegacyBase() != form.exemption.getField345())) ||
            (!section.data.hasLoss && (form.exemption.hasField311 || form.exemption.hasField345))) {
      if (isYes(form.partner.code)) {
        section.data.addError(new ValidationMessage("A22", new String[]{
                "AnexoC.t3.f6", "Rosto.t9.f311", "Rosto.t9.f345"}));
        errors++;
      }
    }
    if (section.data.hasSpecialB && form.exemption.hasField322 && form.exemption.hasField409) {
      if (section.data.getOther() != ((form.exemption.getField322() + form.exemption.getField409()))) {
        if (isYes(form.partner.code)) {
          section.data.addError(new ValidationMessage("A23", new String[]{"AnexoC.t3.f7", "Rosto.t9.f322", "Rosto.t9.f409"}));
          errors++;
        }
      }
    }
    // The f8 rate depends on the year: 34% for 1999, 32% for 2000–2001, 30% for 2002–2003 and 25%
    // after 2003. A base of 1000 in 2004 expects 250. An f8 with no loss flag always fails for the
    // matching year, and years before 1999 have no rule.
    if (section.data.hasLegacy && (!section.data.hasLoss ||
            (section.data.hasLoss && section.data.getLegacy() != (Math.round(
                    section.data.getLegacyBase() * 0.34)))) &&
            (form.identity.hasActivity && form.identity.getYear() == 1999)) {
      section.data.addError(new ValidationMessage("A24", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasLegacy && (!section.data.hasLoss ||
            (section.data.hasLoss && section.data.getLegacy() != (Math.round(
                    section.data.getLegacyBase() * 0.32)))) &&
            (form.identity.hasActivity && (form.identity.getYear() == 2000 || form.identity.getYear() == 2001))) {
      section.data.addError(new ValidationMessage("Z10A", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasLegacy && (!section.data.hasLoss ||
            (section.data.hasLoss && section.data.getLegacy() != (Math.round(
                    section.data.getLegacyBase() * 0.30)))) &&
            (form.identity.hasActivity && (form.identity.getYear() == 2002 || form.identity.getYear() == 2003))) {
      section.data.addError(new ValidationMessage("Z10B", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasLegacy && (!section.data.hasLoss ||
            (section.data.hasLoss && section.data.getLegacy() != (Math.round(
                    section.data.getLegacyBase() * 0.25)))) &&
            (form.identity.hasActivity && form.identity.getYear() > 2003)) {
      section.data.addError(new ValidationMessage("Z10C", new String[]{"AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasOther && form.value.hasField348) {
      if (section.data.getSpecialB() != form.value.getField348()) {
        section.data.addError(new ValidationMessage("Z21", new String[]{
                "AnexoC.t3.f9", "Rosto.t10.f348"}));
        errors++;
      }
    }
    if (section.data.hasThird && section.data.hasSpecialB && section.data.hasOther) {
      // The rate is per mille: other 50000 and specialB 20 give 1000. The double cast happens
      // before the product, so large values do not overflow a long.
      if (section.data.getThird() != Math.round((double) section.data.getOther()*(section.data.getSpecialB()) / 1000.0)) {
        section.data.addError(new ValidationMessage("A25", new String[]{
                "AnexoC.t3.f10", "AnexoC.t3.f9", "AnexoC.t3.f7"}));
        errors++;
      }
    }
    if (section.data.hasFourth && section.data.hasFifth && section.data.hasLegacy &&
            section.data.hasThird) {
      // Fifth 10, legacy 250 and third 50 expect round(10 * 300 * 0.7 / 100) = 21.
      if (section.data.getFourth() != Math.round((section.data.getFifth() *
              (section.data.getLegacy() + (double) (section.data.getThird())) * 0.7 / 100.0))) {
        section.data.addError(new ValidationMessage("A26", new String[]{
                "AnexoC.t3.f11", "AnexoC.t3.f5", "AnexoC.t3.f8", "AnexoC.t3.f10"}));
        errors++;
      }
    }
    // The f13 rate is 0.29 in 2001, 0.27 in 2002–2003 and 0.225 after 2003, applied to percent *
    // base / 100. A percent of 20 and a base of 1000 after 2003 expect 45. All three blocks
    // compute, but the year test lets at most one of them report.
    if (section.data.hasSixth && section.data.hasSecond && section.data.hasLoss) {
      if (section.data.getSixth() != Math.round((double) section.data.getSecondPercent() *
              section.data.getLegacyBase() * 0.29 / 100.0)) {
        if (form.identity.hasActivity && form.identity.getYear() == 2001) {
          section.data.addError(new ValidationMessage("A40A", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    if (section.data.hasSixth && section.data.hasSecond && section.data.hasLoss) {
      if (section.data.getSixth() != Math.round((double) section.data.getSecondPercent() *
              section.data.getLegacyBase() * 0.27 / 100.0)) {
        if (form.identity.hasActivity && (form.identity.getYear() == 2002 ||
                form.identity.getYear() == 2003)) {
          section.data.addError(new ValidationMessage("A40B", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    if (section.data.hasSixth && section.data.hasSecond && section.data.hasLoss) {
      if (section.data.getSixth() != Math.round((double) section.data.getSecondPercent() *
              section.data.getLegacyBase() * 0.225 / 100.0)) {
        if (form.identity.hasActivity && form.identity.getYear() > 2003) {
          section.data.addError(new ValidationMessage("A40C", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    // A positive f13 is not allowed before 2001.
    if (section.data.hasSixth && section.data.getSixth() > 0) {
      if (form.identity.hasActivity && form.identity.getYear() < 2001) {
        section.data.addError(new ValidationMessage("A1A", new String[]{"AnexoC.t3.f13"}));
        errors++;
      }
    }
    // getSectionValue turns an unset field into 0, so this rule runs even on a sparse section.
    // Expected f12 is round((100 - f4 - f5) * f8 / 100); with f4 = 20, f5 = 10, f8 = 1000 that is
    // 700. A27 is raised only when f12 matches neither that value nor field 347 (unset counts as
    // 0), and only when isActive is "S".
    long currValue = getSectionValue(12);
    if (currValue != Math.round((100.0 - (getSectionValue(4) + (double) (getSectionValue(5)))) * getSectionValue(8) / 100.0)) {
      if (currValue != getOtherValue(347)) {
        if (isYes(form.address.isActive)) {
          section.data.addError(new ValidationMessage("A27", new String[]{
                  "AnexoC.t3.f12", "AnexoC.t3.f5", "AnexoC.t3.f4", "AnexoC.t3.f8", "Rosto.t10.f347"}));
          errors++;
        }
      }
    }
    currValue = getSectionValue(12);
    // Same shape as A27 but scaled by f10 and compared with field 349, gated by isLinked.
    if (currValue != Math.round((100.0 - (getSectionValue(4) + (double) (getSectionValue(5)))) * getSectionValue(10) / 100.0)) {
      if (currValue != getOtherValue(349)) {
        if (isYes(form.address.isLinked)) {
          section.data.addError(new ValidationMessage("A28", new String[]{
                  "AnexoC.t3.f12", "AnexoC.t3.f5", "AnexoC.t3.f4", "AnexoC.t3.f10", "Rosto.t10.f349"}));
          errors++;
        }
      }
    }
    if (section.data.hasSecond && section.data.hasFifth) {
      // For example, 60 + 50 exceeds 100.
      if (section.data.getSecondPercent() + section.data.getFifth() > 100) {
        section.data.addError(new ValidationMessage("A30", new String[]{
                "AnexoC.t3.f4", "AnexoC.t3.f5"}));
        errors++;
      }
    }
    // A33B, A33C and A34D tie the partner code to the profit fields. A33C and A34D can both fire
    // for one input.
    if (section.data.hasProfit || (section.data.hasFifth && section.data.getFifth() > 0)) {
      if (!isYes(form.partner.code)) {
        section.data.addError(new ValidationMessage("A33B", new String[]{
                "AnexoC.t3.f3", "AnexoC.t3.f5", "Rosto.t8.f246"}));
        errors++;
      }
    }
    if (!section.data.hasProfit && !section.data.hasFifth) {
      if (isYes(form.partner.code)) {
        section.data.addError(new ValidationMessage("A33C", new String[]{
                "AnexoC.t3.f3", "AnexoC.t3.f5", "Rosto.t8.f246"}));
        errors++;
      }
    }
    if (isYes(form.partner.code)) {
      if (!section.data.hasProfit && !(section.data.hasLoss && section.data.hasSpecialB)) {
        section.data.addError(new ValidationMessage("A34D", new String[]{
                "Rosto.t8.f246",
                "AnexoC.t3.f3",
                "AnexoC.t3.f6",
                "AnexoC.t3.f7"}));
        errors++;
      }
    }

    return errors;
  }

  private boolean isBlank() {
    // Percent and amount fields holding zero or less count as empty here.
    if (!section.data.hasExpenses && !section.data.hasRevenue && !section.data.hasProfit &&
            (!section.data.hasSecond || section.data.getSecondPercent() <= 0) &&
            (!section.data.hasFifth || section.data.getFifth() <= 0) &&
            !section.data.hasLoss && !section.data.hasSpecialB && !section.data.hasLegacy &&
            !section.data.hasOther && !section.data.hasLegacy && !section.data.hasOther &&
            (!section.data.hasThird || section.data.getThird() <= 0) &&
            (!section.data.hasFourth || section.data.getFourth() <= 0) &&
            !section.data.hasSeventh && (!section.data.hasSixth || section.data.getSixth() <= 0)) {
      return true;
    }

    return false;
  }

  /**
   * Only the exact, case-sensitive "S" counts. null counts as no.
   */
  private boolean isYes(String value) {
    return value != null && value.equals("S");
  }

  private long getOtherValue(int field) {
    switch (field) {
      case 347:
        return form.value.hasField347 ? form.value.getField347() : 0;
      case 349:
        return form.value.hasField349 ? form.value.getField349() : 0;
    }

    throw new RuntimeException("Missing getValue case for field " + field);
  }

  /**
   * Unset fields read as 0, and an unmapped number throws.
   */
  private long getSectionValue(int field) {
    switch (field) {
      case 4:
        return section.data.hasSecond ? section.data.getSecondPercent() : 0;
      case 5:
        return section.data.hasFifth ? section.data.getFifth() : 0;
      case 8:
        return section.data.hasLegacy ? section.data.getLegacy() : 0;
      case 10:
        return section.data.hasThird ? section.data.getThird() : 0;
      case 11:
        return section.data.hasFourth ? section.data.getFourth() : 0;
      case 12:
        return section.data.hasSeventh ? section.data.getSeventh() : 0;
    }

    throw new RuntimeException("Missing getValue case for field " + field);
  }
}
