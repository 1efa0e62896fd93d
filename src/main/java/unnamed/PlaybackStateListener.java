/*
 * ListenerSet event that passes a te5 holder's playbackStateCode to each Player.Listener. The code
 * is read when the event is invoked, not when the event is created.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Player;

public final class PlaybackStateListener implements ListenerSet.Event {

    public final te5 holder;

    public PlaybackStateListener(te5 holder) {
        this.holder = holder;
    }

    @Override
    public final void invoke(Object o) {
        ((Player.Listener) o).onPlaybackStateChanged(holder.playbackStateCode);
    }
}
