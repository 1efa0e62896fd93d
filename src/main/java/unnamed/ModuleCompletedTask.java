/*
 * Reports a module's progress to the result callback of the host's connection through a remote
 * call. It sends the session id and module name in a Bundle, along with extras from
 * KeepAliveHost.createExtras(), and passes a ModuleNotifyTask built from the same host, callback,
 * session, module name and status.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletedTask extends ModuleTask {
    public final KeepAliveHost host;
    public final TaskCompletionHolder callback;
    public final int moduleStatus;
    public final String moduleName;
    public final int sessionId;

    @Override
    public final void execute() {
        try {
            IResultCallback resultCallback = this.host.connection.resultCallback;
            String serviceName = this.host.serviceName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            resultCallback.reportProgress(serviceName, bundle, KeepAliveHost.createExtras(), new ModuleNotifyTask(this.host, this.callback, this.sessionId, this.moduleName, this.moduleStatus));
        } catch (RemoteException e) {
            KeepAliveHost.logger.logError(e, "notifyModuleCompleted");
        }
    }

    /**
     * task goes to the ModuleTask superclass, while callback is kept for the ModuleNotifyTask that
     * execute builds.
     */
    public ModuleCompletedTask(KeepAliveHost host, TaskCompletionHolder task, int sessionId, String moduleName, TaskCompletionHolder callback, int moduleStatus) {
        super(task);
        this.host = host;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.moduleStatus = moduleStatus;
    }
}
