/*
 * Tells RecyclerView's DiffUtil how to compare UniformModel entries. Two entries are the same item
 * when the service ids inside their icon info match. Their contents match when the models are
 * equal. For a matched pair whose contents differ, the payload is a marker string when the icon
 * info is unchanged but the algorithm or monitor info changed. The two flags behind that choice
 * are logged at debug level.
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

public final class UniformModelDiffCallback3 extends DiffUtil.ItemCallback<UniformModel> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        IconInfo iconInfo = oldItem.getIconInfo();
        String serviceId = null;
        if (iconInfo != null) {
            IconBaseInfo iconBaseInfo = iconInfo.getIconBaseInfo();
            if (iconBaseInfo != null) {
                serviceId = iconBaseInfo.getServiceId();
            }
        }
        String serviceId2 = null;
        IconInfo iconInfo2 = newItem.getIconInfo();
        if (iconInfo2 != null) {
            IconBaseInfo iconBaseInfo2 = iconInfo2.getIconBaseInfo();
            if (iconBaseInfo2 != null) {
                serviceId2 = iconBaseInfo2.getServiceId();
            }
        }
        return Intrinsics.areEqual(serviceId, serviceId2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(UniformModel oldItem, UniformModel newItem) {
        AlgoInfo algoInfo;
        AlgoInfo algoInfo2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean iconInfoSame = Intrinsics.areEqual(oldItem.getIconInfo(), newItem.getIconInfo());
        // A null business info is read as a null algo info, so two models that both lack it
        // compare as algo-info-equal.
        BusinessInfo businessInfo = oldItem.getBusinessInfo();
        if (businessInfo != null) {
            algoInfo = businessInfo.getAlgoInfo();
        } else {
            algoInfo = null;
        }
        BusinessInfo businessInfo2 = newItem.getBusinessInfo();
        if (businessInfo2 != null) {
            algoInfo2 = businessInfo2.getAlgoInfo();
        } else {
            algoInfo2 = null;
        }
        boolean algoInfoSame = Intrinsics.areEqual(algoInfo, algoInfo2);
        boolean monitorInfoSame = Intrinsics.areEqual(oldItem.getMonitorInfo(), newItem.getMonitorInfo());
        Logger.Companion.d("UniformModelDiffItemCallback", "iconInfoSame = " + iconInfoSame + "  algoInfoSame = " + algoInfoSame);
        // Example: same icon info, same algo info, different monitor info gives
        // "algo_info_changed"; different icon info falls back to the superclass, which returns
        // null and so asks for a full rebind.
        return iconInfoSame && (!algoInfoSame || !monitorInfoSame) ? "algo_info_changed" : super.getChangePayload(oldItem, newItem);
    }
}
