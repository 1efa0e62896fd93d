/*
 * An Observable that emits one fixed value and then completes. The value is also exposed through
 * call, so code that checks for TypedCallable can read it without subscribing.
 */
package unnamed;

import org.reactivestreams.Publisher;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class ScalarObservable<T> extends Observable<T> implements TypedCallable<T> {
    public final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override
    public final T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable parent = new ObservableScalarXMap.ScalarDisposable<>(observer, this.value);
        // onSubscribe runs before run, so the observer can dispose first. ScalarDisposable.run
        // emits the value and then completes, unless it has been disposed by then.
        observer.onSubscribe(parent);
        parent.run();
    }
}
