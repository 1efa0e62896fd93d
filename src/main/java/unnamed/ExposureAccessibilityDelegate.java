/*
 * Gives a RecyclerView item an accessibility click action labelled with the localized activation
 * string, so accessibility services announce that label for the item's click.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView.ViewHolder holder;

    public ExposureAccessibilityDelegate(RecyclerView.ViewHolder viewHolder) {
        super();
        this.holder = viewHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The holder must be a CityServiceAdapter.CityServiceViewHolder or this cast throws
        // ClassCastException; the string is looked up through its binding's resources.
        String string = ((CityServiceAdapter.CityServiceViewHolder) this.holder).binding.exposureScaleShadowRoot.getResources().getString(R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(string, "holder.binding.exposureS…                        )");
        // Action id 16 is the platform click action, so this relabels clicking rather than adding
        // a new action.
        AccessibilityNodeInfoCompat.AccessibilityActionCompat accessibilityNodeInfoAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        if (info != null) {
            info.addAction(accessibilityNodeInfoAction);
        }
    }
}
