package unnamed;

import android.util.Log;

public final class FileLogWriter {

    public static LogSink sink;

    public interface LogSink {
    }

    // Queues the entry for the file logger; the line is dropped with a warning when the queue refuses it
    public static void write(LogEntry entry) {
        // The static field is read once, so the null check and the cast see the same sink.
        LogSink logSink = sink;
        if (logSink != null) {
            String line = entry.toString();
            // Every non-null sink must be a QueuedFileLogger, or this cast throws.
            QueuedFileLogger logger = (QueuedFileLogger) logSink;
            if (line != null && logger.writer != null && !logger.queue.offer(line)) {
                Log.w("FileLogger", "write offer failed");
            }
        }
    }
}
