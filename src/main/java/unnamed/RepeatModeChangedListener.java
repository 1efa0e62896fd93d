/*
 * An event that passes one stored repeat mode to each player listener it is invoked with.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Player;

public final class RepeatModeChangedListener implements ListenerSet.Event {
    public final int repeatMode;

    /**
     * The argument must be a Player.Listener; otherwise the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.repeatMode);
    }

    public RepeatModeChangedListener(int repeatMode) {
        this.repeatMode = repeatMode;
    }
}
