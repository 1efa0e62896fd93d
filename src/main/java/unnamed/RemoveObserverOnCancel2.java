/*
 * Kotlin one-argument callback that detaches observer from liveEvent each time it runs; the
 * removal does not depend on the Throwable passed in.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 取消时移除观察者
 */
public final class RemoveObserverOnCancel2 extends Lambda implements Function1 {
    public final Observable liveEvent;
    public final Observer observer;

    @Override
    public Object invoke(Object cause) {
        Throwable it = (Throwable) cause;
        this.liveEvent.removeObserver(this.observer);
        return Unit.INSTANCE;
    }

    public RemoveObserverOnCancel2(Observable liveEvent, Observer observer) {
        super(1);
        this.liveEvent = liveEvent;
        this.observer = observer;
    }
}
