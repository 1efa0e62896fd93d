/*
 * Runs as a RemoteTask. execute packs the module names into Bundles and passes them, with the
 * host's package name and KeepAliveHost.options(), to the bound service's cancelDownloads. The
 * superclass gets the holder passed as task, while completionSource is the holder that
 * CallbackBase or the failure path completes.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Asks the remote service to cancel downloads for the listed modules. The outcome is reported to
 * completionSource through CallbackBase; a failed remote call fails it directly.
 */
public final class CancelDownloadsTask extends RemoteTask {
    public final List moduleNames;
    public final TaskCompletionHolder completionSource;
    public final KeepAliveHost service;

    public CancelDownloadsTask(KeepAliveHost service, TaskCompletionHolder task, List moduleNames, TaskCompletionHolder completionSource) {
        super(task);
        this.service = service;
        this.moduleNames = moduleNames;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        // There is one Bundle per name, in input order; an empty list still makes the remote call,
        // with no bundles.
        ArrayList arrayList = new ArrayList(this.moduleNames.size());
        for (String str : (Collection<String>) this.moduleNames) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", str);
            arrayList.add(bundle);
        }
        try {
            KeepAliveHost host = this.service;
            host.connection.service.cancelDownloads(host.packageName, arrayList, KeepAliveHost.options(), new CallbackBase<>(this.service, this.completionSource));
        } catch (RemoteException e) {
            LogUtils4.Companion.error(e, "cancelDownloads(%s)", this.moduleNames);
            // The RemoteException is logged with the module list, then wrapped, so
            // completionSource fails with a RuntimeException whose cause is that exception.
            this.completionSource.setException(new RuntimeException(e));
        }
    }
}
