/*
 * An Observable singleton that completes immediately and emits nothing. Because it implements
 * ScalarCallable and returns null, RxJava operators can recognise it as empty during assembly
 * instead of subscribing.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable2 extends Observable<Object> implements ScalarCallable<Object> {

    public static final EmptyObservable2 INSTANCE = new EmptyObservable2();

    @Override
    public final void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}
