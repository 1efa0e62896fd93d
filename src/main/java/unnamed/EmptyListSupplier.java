/*
 * Single enum instance that returns a new empty ArrayList both as a Callable and as a
 * ThrowingFunction, ignoring the function's argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, ThrowingFunction {
    INSTANCE;

    @Override
    public final Object call() throws Exception {
        return new ArrayList();
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return new ArrayList();
    }
}
