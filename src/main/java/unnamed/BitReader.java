/*
 * Reads values from a byte array bit by bit, least significant bit of each byte first, tracking a
 * byte index plus a bit offset within it; every read advances through skipBits, which rechecks the
 * bounds.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class BitReader {
    public int bitPosition;
    public int bytePosition;
    public final byte[] data;
    public final int length;

    public BitReader(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    // Fails if the position moved past the end of the data.
    public final void skipBits(int numBits) {
        // The skip is split into whole bytes plus leftover bits; e.g. bitPosition 6 and numBits 5
        // gives 0 bytes and a bit offset of 11, which carries into the next byte at bit 3.
        int numBytes = numBits / 8;
        this.bytePosition += numBytes;
        int newBitPosition = (numBits - (numBytes * 8)) + this.bitPosition;
        this.bitPosition = newBitPosition;
        if (newBitPosition > 7) {
            this.bytePosition++;
            this.bitPosition = newBitPosition - 8;
        }
        int position = this.bytePosition;
        boolean valid = false;
        // Equal to length is accepted only at bit 0, meaning the reader sits exactly at the end.
        if (position >= 0 && (position < this.length || (position == this.length && this.bitPosition == 0))) {
            valid = true;
        }
        Assertions.checkState(valid);
    }

    public final boolean readBoolean() {
        boolean z = ((this.data[this.bytePosition] & 255) >> this.bitPosition & 1) == 1;
        skipBits(1);
        return z;
    }

    public final int readBits(int numBits) {
        int startByte = this.bytePosition;
        // The first chunk takes only the bits left in the current byte.
        int bitsRead = Math.min(numBits, 8 - this.bitPosition);
        byte[] data = this.data;
        int nextByte = startByte + 1;
        int value = ((data[startByte] & 255) >> this.bitPosition) & (255 >> (8 - bitsRead));
        while (bitsRead < numBits) {
            // Later bytes are ORed in above the bits already read; e.g. bitPosition 6 and numBits
            // 4 takes 2 bits, then 8 more, and the final mask keeps just the low 4.
            value |= (this.data[nextByte] & 255) << bitsRead;
            bitsRead += 8;
            nextByte++;
        }
        skipBits(numBits);
        return value & (-1 >>> (32 - numBits));
    }
}
