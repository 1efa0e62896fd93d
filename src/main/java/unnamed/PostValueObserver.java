/*
 * Observer that relays each value it sees into another MutableLiveData through postValue. The
 * value is delivered on the main thread, so onChanged may run on any thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class PostValueObserver<T> implements Observer {
    public final MutableLiveData liveData;

    public PostValueObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        this.liveData.postValue(obj);
    }
}
