/*
 * Declares a buffered read contract that joins ByteSource with ReadableByteChannel. It exposes its
 * buffer, a peek view and an InputStream view, plus reads of primitives, byte arrays,
 * ImmutableBytes and strings, and searches by offset or index. Byte counts are passed as long, and
 * every method except the buffer, peek and InputStream accessors may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    /**
     * Returns the same BufferSource type that readTo accepts as its sink.
     */
    BufferSource buffer();

    /**
     * Returns another BufferedByteSource, so a peeked view offers the same read methods.
     */
    BufferedByteSource peek();

    InputStream inputStream();

    boolean exhausted() throws IOException;

    void require(long byteCount) throws IOException;

    /**
     * Unlike require, which returns nothing, request reports its result as a boolean.
     */
    boolean request(long byteCount) throws IOException;

    byte readByte() throws IOException;

    ImmutableBytes readByteString() throws IOException;

    ImmutableBytes readByteStringOf(long byteCount) throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArrayOf(long byteCount) throws IOException;

    int select(SelectOptions options) throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    void skip(long byteCount) throws IOException;

    void readTo(BufferSource sink, long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    long readAll(ByteSink sink) throws IOException;

    long bufferedByteCount() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    String readUtf8Line() throws IOException;

    long readLong() throws IOException;

    String readString(Charset charset) throws IOException;

    boolean rangeEquals(long offset, ImmutableBytes bytes) throws IOException;

    long indexOf(ImmutableBytes bytes) throws IOException;

    long indexOfElement(ImmutableBytes targetBytes) throws IOException;
}
