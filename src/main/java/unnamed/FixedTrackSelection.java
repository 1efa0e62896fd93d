/*
 * Track selection fixed to one track of the group: h and q return 0, s returns null, and g ignores
 * its buffered-chunk input, so the selection never changes.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class FixedTrackSelection extends AbstractTrackSelection {
    public FixedTrackSelection(TrackGroup group, int track, int reason) {
        // The reason argument is dropped; the track index becomes the only element of the
        // selected-tracks array.
        super(group, new int[]{track});
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final int q() {
        return 0;
    }

    @Override
    public final Object s() {
        return null;
    }

    @Override
    public final void g(long j, long j2, long j3, List<? extends ContainerMetrics> list, w94[] chunkIterators) {
    }
}
