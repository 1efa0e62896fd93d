/*
 * Binds a group of game rows from a GameGroupChange into a RecyclerView. Each new game is paired
 * with the game at the same position in the previous data, so GameVerticalAnimationLayout gets
 * both. Each bound row gets click, open-button, touch and long-press handlers that carry this
 * adapter and the row position. The row's exposure view is filled with data from
 * createGameItemExposureDataBlock. The row count comes from newData alone.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isWxGame
import unnamed.GameGroupChange
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameVerticalAnimationLayout
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_small_game.R

@SuppressLint("NotifyDataSetChanged")
class SmallGameAdapter(
    val gameItemLongClickListener: (Bitmap?, Category?, GameUniformModel?, View, ViewGroup?, Int) -> Unit,
    val gameItemClickListener: (Category?, GameUniformModel?, Int) -> Unit,
    val createGameItemExposureDataBlock: (Category?, GameUniformModel?, Int) -> LinkedHashMap<String, String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of the same value, redraws all rows.
     */
    var data: GameGroupChange? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data?.newData?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GameViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_change_batch_vertical_game, parent, false)
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GameViewHolder).run gameHolderRun@{
            val game = data?.newData?.getOrNull(position)
            // getOrNull gives null when lastData is shorter or absent, so a row can bind with no
            // previous game.
            val lastGame = data?.lastData?.getOrNull(position)
            with(animationLayout) {
                // The divider is hidden only on the last row: with 5 items, position 4 has none.
                findViewById<View>(R.id.v_divider).isVisible =
                    position != this@SmallGameAdapter.itemCount - 1
                bindModels(
                    lastGame,
                    game,
                )
                // The row click and the open button both run an ItemClickAction for the position
                // captured at bind time.
                exposureRoot.setOnClickListener {
                    ItemClickAction(adapter = this@SmallGameAdapter, position = position)()
                }
                setOpenBtClickListener(
                    ItemClickAction(adapter = this@SmallGameAdapter, position = position))
                itemView.setOnTouchListener(ZoomTouchListener(getPollingBackgroundRootViews().descRootView))
                itemView.setOnLongClickListener(
                    ImageViewLongClickListener(
                        this@SmallGameAdapter,
                        this@gameHolderRun,
                        position
                    )
                )

                // Other games, and a null game, need 100 percent exposure.
                val percent = if (game?.uniformModel?.isWxGame() == true) {
                    // 若为wx小游戏，曝光百分比为1
                    1
                } else {
                    100
                }
                // The category comes from the whole group, not from the individual game.
                val exposureData =
                    createGameItemExposureDataBlock(this@SmallGameAdapter.data?.category, game, position)
                getPollingBackgroundRootViews().exposureView.run {
                    exposureBindData = exposureData
                    itemType = "track_item_type_game"
                    exposurePercent = percent
                }
            }
        }
    }

    /**
     * Walks up from v's parent and returns the nearest ScrollView ancestor. v itself is not
     * checked, and the result is null once a parent is not a ViewGroup, as at the top of the view
     * tree.
     */
    fun findScrollView(v: View): ScrollView? {
        return when (val p = v.parent) {
            is ScrollView -> p
            is ViewGroup -> findScrollView(p)
            else -> null
        }
    }

    inner class ZoomTouchListener(private val zoomView: View) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // ACTION_UP notifies MainMenuManager, and ACTION_CANCEL stops the zoom view's
            // animation. Returning false lets click and long-click handling still receive every
            // event.
            if (event.action == MotionEvent.ACTION_UP) {
                MainMenuManager.instance.onPressLeave()
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                zoomView.clearAnimation()
            }
            return false
        }
    }

    class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder, not on each bind.
         */
        val animationLayout: GameVerticalAnimationLayout =
            itemView.findViewById(R.id.game_info_container)
        val exposureRoot: ExposureFrameLayout = itemView.findViewById(R.id.exposure_root)
    }
}
