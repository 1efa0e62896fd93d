/*
 * Extractor that accepts a stream when, after any leading tags, four back-to-back frames start
 * with one of two sync values. It reads the stream in chunks of up to 16384 bytes and hands them
 * to a FrameReader, which creates the tracks and parses the frames. seek clears the started flag
 * so that the next read restarts the reader.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class Mp3Extractor implements ContainerExtractor {
    public final FrameReader id3Reader;
    public boolean hasStarted;
    /**
     * Reused by every read; it holds only the bytes of the latest chunk.
     */
    public final ParsableByteArray sampleBuffer;

    static {
        ExtractorConstants factory = ExtractorConstants.DEFAULT;
    }

    public Mp3Extractor() {
        FrameReader id3Reader = new FrameReader(null);
        this.id3Reader = id3Reader;
        ParsableByteArray sampleBuffer = new ParsableByteArray(16384);
        this.sampleBuffer = sampleBuffer;
    }

    @Override
    public final boolean sniff(ByteStreamInput peeker) throws IOException {
        int peekedId3Bytes = 0;
        ParsableByteArray scratch = new ParsableByteArray(10);
        ByteStreamInputReader inputReader;
        // Skip any leading ID3 tags
        for (;;) {
            // Each pass peeks 10 bytes. A matching tag adds its synch-safe length plus its 10
            // header bytes, so one tag of length 100 makes peekedId3Bytes 110.
            byte[] buffer = scratch.getData();
            inputReader = (ByteStreamInputReader) peeker;
            inputReader.readFullyOrEnd(buffer, 0, 10, false);
            scratch.setPosition(0);
            int marker = scratch.readUnsignedInt24();
            if (marker != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            peekedId3Bytes += length + 10;
            inputReader.advancePeekPositionOrEnd(length, false);
        }
        // Rewinds the peek position and moves it to just past the tags, where frame scanning
        // starts.
        inputReader.peekPosition = 0;
        inputReader.advancePeekPositionOrEnd(peekedId3Bytes, false);
        int validFrames = 0;
        int startPosition = peekedId3Bytes;
        for (;;) {
            byte[] buffer = scratch.getData();
            int headerSize = 7;
            inputReader.readFullyOrEnd(buffer, 0, 7, false);
            scratch.setPosition(0);
            int syncBits = scratch.readUnsignedShort();
            if (syncBits != 44096 && syncBits != 44097) {
                // On a mismatch the scan restarts one byte further on with the frame count reset,
                // and it gives up once 8192 bytes past the tags have been tried.
                inputReader.peekPosition = 0;
                startPosition++;
                if (startPosition - peekedId3Bytes >= 8192) {
                    return false;
                }
                inputReader.advancePeekPositionOrEnd(startPosition, false);
                validFrames = 0;
                continue;
            }
            validFrames++;
            // Four consecutive matching frames are enough to accept the stream.
            if (validFrames >= 4) {
                return true;
            }
            byte[] buffer2 = scratch.getData();
            int frameLength;
            if (buffer2.length < 7) {
                frameLength = -1;
            } else {
                // Bytes 2 and 3 give a 16-bit size. The value 65535 switches to a 24-bit size in
                // bytes 4 to 6 with a 7-byte header; otherwise the header is 4 bytes. The second
                // sync value adds 2 more bytes.
                frameLength = ((buffer2[2] & 255) << 8) | (buffer2[3] & 255);
                if (frameLength == 65535) {
                    frameLength = (buffer2[6] & 255) | ((buffer2[4] & 255) << 16) | ((buffer2[5] & 255) << 8);
                } else {
                    headerSize = 4;
                }
                if (syncBits == 44097) {
                    headerSize += 2;
                }
                // e.g. size 256 with the second sync value gives 256 + 4 + 2 = 262.
                frameLength += headerSize;
            }
            if (frameLength == -1) {
                return false;
            }
            // The 7 header bytes were already peeked, so only the rest of the frame is skipped,
            // which is 255 in the example above.
            inputReader.advancePeekPositionOrEnd(frameLength - 7, false);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        FrameReader id3Reader = this.id3Reader;
        TrackReaders.IdSequence idGenerator = new TrackReaders.IdSequence(0, 1);
        id3Reader.createTracks(output, idGenerator);
        output.flush();
        PositionMap.TimeSourceBaseImpl seekMap = new PositionMap.TimeSourceBaseImpl(-9223372036854775807L);
        output.attach(seekMap);
    }

    @Override
    public final int read(ByteStreamInput input, Counter seekPoints) throws IOException {
        // Returning -1 reports the end of input; returning 0 below asks to be called again.
        int available = input.read(this.sampleBuffer.getData(), 0, 16384);
        if (available == -1) {
            return -1;
        }
        // Position and limit are reset so that consume sees only the bytes just read.
        this.sampleBuffer.setPosition(0);
        this.sampleBuffer.setLimit(available);
        if (!this.hasStarted) {
            // The reader is started once, before its first bytes after construction or after a
            // seek.
            this.id3Reader.start(0L, 4);
            this.hasStarted = true;
        }
        this.id3Reader.consume(this.sampleBuffer);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // The reader is reset and hasStarted cleared, so the next read calls start again before
        // consuming.
        this.hasStarted = false;
        this.id3Reader.reset();
    }

    @Override
    public final void release() {
    }
}
