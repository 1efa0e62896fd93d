/*
 * Adds an accessibility click action, labelled with the str_barrier_free_activate string, to a
 * service item's node. The holder must be a MultiServiceViewHolder, because the label is read
 * through its binding.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateAccessibilityDelegate2 extends AccessibilityDelegateCompat {
    public final RecyclerView.ViewHolder holder;

    public ActivateAccessibilityDelegate2(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // If the holder is any other type, this cast throws ClassCastException.
        String label = ((MultiServiceViewHolder) holder).binding.exposureScaleShadowRoot.getResources().getString(R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(label, "holder.binding.exposureS\u2026                        )");
        // 16 is the platform's click action id, so the label tells accessibility services what a
        // click does.
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label);
        // A null node info is skipped, after the superclass has run.
        if (info != null) {
            info.addAction(action);
        }
    }
}
