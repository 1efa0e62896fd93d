/*
 * Maps each item of a source through a throwing mapper before passing it on. Subscribing wraps the
 * downstream observer in a MapObserver, which maps in onNext on the normal path and in poll when
 * fusion is active. On the push path, a mapper that throws or returns null ends the stream through
 * fail.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class MapObservable<T, U> extends WrappedSource<U> {
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public static final class MapObserver<T, U> extends BaseFuseableObserver<T, U> {
        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> observer2, ThrowingFunction<? super T, ? extends U> function) {
            super(observer2);
            this.mapper = function;
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                // In fused mode the downstream pulls items with poll, so onNext only signals
                // availability with null and no mapping happens here.
                if (this.fusionMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                U apply;
                try {
                    apply = this.mapper.apply(t);
                    Objects.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    // A throwing mapper and a null result both go to fail instead of being
                    // forwarded.
                    fail(th);
                    return;
                }
                this.downstream.onNext(apply);
            }
        }

        @Override
        public final int requestFusion(int i) {
            return requestUpstreamFusion(i);
        }

        @Override
        public final U poll() throws Exception {
            // An empty queue returns null; mapper exceptions here propagate to the caller of poll
            // rather than going through fail.
            T poll = this.queue.poll();
            if (poll != null) {
                U apply = this.mapper.apply(poll);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                return apply;
            }
            return null;
        }
    }

    public MapObservable(ObservableSource<T> observableSource, ThrowingFunction<? super T, ? extends U> function) {
        super(observableSource);
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer2) {
        ((ObservableSource) this.source).subscribe(new MapObserver(observer2, this.mapper));
    }
}
