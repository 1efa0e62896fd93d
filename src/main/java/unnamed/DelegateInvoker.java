/*
 * Wraps a Delegate as a zero-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegateInvoker extends Lambda implements Function0 {
    public final Delegate<Object, Object, Object> delegate;

    public DelegateInvoker(Delegate<Object, Object, Object> delegate) {
        // An arity of zero matches Function0.
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Each call reads the delegate again; nothing is cached here.
        return this.delegate.get();
    }
}
