package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ElementAtOrDefault<T> extends WrappedSource {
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
    public final void subscribeActual(Observer2<? super T> observer) {
        ((ObservableSource) source).subscribe(new ElementAtOrDefaultObserver<>(
                observer, index, defaultValue, errorOnEmpty
        ));
    }

    public static final class ElementAtOrDefaultObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public final long index;
        public final T defaultValue;
        public final boolean errorOnEmpty;

        public Disposable upstream;

        public long count;

        public boolean done;

        public ElementAtOrDefaultObserver(Observer2<? super T> actual, long index,
                                          T defaultValue, boolean errorOnEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper2.validate(upstream, d)) {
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
            if (c == index) {
                done = true;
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
                RxPlugins.onError(t);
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
    }
}
