/*
 * An immutable manifest of a timed presentation: overall timing values plus an ordered list of
 * periods, each with a start timestamp. A period's duration is the gap to the next period's start,
 * or, for the last period, the total duration minus its start. filterStreamKeys returns a new
 * manifest that keeps only the periods, groups and representations named by the stream keys. Each
 * kept period's start is moved earlier by the durations of the dropped periods before it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 媒体清单
 */
public final class MediaManifest implements StreamKeyResolver {
    public final long startTimeMs;

    public final long durationMs;

    public final long minBufferMs;

    public final boolean isLive;

    public final long minUpdatePeriodMs;

    public final long timeShiftBufferDepthMs;

    public final long liveEdgeOffsetMs;

    public final long publishTimeMs;

    public final StringQuintuple utcTiming;

    public final ServiceDescriptionInfo serviceDescription;

    public final Uri location;

    public final ProgramInfo programInfo;

    public final List<ReportSnapshot> periods;

    public MediaManifest(long startTimeMs,
                         long durationMs,
                         long minBufferMs,
                         boolean dynamic,
                         long minUpdatePeriodMs,
                         long timeShiftBufferDepthMs,
                         long liveEdgeOffsetMs,
                         long publishTimeMs,
                         StringQuintuple utcTiming,
                         ServiceDescriptionInfo serviceDescription,
                         ProgramInfo programInfo,
                         Uri location,
                         List<ReportSnapshot> periods) {
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
        this.minBufferMs = minBufferMs;
        this.isLive = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.liveEdgeOffsetMs = liveEdgeOffsetMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.programInfo = programInfo;
        this.periods = periods;
    }

    public ReportSnapshot getPeriod(int index) {
        return periods.get(index);
    }

    public int getPeriodCount() {
        return periods.size();
    }

    /**
     * Example: periods starting at 0, 5000 and 12000 with durationMs 20000 give durations of 5000,
     * 7000 and 8000. If durationMs is -9223372036854775807, the last period's duration is that
     * same value, not a subtraction.
     */
    public long getPeriodDurationMs(int index) {
        long periodDuration;
        if (index == periods.size() - 1) {
            periodDuration = durationMs == -9223372036854775807L
                    ? -9223372036854775807L : durationMs - periods.get(index).timestamp;
        } else {
            periodDuration = periods.get(index + 1).timestamp - periods.get(index).timestamp;
        }
        return periodDuration;
    }

    /**
     * Converts the millisecond duration to microseconds with ExoPlayer's Util.msToUs.
     */
    public long getPeriodDurationUs(int index) {
        return Util.msToUs(getPeriodDurationMs(index));
    }

    @Override
    public Object filterStreamKeys(List streamKeys) {
        // The keys are copied before sorting, so the caller's list is not reordered. Sorting puts
        // keys that share a period and a group next to each other, which the inner loops rely on.
        LinkedList keyQueue = new LinkedList(streamKeys);
        Collections.sort(keyQueue);
        // A key built with the no-argument constructor is appended at the tail, so that peek and
        // poll still return a key after the real keys are used up.
        keyQueue.add(new StreamKey());

        ArrayList<ReportSnapshot> copyPeriods = new ArrayList<>();
        // shiftMs adds up the durations of the periods that are skipped.
        long shiftMs = 0L;

        for (int periodIndex = 0; periodIndex < this.getPeriodCount(); periodIndex++) {
            // A period is kept only when its index equals the a value of the key at the head of
            // the queue.
            if (((StreamKey) keyQueue.peek()).a == periodIndex) {
                ReportSnapshot selectedPeriod = this.getPeriod(periodIndex);
                List<StreamGroup> adaptationSets = selectedPeriod.events;
                StreamKey key = (StreamKey) keyQueue.poll();
                int selectedPeriodIndex = key.a;
                ArrayList<StreamGroup> copyAdaptationSets = new ArrayList<>();

                // 每个适配集遍历
                while (true) {
                    int selectedGroupIndex = key.b;
                    StreamGroup adaptationSet = adaptationSets.get(selectedGroupIndex);
                    List<TrackRepresentation> representations = adaptationSet.representations;
                    ArrayList<TrackRepresentation> copyRepresentations = new ArrayList<>();

                    // This collects the representation named by each consecutive key that has the
                    // same a and b. A duplicated key adds the same representation twice.
                    do {
                        copyRepresentations.add(representations.get(key.c));
                        key = (StreamKey) keyQueue.poll();
                    } while (key.a == selectedPeriodIndex && key.b == selectedGroupIndex);

                    copyAdaptationSets.add(new StreamGroup(adaptationSet.id, adaptationSet.type, copyRepresentations,
                            adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties,
                            adaptationSet.supplementalProperties));
                    // A key for a later period is pushed back to the front, to be matched against
                    // that period, and this period is emitted with its start reduced by shiftMs. A
                    // key with the same a but a new b loops again to build the next group.
                    if (key.a != selectedPeriodIndex) {
                        keyQueue.addFirst(key);
                        copyPeriods.add(new ReportSnapshot(selectedPeriod.name, selectedPeriod.timestamp - shiftMs,
                                copyAdaptationSets, selectedPeriod.items));
                        break;
                    }
                }
            } else {
                long periodDuration = this.getPeriodDurationMs(periodIndex);
                // A duration of -9223372036854775807 is not added to the shift.
                if (periodDuration != -9223372036854775807L) {
                    shiftMs += periodDuration;
                }
            }
        }

        // Example: with periods at 0, 5000 and 12000, a total of 20000 and keys only for period 2,
        // shiftMs becomes 12000. The kept period then starts at 0 and the new duration is 8000.
        long endDuration = this.durationMs != -9223372036854775807L
                ? this.durationMs - shiftMs : -9223372036854775807L;
        return new MediaManifest(this.startTimeMs, endDuration, this.minBufferMs, this.isLive, this.minUpdatePeriodMs,
                this.timeShiftBufferDepthMs, this.liveEdgeOffsetMs, this.publishTimeMs, this.utcTiming,
                this.serviceDescription, this.programInfo, this.location, copyPeriods);
    }
}
