package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the adapter together with the FeaturedService captured when the listener was
 * made.
 */
public final class FeaturedServiceClickListener implements View.OnClickListener {
    public final FastAppMoreListAdapter owner;
    public final FeaturedService featuredService;

    public FeaturedServiceClickListener(FastAppMoreListAdapter owner, FeaturedService featuredService) {
        this.owner = owner;
        this.featuredService = featuredService;
    }

    @Override
    public final void onClick(View view) {
        FastAppMoreListAdapter this$0 = this.owner;
        FeaturedService $featuredService = this.featuredService;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($featuredService, "$featuredService");
        // The clicked view is checked for null before it is handed on.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        this$0.handleItemClick(view, $featuredService);
    }
}
