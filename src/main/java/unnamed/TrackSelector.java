/*
 * Abstract base for choosing tracks for renderers: subclasses supply selectTracks and
 * onSelectionActivated, audio attributes are ignored by default, and release drops the listener
 * and bandwidth meter references.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public abstract class TrackSelector {

    public InvalidationListener listener;

    public BandwidthMeter bandwidthMeter;

    public interface InvalidationListener {
    }

    public abstract void onSelectionActivated(Object info);

    /**
     * Afterwards both fields are null, so later code that reads them must allow for that.
     */
    public void release() {
        this.listener = null;
        this.bandwidthMeter = null;
    }

    public abstract TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray trackGroups) throws ExoPlaybackException;

    public void setAudioAttributes(AudioAttributes audioAttributes) {
    }
}
