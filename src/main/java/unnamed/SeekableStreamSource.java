package unnamed;

import java.io.IOException;

public interface SeekableStreamSource {
    TimeSourceBase getFormat();

    void seek(long j);

    long read(ByteStreamInput byteStreamInput) throws IOException;
}
