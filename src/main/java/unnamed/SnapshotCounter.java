package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import android.os.SystemClock;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/**
 * Builds statistics snapshots for track selections.
 */
public final class SnapshotCounter {

    /**
     * Builds a statistics snapshot for the tracks in a {@link TrackSelection}.
     *
     * @param trackSelection A {@link TrackSelection} for which to build the snapshot.
     * @return A snapshot containing statistics for the selected tracks.
     */
    public static LoadErrorHandlingPolicy.FallbackOptions buildStatsSnapshot(ExoTrackSelection trackSelection) {
        // One timestamp is used for all tracks, so every exclusion check is made at the same
        // instant.
        long nowMs = SystemClock.elapsedRealtime();
        int tracksInSelection = trackSelection.length();
        int excludedTracksInSelection = 0;
        for (int i = 0; i < tracksInSelection; i++) {
            if (trackSelection.isTrackExcluded(i, nowMs)) {
                excludedTracksInSelection++;
            }
        }
        // Carries the selection's track count and how many of those tracks are excluded now. An
        // empty selection gives 0 and 0.
        return new LoadErrorHandlingPolicy.FallbackOptions(
                1, 0, tracksInSelection, excludedTracksInSelection);
    }
}
