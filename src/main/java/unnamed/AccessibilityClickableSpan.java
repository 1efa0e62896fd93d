/*
 * Clickable text span that turns a click into an accessibility action. On click it puts its span
 * id into a Bundle under a fixed key, then asks the stored node to perform the stored action id
 * with that Bundle.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat nodeProvider;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat nodeProvider, int actionId) {
        this.spanId = spanId;
        this.nodeProvider = nodeProvider;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);

        final AccessibilityNodeInfoCompat nodeInfo = this.nodeProvider;
        nodeInfo.performAction(this.actionId, bundle);
    }
}
