/*
 * Holds Glide lifecycle listeners and replays the current state to each new one. Each dispatch
 * method sets its flag first and then notifies every registered listener, and addListener gives a
 * newly added listener one callback matching those flags. isDestroyed is never cleared, and
 * dispatchStart and dispatchStop do not look at it.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.manager.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.google.android.exoplayer2.Tracks;

/**
 * Tracks lifecycle listeners and notifies them of lifecycle events.
 */
public final class LifecycleManager implements Lifecycle {
    /**
     * Keys are weakly held, so a listener with no other references can drop out of the set without
     * removeListener.
     */
    public final Set<LifecycleListener> lifecycleListeners =
        Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
        this.lifecycleListeners.remove(lifecycleListener);
    }

    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        this.lifecycleListeners.add(lifecycleListener);
        // Destroyed takes priority over started, so a listener added after dispatchDestroy gets
        // only onDestroy even if isStarted is still true.
        if (this.isDestroyed) {
            lifecycleListener.onDestroy();
        } else if (this.isStarted) {
            lifecycleListener.onStart();
        } else {
            // A listener added before any start, or after a stop, gets onStop.
            lifecycleListener.onStop();
        }
    }

    public final void dispatchDestroy() {
        this.isDestroyed = true;
        // Iterating a snapshot lets a callback add or remove listeners without a
        // ConcurrentModificationException; a listener added during the loop is not in the
        // snapshot, but addListener has already notified it.
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>)(ArrayList)Util.getSnapshot(this.lifecycleListeners)) {
            lifecycleListener.onDestroy();
        }
    }

    public final void dispatchStart() {
        this.isStarted = true;
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>)(ArrayList)Util.getSnapshot(this.lifecycleListeners)) {
            lifecycleListener.onStart();
        }
    }

    public final void dispatchStop() {
        this.isStarted = false;
        for (LifecycleListener lifecycleListener : (ArrayList<LifecycleListener>)(ArrayList)Util.getSnapshot(this.lifecycleListeners)) {
            lifecycleListener.onStop();
        }
    }
}
