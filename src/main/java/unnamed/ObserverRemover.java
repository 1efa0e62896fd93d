/*
 * One-argument function that detaches a stored Observer from its Observable each time it is
 * invoked.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverRemover extends Lambda implements Function1 {
    public final Observable $this_bindLifeCycle;
    public final Observer $this_bindLifeCycle2;

    public ObserverRemover(Observable observable, Observer observer) {
        super(1);
        this.$this_bindLifeCycle = observable;
        this.$this_bindLifeCycle2 = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null. It is cast but not otherwise used, so removal
        // happens the same way whatever is passed.
        Throwable th = (Throwable) obj;
        this.$this_bindLifeCycle.removeObserver(this.$this_bindLifeCycle2);
        return Unit.INSTANCE;
    }
}
