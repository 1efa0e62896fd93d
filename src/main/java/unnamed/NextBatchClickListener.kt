package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Next-batch control of a horizontal change-batch row: moves the item's carousel on, shows the new
 * batch animated from the previous one and reports the games now shown. Double clicks are dropped.
 */
class NextBatchClickListener(
    private val item: CategoryModels.BatchHorizontalItem,
    private val holder: BatchHorizontalCategoryHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) return
        item.carouselIndex++
        val adapter = holder.gameAdapter
        adapter.gameData = GameGroupChange(item.itemCategory, item.currentBatch(), item.previousBatch())
        adapter.notifyDataSetChanged()
        holder.changeSuccessListener.onItemsReplaced(item.currentBatch().mapIndexed { index, game ->
            ChangeReplacedItem(UiService.ShelfService(game.uniformModel, index, item.itemCategory), 100, "0")
        })
    }
}
