/*
 * Scans video chunks for start codes, writes every byte to the output track, and derives sample
 * boundaries and the track format from the codes it finds. f() must run before a(), because it
 * assigns output and trackId, which a() and the header parser use. While formatSet is false, a()
 * gathers header bytes into sequenceBuffer and parses them once the header ends. e() supplies a
 * timestamp for the next frame. c() clears per-frame state but keeps formatSet and
 * frameDurationUs.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/** Extracts samples and the track format from an MPEG-2 video elementary stream. */
public final class VideoTrackParser implements yi1 {

    public final uu7 trackOutput;
    public final boolean[] startCodeFlags;
    public final SequenceHeaderBuffer sequenceBuffer;
    public final ru4 userDataReader;
    public final mb5 scratch;

    public String trackId;
    public dm7 output;

    // State that should be reset on seek.
    public long totalBytes;
    public boolean started;
    /**
     * The value -9223372036854775807L, here and in timeUs, means no time is known. e() sets this
     * field and the next frame boundary consumes it.
     */
    public long pendingTimeUs;

    // State that should not be reset on seek.
    public boolean formatSet;
    public long frameDurationUs;

    public boolean keyFrame;
    /**
     * A 184 code sets this, and it is cleared whenever a new frame's timing is taken; it becomes
     * flag 1 of the emitted sample.
     */
    public boolean gopStarted;

    /**
     * The absolute byte position, on the totalBytes scale, of the start code that began the
     * current frame.
     */
    public long frameStart;
    public long timeUs;

    /** Buffers the bytes of a sequence header. */
    public static final class SequenceHeaderBuffer {
        // Start code prefix appended to the buffer at each start code.
        public static final byte[] START_CODE = new byte[] {0, 0, 1};

        public byte[] buffer;
        public int length;

        /**
         * The buffer length at the first 181 code after the header. parseSequenceHeader reads byte
         * headerOffset + 9 from the copy.
         */
        public int headerOffset;
        public boolean collecting;

        public SequenceHeaderBuffer(){
            buffer = new byte[128];
        }

        public void appendBytes(byte[] sequenceData, int offset, int limit) {
            if (!collecting) {
                return;
            }
            int readLength = limit - offset;
            if (buffer.length < length + readLength) {
                // The buffer grows to twice the needed size. For example, length 120 plus 20 new
                // bytes exceeds 128 and yields a 280-byte buffer.
                buffer = Arrays.copyOf(buffer, (length + readLength) * 2);
            }
            System.arraycopy(sequenceData, offset, buffer, length, readLength);
            length += readLength;
        }
    }

    /**
     * @param trackOutput Receiver of the unescaped user data, or null if it is not needed.
     */
    public VideoTrackParser(uu7 trackOutput) {
        this.trackOutput = trackOutput;
        startCodeFlags = new boolean[4];
        sequenceBuffer = new SequenceHeaderBuffer();
        // Both helpers exist only when there is a trackOutput; every later use checks
        // userDataReader for null first.
        if (this.trackOutput != null) {
            userDataReader = new ru4(178);
            scratch = new mb5();
        } else {
            userDataReader = null;
            scratch = null;
        }
        pendingTimeUs = -9223372036854775807L;
        timeUs = -9223372036854775807L;
    }

    @Override
    public void d() {
        // Do nothing.
    }

    @Override
    public void e(long current, int flags) {
        this.pendingTimeUs = current;
    }

    @Override
    public void f(pt1 output, lo7.d idGenerator) {
        idGenerator.a();
        // trackId must be set here before a() parses a header, or the requireNonNull on it throws.
        trackId = idGenerator.b();
        this.output = output.e(idGenerator.c(), 2);
        if (trackOutput != null) {
            trackOutput.b(output, idGenerator);
        }
    }

    @Override
    public void c() {
        // formatSet and frameDurationUs are left untouched, so after this reset frames keep their
        // format and frame timing without a new header.
        su4.a(startCodeFlags);
        sequenceBuffer.collecting = false;
        sequenceBuffer.length = 0;
        sequenceBuffer.headerOffset = 0;
        if (userDataReader != null) {
            userDataReader.c();
        }
        totalBytes = 0;
        started = false;
        pendingTimeUs = -9223372036854775807L;
        timeUs = -9223372036854775807L;
    }

    @Override
    public void a(mb5 data) {
        jd8.O(output);

        int offset = data.b;
        int limit = data.c;
        byte[] mvData = data.a;
        // totalBytes is a running absolute count; frame positions and sample sizes below are
        // differences of it.
        totalBytes += limit - offset;
        output.d(data, limit - offset);

        while (true) {
            int startCodeOffset =
                    su4.b(mvData, offset, limit, startCodeFlags);
            if (startCodeOffset == limit) {
                // We've scanned to the end of the data.
                if (!formatSet) {
                    sequenceBuffer.appendBytes(mvData, offset, limit);
                }
                if (userDataReader != null) {
                    userDataReader.a(mvData, offset, limit);
                }
                return;
            }

            int startCodeValue = data.a[startCodeOffset + 3] & 0xFF;

            // This is negative when the start code begins before offset. Those bytes were already
            // appended on an earlier pass, so the counts below take them back out.
            int lengthToStartCode = startCodeOffset - offset;

            if (!formatSet) {
                if (lengthToStartCode > 0) {
                    sequenceBuffer.appendBytes(mvData, offset, startCodeOffset);
                }
                int bytesWrittenPastStartCode = lengthToStartCode < 0 ? -lengthToStartCode : 0;

                boolean sequenceExtractionCompleted = false;
                if (sequenceBuffer.collecting) {
                    // The header ends at the next start code, unless that is the first 181 code after it.
                    sequenceBuffer.length -= bytesWrittenPastStartCode;

                    if ((sequenceBuffer.headerOffset != 0
                            || (startCodeValue != 181))) {
                        sequenceBuffer.collecting = false;
                        sequenceExtractionCompleted = true;
                    } else {
                        // Remember where the 181 section begins and keep collecting.
                        sequenceBuffer.headerOffset = sequenceBuffer.length;
                        sequenceBuffer.appendBytes(SequenceHeaderBuffer.START_CODE, 0, 3);
                    }
                } else {
                    // A 179 start code begins a sequence header.
                    if (startCodeValue == 179) {
                        sequenceBuffer.collecting = true;
                    }
                    // The loop later moves offset past the three prefix bytes, so the prefix is
                    // appended here explicitly; the code's value byte arrives with the next
                    // append.
                    sequenceBuffer.appendBytes(SequenceHeaderBuffer.START_CODE, 0, 3);
                }

                if (sequenceExtractionCompleted) {
                    Pair<Format, Long> formatAndFrameDuration =
                            parseSequenceHeader(
                                    Objects.requireNonNull(trackId), Arrays.copyOf(sequenceBuffer.buffer, sequenceBuffer.length));
                    output.e(formatAndFrameDuration.first);
                    frameDurationUs = formatAndFrameDuration.second;
                    formatSet = true;
                }
            }

            if (userDataReader != null) {
                int bytesWrittenPastPacket = 0;
                if (lengthToStartCode > 0) {
                    userDataReader.a(mvData, offset, startCodeOffset);
                } else {
                    bytesWrittenPastPacket = -lengthToStartCode;
                }
                // Bytes already given to userDataReader past the start code are reported through
                // b. When b returns true, the reader's data, cut to the length from su4.f, goes to
                // trackOutput with the current timeUs.
                if (userDataReader.b(bytesWrittenPastPacket)) {
                    int unescapedLength =
                            su4.f(userDataReader.d, userDataReader.e);
                    scratch.B(userDataReader.d, unescapedLength);
                    trackOutput.a(timeUs, scratch);
                }
                if (startCodeValue == 178) {
                    // A 178 code starts a new read in userDataReader only when the byte at
                    // startCodeOffset + 2 equals 1.
                    if((data.a[startCodeOffset + 2] & 0xFF) == 1){
                        userDataReader.d(startCodeValue);
                    }
                }
            }

            if (startCodeValue == 0 || startCodeValue == 179) {
                // The bytes from the start code to the chunk's end belong to the next frame, so
                // they are excluded from this frame's size.
                int bytesWrittenPastFrameEnd = limit - startCodeOffset;

                if (keyFrame && formatSet && timeUs != -9223372036854775807L) {
                    int flags = gopStarted ? 1 : 0;
                    // Example: frameStart 1000, totalBytes 5000 and a start code 200 bytes before
                    // limit give a sample size of 3800.
                    int size = (int) (totalBytes - frameStart) - bytesWrittenPastFrameEnd;
                    output.b(timeUs, flags, size, bytesWrittenPastFrameEnd, null);
                }
                // Update the sample information.
                if (!started || keyFrame) {
                    frameStart = totalBytes - bytesWrittenPastFrameEnd;
                    long pictureTimeUs =
                            pendingTimeUs != -9223372036854775807L
                                    ? pendingTimeUs
                                    : (timeUs != -9223372036854775807L ? (timeUs + frameDurationUs) : -9223372036854775807L);

                    // With no pending time, the timestamp advances by one frame duration, for
                    // example from 40000 to 80000 at 40000 µs per frame. With neither time known,
                    // it stays unset.
                    timeUs = pictureTimeUs;
                    gopStarted = false;
                    pendingTimeUs = -9223372036854775807L;
                    started = true;
                }
                // Records whether this boundary was a 0 code, which decides whether the next
                // boundary emits a sample and takes new timing.
                keyFrame = (startCodeValue == 0);
            } else if (startCodeValue == 184) {
                gopStarted = true;
            }

            // Scanning resumes past the three prefix bytes, so the same start code is not found
            // again.
            offset = startCodeOffset + 3;
        }
    }

    /** Parses the sequence header into a format and a frame duration in microseconds. */
    private Pair<Format, Long> parseSequenceHeader(String id,  byte[] sequenceHeader) {
        float pixelWidthHeightRatio = 1;

        // Width is 12 bits taken from byte 4 and the high nibble of byte 5; height is the low
        // nibble of byte 5 and byte 6. Bytes 0x2D, 0x02, 0x40 give 720 by 576.
        int frameWidth =
                (sequenceHeader[4] & 0xFF) << 4 | (sequenceHeader[5] & 0xF0) >> 4;
        int frameHeight = (sequenceHeader[5] & 0x0F) << 8 | (sequenceHeader[6] & 0xFF);

        int aspectRatioInfo = (sequenceHeader[7] & 0xF0) >> 4;
        // Code 2 at 720 by 576 gives 576*4/(720*3), about 1.067. Codes other than 2 to 4 keep a
        // ratio of 1.
        pixelWidthHeightRatio =
                switch (aspectRatioInfo) {
                    case 2 -> frameHeight * 4f / (frameWidth * 3f);
                    case 3 -> frameHeight * 16f / (frameWidth * 9f);
                    case 4 -> frameHeight * 121f / (frameWidth * 100f);
                    default -> pixelWidthHeightRatio;
                };

        Format.a formatBuilder = new Format.a();
        formatBuilder.a = id;
        formatBuilder.k = "video/mpeg2";
        formatBuilder.p = frameWidth;
        formatBuilder.q = frameHeight;
        formatBuilder.t = pixelWidthHeightRatio;
        formatBuilder.m = Collections.singletonList(sequenceHeader);
        Format format = new Format(formatBuilder);

        // frame_rate_code is used to read correct frame rate from frameRates array.
        int frameRateCode = (sequenceHeader[7] & 0x0F) - 1;
        long frameDurationUs = 0L;
        // Nibbles 0 and 9 to 15 fall outside the table and leave frameDurationUs at 0, so later
        // frames get no added time.
        if (frameRateCode >= 0 && frameRateCode < frameRates.length) {
            double frameRate = frameRates[frameRateCode];
            // Scale the frame rate by the ratio stored 9 bytes past the header offset.
            int extendedValueInfo = sequenceBuffer.headerOffset + 9;
            int nValue = (sequenceHeader[extendedValueInfo] & 0x60) >> 5;
            int dValue = sequenceHeader[extendedValueInfo] & 0x1F;
            if (nValue != dValue) {
                // Equal n and d leave the rate unchanged; n=1 with d=0 doubles 25.0 to 50.0.
                frameRate *= (nValue + 1.0) / (dValue + 1);
            }
            // A rate of 25.0 gives 40000 µs. The cast truncates, so 30000/1001 gives 33366.
            frameDurationUs = (long) (1E06 / frameRate);
        }

        return Pair.create(format, frameDurationUs);
    }

    /**
     * Indexed by the frame rate nibble minus one, so nibble 1 selects 24000/1001.
     */
    public static final double[] frameRates = {
            24000.0 / 1001.0,
            24.0,
            25.0,
            30000.0 / 1001.0,
            30.0,
            50.0,
            60000.0 / 1001.0,
            60.0
    };

}
