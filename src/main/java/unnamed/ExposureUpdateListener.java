package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;

import java.util.Iterator;
import java.util.List;

public final class ExposureUpdateListener implements ExposureItemsCallback {
    public final VerticalBatchDelegate delegate;

    public ExposureUpdateListener(VerticalBatchDelegate verticalBatchDelegate) {
        this.delegate = verticalBatchDelegate;
    }

    @Override
    public void onExposureItemsChanged(List<ChangeReplacedItem> updatedItems) {
        VerticalBatchDelegate delegate = this.delegate;
        Iterator<ChangeReplacedItem> it = updatedItems.iterator();
        while (it.hasNext()) {
            ChangeReplacedItem changeReplacedItem = it.next();
            ((ShelfActionRegistry.ShelfCallback) ((ShelfActionRegistry) delegate.lazyListener.getValue()).getActionState(changeReplacedItem.getService())).putCount(changeReplacedItem.getExposureDuration(), changeReplacedItem.getExposurePercent());
        }
    }
}
