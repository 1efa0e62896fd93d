/*
 * Observer that republishes each value it sees into another MutableLiveData through postValue, so
 * the value is delivered on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder6<T> implements Observer {
    public final MutableLiveData liveData;

    public LiveDataForwarder6(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(final Object obj) {
        this.liveData.postValue(obj);
    }
}
