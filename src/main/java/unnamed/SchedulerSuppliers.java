/*
 * Creates shared scheduler instances through holder classes. The JVM initializes each holder once,
 * on first access. The static block touches the new-thread, computation, single and IO holders in
 * that order, checks that each instance is non-null, and keeps the single scheduler as
 * DEFAULT_SCHEDULER.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerSuppliers {
    
    /**
     * Set from SingleHolder, the io.reactivex single-thread scheduler, not from the
     * SingleScheduler in NewThreadHolder.
     */
    public static final Scheduler DEFAULT_SCHEDULER;
    
    public static final class ComputationHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }
    
    public static final class IoHolder {
        public static final IoScheduler instance = new IoScheduler();
    }
    
    public static final class NewThreadHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }
    
    public static final class SingleHolder {
        public static final Scheduler instance = new io.reactivex.internal.schedulers.SingleScheduler();
    }
    
    static {
        // Reading the field here forces NewThreadHolder to initialize, so its scheduler is created
        // during this class's static initialization.
        try {
            Objects.requireNonNull(NewThreadHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable th) {
            // Each failure is rethrown through wrapOrThrow, so any problem aborts initialization
            // of this class.
            throw ExceptionHelper.wrapOrThrow(th);
        }
        try {
            Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable th2) {
            throw ExceptionHelper.wrapOrThrow(th2);
        }
        Scheduler scheduler;
        try {
            scheduler = SingleHolder.instance;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable th3) {
            throw ExceptionHelper.wrapOrThrow(th3);
        }
        DEFAULT_SCHEDULER = scheduler;
        SchedulerHooks hooks = SchedulerHooks.INSTANCE;
        SchedulerHooks hooks2 = SchedulerHooks.INSTANCE;
        try {
            Objects.requireNonNull(IoHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable th4) {
            throw ExceptionHelper.wrapOrThrow(th4);
        }
    }
}
