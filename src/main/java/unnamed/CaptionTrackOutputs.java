/*
 * Creates one closed-caption track for each supplied Format, then passes caption sample data to
 * those tracks. The constructor sizes outputs to match the format list. createTracks must run
 * before seekTo so that every slot is filled. seekTo hands the time, the byte buffer and all
 * tracks at once to CeaSamples.consume.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class CaptionTrackOutputs {
    public final List<Format> formats;
    public final SampleTrackOutput[] outputs;

    /**
     * Index i of outputs always pairs with formats.get(i). The id sequence is advanced before each
     * allocate, so every track gets its own id.
     */
    public final void createTracks(ExtractorOutput bufferSink, SegmentWriter.IdSequence idSequence) {
        for (int i = 0; i < this.outputs.length; i++) {
            idSequence.generateNewId2();
            SampleTrackOutput sampleTrackOutput = bufferSink.allocate(idSequence.getId(), 3);
            Format format2 = this.formats.get(i);
            String str = format2.sampleMimeType;
            boolean z = true;
            if (!"application/cea-608".equals(str) && !"application/cea-708".equals(str)) {
                z = false;
            }
            // Only the CEA-608 and CEA-708 mime types pass. Any other value, including null, fails
            // the check, and the message names the rejected mime type.
            CheckUtils.checkArgumentWithMessage(z, "Invalid closed caption mime type provided: " + str);
            String str2 = format2.id;
            if (str2 == null) {
                str2 = idSequence.getIdString();
            }
            // The new Format copies only six things from the supplied one: the id, mime type,
            // selection and role flags, accessibility channel and codecs.
            Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
            formatBuilder.id = str2;
            formatBuilder.sampleMimeType = str;
            formatBuilder.selectionFlags = format2.selectionFlags;
            formatBuilder.roleFlags = format2.roleFlags;
            formatBuilder.accessibilityChannel = format2.accessibilityChannel;
            formatBuilder.codecs = format2.codecs;
            sampleTrackOutput.setSeekMap(new Format(formatBuilder));
            this.outputs[i] = sampleTrackOutput;
        }
    }

    public CaptionTrackOutputs(List<Format> list) {
        this.formats = list;
        this.outputs = new SampleTrackOutput[list.size()];
    }

    public final void seekTo(long j, ParsableByteArray byteArrayBuffer) {
        CeaSamples.consume(j, byteArrayBuffer, this.outputs);
    }
}
