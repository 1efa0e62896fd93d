/*
 * ListenerSet event that delivers one position discontinuity to each listener, carrying the reason
 * and the old and new positions captured at construction.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Player;

public final class PositionDiscontinuityInvoker implements ListenerSet.Event {
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    
    public PositionDiscontinuityInvoker(int i, Player.PositionInfo positionInfo2, Player.PositionInfo positionInfo22) {
        this.reason = i;
        this.oldPosition = positionInfo2;
        this.newPosition = positionInfo22;
    }
    
    @Override
    public final void invoke(Object obj) {
        int i = this.reason;
        Player.PositionInfo oldPosition = this.oldPosition;
        Player.PositionInfo newPosition = this.newPosition;
        Player.Listener playerEventListener = (Player.Listener) obj;
        // Both the reason-only callback and the overload with positions are called, so a listener
        // implementing either form receives the event.
        playerEventListener.onPositionDiscontinuity(i);
        playerEventListener.onPositionDiscontinuity(oldPosition, newPosition, i);
    }
}
