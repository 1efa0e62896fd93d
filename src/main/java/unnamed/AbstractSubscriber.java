package unnamed;

import java.util.Objects;

public abstract class AbstractSubscriber<T> implements a65<T> {
    public tb1 upstream;

    @Override
    public final void onSubscribe(tb1 disposable) {
        tb1 current = this.upstream;
        Class<?> clazz = getClass();
        Objects.requireNonNull(disposable, "next is null");
        boolean firstSubscription = false;
        // On a second subscription, the new disposable is disposed and the first is kept; qa8.l is
        // called unless the first was already DISPOSED.
        if (current != null) {
            disposable.dispose();
            if (current != yb1.DISPOSED) {
                qa8.l(clazz);
            }
        } else {
            firstSubscription = true;
        }
        if (firstSubscription) {
            this.upstream = disposable;
        }
    }
}
