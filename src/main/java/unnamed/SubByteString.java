/*
 * Byte string view over a window of a larger array. Every index and copy is shifted by the offset,
 * and the size is the window length.
 */
package unnamed;

public final class SubByteString extends ch9 {

    public final int offset;
    public final int length;

    public SubByteString(byte[] bArr, int i, int i2) {
        super(bArr);
        // The window from offset to offset plus length must lie inside the array. For example,
        // offset 2 and length 3 on a 10-byte array cover bytes 2 to 4.
        ByteSequence.checkOffsetAndCount(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte getByte(int i) {
        // The index is checked against the window length, not the array length.
        ByteSequence.checkIndex(i, this.length);
        return this.data[this.offset + i];
    }

    @Override
    public final byte internalByteAt(int i) {
        // Unlike getByte, this does no bounds check, so callers must pass an index below length.
        return this.data[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(byte[] bArr, int i, int i2, int i3) {
        // The source index i is relative to the window and is shifted by the offset. The
        // destination index i2 is used as given.
        System.arraycopy(this.data, this.offset + i, bArr, i2, i3);
    }
}
