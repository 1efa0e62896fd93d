/*
 * Glide lifecycle listener that holds a weakly referenced set of Target objects and relays each
 * callback to every member in turn.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards onStart, onStop and onDestroy to every registered Target.
 */
public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a Target no longer strongly referenced elsewhere can drop out of
     * the set without being removed.
     */
    public final Set<Target<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        // The loop iterates over Util.getSnapshot, a copy, so a Target that changes the set during
        // its callback does not break it.
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }
}
