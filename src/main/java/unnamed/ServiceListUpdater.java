/*
 * Callback that stores each new LoadState2 on the activity's adapter and redraws the adapter's
 * last row when that row has view type 1. Nothing happens while the adapter is null.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceListUpdater extends Lambda implements Function1 {
    public final AllServicePageActivity activity;

    @Override
    public final Object invoke(Object obj) {
        LoadState2 loadState2 = (LoadState2) obj;
        AllServiceAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(loadState2, "it");
            adapter.loadState = loadState2;
            // Only the last row is redrawn, and only when its view type is 1, so the other rows
            // keep their bound views.
            if (adapter.getItemViewType(adapter.getItemCount() - 1) == 1) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
        return Unit.INSTANCE;
    }

    public ServiceListUpdater(AllServicePageActivity allServicePageActivity) {
        super(1);
        this.activity = allServicePageActivity;
    }
}
