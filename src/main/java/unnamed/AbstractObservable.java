/*
 * Base for sources whose subscribe checks the observer for null and hands it to subscribeActual,
 * which subclasses implement. A NullPointerException from subscribeActual passes through
 * unchanged. Any other non-fatal throwable becomes the cause of a new NullPointerException.
 * Whatever results is rethrown through rethrow, so checked throwables need no throws clause.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;

public abstract class AbstractObservable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Observer<? super T> observer) {
        try {
            Objects.requireNonNull(observer, "observer is null");
            try {
                subscribeActual(observer);
            } catch (NullPointerException e) {
                // Rethrown as is so that a null failure is not wrapped a second time.
                throw e;
            } catch (Throwable th) {
                // Fatal errors escape here, before any wrapping.
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so any Throwable leaves without being checked or
        // declared.
        throw (E) thrown;
    }
}
