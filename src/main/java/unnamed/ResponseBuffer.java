/*
 * Collects one byte sequence of a matching type after a fixed three-byte prefix. start(type)
 * begins filling only when the type matches. append copies the range from i up to i2 while
 * filling. end(i) trims i trailing bytes and marks the buffer completed. reset clears both flags
 * but keeps data and length.
 */
package unnamed;

import java.util.Arrays;

public final class ResponseBuffer {
    public byte[] data = new byte[131];
    public int length;
    public boolean filling;
    public boolean completed;
    public final int type;

    public ResponseBuffer(int i) {
        this.type = i;
        // The first three bytes form a fixed prefix ending in 0x01
        byte[] bArr = this.data;
        bArr[2] = 1;
    }

    public final void append(byte[] bArr, int i, int i2) {
        if (this.filling) {
            int i3 = i2 - i;
            byte[] bArr2 = this.data;
            int length = bArr2.length;
            int i4 = this.length + i3;
            if (length < i4) {
                // Grows to twice the needed length; for example, length 3 plus 200 new bytes needs
                // 203, which exceeds 131, so the array becomes 406 bytes.
                this.data = Arrays.copyOf(bArr2, i4 * 2);
            }
            System.arraycopy(bArr, i, this.data, this.length, i3);
            this.length += i3;
        }
    }

    public final boolean end(int i) {
        if (!this.filling) {
            return false;
        }
        this.length -= i;
        this.filling = false;
        this.completed = true;
        return true;
    }

    public final void reset() {
        this.filling = false;
        this.completed = false;
    }

    public final void start(int i) {
        SystemUtils2.checkState(!this.filling);
        this.filling = i == this.type;
        if (this.filling) {
            this.length = 3;
            this.completed = false;
        }
    }
}
