/*
 * One-argument Kotlin function that ignores its argument and always returns the boxed long given
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantLongFunction extends Lambda implements Function1 {

    public final long value;

    public ConstantLongFunction(long j) {
        super(1);
        this.value = j;
    }

    public final Object invoke(Object obj) {
        return Long.valueOf(this.value);
    }
}
