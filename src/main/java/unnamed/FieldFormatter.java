package unnamed;

public class FieldFormatter
    implements FieldPadder
{

    public FieldFormatter()
    {
        padding = " ";
        emptyValue = "    -  -  ";
    }

    /**
     * Returns count copies of padding. A zero or negative width gives "".
     */
    public String spaces(int count)
    {
        if(count <= 0)
            return "";
        StringBuffer stringbuffer = new StringBuffer();
        for(int j = 0; j < count; j++)
            stringbuffer.append(padding);

        return stringbuffer.toString();
    }

    /**
     * s must not be null. Blank input yields width spaces. A leading '+' is dropped, and after a
     * leading '-' the rest is trimmed, so "- 12" becomes "-12".
     */
    public String format(String s, int width, int decimals)
    {
        if(s.trim().equals(""))
            return spaces(width);
        if(s.charAt(0) == '+')
            s = s.substring(1);
        else
        if(s.charAt(0) == '-')
            s = "-" + s.substring(1).trim();
        if(s.trim().equals(""))
            return spaces(width);
        else
            return (new DecimalInput(s.trim(), decimals)).format();
    }

    /**
     * Right-aligns to width. A longer result is not cut, because spaces() of a negative count is
     * "".
     */
    public String padLeft(String s, int width, int decimals)
    {
        String s1 = format(s, width, decimals);
        StringBuffer stringbuffer = new StringBuffer();
        int k = width - s1.length();
        stringbuffer.append(spaces(k));
        stringbuffer.append(s1);
        return stringbuffer.toString();
    }

    /**
     * Blank input gives "" rather than padding.
     */
    public String padRight(String s, int width, int decimals)
    {
        if(s.trim().equals(""))
            return "";
        else
            return format(s, width, decimals);
    }

    public String padding;
    public String emptyValue;
}
