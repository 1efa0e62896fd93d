/*
 * Observer that pushes every value it sees into another MutableLiveData with postValue. postValue
 * may be called from any thread and delivers on the main thread; values posted in quick succession
 * can collapse into the last one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder8<T> implements Observer<T> {
    public final MutableLiveData<T> liveData;

    public LiveDataForwarder8(MutableLiveData<T> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(T t) {
        this.liveData.postValue(t);
    }
}
