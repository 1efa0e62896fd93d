package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Reports the wrapped button's checked state to accessibility, in both events and node info.
 */
public final class CheckableButtonAccessibilityDelegate extends n2 {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        this.button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Without this, accessibility events would not carry the button's current checked state.
        accessibilityEvent.setChecked(this.button.isChecked());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, q2 info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.o(this.button.e);
        boolean isChecked = this.button.isChecked();
        info.a.setChecked(isChecked);
    }
}
