/*
 * Adds a horizontal gap before every banner item except the first, reading the gap width from the
 * banner layout's itemSpacing each time offsets are measured.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.express.presentation.ui.view.banner.BannerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSpacingDecoration extends RecyclerView.ItemDecoration {
    public final BannerLayout bannerLayout;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Adapter position 0 gets no left offset, so the row starts flush, and every other item is
        // pushed right by itemSpacing. For example, with spacing 8, the items at positions 1 and 2
        // each get 8 pixels on their left. A view with no adapter position (-1) also gets the
        // spacing.
        rect.left = recyclerView.getChildAdapterPosition(view) == 0 ? 0 : this.bannerLayout.itemSpacing;
    }

    public BannerSpacingDecoration(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }
}
