/*
 * Forwards each value observed on one LiveData into the given MutableLiveData with postValue,
 * which may be called from any thread and delivers the value on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserver11<T> implements Observer {
    public final MutableLiveData liveData;

    public LiveDataObserver11(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        this.liveData.postValue(obj);
    }
}
