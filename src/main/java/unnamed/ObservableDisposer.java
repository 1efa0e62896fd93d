/*
 * Detaches a held Observer from its Observable when invoked as a one-argument callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObservableDisposer extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObservableDisposer(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-null argument that is not a Throwable throws ClassCastException here, before the
        // observer is removed. A null argument still leads to removal.
        Throwable throwable = (Throwable) o;
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
