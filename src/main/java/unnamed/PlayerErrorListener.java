/*
 * Listener-set event that gives each player listener the error stored in a captured playback
 * state.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackInfo;

public final class PlayerErrorListener implements ListenerSet.Event {
    public final PlaybackInfo playerState;

    public PlayerErrorListener(PlaybackInfo playbackInfo) {
        this.playerState = playbackInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // The error is read from the captured state at dispatch time, so every listener reached by
        // this event sees the same value.
        PlaybackInfo playbackInfo = this.playerState;
        ((Player.Listener) obj).onPlayerErrorChanged(playbackInfo.playbackError);
    }
}
