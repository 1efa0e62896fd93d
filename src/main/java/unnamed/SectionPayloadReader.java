/*
 * Callback for ExoPlayer section loading: it reports either a failure with the buffer involved, or
 * a load with its timestamp adjuster, extractor output and id sequence.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface SectionPayloadReader {
    void onFailure(ParsableByteArray buffer);

    void onLoaded(TimestampAdjuster request, ExtractorOutput inputStream, SegmentWriter.IdSequence dataSource);
}
