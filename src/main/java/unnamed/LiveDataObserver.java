/*
 * Forwards each observed value into a MutableLiveData with postValue, which may be called from any
 * thread and delivers on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserver<T> implements Observer {
    public final MutableLiveData liveData;

    public LiveDataObserver(MutableLiveData data) {
        this.liveData = data;
    }

    @Override
    public final void onChanged(Object value) {
        this.liveData.postValue(value);
    }
}
