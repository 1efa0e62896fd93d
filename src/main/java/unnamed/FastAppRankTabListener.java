/*
 * Handles taps on a rank category capsule by moving the fragment's pager and stored position to
 * the tapped index. Unless the last report was under 20 ms ago, it then sends a tracking event
 * describing the tapped category. The event map is a LinkedHashMap, so keys reach trackEvent in
 * insertion order. The pager move and position update happen even when the event is suppressed or
 * the category list is empty.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppRankTabListener implements CapsuleSubCategoryAdapter.OnItemClickListener2 {
    public final FastAppRankFragment fragment;

    public FastAppRankTabListener(FastAppRankFragment fastAppRankFragment) {
        this.fragment = fastAppRankFragment;
    }

    @Override
    public void onItemClick(int i) {
        Logger.Companion.d("FastAppRankFragment", "dealCapsule, currentPosition: " + i);
        HwViewPager hwViewPager = this.fragment.getViewPager();
        if (hwViewPager != null) {
            hwViewPager.setCurrentItem(i);
        }
        this.fragment.setCurrentPosition(i);
        if (!this.fragment.getCategories().isEmpty()) {
            FastAppRankFragment fastAppRankFragment = this.fragment;
            Objects.requireNonNull(fastAppRankFragment);
            boolean z = true;
            // Clicks within 20 ms of the last report are not reported again
            if (System.currentTimeMillis() - fastAppRankFragment.getLastVisibleTime() < 20) {
                return;
            }
            // The timestamp is stored before the event is built, so a tap within 20 ms is dropped
            // even if building this event fails.
            fastAppRankFragment.setLastVisibleTime(System.currentTimeMillis());
            // The index is used as given, so it must lie within the category list.
            Category category = fastAppRankFragment.getCategories().get(i);
            Objects.requireNonNull(fastAppRankFragment);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("", "");
            linkedHashMap.put("tp_name", "service_rank");
            String categoryCode = category.getCategoryCode();
            // A null category code or name is sent as an empty string rather than being left out.
            if (categoryCode == null) {
                categoryCode = "";
            }
            linkedHashMap.put("rank_id", categoryCode);
            String categoryName = category.getCategoryName();
            linkedHashMap.put("rank_name", categoryName != null ? categoryName : "");
            linkedHashMap.put("rank_position", String.valueOf(i));
            // jump_source is added only when the aggregation channel is non-empty; otherwise the
            // key is absent.
            if (!Intrinsics.areEqual(fastAppRankFragment.getChannelFromAggregation(), "")) {
                if (fastAppRankFragment.getChannelFromAggregation().length() <= 0) {
                    z = false;
                }
                if (z) {
                    linkedHashMap.put("jump_source", fastAppRankFragment.getChannelFromAggregation());
                }
            }
            linkedHashMap.put("event_type", "1");
            linkedHashMap.put("exposure_duration", String.valueOf(fastAppRankFragment.getVisibleDuration()));
            TrackManagerImpl.getInstance().trackEvent(0, "", linkedHashMap);
        }
    }
}
