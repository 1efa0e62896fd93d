/*
 * Handles a tap on a rank item: it marks the item selected in the fragment's adapter, stores the
 * position on the fragment, moves the fragment's view pager to that page if needed, and then
 * reports a click event built from the rank's fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RankClickListener implements CapsuleAdapter.OnItemClickListener {
    public final RankTabFragment fragment;

    @Override
    public final void onItemClick(Object item, int position) {
        Rank rank = (Rank) item;
        Intrinsics.checkNotNullParameter(rank, "item");
        RankTabFragment rankFragment = this.fragment;
        rankFragment.getAdapter().setSelectedPosition(position);

        rankFragment.selectedPosition = position;
        HwViewPager pager = rankFragment.viewPager;
        boolean isCurrent;
        // A null pager counts as not current, but the null check below then skips the page change.
        if (pager != null && position == pager.getCurrentItem()) {
            isCurrent = true;
        } else {
            isCurrent = false;
        }

        if (!isCurrent) {
            HwViewPager currentPager = rankFragment.viewPager;
            if (currentPager != null) {
                // This reads selectedPosition, so it relies on that field being set to position
                // above.
                currentPager.setCurrentItem(rankFragment.selectedPosition);
            }
        }

        // Report the rank click event.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("tp_id", "SD8");
        params.put("tp_name", "card_rank");
        String rankId = rank.getRankId();
        // Null rank fields and a null jump source are stored as empty strings, so the map never
        // holds null values.
        params.put("rank_id", rankId == null ? "" : rankId);
        String rankName = rank.getRankName();
        params.put("rank_name", rankName == null ? "" : rankName);
        params.put("rank_position", String.valueOf(position));
        String orderId = rank.getOrderId();
        params.put("rank_order_id", orderId == null ? "" : orderId);
        String jumpSource = rankFragment.jumpSource;
        params.put("jump_source", jumpSource != null ? jumpSource : "");
        params.put("event_type", "1");
        // Insertion order is kept in the reported parameters.
        TrackManagerImpl.instance.trackEvent(0, "880601128", params);
    }

    public RankClickListener(RankTabFragment fragment) {
        this.fragment = fragment;
    }
}
