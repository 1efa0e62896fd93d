/*
 * Helpers for event tracking. getTimestamp formats the current local time together with its zone
 * offset. The two validators check an event's property map and its id against size limits, logging
 * a warning for each rejection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.hihonor.servicecore.utils.Logger;

import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClassName:           TrackerUtils
 */
public final class TrackerUtils {
    public static final TrackerUtils INSTANCE = new TrackerUtils();
    /**
     * Computed once on first use, so on API 26 and up the hour offset stays the same for the life
     * of the process.
     */
    public static final Lazy timeZoneOffset = kotlin.LazyKt.lazy(TimeZoneOffsetInit.INSTANCE);
    public static String timeZoneLabel = "";

    @SuppressLint({"SimpleDateFormat"})
    public final String getTimestamp() {
        // On API 26 and up, the offset is whole hours from TimeZoneOffsetInit. A +5:30 zone is
        // therefore printed as +05:00 here, while the branch below keeps minutes.
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDateTime time = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(time, "now()");
            try {
                return time.atZone(ZoneOffset.of((String) timeZoneOffset.getValue())).toString();
            } catch (DateTimeException unused) {
                // A DateTimeException from ZoneOffset.of makes the method return null, so callers
                // must allow a null timestamp.
                return null;
            }
        } else {
            Calendar instance = Calendar.getInstance();
            TimeZone timeZone = instance.getTimeZone();
            // Offset in ms at this instant, daylight saving only while in effect; 19800000 gives
            // i=5, abs=30, so "+05:30". For -12600000, i=-3 and -30 becomes 30, giving "-03:30".
            int dstSavings = timeZone.getOffset(instance.getTimeInMillis());
            int i = dstSavings / 3600000;
            int abs = Math.abs((dstSavings / 60000) % 60);
            String format = StringUtils3.formatArgs(new Object[]{i, abs}, 2, "%+03d:%02d", "format(format, *args)");
            // The offset is appended directly after the milliseconds, giving text like
            // T09:15:00.000+05:30 with no separator.
            return ExecuteInsertFunction.concat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(instance.getTime()), format);
        }
    }

    public final boolean isValidMap(Map<String, String> mapValue) {
        Intrinsics.checkNotNullParameter(mapValue, "mapValue");
        if (mapValue.isEmpty()) {
            Logger.Companion.w("TrackerUtils", "mapValue has not data.so,The data will be empty");
            return false;
        } else if (mapValue.size() == 1 && (mapValue.get("constants") != null || mapValue.get("_constants") != null)) {
            Logger.Companion.w("TrackerUtils", "The key can't be constants or _constants");
            return false;
        } else if (mapValue.toString().length() <= 204800 && mapValue.size() <= 2048) {
            return true;
        } else {
            Logger.Companion.w("TrackerUtils", "Map data is too big!");
            return false;
        }
    }

    public final boolean isValidEventId(String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Empty ids fail, ids of 1 to 256 characters pass, and longer ids fail.
        if (eventId.length() == 0) {
            Logger.Companion.w("TrackerUtils", "EventId is unreasonable\uff0cplease check it again");
            return false;
        } else if (eventId.length() <= 256) {
            return true;
        } else {
            Logger.Companion.w("TrackerUtils", "EventId is too long!");
            return false;
        }
    }
}
