/*
 * Listener event that tells a player listener the timeline changed, passing the timeline from the
 * stored playback state and the stored reason.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Player;

public final class TimelineChangeEvent implements ListenerSet.Event {
    public final int reason;
    public final PlaybackState timeline;

    public TimelineChangeEvent(PlaybackState playbackState, int i) {
        this.timeline = playbackState;
        this.reason = i;
    }

    @Override
    public final void invoke(Object obj) {
        // The timeline is read from the state when the event is invoked, not when it is built.
        PlaybackState playbackState = this.timeline;
        int i = this.reason;
        ((Player.Listener) obj).onTimelineChanged(playbackState.timeline, i);
    }
}
