/*
 * Reacts to a Boolean state of the all-services page. When the state is true and the activity has
 * no content yet, it registers the activity as a global layout listener on its recycler view. For
 * either value it copies the state into the adapter's showAllDividers flag, rebinds the last row
 * when that row's view type is 1, and disables physical fling while the state is true.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final AllServicePageActivity activity;

    public LoadingStateHandler(AllServicePageActivity allServicePageActivity) {
        super(1);
        this.activity = allServicePageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean state = (Boolean) obj;
        // A null value fails here, before any view or adapter is touched.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        if (state) {
            AllServicePageActivity activity = this.activity;
            if (!activity.hasContent) {
                ((AllServicePageLayoutBinding) activity.getBinding()).allServiceRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(this.activity);
            }
        }
        AllServiceAdapter allServiceAdapter = this.activity.adapter;
        // Without an adapter the divider flag is skipped, but fling is still updated below.
        if (allServiceAdapter != null) {
            allServiceAdapter.showAllDividers = state;
            // Only the last row is rebound, and only when its view type is 1. Other rows do not
            // pick up the new flag until they are bound again.
            if (allServiceAdapter.getItemViewType(allServiceAdapter.getItemCount() - 1) == 1){
                allServiceAdapter.notifyItemChanged(allServiceAdapter.getItemCount() - 1);
            }
        }
        ((AllServicePageLayoutBinding) this.activity.getBinding()).allServiceRecyclerview.enablePhysicalFling(!state);
        return Unit.INSTANCE;
    }
}
