/*
 * Masks strings and writes log lines. maskString hides alternate matching characters, and the log
 * helpers skip empty messages.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public final class LogMaskUtils2 {
    public static final Pattern MASK_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");

    // Replaces every second digit, letter or CJK character with '*'.
    public static String maskString(String str) {
        char c;
        // Null or empty input is returned unchanged, and a one-character string becomes "*"
        // whether or not that character matches.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Counts matching characters seen so far, starting at 1. A matching character is masked
        // when the counter is even. Example: "ab-cd" becomes "a*-c*", because '-' does not match
        // and does not advance the counter.
        int i = 1;
        if (1 == str.length()) {
            return String.valueOf('*');
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            if (i % 2 == 0 && MASK_PATTERN.matcher(String.valueOf(charAt)).matches()) {
                c = '*';
            } else {
                c = charAt;
            }
            if (MASK_PATTERN.matcher(String.valueOf(charAt)).matches()) {
                i++;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public static String maskIfNeeded(String str, boolean z) {
        StringBuilder sb = new StringBuilder(512);
        // Null or empty input gives "", never null, and masking happens only when z is true.
        if (!TextUtils.isEmpty(str)) {
            if (z) {
                str = maskString(str);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    public static void debugLog(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            // Passes false, so the message is logged without masking; errorLog does the same.
            Log.d(str, maskIfNeeded(str2, false));
        }
    }

    public static void errorLog(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            Log.e(str, maskIfNeeded(str2, false));
        }
    }
}
