/*
 * Singleton that reports shelf category events. track branches on the event type: exposures are
 * only logged, and clicks launch a report job on this object's own coroutine scope. That scope
 * runs on the IO dispatcher with a supervisor job and GlobalExceptionHandler. The DI container is
 * fetched lazily from the application.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams;
import com.hihonor.servicecore.utils.Logger;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FastServiceShelfTrackUtils implements CoroutineScope, DIAware {
    public static final FastServiceShelfTrackUtils INSTANCE = new FastServiceShelfTrackUtils();
    /**
     * This is resolved on first use, so by then the Application must implement DIAware; otherwise
     * the cast throws ClassCastException at that point.
     */
    public static final Lazy diLazy = LazyKt.lazy(() -> ((DIAware) AppContext.getApplication()).getDi());

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder defaultKeyHolder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each read builds a new SupervisorJob, so every launch gets its own parent job. One
        // failed report cancels no other report, and no shared job exists to cancel them all.
        // Uncaught failures go to GlobalExceptionHandler.
        return SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(new GlobalExceptionHandler());
    }

    public final void track(CategoryTrackParams categoryTrackParams) {
        Intrinsics.checkNotNullParameter(categoryTrackParams, "params");
        // Event type 0 is an exposure and 1 is a click; any other value is only logged as an
        // error.
        int eventType = categoryTrackParams.getEventType();
        if (eventType == 0) {
            // The category exposure report (CategoryExposureReportJob) is missing from the sources,
            // and so is its event id; exposures are only logged for now.
            Logger.Companion.i("FastServiceShelfTrackUtils", "category exposure: " + categoryTrackParams.getCategory().getCategoryName());
        } else if (eventType != 1) {
            // An unknown type sends nothing and launches nothing.
            Logger.Companion.e("FastServiceShelfTrackUtils", "FastServiceShelfTrackUtils Unknown event type");
        } else {
            // The job is the app's own two-argument function type, so it is called from a kotlinx block.
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CategoryClickReportJob(categoryTrackParams, null).invoke(scope, continuation));
        }
    }
}
