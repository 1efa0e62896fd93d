package unnamed;

public final class LazyDi implements DiContainer {
    public final LazyValue lazyDi;

    public LazyDi(bf2<? extends DiContainer> function0) {
        this.lazyDi = (LazyValue) ValueParamUtils.createSynchronizedLazy(function0);
    }

    @Override
    public final ValueTracker getDiTrigger() {
        return null;
    }

    @Override
    public final DiContainer getDi() {
        return this;
    }

    @Override
    public final DiContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final ScopeBinding getScopeBinding() {
        return ((DiContainer) this.lazyDi.getValue()).getScopeBinding();
    }
}
