/*
 * Toggles the underscore on the activity's verification input on each focus change: the underscore
 * shows when the watched view loses focus and hides when it gains focus.
 */
package unnamed;

import android.view.View;

import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;

public final class BindPhoneFocusListener implements View.OnFocusChangeListener {
    public final BindPhoneActivity activity;

    public BindPhoneFocusListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.getEdVerification().setUnderscore(!hasFocus);
    }
}
