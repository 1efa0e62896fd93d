// Uncalled branches moved verbatim out of DispatchRunnable4.java (its only caller, SlideSnapRecycleView, posts type 3; these are ExoPlayer / BaseRecyclerViewAdapterHelper internals). This file stays out of the build.
package unnamed;

import com.google.android.exoplayer2.Format;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;

import java.util.Objects;

final class DispatchRunnable4Unused {
    public int type;
    public Object target;
    public Object payload;

    public final void run() {
        switch (this.type) {
            case 0:
                {
                    com.google.android.exoplayer2.drm.b.e eVar = (com.google.android.exoplayer2.drm.b.e) this.target;
                    Format format = (Format) this.payload;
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
        }
    }
}
