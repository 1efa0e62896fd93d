/*
 * Handles a batch of replaced category items by rebuilding the adapter's tracking parameters for
 * each item and handing them to the SmallGameManager singleton as extras. Each item reads the
 * adapter's current carouselState value as a base. It copies that base with the item's service
 * category in place of the category, then builds params from the item's service model and stores
 * them. An empty list does nothing.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;

import java.util.Iterator;
import java.util.List;

public final class CategoryChangeHandler {

    public final ChangeBatchHorizontalCategoryAdapter adapter;

    public final void onItemsReplaced(List<ChangeReplacedItem> itemArray) {
        ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter = this.adapter;
        Iterator<ChangeReplacedItem> it = itemArray.iterator();
        while (it.hasNext()) {
            ChangeReplacedItem next = it.next();
            // The base is read again on every pass, so each item starts from the adapter's current
            // state rather than from an earlier item's copy.
            HomeFastServiceTrackParamsBuilder base = (HomeFastServiceTrackParamsBuilder) changeBatchHorizontalCategoryAdapter.carouselState$delegate.getValue();
            // Every argument is taken from base except the third, which is set to 0, and the
            // category, which comes from the replaced item's service.
            HomeFastServiceTrackParamsBuilder create = base.copy(base.getTpId(), base.getTpName(), 0, base.getFloor(), next.getService().getCategory(), base.getSubCategory(), base.isLocal(), base.getPosition(), base.getKingkongId(), base.getKingkongName(), base.getChannelId(), base.getExposureDuration(), base.getExposureRatio());
            SmallGameManager manager = SmallGameManager.Companion.getInstance();
            UniformModel service = next.getService().getService();
            // buildParams and putExtras run on the same singleton instance, so the extras go to
            // the manager that built them.
            manager.putExtras(manager.buildParams(service, create));
        }
    }

    public CategoryChangeHandler(ChangeBatchHorizontalCategoryAdapter changeBatchHorizontalCategoryAdapter) {
        this.adapter = changeBatchHorizontalCategoryAdapter;
    }
}
