/*
 * Observer that re-publishes each value it sees into a MutableLiveData with postValue, so it may
 * run on any thread; the value reaches observers later on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder<T> implements Observer {
    public final MutableLiveData liveData;

    @Override
    public final void onChanged(Object obj) {
        this.liveData.postValue(obj);
    }

    public LiveDataForwarder(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }
}
