/*
 * Observer contract with the four RxJava-style callbacks: subscription, item, error and
 * completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer2<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
