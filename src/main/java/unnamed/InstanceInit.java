/*
 * Initializer for DecodeResultNotifier's instanceLazy. Each invoke builds a new notifier, and the
 * Lazy keeps the first one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInit extends Lambda implements Function0 {
    public static final InstanceInit INSTANCE = new InstanceInit();

    public InstanceInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DecodeResultNotifier();
    }
}
