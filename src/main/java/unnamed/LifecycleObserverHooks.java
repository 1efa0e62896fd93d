/*
 * Static counterparts of the six lifecycle callbacks, each taking the observer and its owner.
 * Every body is empty, so calling any of them changes neither argument.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverHooks {
    public static void onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
