/*
 * Shared RxJava Observable that only hands each observer EmptyDisposable.NEVER; it never emits,
 * completes or errors.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class EmptyObservable extends Observable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final void subscribeActual(Observer<? super Object> observer2) {
        observer2.onSubscribe(EmptyDisposable.NEVER);
    }
}
