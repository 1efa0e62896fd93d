/*
 * Reports one transferred chunk to a remote service over the keep-alive host's connection. The
 * constructor stores the chunk index, size and ids. sendChunkTransferred packs them through
 * KeepAliveHost.chunkExtras and passes a CallbackBase built from the host and the listener,
 * through which the remote side can call back.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkTransferTask extends ServiceTask {
    public final int chunkIndex;
    public final int chunkSize;
    public final TaskCompletionHolder listener;
    public final String sessionId;
    public final KeepAliveHost service;
    public final String transferId;

    @Override
    public final void sendChunkTransferred() {
        try {
            // The host's package name identifies the caller, and default extras are sent next to
            // the chunk details.
            this.service.connection.remoteService.notifyChunkTransferred(this.service.packageName, KeepAliveHost.chunkExtras(this.chunkIndex, this.transferId, this.sessionId, this.chunkSize), KeepAliveHost.defaultExtras(), new CallbackBase<>(this.service, this.listener));
        } catch (RemoteException e) {
            // A RemoteException is logged and swallowed, so the caller of sendChunkTransferred
            // sees no exception.
            LogUtils4.Companion.error(e, "notifyChunkTransferred");
        }
    }

    public ChunkTransferTask(KeepAliveHost keepAliveHost, TaskCompletionHolder taskCompletionHolder, int chunkIndex, String transferId, String sessionId, int chunkSize, TaskCompletionHolder listener) {
        super(taskCompletionHolder);
        this.service = keepAliveHost;
        this.chunkIndex = chunkIndex;
        this.transferId = transferId;
        this.sessionId = sessionId;
        this.chunkSize = chunkSize;
        this.listener = listener;
    }
}
