/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by invoking it and unboxing the
 * result.
 */
package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The function must return a Boolean. A null result throws NullPointerException, and any
        // other type throws ClassCastException.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
