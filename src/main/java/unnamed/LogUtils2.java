package unnamed;

import android.util.Log;

import com.hihonor.servicecore.utils.Logger;

/**
 * Error-logging helpers. One appends an exception's message to a builder and logs it under tag
 * str. The other logs str + str2 through a Logger companion under tag str3.
 */
public final class LogUtils2 {
    public static void logException(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        Log.e(str, sb.toString());
    }

    public static void logMessage(String str, String str2, Logger.Companion companion, String str3) {
        companion.e(str3, str + str2);
    }
}
