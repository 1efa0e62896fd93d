/*
 * Click handler for a category's "more" entry in a vertical batch section. It opens the category's
 * full service list through SmallGameManager and then records a tracking event. Both steps read
 * the same page info (tpId, tpName, bizDomain) from the owning VerticalBatchDelegate and the same
 * category model from categoryData.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryMoreClickHandler extends Lambda implements Function1 {
    public final VerticalBatchDelegate this$0;
    public final ChangeListCategoryModel categoryData;

    public CategoryMoreClickHandler(VerticalBatchDelegate verticalBatchDelegate, ChangeListCategoryModel changeListCategoryModel) {
        super(1);
        this.this$0 = verticalBatchDelegate;
        this.categoryData = changeListCategoryModel;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        String bizDomain;
        String categoryCode;
        // Builds the jump parameters. A null bizDomain falls back to "MINI_GAME_SHELF" and a null
        // category code to an empty string. Services, trans map and category version pass through
        // unchanged, and the last three arguments are null.
        ShelfCategoryMoreServicesJumpParams categoryAllParams = new ShelfCategoryMoreServicesJumpParams(this.this$0.getPageInfo().tpId, this.this$0.getPageInfo().tpName, this.categoryData.categoryServiceFitModel.getCategory(), (bizDomain = this.this$0.getPageInfo().bizDomain) == null ? "MINI_GAME_SHELF" : bizDomain, (categoryCode = this.categoryData.categoryServiceFitModel.getCategory().getCategoryCode()) == null ? "" : categoryCode, this.categoryData.categoryServiceFitModel.getServices(), this.categoryData.categoryServiceFitModel.getTransMap(), VerticalBatchDelegate.getCategoryVersion(this.this$0), null, null, null);
        SmallGameManager gameManager = SmallGameManager.Companion.getInstance();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Navigation runs before tracking, so an exception thrown by jumpToMoreServices means the
        // track event is never sent.
        gameManager.jumpToMoreServices(context, categoryAllParams, null);
        String tpId = this.this$0.getPageInfo().tpId;
        String tpName = this.this$0.getPageInfo().tpName;
        String categoryVersion = VerticalBatchDelegate.getCategoryVersion(this.this$0);
        Category category = this.categoryData.categoryServiceFitModel.getCategory();
        CategoryTrackData trackData = new CategoryTrackData(tpId, tpName, category, categoryVersion);
        GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(trackData);
        return Unit.INSTANCE;
    }
}
