/*
 * Collects every item of an ObservableSource into one collection and emits that collection once,
 * as a single success value, when the source completes. Each subscription asks collectionSupplier
 * for a fresh collection. It then wraps the downstream in a CollectSubscriber, which adds items
 * until onComplete hands the collection over or onError drops it. provide builds an equivalent
 * CollectPublisher from the same source and supplier.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import org.reactivestreams.Publisher;
import io.reactivex.Observer;

public final class CollectOperator<T, U extends Collection<? super T>> extends AbstractObservable<U>
        implements ValueProvider6<U> {
    public final ObservableSource<T> source;

    /** The function which returns the collection. */
    public final Callable<U> collectionSupplier;

    public CollectOperator(ObservableSource<T> source, int initialCapacity) {
        this.source = source;
        // An ArrayList supplier sized with initialCapacity, so each subscription gets its own new
        // list.
        this.collectionSupplier = new FunctionHelpers.ArrayListSupplier<U>(initialCapacity);
    }

    @Override
    public final void subscribeActual(SourceObserver<? super U> t) {
        U c;
        try {
            c = Objects.requireNonNull(collectionSupplier.call(),
                    "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            AppUtils2.rethrowFatal(e);
            // The downstream receives a disposable through onSubscribe before onError, as the Rx
            // protocol requires before any terminal event.
            t.onSubscribe(EmptyDisposable.INSTANCE);
            t.onError(e);
            return;
        }

        source.subscribe(new CollectSubscriber<T, U>(t, c));
    }

    @Override
    public final Publisher<U> provide() {
        return new CollectPublisher<T, U>(source, collectionSupplier);
    }

    public CollectOperator(ObservableSource<T> source, Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    public static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public Disposable upstream;

        public final SourceObserver<? super U> downstream;

        public U buffer;

        public CollectSubscriber(SourceObserver<? super U> actual, U collection) {
            this.downstream = actual;
            this.buffer = collection;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            buffer.add(t);
        }

        @Override
        public final void onError(Throwable t) {
            // Clearing the buffer releases the collected items so they are not held after an
            // error.
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            U b = buffer;
            // Cleared before emitting, so this subscriber keeps no reference to the collection it
            // hands off.
            buffer = null;
            downstream.onSuccess(b);
        }
    }
}
