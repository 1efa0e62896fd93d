/*
 * Observable that subscribes to its source with the downstream observer wrapped in a
 * SerializedObserver, so signals sent from several threads reach the observer one at a time.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.observers.SerializedObserver;

public final class ObservableSerialized<T> extends WrappedSource<T> {
    public ObservableSerialized(ObservableSource<T> input) {
        super(input);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((SubscribableSource) this.source).subscribe(new SerializedObserver<>(observer));
    }
}
