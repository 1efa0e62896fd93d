/*
 * Pads the outer edges of a RecyclerView list. The first adapter item gets leading space and the
 * last item gets trailing space, and both move to the opposite side when the language is
 * right-to-left. Offsets are set only when the adapter holds more than one item. Every other item
 * keeps the zero offsets left by the base call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds start spacing to the first item and end spacing to the last item, mirrored for RTL layouts.
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int endSpacing;
    public final int startSpacing;

    public EdgeSpacingDecoration(int startSpacing, int endSpacing) {
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int offset;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call zeroes the rect, so any path that returns without calling set leaves the
        // item with no spacing.
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // With one item, position 0 is both first and last, so no spacing is applied. With 5
        // items, the last index is 4.
        if (adapter.getItemCount() > 1) {
            RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter2);
            int itemCount = adapter2.getItemCount() - 1;
            // In right-to-left layouts the first item sits at the right edge, so startSpacing goes
            // into the right offset through the shared set below.
            if (childAdapterPosition == 0) {
                if (LanguageUtilsKt.isRTL()) {
                    offset = this.startSpacing;
                } else {
                    rect.set(this.startSpacing, 0, 0, 0);
                    return;
                }
            } else if (childAdapterPosition != itemCount) {
                Logger.Companion.d("FastAppRankFragment", "childAdapterPosition not found");
                return;
            } else if (LanguageUtilsKt.isRTL()) {
                rect.set(this.endSpacing, 0, 0, 0);
                return;
            } else {
                offset = this.endSpacing;
            }
            rect.set(0, 0, offset, 0);
        }
    }
}
