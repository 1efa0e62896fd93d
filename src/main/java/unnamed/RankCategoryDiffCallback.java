/*
 * DiffUtil item callback for RankCategoryGameUniformModel lists. Two entries count as the same
 * item when their icon service ids match, and as having the same contents when the models are
 * equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class RankCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel = (RankCategoryGameUniformModel) obj;
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = (RankCategoryGameUniformModel) obj2;
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel, "oldItem");
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "newItem");
        IconInfo iconInfo = rankCategoryGameUniformModel.getGameUniformModel().getUniformModel().getIconInfo();
        String str = null;
        IconBaseInfo iconBaseInfo;
        String serviceId;
        if (iconInfo != null && (iconBaseInfo = iconInfo.getIconBaseInfo()) != null) {
            serviceId = iconBaseInfo.getServiceId();
        } else {
            serviceId = null;
        }
        IconInfo iconInfo2 = rankCategoryGameUniformModel2.getGameUniformModel().getUniformModel().getIconInfo();
        if (iconInfo2 != null) {
            IconBaseInfo iconBaseInfo2 = iconInfo2.getIconBaseInfo();
            if (iconBaseInfo2 != null) {
                str = iconBaseInfo2.getServiceId();
            }
        }
        return Intrinsics.areEqual(serviceId, str);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel = (RankCategoryGameUniformModel) obj;
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = (RankCategoryGameUniformModel) obj2;
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel, "oldItem");
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "newItem");
        // Delegates to the model's equals, so which changes count as new contents depends on how
        // that class defines equality.
        return Intrinsics.areEqual(rankCategoryGameUniformModel, rankCategoryGameUniformModel2);
    }
}
