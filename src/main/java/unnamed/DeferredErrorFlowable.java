/*
 * Observable that emits no items and fails each subscriber with an error that the supplied
 * Callable builds anew at subscription time.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class DeferredErrorFlowable<T> extends Observable<T> {
  public final Callable<? extends Throwable> errorSupplier;
  public DeferredErrorFlowable(Callable<? extends Throwable> errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    Throwable error;
    try {
      error =
          Objects.requireNonNull(
              errorSupplier.call(),
              "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable t) {
      // If rethrowFatal returns, the throwable from the supplier itself, including the
      // NullPointerException from the null check, becomes the delivered error.
      AppUtils2.rethrowFatal(t);
      error = t;
    }
    // onSubscribe must precede onError under the Reactive contract; the empty disposable leaves
    // nothing to cancel.
    observer.onSubscribe(EmptyDisposable.INSTANCE);
    observer.onError(error);
  }
}
