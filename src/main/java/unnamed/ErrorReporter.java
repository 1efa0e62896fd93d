package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

public final class ErrorReporter {
  /**
   * Prints the given error and passes it to the current thread's {@code UncaughtExceptionHandler}. A null error is
   * replaced by a {@link NullPointerException}; errors not of the listed types are wrapped first.
   *
   * @param e the Throwable to report
   */
  public static void reportError(Throwable e) {
    if (e == null) {
      io.reactivex.functions.Consumer<? super Throwable> handler = io.reactivex.plugins.RxJavaPlugins.getErrorHandler();
      e = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
    } else {
      // Listed types are reported as they are. Any other error is wrapped in WrappedException
      // first.
      boolean handled = e instanceof OnErrorNotImplementedException;
      handled = handled || e instanceof io.reactivex.exceptions.MissingBackpressureException;
      handled = handled || e instanceof IllegalStateException;
      handled = handled || e instanceof NullPointerException;
      handled = handled || e instanceof IllegalArgumentException;
      handled = handled || e instanceof ValidationException;


      if (!handled) {
        e = new WrappedException(e);
      }
    }

    e.printStackTrace();
    Thread thread = Thread.currentThread();

    // The error goes to the handler instead of being thrown. The caller continues afterwards
    // unless the handler throws.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
  }

}
