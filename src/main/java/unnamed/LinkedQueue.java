/*
 * Unbounded linked queue in which any thread may offer while a single consumer polls. offer swaps
 * head to the new node and then links the old head to it. poll follows tail's link, moves tail one
 * node on, and leaves that node as the new empty sentinel. A node's own AtomicReference value is
 * its link to the next node.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements PlainQueue<T> {
    public final AtomicReference<QueueNode<T>> head = new AtomicReference<>();
    public final AtomicReference<QueueNode<T>> tail = new AtomicReference<>();

    public static final class QueueNode<E> extends AtomicReference<QueueNode<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        public E item;

        public QueueNode() {
        }

        public QueueNode(E node) {
            this.item = node;
        }
    }

    public LinkedQueue() {
        // An empty sentinel starts as both ends, so isEmpty is true and poll returns null.
        QueueNode<T> n = new QueueNode<>();
        setTail(n);
        AtomicReference<QueueNode<T>> h = head;
        h.getAndSet(n);
    }

    @Override
    public final void clear() {
        // Stops once poll returns null or the queue reads empty right after a poll.
        while (poll() != null) {
            if (isEmpty()) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return tail.get() == head.get();
    }

    public final void setTail(QueueNode<T> n) {
        tail.lazySet(n);
    }

    @Override
    public final boolean offer(T v) {
        Objects.requireNonNull(v, "Null is not a valid element");
        QueueNode<T> newNode = new QueueNode<>(v);
        AtomicReference<QueueNode<T>> h = head;
        // getAndSet lets producers race safely: each one gets a distinct previous node to link
        // from.
        QueueNode<T> b = h.getAndSet(newNode);
        b.lazySet(newNode);
        return true;
    }

    @Override
    public final T poll() {
        T t;
        QueueNode<T> t2 = tail.get();
        QueueNode<T> f = t2.get();
        if (f != null) {
            t = f.item;
            // Cleared so that the node, now the sentinel, no longer holds the element.
            f.item = null;
            // tail moves with a plain lazySet rather than compare-and-set, so poll and clear must
            // run on one thread at a time.
            setTail(f);
            return t;
        } else if (t2 == head.get()) {
            return null;
        } else {
            // a producer has swapped the head but not linked its node yet
            while (true) {
                f = t2.get();
                if (f != null) {
                    break;
                }
            }
            t = f.item;
            f.item = null;
            setTail(f);
            return t;
        }
    }
}
