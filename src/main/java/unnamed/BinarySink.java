/*
 * Declares a byte sink that is both an Okio Sink and an NIO WritableByteChannel and exposes its
 * Buffer. Its write methods return a BinarySink, so calls can be chained, and emit,
 * emitCompleteSegments and flush are the explicit points for pushing data onward.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BinarySink extends Sink, WritableByteChannel {
    Buffer buffer();

    BinarySink emit() throws IOException;

    BinarySink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    BinarySink write(byte[] bArr) throws IOException;

    BinarySink write(byte[] bArr, int i, int i2) throws IOException;

    /**
     * Unlike the other write methods, this returns a long count instead of the sink, so it cannot
     * be chained.
     */
    long writeAll(Source source) throws IOException;

    BinarySink writeByte(int i) throws IOException;

    BinarySink writeByteString(ByteString byteString) throws IOException;

    BinarySink writeDecimalLong(long j) throws IOException;

    BinarySink writeHexadecimalUnsignedLong(long j) throws IOException;

    BinarySink writeInt(int i) throws IOException;

    BinarySink writeShort(int i) throws IOException;

    BinarySink writeUtf8(String str) throws IOException;

    BinarySink writeUtf8(String str, int i, int i2) throws IOException;
}
