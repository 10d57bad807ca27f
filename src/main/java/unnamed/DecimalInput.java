package unnamed;

/**
 * A number given by its digits and a count of implied decimals, written the Portuguese way:
 * "123456" with 2 decimals is "1.234,56".
 */
public class DecimalInput {

    private String digits;
    private int decimals;

    /**
     * digits: an optional '-' and then digits only.
     */
    public DecimalInput(String digits, int decimals) {
        this.digits = digits;
        this.decimals = decimals;
    }

    /**
     * Groups the whole part in threes with '.', puts ',' before the decimals and fills missing
     * leading digits with zeros ("5" with 2 decimals is "0,05").
     */
    public String format() {
        boolean negative = digits.startsWith("-");
        String number = StringUtils.padWithZeros(negative ? digits.substring(1) : digits, decimals + 1);
        String whole = number.substring(0, number.length() - decimals);
        StringBuffer buffer = new StringBuffer(negative ? "-" : "");
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0)
                buffer.append('.');
            buffer.append(whole.charAt(i));
        }
        if (decimals > 0)
            buffer.append(',').append(number.substring(whole.length()));
        return buffer.toString();
    }
}
