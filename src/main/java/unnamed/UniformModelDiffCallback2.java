/*
 * Tells DiffUtil how UniformModel list items compare. Items are matched by the service id nested
 * in their icon info, and contents by full equality. For changed items, it picks a change payload:
 * the default when icon info differs, or "algo_info_changed" when icon info matches but algo or
 * monitor info differs.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class UniformModelDiffCallback2 extends DiffUtil.ItemCallback<UniformModel> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        IconInfo oldIconInfo = oldItem.getIconInfo();
        IconBaseInfo oldBaseInfo = oldIconInfo != null ? oldIconInfo.getIconBaseInfo() : null;
        // A null at any step of the chain yields null, so two items that both lack a service id
        // count as the same item.
        String oldServiceId = oldBaseInfo != null ? oldBaseInfo.getServiceId() : null;
        IconInfo newIconInfo = newItem.getIconInfo();
        IconBaseInfo newBaseInfo = newIconInfo != null ? newIconInfo.getIconBaseInfo() : null;
        String newServiceId = newBaseInfo != null ? newBaseInfo.getServiceId() : null;
        return Intrinsics.areEqual(oldServiceId, newServiceId);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Uses UniformModel's equals through a null-safe comparison.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean b = Intrinsics.areEqual(oldItem.getIconInfo(), newItem.getIconInfo());
        BusinessInfo businessInfo = oldItem.getBusinessInfo();
        AlgoInfo algoInfo = businessInfo != null ? businessInfo.getAlgoInfo() : null;
        BusinessInfo businessInfo2 = newItem.getBusinessInfo();
        // Algo info is read from business info on each side, and a missing business info compares
        // as null.
        boolean b2 = Intrinsics.areEqual(algoInfo, businessInfo2 != null ? businessInfo2.getAlgoInfo() : null);
        boolean b3 = Intrinsics.areEqual(oldItem.getMonitorInfo(), newItem.getMonitorInfo());
        Logger.Companion companion = Logger.Companion;
        // Logs only the icon and algo results; the monitor result is not logged.
        companion.d("UniformModelDiffItemCallback", "iconInfoSame = " + b + "  algoInfoSame = " + b2);
        if (!b) {
            // Icon info changed: returns the base DiffUtil payload, which by default is null, so
            // the item is rebound fully.
            return super.getChangePayload(oldItem, newItem);
        }
        // Example: icon info equal, algo equal, monitor different gives "algo_info_changed". If
        // all three are equal, the default payload is returned, which can happen when other fields
        // account for the content difference.
        return b2 && b3 ? super.getChangePayload(oldItem, newItem) : "algo_info_changed";
    }
}
