package unnamed;

import com.google.android.exoplayer2.Player;

public final class SkipSilenceChangedAction implements ObservableHost.Callback2 {

    public final boolean enabled;

    public SkipSilenceChangedAction(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Every listener must be a Player.Listener; any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(enabled);
    }
}
