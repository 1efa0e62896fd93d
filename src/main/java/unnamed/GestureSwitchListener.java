/*
 * Toggles the gesture switch when the button changes. The current state is read from the view
 * model's gesture info, flipped in place, written as a global setting, and the view model is then
 * asked to update with the matching key. The new state comes from the stored info, not from the
 * checked argument, which is never read.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.person.domain.model.GestureSwitchInfo;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.GestureSettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GestureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final GestureSettingsActivity activity;

    public GestureSwitchListener(GestureSettingsActivity gestureSettingsActivity) {
        this.activity = gestureSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MvvmBaseActivity baseActivity = this.activity;
        GestureSettingsViewModel viewModel = (GestureSettingsViewModel) baseActivity.getViewModel();
        GestureSwitchInfo value = (GestureSwitchInfo) viewModel.getGestureInfo().getValue();
        String switchKey;
        ContentResolver contentResolver;
        int switchValue;
        // A null info, or a switch that is null or FALSE, counts as off, so this change turns it
        // on.
        if (value != null ? Intrinsics.areEqual(value.getGestureSwitch(), Boolean.TRUE) : false) {
            GestureSwitchInfo current = (GestureSwitchInfo) viewModel.getGestureInfo().getValue();
            if (current != null) {
                // The info object is changed in place; if it is null the setting and update still
                // run.
                current.setGestureSwitch(Boolean.FALSE);
            }
            switchKey = viewModel.switchOffKey;
            contentResolver = AppContext.get().getContentResolver();
            switchValue = 3;
        } else {
            GestureSwitchInfo current = (GestureSwitchInfo) viewModel.getGestureInfo().getValue();
            if (current != null) {
                current.setGestureSwitch(Boolean.TRUE);
            }
            switchKey = viewModel.switchOnKey;
            contentResolver = AppContext.get().getContentResolver();
            switchValue = 2;
        }
        // Writes 3 after switching off and 2 after switching on; Settings.Global writes throw
        // SecurityException without the secure-settings permission, skipping the update below.
        Settings.Global.putInt(contentResolver, "service_center_switch_value", switchValue);
        // The key is the view model's off or on key, chosen in the branch above.
        viewModel.updateGestureSwitch(switchKey);
    }
}
