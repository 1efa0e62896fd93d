/*
 * A DI that builds the real container on first use. Its context is the default key, it has no
 * trigger, and only getContainer forces the supplied factory.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DITrigger;

import org.kodein.di.DI;
import org.kodein.di.DIContainer;
import org.kodein.di.DIContext;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyDi implements DI {
    public final Lazy lazyDi;

    public LazyDi(Function0<? extends DI> function0) {
        // Kotlin's default lazy is synchronized, so the factory runs at most once, even across
        // threads.
        this.lazyDi = LazyKt.lazy(function0);
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final DI getDi() {
        // Returns itself, so callers keep this deferring wrapper and not the inner DI.
        return this;
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final DIContainer getContainer() {
        return ((DI) this.lazyDi.getValue()).getContainer();
    }
}
