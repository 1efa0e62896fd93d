/*
 * Sends a request to unregister the download callback kept for one package and attaches a handler
 * for the reply. invoke unboxes its Boolean argument but does not use its value. It reads the
 * callback for the package from the manager's callbacks, sends the request through the manager's
 * apiClient, and hands the same manager and package name to UnregisterResultCallback.
 */
package unnamed;

import com.huawei.appgallery.agd.api.AgdApi;
import com.huawei.appgallery.agd.api.PendingResult;
import com.huawei.appmarket.service.externalservice.distribution.download.IDownloadCallback;
import com.huawei.appmarket.service.externalservice.distribution.download.request.UnregisterDownloadCallbackIPCRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadCallbackUnregisterAction extends Lambda implements Function1 {
    public final String packageName;

    public final AgdDownloadManager manager;

    public DownloadCallbackUnregisterAction(String packageName, AgdDownloadManager agdDownloadManager) {
        super(1);
        this.packageName = packageName;
        this.manager = agdDownloadManager;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean)obj).booleanValue();
        UnregisterDownloadCallbackIPCRequest request = new UnregisterDownloadCallbackIPCRequest();
        request.setPackageName(this.packageName);
        // The stored callback is cast to IDownloadCallback.Stub, so whatever the manager keeps
        // under this package name must be of that type.
        request.setCallback((IDownloadCallback.Stub) this.manager.callbacks.get(this.packageName));
        PendingResult pendingResult = AgdApi.unregisterDownloadCallback(this.manager.apiClient, request);
        AgdDownloadManager downloadManager = this.manager;
        String packageName = this.packageName;
        pendingResult.setResultCallback(new UnregisterResultCallback(downloadManager, packageName));
        return Unit.INSTANCE;
    }
}
