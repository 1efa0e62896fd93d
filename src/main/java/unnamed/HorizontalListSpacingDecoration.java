/*
 * Item decoration that gives every item in a horizontal list equal left and right offsets, taken
 * from the adapter, and no top or bottom offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalListSpacingDecoration extends RecyclerView.ItemDecoration {
   public final HorizontalListAdapter spacingProvider;

   public HorizontalListSpacingDecoration(HorizontalListAdapter spacingProvider) {
       this.spacingProvider = spacingProvider;
   }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        HorizontalListAdapter spacingProvider = this.spacingProvider;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The value is recomputed for each item from the view's context. With 8 px, adjacent items
        // sit 16 px apart and each end of the list gets 8 px.
        int padding = spacingProvider.calculateItemWidth(context);
        outRect.set(padding, 0, padding, 0);
    }
}
