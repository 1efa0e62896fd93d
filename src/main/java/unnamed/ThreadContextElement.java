package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element that derives a value of type S from a context.
 */
public interface ThreadContextElement<S> extends CoroutineContext.Element {

    S createResult(CoroutineContext coroutineContext2);

    /**
     * Takes an untyped Object rather than S.
     */
    void onResult(Object obj);
}
