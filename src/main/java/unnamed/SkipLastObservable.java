/*
 * Operator that drops the last bufferSize items of its source. Each subscription wraps the
 * observer in a BufferingObserver, which is itself a deque holding up to bufferSize pending items.
 * An item is forwarded only once bufferSize newer ones have arrived, and whatever is still
 * buffered at completion is never emitted. Errors, completion and disposal pass straight through.
 */
package unnamed;

import java.util.ArrayDeque;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipLastObservable<T> extends WrappedSource<T> {
    public final int bufferSize;

    public SkipLastObservable(ObservableSource<T> observableSource, int i) {
        super(observableSource);
        this.bufferSize = i;
    }

    /**
     * A fresh BufferingObserver per subscriber, so buffers are not shared between subscribers.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new BufferingObserver<>(observer, this.bufferSize));
    }

    public static final class BufferingObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -3807491841935125653L;
        public final int bufferSize;
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public BufferingObserver(Observer<? super T> observer, int i) {
            super(i);
            this.downstream = observer;
            this.bufferSize = i;
        }

        @Override
        public final void dispose() {
            // dispose and isDisposed delegate to upstream, which is set in onSubscribe.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        /**
         * Example with bufferSize 2 and items 1, 2, 3, 4: 1 and 2 are queued, 3 releases 1, 4
         * releases 2, and 3 and 4 are dropped at completion.
         */
        @Override
        public final void onNext(T t) {
            // Once the buffer is full, release the oldest item before queuing the new one
            if (this.bufferSize == size()) {
                this.downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses and disposes a second upstream, so downstream gets onSubscribe only
            // once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
