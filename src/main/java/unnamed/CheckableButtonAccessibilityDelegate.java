/*
 * Makes a checkable image button report its checkable and checked state to accessibility services,
 * both in the events it sends and in the node info they query. The state is read from the button
 * each time, not stored.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // super fills the standard fields first; the checked flag is then taken from the button at
        // the moment the event is built.
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Checkable and checked are set separately, so a button that is not checkable still
        // reports its checked value.
        info.setCheckable(this.button.isCheckable());
        boolean isChecked = this.button.isChecked();
        info.setChecked(isChecked);
    }
}
