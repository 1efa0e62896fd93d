/*
 * Stateless singleton initializer that returns a new ExpressStatePush on each invoke;
 * ExpressApiImpl uses it for its lazy push callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushCallbackFactory extends Lambda implements Function0 {
    public static final PushCallbackFactory INSTANCE = new PushCallbackFactory();

    public PushCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ExpressStatePush();
    }
}
