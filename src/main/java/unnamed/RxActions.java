/*
 * Shared singleton RxJava callbacks: a fallback error consumer and an action whose only own member
 * is toString.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

public final class RxActions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    public static final class ErrorConsumer implements Consumer {
        @Override
        public final void accept(Object obj) throws Exception {
            // The argument must be a Throwable. Wrapping it in OnErrorNotImplementedException
            // marks the reported error as one no subscriber handled.
            Throwable th = (Throwable) obj;
            OnErrorNotImplementedException e = new OnErrorNotImplementedException(th);
            ErrorReporter.reportError(e);
        }
    }

    public static final class EmptyAction implements Callback2 {
        /**
         * Gives the shared instance a readable name in logs and debug output.
         */
        public final String toString() {
            return "EmptyAction";
        }
    }
}
