/*
 * Describes where a stream representation's segments are found and how they are timed. The base
 * class holds an initialization reference, a timescale in units per second and a presentation time
 * offset, and SegmentBase adds an index start and end. MultiSegmentBase handles numbered segments,
 * either from an explicit timeline of Range2 entries or from a fixed segment duration. It maps
 * between segment numbers and microsecond times, clamps them to the known count, and for an
 * unbounded count (-1) works out which segments are available from the current time. SegmentList
 * takes each segment's rp5 from a list, while SegmentTemplate builds it from ju7 templates.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public abstract class Representation2 {

    public final long presentationTimeOffset;
    public final rp5 initializationUri;
    public final long timescale;

    /**
     * A pair of timescale values; start is read as a segment's start time, and end is read by
     * getSegmentDurationUs as that segment's duration.
     */
    public static final class Range2 {

        public final long start;
        public final long end;

        public Range2(long start, long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || Range2.class != o.getClass()) {
                return false;
            }
            Range2 other = (Range2) o;
            // Two ranges are equal only when both start and end match.
            return start != other.start || end != other.end ? false : true;
        }

        @Override
        public final int hashCode() {
            // Each long is truncated to int before mixing, and equal ranges still always hash
            // equally.
            return ((int) this.start * 31) + ((int) this.end);
        }

    }

    public static final class SegmentList extends MultiSegmentBase {

        public final List<rp5> segmentUrls;

        public SegmentList(
                rp5 initialization,
                long timescale,
                long presentationTimeOffset,
                long startNumber,
                long segmentDuration,
                List<Range2> segmentTimeline,
                long timeShiftBufferDepthUs,
                List<rp5> segmentUrls,
                long presentationTimeOffsetUs,
                long availabilityTimeOffsetUs) {
            super(
                    initialization,
                    timescale,
                    presentationTimeOffset,
                    startNumber,
                    segmentDuration,
                    segmentTimeline,
                    timeShiftBufferDepthUs,
                    presentationTimeOffsetUs,
                    availabilityTimeOffsetUs);
            this.segmentUrls = segmentUrls;
        }

        @Override
        public final long getSegmentCount(long periodDurationUs) {
            // The count comes from the URL list alone, so periodDurationUs is ignored and the list
            // is never unbounded.
            return segmentUrls.size();
        }

        @Override
        public final rp5 getSegmentUrl(g96 representation, long segmentNumber) {
            // The URL is found by its offset from startNumber: with startNumber 1, segment 3 reads
            // index 2. A number outside the list throws IndexOutOfBoundsException.
            return segmentUrls.get((int) (segmentNumber - startNumber));
        }

        @Override
        public final boolean isExplicit() {
            // Reports true even when segmentTimeline is null, because every URL is listed.
            return true;
        }

    }

    public static final class SegmentBase extends Representation2 {

        public final long indexEnd;
        public final long indexStart;

        /**
         * Sets a null initialization reference, timescale 1, offset 0 and a zero index range.
         */
        public SegmentBase() {
            super(null, 1, 0);
            this.indexStart = 0L;
            this.indexEnd = 0L;
        }

        public SegmentBase(
                rp5 initialization, long timescale, long presentationTimeOffset, long indexStart, long indexEnd) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexEnd = indexEnd;
        }
    }

    public static final class SegmentTemplate extends MultiSegmentBase {

        /**
         * getSegmentCount reads this as the last segment number when it is not -1, rather than as
         * a time.
         */
        public final long duration;
        public final ju7 initializationTemplate;
        public final ju7 mediaTemplate;

        public SegmentTemplate(
                rp5 initialization,
                long timescale,
                long presentationTimeOffset,
                long startNumber,
                long duration,
                long segmentDurationUs,
                List<Range2> segmentTimeline,
                long timeShiftBufferDepthUs,
                ju7 initializationTemplate,
                ju7 mediaTemplate,
                long presentationTimeOffsetUs,
                long availabilityTimeOffsetUs) {
            super(
                    initialization,
                    timescale,
                    presentationTimeOffset,
                    startNumber,
                    segmentDurationUs,
                    segmentTimeline,
                    timeShiftBufferDepthUs,
                    presentationTimeOffsetUs,
                    availabilityTimeOffsetUs);
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
            this.duration = duration;
        }

        @Override
        public final rp5 getInitializationUri(g96 representation) {
            // Without an initialization template, the fixed reference held by the base class is
            // used.
            if (initializationTemplate != null) {
                Format format = representation.a;
                // The segment number and time arguments are 0, because initialization data belongs
                // to no segment.
                String urlString = initializationTemplate.a(format.a, 0, format.h, 0);
                return new rp5(urlString, 0, -1);
            }
            return super.getInitializationUri(representation);
        }

        @Override
        public final long getSegmentCount(long periodDurationUs) {
            List<Range2> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                // The order of preference is the explicit timeline, then the duration field, then
                // the period length; -1 is returned only when none of them is known.
                return segmentTimeline.size();
            } else if (duration != -1) {
                // With startNumber 1 and duration 10, this gives 10 - 1 + 1 = 10 segments.
                return (duration - startNumber) + 1;
            } else if (periodDurationUs != -9223372036854775807L) {
                // Both sides are scaled to a common unit in BigInteger so that large products
                // cannot overflow. For example, a period of 10000000 us, timescale 1000 and
                // segmentDuration 4000 give 10000000000 / 4000000000 = 2.5, which rounds up to 3
                // segments.
                BigInteger periodDuration =
                        BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(timescale));
                BigInteger segmentDuration =
                        BigInteger.valueOf(this.segmentDuration).multiply(BigInteger.valueOf(1000000L));
                RoundingMode roundingmode = RoundingMode.CEILING;
                int i = du.a;
                return new BigDecimal(periodDuration)
                        .divide(new BigDecimal(segmentDuration), 0, roundingmode)
                        .toBigIntegerExact()
                        .longValue();
            }

            return -1;
        }

        @Override
        public final rp5 getSegmentUrl(g96 representation, long segmentNumber) {
            long time;
            List<Range2> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                // With a timeline, the time is that entry's start; otherwise it is computed. With
                // startNumber 1 and segmentDuration 4000, segment 3 gets time (3 - 1) * 4000 =
                // 8000.
                time = segmentTimeline.get((int) (segmentNumber - startNumber)).start;
            } else {
                time = (segmentNumber - startNumber) * segmentDuration;
            }
            ju7 urlTemplate = mediaTemplate;
            Format format = representation.a;
            // mediaTemplate must be non-null here, unlike initializationTemplate, which is checked
            // first.
            String urlString = urlTemplate.a(format.a, segmentNumber, format.h, time);
            return new rp5(urlString, 0, -1);
        }
    }

    public static abstract class MultiSegmentBase extends Representation2 {

        public final long availabilityTimeOffsetUs;
        public final long startNumber;
        public final List<Range2> segmentTimeline;
        public final long segmentDuration;
        public final long presentationTimeOffsetUs;
        public final long timeShiftBufferDepthUs;

        public MultiSegmentBase(
                rp5 initializationUri,
                long timescale,
                long presentationTimeOffset,
                long startNumber,
                long segmentDuration,
                List<Range2> segmentTimeline,
                long timeShiftBufferDepthUs,
                long presentationTimeOffsetUs,
                long availabilityTimeOffsetUs) {
            super(initializationUri, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.segmentDuration = segmentDuration;
            this.segmentTimeline = segmentTimeline;
            this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
            this.presentationTimeOffsetUs = presentationTimeOffsetUs;
            this.availabilityTimeOffsetUs = availabilityTimeOffsetUs;
        }

        /**
         * Returns -1 when the number of segments is unbounded, which getSegmentNum and the
         * availability methods treat as an open end.
         */
        public abstract long getSegmentCount(long periodDurationUs);

        public abstract rp5 getSegmentUrl(g96 representation, long segmentNumber);

        public final long getSegmentNum(long segmentTimeUs, long periodDurationUs) {
            long firstSegmentNum = startNumber;
            long segmentCount = getSegmentCount(periodDurationUs);
            // With no segments, the first number is returned as is.
            if (segmentCount == 0) {
                return firstSegmentNum;
            }
            if (segmentTimeline == null) {
                // If segmentDuration * 1000000 is below timescale, durationUs is 0 and the next
                // division throws ArithmeticException. With timescale 1000 and segmentDuration
                // 4000, durationUs is 4000000, and a time of 9000000 us maps to startNumber + 2.
                long durationUs = (segmentDuration * 1000000L) / timescale;
                long segmentNum = startNumber + segmentTimeUs / durationUs;
                // Ensure we stay within bounds.
                if (segmentNum < firstSegmentNum) {
                    // The index cannot be lower than the first segment.
                    return firstSegmentNum;
                } else if (segmentCount == -1) {
                    // The index is unbounded. Return it without further validation.
                    return segmentNum;
                } else {
                    // The index is bounded. Return the index if it's of a segment within the bounds.
                    long lastSegmentNum = firstSegmentNum + segmentCount - 1;
                    // Numbers past the end are clamped to the last segment.
                    return Math.min(segmentNum, lastSegmentNum);
                }
            }

            // A binary search to find the target segment.
            long lowIndex = firstSegmentNum;
            // Only the timeline case reaches here, and both subclasses then report a finite count.
            long highIndex = (firstSegmentNum + segmentCount) - 1;
            while (lowIndex <= highIndex) {
                long midIndex = lowIndex + ((highIndex - lowIndex) / 2);
                long midTimeUs = getSegmentTimeUs(midIndex);
                if (midTimeUs < segmentTimeUs) {
                    lowIndex = midIndex + 1;
                } else if (midTimeUs > segmentTimeUs) {
                    highIndex = midIndex - 1;
                } else {
                    return midIndex;
                }
            }
            // On a miss, lowIndex ends just after the target, so highIndex is the last segment
            // that starts before it. With starts of 0, 4 and 8 s and a target of 5 s, the segment
            // starting at 4 s is returned. A target before the first start leaves lowIndex at the
            // first number, which is returned instead of the number before it.
            return lowIndex == firstSegmentNum ? lowIndex : highIndex;
        }

        public final long getSegmentTimeUs(long segmentNum) {
            List<Range2> segmentTimeline = this.segmentTimeline;
            long unscaledSegmentTime;
            if (segmentTimeline != null) {
                long segmentStartTime = segmentTimeline.get((int) (segmentNum - startNumber)).start;
                // The presentation time offset is subtracted only for timeline entries;
                // fixed-duration times count from zero at startNumber.
                unscaledSegmentTime = segmentStartTime - presentationTimeOffset;
            } else {
                unscaledSegmentTime = (segmentNum - startNumber) * segmentDuration;
            }
            return ev7.V(unscaledSegmentTime, 1000000L, timescale);
        }

        public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
            List<Range2> segmentTimeline = this.segmentTimeline;
            if (segmentTimeline != null) {
                // The entry's end field is used as this segment's duration in timescale units.
                long duration = segmentTimeline.get((int) (segmentNum - startNumber)).end;
                return (duration * 1000000L) / timescale;
            } else {
                long segmentCount = getSegmentCount(periodDurationUs);
                // In a bounded list, the last segment runs to the end of the period, so it can be
                // shorter than the fixed duration; every other segment uses the fixed duration.
                return segmentCount != -1 && segmentNum == (startNumber + segmentCount) - 1
                        ? (periodDurationUs - getSegmentTimeUs(segmentNum))
                        : (segmentDuration * 1000000L) / timescale;
            }
        }

        public boolean isExplicit() {
            return segmentTimeline != null;
        }

        public final long getFirstAvailableSegmentNumber(long periodDurationUs, long nowUnixTimeUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            // A bounded count, or a presentationTimeOffsetUs equal to the sentinel Long.MIN_VALUE
            // + 1, means every segment from startNumber counts as available.
            if (segmentCount != -1 || presentationTimeOffsetUs == -9223372036854775807L) {
                return startNumber;
            }
            // The start of the time-shift buffer comes from the current time less both offsets;
            // the segment covering it is never allowed below startNumber.
            long timeShiftBufferStartUs =
                    nowUnixTimeUs - availabilityTimeOffsetUs - presentationTimeOffsetUs;
            long startAvailableNum = getSegmentNum(timeShiftBufferStartUs, periodDurationUs);
            return Math.max(startNumber, startAvailableNum);
        }

        public final long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            // A bounded count is returned whatever the current time.
            if (segmentCount != -1L) {
                return segmentCount;
            }
            long availabilityTimeOffset = nowUnixTimeUs
                    - availabilityTimeOffsetUs + timeShiftBufferDepthUs;
            long lastAvailableSegmentNum = getSegmentNum(
                    availabilityTimeOffset, periodDurationUs);
            long firstAvailableSegmentNum =
                    getFirstAvailableSegmentNumber(periodDurationUs, nowUnixTimeUs);
            // The difference between the last and first available numbers is narrowed to int
            // before it is returned as a long.
            return (int) (lastAvailableSegmentNum - firstAvailableSegmentNum);
        }
    }

    public Representation2(rp5 initializationUri, long timescale, long presentationTimeOffset) {
        this.initializationUri = initializationUri;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    /**
     * Subclasses may build the reference from the representation instead, as SegmentTemplate does
     * when it has an initialization template.
     */
    public rp5 getInitializationUri(g96 representation) {
        return this.initializationUri;
    }

}
