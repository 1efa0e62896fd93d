/*
 * No-argument callback that, when invoked, gives three setting entries from the activity's view
 * binding an accessibility delegate that reports them as buttons.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.Button;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SettingsViewBinder extends Lambda implements Function0 {
    public final SettingActivity activity;

    public SettingsViewBinder(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingsViewBinder accessibilityHelper = this;
        // The binding is read through the activity on each call rather than cached.
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).llAbout);
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).llGesture);
        accessibilityHelper.applyTo(((ActivityExtraServiceBinding) this.activity.getBinding()).updateCard);
        return Unit.INSTANCE;
    }

    /** Screen readers announce the clickable setting card as a button. */
    private void applyTo(View card) {
        // setAccessibilityDelegate replaces any delegate the view already had, so invoking twice
        // just installs a fresh one.
        ViewCompat.setAccessibilityDelegate(card, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The super call fills in the standard node info first; only the class name is
                // then changed, so the view is announced as a button and keeps its other state.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
        });
    }
}
