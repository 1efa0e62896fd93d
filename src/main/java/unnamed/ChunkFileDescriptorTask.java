/*
 * Remote task that asks the bound service for a file descriptor for one chunk of a file in a
 * session. The reply goes to a ServiceResultCallback tied to the owner and the given callback. If
 * the service call throws RemoteException, the failure is logged with its arguments and passed to
 * the callback as a RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

public final class ChunkFileDescriptorTask extends RemoteTask {
    public final KeepAliveHost owner;

    public final int sessionId;

    public final String fileName;

    public final String filePath;

    public final int chunkIndex;

    public final TaskCompletionHolder callback;

    @Override
    public final void execute() {
        try {
            KeepAliveHost keepAliveHost = this.owner;
            keepAliveHost.connection.service.getChunkFileDescriptor(keepAliveHost.clientName, KeepAliveHost.chunkParams(sessionId, fileName, filePath, chunkIndex), KeepAliveHost.options(), new ServiceResultCallback(this.owner, callback));
        } catch (RemoteException e) {
            KeepAliveHost.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{fileName, filePath, chunkIndex, sessionId});
            // Wraps the RemoteException so the caller's result fails with the cause attached.
            callback.setException(new RuntimeException(e));
        }
    }

    public ChunkFileDescriptorTask(KeepAliveHost owner, TaskCompletionHolder task, int sessionId, String fileName, String filePath, int chunkIndex, TaskCompletionHolder callback) {
        // The first holder goes to the base RemoteTask; the last one receives this call's result
        // or error.
        super(task);
        this.owner = owner;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.chunkIndex = chunkIndex;
        this.callback = callback;
    }
}
