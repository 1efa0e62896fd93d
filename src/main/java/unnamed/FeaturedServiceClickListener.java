/*
 * Binds the clicks of one list item to the fast-app list adapter. The adapter and the service are
 * fixed when the listener is built, so each listener serves exactly one item.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Des 点击监听
 * Forwards a click to the adapter together with the FeaturedService captured when the listener was
 * made.
 */
public final class FeaturedServiceClickListener implements View.OnClickListener {
    public final FeaturedService featuredService;
    public final FastAppMoreListAdapter adapter;

    public FeaturedServiceClickListener(FastAppMoreListAdapter adapter, FeaturedService service) {
        this.adapter = adapter;
        this.featuredService = service;
    }

    @Override
    public final void onClick(View v) {
        FastAppMoreListAdapter adapter = this.adapter;
        FeaturedService featuredService = this.featuredService;
        // These Kotlin null checks throw if the adapter, the service or the clicked view is null,
        // before the adapter's handler runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(featuredService, "$featuredService");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        adapter.handleItemClick(v, featuredService);
    }
}
