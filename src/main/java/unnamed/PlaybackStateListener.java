package unnamed;

public final class PlaybackStateListener implements h14.a {

    public final te5 holder;

    public PlaybackStateListener(te5 holder) {
        this.holder = holder;
    }

    /**
     * Passes the holder's playback state code, read at dispatch time, to each listener.
     */
    @Override
    public final void invoke(Object o) {
        ((PlaybackControl.PlayerEventListener) o).onPlaybackStateChanged(holder.playbackStateCode);
    }
}
