/*
 * Only the position queries are shifted: getPosition, getPeekPosition and getLength subtract the
 * fixed offset from the delegate's values. Every read, peek, skip and reset call passes through
 * unchanged, so all byte movement happens in the delegate. The wrapper keeps no stream state of
 * its own, so it and the delegate always agree on where the stream is.
 */
package unnamed;

import java.io.IOException;

/**
 * Wraps an input and reports its positions and length relative to a fixed start offset.
 */
public final class OffsetExtractorInput implements ByteStreamInput {

    public final ByteStreamInput delegate;
    public final long offset;

    public OffsetExtractorInput(ByteStreamInput input, long offset) {
        // The delegate must already be at or past the offset, so the first relative position is
        // never negative; for example, a delegate at 100 with offset 100 reports 0.
        SystemUtils2.checkArgument(input.getPosition() >= offset);
        delegate = input;
        this.offset = offset;
    }

    @Override
    public void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public long getPeekPosition() {
        // Peek positions shift by the same amount as read positions, so the distance between them
        // is unchanged.
        return delegate.getPeekPosition() - offset;
    }

    @Override
    public long getPosition() {
        return delegate.getPosition() - offset;
    }

    @Override
    public long getLength() {
        // For example, a 500-byte delegate with offset 100 reports a length of 400.
        return delegate.getLength() - offset;
    }

    @Override
    public boolean advancePeekPositionOrEnd(int peekLength, boolean allowEndOfInput)
            throws IOException {
        // Lengths passed in are byte counts, not positions, so they need no shifting.
        return delegate.advancePeekPositionOrEnd(peekLength, allowEndOfInput);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        delegate.peekFully(target, offset, length);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        return delegate.read(target, offset, length);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        delegate.readFully(target, offset, length);
    }

    @Override
    public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return delegate.readFullyOrEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public void skipFully(int length) throws IOException {
        delegate.skipFully(length);
    }

    @Override
    public int skip(int length) throws IOException {
        return delegate.skip(length);
    }

    @Override
    public boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return delegate.peekFullyOrEnd(target, offset, length, allowEndOfInput);
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        delegate.advancePeekPosition(length);
    }

    @Override
    public int peek(byte[] target, int offset, int length) throws IOException {
        return delegate.peek(target, offset, length);
    }
}
