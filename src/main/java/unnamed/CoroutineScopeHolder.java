package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {
    public static final CoroutineScopeHolder INSTANCE = new CoroutineScopeHolder();

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        // Each call creates a new job, so every call returns a distinct context.
        JobHandle job = ResultFormatter.createJob();
        CloseableKeyedElement dispatcher = AppConstants.defaultDispatcher;
        return CoroutineContext2.Element2.INSTANCE.plus(job, dispatcher);
    }
}
