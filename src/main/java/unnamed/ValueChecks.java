package unnamed;

/**
 * Checks on a NIF (número de identificação fiscal): nine digits, the last one the check digit
 * computed by TaxNumberValidator.
 */
public class ValueChecks {

  /**
   * The text is a NIF: nine digits with the right check digit.
   */
  public static boolean isNumericText(String nif) {
    return StringUtils.isUnsignedNumber(nif) && isValidLength(nif) && new TaxNumberValidator(8).isValid(nif);
  }

  public static boolean isValidCode(long nif) {
    return isNumericText(String.valueOf(nif));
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
