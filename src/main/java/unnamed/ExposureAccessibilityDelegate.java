package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a labelled action to each item's accessibility node.
 */
public final class ExposureAccessibilityDelegate extends n2 {
    public final RecyclerView.ViewHolder holder;

    public ExposureAccessibilityDelegate(RecyclerView.ViewHolder viewHolder) {
        super();
        this.holder = viewHolder;
    }

    /**
     * holder must be a CityServiceViewHolder, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, q2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String string = ((CityServiceAdapter.CityServiceViewHolder) this.holder).binding.exposureScaleShadowRoot.getResources().getString(R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(string, "holder.binding.exposureS…                        )");
        // 16 equals AccessibilityNodeInfo.ACTION_CLICK, and the action is paired with the activate
        // string.
        q2.a accessibilityNodeInfoAction = new q2.a(16, string);
        if (info != null) {
            info.b(accessibilityNodeInfoAction);
        }
    }
}
