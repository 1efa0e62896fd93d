/*
 * A Runnable that, when run, launches OaidUploadCoroutine on a scope built from
 * AppConstants.handler, with default start and no extra context. It returns without waiting for
 * the coroutine.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeLaunchTask implements Runnable {
    public static final ScopeLaunchTask instance = new ScopeLaunchTask();

    @Override
    public final void run() {
        HaTrackerImplWithoutUdId haTrackerImplWithoutUdId = HaTrackerImplWithoutUdId.INSTANCE;
        BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OaidUploadCoroutine(null));
    }
}
