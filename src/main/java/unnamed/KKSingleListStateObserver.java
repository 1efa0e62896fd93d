/*
 * Reacts to a boolean signal for the single-list screen of the given activity. A true value asks
 * the view model to load the list for the activity's page id. A false value shows notice state 2,
 * but only when the UI state is not Loading and the adapter has no models.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KKSingleListStateObserver extends Lambda implements Function1 {
    public final KKSingleListActivity activity;

    public KKSingleListStateObserver(KKSingleListActivity kKSingleListActivity) {
        super(1);
        this.activity = kKSingleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast.
        if (((Boolean) obj).booleanValue()) {
            this.activity.getViewModel().loadSingleListData((String) this.activity.pageId.getValue());
        } else if (!(((KKSingleListViewModel) this.activity.getViewModel()).getLiveUiState().getValue() instanceof KKSingleListUIState.Loading) && this.activity.getAdapter().getModels().isEmpty()) {
            ((ActivityKkSingleListBinding) this.activity.getBinding()).noticeView.setState(2);
        }
        return Unit.INSTANCE;
    }
}
