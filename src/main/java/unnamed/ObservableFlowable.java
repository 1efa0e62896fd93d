/*
 * Exposes an ObservableSource as a Reactive Streams publisher. Each subscriber gets an adapter
 * that subscribes to the source and forwards onNext, onError and onComplete unchanged. Cancelling
 * disposes the upstream, and request amounts are ignored, so items arrive at the source's pace.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.Observer;

public final class ObservableFlowable<T> extends AbstractFlowable<T> {

    public final ObservableSource<T> source;

    public static final class SubscriberAdapter<T> implements Observer<T>, Subscription {

        public final Subscriber<? super T> downstream;
        public Disposable upstreamDisposable;

        public SubscriberAdapter(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void cancel() {
            // Requires that onSubscribe has already stored the disposable, because
            // upstreamDisposable is null until then.
            this.upstreamDisposable.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.upstreamDisposable = disposable;
            // The disposable is stored before the downstream sees this subscription, so a cancel
            // made inside the downstream's onSubscribe can reach it.
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void request(long j) {
        }
    }

    public ObservableFlowable(ObservableSource<T> publisher) {
        this.source = publisher;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new SubscriberAdapter<>(observer));
    }
}
