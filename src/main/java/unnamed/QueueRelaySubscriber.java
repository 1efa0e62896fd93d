/*
 * Bridges an upstream StreamSubscriber of T to a downstream Observer of R, and hands itself
 * downstream as a TypedObservable of R. Cancellation, requests, clear and isEmpty are forwarded
 * upstream. A done flag lets at most one terminal signal reach the downstream observer.
 */
package unnamed;

import io.reactivex.Observer;

public abstract class QueueRelaySubscriber<T, R> implements StreamSubscriber<T>, TypedObservable<R> {
    public final Observer<? super R> downstream;
    public boolean done;
    public int sourceMode;
    public SubscriptionHandle subscription;
    /**
     * Assigned only when the upstream subscription is itself a TypedObservable, which clear and
     * isEmpty depend on.
     */
    public TypedObservable<T> queue;

    public QueueRelaySubscriber(Observer<? super R> observer) {
        this.downstream = observer;
    }

    @Override
    public final void cancel() {
        this.subscription.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Always throws, because values cannot be pushed in through this side.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.done) {
            // Once a terminal signal has been sent, later errors go to ErrorReporter instead of
            // downstream.
            ErrorReporter.reportError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscription) {
        if (SubscriptionChecks.isValid(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof TypedObservable) {
                this.queue = (TypedObservable) subscription;
            }
            // Downstream receives this wrapper, not the raw upstream subscription.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        this.subscription.request(n);
    }
}
