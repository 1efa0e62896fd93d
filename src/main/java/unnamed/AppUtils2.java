package unnamed;

import android.util.Log;

/**
 * Small helpers shared by the account and SDK code: tagged logging to android.util.Log (the
 * boolean of the three-argument forms marks a line as safe to print and is not needed here), and
 * rethrowing of fatal errors (VirtualMachineError, ThreadDeath, LinkageError) that must not be
 * swallowed by a catch-all.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    public static void logWhen(String tag, String msg, boolean printable) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logMessage(String tag, String msg, boolean printable) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg, boolean printable) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logLine(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void reportError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void rethrowFatal(Throwable t) {
        throwIfFatal(t);
    }
}
