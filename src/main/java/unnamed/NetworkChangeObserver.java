package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class NetworkChangeObserver extends bw3 implements bf2 {

    public final Observer<Boolean> observer;

    public NetworkChangeObserver(Observer observer) {
        super(0);
        this.observer = observer;
    }

    /**
     * Uses observeForever, so the observer gets every change regardless of any lifecycle until
     * removeObserver is called.
     */
    @Override
    public final Object invoke() {
        StringBuilder builder = RecallUtils.newBuilder("observeNetworkChange ");
        builder.append(this.observer);
        LogUtils4.Companion.d(builder.toString());
        ((LiveData) NetworkStateManager.networkState.getValue()).observeForever(this.observer);
        return ct7.a;
    }
}
