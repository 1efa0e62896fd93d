package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import org.reactivestreams.Publisher;
import io.reactivex.Observer;

public final class DoOnSubscribeFlowable<T> extends WrappedSource<T> {

    public final ThrowingRunnable onDisposeAction;

    public final ThrowingConsumer<? super Disposable> onSubscribeAction;

    public DoOnSubscribeFlowable(Publisher<T> publisher, ThrowingConsumer<? super Disposable> throwingConsumer, ThrowingRunnable throwingRunnable) {
        super(publisher);
        this.onSubscribeAction = throwingConsumer;
        this.onDisposeAction = throwingRunnable;
    }

    /**
     * Each subscription gets its own wrapper holding both actions. The source must be an
     * ObservableSource or the cast fails.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer2) {
        ((ObservableSource) this.source).subscribe(new ObserverWrapper3<>(observer2, this.onSubscribeAction, this.onDisposeAction));
    }
}
