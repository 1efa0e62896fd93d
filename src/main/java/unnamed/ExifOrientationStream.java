/*
 * Wraps a stream that starts like a JPEG and splices an EXIF block with a chosen orientation in
 * after its first two bytes. position counts the bytes handed to the caller: 0 and 1 come from the
 * source, 2 to 30 from EXIF_HEADER, 31 is the orientation, and from 32 on the source is read
 * again. The output is therefore 30 bytes longer than the input.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    // EXIF segment inserted after the two JPEG start bytes; the orientation value follows it
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1,
            1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int ORIENTATION_OFFSET = 31;
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        // Orientation must lie between -1 and 8 inclusive, and anything else is refused here
        // rather than at read time.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException(StringBuilderFactory.create("Cannot add invalid orientation: ").append(i).toString());
        }
        this.orientation = (byte) i;
    }

    /**
     * Marks are refused because position only moves forward and could not be rewound together with
     * the source.
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read() throws IOException {
        int bytesRead;
        if (this.position < 2 || this.position > ORIENTATION_OFFSET) {
            bytesRead = super.read();
        } else if (this.position == ORIENTATION_OFFSET) {
            bytesRead = this.orientation;
        } else {
            bytesRead = EXIF_HEADER[this.position - 2] & 255;
        }
        if (bytesRead != -1) {
            this.position++;
        }
        return bytesRead;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int bytesRead;
        if (this.position > ORIENTATION_OFFSET) {
            bytesRead = super.read(bArr, i, i2);
        } else if (this.position == ORIENTATION_OFFSET) {
            bArr[i] = this.orientation;
            bytesRead = 1;
        } else if (this.position < 2) {
            // Reads only up to the end of the two source bytes, so the next call starts inside the
            // header.
            bytesRead = super.read(bArr, i, 2 - this.position);
        } else {
            // Copies at most the header bytes left before the orientation, which is 29 when
            // starting from position 2.
            bytesRead = Math.min(ORIENTATION_OFFSET - this.position, i2);
            System.arraycopy(EXIF_HEADER, this.position - 2, bArr, i, bytesRead);
        }
        if (bytesRead > 0) {
            this.position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip > 0) {
            this.position = (int) (((long) this.position) + skip);
        }
        return skip;
    }
}
