/*
 * Base class for a byte source that reports its size and opens an InputStream from two long
 * arguments; it is Closeable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
    public abstract long getSize();

    public abstract InputStream openStream(long j2, long j3) throws IOException;

    @Override
    public void close() throws IOException {
        ((EventStore) ((AppComponent) this).httpClientProvider.get()).close();
    }
}
