/*
 * Error logging helper that adds a fixed prefix to tags and can partly mask messages. logError
 * masks the message before Log.e, and logErrorRaw logs it unmasked. Both skip empty messages. mask
 * walks the characters and swaps every second pattern match for '*'.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public final class SecureLog {

    /**
     * Each test is one character, so a digit, an ASCII letter, '|', or a character in the given
     * range counts as a match.
     */
    public static final Pattern maskPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[一-龥]*");

    public static String buildTag(String tag) {
        return StringConcat.join("SecurityComp10105302: ", tag);
    }

    // When maskChars is set, every second character matching maskPattern is replaced with '*'.
    public static String mask(String message, boolean maskChars) {
        String valueOf;
        StringBuilder builder = new StringBuilder(512);
        if (TextUtils.isEmpty(message)) {
            return builder.toString();
        }
        if (maskChars && !TextUtils.isEmpty(message)) {
            int length = message.length();
            // A one-character message becomes '*' whether or not it matches.
            if (1 == length) {
                valueOf = String.valueOf('*');
            } else {
                StringBuilder masked = new StringBuilder(length);
                // Starts at 1 so the first match is kept and the second masked. Example: "ab-c1"
                // keeps a, masks b, skips '-', keeps c and masks 1, giving "a*-c*".
                int matchCount = 1;
                for (int index = 0; index < length; index++) {
                    char charAt = message.charAt(index);
                    if (maskPattern.matcher(String.valueOf(charAt)).matches()) {
                        if (matchCount % 2 == 0) {
                            charAt = '*';
                        }
                        matchCount++;
                    }
                    masked.append(charAt);
                }
                valueOf = masked.toString();
            }
            message = valueOf;
        }
        builder.append(message);
        return builder.toString();
    }

    public static void logError(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.e(buildTag(tag), mask(message, true));
    }

    public static void logErrorRaw(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Log.e(buildTag(tag), mask(message, false));
    }
}
