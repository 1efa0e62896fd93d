package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.core.Observable;

public final class ObserverRemover extends bw3 implements ef2 {
    public final Observable $this_bindLifeCycle;
    public final Observer $this_bindLifeCycle2;

    public ObserverRemover(Observable observable, Observer observer) {
        super(1);
        this.$this_bindLifeCycle = observable;
        this.$this_bindLifeCycle2 = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.$this_bindLifeCycle.removeObserver(this.$this_bindLifeCycle2);
        return ct7.a;
    }
}
