/*
 * Wraps a nullable no-argument callback as a Function0 so it can run later; invoking it runs the
 * callback when one is present and always yields Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DestroyCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public DestroyCallback(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
