/*
 * Disposable holding one other Disposable in an atomic reference, with disposal and the disposed
 * check handed to RxJava's DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableReference() {

    }

    public DisposableReference(Disposable resource) {
        lazySet(resource);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        // Swaps in the shared disposed marker and disposes the resource that was held before.
        DisposableHelper.dispose(this);

    }
}
