package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;

public final class ObserverRemovalCallback extends bw3 implements ef2 {

    public final Observable observable;

    public final Observer observer;

    public ObserverRemovalCallback(Observable observable, Observer observer) {
        super(1);
        this.observable = observable;
        this.observer = observer;
    }

    /**
     * The cause is ignored, and the observer is removed whatever it is, including null.
     */
    @Override
    public Object invoke(Object cause) {
        observable.removeObserver(observer);
        return ct7.a;
    }
}
