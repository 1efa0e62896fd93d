/*
 * RxJava BiFunction that passes the emitter argument to the wrapped consumer and returns its first
 * argument unchanged; any exception from the consumer propagates out of apply.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;

public final class ConsumerFunction<T, S> implements BiFunction {
	public final ThrowingConsumer<Emitter<T>> consumer1;
	public ConsumerFunction(ThrowingConsumer<Emitter<T>> consumer) {
		this.consumer1 = consumer;
	}
	@Override
	public final Object apply(Object observable, Object emitter) throws Exception {
		Emitter emitter2 = (Emitter) emitter;
		this.consumer1.accept(emitter2);
		return observable;
	}
}
