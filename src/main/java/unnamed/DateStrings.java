/*
 * Builds today's and yesterday's local dates from the default Calendar as eight-digit
 * year-month-day strings. Both methods read the same fields and format them the same way; they
 * differ only in how far the day of year is shifted. Either method returns an empty string when
 * formatting throws.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.FormatterClosedException;
import java.util.IllegalFormatException;
import kotlin.jvm.internal.Intrinsics;

public final class DateStrings {

    public static final String getCurrentDateString() {
        try {
            Calendar instance = Calendar.getInstance();
            // Field 6 is DAY_OF_YEAR, and setting it to its own value leaves the date unchanged,
            // so this mirrors the yesterday path with a shift of zero.
            instance.set(6, instance.get(6));
            int year = instance.get(1);
            // Field 2 is MONTH, which Calendar counts from zero, hence the plus one. Field 1 is
            // YEAR and field 5 is DAY_OF_MONTH.
            int month = instance.get(2) + 1;
            int day = instance.get(5);
            // Zero padding keeps the length fixed at eight, so year 5, month 3 and day 7 give
            // 00050307.
            String format = String.format("%04d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        } catch (IllegalFormatException e) {
            LogUtils.Companion.i("currentTimes IllegalFormatException exception");
            return "";
        } catch (FormatterClosedException e) {
            LogUtils.Companion.i("currentTimes FormatterClosedException exception");
            return "";
        }
    }

    public static final String getYesterdayDateString() {
        try {
            Calendar instance = Calendar.getInstance();
            // Calendar is lenient by default, so subtracting one from day 1 rolls back to the last
            // day of the previous year.
            instance.set(6, instance.get(6) - 1);
            int year = instance.get(1);
            int month = instance.get(2) + 1;
            int day = instance.get(5);
            String format = String.format("%04d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        } catch (IllegalFormatException e) {
            LogUtils.Companion.i("yesterdayTimes IllegalFormatException exception");
            return "";
        } catch (FormatterClosedException e) {
            LogUtils.Companion.i("yesterdayTimes FormatterClosedException exception");
            return "";
        }
    }
}
