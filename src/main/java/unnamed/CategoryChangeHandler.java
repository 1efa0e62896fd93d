package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.Iterator;
import java.util.List;

public final class CategoryChangeHandler {

    public final ChangeBatchHorizontalCategoryAdapter adapter;

    /**
     * An empty list does nothing; each item reports its service to the small game manager.
     */
    public final void onItemsReplaced(List<ChangeReplacedItem> itemArray) {
        ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter = this.adapter;
        Iterator<ChangeReplacedItem> it = itemArray.iterator();
        while (it.hasNext()) {
            ChangeReplacedItem next = it.next();
            // Reports the item's game with the adapter's page ids and the item's category.
            PageInfo2 pageInfo = changeBatchHorizontalCategoryAdapter.getPageInfo();
            UniformModel service = next.getService().getService();
            GameFeaturedPageTrackUtils.INSTANCE.reportGameItemTrackEvent(0, next.getService().getCategory(), new GameUniformModel("1", service), null, pageInfo.tpId, pageInfo.tpName);
        }
    }

    public CategoryChangeHandler(ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter) {
        this.adapter = changeBatchHorizontalCategoryAdapter;
    }
}
