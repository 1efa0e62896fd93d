/*
 * Immutable list of TrackGroup objects that can be written into an Android Bundle. The constructor
 * wraps the given groups and logs a warning for duplicates without rejecting them. Equality and
 * the cached hash depend on the order and contents of that list, and toBundle stores the groups
 * converted to bundles.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import android.os.Bundle;
import com.google.android.exoplayer2.util.BundleableUtil;

public final class TrackGroupArray implements Bundleable {

    /**
     * Shared instance with zero groups.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public static final BundleableFactory BUNDLER = BundleableFactory.INSTANCE;

    /** The number of groups in the array. Greater than or equal to zero. */
    public final int length;

    public final IItemList trackGroups;

    /** Lazily initialized hashcode. */
    public int hashCodeCache;

    // Creates a TrackGroupArray wrapping the given groups. Identical
    // groups are allowed but logged.
    public TrackGroupArray(TrackGroup... trackGroups) {
        // The length comes from the argument array, while the loop below reads the size of the new
        // list.
        this.trackGroups = (IItemList) com.google.common.collect.e.y(trackGroups);
        this.length = trackGroups.length;
        int j;
        // Pairwise check: each group is compared with every later one, so n groups cost n(n-1)/2
        // equals calls, and one warning is logged per matching pair.
        for (int i = 0; i < this.trackGroups.size; i = j) {
            j = i + 1;
            for (int k = j; k < this.trackGroups.size; k++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(k))) {
                    Logger.warning(
                            "TrackGroupArray",
                            "",
                            new IllegalArgumentException(
                                    "Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    /** Returns the group at a given index. */
    public final TrackGroup getTrackGroup(int index) {
        return (TrackGroup) trackGroups.get(index);
    }

    /** Returns the index of a group within the array. */
    public final int indexOf(TrackGroup group) {
        // Any negative result from the list lookup is returned as -1, so a group that is not
        // present gives -1.
        int index = trackGroups.indexOf(group);
        return index < 0 ? -1 : index;
    }

    @Override
    public final int hashCode() {
        // 0 marks an uncomputed hash, so a list whose own hash is 0 is rehashed on every call.
        if (hashCodeCache == 0) {
            hashCodeCache = this.trackGroups.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key Integer.toString(0, 36) is "0", and the value is the groups converted to a list
        // of bundles.
        bundle.putParcelableArrayList(
                Integer.toString(0, 36),
                BundleableUtil.toBundleArrayList(this.trackGroups));
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly; a null argument returns false.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        // Two arrays are equal when they hold equal groups in the same order.
        return this.length == other.length && this.trackGroups.equals(other.trackGroups);
    }

}
