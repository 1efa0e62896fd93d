/*
 * One-argument function that, when invoked, removes the stored observer from the stored observable
 * and returns Unit.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverUnsubscriber extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObserverUnsubscriber(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast, so removal happens for any Throwable and for null.
        Throwable th = (Throwable) obj;
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
