/*
 * Relays each observed value into another MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder3<T> implements Observer {
    public final MutableLiveData liveData;

    public LiveDataForwarder3(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // postValue lets this run off the main thread. Values posted before the main thread
        // dispatches are collapsed, and only the latest one is delivered.
        this.liveData.postValue(obj);
    }
}
