package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class LatestValueIterable<T> implements Iterable<T> {

  /** The source observable. */
  public final ObservableSource<T> latestValueObserver;

  /** The value returned until the source produces one. */
  public final T initialValue;

  /**
   * Creates an Iterable which only returns the latest item available from the source.
   * @param source the source
   * @param initialValue the value returned before the source produces one
   */
  public LatestValueIterable(ObservableSource<T> source, T initialValue) {
    this.latestValueObserver = source;
    this.initialValue = initialValue;
  }

  @Override
  public final Iterator<T> iterator() {
    // Each iterator gets its own observer and subscription, so iterators never share values.
    LatestValueObserver<T> lvo = new LatestValueObserver<T>(initialValue);
    latestValueObserver.subscribe(lvo);
    return lvo.new LatestValueIterator();
  }

  /**
   * Observes a source asynchronously but remembers only the latest value
   * it received.
   *
   * @param <T> the value type
   */
  public static final class LatestValueObserver<T> extends AbstractSubscriber<T> {

    /** Contains the latest value or the terminal notification. */
    public volatile Object value;

    public LatestValueObserver(T value) {
      this.value = value;
    }

    @Override
    public final void onComplete() {
      value = NotificationLite.COMPLETE;
    }

    @Override
    public final void onError(Throwable e) {
      value = NotificationLite.error(e);
    }

    @Override
    public final void onNext(T args) {
      value = args;
    }

    /**
     * The iterator implementation.
     */
    public final class LatestValueIterator implements Iterator<T> {

      /** Temporary holder for the iterator. */
      public Object buf;

      @Override
      public final boolean hasNext() {
        // The value is captured here so next() returns exactly what was checked; an error is not a
        // completion, so hasNext() is true and next() throws it.
        buf = value;
        return !NotificationLite.isComplete(buf);
      }

      @Override
      public final T next() {
        Object obj;
        try {
          // next() without a preceding hasNext() reads the latest value directly. The same value
          // can be returned repeatedly until the source emits again.
          if (buf == null) {
            buf = value;
          }
          if (NotificationLite.isComplete(buf)) {
            throw new NoSuchElementException();
          }

          obj = buf;

          if (NotificationLite.isError(obj)) {
            throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(obj));
          }
        } finally {
          // Cleared even when throwing, so every call reads a fresh value.
          buf = null;
        }
        return (T) obj;
      }

      @Override
      public final void remove() {
        throw new UnsupportedOperationException("Read only iterator");
      }
    }
  }
}
