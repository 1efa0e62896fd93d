package unnamed;

import org.kodein.di.DI;

/**
 * getDi returns this binding, not the delegate, while n() is forwarded to the delegate.
 */
public final class DiContextBinding implements DI {
    public final DI delegate;
    public final zw0<?> diContext;
    public final lx0 diTrigger;

    public DiContextBinding(au0 delegate, zw0<?> diContext, lx0 valueTracker) {
        // The delegate is cast to cx0, so any other au0 throws ClassCastException here.
        this.delegate = (cx0) delegate;
        this.diContext = diContext;
        this.diTrigger = valueTracker;
    }

    @Override
    public final DI getDi() {
        return this;
    }

    @Override
    public final zw0<?> getDiContext() {
        return this.diContext;
    }

    @Override
    public final lx0 getDiTrigger() {
        return this.diTrigger;
    }

    @Override
    public final pw0 n() {
        return this.delegate.n();
    }
}
