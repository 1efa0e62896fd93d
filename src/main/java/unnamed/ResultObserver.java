package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Observer of a single result, an error or completion.
 *
 * @param <T> The type of the event payload.
 */
public interface ResultObserver<T> {
    void onSubscribe(Disposable disposable);

    void onError(Throwable t);

    void onSuccess(T result);

    void onComplete();
}
