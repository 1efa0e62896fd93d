package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Runs a callback on subscribe and an action on dispose, and forwards signals downstream.
 */
public final class ObserverWrapper3<T> implements Observer2<T>, Disposable {
    public final ThrowingRunnable onDisposeAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;

    public final Observer2<? super T> downstream;
    public Disposable upstream;

    public ObserverWrapper3(Observer2<? super T> observer2, ThrowingConsumer<? super Disposable> consumer, ThrowingRunnable onDispose) {
        this.downstream = observer2;
        this.onSubscribeConsumer = consumer;
        this.onDisposeAction = onDispose;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If the callback throws, upstream is disposed and marked DISPOSED before downstream gets
        // the error, so later terminal signals are dropped.
        try {
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable th) {
            AppUtils2.rethrowFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper2.DISPOSED;
            ErrorReporter2.error(th, this.downstream);
            return;
        }
        if (DisposableHelper2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream holds this wrapper, so its dispose also runs the dispose action.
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
        DisposableHelper2 disposableHelper = DisposableHelper2.DISPOSED;
        // An error after termination or disposal goes to the global handler.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(th);
            return;
        }
        RxPlugins.onError(th);
    }

    @Override
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper2 disposableHelper = DisposableHelper2.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper2 disposableHelper = DisposableHelper2.DISPOSED;
        // Marking DISPOSED first runs the action at most once. A failing action still lets
        // upstream be disposed.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable th) {
                AppUtils2.rethrowFatal(th);
                RxPlugins.onError(th);
            }
            disposable.dispose();
        }
    }
}
