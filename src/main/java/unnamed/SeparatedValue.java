/*
 * Formats a value of at least 15 characters as five groups of three, joined by a separator.
 */
package unnamed;

public class SeparatedValue extends ValueBase
{
    public SeparatedValue(String valueName, Object input)
    {
        super(valueName, input);
    }

    public String formatWithSeparator(String separator)
    {

        String value = getValue();

        StringBuffer finalValue = new StringBuffer();
        // "123456789012345" with "-" gives "123-456-789-012-345". Characters after the fifteenth
        // are dropped, and a shorter value throws StringIndexOutOfBoundsException.
        finalValue.append(value.substring(0, 3)).append(separator);
        finalValue.append(value.substring(3, 6)).append(separator);
        finalValue.append(value.substring(6, 9)).append(separator);
        finalValue.append(value.substring(9, 12)).append(separator);
        finalValue.append(value.substring(12, 15));

        return finalValue.toString();
    }
}
