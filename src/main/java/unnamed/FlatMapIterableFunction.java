/*
 * Wraps a mapper that returns an Iterable and turns each result into an Observable of its elements
 * through ObservableFromIterable. A null Iterable fails with a NullPointerException carrying the
 * given message, and exceptions from the mapper pass through.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class FlatMapIterableFunction<T, U> implements ThrowingFunction {
    public final ThrowingFunction<? super T, ? extends Iterable<? extends U>> mapper;

    public FlatMapIterableFunction(ThrowingFunction<? super T, ? extends Iterable<? extends U>> throwingFunction) {
        this.mapper = throwingFunction;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        Iterable<? extends U> iterable = this.mapper.apply((T) t);
        Objects.requireNonNull(iterable, "The mapper returned a null Iterable");
        return new ObservableFromIterable<>(iterable);
    }
}
