/*
 * Callable that, on each call, wraps the held Observable in replay(), giving a
 * ConnectableObservable that emits nothing until connected.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class ReplayCallable2<T> implements Callable {
    public final Observable<T> source;

    public ReplayCallable2(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.replay();
    }
}
