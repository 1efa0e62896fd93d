/*
 * Converts between Date values and text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, and turns such
 * text into a localized display string. Every parse and format call except stampToDate uses one
 * formatter per thread, created lazily by getSimpleDateFormat. The time zone that
 * toCurrentTimeZone sets on that formatter is never reset, so later format and parse calls on the
 * same thread keep GMT+08:00.
 */
package com.hihonor.android.support.utils.common;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * toCurrentTimeZone | format
 */
public class DateTimeUtil {
    private static final String TAG = "DateTimeUtil";
    /**
     * Holds one formatter per thread because SimpleDateFormat keeps mutable state while parsing
     * and formatting and is not safe to share between threads.
     */
    private static ThreadLocal<SimpleDateFormat> localFormat = new ThreadLocal<>();

    /**
     * toCurrentTimeZone.
     *
     * @param context context
     * @param inputDate inputDate
     * @return toCurrentTimeZone
     */
    public static String toCurrentTimeZone(Context context, String inputDate) {
        DateFormat mdf = DateTimeUtil.getSimpleDateFormat();
        mdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        try {
            // The text must match the full pattern, including the millisecond and numeric offset
            // fields; if it does not, ParseException is caught and the input is returned
            // unchanged.
            Date time = mdf.parse(inputDate);
            // formatDateTime renders the instant in the device's default zone and locale, with the
            // year, a numeric date and the time.
            return time == null ? inputDate
                    : DateUtils.formatDateTime(context, time.getTime(),
                    DateUtils.FORMAT_SHOW_YEAR
                            | DateUtils.FORMAT_ABBREV_MONTH
                            | DateUtils.FORMAT_NUMERIC_DATE
                            | DateUtils.FORMAT_NO_NOON
                            | DateUtils.FORMAT_NO_MIDNIGHT
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_SHOW_TIME);
        } catch (ParseException e) {
            Log.e(TAG,
                    "time pares fail. From GMT+08:00 to " + TimeZone.getDefault() + ";" + e.getMessage());
        }
        return inputDate;
    }

    /**
     * format
     *
     * @param date date
     * @return formatted date
     */
    public static String format(Date date) {
        return getSimpleDateFormat().format(date);
    }

    private static SimpleDateFormat getSimpleDateFormat() {
        SimpleDateFormat value = localFormat.get();
        if (value == null) {
            // This one pattern serves format, parse and toCurrentTimeZone, so changing it changes
            // all three.
            value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            localFormat.set(value);
        }
        return value;
    }
    /**
     * parse(inputTime)
     *
     * @param inputTime inputTime
     * @return date
     * @throws ParseException ParseException
     */
    public static Date parse(String inputTime) throws ParseException {
        return getSimpleDateFormat().parse(inputTime);
    }

    /**
     * stampToDate
     *
     * @param timestamp timestamp
     * @param pattern pattern
     * @return stampToDate
     */
    public static String stampToDate(long timestamp, String pattern) {
        // Creates a new formatter on each call, so any pattern can be used without altering the
        // shared per-thread formatter; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }
}
