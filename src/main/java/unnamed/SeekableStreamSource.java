/*
 * Contract for a media source that exposes a seek map, seeks to a position and reads from a byte
 * stream input.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface SeekableStreamSource {
    SeekMap getFormat();

    void seek(long j);

    long read(ByteStreamInput byteStreamInput) throws IOException;
}
