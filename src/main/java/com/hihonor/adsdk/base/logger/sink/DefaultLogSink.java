/*
 * Sink that forwards entries to one LogWriter, taken from the LogWriterRegistry singleton unless a
 * writer is passed in.
 */
package com.hihonor.adsdk.base.logger.sink;

import com.hihonor.adsdk.base.logger.LogWriter;
import com.hihonor.adsdk.base.logger.writer.LogWriterRegistry;

public class DefaultLogSink extends AbstractLogSink {
    private final LogWriter writer;

    public DefaultLogSink() {
        // Read once into a final field, so a writer registered later does not reach this sink.
        writer = LogWriterRegistry.getInstance().getWriter();
    }

    public DefaultLogSink(LogWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(int logLevel, String tag, String message) {
        writer.write(logLevel, tag, message);
    }
}
