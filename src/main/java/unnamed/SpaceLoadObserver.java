package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Watches a string LiveData and reacts only to "SPACE_LOAD_SUCCESS" by starting a coroutine that
 * collects red-dot space info for the manager.
 */
public final class SpaceLoadObserver implements Observer {
    public final LauncherFragmentManager this$0;

    public SpaceLoadObserver(LauncherFragmentManager manager) {
        this.this$0 = manager;
    }

    @Override
    public final void onChanged(Object t) {
        LauncherFragmentManager launcherFragmentManager = this.this$0;
        String str = (String) t;
        Intrinsics.checkNotNullParameter(launcherFragmentManager, "this$0");
        // Every other value is ignored; a null value throws here because equals is called on it.
        if (str.equals("SPACE_LOAD_SUCCESS")) {
            // The scope is created from AppConstants.handler on each success, so repeated
            // successes start separate collections.
            BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RedDotSpaceInfoCollector(launcherFragmentManager).collect((kotlin.coroutines.Continuation) cont));
        }
    }
}
