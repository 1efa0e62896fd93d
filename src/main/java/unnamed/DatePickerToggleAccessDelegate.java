/*
 * Accessibility delegate for the date picker's mode toggle that sets the node's hint text from the
 * fragment's current state.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecenter.R;

public final class DatePickerToggleAccessDelegate extends AccessibilityDelegateBase {
    public final com.google.android.material.datepicker.b pickerFragment;

    public DatePickerToggleAccessDelegate(com.google.android.material.datepicker.b bVar) {
        this.pickerFragment = bVar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        String dayToggleDescription;
        // The base call fills in the standard node info before the hint is added.
        super.onInitializeAccessibilityNodeInfo(view, info);
        // A visibility of 0 is View.VISIBLE. While g0 is visible the hint offers the switch to
        // year selection, otherwise the switch to day selection.
        if (this.pickerFragment.g0.getVisibility() == 0) {
            com.google.android.material.datepicker.b bVar = this.pickerFragment;
            dayToggleDescription = bVar.w(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            com.google.android.material.datepicker.b bVar2 = this.pickerFragment;
            dayToggleDescription = bVar2.w(R.string.mtrl_picker_toggle_to_day_selection);
        }
        info.setHintText(dayToggleDescription);
    }
}
