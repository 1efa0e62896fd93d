/*
 * Reads DVB subtitle packets and writes each packet's payload as one sample to every subtitle
 * track it created. startPacket begins a packet only when flag bit 4 is set, records its time and
 * expects two header bytes. consume checks those bytes, 32 then 0, dropping the packet on a
 * mismatch, and otherwise copies the rest of each buffer to all tracks while counting bytes. flush
 * emits the sample with that time and size. createTracks must run before consume or flush, since
 * it fills the track array they iterate, and seek discards the current packet and its time.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.extractor.ogg.StreamReader;

public final class DvbSubtitleReader implements StreamReader {
    /**
     * Payload bytes appended for the current packet; flush uses it as the sample size.
     */
    public int bytesWritten;
    /**
     * Time of the current packet; the sentinel -9223372036854775807 means no time is known, and
     * then no sample is output.
     */
    public long lastTimeUs;
    /**
     * Header bytes still to check: 2 after startPacket, counting down by one per byte read.
     */
    public int pendingHeaders;
    public boolean started;
    /**
     * One descriptor per track, in the same order as trackOutputs.
     */
    public final List<SegmentWriter.EncodedPayload> subtitleDescriptors;
    public final SampleTrackOutput[] trackOutputs;

    public DvbSubtitleReader(List<SegmentWriter.EncodedPayload> list) {
        this.subtitleDescriptors = list;
        this.trackOutputs = new SampleTrackOutput[list.size()];
        this.lastTimeUs = -9223372036854775807L;
    }

    /**
     * An empty buffer returns false without reading, leaving pendingHeaders unchanged so the same
     * byte is checked on the next call. A wrong byte clears started, which drops the rest of the
     * packet.
     */
    public final boolean checkStartByte(ParsableByteArray byteArrayBuffer, int i) {
        if (byteArrayBuffer.limit() - byteArrayBuffer.getPosition() == 0) {
            return false;
        }
        if (byteArrayBuffer.readUnsignedByte() != i) {
            this.started = false;
        }
        this.pendingHeaders--;
        return this.started;
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void consume(ParsableByteArray byteArrayBuffer) {
        if (this.started) {
            int i2 = 0;
            // Both checks can run in one call when both bytes are present; when a check returns
            // false, the rest of this buffer is skipped.
            if (this.pendingHeaders != 2 || checkStartByte(byteArrayBuffer, 32)) {
                if (this.pendingHeaders != 1 || checkStartByte(byteArrayBuffer, 0)) {
                    int i3 = byteArrayBuffer.getPosition();
                    int i4 = byteArrayBuffer.limit() - i3;
                    SampleTrackOutput[] sampleTrackOutputArr = this.trackOutputs;
                    int length = sampleTrackOutputArr.length;
                    while (i2 < length) {
                        SampleTrackOutput sampleTrackOutput = sampleTrackOutputArr[i2];
                        // The position is reset before each track so every track receives the same
                        // i4 bytes.
                        byteArrayBuffer.setPosition(i3);
                        sampleTrackOutput.appendFormat(byteArrayBuffer, i4);
                        i2++;
                    }
                    this.bytesWritten += i4;
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void createTracks(ExtractorOutput bufferSink, SegmentWriter.IdSequence idSequence) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            SegmentWriter.EncodedPayload encodedPayload = this.subtitleDescriptors.get(i);
            // Each track gets a fresh id, whose int and string forms label it.
            idSequence.generateNewId2();
            SampleTrackOutput sampleTrackOutputAllocate = bufferSink.allocate(idSequence.getId(), 3);
            Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
            formatBuilder.id = idSequence.getIdString();
            formatBuilder.sampleMimeType = "application/dvbsubs";
            // Each descriptor supplies the track's initialization data and its language.
            formatBuilder.initializationData = Collections.singletonList(encodedPayload.data);
            formatBuilder.language = encodedPayload.name;
            sampleTrackOutputAllocate.setSeekMap(new Format(formatBuilder));
            this.trackOutputs[i] = sampleTrackOutputAllocate;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void flush() {
        if (this.started) {
            // Without a known time the packet is dropped, but started is still cleared.
            if (this.lastTimeUs != -9223372036854775807L) {
                for (SampleTrackOutput sampleTrackOutput : this.trackOutputs) {
                    sampleTrackOutput.outputSample(this.lastTimeUs, 1, this.bytesWritten, 0, null);
                }
            }
            this.started = false;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void seek() {
        this.started = false;
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override // com.google.android.exoplayer2.extractor.ogg.StreamReader
    public final void startPacket(long j, int i) {
        // Packets without flag bit 4 are ignored and leave the current state untouched.
        if ((i & 4) == 0) {
            return;
        }
        this.started = true;
        // An unknown time keeps the previous packet's time.
        if (j != -9223372036854775807L) {
            this.lastTimeUs = j;
        }
        this.bytesWritten = 0;
        this.pendingHeaders = 2;
    }
}
