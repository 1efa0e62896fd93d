/*
 * One-argument function, shared through INSTANCE, that ignores its argument and always returns
 * Boolean.TRUE, which makes it a predicate that accepts everything.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrueFunction extends Lambda implements Function1 {
    public static final TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
