/*
 * Each call removes the held observer from the held observable and returns Unit. The Throwable
 * argument, whether null or not, does not change that, so observation ends the same way after
 * success or error.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ObserverRemover2 extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObserverRemover2(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
