/*
 * Base for queued send elements. snapshot always returns the shared SENTINEL, and by default no
 * undelivered-element callback is supplied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SendElement<E> extends ErrorLambdaBase implements ValueSink<E> {
    public abstract void enqueueSend(ClosedSend<?> closedSend);

    @Override
    public final Object snapshot() {
        return AppContextHolder.SENTINEL;
    }

    public Function1<Throwable, Unit> onUndeliveredElement(E element) {
        return null;
    }
}
