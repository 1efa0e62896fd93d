/*
 * Operator that relays items from a source. If that source completes without emitting anything, it
 * subscribes the same observer to a fallback source. Errors pass straight through. One
 * DisposableReference handed downstream at subscription time is swapped to each new upstream, so
 * disposing it cancels whichever source is active.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ObservableResubscribe<T> extends WrappedSource<T> {
    public final ObservableSource<? extends T> next;

    public ObservableResubscribe(ObservableSource<T> observableSource, ObservableSource<? extends T> observableSource2) {
        super(observableSource);
        this.next = observableSource2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        ResubscribeObserver resubscribeObserver = new ResubscribeObserver(observer2, this.next);
        // Downstream receives the shared reference before any upstream subscribes, so it can
        // dispose the chain from the start.
        observer2.onSubscribe(resubscribeObserver.sequentialDisposable);
        ((ObservableSource) this.source).subscribe(resubscribeObserver);
    }

    // On the first completion subscribes once more to the other source.
    public static final class ResubscribeObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public boolean firstTime;
        public final ObservableSource<? extends T> source;
        public final DisposableReference sequentialDisposable;

        public ResubscribeObserver(Observer<? super T> observer2, ObservableSource<? extends T> observableSource) {
            this.downstream = observer2;
            this.source = observableSource;
            this.firstTime = true;
            this.sequentialDisposable = new DisposableReference();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Swaps in the new upstream without disposing the old one. That one has already
            // completed when the fallback subscribes.
            DisposableHelper.replace(this.sequentialDisposable, disposable);
        }

        @Override
        public final void onNext(T t) {
            if (this.firstTime) {
                // Any item clears the flag, so a later completion goes downstream instead of
                // switching. For example, a source that emits 1 and completes delivers 1 and then
                // completion, and the fallback is never subscribed.
                this.firstTime = false;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.firstTime) {
                this.firstTime = false;
                // Subscribes this same observer, so the fallback's items reuse these methods. The
                // flag is cleared first, so the fallback's own completion ends the stream instead
                // of resubscribing.
                this.source.subscribe(this);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
