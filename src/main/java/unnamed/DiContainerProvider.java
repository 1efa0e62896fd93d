/*
 * Kotlin zero-argument function that builds a fresh DiContainer from the captured renew-process
 * flag and factory each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiContainerProvider extends Lambda implements Function0 {
    public final Function1 $factory;
    public final boolean $isRenewProcess;

    public DiContainerProvider(boolean z, Function1 factory) {
        // The 0 passed to Lambda is this function's arity.
        super(0);
        this.$isRenewProcess = z;
        this.$factory = factory;
    }

    @Override
    public final Object invoke() {
        return new DiContainer(this.$isRenewProcess, this.$factory);
    }
}
