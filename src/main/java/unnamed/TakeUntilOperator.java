/*
 * Relays a source Observable until a second one signals. The other source's first item or
 * completion disposes the main subscription and completes downstream, and its error is forwarded
 * instead. UntilMainObserver shares one wip counter and error holder through HalfSerializer, so
 * main items and terminal events never overlap and only one terminal event reaches downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class TakeUntilOperator<T, U> extends WrappedSource<T> {
    public final ObservableSource<? extends U> other;

    /**
     * The AtomicInteger value is HalfSerializer's wip counter, and errors holds the error to
     * deliver.
     */
    public static final class UntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 1418547743690811973L;
        public final Observer<? super T> downstream;
        public final AtomicThrowable errors = new AtomicThrowable();
        public final StopObserver otherObserver;
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();

        public final class StopObserver extends AtomicReference<Disposable> implements Observer<U> {
            private static final long serialVersionUID = -8693423678067375039L;

            @Override
            public final void onComplete() {
                UntilMainObserver<T, U> mainObserver = UntilMainObserver.this;
                DisposableHelper.dispose(mainObserver.upstream);
                // A plain completion of the other source also completes downstream.
                HalfSerializer.onComplete(mainObserver.downstream, mainObserver, mainObserver.errors);
            }

            @Override
            public final void onError(Throwable error) {
                UntilMainObserver<T, U> mainObserver = UntilMainObserver.this;
                DisposableHelper.dispose(mainObserver.upstream);
                HalfSerializer.onError(mainObserver.downstream, error, mainObserver, mainObserver.errors);
            }

            @Override
            public final void onNext(U value) {
                // It disposes its own subscription first, since one item is enough to stop.
                DisposableHelper.dispose(this);
                UntilMainObserver<T, U> mainObserver = UntilMainObserver.this;
                DisposableHelper.dispose(mainObserver.upstream);
                HalfSerializer.onComplete(mainObserver.downstream, mainObserver, mainObserver.errors);
            }

            @Override
            public final void onSubscribe(Disposable handle) {
                // setOnce keeps the first Disposable; the parent's dispose reaches it through this
                // reference.
                DisposableHelper.setOnce(this, handle);
            }
        }

        public UntilMainObserver(Observer<? super T> observer) {
            this.downstream = observer;
            this.otherObserver = new StopObserver();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public final boolean isDisposed() {
            // Reflects only the main upstream's state.
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        @Override
        public final void onComplete() {
            // Each terminal event from the main source cancels the other source first, so the
            // other source cannot fire later.
            DisposableHelper.dispose(this.otherObserver);
            HalfSerializer.onComplete(this.downstream, this, this.errors);
        }

        @Override
        public final void onError(Throwable error) {
            DisposableHelper.dispose(this.otherObserver);
            HalfSerializer.onError(this.downstream, error, this, this.errors);
        }

        @Override
        public final void onNext(T t) {
            // Items are delivered only while no terminal event is in progress or done.
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            // If the other source has already ended the sequence, upstream holds the disposed
            // marker and setOnce disposes the incoming handle.
            DisposableHelper.setOnce(this.upstream, handle);
        }
    }

    public TakeUntilOperator(ObservableSource<T> source, ObservableSource<? extends U> otherSource) {
        super(source);
        this.other = otherSource;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        UntilMainObserver mainObserver = new UntilMainObserver<>(observer);
        observer.onSubscribe(mainObserver);
        // The other source is subscribed before the main one, so an immediate signal from it
        // disposes the main subscription before any item flows.
        this.other.subscribe(mainObserver.otherObserver);
        ((ObservableSource) this.source).subscribe(mainObserver);
    }
}
