/*
 * Assembles one ZIP local file header from byte chunks that arrive across several readHeader
 * calls, collecting them in a buffer that grows as needed. First the 30-byte fixed part is
 * gathered. Then the signature is checked once; on a match the sizes, method and name length are
 * parsed, and the bytes up to headerLength are gathered. fillBuffer does the copying and reports
 * -1 while the current target is still short. After readHeader returns a count, toEntry gives a
 * snapshot and resets for the next header.
 */
package unnamed;

import java.util.Arrays;

public final class ZipLocalHeaderReader {
    public byte[] buffer = new byte[4096];
    public int bytesRead;
    public int compressionMethod;
    public long compressedSize;
    public String fileName;
    public boolean hasDataDescriptor;

    public int headerLength;
    public long signature;
    public int nameLength;

    public ZipLocalHeaderReader() {
        reset();
    }

    /**
     * Returns how many bytes of data this call consumed. A result of -1 means the whole chunk went
     * into the buffer and more input is still needed.
     */
    public final int readHeader(byte[] data, int offset, int count) {
        int fixedRead = fillBuffer(30, data, offset, count);
        if (fixedRead == -1) {
            return -1;
        }
        // The fixed fields are parsed only once per header, because signature stays set until
        // reset; later calls skip straight to the rest.
        if (this.signature == -1) {
            long readSignature = ServiceCenterUtils.readUint32LE(this.buffer, 0);
            this.signature = readSignature;
            // local file header signature
            if (readSignature == 67324752) {
                this.hasDataDescriptor = false;
                this.compressedSize = ServiceCenterUtils.readUint32LE(this.buffer, 18);
                this.compressionMethod = ServiceCenterUtils.readUint16LE(this.buffer, 8);
                this.nameLength = ServiceCenterUtils.readUint16LE(this.buffer, 26);
                // Offsets 8, 18, 26 and 28 follow the ZIP local header layout; for example, a
                // 10-byte name and a 4-byte extra field give 44.
                int fullLength = this.nameLength + 30 + ServiceCenterUtils.readUint16LE(this.buffer, 28);
                this.headerLength = fullLength;
                byte[] oldBuffer = this.buffer;
                // The buffer doubles until the header fits, for example 4096 to 8192 to 16384 for
                // a 9000-byte header; Arrays.copyOf keeps the bytes already read.
                if (oldBuffer.length < fullLength) {
                    int length = oldBuffer.length;
                    do {
                        length += length;
                    } while (length < fullLength);
                    this.buffer = Arrays.copyOf(oldBuffer, length);
                }
            } else {
                // A signature mismatch leaves headerLength at 30, so the second fill below adds
                // nothing and no name is read.
                this.hasDataDescriptor = true;
            }
        }
        // The rest continues right after the fixed bytes in the same chunk; fixedRead is 0 when
        // the fixed part was completed by an earlier call.
        int restRead = fillBuffer(this.headerLength, data, offset + fixedRead, count - fixedRead);
        if (restRead == -1) {
            return -1;
        }
        int total = fixedRead + restRead;
        if (!this.hasDataDescriptor && this.fileName == null) {
            // The name is decoded once, with the platform default charset, from the bytes that
            // follow the 30-byte fixed part.
            this.fileName = new String(this.buffer, 30, this.nameLength);
        }
        return total;
    }

    public final void reset() {
        this.bytesRead = 0;
        // The -1 values mark fields not yet parsed; the buffer keeps whatever larger size it grew
        // to.
        this.nameLength = -1;
        this.signature = -1L;
        this.hasDataDescriptor = false;
        this.headerLength = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.fileName = null;
    }

    public final ZipEntryData toEntry() {
        int read = this.bytesRead;
        int needed = this.headerLength;
        // An incomplete header gives an entry flagged true holding the bytes so far, without a
        // reset, so further readHeader calls can continue it.
        if (read < needed) {
            return new ZipEntryData(this.fileName, this.compressedSize, this.compressionMethod, true, this.hasDataDescriptor, Arrays.copyOf(this.buffer, read));
        }
        ZipEntryData zipEntryData = new ZipEntryData(this.fileName, this.compressedSize, this.compressionMethod, false, this.hasDataDescriptor, Arrays.copyOf(this.buffer, needed));
        reset();
        return zipEntryData;
    }

    /**
     * For example, with bytesRead 20 and target 30, a 5-byte chunk is copied and gives -1, while a
     * 15-byte chunk copies only 10 and returns 10. A buffer already at the target returns 0.
     */
    public final int fillBuffer(int target, byte[] data, int offset, int count) {
        int read = this.bytesRead;
        if (read >= target) {
            return 0;
        }
        int min = Math.min(count, target - read);
        System.arraycopy(data, offset, this.buffer, this.bytesRead, min);
        int newRead = this.bytesRead + min;
        this.bytesRead = newRead;
        if (newRead < target) {
            return -1;
        }
        return min;
    }
}
