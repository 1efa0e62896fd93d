package unnamed;

import java.io.IOException;

/**
 * Contract for reading media from a ByteStreamInput into a BufferSink.
 */
public interface MediaExtractor {

    void release();

    void init(BufferSink output);

    boolean sniff(ByteStreamInput input) throws IOException;

    void seek(long position, long timeUs);

    int read(ByteStreamInput input, Counter seekPosition) throws IOException;
}
