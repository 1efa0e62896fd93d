/*
 * Accessibility delegate that keeps the default node info but clears its collection-item info, so
 * the view reports no position in a collection.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NoCollectionItemInfoDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // This must come after the super call, which may have filled the collection-item info.
        accessibilityNodeInfo.setCollectionItemInfo(null);
    }
}
