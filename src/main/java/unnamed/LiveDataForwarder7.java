/*
 * Relays each value the observed source emits into the wrapped MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataForwarder7<T> implements Observer {
   public final MutableLiveData liveData;

   public LiveDataForwarder7(MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public final void onChanged(Object value) {
      // postValue may be called from any thread; LiveData applies the value later on the main
      // thread.
      this.liveData.postValue(value);
   }
}
