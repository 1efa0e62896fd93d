/*
 * Writes RTP packet payloads of a PCM track to a track output, one sample per packet. The RTP
 * timestamps are converted to microseconds with the configured clock rate. createTrack must run
 * before consume, because consume requires a non-null trackOutput. setStartTimeUs or seek fixes
 * the RTP timestamp that maps to baseTimestampUs.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import android.util.Log;

import java.util.Objects;

public final class RtpPcmReader implements SampleSink {
    public long baseTimestampUs;
    /**
     * A sentinel until setStartTimeUs or seek stores the first RTP timestamp. Timestamps are
     * measured from this value.
     */
    public long firstTimestampUs = -9223372036854775807L;
    /**
     * -1 means no packet has been received yet, so the first packet skips the sequence check.
     */
    public int lastSequenceNumber = -1;
    public final TrackConfig payloadFormat;
    public SampleTrackOutput trackOutput;

    public RtpPcmReader(TrackConfig trackConfig) {
        this.payloadFormat = trackConfig;
        this.baseTimestampUs = 0L;
    }

    @Override // unnamed.SampleSink
    public void setStartTimeUs(long startTimeUs) {
        this.firstTimestampUs = startTimeUs;
    }

    @Override // unnamed.SampleSink
    public void seek(long startTimeUs, long baseTimeUs) {
        this.firstTimestampUs = startTimeUs;
        this.baseTimestampUs = baseTimeUs;
    }

    @Override // unnamed.SampleSink
    public void consume(ParsableByteArray byteArrayBuffer, long timestamp, int sequenceNumber, boolean marker) {
        int expectedSequenceNumber;
        Objects.requireNonNull(this.trackOutput);
        int previousSequenceNumber = this.lastSequenceNumber;
        // A gap in sequence numbers is only logged as a warning. The packet is still written, and
        // its number becomes the new reference.
        if (!(previousSequenceNumber == -1 || sequenceNumber == (expectedSequenceNumber = RtpPacketUtil.expectedSequenceNumber(previousSequenceNumber)))) {
            Log.w("RtpPcmReader", Util.formatInvariant("Received RTP packet with unexpected sequence number. Expected: %d; received: %d.", Integer.valueOf(expectedSequenceNumber), Integer.valueOf(sequenceNumber)));
        }
        // Example: with a clock rate of 8000 and a timestamp 16000 ticks after the first, the
        // sample lands 2,000,000 µs after baseTimestampUs.
        long sampleTimeUs = this.baseTimestampUs + Util.scaleLargeTimestamp(timestamp - this.firstTimestampUs, 1000000L, this.payloadFormat.clockRate);
        // Takes everything from the current read position to the limit, so the whole remaining
        // payload becomes one sample.
        int size = byteArrayBuffer.limit() - byteArrayBuffer.getPosition();
        this.trackOutput.appendFormat(byteArrayBuffer, size);
        this.trackOutput.outputSample(sampleTimeUs, 1, size, 0, null);
        this.lastSequenceNumber = sequenceNumber;
    }

    @Override // unnamed.SampleSink
    public void createTrack(ExtractorOutput bufferSink, int trackId) {
        SampleTrackOutput track = bufferSink.allocate(trackId, 1);
        this.trackOutput = track;
        track.setSeekMap(this.payloadFormat.format);
    }
}
