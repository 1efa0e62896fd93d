/*
 * RxJava Observer that tests each value against a predicate and runs a completion action once the
 * predicate fails; the values are never passed on. The object itself is the AtomicReference that
 * holds the upstream Disposable. done makes terminal handling happen once: after it is set, values
 * are ignored, a later completion is dropped and a later error goes to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class PredicateCallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4403180040475402120L;
    public boolean done;
    public final Predicate<? super T> predicate;
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final ThrowingRunnable onCompleteAction;

    /**
     * With the predicate x < 3 on 1, 2, 3, 4, the first two values pass, 3 disposes upstream and
     * runs the completion action, and 4 is ignored if it still arrives. A predicate that throws
     * disposes upstream and takes the error path instead.
     */
    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        boolean matches;
        try {
            matches = this.predicate.test(t);
        } catch (Throwable th) {
            AppUtils2.rethrowFatal(th);
            DisposableHelper.dispose(this);
            onError(th);
            return;
        }
        if (!matches) {
            DisposableHelper.dispose(this);
            onComplete();
        }
    }

    public PredicateCallbackObserver(Predicate<? super T> valuePredicate, ThrowingConsumer<? super Throwable> throwingConsumer, ThrowingRunnable throwingRunnable) {
        this.predicate = valuePredicate;
        this.onErrorAction = throwingConsumer;
        this.onCompleteAction = throwingRunnable;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.onCompleteAction.run();
        } catch (Throwable th) {
            AppUtils2.rethrowFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        try {
            this.onErrorAction.accept(th);
        } catch (Throwable secondError) {
            AppUtils2.rethrowFatal(secondError);
            // If the error action itself throws, that error is reported together with the original
            // one as a CompositeException.
            RxJavaPlugins.onError(new CompositeException(th, secondError));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only one upstream; a second Disposable is disposed rather than stored.
        DisposableHelper.setOnce(this, disposable);
    }
}
