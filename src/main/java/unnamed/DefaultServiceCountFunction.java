/*
 * Provides a shared single-argument function that ignores its input and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultServiceCountFunction implements Function1 {
    public static final DefaultServiceCountFunction INSTANCE = new DefaultServiceCountFunction();

    public final Object invoke(Object obj) {
        return null;
    }
}
