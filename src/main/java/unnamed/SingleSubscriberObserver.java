/*
 * Bridges a single-result source to an RxJava Observer. Success goes through complete, errors go
 * through error, and a valueless completion reaches downstream only when the state masked with 54
 * is zero, after the state is set to 2. dispose cancels both this object and the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSubscriberObserver<T> extends DeferredResultDisposable<T> implements ResultObserver<T> {
    private static final long serialVersionUID = 7603343402964826922L;
    public Disposable upstream;

    public SingleSubscriberObserver(Observer<? super T> observer2) {
        super(observer2);
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if ((this.get() & 54) == 0) {
            this.lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        error(th);
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // validate rejects a second subscription, disposing the new Disposable and reporting it,
        // so downstream receives onSubscribe at most once.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T t) {
        complete(t);
    }
}
