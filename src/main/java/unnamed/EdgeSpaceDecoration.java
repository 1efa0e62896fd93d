/*
 * Adds horizontal space before the first item and after the last item of a RecyclerView, and puts
 * it on the opposite side when the layout is right-to-left. RecyclerView calls getItemOffsets for
 * each child. The method finds the child's adapter position and skips lists with fewer than two
 * items. It then writes leadingSpace or trailingSpace into either the left or the right slot of
 * outRect, and leaves middle items with the superclass offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LanguageUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 设置Item头、尾水平间隔。
 */
public final class EdgeSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int leadingSpace;
    public final int trailingSpace;

    public EdgeSpaceDecoration(int leadingSpace, int trailingSpace) {
        this.leadingSpace = leadingSpace;
        this.trailingSpace = trailingSpace;
    }

    @Override
    public final void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        super.getItemOffsets(outRect, view, parent, state);

        // A child that is being removed can report RecyclerView.NO_POSITION (-1). Here lastIndex
        // is at least 1, so -1 matches neither edge and that child gets no extra space.
        int itemPos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Fails with an exception if no adapter is attached, rather than treating that case as an
        // empty list.
        Intrinsics.checkNotNull(adapter);
        // With zero or one item no edge space is added, so a single item that is both first and
        // last is not padded.
        if (adapter.getItemCount() <= 1) {
            return;
        }
        RecyclerView.Adapter<?> ad2 = parent.getAdapter();
        Intrinsics.checkNotNull(ad2);
        int lastIndex = ad2.getItemCount() - 1;

        int rightMargin;
        // Example with 5 items, leading 16 and trailing 24: in LTR item 0 gets left 16 and item 4
        // gets right 24; in RTL item 0 gets right 16 and item 4 gets left 24.
        if (itemPos == 0) {
            if (!LanguageUtilsKt.isRTL()) {
                rightMargin = leadingSpace;
                outRect.set(rightMargin, 0, 0, 0);
                return;
            }
            rightMargin = leadingSpace;
        } else if (itemPos == lastIndex) {
            if (LanguageUtilsKt.isRTL()) {
                rightMargin = trailingSpace;
                outRect.set(rightMargin, 0, 0, 0);
                return;
            }
            rightMargin = trailingSpace;
        } else {
            return;
        }
        outRect.set(0, 0, rightMargin, 0);
    }
}
