/*
 * Item decoration that gives each list item a 4 dp inset on the left and right and none on top or
 * bottom, so neighbouring items end up 8 dp apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Float horizontalPaddingDp = 4.0F;
        // set replaces whatever the super call wrote into outRect.
        outRect.set(SystemUtils2.dpToPx(horizontalPaddingDp), 0, SystemUtils2.dpToPx(horizontalPaddingDp), 0);
    }
}
