/*
 * Gives the default time zone's standard offset in whole hours as a signed string, such as "+8",
 * "+0" or "-5". getRawOffset leaves out daylight saving. Integer division truncates toward zero,
 * so a +5:30 zone yields "+5".
 */
package unnamed;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeZoneOffsetInit extends Lambda implements Function0 {
    public static final TimeZoneOffsetInit INSTANCE = new TimeZoneOffsetInit();

    public TimeZoneOffsetInit() {
        super(0);
    }

    /**
     * -18000000 ms divided by 3600000 gives -5, which String.valueOf already prints with its minus
     * sign.
     */
    @Override
    public final Object invoke() {
        int rawOffset = Calendar.getInstance().getTimeZone().getRawOffset() / 3600000;
        if (rawOffset >= 0) {
            return "+" + rawOffset;
        }
        return String.valueOf(rawOffset);
    }
}
