/*
 * Splits an MPEG audio elementary stream into frames for a TrackOutput. consume runs a three-state
 * loop: state 0 hunts for a frame sync, state 1 collects and parses the four header bytes, and
 * state 2 copies the rest of the frame and emits one sample. createTracks must run first so that
 * trackOutput exists. startPacket supplies the time of the next sample, and seek sends the reader
 * back to sync hunting.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;

public final class MpegAudioReader implements ElementaryStreamReader {

    public TrackOutput trackOutput;

    public String trackId;
    public int frameBytesRead;
    public int frameSize;
    public final String language;
    public boolean lastWasSyncByte;
    public boolean formatSent;
    public long frameDurationUs;
    /**
     * Time of the next sample, or the unset marker Long.MIN_VALUE + 1 when no packet time is
     * known. Samples are only emitted while a time is set.
     */
    public long timeUs = -9223372036854775807L;
    public int state = 0;
    public final ParsableByteArray headerBuffer = new ParsableByteArray(4);
    public final MpegAudioHeader.Header headerInfo = new MpegAudioHeader.Header();

    public MpegAudioReader(String str) {
        // State 0 stores only the second sync byte, so the first header byte is preset to 0xFF
        // once here.
        headerBuffer.getData()[0] = -1;
        this.language = str;
    }

    @Override
    public final void consume(ParsableByteArray byteArrayBuffer) {
        SystemUtils2.checkStateNotNull(trackOutput);
        while (byteArrayBuffer.limit() - byteArrayBuffer.getPosition() > 0) {
            int i3 = state;
            if (i3 == 0) {
                byte[] bArr = byteArrayBuffer.getData();
                int i = byteArrayBuffer.getPosition();
                int i2 = byteArrayBuffer.limit();
                while (true) {
                    if (i < i2) {
                        // A sync is a 0xFF byte followed by a byte with its top three bits set.
                        // lastWasSyncByte carries a trailing 0xFF over to the next consume call.
                        boolean z = (bArr[i] & 255) == 255;
                        boolean z2 = lastWasSyncByte && (bArr[i] & 224) == 224;
                        lastWasSyncByte = z;
                        if (z2) {
                            byteArrayBuffer.setPosition(i + 1);
                            lastWasSyncByte = false;
                            headerBuffer.getData()[1] = bArr[i];
                            frameBytesRead = 2;
                            state = 1;
                            break;
                        }
                        i++;
                    } else {
                        byteArrayBuffer.setPosition(i2);
                        break;
                    }
                }
            } else if (i3 != 1) {
                if (i3 != 2) {
                    throw new IllegalStateException();
                }
                // frameBytesRead already counts the four header bytes, so this copies frameSize -
                // frameBytesRead more bytes until the whole frame, header included, has been
                // passed on.
                int min = Math.min(byteArrayBuffer.limit() - byteArrayBuffer.getPosition(), frameSize - frameBytesRead);
                trackOutput.appendFormat(byteArrayBuffer, min);
                int i4 = frameBytesRead + min;
                frameBytesRead = i4;
                if (i4 >= frameSize) {
                    long j = timeUs;
                    if (j != -9223372036854775807L) {
                        // The sample is flagged 1 and sized to the full frame; timeUs then
                        // advances by one frame duration.
                        trackOutput.outputSample(j, 1, i4, 0, null);
                        timeUs += frameDurationUs;
                    }
                    frameBytesRead = 0;
                    state = 0;
                }
            } else {
                int min2 = Math.min(byteArrayBuffer.limit() - byteArrayBuffer.getPosition(), 4 - frameBytesRead);
                byteArrayBuffer.readBytes(headerBuffer.getData(), frameBytesRead, min2);
                int i5 = frameBytesRead + min2;
                frameBytesRead = i5;
                // Header bytes can arrive across several consume calls, so parsing waits until all
                // four are present.
                if (i5 >= 4) {
                    headerBuffer.setPosition(0);
                    if (headerInfo.parseHeader(headerBuffer.readInt())) {
                        frameSize = this.headerInfo.frameSize;
                        if (!this.formatSent) {
                            // Frame duration in microseconds, using integer division. Example:
                            // 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122.
                            this.frameDurationUs = (this.headerInfo.samplesPerFrame * 1000000L) / this.headerInfo.sampleRate;
                            Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
                            formatBuilder.id = this.trackId;
                            formatBuilder.sampleMimeType = this.headerInfo.mimeType;
                            formatBuilder.maxInputSize = 4096;
                            formatBuilder.channelCount = this.headerInfo.channelCount;
                            formatBuilder.sampleRate = this.headerInfo.sampleRate;
                            formatBuilder.language = this.language;
                            // The Format is built and sent only for the first valid header; later
                            // frames reuse it.
                            this.trackOutput.setSeekMap(new Format(formatBuilder));
                            this.formatSent = true;
                        }
                        this.headerBuffer.setPosition(0);
                        this.trackOutput.appendFormat(this.headerBuffer, 4);
                        this.state = 2;
                    } else {
                        frameBytesRead = 0;
                        state = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void seek() {
        state = 0;
        frameBytesRead = 0;
        lastWasSyncByte = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void startPacket(long j, int i) {
        // An unset packet time keeps the time carried on from earlier frames.
        if (j != -9223372036854775807L) {
            timeUs = j;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput sink, SegmentWriter.IdSequence idSequence) {
        idSequence.generateNewId2();
        this.trackId = idSequence.getIdString();
        // The track is allocated with type 1 under the newly generated id.
        this.trackOutput = sink.allocate(idSequence.getId(), 1);
    }
}
