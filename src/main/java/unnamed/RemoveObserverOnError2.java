package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;

/**
 * On any error the observer is detached from the observable. The throwable itself is never
 * inspected.
 */
public final class RemoveObserverOnError2 extends bw3 implements ef2 {
    public final Observable $observable;
    public final Observer $observer;

    public RemoveObserverOnError2(Observable observable, Observer observer) {
        super(1);
        this.$observable = observable;
        this.$observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        this.$observable.removeObserver(this.$observer);
        return ct7.a;
    }
}
