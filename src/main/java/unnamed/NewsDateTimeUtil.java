/*
 * Produces a text timestamp of the current moment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDateTimeUtil {
    public static long lastTimestamp;

    @SuppressLint({"SimpleDateFormat"})
    public static final String formatCurrentDateTime() {
        String format;
        // API level 24 and above format the current Date with SimpleDateFormat; older levels build
        // the text from Calendar fields instead.
        if (Build.VERSION.SDK_INT >= 24) {
            format = new SimpleDateFormat("").format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "{\n        SimpleDateForm\u2026SS\").format(Date())\n    }");
        } else {
            Calendar calendar = Calendar.getInstance();
            // Fields are joined by hyphens, a space, colons and a dot without zero padding, so
            // 9:05:03.007 comes out as 9:5:3.7.
            format = calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) + "." + calendar.get(Calendar.MILLISECOND);
        }
        return format;
    }
}
