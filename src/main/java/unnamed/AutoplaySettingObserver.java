/*
 * Watches a stream of values and handles each one according to mode. Mode 0 passes the value to a
 * stored Function1. Any other mode treats target as the video-autoplay settings activity and sets
 * its three buttons from the value as a string.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityPersonVideoAutoplaySettingBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.VideoAutoplaySettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AutoplaySettingObserver implements Observer<Object> {

    @Override
    public void onChanged(Object value) {
        switch(this.mode){
            case 0:
                Function1 callback=(Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                break;
            default:
                // For modes other than 0, target must be the activity and the value a String, or
                // these casts throw ClassCastException.
                VideoAutoplaySettingActivity activity=(VideoAutoplaySettingActivity)this.target;
                String setting=(String)value;
                // Each button is checked only if the setting matches its code: "0" for btnTurnOn,
                // "1" for btnWlanOnly and "2" for btnTurnOff. Null or any other string leaves all
                // three unchecked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (((ActivityPersonVideoAutoplaySettingBinding) activity.getBinding()).btnTurnOn).setChecked(Intrinsics.areEqual(setting, "0"));
                (((ActivityPersonVideoAutoplaySettingBinding) activity.getBinding()).btnWlanOnly).setChecked(Intrinsics.areEqual(setting, "1"));
                (((ActivityPersonVideoAutoplaySettingBinding) activity.getBinding()).btnTurnOff).setChecked(Intrinsics.areEqual(setting, "2"));
                break;
        }

    }

    /**
     * Chooses the branch in onChanged and is fixed at construction.
     */
    public final int mode;
    public final Object target;

    public AutoplaySettingObserver(Object target,int mode) {
        this.mode = mode;
        this.target = target;
    }

}
