package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared stateless Runnable. Each run starts a ReportEventsLambda coroutine in a scope built from
 * AppConstants.handler.
 */
public final class SyncTask implements Runnable {
    public static final SyncTask INSTANCE = new SyncTask();

    @Override
    public final void run() {
        HaTrackerImplForUUID appScope = HaTrackerImplForUUID.INSTANCE;
        // launch returns at once, so run does not wait for reporting to finish.
        BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEventsLambda(null));
    }
}
