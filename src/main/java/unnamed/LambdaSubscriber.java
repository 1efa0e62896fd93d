/*
 * Subscriber that sends each item to one consumer and uses default actions for error, completion
 * and subscription. The upstream Subscription is kept in the AtomicReference the subscriber
 * extends. A CANCELLED marker there means the subscriber has terminated or been cancelled. Each
 * terminal callback swaps that marker in first, so later signals are dropped or reported instead.
 * An error thrown by the consumer cancels upstream and is routed to onError.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription2> implements FlowableSubscriber2<T>, Subscription2, Candidate {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Callback2 onCompleteAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Subscription2> onSubscribeAction;

    public LambdaSubscriber(Consumer onNext) {
        this.onNextAction = onNext;
        this.onErrorAction = RxActions.ERROR_CONSUMER;
        this.onCompleteAction = RxActions.EMPTY_ACTION;
        // The subscribe action receives this subscriber, so it is the one that makes the first
        // request upstream.
        this.onSubscribeAction = RequestMaxConsumer.INSTANCE;
    }

    @Override
    public final void cancel() {
        SubscriptionHelper2.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper2.cancel(this);
    }

    @Override
    public final void onComplete() {
        Subscription2 current = get();
        SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
        if (current != cancelled) {
            // Setting CANCELLED before running the action means later onNext calls are dropped and
            // a later onError goes straight to the reporter.
            lazySet(cancelled);
            try {
                Objects.requireNonNull(this.onCompleteAction);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter.reportError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        Subscription2 current = get();
        SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
        if (current != cancelled) {
            lazySet(cancelled);
            try {
                this.onErrorAction.accept(th);
                return;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // The original error and the handler's own failure are reported together as one
                // composite.
                ErrorReporter.reportError(new CompositeException2(th, th2));
                return;
            }
        }
        // An error that arrives after termination is not given to the handler; it goes to the
        // global reporter.
        ErrorReporter.reportError(th);
    }

    @Override
    public final void onNext(T t) {
        if (get() == SubscriptionHelper2.CANCELLED) {
            return;
        }
        try {
            this.onNextAction.accept(t);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            get().cancel();
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // Only the first subscription is kept; setOnce rejects any later one, and the subscribe
        // action then does not run.
        if (SubscriptionHelper2.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                subscription.cancel();
                onError(th);
            }
        }
    }

    @Override
    public final void request(long j) {
        get().request(j);
    }
}
