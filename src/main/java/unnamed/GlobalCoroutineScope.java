/*
 * A singleton CoroutineScope whose context is EmptyCoroutineContext, so coroutines started in it
 * get no parent Job or dispatcher from the scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GlobalCoroutineScope implements CoroutineScope {

    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public GlobalCoroutineScope() {
    }
}
