/*
 * Handles long presses on a featured-service icon in the fast-app more list. When the adapter has
 * a RecyclerView and the service needs no download, the touch helper receives four things: the
 * icon, the list, the service converted for the adapter's page, and tracking params built from the
 * adapter's page, source and tab ids. Otherwise the press is consumed without further handling.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedServiceLongClickListener2
        implements View.OnLongClickListener {
    public final FastAppMoreListAdapter adapter;
    public final FeaturedService featuredService;
    public final HwImageView iconView;

    public FeaturedServiceLongClickListener2(
            FastAppMoreListAdapter adapter, FeaturedService featuredService, HwImageView iconView) {
        this.adapter = adapter;
        this.featuredService = featuredService;
        this.iconView = iconView;
    }

    @Override
    public final boolean onLongClick(View view) {
        FastAppMoreListAdapter adapter = this.adapter;
        FeaturedService featuredService = this.featuredService;
        HwImageView iconView = this.iconView;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(featuredService, "$featuredService");
        Intrinsics.checkNotNullParameter(iconView, "$iconView");
        RecyclerView recyclerView = adapter.recyclerView;
        // Stays null only when recyclerView is null, which triggers the error log below.
        Unit unit = null;
        if (recyclerView != null) {
            // A service that needs a download consumes the press with no long-press handling and
            // no tracking.
            if (adapter.isDownloadRequired(featuredService)) {
                return true;
            }

            // 长按事件
            adapter.getTouchHelper().handleLongPress(iconView, recyclerView, featuredService.convertFastApp(adapter.pageId),
                    FeaturedServiceTracker.INSTANCE.buildEventParams(adapter.pageId, adapter.sourceId, 2, featuredService, adapter.tabId),
                    false);

            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            Logger.Companion.e("FastAppMoreListAdapter", "recycleView is null");
        }

        // Returning true on every path marks the long press as consumed, so no click follows it.
        return true;
    }
}
