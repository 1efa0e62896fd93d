/*
 * RecyclerView decoration that puts a 12dp gap on the right of every item and no space on the
 * other sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // rect.set overwrites whatever the super call wrote, and 12dp is converted to pixels
        // through the app context's density, for example 36px at 3x.
        rect.set(0, 0, ContextExtendsKt.dp2px(AppContext.getContext(), 12.0f), 0);
    }
}
