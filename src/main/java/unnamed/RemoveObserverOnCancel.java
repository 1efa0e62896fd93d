/*
 * One-argument callback that removes the captured observer from the captured observable. It
 * ignores its argument and returns Unit.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveObserverOnCancel extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public RemoveObserverOnCancel(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each invocation calls removeObserver again, so running it more than once repeats the
        // removal.
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
