/*
 * A zero-argument callback that logs a redraw for its device type, then makes the manager's card
 * list adapter rebind every item. It returns Unit.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedrawCardTask
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final int deviceType;
    public final RecommendCardManager manager;

    public RedrawCardTask(RecommendCardManager hostView, int i) {
        super(0);
        this.manager = hostView;
        this.deviceType = i;
    }

    @Override
    public final Unit invoke() {
        // The log tag is the prefix plus the card size, e.g. a size of 2 gives
        // "log_recommend_card2".
        StringBuilder append = new StringBuilder().append(
                "log_recommend_card").append(this.manager.cardSize);
        Log.d(append.toString(), "redrawing deviceType:" + this.deviceType);
        RecyclerView.Adapter<?> recyclerViewAdapter =
                this.manager.binding.rvCardRoot.getAdapter();

        // Without an adapter there is nothing to redraw, so only the log is written.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
