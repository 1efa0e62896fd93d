/*
 * Moves an upstream publisher's signals onto a scheduler worker with bounded prefetch.
 * subscribeActual wraps the subscriber in one of two subscribers built on BaseObserveOnSubscriber.
 * Upstream items are queued, or left in an upstream queue the subscriber polls. Each signal calls
 * schedule, which starts a run on the worker only when the inherited work-in-progress counter
 * leaves zero, so one drain runs at a time and signals arriving meanwhile make it loop again. run
 * picks drainFused, drainSync or drainAsync from the fusion state. The shown constructor sets
 * delayError to false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.Scheduler;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;

public final class FlowableObserveOn<T> extends MappedSource<T, T> {
    /**
     * A new worker is created for each subscription and disposed when that subscription terminates
     * or is cancelled.
     */
    public final Scheduler scheduler;
    /**
     * Fixed at false by the constructor, so a drain delivers an error as soon as it sees done,
     * discarding queued items.
     */
    public final boolean delayError;
    /**
     * Sets both the queue capacity and the size of the first upstream request.
     */
    public final int prefetch;

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        Scheduler.Worker worker = this.scheduler.createWorker();
        // ValueFilter subscribers get the conditional variant, where only accepted items count
        // against demand.
        if (s instanceof ValueFilter) {
            this.source.safeSubscribe(new ObserveOnConditionalSubscriber((ValueFilter) s, worker, this.delayError, this.prefetch));
        } else {
            this.source.safeSubscribe(new ObserveOnSubscriber(s, worker, this.delayError, this.prefetch));
        }

    }

    /**
     * Variant for a plain downstream: every item delivered through onNext counts against requested
     * demand.
     */
    public static final class ObserveOnSubscriber<T> extends FlowableObserveOn.BaseObserveOnSubscriber<T> {
        private static final long serialVersionUID = -4547113800637756442L;
        public final Subscriber<? super T> downstream;

        public ObserveOnSubscriber(Subscriber<? super T> actual, Scheduler.Worker worker, boolean delayError, int prefetch) {
            super(worker, delayError, prefetch);
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // validate rejects a second subscription, so upstream is set only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof TypedObservable) {
                    TypedObservable<T> f = (TypedObservable) s;
                    // mapIndex(7) decides the mode: 1 and 2 make the upstream object itself the
                    // queue and store the answer in fusionMode; any other answer falls through to
                    // an own queue.
                    int m = f.mapIndex(7);
                    if (m == 1) {
                        this.fusionMode = m;
                        this.queue = f;
                        // done is set at once because drainSync treats an empty poll as the end;
                        // no request is sent upstream in this mode.
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    }

                    if (m == 2) {
                        this.fusionMode = m;
                        this.queue = f;
                        this.downstream.onSubscribe(this);
                        // The request comes after downstream.onSubscribe, so downstream can
                        // request or cancel before any item arrives.
                        s.request((long) this.prefetchSize);
                        return;
                    }
                }

                // Capacity equals the initial request, so an upstream that honours demand never
                // fills it; a failed offer in onNext becomes a MissingBackpressureException.
                this.queue = new SpscArrayQueue(this.prefetchSize);
                this.downstream.onSubscribe(this);
                s.request((long) this.prefetchSize);
            }

        }

        @Override
        public final void drainSync() {
            // missed counts the drain requests handled in this pass; the loop exits only when
            // addAndGet(-missed) brings the counter back to zero.
            int missed = 1;
            Subscriber<? super T> a = this.downstream;
            SimpleQueue q = this.queue;
            // e and requested are both running totals here: this loop never decrements requested
            // and never resets e.
            long e = this.consumed;

            while (true) {
                long r = this.requested.get();

                while (e != r) {
                    Object v;
                    try {
                        v = q.poll();
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        Exceptions.throwIfFatal(thrown);
                        this.cancelled = true;
                        this.upstream.cancel();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }

                    // A cancel during poll or the previous onNext stops the drain without a
                    // terminal signal.
                    if (this.cancelled) {
                        return;
                    }

                    // In this mode a null poll means the source is exhausted, so completion is
                    // sent at once.
                    if (v == null) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    }

                    a.onNext((T) v);
                    ++e;
                }

                // With demand met, completion can still be sent if the queue is empty, without
                // waiting for another request.
                if (e == r) {
                    if (this.cancelled) {
                        return;
                    }

                    if (q.isEmpty()) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    }
                }

                this.consumed = e;
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }

        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            Subscriber<? super T> a = this.downstream;
            SimpleQueue q = this.queue;
            long e = this.consumed;
            // p is the replenish threshold (limit); see the worked numbers at 376.
            int p = this.limit;

            while (true) {
                long r = this.requested.get();

                while (e != r) {
                    // done is read before polling: if it was already true and poll then returns
                    // null, no item can still arrive.
                    boolean d = this.done;

                    Object v;
                    try {
                        v = q.poll();
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        Exceptions.throwIfFatal(thrown);
                        this.cancelled = true;
                        this.upstream.cancel();
                        // After poll throws, queued items are discarded before the error goes
                        // downstream.
                        q.clear();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }

                    boolean empty = v == null;
                    if (this.checkTerminated(d, empty, a)) {
                        return;
                    }

                    // Empty but not terminated: leave the inner loop and wait for the next
                    // schedule.
                    if (empty) {
                        break;
                    }

                    a.onNext((T) v);
                    ++e;
                    // With prefetch 16, limit is 12: after 12 items, 12 more are requested
                    // upstream. Unless demand is unbounded, those 12 are also taken off requested,
                    // so e restarts at 0 and stays comparable with r.
                    if (e == (long) p) {
                        if (r != Long.MAX_VALUE) {
                            r = this.requested.addAndGet(-e);
                        }
                        this.upstream.request((long) p);
                        e = 0L;
                    }
                }

                // Checked again once demand is met, so a terminal signal reaches downstream even
                // if no further request arrives.
                if (e == r && this.checkTerminated(this.done, q.isEmpty(), a)) {
                    return;
                }

                // Unlike drainSync, this reads the counter first and subtracts only when no new
                // signal came during the pass; otherwise it loops again with the new count.
                int w = this.get();
                if (missed == w) {
                    this.consumed = e;
                    missed = this.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public final void drainFused() {
            int missed = 1;

            while (true) {
                if (!this.cancelled) {
                    boolean d = this.done;
                    // done is read before the notification, so items queued before completion are
                    // polled by downstream before the terminal signal.
                    this.downstream.onNext(null);
                    if (!d) {
                        missed = this.addAndGet(-missed);
                        if (missed != 0) {
                            continue;
                        }

                        return;
                    }

                    this.cancelled = true;
                    Throwable ex = this.error;
                    if (ex != null) {
                        this.downstream.onError(ex);
                    } else {
                        this.downstream.onComplete();
                    }

                    this.worker.dispose();
                }

                return;
            }
        }

        @Override
        public final T poll() throws Exception {
            T v = this.queue.poll();
            if (v != null && this.fusionMode != 1) {
                long p = this.consumed + 1L;
                if (p == (long) this.limit) {
                    this.consumed = 0L;
                    this.upstream.request(p);
                } else {
                    this.consumed = p;
                }
            }

            return v;
        }
    }

    /**
     * Variant for a ValueFilter downstream: apply reports whether an item was accepted. Only
     * accepted items count toward demand, while produced counts every polled item for upstream
     * replenishment.
     */
    public static final class ObserveOnConditionalSubscriber<T> extends FlowableObserveOn.BaseObserveOnSubscriber<T> {
        private static final long serialVersionUID = 644624475404284533L;
        public final ValueFilter<? super T> downstream;
        /**
         * Items taken from the queue since the last upstream request, accepted or not; poll and
         * drainAsync keep it.
         */
        public long produced;

        public ObserveOnConditionalSubscriber(ValueFilter<? super T> actual, Scheduler.Worker worker, boolean delayError, int prefetch) {
            super(worker, delayError, prefetch);
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof TypedObservable) {
                    TypedObservable<T> f = (TypedObservable) s;
                    int m = f.mapIndex(7);
                    if (m == 1) {
                        this.fusionMode = m;
                        this.queue = f;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        return;
                    }

                    if (m == 2) {
                        this.fusionMode = m;
                        this.queue = f;
                        this.downstream.onSubscribe(this);
                        s.request((long) this.prefetchSize);
                        return;
                    }
                }

                this.queue = new SpscArrayQueue(this.prefetchSize);
                this.downstream.onSubscribe(this);
                s.request((long) this.prefetchSize);
            }

        }

        @Override
        public final void drainSync() {
            int missed = 1;
            ValueFilter<? super T> a = this.downstream;
            SimpleQueue q = this.queue;
            long e = this.consumed;

            while (true) {
                long r = this.requested.get();

                while (e != r) {
                    Object v;
                    try {
                        v = q.poll();
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        Exceptions.throwIfFatal(thrown);
                        this.cancelled = true;
                        this.upstream.cancel();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }

                    if (this.cancelled) {
                        return;
                    }

                    if (v == null) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    }

                    // A rejected item uses no demand, so the loop keeps polling for the next one.
                    if (a.apply((T) v)) {
                        ++e;
                    }
                }

                if (e == r) {
                    if (this.cancelled) {
                        return;
                    }

                    if (q.isEmpty()) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    }
                }

                this.consumed = e;
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }

        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            ValueFilter<? super T> a = this.downstream;
            SimpleQueue q = this.queue;
            long e = this.consumed;
            long p = this.produced;
            int lim = this.limit;

            while (true) {
                long r = this.requested.get();

                while (e != r) {
                    boolean d = this.done;

                    Object v;
                    try {
                        v = q.poll();
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        Exceptions.throwIfFatal(thrown);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }

                    boolean empty = v == null;
                    if (this.checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    if (a.apply((T) v)) {
                        ++e;
                    }

                    // Rejected items still count here, because upstream sent them and they must be
                    // requested again.
                    ++p;
                    // After lim polled items (12 with prefetch 16) that many more are requested.
                    // requested is not reduced here, so e keeps running as a total against r.
                    if (p == (long) lim) {
                        this.upstream.request(p);
                        p = 0L;
                    }
                }

                if (e == r && this.checkTerminated(this.done, q.isEmpty(), a)) {
                    return;
                }

                this.consumed = e;
                this.produced = p;
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final void drainFused() {
            int missed = 1;

            while (true) {
                if (!this.cancelled) {
                    boolean d = this.done;
                    this.downstream.onNext(null);
                    if (!d) {
                        missed = this.addAndGet(-missed);
                        if (missed != 0) {
                            continue;
                        }

                        return;
                    }

                    this.cancelled = true;
                    Throwable ex = this.error;
                    if (ex != null) {
                        this.downstream.onError(ex);
                    } else {
                        this.downstream.onComplete();
                    }

                    this.worker.dispose();
                }

                return;
            }
        }

        @Override
        public final T poll() throws Exception {
            T v = this.queue.poll();
            if (v != null && this.fusionMode != 1) {
                // Uses produced rather than consumed, matching drainAsync's count in this variant.
                long p = this.produced + 1L;
                if (p == (long) this.limit) {
                    this.produced = 0L;
                    this.upstream.request(p);
                } else {
                    this.produced = p;
                }
            }

            return v;
        }
    }

    /**
     * delayError is fixed to false here.
     */
    public FlowableObserveOn(AbstractPublisher<T> source, Scheduler scheduler, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = false;
        this.prefetch = prefetch;
    }

    /**
     * Shared state and signal handling for both variants. The int value inherited from
     * BasicIntQueueSubscription is the work-in-progress counter that serialises drains. Upstream
     * callbacks write error and done and then call schedule; the worker reads them in the drain
     * loops.
     */
    public abstract static class BaseObserveOnSubscriber<T> extends BasicIntQueueSubscription implements FlowableSubscriber<T>, Runnable {
        private static final long serialVersionUID = -8241002408341274697L;
        public final Scheduler.Worker worker;
        public final boolean delayErrorFlag;
        public final int prefetchSize;
        /**
         * Outstanding downstream demand; BackpressureHelper.add caps the sum at Long.MAX_VALUE,
         * which drainAsync treats as unbounded.
         */
        public final AtomicLong requested;
        public SimpleQueue<T> queue;
        public volatile boolean cancelled;
        /**
         * Volatile because upstream threads set it and the worker reads it; error is written
         * before it so a drain that sees done also sees the error.
         */
        public volatile boolean done;
        public Throwable error;
        public int fusionMode;
        public long consumed;
        /**
         * Set by requestFusion when downstream takes async output fusion; run then uses
         * drainFused.
         */
        public boolean outputFused;
        public Subscription upstream;
        public final int limit;

        public BaseObserveOnSubscriber(Scheduler.Worker worker, boolean delayError, int prefetch) {
            this.worker = worker;
            this.delayErrorFlag = delayError;
            this.prefetchSize = prefetch;
            this.requested = new AtomicLong();
            // The prefetch minus a quarter of it, rounded down: 128 gives 96, 16 gives 12, 1 gives
            // 1.
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public final void request(long n) {
            // Amounts that validate rejects add no demand and schedule nothing.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                this.schedule();
            }

        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                this.worker.dispose();
                // Clears the queue only when no drain was running (counter was 0). The increment
                // also stops later schedule calls from starting the worker. With output fusion,
                // downstream polls the queue itself and it is left alone.
                if (!this.outputFused && this.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }

        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                // In mode 2 the value is not stored; upstream's queue already holds it, and this
                // call only triggers a drain.
                if (this.fusionMode == 2) {
                    this.schedule();
                } else {
                    // A full queue means upstream sent more than was requested: it is cancelled
                    // and the drain delivers a MissingBackpressureException.
                    if (!this.queue.offer(t)) {
                        this.upstream.cancel();
                        this.error = new MissingBackpressureException();
                        this.done = true;
                    }

                    this.schedule();
                }

            }
        }

        @Override
        public final void onError(Throwable t) {
            if (this.done) {
                // An error after termination goes to ErrorReporter instead of downstream, keeping
                // one terminal signal.
                ErrorReporter.reportError(t);
            } else {
                this.error = t;
                this.done = true;
                this.schedule();
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.schedule();
            }

        }

        public final void schedule() {
            // Only the call that lifts the counter from 0 schedules the worker; other calls just
            // raise it so the running drain loops again.
            if (this.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }

        }

        @Override
        public final void run() {
            // Output fusion is checked first: in that mode downstream polls, whatever fusionMode
            // is.
            if (this.outputFused) {
                this.drainFused();
            } else if (this.fusionMode == 1) {
                this.drainSync();
            } else {
                this.drainAsync();
            }
        }

        public abstract void drainSync();

        public abstract void drainAsync();

        public abstract void drainFused();

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final int requestFusion(int requestedMode) {
            // Accepts only a request with bit 2 set, answering 2; any other request gets 0.
            if ((requestedMode & 2) != 0) {
                this.outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        public final void clear() {
            this.queue.clear();
        }

        /**
         * Returns true when the drain must stop. That is when it was cancelled, which clears the
         * queue, or when the source is done and nothing is left to emit. With delayErrorFlag
         * false, an error ends the stream at once and queued items are discarded.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a) {
            if (this.cancelled) {
                this.clear();
                return true;
            } else {
                if (d) {
                    Throwable e;
                    if (this.delayErrorFlag) {
                        if (empty) {
                            this.cancelled = true;
                            e = this.error;
                            if (e != null) {
                                a.onError(e);
                            } else {
                                a.onComplete();
                            }

                            this.worker.dispose();
                            return true;
                        }
                    } else {
                        e = this.error;
                        if (e != null) {
                            this.cancelled = true;
                            this.clear();
                            a.onError(e);
                            this.worker.dispose();
                            return true;
                        }

                        if (empty) {
                            this.cancelled = true;
                            a.onComplete();
                            this.worker.dispose();
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }
}
