/*
 * ExoPlayer chunk that streams its data spec through a TrackExtractorOutput until the output stops
 * reading or the load is cancelled. bytesLoaded records how far an attempt got, so a repeated load
 * opens only the rest of the range. Only an attempt that starts at zero bytes first sets up the
 * output with loadKey. The data source is closed however the attempt ends.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class ProgressiveLoadable extends Chunk {
    public final CallbackContracts loader;

    public long bytesLoaded;
    public volatile boolean cancelled;
    public CallbackContracts.Callback2 loadKey;

    public ProgressiveLoadable(
            StreamDataSource dataSource,
            DataSpec dataSpec,
            TrackFormat trackFormat,
            int trackType,
            Object trackSelectionData,
            CallbackContracts loader) {
        // The start and end times use ExoPlayer's C.TIME_UNSET value.
        super(
                dataSource,
                dataSpec,
                2,
                trackFormat,
                trackType,
                trackSelectionData,
                -9223372036854775807L,
                -9223372036854775807L);
        this.loader = loader;
    }

    @Override
    public void cancelLoad() {
        // volatile, so the loading thread sees the flag at its next loop check.
        cancelled = true;
    }

    @Override
    public void load() throws IOException {
        if (bytesLoaded == 0) {
            CallbackContracts output = loader;
            CallbackContracts.Callback2 mediaChunkOutput = loadKey;

            ((TrackExtractorOutput) output).init(mediaChunkOutput, -9223372036854775807L, -9223372036854775807L);
        }

        try {
            // Skips bytes already read. For example, with spec position 100 and bytesLoaded 40,
            // the read opens at 140.
            DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);

            StreamExtractorInput input =
                    new StreamExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                // The loop body is empty: each read call does the work, and false ends the loop.
                while (!cancelled && ((TrackExtractorOutput) loader).read(input)) {
                }
            } finally {
                // Done in finally so progress is kept even when a read throws.
                bytesLoaded = input.position - dataSpec.position;
            }
        } finally {
            StreamUtil.closeQuietly(dataSource);
        }
    }
}
