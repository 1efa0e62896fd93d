package unnamed;

/**
 * send takes a continuation. offer and trySendValue do not.
 */
public interface OutboundChannel<E> {
    Object send(E element, vq0<? super ct7> continuation);

    boolean close(Throwable cause);

    Object trySendValue(E element);

    boolean offer(E element);
}
