/*
 * Turns an ObservableSource into a Single that succeeds with the last item the source emitted. If
 * the source completes without items, the Single succeeds with the stored default instead.
 * Upstream errors are passed straight through. With no items and a null default, the Single fails
 * with NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DefaultValueSingle<T> extends Single<T> {

    public static final class DefaultValueObserver<T> implements Observer<T>, Disposable {

        public Disposable upstream;

        public final T defaultValue;

        public DefaultValueObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        public final SingleObserver<? super T> downstream;

        public T value;

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first upstream Disposable is accepted. This observer is then handed
            // downstream as the Single's own Disposable.
            if(DisposableHelper.validate(this.upstream,d)){
                this.upstream=d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public  void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public  void onNext(T value) {
            // Each item overwrites the previous one, so only the last is kept. For example, items
            // 1, 2, 3 leave 3.
            this.value=value;
        }

        @Override
        public  void onError(Throwable ex) {
            // Upstream is marked disposed before downstream is signalled, so isDisposed is true
            // once any terminal event has arrived.
            this.upstream=DisposableHelper.DISPOSED;
            this.value=null;
            this.downstream.onError(ex);
        }

        @Override
        public  void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            Object result = this.value;
            // Traces: items 1 and 2 give onSuccess(2). No items with default 5 gives onSuccess(5).
            // No items with a null default gives onError.
            if(result!=null){
                this.value=null;
            }else{
                result=this.defaultValue;
                if(result==null){
                    this.downstream.onError(new NoSuchElementException());
                    return;
                }
            }
            this.downstream.onSuccess((T) result);
        }
    }

    public final ObservableSource<T> source;

    public DefaultValueSingle( final ObservableSource<T> source, final T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    public final T defaultValue;

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DefaultValueObserver<>(observer,this.defaultValue));
    }
}
