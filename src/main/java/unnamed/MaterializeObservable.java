/*
 * Turns a source's signals into a stream of Notification items. Each value becomes an onNext
 * notification, and an error or completion becomes one last notification followed by a normal
 * completion. The inner observer sits between source and downstream and passes itself downstream
 * as the Disposable, so disposal reaches the upstream.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Notification;
import io.reactivex.Observer;

/* Wraps every signal of the source into a notification item. */
public final class MaterializeObservable<T> extends WrappedSource<Notification<T>> {
    public MaterializeObservable(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    public final void subscribeActual(Observer<? super Notification<T>> observer2) {
        ((ObservableSource) this.source).subscribe(new MaterializeObserver<>(observer2));
    }

    public static final class MaterializeObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Notification<T>> downstream;
        public Disposable upstream;

        public MaterializeObserver(Observer<? super Notification<T>> observer2) {
            this.downstream = observer2;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription and disposes the new disposable, so upstream
            // is set once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            Observer<? super Notification<T>> observer2 = this.downstream;
            // A null value throws NullPointerException here instead of being wrapped.
            Objects.requireNonNull(t, "value is null");
            observer2.onNext(Notification.createOnNext(t));
        }

        @Override
        public final void onError(Throwable th) {
            // The error travels as an item, so downstream never receives onError from this
            // operator.
            Notification<T> notification = Notification.createOnError(th);
            ((Observer) this.downstream).onNext(notification);
            this.downstream.onComplete();
        }

        @Override
        public final void onComplete() {
            Notification<T> COMPLETE = Notification.createOnComplete();
            this.downstream.onNext(COMPLETE);
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // Valid only after onSubscribe; upstream is null before that.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
