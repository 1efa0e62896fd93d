/*
 * Mirrors each observed value into another MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataObserver8<T> implements Observer<T> {
    public final MutableLiveData<T> liveData;

    public LiveDataObserver8(MutableLiveData<T> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(T t) {
        // postValue queues the update on the main thread, so the target changes after this
        // callback returns.
        this.liveData.postValue(t);
    }
}
