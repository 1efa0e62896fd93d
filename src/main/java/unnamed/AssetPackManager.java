/*
 * Lets callers switch a broadcast-state observer to always-active, and queues a submit task on an
 * executor when that switch is turned on. setActive first reads, under the observer's lock,
 * whether a receiver was already set. It then sets alwaysActive and calls updateRegistration in a
 * second locked section.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final ModelInfoWrapper LOGGER = new ModelInfoWrapper("AssetPackManager");
    public final AssetPackStorage fileStorage;
    public final ServiceProvider2<CacheStore> stateUpdater;
    public final AssetPackListenerRegistry serviceProvider;
    public final ServiceProvider2<Executor> executorProvider;

    /**
     * A task is submitted only when active is true and no receiver was present before the update.
     * For example, active=true with a null receiver queues one SubmitTask, while active=false
     * never queues one.
     */
    public final void setActive(boolean active) {
        BroadcastStateObserver broadcastStateObserver = this.serviceProvider;
        boolean wasRegistered = false;
        synchronized (broadcastStateObserver) {
            if (broadcastStateObserver.receiver != null) {
                wasRegistered = true;
            }
        }
        BroadcastStateObserver broadcastStateObserver2 = this.serviceProvider;
        synchronized (broadcastStateObserver2) {
            broadcastStateObserver2.alwaysActive = active;
            broadcastStateObserver2.updateRegistration();
        }
        if (active && !wasRegistered) {
            this.executorProvider.get().execute(new SubmitTask(this));
        }
    }

    public AssetPackManager(AssetPackStorage fileStorage, ServiceProvider2<CacheStore> stateUpdater, AssetPackListenerRegistry serviceProvider, AssetPackHelper helper, ServiceProvider2<Executor> executorProvider) {
        new Handler(Looper.getMainLooper());
        this.fileStorage = fileStorage;
        this.stateUpdater = stateUpdater;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }
}
