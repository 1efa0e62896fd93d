/*
 * Converts a date string in the yyyy-MM-dd HH:mm:ss pattern to epoch milliseconds. It returns 0
 * for null or empty input, unparseable text, or any thrown exception. Parsing goes through
 * DateUtilsKt.parseSafely, and failures are logged rather than thrown.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hihonor.servicecore.utils.DateUtilsKt;
import com.hihonor.servicecore.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>日期工具类</p>
 */
public final class DateStringParser {

    @SuppressLint("SimpleDateFormat")
    public static final long parseToTimestamp(String dateStr) {
        long timeStamp;

        if (dateStr != null && dateStr.length() != 0 && "yyyy-MM-dd HH:mm:ss".length() != 0) {
            timeStamp = 0L;

            try {
                // A new formatter on each call avoids sharing SimpleDateFormat, which is not
                // thread-safe. It uses the default time zone, so the same string gives different
                // timestamps on devices in different zones.
                Date date = DateUtilsKt.parseSafely(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), dateStr);
                if (date != null) {
                    timeStamp = date.getTime();
                } else {
                    timeStamp = 0L;
                }
            } catch (Exception e) {
                // parseSafely does not declare ParseException, so it is told apart here.
                if (e instanceof ParseException) {
                    Logger.Companion.e("HomeDateUtils", "dateStrToTimeStampSafely,error ParseException!");
                } else {
                    Logger.Companion.e("HomeDateUtils", "dateStrToTimeStampSafely,error Exception!");
                }
            }
        } else {
            timeStamp = 0L;
            Logger.Companion.e("HomeDateUtils", "dateStrToTimeStampSafely,param dateStr or pattern is null!");
        }

        return  timeStamp;
    }
}
