package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a labelled click action to the accessibility node.
 */
public final class TextAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Used only to reach resources for the action label.
     */
    public final HwTextView textView;

    public TextAccessibilityDelegate(HwTextView hwTextView) {
        super();
        textView = hwTextView;
    }

    /**
     * Keeps the default node info, then adds an action with id 16, Android's ACTION_CLICK. Its
     * label comes from the text view's string resource, so accessibility services announce that
     * label for a click. The addAction call is skipped when the node info is null.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        String string = textView.getResources().getString(R.string.str_barrier_free_check_detail);
        Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(c\u2026arrier_free_check_detail)");
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        if (accessibilityNodeInfo != null) {
            accessibilityNodeInfo.addAction(action);
        }
    }
}
