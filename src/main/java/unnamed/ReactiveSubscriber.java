/*
 * A subscriber interface with the four Reactive Streams signals, receiving a Subscription when it
 * subscribes.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface ReactiveSubscriber<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
