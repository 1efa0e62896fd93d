/*
 * Callback that removes the captured observer from the captured live event when invoked. The
 * Throwable argument is cast but otherwise ignored, so null is accepted, while a non-Throwable
 * argument throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverRemovalCallback2 extends Lambda implements Function1 {
    public final Observable $liveEvent;
    public final Observer $observer;

    public ObserverRemovalCallback2(Observable liveEvent, Observer observer) {
        super(1);
        this.$liveEvent = liveEvent;
        this.$observer = observer;
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        this.$liveEvent.removeObserver(this.$observer);
        return Unit.INSTANCE;
    }
}
