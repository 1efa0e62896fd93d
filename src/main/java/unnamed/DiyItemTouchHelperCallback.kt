/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. Only view type 3 can be
 * dragged, in four directions, and swiping stays off. When a drag starts, the holder is
 * remembered, change animations are switched off and a long-press animation plays. Back at idle,
 * the remembered holder plays a release animation, and clearView restores change animations and
 * forgets the holder. While dragging, chooseDropTarget picks a target by offset thresholds, and
 * onMove forwards the two adapter positions to the listener.
 */
package unnamed

import android.content.res.Resources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecore.utils.Logger

/**
 * FastApp Layout Diy 用于监听Item长按拖拽等逻辑
 */
class DiyItemTouchHelperCallback(
    private val moveListener: ItemMoveListener?,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.Callback() {
    /**
     * Set when a drag starts and cleared in clearView. The idle branch of onSelectedChanged reads
     * it because viewHolder is null in that call.
     */
    private var selectedHolder: RecyclerView.ViewHolder? = null

    /**
     * Half the width left over once a 40-dp square is taken from the dragged view. It is
     * recomputed on every chooseDropTarget call and shifts the horizontal thresholds.
     */
    private var horizontalOffset = 0

    private var verticalOffset = 0

    private var longPressDragEnable = true

    //重写拖拽可用
    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnable
    }

    //当用户想要进行拖拽或者侧滑的时候，我们需要让回调方法返回一个可以被拖拽的方向或者被侧后的方向
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {//只有类型为 3 的Item项可以拖拽，不可侧滑，其他类型不移动
        // makeMovementFlags(dragFlags, 0) packs four drag directions with no swipe directions,
        // while returning plain 0 disables every kind of movement.
        return if (viewHolder.itemViewType == 3) {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            makeMovementFlags(dragFlags, 0)

        } else {
            0
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        Logger.d("DiyItemTouchHelperCallback", "onSwiped")
    }

    //当拖动的条目移动到目标条目位置时调用
    override fun onMove(recyclerView: RecyclerView, srcHolder: ViewHolder, targetHolder: ViewHolder): Boolean {
        //在这里调用接口 进行数据变化
        moveListener?.onItemMove(srcHolder.bindingAdapterPosition, targetHolder.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move happened, also when moveListener is null.
        return true
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        //不是Idle时 ，animator 取消 change，选中后执行长按动画，其他状态执行按下动画回弹
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null && viewHolder is DiyFastAppAdapter.DiyFastAppViewHolder) {
            selectedHolder = viewHolder
            val animator = recyclerView.itemAnimator
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
            AnimatorHelper.startItemLongClickAnim(
                viewHolder.binding.fastappIconLayout,
                viewHolder.binding.fastAppDesc,
            )
        } else {
            if (selectedHolder != null && selectedHolder is DiyFastAppAdapter.DiyFastAppViewHolder) {
                Logger.d("DiyItemTouchHelperCallback", "startItemPressLeaveAnim")
                AnimatorHelper.startItemPressLeaveAnim(
                    (selectedHolder as DiyFastAppAdapter.DiyFastAppViewHolder).binding.fastappIconLayout,
                    (selectedHolder as DiyFastAppAdapter.DiyFastAppViewHolder).binding.fastAppDesc,
                )
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        Logger.d("DiyItemTouchHelperCallback", "clearView")
        //恢复animator change
        val animator = recyclerView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = true
        //清理销毁等
        selectedHolder = null
        super.clearView(recyclerView, viewHolder)
    }

    override fun chooseDropTarget(
        selected: ViewHolder,
        dropTargets: List<ViewHolder>,
        curX: Int,
        curY: Int,
    ): ViewHolder? {
        val bottom = curY + selected.itemView.getHeight()
        var winner: ViewHolder? = null
        // Every accepting case needs a strictly positive distance, so the first qualifying target
        // always beats -1. Later targets must beat the current score strictly, and across all
        // targets and all four cases the largest overshoot wins.
        var winnerScore = -1
        // dx and dy compare the drag position with the view's layout position, so their signs give
        // the direction. A zero component skips that axis.
        val dx = curX - selected.itemView.getLeft()
        val dy = curY - selected.itemView.getTop()
        val targetsSize = dropTargets.size

        // 40 * density + 0.5 rounds 40 dp to pixels. For example, density 3 gives 120 px, and a
        // 200-px-wide item gives horizontalOffset (200 - 120) / 2 = 40.
        horizontalOffset = (selected.itemView.width - (40 * Resources.getSystem().displayMetrics.density+0.5f).toInt()) / 2
        verticalOffset = (selected.itemView.height - (40 * Resources.getSystem().displayMetrics.density+0.5f).toInt()) / 2
        for (i in 0..<targetsSize) {
            val target = dropTargets[i]

            // 水平方向使用 Target 的中心点与拖动卡片的位置比较
            val targetLeftCenter = (target.itemView.right + target.itemView.left) / 2

            // 左右两侧的距离
            val distanceRightCenter = targetLeftCenter - curX + horizontalOffset - selected.itemView.width
            // Example with width 200 and offset 40: a target spanning 300..500 has center 400. At
            // curX 250, distanceRightCenter = 400 - 250 + 40 - 200 = -10, so a rightward drag
            // accepts it with score 10. distanceLeftCenter turns positive once curX plus the
            // offset lies left of the center.
            val distanceLeftCenter = targetLeftCenter - curX - horizontalOffset

            // --- 水平移动 (dx 判断) ---

            // 情况 A: 手指向右拖动 (dx > 0)
            // 触发：拖动卡片右侧（含偏移）越过了 Target 的中心点。
            if (dx > 0) {
                if (distanceRightCenter < 0) {
                    // Only targets lying further right than the dragged view qualify, and the
                    // leftward case mirrors this.
                    if(target.itemView.right>selected.itemView.right) {
                        val score = kotlin.math.abs(distanceRightCenter)
                        if (score > winnerScore) {
                            winnerScore = score
                            winner = target
                        }
                    }
                }
            }

            // 情况 B: 手指向左拖动 (dx < 0)
            // 触发：拖动卡片左侧（含偏移）越过了 Target 的中心点。
            if (dx < 0) {
                if (distanceLeftCenter > 0) {
                    if(target.itemView.left<selected.itemView.left) {
                        val score = kotlin.math.abs(distanceLeftCenter)
                        if (score > winnerScore) {
                            winnerScore = score
                            winner = target
                        }
                    }
                }
            }
            // --- 垂直移动 (dy 判断) ---

            // 上下方向使用 Target 的上下边界作为判断点
            val targetTop = target.itemView.top
            val targetBottom = target.itemView.bottom

            // 情况 C: 手指向上拖动 (dy < 0)
            // 触发：拖动卡片顶部 (curY) 越过了 Target 的顶部（含偏移）。
            if (dy < 0) {
                    // This is positive while curY is above targetTop + verticalOffset; for
                    // example, targetTop 600, offset 40 and curY 620 give 20. Only targets above
                    // the dragged view count.
                    val score = targetTop - curY + verticalOffset
                    if (score>0&&target.itemView.top<selected.itemView.top) {
                        val abs = kotlin.math.abs(score)
                        if(abs>winnerScore){
                            winnerScore = abs
                            winner = target
                        }
                    }

            }

            // 情况 D: 手指向下拖动 (dy > 0)
            // 触发：拖动卡片底部 (bottom) 越过了 Target 的底部（含偏移）。
            if (dy > 0) {
                    // This turns negative once bottom + verticalOffset passes targetBottom; for
                    // example, targetBottom 800, offset 40 and bottom 790 give -30, scored as 30.
                    val score = targetBottom - bottom - verticalOffset
                    if (score < 0&&target.itemView.bottom>selected.itemView.bottom) {
                        val abs = kotlin.math.abs(score)
                        if(abs>winnerScore){
                            winnerScore = abs
                            winner = target
                        }
                    }
            }
        }
        // Null means no target crossed a threshold, so no move happens.
        return winner
    }
}
