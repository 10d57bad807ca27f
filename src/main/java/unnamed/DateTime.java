/*
 * Stores a date and time in a lazily created Calendar rather than in Date's own field: getters,
 * setters and comparisons all go through getCalendar, and getTime is overridden to read that
 * calendar. Strings are parsed and formatted with a SimpleDateFormat built from the pattern field,
 * cached until setPattern clears it. The lenient flag is copied into the calendar and each format
 * when they are created, and add restores it afterwards. The static block calls
 * LisbonTimeZone.setLisbonDefault when the class loads, before any instance reads the default time
 * zone.
 */
package unnamed;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTime extends Date implements Serializable {
	public DateFormat dateFormat = null;
	public String pattern = "yyyy-MM-dd HH:mm:ss";
	public Calendar calendar;
	/**
	 * Defaults to false, so the calendar and formats reject out-of-range field values unless a
	 * caller sets this before they are created.
	 */
	public boolean lenient;

	static {
	    LisbonTimeZone.setLisbonDefault();
	}

	/**
	 * The Date superclass constructor captures the current moment and getCalendar seeds from it,
	 * so this holds the time of construction.
	 */
	public DateTime() {
	}

	public DateTime(Date date) {
		setDate(date);
	}

	public DateTime(String isoDateTime) {
		parse2(isoDateTime);
	}

	public DateTime(String timestamp, String pattern) {
		// setPattern must run first, because parse2 uses getDateFormat, which builds its format
		// from pattern.
		setPattern(pattern);
		parse2(timestamp);
	}

	public DateTime(int year, int month, int dayOfMonth) {
		setFields(year, month, dayOfMonth);
	}

	public DateTime(int year, int month, int dayOfMonth, int hr, int min, int sec) {
		setFields(year, month, dayOfMonth, hr, min, sec);
	}

	public DateTime(long millis) {
		setMillis(millis);
	}

	/**
	 * Leniency covers both the add and the getTime after it, so the changed fields are normalized
	 * inside that window. The finally block restores the lenient field even if add throws. Returns
	 * this so calls can be chained.
	 */
	public DateTime add(int field, int count) {
		Calendar cal = getCalendar();
		try {
			cal.setLenient(true);
			cal.add(field, count);
			// force fields to recalculate
			cal.getTime();
		} finally {
			cal.setLenient(lenient);
		}
		return this;
	}

	public DateTime addYears(int years) {
		return add(java.util.Calendar.YEAR, years);
	}

	public DateTime addDays(int days) {
		return add(java.util.Calendar.DAY_OF_MONTH, days);
	}

	/**
	 * Each instant is shifted by its own zone and DST offsets to local wall time, and the
	 * difference is floor-divided by 86400000 ms. It therefore counts whole 24-hour spans, not
	 * date boundaries: 23:00 to 01:00 the next day gives 0, and one hour backwards gives -1.
	 */
	public int daysBetween(DateTime that) {
		long millis;
		millis = that.getMillis() + that.getCalendarField(Calendar.ZONE_OFFSET) + that.getCalendarField(Calendar.DST_OFFSET)
				- getMillis() - getCalendarField(Calendar.ZONE_OFFSET) - getCalendarField(Calendar.DST_OFFSET);
		return (int) Math.floorDiv(millis, 86400000L);
	}

	/**
	 * Subtracts one from the year difference when that, moved into this object's year, falls
	 * before this. Example: this on 15 June and that on 1 March ten years later gives 10, the
	 * moved copy lands before this, so the result is 9.
	 */
	public int yearsBetween(DateTime that) {
		int diff = that.getYear() - getYear();
		DateTime temp = (DateTime) that.clone();
		temp.setYear(getYear());
		if (temp.getMillis() < getMillis()) {
			diff--;
		}
		return diff;
	}

	public String format3() {
		return format2("yyyy-MM-dd HH:mm:ss");
	}

	public String format2(String pattern) {
		return createFormat(pattern, lenient).format(getCalendar().getTime());
	}

	/**
	 * Synchronized because the cached SimpleDateFormat is shared across calls and is not
	 * thread-safe; format2 builds a fresh format instead.
	 */
	public synchronized String formatPattern() {
		return getDateFormat().format(getCalendar().getTime());
	}

	public int getCalendarField(int field) {
		return getCalendar().get(field);
	}

	public Calendar getCalendar() {
		if (calendar == null) {
			// Seeded from the Date's own instant through super.getTime, because the overridden
			// getTime reads this calendar.
			calendar = Calendar.getInstance();
			calendar.setLenient(lenient);
			calendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
			calendar.setTimeInMillis(super.getTime());
		}
		return calendar;
	}

	public static DateFormat createFormat(String pattern, boolean lenient) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		dateFormat.setLenient(lenient);
		dateFormat.setTimeZone(TimeZone.getDefault());
		return dateFormat;
	}

	public DateFormat getDateFormat() {
		if (dateFormat == null) {
			dateFormat = createFormat(pattern, lenient);
		}
		return dateFormat;
	}

	/**
	 * Unlike Date.getYear, which subtracts 1900, this returns the full calendar year; getMonth is
	 * 0-based like Calendar.MONTH.
	 */
	public int getYear() {
		return getCalendarField(java.util.Calendar.YEAR);
	}

	public int getMonth() {
		return getCalendarField(java.util.Calendar.MONTH);
	}

	public int getDaysInMonth() {
		return DateUtils.daysInMonth(getYear(), getMonth());
	}

	public int getDay() {
		return getCalendarField(java.util.Calendar.DATE);
	}

	public long getMillis() {
		return getCalendar().getTime().getTime();
	}

	/**
	 * Date methods that call getTime, and the comparisons below, therefore see the calendar's
	 * instant.
	 */
	public long getTime() {
		return getMillis();
	}

	public void setDate(java.util.Date date) {
		getCalendar().setTime(date);
	}

	/**
	 * If parsing fails, the stored instant is left as it was.
	 */
	public void parse2(String isoDateTime) {
		try {
			setDate(getDateFormat().parse(isoDateTime));
		} catch (ParseException e) {
			throw new DateParseException(e.getMessage());
		}
	}

	public void setFields(int year, int month, int dayOfMonth) {
		setFields(year, month, dayOfMonth, 0);
	}

	public void setFields(int year, int month, int dayOfMonth, int hr) {
		setFields(year, month, dayOfMonth, hr, 0);
	}

	public void setFields(int year, int month, int dayOfMonth, int hr, int min) {
		setFields(year, month, dayOfMonth, hr, min, 0);
	}

	public void setFields(int year, int month, int dayOfMonth, int hr, int min, int sec) {
		setFields(year, month, dayOfMonth, hr, min, sec, 0);
	}

	/**
	 * month is 0-based as in Calendar. The set calls only store fields, so with a non-lenient
	 * calendar an impossible day throws on the next read, not here.
	 */
	public void setFields(int year, int month, int dayOfMonth, int hr, int min, int sec, int millis) {
		Calendar cal = getCalendar();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		cal.set(Calendar.HOUR_OF_DAY, hr);
		cal.set(Calendar.MINUTE, min);
		cal.set(Calendar.SECOND, sec);
		cal.set(Calendar.MILLISECOND, millis);
	}

	public void setMillis(long millis) {
		getCalendar().setTimeInMillis(millis);
	}

	public void setPattern(String pattern) {
		this.pattern = pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern;
		dateFormat = null;
	}

	/**
	 * A lenient calendar takes the year directly, so 29 February moved to a non-leap year rolls to
	 * 1 March. A non-lenient one adds the year difference instead, which pins the day to 28
	 * February.
	 */
	public void setYear(int year) {
		Calendar cal = getCalendar();
		if (cal.isLenient()) {
			cal.set(Calendar.YEAR, year);
		} else {
			cal.add(Calendar.YEAR, year - cal.get(Calendar.YEAR));
		}
	}

	public void setMonth(int month) {
		Calendar cal = getCalendar();
		if (cal.isLenient()) {
			cal.set(Calendar.MONTH, month);
		} else {
			cal.add(Calendar.MONTH, month - cal.get(Calendar.MONTH));
		}
	}

	public void setTime(long time) {
		getCalendar().setTimeInMillis(time);
	}

	@Override
	public boolean after(Date when) {
		return getTime() > when.getTime();
	}

	@Override
	public boolean before(Date when) {
		return getTime() < when.getTime();
	}

	@Override
	public int compareTo(Date anotherDate) {
		long thisTime = getTime();
		long anotherTime = anotherDate.getTime();
		return (thisTime < anotherTime ? -1 : (thisTime == anotherTime ? 0 : 1));
	}

	@Override
	public String toString() {
		return this.formatPattern();
	}

	/**
	 * Copies the calendar and the cached format, so changes to the clone, such as the ones
	 * yearsBetween makes, leave the original unchanged.
	 */
	public Object clone() {
		DateTime dateTime = (DateTime) super.clone();
		if (this.calendar != null) {
			dateTime.calendar = (Calendar) calendar.clone();
		}
		if (this.dateFormat != null) {
			dateTime.dateFormat = (DateFormat) dateFormat.clone();
		}
		return dateTime;
	}
}
