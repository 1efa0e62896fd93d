/*
 * Decodes MP4-embedded WebVTT samples into cues by walking boxes, each with a 4-byte size and a
 * 4-byte type. Each top-level vttc box yields exactly one cue, built from its sttg settings and
 * its payl text; other top-level boxes are skipped. The buffer field is reset on every decode call
 * and shared across calls, so calls on one instance must not overlap.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttSubtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.text.Cue;

/**
 * A subtitle decoder for Mp4Webvtt.
 */
public final class Mp4WebvttDecoder extends SimpleSubtitleDecoder {

    public final ParsableByteArray buffer = new ParsableByteArray();

    @Override
    public final SampleIndex decode(byte[] bytes, int size, boolean reset)
            throws SceneException {
        buffer.reset(bytes, size);
        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            // Decoding succeeds only when the data is used up exactly; between 1 and 7 leftover
            // bytes throw below.
            int remainingBytes = buffer.limit() - buffer.getPosition();
            if (remainingBytes <= 0) {
                return new Mp4WebvttSubtitle(cues);
            }
            if (remainingBytes >= 8) {
                int boxSize = buffer.readInt();
                int boxType = buffer.readInt();
                // "vttc"
                if (boxType == 1987343459) {
                    CharSequence cueText = null;
                    Cue.Builder cueBuilder = null;
                    // Box sizes include their own 8-byte header, so a 24-byte vttc box leaves 16
                    // payload bytes to walk.
                    int boxPayloadSize = boxSize - 8;
                    while (boxPayloadSize > 0) {
                        if (boxPayloadSize < 8) {
                            throw new SceneException("Incomplete vtt cue box header found.");
                        }
                        int innerBoxSize = buffer.readInt();
                        int innerBoxType = buffer.readInt();
                        boxPayloadSize -= 8;
                        int cuePayloadSize = innerBoxSize - 8;
                        // Every child payload is decoded as UTF-8 before its type is checked, so
                        // child boxes of unknown types are read and then discarded.
                        String boxPayload = Util.fromUtf8Bytes(buffer.getData(), buffer.getPosition(), cuePayloadSize);
                        buffer.skipBytes(cuePayloadSize);
                        boxPayloadSize -= cuePayloadSize;
                        // "sttg"
                        if (innerBoxType == 1937011815) {
                            WebvttCueParser.WebvttCueInfoBuilder infoBuilder = new WebvttCueParser.WebvttCueInfoBuilder();
                            WebvttCueParser.parseCueSettingsList(boxPayload, infoBuilder);
                            // A later sttg box replaces the settings from an earlier one, and a
                            // later payl box likewise replaces the text.
                            cueBuilder = infoBuilder.toCueBuilder();
                        } else if (innerBoxType == 1885436268) {
                            // "payl"
                            cueText = WebvttCueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
                        }
                    }
                    // A cue with no payl box gets empty text rather than null.
                    if (cueText == null) {
                        cueText = "";
                    }
                    Cue cue;
                    if (cueBuilder != null) {
                        cueBuilder.text = cueText;
                        cue = cueBuilder.build();
                    } else {
                        // Without an sttg box, the cue uses default settings.
                        WebvttCueParser.WebvttCueInfoBuilder infoBuilder = new WebvttCueParser.WebvttCueInfoBuilder();
                        infoBuilder.text = cueText;
                        cue = infoBuilder.toCueBuilder().build();
                    }
                    cues.add(cue);
                } else {
                    // boxSize counts the 8 header bytes already read, which is why they are
                    // subtracted.
                    buffer.skipBytes(boxSize - 8);
                }
            } else {
                throw new SceneException("Incomplete Mp4Webvtt Top Level box header found.");
            }
        }
    }
}
