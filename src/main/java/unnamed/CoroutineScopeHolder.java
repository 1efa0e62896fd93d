/*
 * Singleton CoroutineScope whose context is rebuilt on every read: a new parentless Job combined
 * with Dispatchers.Default, so its coroutines run on the default thread pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {
    public static final CoroutineScopeHolder INSTANCE = new CoroutineScopeHolder();

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        return job.plus(dispatcher);
    }
}
