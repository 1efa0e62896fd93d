/*
 * Sink that forwards each entry to one LogWriter, by default a builder-made writer wrapping
 * console output, with Debug entries filtered by the inherited isLoggable.
 */
package com.hihonor.adsdk.base.logger.sink;

import com.hihonor.adsdk.base.logger.LogWriter;
import com.hihonor.adsdk.base.logger.writer.ConsoleLogWriter;
import com.hihonor.adsdk.base.logger.writer.LogWriterBuilder;

public class BuilderLogSink extends AbstractLogSink {
    private final LogWriter writer;

    public BuilderLogSink() {
        writer = LogWriterBuilder.newBuilder()
                .setWriter(new ConsoleLogWriter())
                .build();
    }

    public BuilderLogSink(LogWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(int logLevel, String tag, String message) {
        // write itself does no level check and passes the entry unchanged.
        writer.write(logLevel, tag, message);
    }
}
