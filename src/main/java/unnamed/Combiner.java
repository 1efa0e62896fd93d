/*
 * Turns a DI key and a scoped context into a one-argument function from A to T.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function1;

public interface Combiner<C, A, T> {
    Function1<A, T> combine(DI.Key<? super C, ? super A, ? extends T> factory, ScopedContext<? extends C> scopedContext);
}
