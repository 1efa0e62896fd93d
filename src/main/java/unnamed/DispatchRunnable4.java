package unnamed;

import android.os.Looper;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleViewSaveState;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    com.google.android.exoplayer2.drm.b.e eVar = (com.google.android.exoplayer2.drm.b.e) this.target;
                    Format2 format = (Format2) this.payload;
                    com.google.android.exoplayer2.drm.b bVar = eVar.this$0;
                    // Skipped when p is 0 or f is set. requireNonNull throws if t has not been
                    // set.
                    if (bVar.p != 0 && !eVar.f) {
                        Looper looper = bVar.t;
                        Objects.requireNonNull(looper);
                        eVar.e = bVar.f(looper, eVar.d, format, false);
                        eVar.this$0.n.add(eVar);
                    }
                    return;
                }
            case 1:
                // Type 1 delegates straight to BaseLoadMoreModule.
                BaseLoadMoreModule.a((BaseLoadMoreModule) this.target, (RecyclerView.LayoutManager) this.payload);
                return;
            default:
                {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.target;
                    Parcelable parcelable = (Parcelable) this.payload;
                    int initialPosition = SlideSnapRecycleView.INITIAL_POSITION;
                    // The payload must be a SlideSnapRecycleViewSaveState. The saved position is
                    // restored with offset 0, so any partial scroll within the item is lost.
                    SlideSnapRecycleViewSaveState state = (SlideSnapRecycleViewSaveState) parcelable;
                    linearLayoutManager.scrollToPositionWithOffset(state.position, 0);
                    Logger.Companion companion = Logger.Companion;
                    LogHelper.logValue("onRestore post scroll ", state.position, companion, "SlideSnapRecycleView ->");
                    return;
                }
        }
    }

    public DispatchRunnable4(final Object obj, final Object obj2, final int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
