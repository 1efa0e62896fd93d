/*
 * Holds one parsed media playlist: its header values, segments, trailing parts, rendition reports
 * and server control settings, all in final fields set once in the constructor. The constructor
 * derives two values from its inputs: the total duration, from the last trailing part or segment,
 * and a start offset clamped into that duration. Segment and Part share their timing, encryption
 * and byte-range fields through SegmentBase, and a Segment can carry its own list of Parts.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends MediaPlaylistBase {
    public final int playlistType;
    public final long startTimeUs;
    public final boolean preciseStart;
    public final boolean hasDiscontinuitySequence;
    public final int discontinuitySequence;
    public final long mediaSequence;
    public final int version;
    public final long targetDurationUs;
    public final long partTargetDurationUs;
    public final boolean hasEndTag;
    public final boolean hasProgramDateTime;
    public final DrmInitData drmInitData;
    public final com.google.common.collect.e segments;
    public final com.google.common.collect.e trailingParts;
    public final com.google.common.collect.g renditionReports;
    public final long durationUs;
    public final long startOffsetUs;
    public final boolean hasPositiveStartOffset;
    public final ServerControl serverControl;

    public MediaPlaylist(int playlistType, String baseUri, List<String> tags, long startOffsetUs, boolean preciseStart,
            long startTimeUs, boolean hasDiscontinuitySequence, int discontinuitySequence, long mediaSequence,
            int version, long targetDurationUs, long partTargetDurationUs, boolean hasIndependentSegments,
            boolean hasEndTag, boolean hasProgramDateTime, DrmInitData drmInitData, List<Segment> segments,
            List<Part> trailingParts, ServerControl serverControl, Map<Uri, RenditionReport> renditionReports) {
        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.startTimeUs = startTimeUs;
        this.preciseStart = preciseStart;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime;
        this.drmInitData = drmInitData;
        this.segments = com.google.common.collect.e.x(segments);
        this.trailingParts = com.google.common.collect.e.x(trailingParts);
        this.renditionReports = com.google.common.collect.g.b(renditionReports);
        // The duration ends with the last trailing part, or else with the last segment.
        SegmentBase lastSegment;
        // Trailing parts take precedence even when segments exist, and empty inputs on both sides
        // give a duration of 0. For example, a last part with startTimeUs 20000000 and
        // relativeStartTimeUs 2000000 gives 22000000.
        if (!trailingParts.isEmpty()) {
            lastSegment = (Part) AppContext.last(trailingParts);
            this.durationUs = lastSegment.startTimeUs + lastSegment.relativeStartTimeUs;
        } else if (segments.isEmpty()) {
            this.durationUs = 0L;
        } else {
            lastSegment = (Segment) AppContext.last(segments);
            this.durationUs = lastSegment.startTimeUs + lastSegment.relativeStartTimeUs;
        }
        // A negative start offset counts back from the end; the result is clamped to the duration.
        long clampedOffsetUs = -9223372036854775807L;
        // Passing the sentinel leaves the offset at that same sentinel. With a 30000000 duration,
        // 40000000 becomes 30000000, -10000000 becomes 20000000 and -50000000 becomes 0.
        if (startOffsetUs != -9223372036854775807L) {
            long duration = this.durationUs;
            clampedOffsetUs = startOffsetUs >= 0L ? Math.min(duration, startOffsetUs) : Math.max(0L, duration + startOffsetUs);
        }
        this.startOffsetUs = clampedOffsetUs;
        // Computed from the raw argument, so a zero offset counts as positive, while the sentinel,
        // being negative, does not.
        this.hasPositiveStartOffset = startOffsetUs >= 0L;
        this.serverControl = serverControl;
    }

    /**
     * A piece of a segment. Beyond the shared fields it records isPreload and isIndependent, taken
     * in that order from the last two constructor arguments.
     */
    public static final class Part extends SegmentBase {
        public final boolean isIndependent;
        public final boolean isPreload;

        public Part(String str, Segment segment, long j, int i, long j2, DrmInitData drmInitData, String str2, String str3, long j3, long j4, boolean z, boolean z2, boolean z3) {
            super(str, segment, j, i, j2, drmInitData, str2, str3, j3, j4, z);
            this.isPreload = z2;
            this.isIndependent = z3;
        }
    }

    /**
     * Plain holder of a rendition's uri with its last media sequence and last part index.
     */
    public static final class RenditionReport {
        public final Uri uri;
        public final long lastMediaSequence;
        public final int lastPartIndex;

        public RenditionReport(Uri uri2, long j, int i) {
            this.uri = uri2;
            this.lastMediaSequence = j;
            this.lastPartIndex = i;
        }
    }

    public static final class Segment extends SegmentBase {
        public final com.google.common.collect.e parts;
        public final String title;

        /**
         * Short form with no init segment, an empty title, no DRM data, no gap tag and no parts.
         * The relative start is 0, the discontinuity sequence is -1 and startTimeUs is the unset
         * sentinel. The last four arguments become the key uri, IV, byte-range offset and
         * byte-range length.
         */
        public Segment(String str, long j, long j2, String str2, String str3) {
            this(str, (Segment) null, "", 0L, -1, -9223372036854775807L, (DrmInitData) null, str2, str3, j, j2, false, EmptyImmutableList.INSTANCE);
        }

        public Segment(String str, Segment segment, String str2, long j, int i, long j2, DrmInitData drmInitData, String str3, String str4, long j3, long j4, boolean z, List<Part> list) {
            super(str, segment, j, i, j2, drmInitData, str3, str4, j3, j4, z);
            this.title = str2;
            this.parts = com.google.common.collect.e.x(list);
        }
    }

    /**
     * Fields shared by segments and parts. The constructor assigns them in argument order, so the
     * third argument is relativeStartTimeUs and the fifth is startTimeUs.
     */
    public static class SegmentBase implements Comparable {
        public final long byteRangeLength;
        public final long byteRangeOffset;
        public final DrmInitData drmInitData;
        public final String encryptionIv;
        public final String encryptionKeyUri;
        public final boolean hasGapTag;
        public final Segment initSegment;
        public final long relativeStartTimeUs;
        public final int relativeDiscontinuitySequence;
        public final long startTimeUs;
        public final String url;

        public SegmentBase(String str, Segment segment, long j, int i, long j2, DrmInitData drmInitData2, String str2, String str3, long j3, long j4, boolean z) {
            this.url = str;
            this.initSegment = segment;
            this.relativeStartTimeUs = j;
            this.relativeDiscontinuitySequence = i;
            this.startTimeUs = j2;
            this.drmInitData = drmInitData2;
            this.encryptionKeyUri = str2;
            this.encryptionIv = str3;
            this.byteRangeOffset = j3;
            this.byteRangeLength = j4;
            this.hasGapTag = z;
        }

        /**
         * Compares startTimeUs with a Long time rather than with another segment, returning 1, -1
         * or 0. For example, 5000 against 3000 gives 1. An argument that is not a Long throws
         * ClassCastException.
         */
        @Override
        public final int compareTo(Object obj) {
            long longValue = ((Long) obj).longValue();
            long j = this.startTimeUs;
            if (j > longValue) {
                return 1;
            }
            if (j < longValue) {
                return -1;
            }
            return 0;
        }
    }

    public static final class ServerControl {
        public final boolean canBlockReload;
        public final boolean canSkipDateRanges;
        public final long canSkipUntilUs;
        public final long holdBackUs;
        public final long partHoldBackUs;

        /**
         * The arguments are not in field order: the first long is canSkipUntilUs, followed by
         * canBlockReload, partHoldBackUs, holdBackUs and canSkipDateRanges.
         */
        public ServerControl(long j, boolean z, long j2, long j3, boolean z2) {
            this.canSkipUntilUs = j;
            this.canBlockReload = z;
            this.partHoldBackUs = j2;
            this.holdBackUs = j3;
            this.canSkipDateRanges = z2;
        }
    }

    /**
     * Returns this playlist unchanged; the list argument is not used.
     */
    @Override
    public final Object copyWith(List list) {
        return this;
    }
}
