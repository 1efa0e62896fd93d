/*
 * Wraps an RxJava BiConsumer that takes a state and an Emitter as a two-argument function, passing
 * both through and returning the given state unchanged.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.functions.BiConsumer;

public final class AcceptingFunction<T, S> implements ThrowingBiFunction {
    public final BiConsumer<S, Emitter<T>> consumer;

    public AcceptingFunction(BiConsumer<S, Emitter<T>> biConsumer2) {
        this.consumer = biConsumer2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        Emitter<T> emitter = (Emitter) obj2;
        this.consumer.accept((S) obj, emitter);
        return obj;
    }
}
