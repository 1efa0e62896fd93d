/*
 * Vertical or horizontal linear layout manager, never reversed, that builds a new
 * FastSmoothScroller for every smooth scroll. Scrolls started through smoothScrollToPosition
 * therefore run at that scroller's density-based speed.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastLinearLayoutManager extends LinearLayoutManager {
    /**
     * @param context       Current context.
     * @param orientation   Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public FastLinearLayoutManager(Context context, int orientation) {
        // False keeps items in normal order rather than reversed.
        super(context, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller per call, targeting only the given position.
        FastSmoothScroller smoothScroller = new FastSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
