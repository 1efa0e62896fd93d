/*
 * Forwards the items of the wrapped Observable to a downstream observer while a CompletableSource
 * runs beside it, and completes downstream only once both have completed.
 * AttachCompletableObserver takes the main stream and its nested OtherCompletableObserver takes
 * the completable. They share the done and otherDone flags, the AtomicThrowable and the counter
 * inherited from AtomicInteger, which HalfSerializer uses so that items and at most one terminal
 * event reach downstream without overlapping. An error on either side disposes the other side and
 * is passed down.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class AttachCompletableObservable<T> extends WrappedSource<T> {

    public final CompletableSource completable;

    public AttachCompletableObservable(Observable<T> source, CompletableSource completable) {
        super(source);
        this.completable = completable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        AttachCompletableObserver<T> parent = new AttachCompletableObserver<>(observer);
        // Downstream gets the parent before either source is subscribed, so it can dispose early;
        // the later subscriptions then find the disposed marker and are disposed at once.
        observer.onSubscribe(parent);
        ((ObservableSource) this.source).subscribe(parent);
        // The completable is subscribed after the main source, so a main source that completes
        // synchronously only sets done and leaves the final completion to
        // OtherCompletableObserver.onComplete.
        this.completable.subscribe(parent.otherObserver);
    }

    /**
     * The inherited int is HalfSerializer's emission counter: zero means nobody is emitting, and a
     * terminal event leaves it nonzero so later items are dropped.
     */
    public static final class AttachCompletableObserver<T> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = -4592979584110982903L;

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final OtherCompletableObserver otherObserver;

        public final AtomicThrowable errors;

        public volatile boolean done;

        public volatile boolean otherDone;

        public AttachCompletableObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherCompletableObserver(this);
            this.errors = new AtomicThrowable();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.replace(this.upstream, d);
        }

        @Override
        public final void onNext(T t) {
            HalfSerializer.onNext(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onError(Throwable throwable) {
            DisposableHelper.dispose(this.otherObserver);
            HalfSerializer.onError(this.downstream, throwable, this, this.errors);
        }

        @Override
        public final void onComplete() {
            this.done = true;
            // Each completion path sets its own flag before reading the other's, so at least one
            // path sees both flags; if both do, the counter lets only the first completion
            // through.
            if (this.otherDone) {
                HalfSerializer.onComplete(this.downstream, this, this.errors);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.otherObserver);
        }

        @Override
        public final boolean isDisposed() {
            // Reflects only the main upstream; the completable's subscription is not consulted.
            return DisposableHelper.isDisposed(this.upstream.get());
        }


        public static final class OtherCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver {

            private static final long serialVersionUID = -2935427570954647017L;

            public final AttachCompletableObserver<?> parent;

            public OtherCompletableObserver(AttachCompletableObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public final void onError(Throwable throwable) {
                var parent1 = this.parent;
                DisposableHelper.dispose(parent1.upstream);
                HalfSerializer.onError(parent1.downstream, throwable, parent1, parent1.errors);
            }

            @Override
            public final void onComplete() {
                var parent1 = this.parent;
                parent1.otherDone = true;
                if (parent1.done) {
                    HalfSerializer.onComplete(parent1.downstream, parent1, parent1.errors);
                }
            }

        }

    }

}
