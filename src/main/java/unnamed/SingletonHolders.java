package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;

public final class SingletonHolders {
    public static final Scheduler primaryProvider;
    public static final Scheduler secondaryProvider;
    public static final QueueScheduler tertiaryProvider;

    static {
        SchedulerHooks.init(new InitCallable());
        primaryProvider = SchedulerHooks.init(new PrimaryCallable());
        secondaryProvider = SchedulerHooks.init(new SecondaryCallable());
        // This scheduler is taken directly and does not pass through SchedulerHooks.
        tertiaryProvider = QueueScheduler.INSTANCE;
        SchedulerHooks.init(new TertiaryCallable());
    }

    public static final class PrimaryCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ComputeHolder.INSTANCE;
        }
    }

    public static final class InitCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return SingleThreadHolder.INSTANCE;
        }
    }

    public static final class TertiaryCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ThreadPerTaskHolder.INSTANCE;
        }
    }

    public static final class SecondaryCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return CachedPoolHolder.INSTANCE;
        }
    }

    public static final class ThreadPerTaskHolder {
        public static final ThreadPerTaskScheduler INSTANCE = new ThreadPerTaskScheduler();
    }

    public static final class CachedPoolHolder {
        public static final CachedPoolScheduler INSTANCE = new CachedPoolScheduler();
    }

    public static final class ComputeHolder {
        public static final ComputePoolScheduler INSTANCE = new ComputePoolScheduler();
    }

    public static final class SingleThreadHolder {
        public static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();
    }
}
