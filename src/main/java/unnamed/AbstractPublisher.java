/*
 * Base Reactive Streams publisher: subscribe wraps any subscriber that is not a FlowableSubscriber
 * in StrictSubscriber, then safeSubscribe hands it to the subclass's subscribeActual. A non-fatal
 * exception from subscribeActual is reported to RxJavaPlugins.onError and rethrown as a
 * NullPointerException that carries it as the cause.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscribers.StrictSubscriber;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class AbstractPublisher<T> implements Publisher<T> {
    /**
     * Read once from the system property rx3.buffer-size, default 128; Math.max keeps it at least
     * 1 if the property is zero or negative.
     */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    public final void safeSubscribe(FlowableSubscriber<? super T> flowableSubscriber) {
        Objects.requireNonNull(flowableSubscriber, "subscriber is null");
        try {
            subscribeActual(flowableSubscriber);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged.
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
            // Reactive Streams lets subscribe throw only NullPointerException, so any other
            // failure is wrapped in one.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        // instanceof is false for null, so a null subscriber takes the else branch and fails
        // requireNonNull there.
        if (subscriber instanceof FlowableSubscriber) {
            safeSubscribe((FlowableSubscriber) subscriber);
        } else {
            Objects.requireNonNull(subscriber, "subscriber is null");
            safeSubscribe(new StrictSubscriber<>(subscriber));
        }
    }
}
