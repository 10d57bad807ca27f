package unnamed;

/**
 * Checks on a NIF (número de identificação fiscal): nine digits, the last one the check digit
 * computed by TaxNumberValidator.
 */
public class ValueChecks {

  /**
   * The number has nine digits and the right check digit.
   */
  public static boolean isValidCode(long nif) {
    String text = String.valueOf(nif);
    return isValidLength(text) && new TaxNumberValidator(8).isValid(text);
  }

  public static boolean isValidLength(String nif) {
    return nif.length() == 9;
  }

  /**
   * The NIF of a person (such as the TOC) starts with 1 or 2; any other first digit is out of range.
   */
  public static boolean isOutOfRange(String nif) {
    return nif.charAt(0) != '1' && nif.charAt(0) != '2';
  }
}
