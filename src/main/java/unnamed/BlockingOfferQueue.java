/*
 * A queue variant that never reports itself closed or dropping and always counts as full and
 * sending, so an offer that can't be handed over directly is parked in the queue as a Holder.
 * offerSafely loops over the base offer: it returns failure and ClosedSend results, parks the
 * element on a retry, and throws IllegalStateException for anything else. notifyClosed runs when
 * the queue closes; it gives each parked element to onUndeliveredElement and passes the ClosedSend
 * to every other waiting handler.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockingOfferQueue<E> extends AbstractOfferQueue<E> {
    public BlockingOfferQueue(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isDropping() {
        return false;
    }

    @Override
    public final boolean isFull() {
        return true;
    }

    /**
     * receiveQueue is null, a single handler, or an ArrayList of handlers. Holders hand their
     * element to onUndeliveredElement, and other handlers receive the closed marker through
     * setCallback.
     */
    @Override
    public final void notifyClosed(
            Object receiveQueue,
            ClosedSend<?> closed
    ) {
        UndeliveredException exception = null;
        if (receiveQueue != null) {
            if (!(receiveQueue instanceof ArrayList)) {
                AbstractSessionHandler abstractSessionHandler = (AbstractSessionHandler) receiveQueue;
                if (abstractSessionHandler instanceof OfferHolder.Holder) {
                    Function1<E, Unit> function1 = this.onUndeliveredElement;
                    if (function1 != null) {
                        exception = OperationPreferences.invokeCatching(function1, ((OfferHolder.Holder) abstractSessionHandler).element, null);
                    }
                } else {
                    abstractSessionHandler.setCallback(closed);
                }
            } else {
                ArrayList arrayList = (ArrayList) receiveQueue;
                int index = arrayList.size() - 1;
                if (index >= 0) {
                    // Walk the list from the last element to the first.
                    while (true) {
                        int previous = index - 1;
                        AbstractSessionHandler abstractSessionHandler2 = (AbstractSessionHandler) arrayList.get(index);
                        if (abstractSessionHandler2 instanceof OfferHolder.Holder) {
                            Function1<E, Unit> function12 = this.onUndeliveredElement;
                            // Each invokeCatching call gets the exception collected so far, and
                            // its return value is kept. One exception object is carried across the
                            // walk and thrown only after every handler has been visited.
                            exception = function12 == null ? null : OperationPreferences.invokeCatching(function12, ((OfferHolder.Holder) abstractSessionHandler2).element, exception);
                        } else {
                            abstractSessionHandler2.setCallback(closed);
                        }
                        if (previous < 0) {
                            break;
                        }
                        index = previous;
                    }
                }
            }
        }
        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public final Object offerSafely(E element) {
        while (true) {
            Object offerSafely = super.offerSafely(element);
            Symbol symbol = AppContextHolder.OFFER_FAILED;
            if (offerSafely == symbol) {
                return symbol;
            }
            if (offerSafely != AppContextHolder.OFFER_RETRY) {
                if (offerSafely instanceof ClosedSend) {
                    return offerSafely;
                }
                String message = Intrinsics.stringPlus("Invalid offerInternal result ", offerSafely);
                throw new IllegalStateException(message.toString());
            } else {
                // On a retry result the element is wrapped in a Holder, and an insertion after the
                // queue head is attempted.
                ErrorLambdaBase errorLambdaBase = this.queue;
                OfferHolder.Holder<E> holder = new OfferHolder.Holder<E>(element);
                ValueSink peek;
                while (true) {
                    ErrorLambdaBase next = errorLambdaBase.getNext();
                    // If the node after the head is a ValueSink, it becomes peek and the insertion
                    // is abandoned. Otherwise removeOrNotify is retried against the same head
                    // until it returns true.
                    if (next instanceof ValueSink) {
                        peek = (ValueSink) next;
                        break;
                    } else if (next.removeOrNotify(holder, errorLambdaBase)) {
                        peek = null;
                        break;
                    }
                }
                // A successful insertion returns OFFER_FAILED. A ClosedSend peek is returned as
                // is, and any other peek restarts the offer from the top.
                if (peek == null) {
                    return AppContextHolder.OFFER_FAILED;
                }
                if (peek instanceof ClosedSend) {
                    return peek;
                }
            }
        }
    }

    @Override
    public final boolean isSending() {
        return true;
    }
}
