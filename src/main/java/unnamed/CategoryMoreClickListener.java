/*
 * Handles a tap on a shelf category entry. It packs the page and category data into jump
 * parameters and opens the more-services screen from the holder view's context. After navigation
 * it records a click event with tracking parameters built from the same page and category.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMoreClickListener implements View.OnClickListener {
    public final ShelfCategoryViewHolder holder;
    public final PageInfo2 pageInfo;
    public final ShelfCategoryServicesFitModel shelfModel;

    public CategoryMoreClickListener(PageInfo2 pageInfo2, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel, ShelfCategoryViewHolder shelfCategoryViewHolder) {
        this.pageInfo = pageInfo2;
        this.shelfModel = shelfCategoryServicesFitModel;
        this.holder = shelfCategoryViewHolder;
    }

    @Override
    public final void onClick(View v) {
        PageInfo2 pageInfo = this.pageInfo;
        ShelfCategoryServicesFitModel shelfModel = this.shelfModel;
        ShelfCategoryViewHolder holder = this.holder;
        // The checks fail fast if any of the three values is null.
        Intrinsics.checkNotNullParameter(pageInfo, "$pageInfo");
        Intrinsics.checkNotNullParameter(shelfModel, "$shelfModel");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String bizDomain;
        String categoryCode;
        // A null bizDomain or category code becomes an empty string. The 1792 bit mask (bits 8 to
        // 10) marks the three trailing null arguments as defaulted.
        ShelfCategoryMoreServicesJumpParams jumpParams = new ShelfCategoryMoreServicesJumpParams(pageInfo.tpId, pageInfo.tpName, shelfModel.getCategory(), (bizDomain = pageInfo.bizDomain) == null ? "" : bizDomain, (categoryCode = shelfModel.getCategory().getCategoryCode()) == null ? "" : categoryCode, shelfModel.getServices(), shelfModel.getTransMap(), "35", null, null, null, 1792, null);
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The context comes from the holder's item view, so the screen opens from whatever context
        // that view is attached to.
        ShelfMoreServicesNavigator.open(context, jumpParams);
        // Tracking runs only after open returns. The mask 8 (bit 3) leaves the fourth, null
        // argument at its default, and the same "35" value is recorded as in the jump parameters.
        CategoryTrackParams values = new CategoryTrackParams(pageInfo.tpId, pageInfo.tpName, 1, null, "35", shelfModel.getCategory(), 8, null);
        CategoryClickTracker.INSTANCE.track(values);
    }
}
