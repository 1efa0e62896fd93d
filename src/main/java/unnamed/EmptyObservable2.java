package unnamed;

import io.reactivex.Observer;
import io.reactivex.Observable;

public final class EmptyObservable2 extends Observable<Object> implements fn6<Object> {

    public static final EmptyObservable2 INSTANCE = new EmptyObservable2();

    @Override
    public final void subscribeActual(Observer<? super Object> observer) {
        // Subscription is signalled before completion; no item is ever emitted.
        observer.onSubscribe(wj1.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}
