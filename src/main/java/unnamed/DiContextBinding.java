/*
 * DI wrapper that reuses another DI's container while presenting its own context and trigger.
 * getDi returns the wrapper itself, so lookups made through it keep the bound context.
 */
package unnamed;

import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import org.kodein.di.DI;
import org.kodein.di.DIContainer;
import org.kodein.di.internal.DIImpl;

public final class DiContextBinding implements DI {
    public final DI delegate;
    public final DIContext<?> diContext;
    public final DITrigger diTrigger;

    public DiContextBinding(DI delegate, DIContext<?> diContext, DITrigger valueTracker) {
        // The cast makes construction fail with ClassCastException for any DI that is not a
        // DIImpl.
        this.delegate = (DIImpl) delegate;
        this.diContext = diContext;
        this.diTrigger = valueTracker;
    }

    @Override
    public final DI getDi() {
        return this;
    }

    @Override
    public final DIContext<?> getDiContext() {
        return this.diContext;
    }

    @Override
    public final DITrigger getDiTrigger() {
        return this.diTrigger;
    }

    @Override
    public final DIContainer getContainer() {
        return this.delegate.getContainer();
    }
}
