/*
 * Pairs a TrackGroup with an immutable list of chosen track indices and converts the pair to a
 * Bundle. Indices are checked against the group's length at construction. equals and hashCode
 * compare both parts.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import android.os.Bundle;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride implements Bundleable {
    public final TrackGroup trackGroup;
    public final ImmutableList<Integer> trackIndices;

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are the field numbers written in base 36, so field 0 is "0" and field 1 is "1".
        bundle.putBundle(fieldKeyFor(0x0), trackGroup.toBundle());
        bundle.putIntArray(fieldKeyFor(0x1), Ints.toArray(trackIndices));
        return bundle;
    }

    public TrackSelectionOverride(TrackGroup itemSet, List<Integer> list) {
        // Each index must lie in [0, itemSet.length). For example, a group of length 3 accepts [0,
        // 2] and rejects [3]. An empty list is accepted with no check.
        if (!list.isEmpty() && (Collections.min(list).intValue() < 0 || Collections.max(list).intValue() >= itemSet.length)) {
            throw new IndexOutOfBoundsException();
        } else {
            trackGroup = itemSet;
            trackIndices = ImmutableList.copyOf(list);
        }
    }

    public static String fieldKeyFor(int i) {
        // Radix 0x24 is 36, so for example 35 becomes "z" and 36 becomes "10".
        return Integer.toString(i, 0x24);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionOverride.class != obj.getClass()) {
            return false;
        }
        TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) obj;
        if (trackGroup.equals(trackSelectionOverride.trackGroup) &&
                trackIndices.equals(trackSelectionOverride.trackIndices)) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = trackGroup.hashCode();
        i = trackIndices.hashCode();
        // Combines both parts as indices hash times 31 plus the group hash, so objects that are
        // equal also get the same hash.
        return i * 0x1f + i2;
    }
}
