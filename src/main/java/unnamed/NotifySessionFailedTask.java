/*
 * Reports a failed download session to the remote service. execute sends the owner's package name,
 * a bundle holding the session id and the owner's options bundle, with the owner and callback
 * wrapped in a TaskResultCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class NotifySessionFailedTask extends RemoteTask {
    public final InnerApkDownloadImpl owner;
    public final int sessionId;
    public final TaskCompletionHolder callback;

    public NotifySessionFailedTask(InnerApkDownloadImpl innerApkDownloadImpl, TaskCompletionHolder taskCompletionHolder, int i, TaskCompletionHolder taskCompletionHolder2) {
        // The first holder goes to RemoteTask; the second is the one failed here when the remote
        // call throws.
        super(taskCompletionHolder);
        this.owner = innerApkDownloadImpl;
        this.sessionId = i;
        this.callback = taskCompletionHolder2;
    }

    @Override // unnamed.RemoteTask
    public final void execute() {
        try {
            InnerApkDownloadImpl impl = this.owner;
            // The owner's connection must already hold a service, since it is used without a null
            // check.
            IResultCallback iResultCallback = impl.connection.service;
            String packageName = impl.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            iResultCallback.notifySessionFailed(packageName, bundle, InnerApkDownloadImpl.createOptionsBundle(), new TaskResultCallback<>(this.owner, this.callback));
        } catch (RemoteException e) {
            // A RemoteException is logged and fails the callback.
            LogUtils4.Companion.error(e, "notifySessionFailed");
            this.callback.setException(new RuntimeException(e));
        }
    }
}
