/*
 * Filters logging by level. logMessage ignores levels below 4; for higher levels it builds a
 * BridgeLogEntry and then writes the level and message to the shared buffer. notifyDone does
 * nothing.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger implements Callback7, LevelLogger {
    public static LogSink sink;
    public static final AppContextHolder buffer = new AppContextHolder();
    public static final MarkerSymbol noValue = new MarkerSymbol("NO_VALUE");
    public static final String[] fieldNames = {"curName", "bindFingetUserId"};
    public static final DebugLogger placeholder = new DebugLogger(null);
    public static final DebugLogger instance = new DebugLogger();
    public static final int[] levels = {1, 2};
    public static final LockToken lock = new LockToken();

    public DebugLogger() {
    }

    public void logMessage(int i, String str) {
        // Example: level 3 is dropped, while level 4 or 6 reaches buffer.write.
        if (i >= 4) {
            BridgeLogEntry bridgeLogEntry = new BridgeLogEntry(i);
            bridgeLogEntry.messageBuilder.append((Object) str);
            bridgeLogEntry.messageBuilder.append('\n');
            bridgeLogEntry.append2(Log.getStackTraceString(null));
            bridgeLogEntry.appendTo(new StringBuilder());
            bridgeLogEntry.messageBuilder.toString();
            buffer.write(i, str);
        }
    }

    /**
     * Takes a byte array and ignores it; placeholder is created through this constructor with
     * null.
     */
    public DebugLogger(byte[] bs) {
    }

    @Override // unnamed.Callback7
    public void notifyDone() {
    }
}
