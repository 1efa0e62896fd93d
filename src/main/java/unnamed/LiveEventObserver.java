/*
 * Routes LiveData changes to one of two handlers, chosen by the kind given at construction. Kind 0
 * treats the value as a network-availability flag for a BaseWebViewActivity. Any other kind treats
 * it as an agreement event string for a LauncherScrollHandler. The target is cast to the type that
 * kind expects, so a mismatched pair fails with ClassCastException on the first change. The
 * agreement branch detaches the handler's observers from LiveEventBus, then finishes or relaunches
 * the launcher through a java.lang.ref.Reference that may already be cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.liveeventbus.core.Observable;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

public final class LiveEventObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 means web-view network handling, and every other value
     * means agreement handling.
     */
    public final int kind;
    /**
     * Either a BaseWebViewActivity or a LauncherScrollHandler, matching kind; it is stored as
     * Object and cast in onChanged.
     */
    public final Object target;

    public LiveEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseWebViewActivity baseWebViewActivity = (BaseWebViewActivity) this.target;
                Boolean bool = (Boolean) obj;
                baseWebViewActivity.getClass();
                // Only an exact TRUE counts as online; null or FALSE takes the offline path below.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
                    // Detached before the web view is shown and the page reloaded, so later
                    // availability changes no longer reach this activity's network observer.
                    networkMonitor.removeAvailabilityObserver(baseWebViewActivity.getNetworkObserver());
                    // Visibility 0 is View.VISIBLE and 8 below is View.GONE.
                    baseWebViewActivity.getMWebView().setVisibility(0);
                    baseWebViewActivity.getNetworkNoticeView().setState(1);
                    baseWebViewActivity.setMNetwork(1);
                    baseWebViewActivity.loadUrl();
                    return;
                }
                baseWebViewActivity.getMWebView().setVisibility(8);
                baseWebViewActivity.getNetworkNoticeView().setState(2);
                baseWebViewActivity.setMNetwork(0);
                return;
            default:
                LauncherScrollHandler handler = (LauncherScrollHandler) this.target;
                String str = (String) obj;
                Logger.Companion companion = Logger.Companion;
                LoggerExt.log("protocol observe:", str, companion, "LauncherScrollCallback");
                // The confirm event unregisters both bus observers and restarts the launcher,
                // carrying the handler's fromTag forward as an extra.
                if (Intrinsics.areEqual(str, "AGREEMENT_CONFIRM")) {
                    companion.i("LauncherScrollCallback", "agreement");
                    LiveEventBus bus = LiveEventBus.INSTANCE;
                    Observable observable = bus.get("from_tag", String.class);
                    observable.removeObserver(handler.getFromTagObserver());
                    bus.get("AGREEMENT_ACTIVITY_EVENT", String.class).removeObserver(handler.getAgreementObserver());
                    Reference activityRef = handler.activityRef;
                    // The reference may be missing or already cleared; in that case nothing is
                    // finished or started.
                    if (activityRef != null) {
                        Activity activity = (Activity) activityRef.get();
                        if (activity != null) {
                            // Only a LauncherActivity is finished; any other activity stays open
                            // but still starts the new launcher.
                            if (activity instanceof LauncherActivity) {
                                activity.finish();
                            }
                            // Relaunch the launcher now that the agreement is confirmed
                            Intent intent = new Intent(activity, LauncherActivity.class);
                            intent.putExtra("from_tag", handler.fromTag);
                            ActivityUtilsKt.startActivitySafely(activity, intent);
                        }
                    }
                } else if (Intrinsics.areEqual(str, "AGREEMENT_EXPRESS_CANCEL")) {
                    companion.i("LauncherScrollCallback", "agreement, is ignore!");
                } else {
                    // Any other value, including null, counts as a refusal: only the agreement
                    // observer is removed, the from_tag observer stays, and a LauncherActivity is
                    // finished with no relaunch.
                    companion.i("LauncherScrollCallback", "agreement,NO");
                    Observable agreementObservable = LiveEventBus.INSTANCE.get("AGREEMENT_ACTIVITY_EVENT", String.class);
                    agreementObservable.removeObserver(handler.getAgreementObserver());
                    Reference launcherRef = handler.activityRef;
                    if (launcherRef != null) {
                        Activity launcher = (Activity) launcherRef.get();
                        if (launcher != null && launcher instanceof LauncherActivity) {
                            launcher.finish();
                        }
                    }
                }
                return;
        }
    }
}
