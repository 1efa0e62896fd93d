/*
 * Handles a tab click in a game rank fragment. It first moves the view pager to the clicked index.
 * Then, unless the categories are empty or the click comes within 20 ms of the last accepted one,
 * it sends a tracking event for the clicked category. The event carries fixed tp id and name,
 * category code and name (empty when null), the position, the channel as jump_source, event type 1
 * and the visible duration.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RankTabSelectListener implements SubCategoryAdapter.OnItemClickListener2 {
    public final GameRankTabFragment fragment;

    public RankTabSelectListener(GameRankTabFragment gameRankTabFragment) {
        this.fragment = gameRankTabFragment;
    }

    @Override
    public final void onItemClick(int i) {
        HwViewPager hwViewPager = this.fragment.viewPager;
        if (hwViewPager != null) {
            // The pager moves even when the click is later ignored for tracking.
            hwViewPager.setCurrentItem(i);
        }
        if (!this.fragment.categories.isEmpty()) {
            GameRankTabFragment gameRankTabFragment = this.fragment;
            Objects.requireNonNull(gameRankTabFragment);
            // Ignore selections arriving within 20 ms of the previous one
            boolean z = false;
            if (System.currentTimeMillis() - gameRankTabFragment.lastClickTime < 20) {
                z = true;
            }
            if (!z) {
                // Only accepted clicks update the timestamp. With an accepted click at 0 ms, a
                // click at 15 ms is dropped (15 < 20) and one at 30 ms is accepted (30 - 0 ≥ 20).
                gameRankTabFragment.lastClickTime = System.currentTimeMillis();
                GameRankTabFragment gameRankTabFragment2 = this.fragment;
                // The index must be within the categories list, or get throws.
                Category category = (Category) gameRankTabFragment2.categories.get(i);
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("tp_id", "SD9");
                linkedHashMap.put("tp_name", "game_rank");
                String categoryCode = category.getCategoryCode();
                String str = "";
                if (categoryCode == null) {
                    categoryCode = str;
                }
                linkedHashMap.put("rank_id", categoryCode);
                String categoryName = category.getCategoryName();
                if (categoryName == null) {
                    categoryName = str;
                }
                linkedHashMap.put("rank_name", categoryName);
                linkedHashMap.put("rank_position", String.valueOf(i));
                // z is reused here and is false on this path, so jump_source is added only for a
                // non-empty channel.
                if (!Intrinsics.areEqual(gameRankTabFragment2.pageInfo.getChannel(), str) && gameRankTabFragment2.pageInfo.getChannel().length() > 0) {
                    z = true;
                }
                if (z) {
                    linkedHashMap.put("jump_source", gameRankTabFragment2.pageInfo.getChannel());
                }
                linkedHashMap.put("event_type", "1");
                linkedHashMap.put("exposure_duration", String.valueOf(gameRankTabFragment2.getVisibleDuration()));
                // Sent with type 0 under a fixed event id.
                TrackManagerImpl.instance.trackEvent(0, "880601128", linkedHashMap);
            }
        }
    }
}
