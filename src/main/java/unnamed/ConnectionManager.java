/*
 * Tracks service bindings per config key and releases a binding only after its last connection is
 * gone. unbindService finds the holder for the key in the registry's connectionMap, removes the
 * connection and, once none remain, posts a delayed message to the registry's handler. The static
 * lock guards lazy creation of the one shared HandlerThread, while clientRegistry and
 * handlerThread are state shared across instances.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    public static final Object lock = new Object();
    public static HandlerThread handlerThread = null;
    public static ClientRegistry clientRegistry = null;

    /**
     * The key is rebuilt from these four arguments, so they must match the ones used when binding.
     * Throws IllegalStateException when no holder exists for the key or the connection was never
     * added to it.
     */
    public final void unbindService(
            String packageName, String className,
            int baseIntentFlag, ServiceConnection connection, boolean useSystemBindService) {
        ServiceConfigKey serviceConfigKey =
                new ServiceConfigKey(packageName, className, baseIntentFlag, useSystemBindService);
        // The cast assumes the concrete subclass is ClientRegistry; any other subclass fails here
        // with ClassCastException.
        ClientRegistry clientRegistry = (ClientRegistry) this;
        // Holding connectionMap's monitor makes lookup, removal and the empty check one step for
        // any code that locks the same map.
        synchronized (clientRegistry.connectionMap) {
            ServiceConnectionHolder serviceConnectionHolder =
                    (ServiceConnectionHolder) clientRegistry.connectionMap.get(serviceConfigKey);
            if (serviceConnectionHolder == null) {
                throw new IllegalStateException(
                        "Nonexistent connection status for service config: " + serviceConfigKey.toString());
            }
            if (!serviceConnectionHolder.connections.containsKey(connection)) {
                throw new IllegalStateException(
                        "Trying to unbind a GmsServiceConnection  that was not bound before.  config="
                                + serviceConfigKey.toString());
            }
            serviceConnectionHolder.connections.remove(connection);
            // Once no connection is left for this config, schedule the actual unbind after a delay.
            if (serviceConnectionHolder.connections.isEmpty()) {
                // The message has what 0 and carries the key as obj, so the handler knows which
                // config the delayed message concerns.
                Message message = clientRegistry.handler.obtainMessage(0, serviceConfigKey);
                clientRegistry.handler.sendMessageDelayed(message, clientRegistry.unbindDelayMs);
            }
        }
    }

    /**
     * Double calls cannot create two threads: the lock makes every caller get the same started
     * thread, created on the first call.
     */
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            }
            HandlerThread handlerThread2 = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = handlerThread2;
            handlerThread2.start();
            return handlerThread;
        }
    }

    public abstract boolean bindService(
            ServiceConfigKey configKey, ServiceConnection connection,
            String clientName, Executor executor);
}
