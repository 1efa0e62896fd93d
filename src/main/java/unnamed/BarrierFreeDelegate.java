/*
 * Adds a click accessibility action, labeled with a localized activate string, to the node built
 * for a list item view; the base class fills the node first.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class BarrierFreeDelegate extends AccessibilityDelegateCompat {
    /**
     * Must be a RecommendSubjectAdapter.SingleServiceViewHolder; any other holder makes the cast
     * below throw ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;

    public BarrierFreeDelegate(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The label comes from the resources of the holder's shadow-root view, not from the view
        // passed in.
        String string = ((RecommendSubjectAdapter.SingleServiceViewHolder) this.holder).binding.exposureScaleShadowRoot.getResources().getString(R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(string, "holder.binding.exposureS…                        )");
        // 16 is the click action id
        AccessibilityNodeInfoCompat.AccessibilityActionCompat accessibilityNodeInfoAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        if (accessibilityNodeInfo != null) {
            accessibilityNodeInfo.addAction(accessibilityNodeInfoAction);
        }
    }
}
