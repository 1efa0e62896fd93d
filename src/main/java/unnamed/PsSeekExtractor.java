/*
 * Seeks within a program stream: the base SearchSeeker chooses byte positions, and
 * PsTimestampSeeker reports how the time found there compares with the target. For each probe,
 * searchForTimestamp peeks a window of up to 20000 bytes, scans it for pack headers, reads each
 * pack's clock reference and converts it through the TimestampAdjuster2. It then returns a result
 * saying the target lies before, inside or after the window. onSeekFinished empties the scratch
 * buffer between searches, and readInt32 supplies the big-endian start-code reads.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class PsSeekExtractor extends SearchSeeker {

    public static final class PsTimestampSeeker implements SearchSeeker.TimestampSeeker {

        public final TimestampAdjuster2 dataSource;
        public final ByteScanner scratch;

        public PsTimestampSeeker(TimestampAdjuster2 dataSource) {
            this.dataSource = dataSource;
            this.scratch = new ByteScanner();
        }

        @Override
        public final void onSeekFinished() {
            byte[] buffer = Util.EMPTY;
            scratch.resetData(buffer, buffer.length);
        }

        @Override
        public final SearchSeeker.SearchResult searchForTimestamp(ExtensionInputStream input, long targetTimestamp) throws IOException {
            long originalPosition = input.getPosition();
            // 读取字节数：最多 20000，且不超过距离文件尾剩余字节数
            int bytesRemaining = (int) Math.min(20000L, input.getLength() - originalPosition);
            // 调整缓冲区容量
            scratch.resetCapacity(bytesRemaining);
            // With 1200 bytes left before the end of input only 1200 are peeked; with 50000 left,
            // 20000 are.
            input.peekFully(scratch.data, 0, bytesRemaining);
            ByteScanner buffer = scratch;
            // Both positions are offsets within scratch, and -1 means none yet; every returned
            // position adds originalPosition to make it absolute. The time value
            // -9223372036854775807 (Long.MIN_VALUE + 1) marks that no usable pack has been seen.
            long lastPackEndPosition = -1;
            long lastPackHeaderPosition = -1;
            long lastPackHeaderPts = -9223372036854775807L;
            while (true) {
                // Fewer than 4 bytes cannot hold a start code. If an earlier usable pack was
                // found, the result is underestimated at the end of the last pack scanned;
                // otherwise the window holds no timestamp.
                if (buffer.limit - buffer.position < 4) {
                    if (lastPackHeaderPts != -9223372036854775807L) {
                        return SearchSeeker.SearchResult.underestimated(lastPackHeaderPts, originalPosition + lastPackEndPosition);
                    }
                    return SearchSeeker.SearchResult.NO_TIMESTAMP_IN_RANGE;
                }
                // Resynchronizes one byte at a time until the bytes at the current position read
                // as 442.
                if (readInt32(buffer.data, buffer.position) != 442) {
                    buffer.skipBytes(1);
                    continue;
                }
                // 出现起始码 0x1BA
                buffer.skipBytes(4);
                // A pack whose clock reference reads as the unset value leaves the search state
                // unchanged and is only skipped.
                long pts = PackTimestampReader.readScr(buffer);
                if (pts != -9223372036854775807L) {
                    long timeUs = dataSource.adjustTimestamp(pts);
                    // The first pack later than the target decides the result: with no earlier
                    // pack in the window the whole window is late, so the result is overestimated
                    // at its start; otherwise the target lies after the previous pack, whose
                    // recorded position is returned.
                    if (timeUs > targetTimestamp) {
                        if (lastPackHeaderPts == -9223372036854775807L) {
                            return SearchSeeker.SearchResult.overestimated(timeUs, originalPosition);
                        }
                        return SearchSeeker.SearchResult.targetFound(originalPosition + lastPackHeaderPosition);
                    }
                    // A pack at most 100000 before the target counts as a hit; with target 5000000
                    // and time 4950000, 4950000 + 100000 = 5050000 > 5000000, so the result is
                    // found at the current position.
                    if (100000 + timeUs > targetTimestamp) {
                        return SearchSeeker.SearchResult.targetFound(originalPosition + (long) buffer.position);
                    }
                    lastPackHeaderPosition = buffer.position;
                    lastPackHeaderPts = timeUs;
                }
                // 跳过当前 pack 的剩余部分；数据不完整时移到缓冲区末尾
                int limit = buffer.limit;
                packEnd:
                {
                    // 10 bytes cover the 9 skipped bytes plus the byte whose low 3 bits give the
                    // stuffing length, from 0 to 7.
                    if (buffer.limit - buffer.position >= 10) {
                        buffer.skipBytes(9);
                        int packStuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.limit - buffer.position >= packStuffingLength) {
                            buffer.skipBytes(packStuffingLength); // pack stuffing length
                            if (buffer.limit - buffer.position >= 4) {
                                boolean systemHeaderComplete = true;
                                // 如果当前 4 字节是 system header code，跳过整个 system header
                                if (readInt32(buffer.data, buffer.position) == 443) {
                                    buffer.skipBytes(4);
                                    int systemHeaderLength = buffer.readUnsignedShort();
                                    if (buffer.limit - buffer.position >= systemHeaderLength) {
                                        buffer.skipBytes(systemHeaderLength);
                                        // system header 之后还有可能是 pes 包
                                    } else {
                                        systemHeaderComplete = false;
                                    }
                                }
                                // Each packet starts with the 00 00 01 prefix (startCode >>> 8 ==
                                // 1) followed by a 2-byte length. Another 442 code, the 441 code
                                // or any code without the prefix ends the pack at the current
                                // position, because break packEnd skips the jump to limit.
                                while (systemHeaderComplete) {
                                    if (buffer.limit - buffer.position < 4) {
                                        break packEnd;
                                    }
                                    int startCode = readInt32(buffer.data, buffer.position);
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break packEnd;
                                    }

                                    buffer.skipBytes(4);
                                    if (buffer.limit - buffer.position < 2) {
                                        // Too few bytes for the length: this break leaves the
                                        // loop, so the code below moves the position to the end of
                                        // the window.
                                        break;
                                    }
                                    int pesLength = buffer.readUnsignedShort();
                                    // Clamped so a packet that runs past the window leaves the
                                    // position at limit, which the next iteration treats as the
                                    // end of the pack.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + pesLength));
                                }
                            }
                        }
                    }
                    // Reached on every path where the pack's data is incomplete, so the scan
                    // resumes at the end of the window.
                    buffer.setPosition(limit);
                }
                // Kept so an underestimated result points just past the last pack scanned.
                lastPackEndPosition = buffer.position;
            }
        }
    }

    public PsSeekExtractor(TimestampAdjuster2 dataSource, long durationUs, long streamLength) {
        super(
                new SearchSeeker.DefaultConverter(),
                new PsTimestampSeeker(dataSource),
                durationUs,
                durationUs + 1,
                0,
                streamLength,
                188,
                1000);
    }

    /**
     * Big-endian read of 4 bytes with no bounds check; each caller first checks that at least 4
     * bytes remain. Bytes 00 00 01 BA give 442.
     */
    public static int readInt32(byte[] data, int offset) {
        return ((data[offset] & 0xff) << 24)
                | ((data[offset + 1] & 0xff) << 16)
                | ((data[offset + 2] & 0xff) << 8)
                | (data[offset + 3] & 0xff);
    }
}
