/*
 * Reads encoder delay and padding for gapless playback from iTunSMPB metadata. hasGaplessInfo
 * scans the entries and gives each matching comment or internal frame to parseGaplessInfo. That
 * method stores the two values in the public fields only when the text parses and at least one
 * value is positive.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Expects a leading space, one 8-digit hex group that is skipped, then delay and padding as
     * 8-digit hex groups. For example, " 00000000 00000210 000003A0" gives delay 528 and padding
     * 928.
     */
    private static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * Both fields stay at -1 until a parse succeeds.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    // check if gapless info is present && parse them correctly ('iTunSMPB')
    public final boolean hasGaplessInfo(Metadata metadata) {
        int i;
        // Entries are checked in order, and the first one that parses stops the scan. A matching
        // frame that fails to parse does not stop it.
        for (i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if ("iTunSMPB".equals(commentFrame.description)) {
                    if (parseGaplessInfo(commentFrame.text)) {
                        return true;
                    }
                } else {
                    continue;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internalFrame = (InternalFrame) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description)) {
                    if (parseGaplessInfo(internalFrame.text)) {
                        return true;
                    }
                } else {
                    continue;
                }
            } else {
                continue;
            }
        }
        return false;
    }

    public final boolean parseGaplessInfo(String comment) {
        Matcher matcher = GAPLESS_PATTERN.matcher(comment);
        if (matcher.find()) {
            try {
                String m1 = matcher.group(1);
                int sdkInt = Util.SDK_INT;
                // Hex values above 7FFFFFFF overflow int and throw NumberFormatException, which
                // returns false and leaves the fields unchanged.
                int resDel = Integer.parseInt(m1, 16);
                int resPad = Integer.parseInt(matcher.group(2), 16);
                // When both values are zero, the method returns false and the fields are not
                // overwritten.
                if (resDel > 0 || resPad > 0) {
                    encoderDelay = resDel;
                    encoderPadding = resPad;
                    return true;
                }
            } catch (NumberFormatException ignored) {
                return false;
            }
        }
        return false;
    }
}
