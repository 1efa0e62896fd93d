package unnamed;

public final class PositionDiscontinuityInvoker implements ListenerSet.EventCallback {
    public final int reason;
    public final PlaybackControl.PositionInfo2 oldPosition;
    public final PlaybackControl.PositionInfo2 newPosition;
    
    public PositionDiscontinuityInvoker(int i, PlaybackControl.PositionInfo2 positionInfo2, PlaybackControl.PositionInfo2 positionInfo22) {
        this.reason = i;
        this.oldPosition = positionInfo2;
        this.newPosition = positionInfo22;
    }
    
    @Override
    public final void invoke(Object obj) {
        int i = this.reason;
        PlaybackControl.PositionInfo2 oldPosition = this.oldPosition;
        PlaybackControl.PositionInfo2 newPosition = this.newPosition;
        PlaybackControl.PlayerEventListener playerEventListener = (PlaybackControl.PlayerEventListener) obj;
        playerEventListener.onPositionDiscontinuity(i);
        playerEventListener.onPositionDiscontinuity(oldPosition, newPosition, i);
    }
}
