/*
 * Collects every item of an ObservableSource into one container and emits that container to a
 * SingleObserver when the source completes. For each subscription, initialSupplier creates a fresh
 * container and collector folds each item into it. A failure in the supplier, in the collector or
 * upstream ends the subscription with onError. provide() returns a CollectObservable built from
 * the same source, supplier and collector.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import io.reactivex.Observer;

public final class CollectWithSupplier<T, U> extends AbstractObservable<U> implements ValueProvider6<U> {

    public final ThrowingBiConsumer<? super U, ? super T> collector;

    public final Callable<? extends U> initialSupplier;

    public final ObservableSource<T> source;

    public CollectWithSupplier(ObservableSource<T> observableSource, Callable<? extends U> callable, ThrowingBiConsumer<? super U, ? super T> throwingBiConsumer) {
        this.source = observableSource;
        this.initialSupplier = callable;
        this.collector = throwingBiConsumer;
    }

    @Override
    public Publisher<U> provide() {
        return new CollectObservable<>(this.source, this.initialSupplier, this.collector);
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> singleObserver) {
        U call;
        try {
            // The container is created per subscription, so separate subscribers never share one.
            call = this.initialSupplier.call();
            // A null container is reported through the catch block below, like any other supplier
            // failure.
            Objects.requireNonNull(call, "The initialSupplier returned a null value");
        } catch (Throwable th) {
            // Rx protocol requires onSubscribe before onError, so an empty disposable is sent even
            // though there is nothing to cancel.
            singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
            singleObserver.onError(th);
            return;
        }
        this.source.subscribe(new CollectSubscriber<>(singleObserver, call, this.collector));
    }

    public static final class CollectSubscriber<T, U> implements Observer<T>, Disposable {
        public final U collection;
        public final ThrowingBiConsumer<? super U, ? super T> collector;
        public final SingleObserver<? super U> downstream;
        /**
         * Set by the first terminal event or by a collector failure. After that, onNext is ignored
         * and later errors go to RxJavaPlugins instead of downstream.
         */
        public boolean done;
        public Disposable upstream;

        public CollectSubscriber(SingleObserver<? super U> singleObserver, U u, ThrowingBiConsumer<? super U, ? super T> throwingBiConsumer) {
            this.downstream = singleObserver;
            this.collector = throwingBiConsumer;
            this.collection = u;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // The container emitted here is the same object the collector mutated. An empty
                // source yields the container exactly as the supplier created it.
                this.downstream.onSuccess(this.collection);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    this.collector.accept(this.collection, t);
                } catch (Throwable th) {
                    // Upstream is cancelled first so the source stops emitting. onError then sets
                    // done and reports the collector's exception.
                    this.upstream.dispose();
                    onError(th);
                }
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream. A second onSubscribe is rejected, so that
            // upstream is left unused.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this subscriber as its disposable, so disposing the single
                // cancels the upstream.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
