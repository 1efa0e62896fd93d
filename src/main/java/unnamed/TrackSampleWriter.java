/*
 * Turns incoming audio packets into samples on a SampleTrackOutput, timing each sample from its
 * timestamp relative to startTimeUs. The first two bytes of a packet give a packet type and a
 * frame count. Type 0 carries whole frames that are emitted at once, types 1 and 2 start a sample
 * held back as pending, and type 3 adds to that pending sample. A pending sample is emitted when
 * the next packet of type 0, 1 or 2 arrives, or at once for type 3 when hasBrokenAacTag is set.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleWriter implements SampleSink {

    public final TrackConfig config;

    public final BitReader2 scratch;
    public SampleTrackOutput output;
    public long startTimeUs;
    public long timeOffsetUs;
    public long pendingTimeUs;
    public int pendingSize;

    public TrackSampleWriter(TrackConfig config) {
        this.config = config;
        scratch = new BitReader2();
        // Marker for no start time yet; setStartTimeUs requires it, so the start time can be set
        // only once, while seek overwrites it without any check.
        startTimeUs = -9223372036854775807L;
    }

    @Override
    public void setStartTimeUs(long startTimeUs) {
        SystemUtils2.checkState(this.startTimeUs == -9223372036854775807L);
        this.startTimeUs = startTimeUs;
    }

    @Override
    public void seek(long relativeSampleTimeUs, long timeOffsetUs) {
        startTimeUs = relativeSampleTimeUs;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public void createTrackOutput(ExtractorOutput sink, int trackId) {
        // Must run before writeSample, which writes to output.
        output = sink.allocate(trackId, 1);
        output.setSeekMap(config.seekMap);
    }

    @Override
    public void writeSample(ParsableByteArray sample, long relativeSampleTimeUs, int previousTagSize, boolean hasBrokenAacTag) {
        // The packet type is the low two bits of the first byte.
        int packetType = sample.readUnsignedByte() & 0x3;
        int numberOfSamples = sample.readUnsignedByte() & 0xFF;

        // Converts timescale ticks to microseconds: with a timescale of 48000, a time 96000 ticks
        // after the start gives 2,000,000 µs plus the offset.
        long timeUs = timeOffsetUs + Util.scaleLargeTimestamp(relativeSampleTimeUs - startTimeUs, 1000000L, config.timescale);
        if (packetType == 0) {
            // Emit any sample held from earlier packets before the new frames.
            if (pendingSize > 0) {
                output.outputSample(pendingTimeUs, 1, pendingSize, 0, null);
                pendingSize = 0;
            }

            if (numberOfSamples == 1) {
                // A single frame fills the rest of the packet.
                int size = sample.limit() - sample.getPosition();

                output.appendFormat(sample, size);
                output.outputSample(timeUs, 1, size, 0, null);
            } else {
                // Several frames: each frame header gives the size of that frame.
                byte[] syncFrame = sample.getData();

                // The scratch reader starts at the beginning of the backing array, so skipping two
                // bytes lands on the first frame header.
                scratch.reset(syncFrame, syncFrame.length);
                scratch.skipBytes(2);  // Skip the two header bytes.

                for (int i = 0; i < numberOfSamples; i++) {
                    EacUtils4.SyncFrameInfo frameInfo = EacUtils4.parseSyncFrame(scratch);
                    output.appendFormat(sample, frameInfo.frameSize);
                    output.outputSample(timeUs, 1, frameInfo.frameSize, 0, null);

                    // Each frame moves the time on by its length: 1536 samples at 48000 Hz adds
                    // 32,000 µs.
                    timeUs += frameInfo.sampleCount * 1000000L / frameInfo.sampleRate;

                    scratch.skipBytes(frameInfo.frameSize);
                }

            }
        } else if (packetType == 1 || packetType == 2) {
            if (pendingSize > 0) {
                output.outputSample(pendingTimeUs, 1, pendingSize, 0, null);
                pendingSize = 0;
            }

            int size = sample.limit() - sample.getPosition();
            output.appendFormat(sample, size);
            // Held until a later packet emits it, so type 3 packets can keep adding to its size.
            pendingSize += size;
            pendingTimeUs = timeUs;
        } else if (packetType == 3) {
            int size = sample.limit() - sample.getPosition();
            output.appendFormat(sample, size);
            pendingSize += size;
            pendingTimeUs = timeUs;
            if (hasBrokenAacTag) {
                output.outputSample(timeUs, 1, pendingSize, 0, null);
                pendingSize = 0;
            }
        } else {
            throw new IllegalArgumentException(String.valueOf(packetType));
        }
    }

}
