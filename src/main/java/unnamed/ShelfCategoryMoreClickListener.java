/*
 * Handles a click on the "more" entry of one ranking row. The adapter and row index are captured
 * at construction and read again on each click. The handler gathers page info, category codes,
 * services and extra params into jump parameters, filling in defaults for nulls. It reports a
 * click event with the row's report params and then opens the more-services page from the clicked
 * view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfCategoryMoreClickListener implements View.OnClickListener {
    public final RankingListAdapter owner;
    public final int position;

    public ShelfCategoryMoreClickListener(RankingListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RankingListAdapter rankingListAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(rankingListAdapter, "this$0");
        // The row index is shifted by the adapter's cardHeightUnused, e.g. position 2 with
        // cardHeightUnused 1 gives 3. That value is passed as the last jump parameter.
        int itemWithHeaderPosition = i + rankingListAdapter.cardHeightUnused;
        ShelfSubCategoryFitModel shelfSubCategoryFitModel = rankingListAdapter.models.get(i);
        PageInfo2 pageInfo = rankingListAdapter.pageInfo;
        String str = "";
        // A missing pageInfo or tpName gives "". The next two lines give tpId the same way, while
        // bizDomain falls back to "WX_MINI_GAME_SHELF".
        String str2 = (pageInfo == null || (str2 = pageInfo.tpName) == null) ? str : str2;
        PageInfo2 pageInfo2 = rankingListAdapter.pageInfo;
        String str3 = (pageInfo2 == null || (str3 = pageInfo2.tpId) == null) ? str : str3;
        Category category = shelfSubCategoryFitModel.getCategory();
        PageInfo2 pageInfo3 = rankingListAdapter.pageInfo;
        String str4 = (pageInfo3 == null || (str4 = pageInfo3.bizDomain) == null) ? "WX_MINI_GAME_SHELF" : str4;
        String category2Code = shelfSubCategoryFitModel.getSubCategory().getCategory2Code();
        // A null category2Code leaves str as "", so the jump params never get a null code.
        if (category2Code != null) {
            str = category2Code;
        }
        SubCategory subCategory = shelfSubCategoryFitModel.getSubCategory();
        List<UniformModel> services = shelfSubCategoryFitModel.getServices();
        Map<String, String> map = rankingListAdapter.extraParams;
        // The mask 512 with the trailing null lets the argument passed as null take its default value.
        ShelfCategoryMoreServicesJumpParams shelfCategoryMoreServicesJumpParams = new ShelfCategoryMoreServicesJumpParams(str3, str2, category, str4, str, services, map, "33", subCategory, null, Integer.valueOf(itemWithHeaderPosition));
        // The report params are built from the same model at index i as the jump params.
        LinkedHashMap<String, String> rankingReportParam = rankingListAdapter.buildReportParams(rankingListAdapter.models.get(i));
        // The click is tracked before navigation, so the event is sent even if the jump then
        // fails.
        TrackManagerImpl.instance.trackEvent(0, "880602102", rankingReportParam);
        ShelfJumpRouter shelfJumpRouter = ShelfJumpRouter.INSTANCE;
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The last argument is null.
        shelfJumpRouter.jumpToMoreServices(context, shelfCategoryMoreServicesJumpParams, null);
    }
}
