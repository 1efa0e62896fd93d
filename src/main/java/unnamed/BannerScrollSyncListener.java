/*
 * Forwards RecyclerView scroll-state changes to a card view inside the list adapter's attached
 * holders. The state goes to only one card: the first holder whose card layout's first child
 * implements ScrollListener. Horizontal and vertical scroll offsets are ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.KingKongCardServiceListAdapter;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BannerScrollSyncListener extends RecyclerView.OnScrollListener {
    public final KingKongCardServiceListAdapter adapter;

    public BannerScrollSyncListener(KingKongCardServiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kotlin's Intrinsics throws a NullPointerException naming the parameter if recyclerView
        // is null; apart from that check, scroll deltas have no effect.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Holders are checked in the iteration order of attachedHolders, so when several cards can
        // listen, the earliest one wins and the rest get nothing.
        Iterator<KingKongCardServiceListAdapter.ServiceCardViewHolder> iterator =
                adapter.attachedHolders.iterator();
        // Find the first holder whose card view can follow the scroll state
        KingKongCardServiceListAdapter.ServiceCardViewHolder serviceCardViewHolder2 = null;
        while (iterator.hasNext()) {
            KingKongCardServiceListAdapter.ServiceCardViewHolder serviceCardViewHolder = iterator.next();
            View childAt = serviceCardViewHolder.getCardLayout().getChildAt(0);
            if (childAt != null && childAt instanceof ScrollListener) {
                serviceCardViewHolder2 = serviceCardViewHolder;
                break;
            }
        }
        if (serviceCardViewHolder2 != null) {
            // The child is read again from the chosen holder's layout; the null check guards the
            // case where that child is no longer present.
            View childAt2 = serviceCardViewHolder2.getCardLayout().getChildAt(0);
            if (childAt2 != null) {
                ((ScrollListener) childAt2).onScrollChanged(newState, 0);
            }
        }
    }
}
