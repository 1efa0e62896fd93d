/*
 * A shared decoration that, in a grid, spaces only the first four adapter positions with a 4 dp
 * gap converted by dp2px. Positions 0 and 2 get the gap on their end side and 1 and 3 on their
 * start side. Positions 0 and 1 get it below, and 2 and 3 above. Other layout managers get the
 * default offsets from the superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static final GridItemDecoration instance = new GridItemDecoration();

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            super.getItemOffsets(rect, view, recyclerView, state);
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int c = ContextExtendsKt.dp2px(context, 4.0f);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Any other position, including RecyclerView.NO_POSITION for a view being removed, returns
        // with outRect as it was received. For example, position 3 gets start c and end 0, then
        // the shared branch sets top c and bottom 0.
        if (childAdapterPosition != 0) {
            if (childAdapterPosition != 1) {
                if (childAdapterPosition != 2) {
                    if (childAdapterPosition != 3) {
                        return;
                    }
                    RectCompat.setRectStart(rect, c);
                    RectCompat.setRectEnd(rect, 0);
                } else {
                    RectCompat.setRectStart(rect, 0);
                    RectCompat.setRectEnd(rect, c);
                }
                rect.top = c;
                rect.bottom = 0;
                return;
            }
            RectCompat.setRectStart(rect, c);
            RectCompat.setRectEnd(rect, 0);
        } else {
            RectCompat.setRectStart(rect, 0);
            RectCompat.setRectEnd(rect, c);
        }
        // Only positions 0 and 1 reach here, and they share the bottom gap with no top gap.
        rect.top = 0;
        rect.bottom = c;
    }
}
