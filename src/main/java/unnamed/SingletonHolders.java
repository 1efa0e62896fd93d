/*
 * Installs RxJava's default schedulers once, in the static initialiser, by giving RxJavaPlugins
 * one Callable per scheduler kind. Each Callable returns a scheduler held in its own nested holder
 * class, so that scheduler is only built when its holder is first touched. The computation and IO
 * results are kept in fields, and the trampoline scheduler is its shared instance.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingletonHolders {
    public static final Scheduler primaryProvider;
    public static final Scheduler secondaryProvider;
    public static final TrampolineScheduler tertiaryProvider;

    static {
        // Each init call runs the Callable, lets an installed init handler substitute another
        // scheduler, and throws if the result is null.
        RxJavaPlugins.initSingleScheduler(new InitCallable());
        primaryProvider = RxJavaPlugins.initComputationScheduler(new PrimaryCallable());
        secondaryProvider = RxJavaPlugins.initIoScheduler(new SecondaryCallable());
        // This scheduler is taken directly and does not pass through RxJavaPlugins.
        tertiaryProvider = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new TertiaryCallable());
    }

    /**
     * The names do not follow the kinds: PrimaryCallable supplies computation, InitCallable
     * single, SecondaryCallable IO, and TertiaryCallable new-thread.
     */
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

    /**
     * Construction is deferred until call() first touches INSTANCE, and JVM class initialisation
     * builds each holder's scheduler only once.
     */
    public static final class ThreadPerTaskHolder {
        public static final NewThreadScheduler INSTANCE = new NewThreadScheduler();
    }

    public static final class CachedPoolHolder {
        public static final IoScheduler INSTANCE = new IoScheduler();
    }

    public static final class ComputeHolder {
        public static final ComputationScheduler INSTANCE = new ComputationScheduler();
    }

    public static final class SingleThreadHolder {
        public static final SingleScheduler INSTANCE = new SingleScheduler();
    }
}
