/*
 * RxJava operator that keeps only the last bufferSize items from its source and sends them
 * downstream in order once the source completes. Each subscriber gets its own BufferObserver,
 * which is itself the ArrayDeque of retained items and also the Disposable handed downstream.
 * Errors are passed straight on, and the buffered items are then never emitted.
 */
package unnamed;

import java.util.ArrayDeque;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public final class ObservableBuffer<T> extends AbstractObservable {
    public final int bufferSize;

    public static final class BufferObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        private static final long serialVersionUID = 7240042530241604978L;
        public Disposable upstream;
        public volatile boolean cancelled;
        public final Observer<? super T> downstream;
        public final int bufferSize;

        public BufferObserver(Observer<? super T> observer, int i) {
            this.downstream = observer;
            this.bufferSize = i;
        }

        @Override
        public final void dispose() {
            // The cancelled flag makes dispose idempotent, so upstream is disposed at most once.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public final void onComplete() {
            Observer<? super T> observer = this.downstream;
            // Drains the deque in arrival order and checks cancelled before each item, so
            // disposing during the drain stops emission. onComplete is sent only if the observer
            // is still not cancelled when the deque runs empty.
            while (!this.cancelled) {
                T poll = poll();
                if (poll == null) {
                    if (!this.cancelled) {
                        observer.onComplete();
                        return;
                    }
                    return;
                }
                observer.onNext(poll);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            // Example with bufferSize 2 and items a, b, c: when c arrives the size is already 2,
            // so a is polled out and the deque holds b and c.
            if (this.bufferSize == size()) {
                poll();
            }
            offer(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first Disposable. A second one is rejected, and downstream
            // is not subscribed again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableBuffer(SubscribableSource<T> source, int i) {
        super(source);
        this.bufferSize = i;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((SubscribableSource) this.source).subscribe(new BufferObserver<>(observer, this.bufferSize));
    }
}
