package unnamed;

import org.reactivestreams.Subscription;

/**
 * Receives a subscription first, then items through onNext, and finally onComplete or onError.
 */
public interface xc7<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
