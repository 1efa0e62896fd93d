/*
 * Wraps a source so a slow subscriber sees only the newest item: upstream is asked for everything,
 * each item overwrites one shared slot, and drain hands the slot's item on only while downstream
 * demand remains. The AtomicInteger base is a work counter, so one thread at a time runs drain and
 * calls arriving meanwhile make that thread loop again. Terminal signals set done, plus error if
 * any, before draining. An error is sent at once even if an item waits, while completion waits
 * until the slot is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;

public final class BackpressureLatestFlowable<T> extends MappedFlow<T, T> {

    public BackpressureLatestFlowable(AbstractFlowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        source.subscribeSafely(new LatestSubscriber<>(s));
    }

    public static final class LatestSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = 163080509307634843L;

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public volatile boolean cancelled;

        public volatile boolean done;
        public Throwable error;

        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<T> latest = new AtomicReference<>();

        public LatestSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // A second subscription is rejected, so upstream is assigned only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                // upstream is set before downstream.onSubscribe because downstream may call cancel
                // from there, and cancel uses upstream.
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            // Overwrites any item not yet emitted, so in-between items are dropped.
            latest.lazySet(t);
            drain();
        }

        @Override
        public final void onError(Throwable t) {
            // error is written before the volatile done, so a drain that reads done as true also
            // sees error.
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
        public final void request(long n) {
            // Values of zero or below are rejected, and the sum is capped at Long.MAX_VALUE.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public final void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();
                // The counter is raised and never lowered here, so later drain calls return at
                // once; if no drain was running, the slot is cleared here, otherwise the running
                // drain clears it through checkTerminated.
                if (getAndIncrement() == 0) {
                    latest.lazySet(null);
                }
            }
        }

        /**
         * Returns true when draining must stop: on cancel, on an error whatever the slot holds, or
         * on completion with an empty slot.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, AtomicReference<T> q) {
            if (cancelled) {
                q.lazySet(null);
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    q.lazySet(null);
                    a.onError(e);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }
            return false;
        }

        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            // missed counts the drain calls this pass has taken on.
            int missed = 1;
            Subscriber<? super T> a = downstream;
            AtomicLong r = requested;
            AtomicReference<T> q = latest;
            for (;;) {

                long e = 0;
                while (e != r.get()) {

                    boolean d = done;
                    T v = q.getAndSet(null);
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a, q)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);

                    e++;
                }

                // Termination is checked even with no demand left. For example, with requested at
                // 0, an empty slot and done set, onComplete still goes out.
                if (e == r.get()) {
                    boolean d = done;
                    boolean empty = q.get() == null;
                    if (checkTerminated(d, empty, a, q)) {
                        return;
                    }
                }

                if (e != 0) {
                    // Subtracts the e items sent from the outstanding demand.
                    BackpressureHelper.produced(r, e);
                }

                // A non-zero result means drain was called again during this pass, so the loop
                // repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
