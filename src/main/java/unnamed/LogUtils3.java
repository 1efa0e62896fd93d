/*
 * String helpers for logging. appendAll appends two strings to a builder and returns the builder's
 * whole text. logException appends a desensitized form of an exception and logs the text as an
 * error under the given label.
 */
package unnamed;

import com.hihonor.hianalytics.util.SystemUtils;

public final class LogUtils3 {
    public static String appendAll(StringBuilder stringBuilder,
                                   String string3, String string1) {
        stringBuilder.append(string3);
        stringBuilder.append(string1);
        return stringBuilder.toString();
    }
    public static void logException(Throwable e, StringBuilder stringBuilder2, String e2) {
        stringBuilder2.append(SystemUtils.getDesensitizedException(e));
        com.hihonor.hianalytics.report.HiLog2.error(e2, stringBuilder2.toString());
    }
}
