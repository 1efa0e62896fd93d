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
     * Runs once per listener in the set. Each listener is cast to Releasable and released.
     */
    @Override
    public final void invoke(Object obj) {
        ((Releasable) obj).release();
    }
}
