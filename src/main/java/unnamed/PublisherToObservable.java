/*
 * Turns a source that talks to a Reactive Streams Subscriber into an RxJava Observable. Each
 * subscriber is wrapped in an ObserverSubscriber that forwards every signal unchanged and maps
 * dispose to cancelling the Subscription. It has no backpressure, so all items are requested at
 * once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class PublisherToObservable<T> extends Observable<T> {
    public final ObservableSource2<? extends T> source;

    public PublisherToObservable(ObservableSource2<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        this.source.subscribe(new ObserverSubscriber<>(s));
    }

    public static final class ObserverSubscriber<T> implements ResultCarrier<T>, Disposable {
        public Subscription upstream;
        public final Observer<? super T> downstream;

        public ObserverSubscriber(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * This needs onSubscribe to have run first, because upstream is null until then. After the
         * cancel, the CANCELLED marker makes isDisposed return true.
         */
        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // validate rejects a second Subscription and keeps the first one.
            if(SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE requests an unbounded number of items. The request comes after
                // downstream.onSubscribe, so the downstream already holds its Disposable when
                // items arrive.
                s.request(9223372036854775807L);
            }

        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
