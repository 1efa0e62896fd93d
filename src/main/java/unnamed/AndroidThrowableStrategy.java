/*
 * Attaches one exception to another as suppressed, choosing between Throwable.addSuppressed and
 * the inherited ThrowableSuppressor path by platform SDK level. SdkVersion reads that level once,
 * on first use, via reflection, so the class also loads where Android classes are absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class AndroidThrowableStrategy extends ThrowableSuppressor {

    public static final class SdkVersion {

        public static final Integer sdkInt;

        // Reads the SDK level reflectively; null when it is unavailable or not positive.
        static {
            Integer sdkIntValue;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkIntValue = (Integer) value;
                } else {
                    sdkIntValue = null;
                }
            } catch (Throwable th) {
                sdkIntValue = null;
            }
            sdkInt = sdkIntValue != null && sdkIntValue.intValue() > 0 ? sdkIntValue : null;
        }
    }

    @Override
    public final void addSuppressedException(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = SdkVersion.sdkInt;
        // Example: sdkInt 18 takes the superclass path; 19, 30 or null (no readable positive
        // SDK_INT, as on a plain JVM) call addSuppressed directly.
        if (!(num == null || num.intValue() >= 19)) {
            super.addSuppressedException(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
