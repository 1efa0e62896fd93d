/*
 * Builds time-bucket keys from the current local time and checks whether a global setting already
 * holds the key for the current hour. Each check reads a Settings.Global string through the app
 * context and compares it with currentHourKey(); a match means the current hour was already
 * recorded. Both key builders return an empty string if formatting throws.
 */
package unnamed;

import android.provider.Settings;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.FormatterClosedException;
import java.util.IllegalFormatException;

import kotlin.jvm.internal.Intrinsics;

public final class DayHourRecords {
    public static final boolean isHourDataRecorded() {
        // Intrinsics.areEqual is null-safe, so a setting that was never written counts as not
        // recorded rather than throwing.
        if (Intrinsics.areEqual(Settings.Global.getString(AppContext.getContext().getContentResolver(), "H-DATA-A"), currentHourKey())) {
            LogUtils.Companion.i("get current day-hour uuid data equals settings data ,recorded");
            return true;
        }
        LogUtils.Companion.i("day-hour uuid data not recorded");
        return false;
    }

    /**
     * Same check as isHourDataRecorded but against a separate setting key, so the two records are
     * tracked independently of each other.
     */
    public static final boolean isHourUdidRecorded() {
        if (Intrinsics.areEqual(Settings.Global.getString(AppContext.getContext().getContentResolver(), "H-DATA-B"), currentHourKey())) {
            LogUtils.Companion.i("get current day-hour udid data equals settings data ,recorded");
            return true;
        }
        LogUtils.Companion.i("day-hour udid data not recorded");
        return false;
    }

    /**
     * Calendar fields 1, 2, 5 and 11 are YEAR, MONTH, DAY_OF_MONTH and HOUR_OF_DAY; MONTH is
     * zero-based, hence the +1. The result is ten digits: the year padded to four, then month, day
     * and 24-hour hour padded to two each. The key therefore changes once an hour, and for
     * four-digit years it sorts in time order.
     */
    public static final String currentHourKey() {
        String result = "";
        String fallback = result;
        try {
            Calendar instance = Calendar.getInstance();
            instance.set(6, instance.get(6));
            int year = instance.get(1);
            int month = instance.get(2) + 1;
            int day = instance.get(5);
            int hour = instance.get(11);
            Object[] args = new Object[4];
            args[0] = Integer.valueOf(year);
            args[1] = Integer.valueOf(month);
            args[2] = Integer.valueOf(day);
            args[3] = Integer.valueOf(hour);
            result = String.format("%04d%02d%02d%02d", Arrays.copyOf(args, 4));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
            return result;
        } catch (IllegalFormatException e) {
            LogUtils.Companion.i("currentHourTimes IllegalFormatException exception");
            return fallback;
        } catch (FormatterClosedException e) {
            LogUtils.Companion.i("currentHourTimes FormatterClosedException exception");
            return fallback;
        }
    }

    /**
     * Same fields without the hour, formatted as a four-digit year and two-digit month and day
     * separated by hyphens, so this key changes once a day.
     */
    public static final String currentDayKey() {
        String result = "";
        String fallback = result;
        try {
            Calendar instance = Calendar.getInstance();
            instance.set(6, instance.get(6));
            int year = instance.get(1);
            int month = instance.get(2) + 1;
            int day = instance.get(5);
            Object[] args = new Object[3];
            args[0] = Integer.valueOf(year);
            args[1] = Integer.valueOf(month);
            args[2] = Integer.valueOf(day);
            result = String.format("%04d-%02d-%02d", Arrays.copyOf(args, 3));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
            return result;
        } catch (IllegalFormatException e) {
            LogUtils.Companion.i("currentTimes IllegalFormatException exception");
            return fallback;
        } catch (FormatterClosedException e) {
            LogUtils.Companion.i("currentTimes FormatterClosedException exception");
            return fallback;
        }
    }
}
