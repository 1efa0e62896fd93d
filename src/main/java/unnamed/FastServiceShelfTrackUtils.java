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
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Singleton that reports shelf category exposure and click events on its own coroutine scope.
 */
public final class FastServiceShelfTrackUtils implements CoroutineScopeOwner, DIAware {
    public static final FastServiceShelfTrackUtils INSTANCE = new FastServiceShelfTrackUtils();
    /**
     * The DI container is fetched from the application once, on first access, under
     * synchronization.
     */
    public static final Lazy diLazy = LazyKt.lazy(DiProvider.INSTANCE);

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

    /**
     * Each call builds a new context with a fresh SupervisorJob, so one failing report does not
     * cancel others. TrackErrorHandler logs any failure.
     */
    @Override
    public final CoroutineContext2 getCoroutineContext() {
        JobHandle job = SupervisorJobs.create();
        TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
        return CoroutineContext2.Operations.INSTANCE.plus((ContextElement) job, dispatcher).plus(new TrackErrorHandler());
    }

    public final void track(CategoryTrackParams categoryTrackParams) {
        Intrinsics.checkNotNullParameter(categoryTrackParams, "params");
        int eventType = categoryTrackParams.getEventType();
        // Event type 0 launches an exposure report and 1 a click report. Any other value is only
        // logged.
        if (eventType == 0) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryExposureReportJob(categoryTrackParams, null));
        } else if (eventType != 1) {
            Logger.Companion.e("FastServiceShelfTrackUtils", "FastServiceShelfTrackUtils Unknown event type");
        } else {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryClickReportJob(categoryTrackParams, null));
        }
    }
}
