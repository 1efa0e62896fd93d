/*
 * Records exposure data after a batch of items is replaced. For each item it fetches the action
 * state of that item's service from the delegate's handler and stores the item's exposure duration
 * and percent in it.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;

import java.util.Iterator;
import java.util.List;

public final class ExposureUpdateListener implements ChangeSuccessListener {
    public final VerticalBatchDelegate delegate;

    public ExposureUpdateListener(VerticalBatchDelegate verticalBatchDelegate) {
        this.delegate = verticalBatchDelegate;
    }

    @Override
    public void onChangeSuccess(List<ChangeReplacedItem> updatedItems) {
        VerticalBatchDelegate delegate = this.delegate;
        // An empty list does nothing, and the handler is looked up again for each item.
        Iterator<ChangeReplacedItem> it = updatedItems.iterator();
        while (it.hasNext()) {
            ChangeReplacedItem changeReplacedItem = it.next();
            ((UiServiceActionHandler) delegate.lazyListener.getValue()).getActionState(changeReplacedItem.getService()).putCount(changeReplacedItem.getExposureDuration(), changeReplacedItem.getExposurePercent());
        }
    }
}
