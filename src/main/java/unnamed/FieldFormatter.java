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
     * Returns i copies of padding. A zero or negative width gives "".
     */
    public String spaces(int i)
    {
        if(i <= 0)
            return "";
        StringBuffer stringbuffer = new StringBuffer();
        for(int j = 0; j < i; j++)
            stringbuffer.append(padding);

        return stringbuffer.toString();
    }

    /**
     * s must not be null. Blank input yields i spaces. A leading '+' is dropped, and after a
     * leading '-' the rest is trimmed, so "- 12" becomes "-12".
     */
    public String format(String s, int i, int j)
    {
        if(s.trim().equals(""))
            return spaces(i);
        if(s.charAt(0) == '+')
            s = s.substring(1);
        else
        if(s.charAt(0) == '-')
            s = "-" + s.substring(1).trim();
        if(s.trim().equals(""))
            return spaces(i);
        else
            return (new DecimalInput(s.trim(), j)).format();
    }

    /**
     * Right-aligns to width i. A longer result is not cut, because spaces() of a negative count is
     * "".
     */
    public String padLeft(String s, int i, int j)
    {
        String s1 = format(s, i, j);
        StringBuffer stringbuffer = new StringBuffer();
        int k = i - s1.length();
        stringbuffer.append(spaces(k));
        stringbuffer.append(s1);
        return stringbuffer.toString();
    }

    /**
     * Blank input gives "" rather than padding.
     */
    public String padRight(String s, int i, int j)
    {
        if(s.trim().equals(""))
            return "";
        else
            return format(s, i, j);
    }

    public String padding;
    public String emptyValue;
}
