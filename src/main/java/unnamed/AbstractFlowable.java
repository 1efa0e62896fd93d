/*
 * Base for a publisher whose subclasses supply subscribeActual. subscribe routes every subscriber
 * into subscribeSafely, first wrapping a plain Reactive Streams subscriber in a StrictSubscriber.
 * subscribeSafely runs subscribeActual and turns any failure other than a NullPointerException
 * into one after reporting it.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscribers.StrictSubscriber;
import org.reactivestreams.Subscriber;

public abstract class AbstractFlowable<T> implements ObservableSource2<T> {
    /**
     * Read once at class load from the rx2.buffer-size system property, defaulting to 128 and
     * clamped to at least 1; for example, a property of 0 gives 1.
     */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public abstract void subscribeActual(Subscriber<? super T> observer3);

    @Override // unnamed.ObservableSource2
    public final void subscribe(Subscriber<? super T> observer3) {
        if (observer3 instanceof FlowableSubscriber) {
            subscribeSafely((FlowableSubscriber) observer3);
        } else {
            Objects.requireNonNull(observer3, "s is null");
            // The null check comes before wrapping, so a null subscriber fails here with "s is
            // null".
            subscribeSafely(new StrictSubscriber(observer3));
        }
    }

    public final void subscribeSafely(FlowableSubscriber<? super T> resultCarrier) {
        Objects.requireNonNull(resultCarrier, "s is null");
        try {
            subscribeActual(resultCarrier);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            AppUtils2.rethrowFatal(th);
            RxJavaPlugins.onError(th);
            // Reported to the plugin error hook, then rethrown as a NullPointerException whose
            // cause is the original, because the Reactive Streams rules leave subscribe only that
            // exception to throw.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
