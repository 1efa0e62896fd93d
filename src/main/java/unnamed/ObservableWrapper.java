/*
 * Relays a source's items to a downstream Observer. Once the source completes, it subscribes the
 * same observer to a CompletableSource, so downstream completes only after that completable does.
 * A source that is already an ObservableSource is subscribed directly; any other Publisher is
 * converted first. Errors from either stage go straight downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import org.reactivestreams.Publisher;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class ObservableWrapper<T> extends WrappedSource<T> {
    public final CompletableSource source3;

    public ObservableWrapper(Publisher<T> publisher, CompletableSource source3) {
        super(publisher);
        this.source3 = source3;
    }

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        if (this.source instanceof ObservableSource) {
            ((ObservableSource<T>) this.source).subscribe(new ResultObserver<T>(downstream, this.source3));
        } else {
            Observable.fromPublisher((Publisher<T>) this.source).subscribe(new ResultObserver<T>(downstream, this.source3));
        }
    }

    /**
     * Holds the current upstream Disposable as its own value, so dispose reaches whichever stage
     * is active.
     */
    public static final class ResultObserver<T> extends AtomicReference<Disposable> implements Observer<T>, CompletableObserver, Disposable {
        private static final long serialVersionUID = -1953724749712440952L;
        public boolean done;
        public final Observer<? super T> downstream;
        public CompletableSource next;

        public ResultObserver(Observer<? super T> d, CompletableSource other) {
            this.downstream = d;
            this.next = other;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onComplete() {
            // The first onComplete comes from the source. It clears the held disposable so setOnce
            // accepts the completable's, and nulls next before subscribing so the completable is
            // used only once. The second onComplete comes from the completable and is forwarded.
            if (this.done) {
                downstream.onComplete();
            } else {
                this.done = true;
                DisposableHelper.replace(this, null);
                CompletableSource source = this.next;
                this.next = null;
                source.subscribe(this);
            }
        }

        @Override
        public final void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public final void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // done keeps downstream from getting a second onSubscribe when the completable stage
            // subscribes.
            if (DisposableHelper.setOnce(this, d) && !done) {
                downstream.onSubscribe(this);
            }
        }
    }
}
