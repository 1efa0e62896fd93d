/*
 * One-argument function that ignores its argument, detaches the stored observer from the stored
 * Observable and returns Unit. Holding both references lets whatever invokes it do the removal
 * later without knowing either object.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverRemover4 extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObserverRemover4(Observable observable2, Observer observer2) {
        super(1);
        this.observable = observable2;
        this.observer = observer2;
    }

    @Override
    public final Object invoke(Object obj) {
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
