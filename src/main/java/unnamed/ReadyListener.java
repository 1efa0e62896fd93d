/*
 * Media source caller that answers a source info refresh by sending message 22 to the playback
 * controller's handler. It casts the listener to PlaybackController, and it reads neither the
 * source nor the timeline.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public final class ReadyListener implements MediaSource.MediaSourceCaller {
    public final PlaybackSourceList presenter;

    @Override
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        ((PlaybackController) presenter.listener).handler.sendEmptyMessage(22);
    }

    public ReadyListener(PlaybackSourceList mediaSourceList) {
        this.presenter = mediaSourceList;
    }
}
