/*
 * Observer base whose onSubscribe keeps only the first disposable it receives, in upstream, and
 * disposes any later one at once.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class AbstractSubscriber<T> implements Observer<T> {
    /**
     * Null until the first onSubscribe call; onSubscribe never replaces it once it is set.
     */
    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        Disposable current = this.upstream;
        Class<?> clazz = getClass();
        Objects.requireNonNull(disposable, "next is null");
        boolean firstSubscription = false;
        if (current != null) {
            disposable.dispose();
            // A second subscription is reported unless the stored value is the DISPOSED marker,
            // which means the upstream was already cancelled.
            if (current != DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(clazz);
            }
        } else {
            firstSubscription = true;
        }
        if (firstSubscription) {
            this.upstream = disposable;
        }
    }
}
