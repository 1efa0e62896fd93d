package unnamed;

import android.view.View;

public final class AccessibilityDelegate2 extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Cleared after super, so the node carries no collection item info.
        accessibilityNodeInfo.setCollectionItemInfo(null);
    }
}
