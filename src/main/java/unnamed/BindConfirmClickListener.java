/*
 * Yes/no dialog listener that confirms binding of a ServerBean through an AccountBindManager.
 * Cancel only dismisses the shared dialog. Confirm first checks the network, then posts a loading
 * flag on the manager's bindLive and routes on the bean's service key: "5" and "100" go to their
 * own jump methods, and any other key launches two coroutines in the global scope. No network or a
 * null bean ends in a toast instead of a bind.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecore.utils.DialogListener;
import com.hihonor.servicecore.utils.DialogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BindConfirmClickListener implements DialogListener.YesNoDialogClickListener {
    public final AccountBindManager presenter;
    public final ServerBean serverBean;

    public BindConfirmClickListener(AccountBindManager accountBindManager, ServerBean serverBean) {
        this.presenter = accountBindManager;
        this.serverBean = serverBean;
    }

    @Override
    public final void performCancel() {
        DialogUtils.INSTANCE.dismissDialog();
    }

    @Override
    public final void performClick() {
        AccountBindManager presenter = this.presenter;
        ServerBean serverBean2 = this.serverBean;
        Objects.requireNonNull(presenter);
        int toastType;
        // Without a network the click ends at toast type 1, with no logging and no change to the
        // loading state.
        if (!NetworkMonitor.INSTANCE.getNetWorkState()) {
            toastType = 1;
        } else {
            Logger.Companion companion = Logger.Companion;
            companion.d("AccountBindManager", "serverBean: %s", serverBean2);
            // A null bean skips every step below and falls through to toast type 3.
            if (serverBean2 != null) {
                AccountViewModel accountViewModel2 = presenter.loadingState;
                if (accountViewModel2 != null) {
                    MutableLiveData<Boolean> bindLive = accountViewModel2.bindLive;
                    if (bindLive != null) {
                        // postValue lets the flag be set from any thread, and observers receive it
                        // on the main thread; the paths below do not clear it.
                        bindLive.postValue(Boolean.TRUE);
                    }
                }
                String serviceKey = serverBean2.getServiceKey();
                if (Intrinsics.areEqual(serviceKey, "5")) {
                    presenter.jumpToExpress(serverBean2, presenter.hostActivity);
                    // Both jump branches return early, so no toast is shown for them.
                    return;
                } else if (Intrinsics.areEqual(serviceKey, "100")) {
                    presenter.jumpToTrain(serverBean2);
                    return;
                } else {
                    final GlobalCoroutineScope globalCoroutineScope = GlobalCoroutineScope.instance;
                    final CoroutineDispatcher dispatcher = AppConstants.dispatcher;
                    // The two launches are independent: the first runs CommonUnbindSuspendLambda
                    // with only the manager, and the second runs CommonUnbindContinuation with the
                    // bean on the background dispatcher, so their relative timing is not fixed.
                    BuildersKt.launch(globalCoroutineScope, d64.a, CoroutineStart.DEFAULT, new CommonUnbindSuspendLambda(presenter, null));
                    BuildersKt.launch(globalCoroutineScope, AppConstants.backgroundDispatcher, CoroutineStart.DEFAULT, new CommonUnbindContinuation(serverBean2, presenter, null));
                    return;
                }
            }
            toastType = 3;
        }
        presenter.showBindToast(toastType);
    }
}
