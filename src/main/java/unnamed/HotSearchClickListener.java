/*
 * Click listener bound to one hot-search item and its adapter position. A click forwards both to
 * the adapter's onItemClick callback. The item and position are fixed at construction, so the
 * listener always reports the binding it was created with.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HotSearchClickListener implements View.OnClickListener {

    public final SearchHotWordAdapter owner;
    public final HotSearchEntity hotSearchItem;
    public final int position;

    public HotSearchClickListener(SearchHotWordAdapter owner, HotSearchEntity hotSearchItem, int position) {
        this.owner = owner;
        this.hotSearchItem = hotSearchItem;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SearchHotWordAdapter owner = this.owner;
        HotSearchEntity hotSearchItem = this.hotSearchItem;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(hotSearchItem, "$hotSearchItem");
        owner.onItemClick.invoke(hotSearchItem, position);
    }

}
