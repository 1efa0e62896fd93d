/*
 * Adds one extra accessibility action, labelled from a string resource, to a view's accessibility
 * node, so screen readers announce the view as actionable with that label.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.hihonor.servicecenter.R;

public final class LoadingAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final View hostView;

    public LoadingAccessibilityDelegate(View view) {
        super();
        hostView = view;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The label comes from the host view's resources, not from the view passed in;
        // setAccessibilityText passes the same view to both.
        String accessibilityStr = hostView.getResources().getString(R.string.str_barrier_free_check_detail);
        // 16 is the click action id
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, accessibilityStr);
        // When info is null only the base initialization runs and no action is added.
        if (info != null) {
            info.addAction(action);
        }
    }
}
