/*
 * Holds string helpers for log output. maskEveryOther masks alternate maskable characters.
 * safeCopy turns null or empty into "". logSafely writes a non-empty message at error level
 * without masking it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public final class LogMaskUtils {
    public static final Pattern MASKABLE_CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");

    public static String safeCopy(String src) {
        StringBuilder result = new StringBuilder(512);
        if (!TextUtils.isEmpty(src)) {
            result.append(src);
        }
        return result.toString();
    }

    public static String maskEveryOther(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int length = text.length();
        int index = 0;
        // A single character is masked outright, even when it does not match the pattern.
        if (1 == length) {
            return String.valueOf('*');
        }
        StringBuilder maskedResult = new StringBuilder(length);
        int count = 1;
        while (index < length) {
            char c = text.charAt(index);
            // Only characters that match the pattern advance count, and every second one becomes
            // '*'. For example, "ab-cd" gives "a*-c*", because '-' passes through unchanged.
            if (MASKABLE_CHAR_PATTERN.matcher(String.valueOf(c)).matches()) {
                c = count % 2 == 0 ? '*' : c;
                count++;
            }
            maskedResult.append(c);
            index++;
        }
        return maskedResult.toString();
    }

    public static void logSafely(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(tag, safeCopy(msg));
    }
}
