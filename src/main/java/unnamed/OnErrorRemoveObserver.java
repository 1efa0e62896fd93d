/*
 * Kotlin Function1 callback that removes the captured observer from the captured observable
 * whenever it is invoked, and returns Unit.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnErrorRemoveObserver extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public OnErrorRemoveObserver(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or the cast throws. Its value is not otherwise used:
        // every call removes the observer.
        Throwable th = (Throwable) obj;
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
