/*
 * RxJava filter operator: subscribing wraps the downstream observer in a FilterObserver, which
 * forwards only items for which the predicate returns true. When the downstream negotiates queue
 * fusion, onNext only signals with null, and the downstream pulls items through poll, which
 * applies the same predicate.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class FilteredObservable<T> extends WrappedSource<T> {
    public final Predicate<? super T> predicate;

    public FilteredObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource source = (ObservableSource) this.source;
        FilterObserver filterObserver = new FilterObserver(observer, this.predicate);
        source.subscribe(filterObserver);
    }

    public static final class FilterObserver<T> extends BaseFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public final int requestFusion(int mode) {
            return requestUpstreamFusion(mode);
        }

        @Override
        public final void onNext(T item) {
            // Mode 0 is the unfused path, where each item is tested and either emitted or dropped.
            if (this.fusionMode == 0) {
                boolean shouldEmit;
                try {
                    shouldEmit = this.predicate.test(item);
                } catch (Throwable failure) {
                    // A predicate exception goes to fail, and the item is not emitted.
                    fail(failure);
                    return;
                }
                if (shouldEmit) {
                    this.downstream.onNext(item);
                    return;
                }
                return;
            }
            // Fused: nothing is tested here; the null tells the downstream to drain the queue, and
            // filtering happens in poll.
            this.downstream.onNext(null);
        }

        @Override
        public final T poll() throws Exception {
            T item;
            // Returns the first queued item that passes and discards the ones that fail; e.g.
            // queue [1, 2, 3] with an is-even predicate returns 2 and drops 1. An empty queue
            // gives null, and a predicate exception propagates to the caller.
            do {
                item = (T) this.queue.poll();
                if (item == null) {
                    break;
                }
            } while (!this.predicate.test(item));
            return item;
        }
    }
}
