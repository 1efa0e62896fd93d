/*
 * Observer that forwards each value it observes into a MutableLiveData by posting it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder2<T> implements Observer {

    public final MutableLiveData liveData;

    public LiveDataForwarder2(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // postValue can be called from any thread; if several values are posted before delivery,
        // only the last one is dispatched.
        this.liveData.postValue(t);
    }
}
