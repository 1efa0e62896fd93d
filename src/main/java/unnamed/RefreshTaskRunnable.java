package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runnable singleton that launches a ReportEventContinuation coroutine on a scope built from
 * AppConstants.handler each time it runs. It returns without waiting for that coroutine.
 */
public final class RefreshTaskRunnable implements Runnable {
    public static final RefreshTaskRunnable INSTANCE = new RefreshTaskRunnable();

    @Override
    public final void run() {

        HaTrackerImplWithoutUdId haTrackerImplWithoutUdId = HaTrackerImplWithoutUdId.INSTANCE;

        BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEventContinuation(null));
    }
}
