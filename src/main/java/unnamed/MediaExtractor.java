package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * Contract for reading media from a ByteStreamInput into a ExtractorOutput.
 */
public interface MediaExtractor {

    void release();

    void init(ExtractorOutput output);

    boolean sniff(ByteStreamInput input) throws IOException;

    void seek(long position, long timeUs);

    int read(ByteStreamInput input, Counter seekPosition) throws IOException;
}
