/*
 * Declares a byte input that extends ExoPlayer's DataReader with peek, skip, length and position
 * methods. Several of these come in pairs, where the OrEnd form adds an allowEndOfInput flag and
 * returns a boolean.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;

public interface ByteStreamInput extends DataReader {

    void advancePeekPosition(int length) throws IOException;

    /**
     * The OrEnd variants here and below take allowEndOfInput and report their outcome as a boolean
     * instead of returning nothing.
     */
    boolean advancePeekPositionOrEnd(int length, boolean allowEndOfInput) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(byte[] buffer, int offset, int length) throws IOException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    int skip(int length) throws IOException;

    void skipFully(int length) throws IOException;
}
