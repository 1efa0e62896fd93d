/*
 * Kotlin no-argument lambda that logs the given Boolean observer and subscribes it permanently to
 * the network state manager's distinct availability LiveData, then returns Unit.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkChangeObserver extends Lambda implements Function0 {

    public final Observer<Boolean> observer;

    public NetworkChangeObserver(Observer observer) {
        super(0);
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("observeNetworkChange ");
        builder.append(this.observer);
        LogUtils4.Companion.debug(builder.toString());
        ((LiveData) NetworkStateManager.INSTANCE.getDistinctAvailableLiveData()).observeForever(this.observer);
        return Unit.INSTANCE;
    }
}
