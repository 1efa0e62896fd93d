/*
 * Adapter for a horizontal RecyclerView of game items, each shown by a
 * GameHorizontalAnimationLayout. The item count comes from gameData's newData. Binding pairs the
 * previous and current model at the same position so the layout can animate between them, and
 * passes category, model and position to exposureProvider and, on long press, to itemBindCallback.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameHorizontalAnimationLayout
import com.hihonor.servicecenter.feature_small_game.R

/**
 * Horizontal Game Adapter
 *
 */
@SuppressLint("NotifyDataSetChanged")
class GameHorizontalAdapter(
    val itemBindCallback: (
        bitmap: Bitmap?,
        category: Category?,
        model: GameUniformModel?,
        root: View,
        cardLayout: ViewGroup,
        position: Int
    ) -> Unit,
    val openClickCallback: (category: Category?, model: GameUniformModel?, position: Int) -> Unit,
    val exposureProvider: (category: Category?, model: GameUniformModel?, position: Int) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null yields zero items; after replacing it the caller must notify the adapter to refresh.
     */
    var gameData: GameGroupChange? = null

    override fun getItemCount(): Int {
        return gameData?.newData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GameHorizontalViewHolder).apply {
            // getOrNull keeps binding from throwing when lastData is shorter or absent; the
            // missing side binds as null.
            animationLayout.bindModels(
                gameData?.lastData?.getOrNull(position),
                gameData?.newData?.getOrNull(position)
            )
            animationLayout.exposureView.apply {
                exposurePercent = 100
                // Recomputed on every bind, so a recycled holder never keeps another position's
                // exposure payload.
                exposureBindData = exposureProvider(gameData?.category, gameData?.newData?.getOrNull(position), position)
            }
            animationLayout.setOpenBtClickListener(GameItemClickAction(this@GameHorizontalAdapter, position))
            // Long press passes a null bitmap and the animation layout as both root and card
            // layout.
            animationLayout.setLongClickListener {
                itemBindCallback.invoke(
                    null,
                    gameData?.category,
                    gameData?.newData?.getOrNull(position),
                    animationLayout,
                    animationLayout,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_change_batch_horizontal_game, parent, false)
        return GameHorizontalViewHolder(root)
    }

    /**
     * helper use to find parent scrollview
     */
    fun findParentScrollView(view: View): ScrollView? {
        // Recurses up the parent chain to the nearest ScrollView; returns null once a parent is
        // missing or not a ViewGroup.
        return when (val parent = view.parent) {
            is ScrollView -> parent
            is ViewGroup -> findParentScrollView(parent)
            else -> null
        }
    }

    class GameHorizontalViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val animationLayout: GameHorizontalAnimationLayout = root.findViewById(R.id.game_info_container)
    }
}
