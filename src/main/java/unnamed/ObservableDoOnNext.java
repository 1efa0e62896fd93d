/*
 * Observable operator that runs a side-effect action on each item. Without fusion, the item goes
 * downstream first and the action runs right after it; with fusion, the action instead runs inside
 * poll as each item is drained from the queue.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableDoOnNext<T> extends WrappedSource<T> {
    public final ThrowingConsumer<? super T> onNextAction;

    public static final class DoOnNextObserver<T> extends BaseFuseableObserver<T, T> {
        public final ThrowingConsumer<? super T> onNextAction;

        public DoOnNextObserver(Observer<? super T> downstream, ThrowingConsumer<? super T> onNextAction) {
            super(downstream);
            this.onNextAction = onNextAction;
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
            // Mode 0 means no fusion; when fused, items are drained through poll, so running the
            // action here as well would apply it twice.
            if (this.fusionMode == 0) {
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable error) {
                    // Exceptions from the action do not leave onNext; they are handed to fail.
                    fail(error);
                }
            }
        }

        @Override
        public final int requestFusion(int mode) {
            return requestUpstreamFusion(mode);
        }

        @Override
        public final T poll() throws Exception {
            // A null poll means no item is queued at the moment, so no action runs.
            T item = this.queue.poll();
            if (item != null) {
                // Here an exception from the action propagates to the caller of poll, as the
                // signature allows.
                this.onNextAction.accept(item);
            }
            return item;
        }
    }

    public ObservableDoOnNext(ObservableSource<T> observableSource, ThrowingConsumer<? super T> onNextAction) {
        super(observableSource);
        this.onNextAction = onNextAction;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new DoOnNextObserver<>(observer, this.onNextAction));
    }
}
