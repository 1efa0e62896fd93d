/*
 * Kotlin one-argument function that ignores its argument and calls the owner's state callback with
 * false when that callback is set. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LambdaCallbackAdapter extends Lambda implements Function1 {
    public final KkMixContentAdapter owner;

    public LambdaCallbackAdapter(KkMixContentAdapter kkmixContentAdapter) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.owner = kkmixContentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        KkMixContentAdapter kkMixContentAdapter = this.owner;
        Function1 function1 = kkMixContentAdapter.getStateCallback();
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
