/*
 * An RxJava Observer that forwards each signal to its four callbacks and is itself the Disposable
 * handed to them. The inherited reference holds the upstream Disposable and is replaced by the
 * DISPOSED marker once a terminal event arrives or dispose is called, which makes later events
 * no-ops. Errors thrown by callbacks go to onError or to RxJavaPlugins instead of escaping.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class LambdaObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    /**
     * Needed because AtomicReference is Serializable.
     */
    private static final long serialVersionUID = -7251123623727029452L;

    public final ThrowingConsumer<? super T> onNextAction;

    public final ThrowingConsumer<? super Throwable> onErrorAction;

    public final ThrowingRunnable onCompleteAction;

    public final ThrowingConsumer<? super Disposable> onSubscribeAction;

    public LambdaObserver(ThrowingConsumer<? super T> onNext,
            ThrowingConsumer<? super Throwable> onError,
            ThrowingRunnable onComplete,
            ThrowingConsumer<? super Disposable> onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }


    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }


    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }


    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // The observer is marked disposed before the callback runs, so a re-entrant or second
            // terminal signal is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                AppUtils2.rethrowFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                AppUtils2.rethrowFatal(ex);
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error that arrives after termination or disposal still goes to the global RxJava
            // error handler rather than being dropped.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                AppUtils2.rethrowFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable; a second subscription is disposed and
        // reported by DisposableHelper.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                AppUtils2.rethrowFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }
}
