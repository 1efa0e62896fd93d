/*
 * Delays each upstream item by a fixed time. Items are queued with the scheduler's current time
 * and passed to the downstream observer once they are at least delay old. The outer class only
 * places the inner observer between source and subscriber; the observer owns the queue, the
 * terminal state and a work counter that lets one thread at a time run drain.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class TimedBufferObservable<T> extends WrappedSource<T> {
    public final int bufferSize;
    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimedBufferObservable(ObservableSource<T> source,
            long delay,
            TimeUnit unit,
            Scheduler scheduler,
            int bufferSize, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer<? super T> actual) {
        ((ObservableSource) source).subscribe(new TimedBufferObserver(actual, delay, unit, scheduler, bufferSize, delayError));
    }

    /**
     * The AtomicInteger value counts drain requests: the thread that raises it from 0 does the
     * emitting, and others only add to it and leave.
     */
    public static final class TimedBufferObserver<T>
            extends AtomicInteger
            implements Observer<T>,
                       Disposable {
        private static 
        final long serialVersionUID = -5677354903406201275L;

        public final Observer<? super T> actual;
        
        public final long delay;
        
        /**
         * Holds timestamp and item in alternating slots, offered together as one pair.
         */
        public final SpscLinkedArrayQueue<Object> queue;
        
        public final Scheduler scheduler;
        
        public final TimeUnit unit;
        
        public final boolean delayError;
        
        public volatile boolean cancelled;
        
        public volatile boolean done;
        
        public Disposable upstream;
        
        /**
         * Written before the volatile done is set, so drain, which reads done first, sees the
         * error once it sees done.
         */
        public Throwable error;

        public TimedBufferObserver(Observer<? super T> actual, 
                long delay, 
                TimeUnit unit, 
                Scheduler scheduler,
                int bufferSize, boolean delayError) {
            this.actual = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.queue = new SpscLinkedArrayQueue<Object>(bufferSize);
            this.delayError = delayError;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                actual.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            SpscLinkedArrayQueue<Object> q = queue;
            final Scheduler s = scheduler;
            final TimeUnit u = unit;
            // The timestamp uses the same scheduler and unit as drain, so ages compare like with
            // like.
            q.offer(s.now(u), t);
            drain();
        }

        @Override
        public final void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            done = true;
            drain();
        }

        @Override
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                
                // If no drain is running the queue is emptied here; the counter stays above 0, so
                // any later drain call returns at once.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            
            // missed is the number of requests this pass has absorbed; the loop ends only when
            // subtracting it brings the counter to 0.
            int missed = 1;
            final Observer<? super T> downstream = actual;
            final SpscLinkedArrayQueue<Object> q = this.queue;
            final boolean delayError = this.delayError;
            final TimeUnit u = this.unit;
            final Scheduler s = this.scheduler;
            final long delay = this.delay;

            for (;;) {
                if (cancelled) {
                    queue.clear();
                    break;
                }
                
                boolean d = done;
                Long ts = (Long)q.peek();
                boolean empty = ts == null;
                long now = s.now(u);
                // Items younger than the delay are treated as not yet available
                if (!empty && ts > now - delay) {
                    // With delay 100 ms, an item stamped 1,000 is held at now 1,050 (1,000 > 950)
                    // and released at 1,100.
                    empty = true;
                }

                if (d) {
                    // With delayError, the error or completion goes out only once the queue reads
                    // as empty by the test above.
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            if (e != null) {
                                downstream.onError(e);
                            } else {
                                downstream.onComplete();
                            }
                            return;
                        }
                    } else {
                        // Without delayError, an error clears the queue and goes out at once,
                        // while completion still waits for an empty queue.
                        Throwable e = error;
                        if (e != null) {
                            queue.clear();
                            downstream.onError(e);
                            return;
                        } else
                        if (empty) {
                            downstream.onComplete();
                            return;
                        }
                    }
                }
                
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    // The first poll discards the timestamp and the second returns the item, which
                    // keeps the pairs aligned.
                    q.poll();
                    downstream.onNext((T)q.poll());
                }
            }
        }
    }
}
