/*
 * Models a media presentation representation: a format plus a non-empty list of segment base
 * entries, descriptor lists, an initialization URI and a presentation time offset.
 * SingleSegmentRepresentation covers one segment with an optional index byte range. The nested
 * class a describes a segment list or template and answers every TimeArithmetic query by
 * delegating to its MultiSegmentBase. The subclasses differ in l(): class a returns itself, while
 * the single-segment class returns a holder built only when there is no index range.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public abstract class Representation {

    public final Format a;

    public final ImmutableList<SegmentBaseEntry> b;

    public final List<Descriptor> d;

    public final List<Descriptor> e;

    public final List<Descriptor> f;

    public final RangedUri g;

    public final long c;


    public abstract String k();

    public abstract TimeArithmetic l();

    public abstract RangedUri getIndexUri();


    public Representation(Format format2, List segment, Representation2 representation2, List list, List list2, List list3) {
        // The segment list must be non-empty; subclasses read element 0.
        SystemUtils2.checkArgument(!segment.isEmpty());
        this.a = format2;
        this.b = ImmutableList.copyOf(segment);
        // d is wrapped read-only, while e and f keep the caller's lists as given.
        this.d = Collections.unmodifiableList(list);
        this.e = list2;
        this.f = list3;
        // The segment base resolves the initialization URI with this half-built object, so
        // subclass fields are not yet set when it runs.
        this.g = representation2.getInitializationUri(this);
        // Converts the offset from timescale units to microseconds; for example, offset 90000 at
        // timescale 90000 gives 1000000.
        this.c = Util.scaleLargeTimestamp(representation2.presentationTimeOffset, 1000000L, representation2.timescale);
    }


    /**
     * A MPD Representation that defines a single segment.
     */
    public static final class SingleSegmentRepresentation extends Representation {

        public final String h;
        public final RangedUri indexUri;
        public final ShapeHolder j;

        /** Creates an instance. */
        public SingleSegmentRepresentation(
                long revisionId,
                Format format,
                List<SegmentBaseEntry> segment,
                Representation2.SingleSegmentBase singleSegmentBase,
                List<Descriptor> inbandEventStreams,
                List<Descriptor> accessibilityDescriptors,
                List<Descriptor> p) {
            super(format, segment, singleSegmentBase, inbandEventStreams, accessibilityDescriptors, p);

            Uri.parse(segment.get(0)
                    .source);
            long indexStart = singleSegmentBase.indexStart;
            long indexLength = singleSegmentBase.indexLength;
            // A zero or negative index length means no index: length 0, for example, gives null.
            // Otherwise the range starts at indexStart with a null URL part.
            this.indexUri = indexLength <= 0 ? null : new RangedUri(null, indexStart, indexLength);
            this.h = null;
            // Without an index range, j holds a range at 0 with length -1; with one, j stays null,
            // so l() returns null.
            this.j =
                    indexUri == null ? new ShapeHolder(new RangedUri(null, 0, -1L)) : null;
        }

        @Override
        public String k() {
            return h;
        }

        @Override
        public TimeArithmetic l() {
            return j;
        }

        @Override
        public RangedUri getIndexUri() {
            return indexUri;
        }
    }

    /**
     * A MPD Representation that defines a list of segments.
     */
    public static final class a extends Representation implements TimeArithmetic {

        public final Representation2.MultiSegmentBase segmentBase;

        /** Creates an instance. */
        public a(
                long revisionId,
                Format format,
                List<SegmentBaseEntry> baseUrls,
                Representation2.MultiSegmentBase segmentBase,
                List<Descriptor> inbandEventStreams,
                List<Descriptor> accessibilityDescriptors,
                List<Descriptor> p) {

            super(format, baseUrls, segmentBase, inbandEventStreams, accessibilityDescriptors, p);

            this.segmentBase = segmentBase;
        }

        /**
         * Each TimeArithmetic method forwards to one MultiSegmentBase query; the operator names do
         * not describe the calculation.
         */
        @Override
        public long unaryMinus(long positionUs) {
            return segmentBase.getSegmentTimeUs(positionUs);
        }

        @Override
        public long plus(long segmentIndex, long periodDurationUs) {
            return segmentBase.getSegmentDurationUs(segmentIndex, periodDurationUs);
        }

        @Override
        public long minus(long periodDurationUs, long periodStartUs) {
            Representation2.MultiSegmentBase segmentBase2 = this.segmentBase;
            return segmentBase2.getFirstAvailableSegmentNum(periodDurationUs, periodStartUs);
        }

        @Override
        public long times(long segmentIndex, long periodDurationUs) {
            Representation2.MultiSegmentBase segmentBase2 = this.segmentBase;
            // With an explicit timeline this returns the unset-time marker, Long.MIN_VALUE + 1, at
            // once.
            if (segmentBase2.segmentTimeline != null) {
                // time not set
                return -9223372036854775807L;
            }
            // Otherwise the result is the start plus duration of the segment at first-available
            // number plus available count, minus the availability offset; for example, first 10
            // and count 5 uses segment 15.
            long firstSegmentNum = segmentBase2.getFirstAvailableSegmentNum(segmentIndex, periodDurationUs);
            long firstSegmentNum2 = firstSegmentNum + segmentBase2.getAvailableSegmentCount(segmentIndex, periodDurationUs);
            return (segmentBase2.getSegmentTimeUs(firstSegmentNum2) + segmentBase2.getSegmentDurationUs(firstSegmentNum2, segmentIndex)) - segmentBase2.availabilityTimeOffsetUs;
        }

        @Override
        public RangedUri toTimeUnit(long j) {
            return this.segmentBase.getSegmentUrl(this, j);
        }

        @Override
        public long div(
                long periodDurationUs, long availableEndTimeUs) {
            return segmentBase.getSegmentNum(periodDurationUs, availableEndTimeUs);
        }

        @Override
        public boolean isInfinite() {
            return segmentBase.isExplicit();
        }


        @Override
        public long getValue() {
            return segmentBase.startNumber;
        }

        @Override
        public long abs(long periodDurationUs) {
            return segmentBase.getSegmentCount(periodDurationUs);
        }

        @Override
        public long rem(long periodDurationUs, long nowUnixTimeUs) {
            return segmentBase.getAvailableSegmentCount(periodDurationUs, nowUnixTimeUs);
        }

        @Override
        public String k() {
            return null;
        }

        @Override
        public TimeArithmetic l() {
            // The multi-segment class is its own TimeArithmetic.
            return this;
        }

        @Override
        public RangedUri getIndexUri() {
            // No separate index range; indexing comes from the segment base.
            return null;
        }
    }

}
