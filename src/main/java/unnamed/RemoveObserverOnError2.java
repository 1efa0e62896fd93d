/*
 * Error callback that detaches the stored observer from its observable once a Throwable arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveObserverOnError2 extends Lambda implements Function1 {
    public final Observable $observable;
    public final Observer $observer;

    public RemoveObserverOnError2(Observable observable, Observer observer) {
        super(1);
        this.$observable = observable;
        this.$observer = observer;
    }

    /**
     * The error is cast but otherwise ignored; a non-Throwable argument throws ClassCastException
     * before removal.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        this.$observable.removeObserver(this.$observer);
        return Unit.INSTANCE;
    }
}
