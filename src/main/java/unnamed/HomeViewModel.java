/*
 * Holds three MutableLiveData holders. The fields are public and not final, so reassigning one
 * leaves earlier getter results pointing at the old holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    public MutableLiveData<ViewPositionClickListener> listLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfigValues> eventLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public final MutableLiveData<ConfigValues> getEventLiveData() {
        return this.eventLiveData;
    }

    public final MutableLiveData<ViewPositionClickListener> getListLiveData() {
        return this.listLiveData;
    }

    public final MutableLiveData<Integer> getCountLiveData() {
        return this.countLiveData;
    }
}
