/*
 * Binds to an external brain service, keeps its interface once connected, and sends trigger
 * requests through it. connect starts the bind and stores the listener. The anonymous
 * ServiceConnection then fills or clears brainService and bound and tells that listener.
 * disconnect unbinds and clears the same fields. executeTrigger needs brainService, so it only
 * works after onServiceConnected has run. lock serialises connect and disconnect, while fields
 * read outside it are volatile.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.ArrayMap;
import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BrainClient {
    private static final String TAG = "BrainClient";
    public final Object lock = new Object();
    public Context context = null;
    /**
     * Told through dismiss() when the service connects and through notifyChanged() when it drops;
     * it may be null.
     */
    public ChangeListener callback;
    /**
     * Set from the bindService return value before the connection arrives, so true can mean a bind
     * that is still pending.
     */
    public volatile boolean bound;
    public String packageName;
    /**
     * Main-looper handler that runs the five-second trigger timeout tasks; it is null if the
     * constructor got no context.
     */
    public Handler handler = null;

    public volatile IBrain brainService = null;
    public ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            AppContext.info(TAG, "connected.");
            bound = true;
            IBrain brain;
            if (service == null)
            {
                brain = null;
            } else {
                // Use the local implementation when in the same process, otherwise a binder proxy
                IInterface local = service.queryLocalInterface("com.hihonor.brain.IBrain");
                brain = local != null && local instanceof IBrain ? (IBrain) local : new IBrain.Stub.Proxy(service);
            }
            brainService = brain;

            if (callback != null)
            {
                callback.dismiss();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            AppContext.info(TAG, "disconnect.");
            brainService = null;
            bound = false;

            if (callback != null)
            {
                callback.notifyChanged();
            }
        }
    };

    public BrainClient(Context context)
    {
        // With a null context every field stays null, so connect and disconnect return false and
        // executeTrigger returns false because brainService is null.
        if (context == null) {
            AppContext.warn( "context is null in construct method");
            return;
        }
        this.context = context;
        packageName = context.getPackageName();
        handler = new Handler(context.getMainLooper());
        AppContext.info(TAG, "version is 1.1.1");
    }

    public boolean connect(ChangeListener callback)
    {
        logCall("connect");

        // Checked before taking the lock; an already connected client gets false, not true.
        if (context == null || brainService != null)
        {
            AppContext.warn("context is null or brainApi is not null");
            return false;
        }
        synchronized (lock) {
            // A bind that is pending or active is not repeated, and the existing bound value
            // (true) is returned.
            if (bound)
            {
                AppContext.warn("Brain service has been bound, no need to rebind");
            } else {
                this.callback = callback;
                Intent intent = new Intent();
                intent.setPackage("com.hihonor.brain");
                intent.setAction("com.hihonor.brain.action.BIND_BRAIN_SERVICE");
                intent.setComponent(new ComponentName("com.hihonor.brain", "com.hihonor.brain.BrainService"));
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE; the returned success flag becomes bound.
                    bound = context.bindService(intent, connection, 1);
                    AppContext.info(TAG, "ret = " + bound);
                } catch (SecurityException ex) {
                    AppContext.error(TAG, "SecurityException in bindService");
                }
            }

            return bound;
        }
    }

    public boolean disconnect()
    {
        logCall("disconnect");
        if (context == null)
        {
            AppContext.warn("context is null");
            return false;
        }

        synchronized (lock) {
            if (!bound) {
                AppContext.warn("Brain service is not connecting with the current process in disconnect");
                return false;
            } else {
                try {
                    // Android does not call onServiceDisconnected for an unbind the client asks
                    // for, so both fields are cleared here directly.
                    context.unbindService(connection);
                    bound = false;

                    brainService = null;
                    return true;
                } catch (IllegalArgumentException ex) {
                    // On this path bound stays true and brainService is unchanged.
                    AppContext.error(TAG, "IllegalArgumentException in disconnect");
                }

                return false;
            }
        }

    }

    public boolean executeTrigger(String category, String id, Map info, TriggerCallback callback)
    {
        logCall("executeTrigger");


        // Null means not connected yet or already dropped, and then nothing is sent.
        if (brainService == null) {
            return false;
        }

        // Caller entries are copied first, so callingPkg, id and category overwrite them; for
        // example info {"id":"x"} with id "a" sends "a".
        Map keyValue = new ArrayMap();
        keyValue.putAll(info);
        keyValue.put("callingPkg", packageName);
        keyValue.put("id", id != null ? id : "");
        // category is sent only when it is non-null and differs from id; category "alarm" with id
        // "alarm" is left out.
        if (category != null && !category.equals(id)) {
            keyValue.put("category", category);
        }

        if (callback == null) {
            try {
                brainService.executeTrigger(keyValue, null);
            } catch (Exception ex) {
                AppContext.error(TAG, "Exception in execute trigger");
                return false;
            }
        } else {
            // Each call gets a fresh UUID. The caller's callback is stored under it, and a wrapper
            // delegating to it goes to the service. A task is also posted for 5000 ms later with
            // the same id.
            String transactionId = UUID.randomUUID().toString();
            TriggerCallback listener = new TimedTriggerCallback(this, transactionId);
            listener.delegate = callback;
            pendingCallbacks.put(transactionId, callback);

            handler.postDelayed(new RunnableTask3(this,  listener, transactionId), 5 * 1000);

            try {
                brainService.executeTrigger(keyValue, listener);
            } catch (Exception ex) {
                AppContext.error(TAG, "Exception in execute trigger");
                return false;
            }
        }
        return true;
    }

    /**
     * Keyed by transaction id; a ConcurrentHashMap allows access without holding lock.
     */
    public ConcurrentHashMap<String,TriggerCallback> pendingCallbacks = new ConcurrentHashMap<>();

    public void logCall(String method) {
        Object[] args = new Object[]{method, packageName};
        String msg = String.format(Locale.ENGLISH, "call %s, caller is %s", args);
        Log.d(TAG, "BrainClient: " + msg);
    }
}
