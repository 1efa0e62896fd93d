/*
 * Accessibility delegate that first runs the default node setup, then adds to the node an action
 * with id 16. The action's label is a string resource read through the wrapped text view's
 * resources. The node argument may be null; in that case the action is built but not added.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

public final class BarrierFreeAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final HwTextView textView;

    public BarrierFreeAccessibilityDelegate(HwTextView hwTextView) {
        this.textView = hwTextView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Resolved on every call from the text view's current resources rather than cached.
        String string = this.textView.getResources().getString(R.string.str_barrier_free_check_detail);
        Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(c…arrier_free_check_detail)");
        AccessibilityNodeInfoCompat.AccessibilityActionCompat accessibilityAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        if (accessibilityNodeInfo != null) {
            accessibilityNodeInfo.addAction(accessibilityAction);
        }
    }
}
