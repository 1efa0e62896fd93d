package unnamed;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds a non-empty set of tracks from one group, sorted by OrderingComparator.byHeight rather
 * than in the order the indices were given. Entry i of tracks, trackIndices and excludeUntilTimes
 * all refer to the same track.
 */
public abstract class AbstractTrackSelection implements yp1 {
    public final Format[] tracks;
    public int hashCode;
    /**
     * The track group to which the selected tracks belong.
     */
    public final TrackGroup trackGroup;
    /**
     * The number of selected tracks in the selection.
     */
    public final int length;
    /**
     * The indices of the selected tracks in {@link #trackGroup}, in the order of {@link #tracks}.
     */
    public final int[] trackIndices;
    /**
     * Times until which each selected track is excluded.
     */
    public final long[] excludeUntilTimes;

    /**
     * Creates an instance.
     *
     * @param group   The track group to which the selected tracks belong.
     * @param indices The indices of the selected tracks within the track group. Must not be
     *                empty. May be in any order.
     */
    public AbstractTrackSelection(TrackGroup group, int[] indices) {
        int i = 0;
        // An empty index array fails here, before the group is stored or any array is allocated.
        SystemUtils2.checkState(indices.length > 0);
        Objects.requireNonNull(group);
        this.trackGroup = group;
        int length = indices.length;
        this.length = length;
        this.tracks = new Format[length];
        for (int i2 = 0; i2 < indices.length; i2++) {
            this.tracks[i2] = group.items[indices[i2]];
        }

        // The tracks are sorted first and the group indices are then recomputed from the sorted
        // tracks. This keeps trackIndices aligned with tracks even when the input indices were
        // unordered.
        Arrays.sort(this.tracks, OrderingComparator.byHeight);
        this.trackIndices = new int[this.length];
        while (true) {
            int i3 = this.length;
            if (i >= i3) {
                // All exclusion times start at 0, so no track is excluded until blacklist is
                // called.
                this.excludeUntilTimes = new long[i3];
                return;
            } else {
                this.trackIndices[i] = group.indexOf(this.tracks[i]);
                i++;
            }
        }
    }

    /**
     * Returns the track group to which the selected tracks belong.
     */
    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    /**
     * Returns the number of tracks in the selection.
     */
    @Override
    public final int length() {
        return this.trackIndices.length;
    }

    /**
     * Returns the track at a given index in the selection.
     *
     * @param i The index in the selection.
     * @return The selected track.
     */
    @Override
    public final Format getTrack(int i) {
        return this.tracks[i];
    }

    /**
     * Returns the index in the track group of the track at a given index in the selection.
     *
     * @param i The index in the selection.
     * @return The index in the track group.
     */
    @Override
    public final int getTrackIndex(int i) {
        return this.trackIndices[i];
    }

    /**
     * Returns the index in the selection of the track with a given index in the track group. The
     * track group may contain more tracks than the selection.
     *
     * @param i The index in the track group.
     * @return The index in the selection, or -1 if the track with the given index is not part of the
     *         selection.
     */
    @Override
    public final int indexOfTrackIndex(int i) {
        // Linear scan that returns the first matching position in selection order.
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.trackIndices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Returns the index in the selection of a given track. The track group may contain more tracks
     * than the selection.
     *
     * @param track The track.
     * @return The index in the selection, or -1 if the given track is not part of the selection.
     */
    @Override
    public final int indexOf(Format track) {
        for (int i = 0; i < this.length; i++) {
            // Compares by reference, so an equal but distinct track object is not found.
            if (this.tracks[i] == track) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Format getSelectedTrack() {
        return this.tracks[getSelectedIndex()];
    }

    @Override
    public final int getSelectedTrackIndex() {
        return this.trackIndices[getSelectedIndex()];
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public int evaluateQueueSize(long positionMs, List<? extends SequencedTask> list) {
        // The default keeps the whole queue.
        return list.size();
    }

    @Override
    public final boolean shouldCancelLoad(long positionMs, hi0 chunk, List list) {
        return false;
    }

    @Override
    public final boolean blacklist(int index, long durationMs) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // If the track is already excluded, its exclusion can be extended.
        boolean isBlacklisted = isBlacklisted(index, elapsedRealtime);
        // Otherwise the loop looks for some other track that is still available. With two tracks
        // where track 1 is already excluded, blacklisting track 0 returns false, so at least one
        // track always stays usable.
        int i2 = 0;
        while (i2 < this.length && !isBlacklisted) {
            isBlacklisted = (i2 == index || isBlacklisted(i2, elapsedRealtime)) ? false : true;
            i2++;
        }
        if (!isBlacklisted) {
            return false;
        }
        long[] times = this.excludeUntilTimes;
        long current = times[index];
        int sdkInt = Util.SDK_INT;
        long until = elapsedRealtime + durationMs;
        // Falls back to Long.MAX_VALUE when the addition overflows.
        times[index] = Math.max(current, ((durationMs ^ until) & (elapsedRealtime ^ until)) >= 0 ? until : Long.MAX_VALUE);
        return true;
    }

    @Override
    public final boolean isBlacklisted(int index, long nowMs) {
        // A track whose end time equals nowMs counts as no longer excluded.
        return this.excludeUntilTimes[index] > nowMs;
    }

    @Override
    public final void onPlaybackResumed() {
    }

    @Override
    public final void onPlaybackPaused() {
    }

    @Override
    public void onPlaybackSpeed(float speed) {
    }

    @Override
    public final int hashCode() {
        // The hash is computed lazily and 0 means "not yet computed". A hash that really is 0 is
        // therefore recomputed on every call. The group is hashed by identity, which matches the
        // reference comparison in equals.
        if (this.hashCode == 0) {
            this.hashCode = Arrays.hashCode(this.trackIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.hashCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same runtime class, the same group instance and the same indices in
        // sorted order.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractTrackSelection other = (AbstractTrackSelection) obj;
        if (this.trackGroup != other.trackGroup || !Arrays.equals(this.trackIndices, other.trackIndices)) {
            return false;
        }
        return true;
    }
}
