/*
 * Observable operator that emits only the item at a zero-based index of its source, then disposes
 * the source and completes. If the source completes first, there are three outcomes: the default
 * value is emitted, or a NoSuchElementException is signalled when there is no default and
 * errorOnEmpty is set, or the stream simply completes. The inner observer counts items and uses
 * done to ignore signals after it terminates.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class ElementAtOrDefault<T> extends WrappedSource<T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorOnEmpty;

    public ElementAtOrDefault(ObservableSource<T> source, long index,
                              T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) source).subscribe(new ElementAtOrDefaultObserver<>(
                observer, index, defaultValue, errorOnEmpty
        ));
    }

    public static final class ElementAtOrDefaultObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public final long index;
        public final T defaultValue;
        public final boolean errorOnEmpty;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtOrDefaultObserver(Observer<? super T> actual, long index,
                                          T defaultValue, boolean errorOnEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            var c = count;
            // Example: with index 2, the items a and b raise count to 1 and 2, and then c is
            // emitted.
            if (c == index) {
                done = true;
                // Disposing upstream before emitting stops further items, and done drops any that
                // still arrive.
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }

            count = c + 1;
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                // An error after termination cannot reach downstream, so it goes to the global
                // RxJava error handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                var v = defaultValue;
                // A null default with errorOnEmpty false completes with no item.
                if (v == null && errorOnEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                }
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
