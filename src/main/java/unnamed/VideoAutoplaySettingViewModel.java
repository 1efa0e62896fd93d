/*
 * ViewModel that holds the video-autoplay setting as a string in a lazily created LiveData. On
 * creation it reads the stored switch state and posts it if it is "0", "1" or "2". Any other or
 * missing value is replaced with "0" through changeVideoAutoplaySetting, which also persists and
 * broadcasts the change.
 */
package unnamed;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoAutoplaySettingViewModel extends ViewModel {
    public final Lazy liveData = LazyKt.lazy(AutoplayLiveDataFactory.INSTANCE);

    public VideoAutoplaySettingViewModel() {
        RecommendSwitchManager switchData = RecommendSwitchManager.instance;
        SwitchStates value = RecommendSwitchManager.instance.switchState.getValue();
        String str = value != null ? value.get("service_center_video_auto_play") : null;
        String str2 = "0";
        if (str != null) {
            // Example: a stored "2" is posted as is, while a stored "5" logs an error and resets
            // to "0".
            switch (str) {
                case "0":
                    break;
                case "1":
                    break;
                case "2":
                    break;
                default:
                    Logger.Companion.e("VideoAutoplaySwitch", " -> null or unknown state");
                    changeVideoAutoplaySetting(str2);
                    return;
            }
            getAutoplayLiveData().postValue(str);
            Logger.Companion.d("VideoAutoplaySwitch", " -> init current state: " + str);
            return;
        }
        Logger.Companion.e("VideoAutoplaySwitch", " -> null or unknown state");
        changeVideoAutoplaySetting(str2);
    }

    public final void changeVideoAutoplaySetting(String str) {
        getAutoplayLiveData().postValue(str);
        Logger.Companion.d("VideoAutoplaySwitch", " -> switch changes to state " + str);
        // The value is posted to the UI right away. Saving and broadcasting run in a coroutine on
        // viewModelScope with the AppConstants.handler context, so they are cancelled if the
        // ViewModel is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), AppConstants.handler, CoroutineStart.DEFAULT, new ChangeAutoplaySettingJob(str, null));
    }

    public final MutableLiveData<String> getAutoplayLiveData() {
        return (MutableLiveData) this.liveData.getValue();
    }
}
