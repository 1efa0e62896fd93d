/*
 * Shared zero-argument function whose every invoke returns a new FactoryProduct, so no two calls
 * share an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewObjectFactory extends Lambda implements Function0 {
    public static final NewObjectFactory INSTANCE = new NewObjectFactory();

    @Override
    public final Object invoke() {
        return new FactoryProduct();
    }

    public NewObjectFactory() {
        super(0);
    }
}
