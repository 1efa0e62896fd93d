/*
 * Handles an error reply to a module-completed notification: it releases the host connection, logs
 * the error code and resends the notification with one fewer retry.
 */
package unnamed;

import android.os.Bundle;

public final class ModuleNotifyTask extends CallbackBase<Void> {
    public final int moduleId;
    public final String moduleName;
    public final KeepAliveHost manager;
    public final int retries;

    public ModuleNotifyTask(KeepAliveHost keepAliveHost, TaskCompletionHolder taskCompletionHolder, int moduleId, String moduleName, int retries) {
        super(keepAliveHost, taskCompletionHolder);
        this.manager = keepAliveHost;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retries = retries;
    }

    @Override // unnamed.CallbackBase
    public final void onError2(Bundle bundle) {
        // The connection is released on every error, before any retry.
        this.manager.connection.release();
        int i = bundle.getInt("error_code");
        KeepAliveHost.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{i});
        int i2 = this.retries;
        // Retries stop at zero; e.g. starting with 2 allows two resends, passing 1 and then 0.
        if (i2 > 0) {
            this.manager.notifyModuleCompleted(this.moduleId, this.moduleName, i2 - 1);
        }
    }
}
