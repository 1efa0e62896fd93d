/*
 * Observable that puts an operator between a subscriber and the upstream source. On subscribe it
 * asks the operator to wrap the downstream observer, then subscribes the upstream with the
 * wrapper. The operator is applied anew on each subscription.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableLift<R, T> extends WrappedSource<R> {
    public final ObservableOperator<? extends R, ? super T> operator;

    public ObservableLift(ObservableSource<T> observableSource, ObservableOperator<? extends R, ? super T> zipWithFunc2) {
        super(observableSource);
        this.operator = zipWithFunc2;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer2) {
        Observer apply;
        try {
            apply = this.operator.apply(observer2);
            // A null wrapper fails here, and that NullPointerException is rethrown unchanged by
            // the first catch.
            Objects.requireNonNull(apply, "Operator " + this.operator + " returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // Fatal errors are rethrown at once; others go to the global handler and are then
            // thrown as NullPointerException, since subscribe may only throw that type.
            AppUtils2.rethrowFatal(e2);
            RxJavaPlugins.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
        ((ObservableSource) this.source).subscribe(apply);
    }
}
