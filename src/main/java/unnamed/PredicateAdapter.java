/*
 * Lets a Kotlin Function1 be used as a java.util.function.Predicate. test unboxes the Boolean that
 * the function returns, so a null result throws.
 */
package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final /* synthetic */ Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        return ((Boolean) this.function.invoke(t)).booleanValue();
    }
}
