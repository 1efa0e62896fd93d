/*
 * Guava Supplier that returns the same ExoPlayer TrackSelector, the one given to its constructor,
 * on every get call.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class TrackSelectorProvider implements Supplier {

    public final TrackSelector trackSelector;

    public TrackSelectorProvider(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public final Object get() {
        return this.trackSelector;
    }
}
