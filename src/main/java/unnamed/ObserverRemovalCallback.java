/*
 * One-argument callback that detaches the stored observer from the stored observable each time it
 * is called, ignoring its argument and returning Unit.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverRemovalCallback extends Lambda implements Function1 {

    public final Observable observable;

    public final Observer observer;

    public ObserverRemovalCallback(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object cause) {
        observable.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
