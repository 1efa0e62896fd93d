/*
 * Send side of a channel: suspending send, immediate trySendValue and offer, and close.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OutboundChannel<E> {
    Object send(E element, Continuation<? super Unit> continuation);

    boolean close(Throwable cause);

    Object trySendValue(E element);

    boolean offer(E element);
}
