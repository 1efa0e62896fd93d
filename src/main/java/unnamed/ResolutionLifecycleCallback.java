/*
 * Abstract lifecycle callback that also listens for dialog cancellation. It holds the pending
 * connection, the resolution result and the dialog handler, and subclasses supply failure and
 * dismissal handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.concurrent.atomic.AtomicReference;

@NBSInstrumented
public abstract class ResolutionLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public AtomicReference pendingConnection;
    /**
     * Marked volatile so a change to this flag made on one thread is visible to other threads.
     */
    public volatile boolean resolving;
    public ResolutionResult connectionResult;
    public DialogHandler dialogHandler;
    
    public abstract void onConnectionFailed(final ConnectionResult result, final int index);
    
    public abstract void onDialogDismissed();
}
