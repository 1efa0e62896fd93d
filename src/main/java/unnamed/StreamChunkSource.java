/*
 * Contract for a source of media chunks. Callers pass the playback position and the list of
 * already loaded segments to decide what to fetch next, whether to cancel or discard a load, how
 * many segments to keep and where to seek. blacklistTrack takes the error details and the
 * load-error policy after a failed load.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

public interface StreamChunkSource {
    void release();

    boolean shouldCancelLoad(long positionUs, Chunk chunk, List<? extends MediaSegment> list);

    void maybeThrowError() throws IOException;

    void fetchChunk(long positionUs, long loadPositionUs, List<? extends MediaSegment> list, ParseState state);

    void discardChunk(Chunk chunk);

    int getPreferredQueueSize(long positionUs, List<? extends MediaSegment> list);

    long seekToUs(long positionUs, SeekSettings settings);

    boolean blacklistTrack(Chunk chunk, boolean cancelable, LoadErrorHandlingPolicy.LoadErrorInfo retryContext, LoadErrorHandlingPolicy errorPolicy);
}
