/*
 * Supplies the shared touch listener for item bottom areas as a lazily called function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchListenerSupplier extends Lambda implements Function0 {
    public static final TouchListenerSupplier INSTANCE = new TouchListenerSupplier();

    public TouchListenerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns one shared listener instance rather than a new one on each call.
        return TouchUpListener.INSTANCE;
    }
}
