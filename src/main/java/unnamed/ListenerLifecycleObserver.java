/*
 * Ties one callback's membership in the shared ServiceWorkflowManager listener set to lifecycle
 * start and stop. The monitor is registered when the set gains a listener while unregistered, and
 * unregistered when the set empties. Both methods lock the manager instance, so a listener change
 * and the registered flag update happen together.
 */
package unnamed;

import android.content.Context;

public final class ListenerLifecycleObserver implements ServiceStateListener {
    public final Context appContext;
    public final ServiceStateListener.Callback2 listener;

    public ListenerLifecycleObserver(Context context, ServiceStateListener.Callback2 cb) {
        // The application context is process-wide, so getInstance receives the same context
        // whichever component built this observer.
        this.appContext = context.getApplicationContext();
        this.listener = cb;
    }

    @Override
    public final void onStop() {
        ServiceWorkflowManager serviceWorkflowManager = ServiceWorkflowManager.getInstance(this.appContext);
        ServiceStateListener.Callback2 listener = this.listener;
        synchronized (serviceWorkflowManager) {
            serviceWorkflowManager.listeners.remove(listener);
            // The monitor is unregistered only when the last listener leaves; removing a listener
            // that was never added still runs this check.
            if (serviceWorkflowManager.registered && serviceWorkflowManager.listeners.isEmpty()) {
                serviceWorkflowManager.monitor.unregister();
                serviceWorkflowManager.registered = false;
            }
        }
    }

    @Override
    public final void onStart() {
        ServiceWorkflowManager serviceWorkflowManager = ServiceWorkflowManager.getInstance(this.appContext);
        ServiceStateListener.Callback2 listener = this.listener;
        synchronized (serviceWorkflowManager) {
            serviceWorkflowManager.listeners.add(listener);
            if (!serviceWorkflowManager.registered && !serviceWorkflowManager.listeners.isEmpty()) {
                // The flag takes register()'s result, so a failed registration leaves it false and
                // the next onStart tries again.
                serviceWorkflowManager.registered = serviceWorkflowManager.monitor.register();
            }
        }
    }

    /**
     * Removal happens only in onStop; destroying without a prior stop leaves the listener in the
     * set.
     */
    @Override
    public final void onDestroy() {
    }
}
