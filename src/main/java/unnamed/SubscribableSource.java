package unnamed;

import io.reactivex.ObservableSource;

public abstract class SubscribableSource<T> extends ObservableSource<T> {
    /**
     * The callback receives the handle and may throw checked exceptions.
     */
    public abstract void subscribe(ThrowingConsumer<? super ResourceHandle> callback);
}
