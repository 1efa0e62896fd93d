/*
 * Observable that calls its supplier anew for each subscriber and subscribes that observer
 * directly to the returned source, so the source is produced at subscription time.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DeferredObservable<T> extends Observable<T> {

    public final Callable<? extends ObservableSource<? extends T>> supplier;

    public DeferredObservable(Callable<? extends ObservableSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource source;
        try {
            // If the supplier throws or returns null, the error first goes to
            // AppUtils2.rethrowFatal. The observer then gets onSubscribe with an empty disposable
            // before onError, and source.subscribe is skipped.
            Object supplied = this.supplier.call();
            Objects.requireNonNull(supplied, "null ObservableSource supplied");
            source = (ObservableSource) supplied;
        } catch (Throwable error) {
            AppUtils2.rethrowFatal(error);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(error);
            return;
        }

        source.subscribe(observer);
    }
}
