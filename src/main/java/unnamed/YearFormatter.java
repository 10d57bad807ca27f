package unnamed;

/**
 * A formatter to display a year
 *
 */
public class YearFormatter extends DateTime
{
    public static boolean isLeapYear(int year)
    {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    public YearFormatter()
    {
        super();
        setPattern("yyyy");
    }
    

}
