/*
 * Handles a click on a shelf category's "more services" entry. It builds a
 * ShelfCategoryMoreServicesJumpParams from the page info and the shelf model, opens the
 * more-services page through the SmallGameManager instance, and then sends a CategoryTrackData
 * event through GameFeaturedPageTrackUtils. Both calls carry the same tpId, tpName, category and
 * the code "29".
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfCategoryMoreServicesClickListener implements View.OnClickListener {
    public final PageInfo2 pageInfo;
    public final ShelfCategoryServicesFitModel shelfModel;
    public final ServiceCategoryViewHolder holder;

    public ShelfCategoryMoreServicesClickListener(PageInfo2 pageInfo, ShelfCategoryServicesFitModel shelfModel, ServiceCategoryViewHolder holder) {
        this.pageInfo = pageInfo;
        this.shelfModel = shelfModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PageInfo2 pageInfo = this.pageInfo;
        ShelfCategoryServicesFitModel shelfModel = this.shelfModel;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(pageInfo, "$pageInfo");
        Intrinsics.checkNotNullParameter(shelfModel, "$shelfModel");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        String bizDomain = pageInfo.bizDomain;
        String categoryCode = shelfModel.getCategory().getCategoryCode();
        // A null bizDomain or category code is replaced with "" before it enters the params. The
        // last three arguments are passed as null.
        ShelfCategoryMoreServicesJumpParams params = new ShelfCategoryMoreServicesJumpParams(pageInfo.tpId, pageInfo.tpName, shelfModel.getCategory(), bizDomain == null ? "" : bizDomain, categoryCode == null ? "" : categoryCode, shelfModel.getServices(), shelfModel.getTransMap(), "29", null, null, null);
        ShelfJumper jumpService = SmallGameManager.Companion.getInstance();
        // The page's activity is preferred as context. When it is null, the item view's context is
        // used instead, so the jump still gets a non-null context.
        Context context = pageInfo.activity;
        if (context == null) {
            context = viewHolder.itemView.getContext();
        }
        Intrinsics.checkNotNullExpressionValue(context, "pageInfo.activity ?: itemView.context");
        jumpService.jumpToMoreServices(context, params, null);
        // Tracking runs after the jump call, with the same "29" code used in the params.
        GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(new CategoryTrackData(pageInfo.tpId, pageInfo.tpName, shelfModel.getCategory(), "29"));
    }
}
