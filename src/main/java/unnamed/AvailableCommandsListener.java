/*
 * Event handed to an ExoPlayer ListenerSet: for each registered Player.Listener it calls
 * onAvailableCommandsChanged with the player's availableCommands as read at dispatch time.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AvailableCommandsListener implements ListenerSet.Event {
    public final PlayerCore player;

    public AvailableCommandsListener(PlayerCore player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onAvailableCommandsChanged(this.player.availableCommands);
    }
}
