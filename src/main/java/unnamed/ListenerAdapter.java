/*
 * One object implementing several callback interfaces, each method casting the stored target to
 * the type that method needs and forwarding the call. Each method assumes target has that type; a
 * mismatched call fails with a ClassCastException.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.state.l;
import com.hihonor.adsdk.base.state.n;
import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.listener.OnItemClickListener;
import com.hihonor.android.support.ui.fragment.HotAskFragment;
import com.hihonor.hianalytics.report.b3;
import com.hihonor.hianalytics.report.c0;

public final class ListenerAdapter implements TimeMapping.Mapper, EventListeners.Event, n, OnItemClickListener, b3 {

    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotAskFragment.a((HotAskFragment) this.target, adapter, view, position);
    }

    @Override
    public final void hnadsa(String message, int code) {
        l.a((l) this.target, message, code);
    }

    /**
     * Here target is unused; the argument itself receives onSeekProcessed.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventListener) obj).onSeekProcessed();
    }

    @Override
    public final long mapTime(long time) {
        // Time mapping is delegated to the target's adjustTime.
        return ((SeekTableHolder) this.target).adjustTime(time);
    }

    @Override
    public final Object a() {
        return c0.c((c0) this.target);
    }
}
