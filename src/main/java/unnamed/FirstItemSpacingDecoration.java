/*
 * Item decoration that, for lists laid out by a LinearLayoutManager or a subclass, leaves 8 dp
 * below the first adapter item and nothing above it, and adds no space around other items.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds no state, so one instance can be shared between lists.
     */
    public static final FirstItemSpacingDecoration INSTANCE = new FirstItemSpacingDecoration();

    @Override
    public final void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Other layout managers get the default offsets.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            super.getItemOffsets(outRect, v, parent, state);
            return;
        }
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Converted on every call from the view's context, so the pixel size follows that
        // context's density.
        int dp2px = ContextExtendsKt.dp2px(context, 8.0f);
        // getChildAdapterPosition returns NO_POSITION rather than 0 for a view with no adapter
        // position, so such views get no spacing; the bottom gap applies whatever the orientation.
        if (parent.getChildAdapterPosition(v) == 0) {
            outRect.top = 0;
            outRect.bottom = dp2px;
        }
    }
}
