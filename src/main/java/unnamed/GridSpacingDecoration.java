/*
 * Sets per-item spacing for RecyclerViews laid out by a GridLayoutManager. Top and bottom gaps
 * depend on the item's adapter position compared with spanThreshold and itemCount. Start and end
 * gaps are equal and depend on the device type. Other layout managers fall back to the default
 * offsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Positions below this value count as the first row. It should match the grid's span count.
     */
    public int spanThreshold = 5;
    /**
     * This is not read from the adapter, so the caller has to keep it in step with the real item
     * count for the bottom gap to land on the last row.
     */
    public int itemCount = 5;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int dp2px;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int position = parent.getChildAdapterPosition(view);
            // The first row gets a larger top gap than the rows below it.
            if (position >= this.spanThreshold) {
                Context context = view.getContext();
                outRect.top = ContextExtendsKt.dp2px(context, 4.0f);
            }
            if (position < this.spanThreshold) {
                Context context2 = view.getContext();
                outRect.top = ContextExtendsKt.dp2px(context2, 12.0f);
            }
            // With the defaults (5 and 5) the cutoff is 0, so every item gets the 12dp bottom gap.
            // With itemCount 12, only positions 7 to 11 get it.
            if (position >= this.itemCount - this.spanThreshold) {
                Context context3 = view.getContext();
                outRect.bottom = ContextExtendsKt.dp2px(context3, 12.0f);
            }
            // Side offsets depend on the device form factor.
            DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
            Context context4 = view.getContext();
            // The branch order matters: a pad that passes this check gets 6dp, not the 8dp pad
            // value below.
            if (deviceUtils.isTahitiAndOpenStateOrPadVertical(context4)) {
                int dp2px2 = ContextExtendsKt.dp2px(view.getContext(), 6.0f);
                RectOffsets.setStartOffset(outRect, dp2px2);
                dp2px = ContextExtendsKt.dp2px(view.getContext(), 6.0f);
            } else if (deviceUtils.isPad()) {
                int dp2px3 = ContextExtendsKt.dp2px(view.getContext(), 8.0f);
                RectOffsets.setStartOffset(outRect, dp2px3);
                dp2px = ContextExtendsKt.dp2px(view.getContext(), 8.0f);
            } else {
                int dp2px4 = ContextExtendsKt.dp2px(view.getContext(), 4.0f);
                RectOffsets.setStartOffset(outRect, dp2px4);
                dp2px = ContextExtendsKt.dp2px(view.getContext(), 4.0f);
            }
            // The end gap reuses the value picked in the branch above, so the two sides always
            // match.
            RectOffsets.setEndOffset(outRect, dp2px);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
