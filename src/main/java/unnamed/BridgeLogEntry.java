/*
 * Builds one log record for the bridge screen. The constructor fixes the level, the constant tag,
 * the time, the process and thread ids and the caller's file and line. Message text is added
 * afterwards through append2. toString renders the bracketed header and then a space and the
 * message, e.g. "[<time> W/BridgeActivity/null 1234:2 Foo.java:42] text".
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class BridgeLogEntry {
    public final StringBuilder messageBuilder;

    public long threadId;
    public String fileName;
    public int level;
    public int lineNumber;
    public String tag;
    public long timestamp;
    public int pid;

    public final StringBuilder appendTo(StringBuilder sb) {
        // A new formatter is made on every call. SimpleDateFormat instances are not thread-safe,
        // so one shared instance would need locking. The pattern uses the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

        // [yyyy-MM-dd HH:mm:ss.SSS L/tag/null pid:threadId fileName:lineNumber]
        sb.append('[').append(sdf.format(timestamp)).append(' ');

        // Append log level identifier
        switch(level) {
            // Codes 3 to 6 are the android.util.Log values DEBUG, INFO, WARN and ERROR. Any other
            // level is printed as its number, so 2 gives "2" and 7 gives "7".
            case 3:
                sb.append("D");
                break;
            case 4:
                sb.append("I");
                break;
            case 5:
                sb.append("W");
                break;
            case 6:
                sb.append("E");
                break;
            default:
                sb.append(level);
                break;
        }

        // Append "/tag/null "
        sb.append('/').append(tag).append('/').append((String)null).append(' ');

        // Append PID and thread ID
        sb.append(pid).append(':').append(threadId).append(' ');

        // Append file and line number
        sb.append(fileName).append(':').append(lineNumber).append(']');

        return sb;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        // Append a space and then the message
        sb.append(' ').append(messageBuilder.toString());
        return sb.toString();
    }

    public BridgeLogEntry(int level) {
        this.messageBuilder = new StringBuilder();
        long j = 0;
        this.timestamp = j;
        this.threadId = j;

        this.level = level;
        this.tag = "BridgeActivity";
        // Milliseconds since the epoch. appendTo formats this value.
        this.timestamp = System.currentTimeMillis();

        // Retrieve info about current thread
        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
        this.pid = android.os.Process.myPid();

        // Extract file name and line number from stack trace
        StackTraceElement[] stackTraceElements = currentThread.getStackTrace();
        // Reads frame 8 of the current stack as the call site. If the stack has 8 or fewer frames,
        // fileName stays null and lineNumber stays 0, and appendTo then prints "null:0".
        if(stackTraceElements.length > 8) {
            StackTraceElement callingElement = stackTraceElements[8];
            this.fileName = callingElement.getFileName();
            this.lineNumber = callingElement.getLineNumber();
        }
    }
    /**
     * Returns this so calls can be chained. StringBuilder.append(Object) writes a null item as
     * "null".
     */
    public final <T> BridgeLogEntry append2(T item) {
        messageBuilder.append(item);
        return this;
    }
}
