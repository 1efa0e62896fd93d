/*
 * A load task that reads one URI through a byte-counting data source and parses the stream into a
 * value. The constructor builds the request and records the start time. load opens the source,
 * hands the source's URI and the stream to the parser, and stores the result in a volatile field
 * so that other threads see it once loading returns. The stream is closed whether parsing succeeds
 * or throws.
 */
package unnamed;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class UriDataLoadable<T> implements LoadRunner.LoadTask {
    public final CountingDataSource dataSource;
    public final DataRequest dataSpec;
    public final int priority;
    public final UriDataParser<? extends T> parser;
    public final long startTimeMs;
    public volatile T value;

    public interface UriDataParser<T> {
        T parse(Uri uri, InputStream inputStream) throws IOException;
    }

    public UriDataLoadable(StreamDataSource streamDataSource, Uri uri, int priority, UriDataParser<? extends T> parser) {
        Map<String, String> headers = Collections.emptyMap();
        ContextDataProvider.checkStateNotNull(uri, "The uri must be set.");
        DataRequest spec = new DataRequest(uri, 0L, 1, null, headers, 0L, -1L, null, 1, null);
        CountingDataSource statsDataSource = new CountingDataSource(streamDataSource);
        this.dataSource = statsDataSource;
        this.dataSpec = spec;
        this.priority = priority;
        this.parser = parser;
        this.startTimeMs = Clock.currentTimeMs();
    }

    /**
     * Cancelling does nothing, so a running load continues until the source or the parser returns.
     */
    @Override // unnamed.LoadRunner.LoadTask
    public final void cancelLoad() {
    }

    @Override // unnamed.LoadRunner.LoadTask
    public final void load() throws IOException {
        CountingDataSource statsDataSource = this.dataSource;
        // The byte counter is reset so that it counts only this load.
        statsDataSource.bytesRead = 0L;
        SourceInputStream dataSourceInputStream = new SourceInputStream(statsDataSource, this.dataSpec);
        try {
            if (!dataSourceInputStream.opened) {
                dataSourceInputStream.dataSource.open(dataSourceInputStream.dataSpec);
                dataSourceInputStream.opened = true;
            }
            // The URI is read from the source after opening, rather than taken from dataSpec, and
            // must not be null.
            Uri uri = this.dataSource.getUri();
            Objects.requireNonNull(uri);
            this.value = this.parser.parse(uri, dataSourceInputStream);
        } finally {
            // closeQuietly ignores an IOException from close, so a failure there cannot replace an
            // exception thrown by the parser.
            Util.closeQuietly(dataSourceInputStream);
        }
    }
}
