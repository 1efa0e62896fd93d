package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;

import java.util.Iterator;
import java.util.List;

public final class CategoryChangeHandler implements ReplacedItemsCallback {

    public final ChangeBatchHorizontalCategoryAdapter adapter;

    /**
     * An empty list does nothing; each item reports its service to the small game manager.
     */
    @Override // unnamed.ReplacedItemsCallback
    public final void onItemsReplaced(List<ChangeReplacedItem> itemArray) {
        ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter = this.adapter;
        Iterator<ChangeReplacedItem> it = itemArray.iterator();
        while (it.hasNext()) {
            ChangeReplacedItem next = it.next();
            // Builds a copy of the adapter's track parameters with the item's category filled in.
            HomeFastServiceTrackParamsBuilder create = HomeFastServiceTrackParamsBuilder.create((HomeFastServiceTrackParamsBuilder) changeBatchHorizontalCategoryAdapter.trackParams.getValue(), 0, null, next.getService().getCategory(), false, null, null, null, null, 8171);
            SmallGameManager gameService = SmallGameManager.Companion.getInstance();
            UniformModel service = next.getService().getService();
            // This cast throws ClassCastException if the instance is some other SmallGameManager.
            SmallGameManager manager = (SmallGameManager) gameService;
            manager.putExtras(manager.buildParams(service, create));
        }
    }

    public CategoryChangeHandler(ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter) {
        this.adapter = changeBatchHorizontalCategoryAdapter;
    }
}
