/*
 * Factory function passed to LazyKt.lazy for HosCrashHandler.instance. Each invoke builds a new
 * handler with no default handler and an empty extra-info map.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HosCrashHandlerFactory extends Lambda implements Function0 {
    public static final HosCrashHandlerFactory INSTANCE = new HosCrashHandlerFactory();

    public HosCrashHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HosCrashHandler();
    }
}
