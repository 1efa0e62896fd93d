/*
 * Turns a push-based ObservableSource into a blocking Iterator. Each iterator() call builds a
 * fresh BlockingSubscriber and subscribes it, so every iteration has its own subscription. The
 * source runs the Observer callbacks, which append to a queue or set done/error and then wake any
 * waiters. On the consumer thread, hasNext() blocks on a lock condition until an item, termination
 * or disposal arrives. The upstream disposable lives in the AtomicReference the subscriber
 * extends, and disposing also wakes waiters.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Observer;

public final class BlockingIterable<T> implements Iterable<T>{

    public final ObservableSource<? extends T> source;

    /**
     * Capacity hint handed to each subscriber's LinkedArrayQueue.
     */
    public final int bufferSize;

    public BlockingIterable(ObservableSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<T>(bufferSize);
        // The subscription starts before the iterator is returned, so items may already be queued
        // when the caller first calls hasNext().
        source.subscribe(subscriber);
        return subscriber;
    }

    public static final class BlockingSubscriber<T> extends AtomicReference<Disposable2>
            implements Observer<T>, Iterator<T>, Disposable2 {

        private static final long serialVersionUID = 6695226475494099826L;

        public final LinkedArrayQueue<T> queue;

        public final ReentrantLock lock;

        public final Condition condition;

        /**
         * The source thread writes these and the iterating thread reads them, hence volatile.
         * error is written before done, so a reader that sees done also sees error.
         */
        public volatile boolean done;
        public volatile Throwable error;

        public BlockingSubscriber(int bufferSize) {
            this.queue = new LinkedArrayQueue<T>(bufferSize);
            this.lock = new ReentrantLock();
            this.condition = lock.newCondition();
        }

        /**
         * Condition requires the lock to be held for signalAll. Holding it also prevents a lost
         * wake-up, because a waiter re-checks its loop condition under the same lock.
         */
        public void signal() {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce keeps only the first disposable; a later one is disposed rather than stored.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T value) {
            queue.offer(value);
            signal();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
            signal();
        }

        @Override
        public void onComplete() {
            done = true;
            signal();
        }

        @Override
        public boolean hasNext() {
            for (;;) {
                // A disposed iterator ends the sequence, but first rethrows an error if one was
                // stored.
                if (DisposableHelper.isDisposed(this.get())) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    return false;
                }
                boolean d = done;
                boolean empty = queue.isEmpty();
                // Items queued before completion are still drained, and false comes only once the
                // iterator is done and empty. A stored error is thrown as soon as done is seen,
                // even if items remain.
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    if (empty) {
                        return false;
                    }
                }
                if (empty) {
                    try {
                        lock.lock();
                        try {
                            // The loop guards against spurious wake-ups and re-checks all three
                            // exit conditions under the lock.
                            while (!done && queue.isEmpty() && !DisposableHelper.isDisposed(get())) {
                                condition.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    } catch (InterruptedException ex) {
                        // On interrupt the subscription is disposed and other waiters are woken
                        // before the exception propagates.
                        DisposableHelper.dispose(this);
                        signal();
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                } else {
                    break;
                }
            }
            return true;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return queue.poll();
        }

        @Override
        public void remove() {
             throw new UnsupportedOperationException("remove");
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            signal();
        }
    }
}
