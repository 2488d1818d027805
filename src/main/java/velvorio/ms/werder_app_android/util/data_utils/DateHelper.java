/*
 * Shared date formats plus helpers that format dates for display, parse the server's date header,
 * write UTC dates for the API, compare calendar days and turn a past date into relative "time
 * since" text from string resources. The formats are static instances shared by every caller.
 */
package velvorio.ms.werder_app_android.util.data_utils;

import android.content.res.Resources;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import velvorio.ms.werder_app_android.R;

import unnamed.AffixedNumberBuilder;
import unnamed.MessageBuilder;
import unnamed.StringAppender;

public class DateHelper {
    /**
     * Matches HTTP-style date headers and is fixed to English, so day and month names parse
     * whatever the device locale is.
     */
    public static final SimpleDateFormat serverHeaderDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    /**
     * Its zone is set to UTC only inside getApiFormatDate; until that runs it uses the default
     * zone.
     */
    public static final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");

    public final static DateFormat date_to_show = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public final static DateFormat simple_date = new SimpleDateFormat("dd.MM.yyyy");
    public static DateFormat year = new SimpleDateFormat("yyyy");
    public static DateFormat yearANDMonth = new SimpleDateFormat("yyyy-MM");
    public static DateFormat dayAndMonth = new SimpleDateFormat("dd.MM.");
    public static DateFormat hoursAndMinutes = new SimpleDateFormat("HH.mm");
    public static DateFormat hoursFormat = new SimpleDateFormat("HH");
    public static DateFormat minutesFormat = new SimpleDateFormat("mm");
    public static DateFormat veryShortFormatDay = new SimpleDateFormat("E");
    /**
     * The concatenation gives the pattern "EE dd.MM.yyyy HH:mm".
     */
    public static DateFormat matchDtoDateFormat = new SimpleDateFormat("EE dd" + ".MM" + "" + ".yyyy HH:mm");


    public static String getDateWithTime(Date date) {
        return date_to_show.format(date);
    }


    /**
     * @param date Date to be converted to simple string.
     * @return String of date. Pattern: dd.MM.yyyy .
     */
    public static String getSimpleDate(Date date) {
        return simple_date.format(date);
    }


    public static String getTime(Date date) {
        // 14:05 becomes "14.05 Uhr", with a dot instead of a colon.
        return hoursAndMinutes.format(date) + " Uhr";
    }


    /**
     * If parsing fails the current time is returned, so callers never get null here.
     */
    public static Date getDateFromServerDateString(String dateString) {
        Date d = new Date();
        try {
            d = serverHeaderDateFormat.parse(dateString);
        } catch (ParseException e) {
            Log.d("NMS_LOG", e.getMessage());
        }
        return d;
    }

    public static boolean isDateAfterServerDate(Date dateToCheck, Date serverDate) {
        // True only when dateToCheck is strictly earlier than serverDate.
        return dateToCheck.before(serverDate);
    }

    public static String getApiFormatDate(Date date) {
        // The zone is set on every call because the format object is shared.
        apiDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return apiDateFormat.format(date);
    }

    /**
     * Both calendars use the default zone and compare year and day of year, so 23:59 and 00:01 on
     * the next day are different days.
     */
    public static boolean isSameDay(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2);
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        return sameYear && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static Date parseApiDateFormat(DateFormat format, String date) throws ParseException {
        // ParseException is passed to the caller rather than caught.
        return format.parse(date);
    }

    public static String timeSince(Date date, Resources resources){
        String tempMinuts;
        String tempHour;

        Calendar now = Calendar.getInstance();
        // A German locale puts the prefix resource before the number; any other language appends "
        // ago" instead.
        boolean isGerman = Locale.getDefault().getLanguage().equals(Locale.GERMAN.getLanguage());
        String prefix = isGerman ? resources.getString(R.string.date_helper_prefix) + " " : "";
        String suffix = !isGerman ? " ago" : "";

        // Both values come from one millisecond difference and are truncated: 90 minutes gives
        // hours 1 and minutes 30. A future date makes them negative, so it always lands on the
        // one-minute text below.
        long hours = (now.getTimeInMillis() - date.getTime()) / 1000 / 60 / 60;
        long minutes = ((now.getTimeInMillis() - date.getTime()) / 1000 / 60) % 60;

        if (hours < 24) {
            if (hours < 1) {
                // Covers a difference of under two minutes, including zero.
                if (minutes <= 1) {
                    tempMinuts = StringAppender.append(prefix, " ").append(resources.getString(R.string.date_helper_one_minute)).append(suffix).toString();
                    return tempMinuts;
                }

                tempMinuts = AffixedNumberBuilder.build(prefix, minutes, " ").append(resources.getString(R.string.date_helper_minutes)).append(suffix).toString();
                return tempMinuts;
            }

            tempHour = MessageBuilder.builderOf(prefix).append((int) hours).append(" ").append(resources.getString(R.string.date_helper_hours)).append(suffix).toString();
            return tempHour;
        }

        // 24 to 47 hours reads as yesterday.
        if (hours >= 24 && hours < 48) {
            return resources.getString(R.string.date_helper_yesterday);
        }

        // Only a difference of exactly 48 truncated hours gets this text.
        if (hours == 48) {
            return resources.getString(R.string.date_helper_day_before_yesterday);
        }

        // Covers 49 to 167 hours, and the day count is rounded: 60 hours is 2.5, which rounds to 3
        // days, and 167 hours gives 7.
        if (hours / 24 < 7) {
            return MessageBuilder.builderOf(prefix).append(Math.round((double) hours / (double) 24)).append(" ").append(resources.getString(R.string.date_helper_days)).append(suffix).toString();
        }

        // Reached only from 168 hours on, so days is at least 7.
        long days = Math.round((double) hours / (double) 24);

        if (days >= 7 && days < 14) {
            // Integer division makes days 7 to 13 always show as 1 week. 324 hours rounds to 14
            // days and falls through.
            return MessageBuilder.builderOf(prefix).append(days / 7).append(" ").append(resources.getString(R.string.date_helper_week)).append(suffix).toString();
        }

        // Older dates show in absolute form, the simple date, a bullet resource, then the time,
        // e.g. "dd.MM.yyyy • 14.05 Uhr".
        return getSimpleDate(date) + " " + resources.getString(R.string.bullet) + " " + getTime(date);
    }
}
