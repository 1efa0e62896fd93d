/*
 * Assembles one packet at a time into pageBuffer from a paged stream, using each page's table of
 * segment sizes held in pageHeader. readPage walks that table from pageEnd, summing each run of
 * sizes with readSegmentSize and reading that many bytes into the buffer. A run that ends with a
 * size below 255 completes the packet and sets hasPendingPage; a run ending in 255 continues on
 * the next page. pageEnd is -1 when a new page header must be read, otherwise the next unread
 * table index. False means no further page or data could be read.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

public final class PageReader {
    public final PageHeader pageHeader;
    public final ParsableByteArray pageBuffer;
    public boolean hasPendingPage;
    public int pageEnd;
    public int segmentDataSize;

    public PageReader() {
        this.pageHeader = new PageHeader();
        // 65025 is 255 × 255, the bytes of a 255-entry table of 255-byte segments; ensureCapacity
        // grows the array when a packet spans pages.
        this.pageBuffer = new ParsableByteArray(new byte[65025], 0);
        this.pageEnd = -1;
    }

    public final boolean readPage(ByteStreamInput input) throws IOException {
        boolean success;

        SystemUtils2.checkState(input != null);

        // The packet returned by the previous call is discarded here, so the caller must consume
        // pageBuffer before calling again.
        if (this.hasPendingPage) {
            this.hasPendingPage = false;
            this.pageBuffer.reset(0);
        }

        while (true) {
            if (this.hasPendingPage) {
                return true;
            }

            if (this.pageEnd < 0) {
                if (!this.pageHeader.skipToNextPage(input, -1L) || !this.pageHeader.populate(input, true)) {
                    break;
                }

                int numPageBytes;
                int firstSegmentIndex;
                PageHeader header = this.pageHeader;
                int pageBodySize = header.headerSize;

                // Bit 0 of the page type set with nothing buffered means the first run of segments
                // continues a packet whose start was never read, so those bytes are skipped. E.g.
                // a table starting [255, 100, 40] gives 355 bytes, segmentDataSize 2, so 355 plus
                // headerSize bytes are skipped and reading starts at entry 2.
                if ((header.type & 1) == 1 && this.pageBuffer.limit() == 0) {
                    numPageBytes = this.readSegmentSize(0);
                    firstSegmentIndex = this.segmentDataSize + 0;
                    numPageBytes += pageBodySize;
                } else {
                    numPageBytes = 0;
                    firstSegmentIndex = 0;
                    numPageBytes += pageBodySize;
                }
                success = true;
                try {
                    // End of input while skipping ends the call with false instead of throwing.
                    input.skipFully(numPageBytes);
                } catch (EOFException e) {
                    success = false;
                }

                if (!success) {
                    break;
                }
                this.pageEnd = firstSegmentIndex;
            }

            int segmentSize = this.readSegmentSize(this.pageEnd);
            // One past the last table entry consumed by this run.
            int segmentIndex = this.pageEnd + this.segmentDataSize;

            // A zero-size run reads nothing and leaves hasPendingPage unchanged.
            if (segmentSize > 0) {
                ParsableByteArray buffer = this.pageBuffer;
                buffer.ensureCapacity(buffer.limit() + segmentSize);

                ParsableByteArray buffer1 = this.pageBuffer;
                byte[] data = buffer1.getData();
                int limit = buffer1.limit();
                success = true;
                try {
                    input.readFully(data, limit, segmentSize);
                } catch (EOFException e) {
                    success = false;
                }

                if (!success) {
                    break;
                }

                ParsableByteArray buffer2 = this.pageBuffer;
                buffer2.setLimit(buffer2.limit() + segmentSize);
                // E.g. a run [255, 255, 10] reads 520 bytes and completes the packet; a run ending
                // in 255 at the table's end leaves it open for the next page.
                this.hasPendingPage = this.pageHeader.pageSegmentTable[segmentIndex - 1] != 255;
            }

            // After the last table entry, -1 forces the next loop pass to read a new page header.
            this.pageEnd = segmentIndex == this.pageHeader.segmentCount ? -1 : segmentIndex;
        }

        return false;
    }

    /**
     * Sums the lacing values starting at the given offset until one below 255 is read;
     * the number of values consumed is left in segmentDataSize.
     */
    public final int readSegmentSize(int offset) {
        this.segmentDataSize = 0;
        int segmentSize = 0;

        // E.g. entries [255, 255, 10] at the offset sum to 520 with segmentDataSize 3; the loop
        // also stops at segmentCount, even after a 255.
        while (true) {
            int segmentIndex = this.segmentDataSize;
            if (offset + segmentIndex >= this.pageHeader.segmentCount) {
                break;
            }
            int segmentLength = this.pageHeader.pageSegmentTable[segmentIndex + offset];
            this.segmentDataSize++;
            segmentSize += segmentLength;

            if (segmentLength != 255) {
                break;
            }

        }

        return segmentSize;
    }
}
