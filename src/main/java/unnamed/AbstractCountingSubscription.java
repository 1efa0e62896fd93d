/*
 * Abstract base for a Reactive Streams subscription that also acts as a fusable queue. It extends
 * AtomicInteger so subclasses have atomic state, and its offer always throws.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueFuseable;
import org.reactivestreams.Subscription;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractCountingSubscription<T> extends AtomicInteger
        implements QueueFuseable, Subscription {

    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(Object t1) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
