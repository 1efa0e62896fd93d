/*
 * Zero-argument function that builds a new Helper on each call; its shared INSTANCE is the lazy
 * initializer for a Helper.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HelperInitializer extends Lambda implements Function0 {

    public static final HelperInitializer INSTANCE = new HelperInitializer();

    public HelperInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Helper();
    }
}
