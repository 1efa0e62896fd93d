/*
 * Creates one output track per caption Format and routes matching caption payloads from a byte
 * buffer to all of those tracks. createTracks must run before consumeCaptionData, because it fills
 * the trackOutputs array that consumeCaptionData passes on; until then every slot is null.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

public final class ClosedCaptionReader {

    public final List<Format> formats;

    public final dm7[] trackOutputs;

    public ClosedCaptionReader(List<Format> list) {
        this.formats = list;
        this.trackOutputs = new dm7[list.size()];
    }

    public final void consumeCaptionData(long time, mb5 buffer) {
        // Payloads with fewer than nine bytes between b and c are ignored without reading
        // anything.
        if (buffer.c - buffer.b < 9) {
            return;
        }
        int header = buffer.e();
        int identifier = buffer.e();
        int typeCode = buffer.t();
        // Only a payload whose three leading fields all equal these values is handed to jf0.b,
        // together with every track output.
        if (header == 434 && identifier == 1195456820 && typeCode == 3) {
            jf0.b(time, buffer, this.trackOutputs);
        }
    }

    public final void createTracks(pt1 output, lo7.d idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            idGenerator.a();
            dm7 trackOutput = output.e(idGenerator.c(), 3);
            Format format = this.formats.get(i);
            String mimeType = format.l;
            // Each format must carry one of the two CEA caption MIME types; jd8.J receives the
            // check result and a message naming the type that was found.
            boolean isCaptionMime = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            jd8.J(isCaptionMime, "Invalid closed caption mime type provided: " + mimeType);
            Format.a formatBuilder = new Format.a();
            formatBuilder.a = idGenerator.b();
            formatBuilder.k = mimeType;
            formatBuilder.d = format.d;
            formatBuilder.c = format.c;
            formatBuilder.C = format.D;
            formatBuilder.m = format.n;
            trackOutput.e(new Format(formatBuilder));
            this.trackOutputs[i] = trackOutput;
        }
    }
}
