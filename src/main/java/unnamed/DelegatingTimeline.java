/*
 * An ExoPlayer Timeline decorator. Window and period counts, first and last window indices, and
 * next and previous window navigation always come from the wrapped timeline. A subclass that
 * changes period or window contents must therefore keep its indices and uids consistent with those
 * forwarded counts and orders.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * Wraps another Timeline and forwards every call to it. The final methods always delegate. Subclasses
 * may override only getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow.
 */
public abstract class DelegatingTimeline extends Timeline {
    /**
     * The wrapped timeline, fixed at construction, that every call reads from.
     */
    public final Timeline timeline;

    public DelegatingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    /**
     * The arguments are the current window index, the repeat mode and the shuffle flag. They are
     * passed through unchanged.
     */
    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override
    public Timeline.Period getPeriod(int i, Timeline.Period info, boolean z) {
        return this.timeline.getPeriod(i, info, z);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        return this.timeline.getWindow(i, window, j);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
