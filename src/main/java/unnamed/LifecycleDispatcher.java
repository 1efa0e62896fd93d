package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Forwards onStart, onStop and onDestroy to every registered ImageTarget.
 */
public final class LifecycleDispatcher implements ViewPager {
    /**
     * Backed by a WeakHashMap, so a listener nothing else references drops out without being
     * removed.
     */
    public final Set<ImageTarget<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        Iterator it = HashUtil.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = HashUtil.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        Iterator it = HashUtil.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onDestroy();
        }
    }
}
