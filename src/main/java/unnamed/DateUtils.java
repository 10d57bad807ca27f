package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Calendar arithmetic for DateTime.
 */
public class DateUtils {

	/**
	 * month is 0-based, as in Calendar.
	 */
	public static int daysInMonth(int year, int month) {
		return new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private DateUtils() {
	}
}
