/*
 * Forwards three unrelated callbacks to the stored target: an event-callback dispatch, a supplier
 * get and an item click. Each method casts the target or argument to the type it expects, so an
 * instance only works for the callbacks matching the target it was built with; any other call
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.listener.OnItemClickListener;
import com.hihonor.android.support.ui.SearchResultActivity;
import com.hihonor.hianalytics.report.SqliteEventDatabase;
import com.hihonor.hianalytics.report.Supplier;
import com.google.android.exoplayer2.Player;

public final class EventForwarder implements ListenerRegistry.EventCallback, OnItemClickListener, Supplier {
    public final int type;
    public final Object target;

    public EventForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 hands the target, as a PlayerConfig, to the listener's onVideoSizeChanged; every
        // other type calls onTriggered on the argument.
        switch (type) {
            case 0: {
                PlayerConfig playerConfig = (PlayerConfig) this.target;
                ((Player.Listener) obj).onVideoSizeChanged(playerConfig);
                return;
            }
            default:
                ((AnalyticsCallback) obj).onTriggered();
                return;
        }
    }

    @Override
    public final Object get() {
        return SqliteEventDatabase.loadEvents((SqliteEventDatabase) this.target);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        SearchResultActivity.handleItemClick((SearchResultActivity) this.target, adapter, view, i);
    }
}
