/*
 * A one-argument Kotlin function that removes the stored observer from the stored observable and
 * returns Unit.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverDetachFunction extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObserverDetachFunction(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is only cast and never used. A null argument passes, but a non-Throwable
        // argument throws ClassCastException.
        Throwable it = (Throwable) o;
        observable.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
