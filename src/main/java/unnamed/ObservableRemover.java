/*
 * When invoked, detaches the stored observer from the stored Observable. The Throwable argument is
 * cast but otherwise ignored, so a null argument works the same way.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObservableRemover extends Lambda implements Function1 {
    public final Observable observable;
    public final Observer observer;

    public ObservableRemover(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        this.observable.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
