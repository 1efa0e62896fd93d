package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_small_game.R

/**
 * Row of the WX shelf's vertical change-batch category: a title, the current batch of games and a
 * change button that shows the next batch.
 */
class BatchVerticalCategoryHolder(itemView: View, val params: SystemUtilsParams) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_category_title)
    @JvmField
    val changeView: View = itemView.findViewById(R.id.ll_change_batch)
    val gamesView: RecyclerView = itemView.findViewById(R.id.rv_games)

    /** Created and attached on the first bind. */
    val gamesAdapter: SmallGameAdapter by lazy {
        SmallGameAdapter(params.itemLongClick, params.itemClick, params.itemExpose).also {
            gamesView.layoutManager = LinearLayoutManager(itemView.context)
            gamesView.adapter = it
        }
    }

    fun bindData(item: CategoryModels.BatchVerticalItem) {
        bindCategory(item)
        changeView.setOnClickListener(ChangeBatchClickListener(this, item))
    }

    /** Shows the batch at the item's carousel index; the previous batch is not animated from. */
    fun bindCategory(item: CategoryModels.BatchVerticalItem) {
        titleView.text = item.itemCategory.categoryName
        titleView.setOnClickListener { params.categoryClick(item.itemCategory) }
        gamesAdapter.data = GameGroupChange(item.itemCategory, item.currentBatch(), emptyList())
    }
}
