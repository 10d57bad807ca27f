/*
 * Validates a whole declaration held in a DocumentModel. Each run clears the items of every
 * section of the forms present, then adds the error counts of three other validators to those of
 * the annex C rules written here. The annex C rules read the annex C section and the Rosto bundle
 * from the model. They compare annex C fields with one another and with Rosto fields, and for each
 * broken rule they add a ValidationMessage, holding a code and the names of the fields involved,
 * to the annex C data. The form and section fields are set at the start of each annex C pass and
 * read by every helper, so the helpers only work inside that pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Validation of the whole declaration: the checks of the Rosto (RecordValidator), of annexes A and
 * B (AnnexAValidator, AnexoBValidator) and the annex C rules held here. Each error goes to the
 * section it concerns.
 */
public class ValidationRules {

  /**
   * Read again on every validate call, so changes made to the model between runs are picked up.
   */
  private DocumentModel context;
  /**
   * Passed on only to RecordValidator and AnexoBValidator; the annex C rules here never read it.
   */
  private Map properties;
  /**
   * Total from the last validate call; it stays 0 until validate has run once.
   */
  private int errorCount;
  /**
   * The Rosto bundle, reassigned by each validateAnnexC call. Its exemption, partner, identity,
   * value and address parts feed the cross-checks.
   */
  private SectionBundle form;
  /**
   * The annex C section, reassigned by each validateAnnexC call. When it is null no annex C rule
   * runs.
   */
  private AnnexC section;

  /**
   * Only stores its arguments; nothing is checked until validate is called.
   */
  public ValidationRules(DocumentModel context, Map properties) {
    this.context = context;
    this.properties = properties;
  }

  /**
   * One run over the document as it is now: clears the errors of every section of the forms
   * present, then runs every check. Returns the number of errors, which countErrors keeps.
   */
  public int validate() {
    // Clearing comes first so that messages from an earlier run do not stay on the sections next
    // to the new ones.
    for (int i = 0; i < DeclarationSlot.ALL.length; i++) {
      // A slot whose form is absent from the model yields null and is skipped.
      AnnexSection model = (AnnexSection) context.get(DeclarationSlot.ALL[i]);
      if (model != null) {
        Iterator it = model.toList().iterator();
        while (it.hasNext()) {
          ((AnnexSection) it.next()).clearItems();
        }
      }
    }
    // The other validators read the document in their constructors, so each run builds new ones.
    errorCount = new RecordValidator(context, properties).validate()
            + new AnnexAValidator(context).validate()
            + new AnexoBValidator(context, properties).validate()
            + validateAnnexC();
    return errorCount;
  }

  /**
   * Does not run the checks again, so the value is out of date if the document changed after the
   * last validate.
   */
  public int countErrors() {
    return errorCount;
  }

  /**
   * The number is a NIF with the right check digit.
   */
  public boolean isValid(long nif) {
    // The check itself is done by ValueChecks.isValidCode; this class adds nothing to it.
    return ValueChecks.isValidCode(nif);
  }

  /**
   * Returns the number of annex C errors, or 0 when annex C is absent.
   */
  private int validateAnnexC() {
    int errors = 0;
    // checkRules dereferences form without a null check, so the Rosto must be present whenever
    // annex C is.
    this.form = (SectionBundle) this.context.get(DeclarationSlot.ROSTO);
    this.section = (AnnexC) this.context.get(DeclarationSlot.ANEXO_C);

    if (section == null) {
      return 0;
    }

    // C01 is added for an empty annex C, but checkRules still runs afterwards and may add more
    // messages.
    if (isBlank()) {
      section.data.addError(new ValidationMessage("C01", new String[]{"AnexoC.t3.f1"}));
      errors++;
    }

    errors += checkRules();
    return errors;
  }

  private int checkRules() {
    int errors = 0;

    // A31: with f1 1000 and f2 1200, f2 exceeds f1 and one error is added. The rule is skipped
    // unless both fields are set.
    if (section.data.hasVNaoIsentoMadeira && section.data.hasVGlobalNaoIsento) {
      if (section.data.getVNaoIsentoMadeira() > section.data.getVGlobalNaoIsento()) {
        section.data.addError(new ValidationMessage("A31", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f2"}));
        errors++;
      }
    }
    // A19
    if (section.data.hasVNaoIsentoAcores) {
      // The rule fails when f3 is set while f6, f7, f8 and f9 are all unset and f10 and f11 are
      // each either unset or 0.
      if (!section.data.hasMatColectavelTxNormal && !section.data.hasMatColectavelTxReduz && !section.data.hasColectaTxNormal &&
              !section.data.hasPercentColectaTxReduz &&
              (!section.data.hasColectaTxReduz || (section.data.hasColectaTxReduz && section.data.getColectaTxReduz() == 0)) &&
              (!section.data.hasColectaAcores || (section.data.hasColectaAcores && section.data.getColectaAcores() == 0))) {
        section.data.addError(new ValidationMessage("A19", new String[]{
                "AnexoC.t3.f6", "AnexoC.t3.f7",
                "AnexoC.t3.f8", "AnexoC.t3.f9",
                "AnexoC.t3.f10", "AnexoC.t3.f11"
        }));
        errors++;
      }
    }
    // A32 mirrors A31 for f3 against f1.
    if (section.data.hasVNaoIsentoAcores && section.data.hasVGlobalNaoIsento) {
      if (section.data.getVNaoIsentoAcores() > section.data.getVGlobalNaoIsento()) {
        section.data.addError(new ValidationMessage("A32", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f3"}));
        errors++;
      }
    }
    // Z11 checks the two regional values together: with f1 1000, f2 600 and f3 500 the sum 1100
    // exceeds f1. Here A31 and A32 both pass, so only Z11 is raised.
    if (section.data.hasVNaoIsentoMadeira && section.data.hasVNaoIsentoAcores && section.data.hasVGlobalNaoIsento) {
      if (section.data.getVNaoIsentoMadeira() + section.data.getVNaoIsentoAcores() > section.data.getVGlobalNaoIsento()) {
        section.data.addError(new ValidationMessage("Z11", new String[]{
                "AnexoC.t3.f1", "AnexoC.t3.f2", "AnexoC.t3.f3"}));
        errors++;
      }
    }
    // A20 only compares ratios above 1. With f2 300 and f1 1000 the expected f4 is round(30.0) =
    // 30. If f1 is 0 the division gives Infinity or NaN, and then no whole f4 matches.
    if (section.data.hasRacio1 && section.data.hasVNaoIsentoMadeira && section.data.hasVGlobalNaoIsento) {
      if (section.data.getRacio1() > 1) {
        if (section.data.getRacio1() != Math.round((double) (section.data.getVNaoIsentoMadeira()) / (double) (section.data.getVGlobalNaoIsento()) * 100)) {
          section.data.addError(new ValidationMessage("A20", new String[]{
                  "AnexoC.t3.f4", "AnexoC.t3.f2", "AnexoC.t3.f1"}));
          errors++;
        }
      }
    }
    // Z19 fires when f2/f1 is under 0.01 and f4 is also under 1. With f2 5, f1 1000 and f4 0 the
    // error is raised.
    if (section.data.hasVNaoIsentoMadeira && section.data.hasVGlobalNaoIsento && section.data.hasRacio1) {
      if (((double) section.data.getVNaoIsentoMadeira() / (double) section.data.getVGlobalNaoIsento() < 0.01) &&
              (section.data.getRacio1() < 1)) {
        section.data.addError(new ValidationMessage("Z19", new String[]{"AnexoC.t3.f4"}));
        errors++;
      }
    }
    // A21 mirrors A20 using f3 and f5.
    if (section.data.hasRacio2 && section.data.hasVNaoIsentoAcores && section.data.hasVGlobalNaoIsento) {
      if (section.data.getRacio2() > 1) {
        if (section.data.getRacio2() != Math.round((double) (section.data.getVNaoIsentoAcores()) / (double) (section.data.getVGlobalNaoIsento()) * 100)) {
          section.data.addError(new ValidationMessage("A21", new String[]{
                  "AnexoC.t3.f5", "AnexoC.t3.f3", "AnexoC.t3.f1"}));
          errors++;
        }
      }
    }
    // Z20 mirrors Z19 using f3 and f5.
    if (section.data.hasVNaoIsentoAcores && section.data.hasVGlobalNaoIsento && section.data.hasRacio2) {
      if (((double) section.data.getVNaoIsentoAcores() / (double) section.data.getVGlobalNaoIsento() < 0.01) &&
              (section.data.getRacio2() < 1)) {
        section.data.addError(new ValidationMessage("Z20", new String[]{"AnexoC.t3.f5"}));
        errors++;
      }
    }
    // f6 must equal the sum of whichever of Rosto fields 311 and 345 are set. With 311 1000 and
    // 345 200 the expected f6 is 1200. An unset f6 fails when either Rosto field is set. When
    // neither Rosto field is set, a set f6 passes. The error needs regAutAcores to be "S".
    if (section.data.hasMatColectavelTxNormal && (
            (form.exemption.hasMatColectavelGeral && form.exemption.hasAcrescMatColectavel &&
                    section.data.getMatColectavelTxNormal() != form.exemption.getMatColectavelGeral() + form.exemption.getAcrescMatColectavel()) ||
                    (form.exemption.hasMatColectavelGeral && !form.exemption.hasAcrescMatColectavel &&
                            section.data.getMatColectavelTxNormal() != form.exemption.getMatColectavelGeral()) ||
                    (!form.exemption.hasMatColectavelGeral && form.exemption.hasAcrescMatColectavel &&
                            section.data.getMatColectavelTxNormal() != form.exemption.getAcrescMatColectavel())) ||
            (!section.data.hasMatColectavelTxNormal && (form.exemption.hasMatColectavelGeral || form.exemption.hasAcrescMatColectavel))) {
      if (isYes(form.partner.regAutAcores)) {
        section.data.addError(new ValidationMessage("A22", new String[]{
                "AnexoC.t3.f6", "Rosto.t9.f311", "Rosto.t9.f345"}));
        errors++;
      }
    }
    // A23 checks f7 against Rosto 322 plus 409, but only when all three fields are set and
    // regAutAcores is "S".
    if (section.data.hasMatColectavelTxReduz && form.exemption.hasMateriaColectavelRedTx && form.exemption.hasMateriaColectavelSimpl) {
      if (section.data.getMatColectavelTxReduz() != ((form.exemption.getMateriaColectavelRedTx() + form.exemption.getMateriaColectavelSimpl()))) {
        if (isYes(form.partner.regAutAcores)) {
          section.data.addError(new ValidationMessage("A23", new String[]{"AnexoC.t3.f7", "Rosto.t9.f322", "Rosto.t9.f409"}));
          errors++;
        }
      }
    }
    // A24, Z10A, Z10B and Z10C form one check with a rate chosen by exercicio: 0.34 for 1999, 0.32
    // for 2000 and 2001, 0.30 for 2002 and 2003, 0.25 after 2003. For example, f6 1000 in 2004
    // expects f8 250. An f8 set without f6 always fails, and years before 1999 or an unset
    // exercicio are not checked.
    if (section.data.hasColectaTxNormal && (!section.data.hasMatColectavelTxNormal ||
            (section.data.hasMatColectavelTxNormal && section.data.getColectaTxNormal() != (Math.round(
                    section.data.getMatColectavelTxNormal() * 0.34)))) &&
            (form.identity.hasExercicio && form.identity.getExercicio() == 1999)) {
      section.data.addError(new ValidationMessage("A24", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasColectaTxNormal && (!section.data.hasMatColectavelTxNormal ||
            (section.data.hasMatColectavelTxNormal && section.data.getColectaTxNormal() != (Math.round(
                    section.data.getMatColectavelTxNormal() * 0.32)))) &&
            (form.identity.hasExercicio && (form.identity.getExercicio() == 2000 || form.identity.getExercicio() == 2001))) {
      section.data.addError(new ValidationMessage("Z10A", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasColectaTxNormal && (!section.data.hasMatColectavelTxNormal ||
            (section.data.hasMatColectavelTxNormal && section.data.getColectaTxNormal() != (Math.round(
                    section.data.getMatColectavelTxNormal() * 0.30)))) &&
            (form.identity.hasExercicio && (form.identity.getExercicio() == 2002 || form.identity.getExercicio() == 2003))) {
      section.data.addError(new ValidationMessage("Z10B", new String[]{
              "AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    if (section.data.hasColectaTxNormal && (!section.data.hasMatColectavelTxNormal ||
            (section.data.hasMatColectavelTxNormal && section.data.getColectaTxNormal() != (Math.round(
                    section.data.getMatColectavelTxNormal() * 0.25)))) &&
            (form.identity.hasExercicio && form.identity.getExercicio() > 2003)) {
      section.data.addError(new ValidationMessage("Z10C", new String[]{"AnexoC.t3.f8", "AnexoC.t3.f6"}));
      errors++;
    }
    // Z21 requires f9 to equal Rosto field 348. It runs only when both are set.
    if (section.data.hasPercentColectaTxReduz && form.value.impostoTxReduzidaTxSet) {
      if (section.data.getPercentColectaTxReduz() != form.value.getImpostoTxReduzidaTx()) {
        section.data.addError(new ValidationMessage("Z21", new String[]{
                "AnexoC.t3.f9", "Rosto.t10.f348"}));
        errors++;
      }
    }
    if (section.data.hasColectaTxReduz && section.data.hasMatColectavelTxReduz && section.data.hasPercentColectaTxReduz) {
      // The rate is per mille: f7 50000 and f9 20 give 1000. The double cast happens
      // before the product, so large values do not overflow a long.
      if (section.data.getColectaTxReduz() != Math.round((double) section.data.getMatColectavelTxReduz()*(section.data.getPercentColectaTxReduz()) / 1000.0)) {
        section.data.addError(new ValidationMessage("A25", new String[]{
                "AnexoC.t3.f10", "AnexoC.t3.f9", "AnexoC.t3.f7"}));
        errors++;
      }
    }
    if (section.data.hasColectaAcores && section.data.hasRacio2 && section.data.hasColectaTxNormal &&
            section.data.hasColectaTxReduz) {
      // f5 10, f8 250 and f10 50 expect round(10 * 300 * 0.7 / 100) = 21.
      if (section.data.getColectaAcores() != Math.round((section.data.getRacio2() *
              (section.data.getColectaTxNormal() + (double) (section.data.getColectaTxReduz())) * 0.7 / 100.0))) {
        section.data.addError(new ValidationMessage("A26", new String[]{
                "AnexoC.t3.f11", "AnexoC.t3.f5", "AnexoC.t3.f8", "AnexoC.t3.f10"}));
        errors++;
      }
    }
    // A40A, A40B and A40C share one formula, round(f4 * f6 * rate / 100), with a rate chosen by
    // exercicio: 0.29 for 2001, 0.27 for 2002 and 2003, 0.225 after 2003. With f4 40 and f6 1000
    // after 2003 the expected f13 is 90. Each block computes its own rate, but only the block
    // matching the year can add an error.
    if (section.data.hasColectaMadeira && section.data.hasRacio1 && section.data.hasMatColectavelTxNormal) {
      if (section.data.getColectaMadeira() != Math.round((double) section.data.getRacio1() *
              section.data.getMatColectavelTxNormal() * 0.29 / 100.0)) {
        if (form.identity.hasExercicio && form.identity.getExercicio() == 2001) {
          section.data.addError(new ValidationMessage("A40A", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    if (section.data.hasColectaMadeira && section.data.hasRacio1 && section.data.hasMatColectavelTxNormal) {
      if (section.data.getColectaMadeira() != Math.round((double) section.data.getRacio1() *
              section.data.getMatColectavelTxNormal() * 0.27 / 100.0)) {
        if (form.identity.hasExercicio && (form.identity.getExercicio() == 2002 ||
                form.identity.getExercicio() == 2003)) {
          section.data.addError(new ValidationMessage("A40B", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    if (section.data.hasColectaMadeira && section.data.hasRacio1 && section.data.hasMatColectavelTxNormal) {
      if (section.data.getColectaMadeira() != Math.round((double) section.data.getRacio1() *
              section.data.getMatColectavelTxNormal() * 0.225 / 100.0)) {
        if (form.identity.hasExercicio && form.identity.getExercicio() > 2003) {
          section.data.addError(new ValidationMessage("A40C", new String[]{
                  "AnexoC.t3.f13", "AnexoC.t3.f4", "AnexoC.t3.f6"}));
          errors++;
        }
      }
    }
    // A1A rejects any positive f13 when exercicio is before 2001.
    if (section.data.hasColectaMadeira && section.data.getColectaMadeira() > 0) {
      if (form.identity.hasExercicio && form.identity.getExercicio() < 2001) {
        section.data.addError(new ValidationMessage("A1A", new String[]{"AnexoC.t3.f13"}));
        errors++;
      }
    }
    // getSectionValue turns an unset field into 0, so this rule runs even on a sparse section.
    // Expected f12 is round((100 - f4 - f5) * f8 / 100); with f4 = 20, f5 = 10, f8 = 1000 that is
    // 700. A27 is raised only when f12 matches neither that value nor field 347 (unset counts as
    // 0), and only when rendimentos1 (4a) is "S".
    long currValue = getSectionValue(12);
    if (currValue != Math.round((100.0 - (getSectionValue(4) + (double) (getSectionValue(5)))) * getSectionValue(8) / 100.0)) {
      if (currValue != getOtherValue(347)) {
        if (isYes(form.address.rendimentos1)) {
          section.data.addError(new ValidationMessage("A27", new String[]{
                  "AnexoC.t3.f12", "AnexoC.t3.f5", "AnexoC.t3.f4", "AnexoC.t3.f8", "Rosto.t10.f347"}));
          errors++;
        }
      }
    }
    // The value is read again, though nothing has changed it since the A27 check.
    currValue = getSectionValue(12);
    // Same shape as A27 but scaled by f10 and compared with field 349, gated by rendimentos5 (4d).
    if (currValue != Math.round((100.0 - (getSectionValue(4) + (double) (getSectionValue(5)))) * getSectionValue(10) / 100.0)) {
      if (currValue != getOtherValue(349)) {
        if (isYes(form.address.rendimentos5)) {
          section.data.addError(new ValidationMessage("A28", new String[]{
                  "AnexoC.t3.f12", "AnexoC.t3.f5", "AnexoC.t3.f4", "AnexoC.t3.f10", "Rosto.t10.f349"}));
          errors++;
        }
      }
    }
    // A30: with f4 60 and f5 50 the sum 110 exceeds 100.
    if (section.data.hasRacio1 && section.data.hasRacio2) {
      if (section.data.getRacio1() + section.data.getRacio2() > 100) {
        section.data.addError(new ValidationMessage("A30", new String[]{
                "AnexoC.t3.f4", "AnexoC.t3.f5"}));
        errors++;
      }
    }
    // A33B: any f3, or a positive f5, requires regAutAcores "S". A null value or any other value
    // counts as no.
    if (section.data.hasVNaoIsentoAcores || (section.data.hasRacio2 && section.data.getRacio2() > 0)) {
      if (!isYes(form.partner.regAutAcores)) {
        section.data.addError(new ValidationMessage("A33B", new String[]{
                "AnexoC.t3.f3", "AnexoC.t3.f5", "Rosto.t8.f246"}));
        errors++;
      }
    }
    // A33C is the converse: regAutAcores "S" with neither f3 nor f5 set is an error. A set f5 of 0
    // avoids A33C and does not trigger A33B.
    if (!section.data.hasVNaoIsentoAcores && !section.data.hasRacio2) {
      if (isYes(form.partner.regAutAcores)) {
        section.data.addError(new ValidationMessage("A33C", new String[]{
                "AnexoC.t3.f3", "AnexoC.t3.f5", "Rosto.t8.f246"}));
        errors++;
      }
    }
    // A34D: under regAutAcores "S", either f3 is set, or both f6 and f7 are set. One of f6 and f7
    // alone is not enough.
    if (isYes(form.partner.regAutAcores)) {
      if (!section.data.hasVNaoIsentoAcores && !(section.data.hasMatColectavelTxNormal && section.data.hasMatColectavelTxReduz)) {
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

  /**
   * Any field that is set counts as content. The exceptions are f4, f5, f10, f11 and f13, which
   * count only when above 0, so a section holding only zeros there is still blank.
   */
  private boolean isBlank() {
    if (!section.data.hasVGlobalNaoIsento && !section.data.hasVNaoIsentoMadeira && !section.data.hasVNaoIsentoAcores &&
            (!section.data.hasRacio1 || section.data.getRacio1() <= 0) &&
            (!section.data.hasRacio2 || section.data.getRacio2() <= 0) &&
            !section.data.hasMatColectavelTxNormal && !section.data.hasMatColectavelTxReduz && !section.data.hasColectaTxNormal &&
            !section.data.hasPercentColectaTxReduz && !section.data.hasColectaTxNormal && !section.data.hasPercentColectaTxReduz &&
            (!section.data.hasColectaTxReduz || section.data.getColectaTxReduz() <= 0) &&
            (!section.data.hasColectaAcores || section.data.getColectaAcores() <= 0) &&
            !section.data.hasColectaRestante && (!section.data.hasColectaMadeira || section.data.getColectaMadeira() <= 0)) {
      return true;
    }

    return false;
  }

  /**
   * Only an exact uppercase "S" is yes; null, lowercase "s" and every other string are no.
   */
  private boolean isYes(String value) {
    return value != null && value.equals("S");
  }

  /**
   * Only fields 347 and 349 are mapped; an unset value reads as 0, and any other number throws.
   */
  private long getOtherValue(int field) {
    switch (field) {
      case 347:
        return form.value.impostoTxNormalSet ? form.value.getImpostoTxNormal() : 0;
      case 349:
        return form.value.impostoTxReduzidaSet ? form.value.getImpostoTxReduzida() : 0;
    }

    throw new RuntimeException("Missing getValue case for field " + field);
  }

  /**
   * Maps annex C field numbers 4, 5, 8, 10, 11 and 12 to their values with unset read as 0. Any
   * other number throws a RuntimeException.
   */
  private long getSectionValue(int field) {
    switch (field) {
      case 4:
        return section.data.hasRacio1 ? section.data.getRacio1() : 0;
      case 5:
        return section.data.hasRacio2 ? section.data.getRacio2() : 0;
      case 8:
        return section.data.hasColectaTxNormal ? section.data.getColectaTxNormal() : 0;
      case 10:
        return section.data.hasColectaTxReduz ? section.data.getColectaTxReduz() : 0;
      case 11:
        return section.data.hasColectaAcores ? section.data.getColectaAcores() : 0;
      case 12:
        return section.data.hasColectaRestante ? section.data.getColectaRestante() : 0;
    }

    throw new RuntimeException("Missing getValue case for field " + field);
  }
}
