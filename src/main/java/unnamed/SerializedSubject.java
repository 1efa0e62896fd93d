/*
 * Serializes calls to another AbstractFlowableBase so that its onSubscribe, onNext, onError and
 * onComplete never run concurrently. The first caller sets emitting under the lock and delivers
 * directly. Callers that arrive meanwhile wrap their event with NotificationLite and append it to
 * queue, and the emitting thread then replays queued events in drainLoop until the queue is empty.
 * done marks termination; it is checked without the lock as a fast path and checked again inside
 * it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedSubject<T> extends AbstractFlowableBase<T> implements Predicate {
    public final AbstractFlowableBase<T> actual;
    /**
     * Guarded by this object's lock; true while one thread is delivering to actual.
     */
    public boolean emitting;
    public ChunkedQueue<Object> queue;
    public volatile boolean done;

    public SerializedSubject(AbstractFlowableBase<T> actual) {
        this.actual = actual;
    }

    public void subscribeActual(Observer<? super T> subscriber) {
        // Subscribers attach to actual directly, and this object only forwards events to it.
        this.actual.subscribe(subscriber);
    }

    public void onSubscribe(Disposable subscription) {
        boolean drop;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        ChunkedQueue<Object> queue = this.queue;
                        if (queue == null) {
                            queue = new ChunkedQueue<>();
                            this.queue = queue;
                        }

                        queue.add(NotificationLite.disposable(subscription));
                        return;
                    }

                    this.emitting = true;
                    drop = false;
                } else {
                    // Already terminated, so the new subscription is disposed instead of
                    // forwarded.
                    drop = true;
                }
            }
        } else {
            drop = true;
        }

        if (drop) {
            subscription.dispose();
        } else {
            this.actual.onSubscribe(subscription);
            this.drainLoop();
        }
    }

    public void onNext(T t) {
        if (this.done) {
            return;
        }

        synchronized (this) {
            if (this.done) {
                return;
            }

            if (this.emitting) {
                ChunkedQueue<Object> queue = this.queue;
                if (queue == null) {
                    queue = new ChunkedQueue<>();
                    this.queue = queue;
                }

                // Plain values are queued as they are; NotificationLite treats any object that is
                // not a marker as an onNext value.
                queue.add(t);
                return;
            }

            this.emitting = true;
        }

        this.actual.onNext(t);
        this.drainLoop();
    }

    public void onError(Throwable e) {
        // Errors after termination go to RxJavaPlugins.onError, never to actual.
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }

        boolean delegate;
        synchronized (this) {
            if (this.done) {
                // Another terminal event won the race, so this error goes to RxJavaPlugins.
                delegate = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    ChunkedQueue<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new ChunkedQueue<>();
                        this.queue = queue;
                    }

                    // The error replaces whatever is queued first.
                    Object notification = NotificationLite.error(e);
                    queue.firstChunk[0] = notification;
                    return;
                }

                this.emitting = true;
                delegate = false;
            }
        }

        if (delegate) {
            RxJavaPlugins.onError(e);
        } else {
            // No drainLoop follows, since nothing may be delivered after a terminal event.
            this.actual.onError(e);
        }
    }

    public void onComplete() {
        if (this.done) {
            return;
        }

        synchronized (this) {
            if (this.done) {
                return;
            }

            this.done = true;
            if (this.emitting) {
                ChunkedQueue<Object> queue = this.queue;
                if (queue == null) {
                    queue = new ChunkedQueue<>();
                    this.queue = queue;
                }

                // Completion is appended behind any pending values, so those values are delivered
                // first.
                queue.add(NotificationLite.COMPLETE);
                return;
            }

            this.emitting = true;
        }

        this.actual.onComplete();
    }

    public void drainLoop() {
        outer:
        while (true) {
            ChunkedQueue<Object> queue;
            // The queue is detached under the lock, so new events go to a fresh queue while this
            // one is replayed outside the lock.
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    // emitting is cleared only when nothing is queued, which hands delivery back
                    // to the next caller.
                    this.emitting = false;
                    return;
                }

                this.queue = null;
            }

            // Chunks hold four values and a link to the next chunk at index 4.
            Object[] chunk = queue.firstChunk;
            while (chunk != null) {
                for (int i = 0; i < 4; ++i) {
                    Object value = chunk[i];
                    if (value == null) {
                        break;
                    }

                    if (this.test(value)) {
                        // A terminal notification stops the replay of this queue, and the loop
                        // then checks again for a new queue.
                        continue outer;
                    }
                }

                Object next = chunk[4];
                chunk = (Object[]) next;
            }
        }
    }

    public boolean test(Object value) {
        // acceptFull dispatches the notification to actual and returns true for complete and error
        // notifications.
        return NotificationLite.acceptFull(value, this.actual);
    }
}
