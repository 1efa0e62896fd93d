/*
 * Observer that forwards each observed value into another MutableLiveData with postValue, so the
 * target is set on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserver12<T> implements Observer {

    public final MutableLiveData liveData;

    public LiveDataObserver12(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object it) {
        this.liveData.postValue(it);
    }
}
