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
        if (Build.VERSION.SDK_INT >= 24) {
            format = new SimpleDateFormat("").format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "{\n        SimpleDateForm\u2026SS\").format(Date())\n    }");
        } else {
            Calendar calendar = Calendar.getInstance();
            format = calendar.get(1) + "-" + calendar.get(2) + "-" + calendar.get(5) + " " + calendar.get(11) + ":" + calendar.get(12) + ":" + calendar.get(13) + "." + calendar.get(14);
        }
        return format;
    }
}
