/*
 * Runs one of four deferred callbacks, chosen by type, and casts the two stored objects to
 * whatever that case expects. Type 0 delivers a pending result to its worker's host, and type 1
 * passes a view to InstallNotifyActivity.handleView. Type 2 reports an error status to a task's
 * callback, and any other type dispatches a bridge response on a web view. The constructor takes
 * the objects before the type, so callers must keep that argument order.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.dialog.InstallNotifyActivity;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.servicecore.jsbridge.BridgeWebView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackDispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AsyncHost.Worker worker = (AsyncHost.Worker) this.first;
                PendingResult pendingResult = (PendingResult) this.second;
                Objects.requireNonNull(worker);
                // Entering and leaving the empty block makes this thread wait until no other
                // thread holds the pendingResult monitor, before delivery goes ahead.
                synchronized (pendingResult) {
                }
                AsyncHost host = worker.host;
                int globalValue = Globals.value;
                host.deliver(pendingResult);
                return;
            case 1:
                InstallNotifyActivity.handleView((InstallNotifyActivity) this.first, (View) this.second);
                return;
            case 2:
                BaseTask baseTask = (BaseTask) this.first;
                ErrorStatus errorStatus = (ErrorStatus) this.second;
                baseTask.callback.onError(errorStatus);
                return;
            // Every type other than 0, 1 and 2 lands here, so an unknown type is treated as a
            // bridge dispatch. If the objects are not of the bridge types, the casts throw.
            default:
                BridgeWebView bridgeWebView = (BridgeWebView) this.first;
                BridgeResponse response = (BridgeResponse) this.second;
                int flag = BridgeWebView.DEFAULT_FLAG;
                // Both checks throw before dispatch if either object is null.
                Intrinsics.checkNotNullParameter(bridgeWebView, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                bridgeWebView.dispatchResponse(response);
                return;
        }
    }
}
