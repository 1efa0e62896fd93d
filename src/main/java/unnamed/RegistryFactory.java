/*
 * Lazy initializer that returns a new, empty DirectedGraph; FeatureManager uses it for its feature
 * registry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistryFactory extends Lambda implements Function0 {

    public static final RegistryFactory INSTANCE = new RegistryFactory();

    public RegistryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DirectedGraph();
    }
}
