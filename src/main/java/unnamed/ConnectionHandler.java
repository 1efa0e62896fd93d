/*
 * Handler on the given Looper. Every message first goes to the base Handler, and only message 1001
 * does more: it disconnects the download manager's AgdApiClient when one exists and reports being
 * connected.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.appgallery.agd.api.AgdApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionHandler extends Handler {
    public final AgdDownloadManager holder;

    public ConnectionHandler(AgdDownloadManager agdDownloadManager, Looper looper) {
        super(looper);
        this.holder = agdDownloadManager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        if (message.what == 1001) {
            AgdDownloadManager agdDownloadManager = this.holder;
            AgdApiClient agdApiClient = agdDownloadManager.apiClient;
            if (agdApiClient != null && agdApiClient.isConnected()) {
                // The field is read again rather than reusing the checked local, so it is
                // null-checked once more before disconnect.
                AgdApiClient connectedClient = agdDownloadManager.apiClient;
                if (connectedClient != null) {
                    connectedClient.disconnect();
                }
            }
        }
    }
}
