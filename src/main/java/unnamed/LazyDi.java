package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DITrigger;

import org.kodein.di.DIContext;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyDi implements DiContainer {
    public final Lazy lazyDi;

    public LazyDi(Function0<? extends DiContainer> function0) {
        this.lazyDi = LazyKt.lazy(function0);
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final DiContainer getDi() {
        return this;
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final ScopeBinding getScopeBinding() {
        return ((DiContainer) this.lazyDi.getValue()).getScopeBinding();
    }
}
