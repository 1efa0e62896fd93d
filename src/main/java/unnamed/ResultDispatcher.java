package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ResultDispatcher implements ListenerSet.Event {
    public final AnalyticsListener.EventTime callback;
    public final int count;
    public final long id;

    public ResultDispatcher(AnalyticsListener.EventTime eventInfo, long j, int i2) {
        this.callback = eventInfo;
        this.id = j;
        this.count = i2;
    }

    /**
     * Runs once per listener in the set. Each listener receives the stored event time, offset and count.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoFrameProcessingOffset(this.callback, this.id, this.count);
    }
}
