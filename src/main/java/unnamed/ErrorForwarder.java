/*
 * RxJava Consumer that hands each Throwable it accepts to the wrapped observer's onError.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class ErrorForwarder<T> implements Consumer<Object> {
    public final Observer<T> emitter;

    public ErrorForwarder(Observer<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A non-Throwable argument throws ClassCastException here instead of reaching the
        // observer.
        Throwable it = (Throwable) obj;
        emitter.onError(it);
    }
}
