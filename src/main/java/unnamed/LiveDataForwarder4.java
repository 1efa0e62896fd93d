/*
 * Observer that reposts each value it receives into another MutableLiveData; postValue may be
 * called from any thread and delivers the value on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder4<T> implements Observer<T> {
    public final MutableLiveData<T> liveData;

    public LiveDataForwarder4(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(T obj) {
        this.liveData.postValue(obj);
    }
}
