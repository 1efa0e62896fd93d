/*
 * Per-track sample table held as parallel arrays of offset, size, timestamp and flags, plus a
 * maximum size and a duration. The constructor requires all arrays to have the same length. The
 * two search methods find the nearest sample with flag bit 1 at or before a time, or at or after
 * it.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;

import com.google.android.exoplayer2.util.Util;

public final class SampleTable {
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;
    public final Track track;

    public SampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        SystemUtils2.checkArgument(sizes.length == timestamps.length);
        SystemUtils2.checkArgument(offsets.length == timestamps.length);
        SystemUtils2.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // All arrays have been checked equal in length, so offsets.length counts every sample.
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // This writes into the caller's flags array, setting this bit on the last sample.
            flags[flags.length - 1] |= 536870912;
        }
    }

    public final int findPrecedingSyncSample(long timeUs) {
        // The floor search gives -1 when timeUs precedes every timestamp, and the loop then
        // returns -1. With timestamps {0, 100, 200}, sync at 0 and 200, and time 150, the floor is
        // index 1, which is not sync, so 0 is returned.
        int indexOfTargetTime = Util.binarySearchFloor(this.timestamps, timeUs, true, false);
        for (int index = indexOfTargetTime; index >= 0; --index) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public final int findFollowingSyncSample(long timeUs) {
        // The ceil search gives timestamps.length when timeUs follows every timestamp, so the loop
        // is skipped and -1 is returned. With the same table and time 150, it returns index 2.
        int indexOfTargetTime = Util.binarySearchCeil(this.timestamps, timeUs, true, false);
        for (int index = indexOfTargetTime; index < this.timestamps.length; ++index) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
