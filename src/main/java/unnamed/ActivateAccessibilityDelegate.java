/*
 * Gives an accessibility node a custom spoken label for its click action, read from a string
 * resource through the holder's root view. Attach it to the view of a ServiceListViewHolder, since
 * the label lookup goes through that holder's binding.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

/* Adds the "activate" click action description for accessibility services. */
public final class ActivateAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView.ViewHolder holder;

    public ActivateAccessibilityDelegate(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The holder is cast to RecommendSubjectAdapter.ServiceListViewHolder, so any other holder
        // type throws ClassCastException here.
        String string = ((RecommendSubjectAdapter.ServiceListViewHolder) this.holder).binding.exposureScaleShadowRoot
                .getResources().getString(R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(string, "holder.binding.exposureS\u2026                        )");
        // Id 16 is the platform's standard click action id, so the label is attached to the
        // existing click action rather than to a new custom action.
        AccessibilityNodeInfoCompat.AccessibilityActionCompat accessibilityAction =
                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        if (accessibilityNodeInfo != null) {
            accessibilityNodeInfo.addAction(accessibilityAction);
        }
    }
}
