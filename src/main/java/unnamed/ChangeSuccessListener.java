package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem;

import java.util.List;

/**
 * Told by VerticalChangeBatchRecycleView, after a batch change, which items of the replaced batch
 * were exposed long enough to count (possibly none).
 */
public interface ChangeSuccessListener {
    void onChangeSuccess(List<ChangeReplacedItem> items);
}
