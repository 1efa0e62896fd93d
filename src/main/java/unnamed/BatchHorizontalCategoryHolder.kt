package unnamed

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_small_game.R

/**
 * Row of the featured page's horizontal change-batch category: a title, the current batch of four
 * games in a horizontal list and a next-batch control.
 */
class BatchHorizontalCategoryHolder(
    itemView: View,
    val pageInfo: PageInfo2,
    val changeSuccessListener: CategoryChangeHandler,
    val exposureHelper: RecyclerViewExposureHelper3<*>?
) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_category_title)
    @JvmField
    val nextBatchView: View = itemView.findViewById(R.id.ll_change_batch)
    val gamesView: RecyclerView = itemView.findViewById(R.id.rv_games)

    /** Created and attached on the first bind. Open reports a click, then opens the game. */
    val gameAdapter: GameHorizontalAdapter by lazy {
        GameHorizontalAdapter(
            { _, _, _, root, parent, _ -> SmallGameManager.getInstance().showMoreMenu(root, parent, Gravity.CENTER, null, null) },
            { category, model, position ->
                if (model != null) {
                    GameFeaturedPageTrackUtils.reportGameItemTrackEvent(1, category, model, null, pageInfo.tpId, pageInfo.tpName)
                    SmallGameManager.getInstance().canOpenGame(itemView.context, model.uniformModel, category?.categoryCode,
                        GameEventPosition(bindingAdapterPosition, position + 1))
                }
            },
            { _, model, _ -> model }
        ).also {
            gamesView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            gamesView.adapter = it
        }
    }

    /** Shows the batch at the item's carousel index without animating from the previous batch. */
    fun bind(item: CategoryModels.BatchHorizontalItem) {
        titleView.text = item.itemCategory.categoryName
        nextBatchView.setOnClickListener(NextBatchClickListener(item, this))
        gameAdapter.gameData = GameGroupChange(item.itemCategory, item.currentBatch(), emptyList())
        gameAdapter.notifyDataSetChanged()
    }
}
