/*
 * Handles a boolean result for the service card screen. When it is true, it builds a snackbar on
 * the activity's root view with a card-added message and a show action, and stores it in the
 * activity's snackbar field. It then makes the snackbar swipe-dismissable, shows it and starts a
 * follow-up coroutine. A false value does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import com.hihonor.uikit.hnsnackbar.widget.HnSnackBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AddCardSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ServiceCardActivity activity;

    public AddCardSuccessHandler(ServiceCardActivity serviceCardActivity) {
        super(1);
        this.activity = serviceCardActivity;
    }

    @Override
    public Unit invoke(Boolean bool) {
        Boolean bool2 = bool;
        // A null value throws here, before any UI work is done.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2) {
            ServiceCardActivity serviceCardActivity = this.activity;
            int i = ServiceCardActivity.DEFAULT_INDEX;
            // The action's listener is given the same activity, so tapping the action works on
            // this screen; the snackbar is kept on the activity so other code can reach it later.
            serviceCardActivity.snackbar = HnSnackBar.make(serviceCardActivity.getBinding().getRoot(), serviceCardActivity.getString(com.hihonor.servicecenter.feature_service_card.R.string.str_has_add_card), -1).setFirstAction(serviceCardActivity.getString(com.hihonor.servicecenter.feature_service_card.R.string.str_has_add_card_show), new CardLocateClickListener(serviceCardActivity));
            HnSnackBar snackbar = serviceCardActivity.snackbar;
            if (snackbar != null) {
                snackbar.setSwipeDismissEnable(true);
            }
            HnSnackBar snackbar2 = serviceCardActivity.snackbar;
            if (snackbar2 != null) {
                snackbar2.show();
            }
            // Launched in the activity's lifecycle scope, so the coroutine is cancelled when the
            // activity is destroyed. It starts only after show() has been called on a non-null
            // snackbar.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(serviceCardActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSnackBarSuspend(serviceCardActivity, null));
        }
        return Unit.INSTANCE;
    }
}
