/*
 * ExoPlayer ListenerSet event that tells each Player.Listener it is given whether skip-silence is
 * now enabled, using the value captured at construction.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceChangedAction implements ListenerSet.Event {

    public final boolean enabled;

    public SkipSilenceChangedAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(enabled);
    }
}
