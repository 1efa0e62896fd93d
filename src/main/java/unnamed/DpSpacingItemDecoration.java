/*
 * RecyclerView decoration that gives every item an 8dp gap below it and no gap on the other three
 * sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DpSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // set overwrites whatever offsets super wrote, leaving only the bottom gap; dp2px converts
        // the gap to pixels from the application context on each call.
        rect.set(0, 0, 0, ContextExtendsKt.dp2px(AppContext.getContext(), 8.0f));
    }
}
