/*
 * Handles a click on the fast-service edit button: it records a tracking event, then opens the
 * fast-app edit activity from the fragment's host activity. The extras tell the edit page which
 * tab was showing; the current view pager item is compared with the fragment's rank and category
 * tab indexes. When the fragment has no activity nothing opens, though the event is still tracked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditClickListener implements View.OnClickListener {
    public final FastServiceFragment fragment;

    public EditClickListener(FastServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FastServiceFragment fastServiceFragment = fragment;
        Intrinsics.checkNotNullParameter(fastServiceFragment, "this$0");
        // The event parameters name the main page and the edit button, and LinkedHashMap keeps
        // them in insertion order.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tp_id", "S00");
        linkedHashMap.put("tp_name", "main_page");
        linkedHashMap.put("btn_name", "fast_service_edit");
        TrackManagerImpl.instance.trackEvent(0, "880601118", linkedHashMap);
        FragmentActivity hostActivity = fastServiceFragment.getActivity();
        if (hostActivity != null) {
            Intent intent = new Intent();
            Integer num = null;
            HwViewPager hwViewPager = fastServiceFragment.getMViewPager();
            if (hwViewPager != null) {
                num = Integer.valueOf(hwViewPager.getCurrentItem());
            }
            // Item 0 is checked first, so it maps to featured even if the rank or category index
            // is also 0. Only the category case adds categoryTabId. An unmatched or missing item
            // only logs, and the activity still opens with no from extras.
            if (num != null) {
                if (num.intValue() == 0) {
                    intent.putExtra("from_id", "S07");
                    intent.putExtra("from_tag", "featured_icon_service_page");
                } else if (num.intValue() == fastServiceFragment.getMRankTabIndex()) {
                    intent.putExtra("from_id", "SE2");
                    intent.putExtra("from_tag", "rank_icon_service_page");
                } else if (num.intValue() == fastServiceFragment.getMCategoryTabIndex()) {
                    intent.putExtra("from_id", "S08");
                    intent.putExtra("from_tag", "categorical_icon_service_page");
                    intent.putExtra("categoryTabId", fastServiceFragment.getCategoryTabId());
                } else {
                    Logger.Companion.d("FastServiceFragment", "jumpToFastAppEdit currentItem notFound");
                }
            } else {
                Logger.Companion.d("FastServiceFragment", "jumpToFastAppEdit currentItem notFound");
            }
            // By name: the editor page is not in the build yet (set the class again once it is).
            intent.setClassName(hostActivity, "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity");
            // setFlags replaces any earlier flags with NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtilsKt.startActivitySafely(hostActivity, intent);
        }
    }
}
