/*
 * Handles a long press on a featured-service icon by starting a drag of that icon inside the
 * adapter's RecyclerView. The drag carries the service, converted with the adapter's persistent
 * context, together with tracking parameters built from the adapter's contexts.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedServiceLongClickListener implements View.OnLongClickListener {
    public final FastAppMoreListAdapter adapter;
    public final FeaturedService featuredService;
    public final HwImageView iconView;

    public FeaturedServiceLongClickListener(FastAppMoreListAdapter adapter, FeaturedService featuredService, HwImageView hwImageView) {
        this.adapter = adapter;
        this.featuredService = featuredService;
        this.iconView = hwImageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        Unit unit;
        FastAppMoreListAdapter fastAppMoreListAdapter = this.adapter;
        FeaturedService featuredService2 = this.featuredService;
        HwImageView hwImageView = this.iconView;
        // Each captured value must be non-null. A null one throws NullPointerException before any
        // drag starts.
        Intrinsics.checkNotNullParameter(fastAppMoreListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(featuredService2, "$featuredService");
        Intrinsics.checkNotNullParameter(hwImageView, "$iconView");
        RecyclerView recyclerView = fastAppMoreListAdapter.recyclerView;
        if (recyclerView != null) {
            // A service that still needs downloading consumes the press without starting a drag.
            if (fastAppMoreListAdapter.isDownloadRequired(featuredService2)) {
                return true;
            }
            fastAppMoreListAdapter.getTouchHelper().startDrag(hwImageView, recyclerView, featuredService2.convertFastApp(fastAppMoreListAdapter.coolPersistentContext), FeaturedServiceTracker.INSTANCE.buildEventParams(fastAppMoreListAdapter.coolPersistentContext, fastAppMoreListAdapter.bottomBarContext, 2, featuredService2, fastAppMoreListAdapter.icLauncherContext), true);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the adapter had no RecyclerView, and that case is logged as an
        // error.
        if (unit == null) {
            Logger.Companion.e("FastAppMoreListAdapter", "recycleView is null");
        }
        // Always returns true, so the long press is consumed in every case and no click follows
        // it.
        return true;
    }
}
