/*
 * Observable that passes every subscriber straight through to a wrapped source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableFromSource<T> extends Observable<T> {
    public final Observable<T> source;

    public ObservableFromSource(Observable<T> observable2) {
        this.source = observable2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        // No operator sits in between, so the observer sees exactly what the source emits.
        this.source.subscribe(observer2);
    }
}
