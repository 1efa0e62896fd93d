/*
 * An Observable that wraps a source and, for each subscriber, passes the subscriber's onSubscribe
 * consumer and ThrowingRunnable action unchanged to a DisposableLambdaObserver placed between the
 * source and the subscriber.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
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
     * Each subscription gets its own wrapper holding both actions. A source that is not an
     * ObservableSource is adapted from its Publisher form.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer2) {
        Object src = this.source;
        // The source is stored untyped by WrappedSource, so its type is only checked here. A
        // source that is neither an ObservableSource nor a Publisher fails with ClassCastException
        // at subscribe time.
        ObservableSource upstream = src instanceof ObservableSource ? (ObservableSource) src : Observable.fromPublisher((Publisher<T>) src);
        upstream.subscribe(new DisposableLambdaObserver<>(observer2, this.onSubscribeAction, this.onDisposeAction));
    }
}
