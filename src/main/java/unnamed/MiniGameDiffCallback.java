/*
 * DiffUtil callback comparing two lists of MiniGameModel, either of which may be null. A null list
 * counts as empty for sizes, and getOrNull turns an out-of-range position into a null item instead
 * of throwing. Items match when the service ids reached through uniform model, icon info and icon
 * base info are equal, any break in that chain giving null; contents match when the models are
 * equal by equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MiniGameDiffCallback extends DiffUtil.Callback {
    public final List<MiniGameModel> newList;
    public final List<MiniGameModel> oldList;

    public MiniGameDiffCallback(List<MiniGameModel> list, List<MiniGameModel> list2) {
        this.oldList = list;
        this.newList = list2;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        List<MiniGameModel> list = this.oldList;
        MiniGameModel oldItem = list != null ? (MiniGameModel) CollectionsKt.getOrNull(list, oldPosition) : null;
        List<MiniGameModel> list2 = this.newList;
        return Intrinsics.areEqual(oldItem, list2 != null ? (MiniGameModel) CollectionsKt.getOrNull(list2, newPosition) : null);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        String str = null;
        String serviceId;
        MiniGameModel oldItem;
        UniformModel uniformModel;
        IconInfo iconInfo;
        IconBaseInfo iconBaseInfo;
        List<MiniGameModel> list = this.oldList;
        // Any null link stops the walk and leaves serviceId null.
        if (list != null && (oldItem = (MiniGameModel) CollectionsKt.getOrNull(list, oldPosition)) != null
                && (uniformModel = oldItem.getUniformModel()) != null
                && (iconInfo = uniformModel.getIconInfo()) != null
                && (iconBaseInfo = iconInfo.getIconBaseInfo()) != null) {
            serviceId = iconBaseInfo.getServiceId();
        } else {
            serviceId = null;
        }
        // The same walk for the new item as nested checks; str keeps its null start when any link
        // is missing.
        List<MiniGameModel> list2 = this.newList;
        if (list2 != null) {
            MiniGameModel newItem = (MiniGameModel) CollectionsKt.getOrNull(list2, newPosition);
            if (newItem != null) {
                UniformModel newUniformModel = newItem.getUniformModel();
                if (newUniformModel != null) {
                    IconInfo newIconInfo = newUniformModel.getIconInfo();
                    if (newIconInfo != null) {
                        IconBaseInfo newIconBaseInfo = newIconInfo.getIconBaseInfo();
                        if (newIconBaseInfo != null) {
                            str = newIconBaseInfo.getServiceId();
                        }
                    }
                }
            }
        }
        return Intrinsics.areEqual(serviceId, str);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        // A null list reports size 0, matching how the comparisons treat null lists.
        List<MiniGameModel> list = this.newList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        List<MiniGameModel> list = this.oldList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
