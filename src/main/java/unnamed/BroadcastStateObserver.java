/*
 * Keeps one broadcast receiver registered only while it is needed, that is, while keepRegistered
 * is set or the listener set is non-empty. Callers change either condition and then call
 * updateRegistration, which registers or unregisters the receiver against the stored context.
 * Subclasses handle intents in onReceive and pass results to listeners through notifyListeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;

public abstract class BroadcastStateObserver<StateT> {
    public final Context context;
    public final IntentFilter filter;
    public final HashSet listeners;
    public final ModelInfoWrapper randomBookListener;

    public StateReceiver receiver;

    public volatile boolean keepRegistered;

    public BroadcastStateObserver(ModelInfoWrapper modelInfoWrapper, IntentFilter intentFilter, Context context) {
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        this.receiver = null;
        this.keepRegistered = false;
        this.randomBookListener = modelInfoWrapper;
        this.filter = intentFilter;
        // The application context is kept when there is one, so the registration is tied to the
        // application rather than to the component that was passed in.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.context = context;
    }

    public final void updateRegistration() {
        if ((this.keepRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
            StateReceiver stateReceiver = new StateReceiver(this);
            this.receiver = stateReceiver;
            this.context.registerReceiver(stateReceiver, this.filter);
        }
        if (this.keepRegistered || !this.listeners.isEmpty() || this.receiver == null) {
            return;
        }
        this.context.unregisterReceiver(this.receiver);
        this.receiver = null;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void notifyListeners(StateT statet) {
        // Iterating over a copy lets a callback add or remove listeners without a
        // ConcurrentModificationException.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            ((StateCallback) it.next()).onStateUpdate();
        }
    }
}
