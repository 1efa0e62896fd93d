package unnamed;

/**
 * Keeps the first value it receives and disposes the upstream, or keeps the error if no value came first.
 *
 * @param <T> the value type
 */
public final class SingleValueObserver<T> extends wv<T>{
    @Override
    public void onNext(T value) {
        // The first non-null value wins. The upstream is then disposed and later values are
        // ignored.
        if (this.value == null) {
            this.value = value;
            upstream.dispose();
            countDown();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // An error is kept only if no value came first, but the latch is always counted down.
        if (this.value == null) {
            this.error = throwable;
        }

        countDown();
    }

}
