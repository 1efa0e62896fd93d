/*
 * Observer that copies each value it receives into a MutableLiveData with postValue, so the value
 * is set on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder5<T> implements Observer {
    public final MutableLiveData<T> liveData;

    public LiveDataForwarder5(MutableLiveData<T> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object object) {
        liveData.postValue((T) object);
    }
}
