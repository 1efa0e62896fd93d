/*
 * Iterator whose hasNext suspends through a Kotlin continuation before next returns the element.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
