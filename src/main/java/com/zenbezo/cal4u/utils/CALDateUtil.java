package com.zenbezo.cal4u.utils;

import android.content.Context;

import com.zenbezo.cal4u.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date parsing and formatting for screens and requests. Server dates come as
 * "yyyy-MM-dd'T'HH:mm:ss"; screens show slashed (dd/MM/yy, dd/MM/yyyy) or dotted (dd.MM) dates and
 * month and day names. Parsing returns null for a null, empty or unparsable string, and the
 * formatters return "" for a date they cannot read.
 */
public class CALDateUtil {

    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DASHED_SERVER_FORMAT = "yyyy-MM-dd";
    public static final String SLASHED_FORMAT = "dd/MM/yyyy";
    public static final String SLASHED_SHORT_YEAR_FORMAT = "dd/MM/yy";

    /**
     * Accepted input formats, tried in this order. The server format comes first; the others cover
     * server values with milliseconds or without time, dates typed on screen, and hour-only values.
     * A two-digit year pattern comes before its four-digit one: it reads a two-digit year as one
     * within 80 years before and 20 after today, and a longer year as written.
     */
    private static final String[] PARSE_FORMATS = {
            SERVER_FORMAT,
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss",
            DASHED_SERVER_FORMAT,
            SLASHED_SHORT_YEAR_FORMAT,
            SLASHED_FORMAT,
            "dd.MM.yy",
            "dd.MM.yyyy",
            "HH:mm:ss",
            "HH:mm"
    };

    private static final String[] ENGLISH_DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /*** Parsing ***/

    public static Date parseDateStringToDate(String dateString) {
        if (dateString == null || dateString.trim().isEmpty()) {
            return null;
        }
        String value = dateString.trim();
        for (String pattern : PARSE_FORMATS) {
            try {
                // The whole string must match, so "2024-05-01T10:00:00" is not read as "yyyy-MM-dd".
                java.text.ParsePosition position = new java.text.ParsePosition(0);
                Date date = format(pattern).parse(value, position);
                if (date != null && position.getIndex() == value.length()) {
                    return date;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String parseDateToDateString(Date date) {
        return format(date, SERVER_FORMAT);
    }

    public static Date convertServerDateFormatToDate(String serverDate) {
        return parseDateStringToDate(serverDate);
    }

    public static Date getDateFormatFromDashedServerString(String dashedDate) {
        return parseDateStringToDate(dashedDate);
    }

    public static Date getDateFormatFromSlashedString(String slashedDate) {
        if (slashedDate == null) {
            return null;
        }
        try {
            return format(slashedDate.trim().length() > 8 ? SLASHED_FORMAT : SLASHED_SHORT_YEAR_FORMAT).parse(slashedDate.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /*** Formatting for the server ***/

    public static String getDashedDateStringToServer(Date date) {
        return format(date, DASHED_SERVER_FORMAT);
    }

    public static String getFullDateFormatStringToServer(Date date) {
        return format(date, SERVER_FORMAT);
    }

    /**
     * month is zero-based, as Calendar keeps it.
     */
    public static String getDateInServerFormat(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return format(calendar.getTime(), SERVER_FORMAT);
    }

    /**
     * Today moved by the given days, months and years (negative goes back), in the server format.
     */
    public static String getDelayedServerFormatDate(int days, int months, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.YEAR, years);
        return format(calendar.getTime(), SERVER_FORMAT);
    }

    /*** Formatting for display ***/

    public static String getFullSlashedDateShortYear(Date date) {
        return format(date, SLASHED_SHORT_YEAR_FORMAT);
    }

    public static String getFullSlashedDateShortYear(String dateString) {
        return getFullSlashedDateShortYear(parseDateStringToDate(dateString));
    }

    public static String getFullSlashedDateFormat(Date date) {
        return format(date, SLASHED_FORMAT);
    }

    public static String getFullSlashedDateFormat(String dateString) {
        return getFullSlashedDateFormat(parseDateStringToDate(dateString));
    }

    public static String getSlashedDayAndMonthDate(Date date) {
        return format(date, "dd/MM");
    }

    public static String getSlashedDayAndMonthDate(String dateString) {
        return getSlashedDayAndMonthDate(parseDateStringToDate(dateString));
    }

    public static String getSlashedMonthAndYearDate(Date date) {
        return format(date, "MM/yy");
    }

    public static String getSlashedMonthAndYearDate(String dateString) {
        return getSlashedMonthAndYearDate(parseDateStringToDate(dateString));
    }

    public static String getDotedDayAndMonthDate(Date date) {
        return format(date, "dd.MM");
    }

    public static String getDotedDayAndMonthDate(String dateString) {
        return getDotedDayAndMonthDate(parseDateStringToDate(dateString));
    }

    public static String getFullDotedDate(Date date) {
        return format(date, "dd.MM.yy");
    }

    public static String getFullDotedDate(String dateString) {
        return getFullDotedDate(parseDateStringToDate(dateString));
    }

    /**
     * Month before day, as "MM.yy", the way a monthly report is named.
     */
    public static String getDotedReversedDate(String dateString) {
        return format(parseDateStringToDate(dateString), "MM.yy");
    }

    public static String getFullYearFormat(Date date) {
        return format(date, "yyyy");
    }

    public static String getFullYearFormat(String dateString) {
        return getFullYearFormat(parseDateStringToDate(dateString));
    }

    public static String getMonthNumberAsString(String dateString) {
        return format(parseDateStringToDate(dateString), "MM");
    }

    public static String getDayFromDateString(String dateString) {
        Date date = parseDateStringToDate(dateString);
        return date == null ? null : String.valueOf(calendar(date).get(Calendar.DAY_OF_MONTH));
    }

    public static String getHourFormatFromDateString(String dateString) {
        Date date = parseDateStringToDate(dateString);
        if (date == null || dateString.indexOf(':') < 0) {
            return "";
        }
        return format(date, "HH:mm");
    }

    public static String getCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCurrentDate() {
        return format(new Date(), SERVER_FORMAT);
    }

    /*** Month and day names ***/

    /**
     * monthNumber is 1 for January to 12 for December.
     */
    public static String getMonthText(Context context, int monthNumber) {
        if (monthNumber < 1 || monthNumber > 12) {
            return "";
        }
        return context.getResources().getStringArray(R.array.months_array)[monthNumber - 1];
    }

    public static String getMonthText(Context context, String dateString, boolean withYear) {
        Date date = parseDateStringToDate(dateString);
        if (date == null) {
            return "";
        }
        String month = getMonthText(context, getMonth(date) + 1);
        return withYear ? month + " " + getYear(date) : month;
    }

    public static String getMonthName(Context context, Date date) {
        return date == null ? "" : getMonthText(context, getMonth(date) + 1);
    }

    public static String getMonthNameAndYear(Context context, Date date) {
        return date == null ? "" : getMonthName(context, date) + " " + getYear(date);
    }

    public static String getFullHebrewDateText(Context context, Date date) {
        if (date == null) {
            return "";
        }
        return getDayOfMonth(date) + " " + getMonthName(context, date) + " " + getYear(date);
    }

    public static String getDateStringDayOfWeek(Context context, String dateString) {
        Date date = parseDateStringToDate(dateString);
        if (date == null) {
            return "";
        }
        return new DateFormatSymbols(Locale.US).getWeekdays()[getDayOfWeek(date)];
    }

    /**
     * English day name ("Sunday" .. "Saturday", any case) to Calendar's day number (1 for Sunday);
     * -1 for anything else.
     */
    public static int getDayNumberFromEn(Context context, String englishDay) {
        if (englishDay == null) {
            return -1;
        }
        for (int i = 0; i < ENGLISH_DAYS.length; i++) {
            if (ENGLISH_DAYS[i].equalsIgnoreCase(englishDay.trim())) {
                return Calendar.SUNDAY + i;
            }
        }
        return -1;
    }

    /*** Fields of a date ***/

    /**
     * Zero-based month, as Calendar.MONTH.
     */
    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getMonth(String dateString) {
        return getMonth(parseDateStringToDate(dateString));
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getHourFromDate(Date date) {
        return calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinutesFromDate(Date date) {
        return calendar(date).get(Calendar.MINUTE);
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * The 1-12 number of the current month.
     */
    public static int getTodayMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The 1-12 number of the month after the current one (January after December).
     */
    public static int getNextMonth() {
        return getTodayMonth() % 12 + 1;
    }

    public static int getTodayDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The year yearsBack years before the current one, as text; 0 gives the current year.
     */
    public static String getYearBefore(int yearsBack) {
        return String.valueOf(Integer.parseInt(getCurrentYear()) - yearsBack);
    }

    /*** Building dates ***/

    /**
     * month is zero-based, as DatePickerDialog reports it.
     */
    public static Date getDateFromYearMonthDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public static Date getDateWithDaysBetween(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getDateMinusMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTime();
    }

    public static Date yesterday() {
        return getDateWithDaysBetween(-1);
    }

    public static Date getZeroTimeDate(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Calendar getCurrentDateAsCalendar() {
        return Calendar.getInstance();
    }

    public static Calendar dateToCalendarObj(Date date) {
        return date == null ? null : calendar(date);
    }

    /*** Comparing ***/

    /**
     * Whole calendar days from first to second, ignoring the time of day; negative when second is
     * earlier.
     */
    public static long daysBetween(Calendar first, Calendar second) {
        long from = getZeroTimeDate(first.getTime()).getTime();
        long to = getZeroTimeDate(second.getTime()).getTime();
        return Math.round((to - from) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static long daysBetween(Date first, Date second) {
        return daysBetween(calendar(first), calendar(second));
    }

    public static boolean isDateBefore(Date first, Date second) {
        return first != null && second != null && first.before(second);
    }

    /**
     * Same calendar day; the time of day is ignored.
     */
    public static boolean isDatesEquals(Date first, Date second) {
        if (first == null || second == null) {
            return first == second;
        }
        return getZeroTimeDate(first).equals(getZeroTimeDate(second));
    }

    /**
     * Same month of the same year.
     */
    public static boolean areMonthsEquals(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        return getYear(first) == getYear(second) && getMonth(first) == getMonth(second);
    }

    /**
     * True when the date lies less than the given number of days before today.
     */
    public static boolean isThisDateNewerThanXDays(String dateString, int days) {
        Date date = parseDateStringToDate(dateString);
        return date != null && daysBetween(date, new Date()) < days;
    }
}
