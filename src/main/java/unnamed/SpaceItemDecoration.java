package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        id3.g(rect, "outRect");
        id3.g(view, "view");
        id3.g(recyclerView, "parent");
        id3.g(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Sets rather than adds, so every item gets only a 12dp right gap whatever super set.
        rect.set(0, 0, ContextExtendsKt.dp2px(AppContext2.getContext(), 12.0f), 0);
    }
}
