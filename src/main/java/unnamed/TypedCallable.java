/*
 * Redeclares Callable.call without a throws clause, so implementations cannot throw checked
 * exceptions.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TypedCallable<T> extends Callable<T> {
    @Override
    T call();
}
