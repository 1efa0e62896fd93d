/*
 * Sits between an upstream source and a downstream observer. It runs a consumer when the
 * subscription arrives and an action when it is disposed. Items pass straight through, while
 * upstream doubles as the terminal flag: once it holds DISPOSED, later errors go to RxJavaPlugins,
 * and later completions and disposals are dropped. onSubscribe must come first, because the other
 * methods read upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class DisposableLambdaObserver<T> implements Observer<T>, Disposable {
    public final ThrowingRunnable onDisposeAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;

    public final Observer<? super T> downstream;
    /**
     * Null until onSubscribe, then the upstream disposable, then DISPOSED after termination or
     * disposal.
     */
    public Disposable upstream;

    public DisposableLambdaObserver(Observer<? super T> observer2, ThrowingConsumer<? super Disposable> consumer, ThrowingRunnable onDispose) {
        this.downstream = observer2;
        this.onSubscribeConsumer = consumer;
        this.onDisposeAction = onDispose;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        try {
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable th) {
            AppUtils2.rethrowFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(th, this.downstream);
            return;
        }
        // validate rejects a second subscription, so the downstream subscribes once. This object
        // is its handle, so disposing it runs the action.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable th) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Only the first terminal event reaches the downstream. An error that arrives after
        // termination goes to the global handler instead.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(th);
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // The flag is set before the action runs, so a repeated dispose does nothing. An error
        // from the action is reported globally, and the upstream is still disposed.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable th) {
                AppUtils2.rethrowFatal(th);
                RxJavaPlugins.onError(th);
            }
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Before onSubscribe upstream is null, so this must not be called until a subscription has
        // arrived.
        return this.upstream.isDisposed();
    }
}
