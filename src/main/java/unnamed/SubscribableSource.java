package unnamed;

public abstract class SubscribableSource<T> extends StreamSource<T> {
    /**
     * The callback receives the handle and may throw checked exceptions.
     */
    public abstract void subscribe(ThrowingConsumer<? super ResourceHandle> callback);
}
