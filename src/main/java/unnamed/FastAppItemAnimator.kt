/*
 * Runs RecyclerView item animations for a list whose holders are all DiyFastAppViewHolder. The
 * animate* callbacks only set each view's start state and queue work in the pending lists.
 * runPendingAnimations then copies each pending list into a new batch in movesList, changesList or
 * additionsList, clears it, and starts or posts that batch. Removals start at once on each
 * holder's AnimatorSet; move and change batches wait 100ms when removals exist, and addition
 * batches wait 100ms when any other kind exists. endAnimation and endAnimations search the
 * pending, batch and *Animations lists, reset translation and alpha, and dispatch the finish
 * callbacks, while isRunning stays true until every list is empty.
 */
package unnamed

import androidx.core.view.ViewCompat
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecore.utils.Logger
import unnamed.DiyFastAppAdapter.DiyFastAppViewHolder

/**
 * Every holder passed to this animator must be a DiyFastAppViewHolder, because most callbacks cast
 * it with as, which throws ClassCastException for any other holder type.
 */
class FastAppItemAnimator : SimpleItemAnimator() {

    /**
     * 存储移动动画信息
     */
    @JvmField
    val pendingMoves = ArrayList<MoveInfo>()

    /**
     * 移动动画的批次集合
     */
    @JvmField
    val movesList = ArrayList<ArrayList<MoveInfo>>()

    /**
     * 正在执行移动动画的 holder 列表
     */
    @JvmField
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 等待执行添加动画的 holder 列表
     */
    @JvmField
    val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 添加动画的批次集合
     */
    @JvmField
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()

    /**
     * 正在执行添加动画的 holder 列表
     */
    @JvmField
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 等待执行移除动画的 holder 列表
     */
    @JvmField
    val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 正在执行移除动画的 holder 列表
     */
    @JvmField
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 等待执行的变化动画信息
     */
    @JvmField
    val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * 变化动画的批次集合
     */
    @JvmField
    val changesList = ArrayList<ArrayList<ChangeInfo>>()

    /**
     * 正在执行变化动画的 holder 列表
     */
    @JvmField
    val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * 结束动画
     *
     * @param item holder
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // The cast is needed for animatorSet, the per-holder set that AnimatorHelper fills for
        // add, remove and change animations.
        val holder = item as DiyFastAppViewHolder
        // Only a started set is cancelled, so a set that was just configured but not yet run is
        // left as it is.
        if (holder.animatorSet.isStarted) {
            holder.animatorSet.cancel();
        }
        val view = item.itemView
        // 取消 itemView 上的属性动画
        view.animate().cancel()

        // 结束等待中的移动动画
        // 倒序执行
        var i = pendingMoves.size - 1
        // Walking from the last index down means removeAt(i) shifts only elements already visited,
        // so no entry is skipped.
        while (i >= 0) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === holder) {
                // 结束当前item移动动画
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(holder)
                // 移除
                pendingMoves.removeAt(i)
            }
            i--
        }
        // 处理 ChangeInfo
        endChangeAnimation(pendingChanges, holder)
        // 等待中的移除动画
        if (pendingRemovals.remove(holder)) {
            // 设置透明度 1.0f
            view.alpha = 1f
            // 通知完成
            dispatchRemoveFinished(holder)
        }

        // 添加动画在动画开始前已存储到添加列表里
        if (pendingAdditions.remove(holder)) {
            // 透明度 1.0f
            view.alpha = 1f
            // 通知添加动画完成
            dispatchAddFinished(holder)
        }
        // 将各批次集合中与当前 holder 有关的动画都清掉
        i = changesList.size - 1
        // 变化集合
        while (i >= 0) {
            // 变化列表
            val changes = changesList[i]
            // endChangeAnimation nulls the matching side of each ChangeInfo and drops an entry
            // only when both sides are null, so a batch becomes empty only after both holders of
            // every entry are finished.
            endChangeAnimation(changes, holder)
            // 结束后如果变化列表里面没有内容
            if (changes.isEmpty()) {
                // 则移除这个变化列表
                changesList.removeAt(i)
            }
            i--
        }
        // 移动集合
        i = movesList.size - 1
        // In each move batch only the first entry for this holder is finished before break; the
        // batch itself is dropped once it is empty, and the outer index still moves down safely
        // after that removal.
        while (i >= 0) {
            val moves = movesList[i]
            var j = moves.size - 1
            while (j >= 0) {
                val moveInfo = moves[j]
                if (moveInfo.holder === holder) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(holder)
                    moves.removeAt(j)
                    // 列表为空时将这个列表也清掉
                    if (moves.isEmpty()) {
                        movesList.removeAt(i)
                    }
                    break
                }
                j--
            }
            i--
        }
        // 添加集合列表
        i = additionsList.size - 1
        while (i >= 0) {
            val additions = additionsList[i]
            // remove returns true only when the holder was in this batch, so dispatchAddFinished
            // fires once per batch that held it.
            if (additions.remove(holder)) {
                // 透明度 1
                view.alpha = 1f
                // 通知添加动画完成
                dispatchAddFinished(holder)
                if (additions.isEmpty()) {
                    // 移除这个列表
                    additionsList.removeAt(i)
                }
            }
            i--
        }

        // 从正在执行的动画列表中移除
        removeAnimations.remove(item)
        addAnimations.remove(item)
        changeAnimations.remove(item)
        moveAnimations.remove(item)

        // 然后再判断所有列表而判断是否所有动画都完成了
        if (!isRunning) {
            // 结束了
            dispatchAnimationsFinished()
        }
    }

    /**
     * Finishes everything in a fixed order: pending moves, removals, additions and changes first,
     * then the started batches, then cancels live animators and dispatches the overall finish.
     */
    override fun endAnimations() {
        // 结束 pendingMoves 列表
        var i = pendingMoves.size - 1
        while (i >= 0) {
            val item = pendingMoves[i]
            val view = item.holder.itemView
            // 位移重置
            view.translationY = 0f
            view.translationX = 0f
            // 通知移动动画结束
            dispatchMoveFinished(item.holder)
            // 移除当前列表中的对象
            pendingMoves.removeAt(i)
            i--
        }
        // 从后向前，结束  pendingRemovals
        i = pendingRemovals.size - 1
        while (i >= 0) {
            val item = pendingRemovals[i]
            // 通知移除动画结束
            dispatchRemoveFinished(item)
            // 移除
            pendingRemovals.removeAt(i)
            i--
        }
        // 从后向前，结束 pendingAdditions
        i = pendingAdditions.size - 1
        while (i >= 0) {
            val item = pendingAdditions[i]
            // 设置透明度
            item.itemView.alpha = 1f
            // 通知添加动画完成
            dispatchAddFinished(item)
            // 移除
            pendingAdditions.removeAt(i)
            i--
        }
        // 从后向前，清理掉所有可用变化集合数据
        i = pendingChanges.size - 1
        while (i >= 0) {
            val changeInfo = pendingChanges[i]
            val oldHolder = changeInfo.oldHolder
            // Each non-null side is cleared separately, so one ChangeInfo can yield two
            // dispatchChangeFinished calls, one with oldItem true and one with false.
            oldHolder?.let {
                clearChangeInfo(changeInfo, oldHolder)
            }
            val newHolder = changeInfo.newHolder
            newHolder?.let {
                clearChangeInfo(changeInfo, newHolder)
            }
            i--
        }
        // 集合清理
        pendingChanges.clear()
        // 没有正在执行的动画则直接返回
        if (!isRunning) {
            // When only pending work existed, all of it has been finished above, and the method
            // ends here without touching the batch lists or animators.
            return
        }
        // 移动动画集合从后往前
        i = movesList.size - 1
        while (i >= 0) {
            val moves = movesList[i]
            var j = moves.size - 1
            while (j >= 0) {
                // 通知移动动画结束逻辑如上
                val moveInfo = moves[j]
                val view = moveInfo.holder.itemView
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(moveInfo.holder)
                // 如上->移除
                moves.removeAt(j)
                if (moves.isEmpty()) {
                    movesList.remove(moves)
                }
                j--
            }
            i--
        }
        // 添加动画集合 与上面移动动画集合类似
        i = additionsList.size - 1
        while (i >= 0) {
            val additions = additionsList[i]
            var j = additions.size - 1
            while (j >= 0) {
                val item = additions[j]
                item.itemView.alpha = 1f
                dispatchAddFinished(item)
                additions.removeAt(j)
                if (additions.isEmpty()) {
                    additionsList.remove(additions)
                }
                j--
            }
            i--
        }
        // For change batches, each entry's non-null old and new holders are reset to alpha 1 and
        // zero translation, and each is reported finished.
        i = changesList.size - 1
        while (i >= 0) {
            val changes = changesList[i]
            var j = changes.size - 1
            while (j >= 0) {
                val changeInfo = changes[j]
                val oldHolder = changeInfo.oldHolder
                oldHolder?.let {
                    clearChangeInfo(changeInfo, oldHolder)
                }
                val newHolder = changeInfo.newHolder
                newHolder?.let {
                    clearChangeInfo(changeInfo, newHolder)
                }
                if (changes.isEmpty()) {
                    changesList.remove(changes)
                }
                j--
            }
            i--
        }
        // Cancels the holders' AnimatorSets for removals and additions, then the
        // ViewPropertyAnimator work on the item views.
        for (holder in removeAnimations.toList()) {
            (holder as DiyFastAppViewHolder).animatorSet.cancel()
        }
        for (holder in addAnimations.toList()) {
            (holder as DiyFastAppViewHolder).animatorSet.cancel()
        }
        cancelAll(removeAnimations)
        cancelAll(moveAnimations)
        cancelAll(addAnimations)
        cancelAll(changeAnimations)
        // Reports the end of all animations after every batch has been finished and every animator
        // cancelled.
        dispatchAnimationsFinished()
    }

    /**
     * Checks all eleven tracking lists; endAnimation uses this result to decide whether to call
     * dispatchAnimationsFinished.
     */
    override fun isRunning(): Boolean {
        return pendingAdditions.isNotEmpty() ||
                pendingChanges.isNotEmpty() || pendingMoves.isNotEmpty() ||
                pendingRemovals.isNotEmpty() ||
                moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() ||
                addAnimations.isNotEmpty() || changeAnimations.isNotEmpty() ||
                movesList.isNotEmpty() || additionsList.isNotEmpty() ||
                changesList.isNotEmpty()
    }

    /**
     * Puts the view back at its old place with translation and queues a MoveInfo; the actual slide
     * happens later, when runPendingAnimations runs the move batch.
     */
    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateMove position is${holder.bindingAdapterPosition}")
        val view: View = holder.itemView
        // The start position includes any translation still applied, e.g. fromX 0 with
        // translationX 30 gives fromX1 30.
        val fromX1 = fromX + holder.itemView.translationX.toInt()
        val fromY1 = fromY + holder.itemView.translationY.toInt()
        // 在移动时，加速到达减速停下
        view.animate().setInterpolator(PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f))
        // endAnimation runs after the current translation has been read, so an interrupted move
        // continues from where the view was drawn instead of jumping.
        endAnimation(holder)
        val deltaX = toX - fromX1
        val deltaY = toY - fromY1
        // With no distance to cover the move is reported finished at once, and false tells
        // RecyclerView that nothing was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (deltaX != 0) {
            // The view is offset by the negative delta, e.g. fromX1 30 and toX 100 give deltaX 70
            // and translationX -70, so it is still drawn at 30 until the animation runs.
            view.translationX = (-deltaX).toFloat()
        }
        if (deltaY != 0) {
            view.translationY = (-deltaY).toFloat()
        }
        // Returning true asks RecyclerView to call runPendingAnimations, which starts this queued
        // move.
        pendingMoves.add(MoveInfo(holder, fromX1, fromY1, toX, toY))
        return true
    }

    /**
     * Configures the holder's AnimatorSet through AnimatorHelper and queues the holder; the set is
     * started later by the addition batch runner.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateAdd position is${holder.bindingAdapterPosition}")
        // 结束动画
        endAnimation(holder)
        // 使用 AnimatorSet添加动画
        val fastAppHolder = holder as DiyFastAppViewHolder
        // Comparing with == true treats a null isEmptyData as not empty, so such holders get the
        // icon and description animation.
        if (fastAppHolder.binding.isEmptyData == true) {
            AnimatorHelper.setprementEmptyAddSet(fastAppHolder.binding.fastappBackground, fastAppHolder.animatorSet)
        } else {
            AnimatorHelper.setprementAnimateAddSet(fastAppHolder.binding.fastappIconLayout, fastAppHolder.binding.fastAppDesc, fastAppHolder.animatorSet)
        }
        // 加入待执行
        pendingAdditions.add(holder)
        // 返回true
        return true
    }

    /**
     * The removal set is configured here but only started in runPendingAnimations, where a
     * RemoveAnimationListener is attached first.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateRemove position is${holder.bindingAdapterPosition}")
        // 结束动画
        endAnimation(holder)
        // 使用 AnimatorHelper 设置移除动画
        val fastAppHolder = holder as DiyFastAppViewHolder
        AnimatorHelper.setPrementAnimateRemoveSet(fastAppHolder.binding.fastappIconLayout, fastAppHolder.binding.fastAppDesc, fastAppHolder.animatorSet)
        // 添加到待移除集合
        pendingRemovals.add(holder)
        return true
    }

    /**
     * Handles an item whose content or position changed; old and new holders are different objects
     * unless canReuseUpdatedViewHolder allowed reuse.
     */
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val oldTextView = (oldHolder as DiyFastAppViewHolder).binding.fastappName
        val newTextView = (newHolder as DiyFastAppViewHolder).binding.fastappName
        Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateChange oldHolder : ${oldTextView.text} ,newHolder: ${newTextView.text} and  $oldHolder and $newHolder")
        // When a payload lets the holder be reused, the change reduces to a plain move of the same
        // view.
        if (oldHolder === newHolder) {
            // Handling for the case when view holder stays the same
            return animateMove(oldHolder, fromX, fromY, toX, toY)
        }
        // 在变化前，viewHolder的动画操作
        Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateChange fromX : $fromX ,fromY: $fromY and  toX:$toX and toY:$toY")
        // At an unchanged position the old holder's background gets a dismiss set and the new
        // holder gets the add set, with no translation offset.
        if (fromX == toX && fromY == toY) {
            AnimatorHelper.setprementEmptyDismissSet(oldHolder.binding.fastappBackground, oldHolder.animatorSet)
            endAnimation(oldHolder)
            AnimatorHelper.setprementAnimateAddSet(newHolder.binding.fastappIconLayout, newHolder.binding.fastAppDesc, newHolder.animatorSet)
            endAnimation(newHolder)
        } else {
            // 记录旧 viewHolder 变化前的状态
            val oldPrevTranslationX = oldHolder.itemView.translationX
            val oldPrevTranslationY = oldHolder.itemView.translationY
            val oldPrevAlpha = oldHolder.itemView.alpha
            endAnimation(oldHolder)
            val oldDeltaX = (toX - fromX - oldPrevTranslationX).toInt()
            val oldDeltaY = (toY - fromY - oldPrevTranslationY).toInt()
            // 将viewHolder设置为上一个数据的状态
            oldHolder.itemView.translationX = oldPrevTranslationX
            oldHolder.itemView.translationY = oldPrevTranslationY
            oldHolder.itemView.alpha = oldPrevAlpha
            // The new holder's own pending work is ended before its start offset and full alpha
            // are set, so the reset inside endAnimation cannot overwrite them.
            endAnimation(newHolder)
            newHolder.itemView.translationX = (-oldDeltaX).toFloat()
            newHolder.itemView.translationY = (-oldDeltaY).toFloat()
            newHolder.itemView.alpha = 1f
        }
        // The ChangeInfo keeps both holders until the change runner or an end method clears them.
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    /**
     * @param changeInfo 变化信息
     * @param holder     ViewHolder
     * @return 在 changeInfo 中找到对应的 holder 则返回true
     */
    fun clearChangeInfo(changeInfo: ChangeInfo?, holder: RecyclerView.ViewHolder?): Boolean {
        var oldItem = false
        // 在 changeinfo中找不到 holder ，返回false
        if (changeInfo?.newHolder === holder) {
            changeInfo?.newHolder = null
        } else if (changeInfo?.oldHolder === holder) {
            changeInfo?.oldHolder = null
            oldItem = true
        } else {
            return false
        }
        // 数据重置
        holder?.itemView?.alpha = 1f
        holder?.itemView?.translationX = 0f
        holder?.itemView?.translationY = 0f
        // 调用结束变化动画
        dispatchChangeFinished(holder, oldItem)
        return true
    }

    /**
     * 清理列表中与 item 有关的变化信息，新老 holder 都已清理的变化信息会从列表中移除
     *
     * @param infoList ChangeInfo列表
     * @param item     ViewHolder
     */
    fun endChangeAnimation(infoList: MutableList<ChangeInfo>, item: RecyclerView.ViewHolder?) {
        // Removal uses remove(changeInfo) on an entry at or below index i, and walking from the
        // end keeps the unvisited lower indices valid.
        var i = infoList.size - 1
        while (i >= 0) {
            val changeInfo = infoList[i]
            // 在list中找到了item，并进行清理
            if (clearChangeInfo(changeInfo, item) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                infoList.remove(changeInfo)
            }
            i--
        }
    }

    /**
     * 执行等待中的动画
     * 先执行移除动画，有移除动画时其余动画延迟 100ms 执行
     */
    override fun runPendingAnimations() {
        // Each flag is read before the pending lists are cleared, because the delay choices below
        // depend on what was pending at entry.
        val removalsPending = !pendingRemovals.isEmpty()
        val movesPending = !pendingMoves.isEmpty()
        val changesPending = !pendingChanges.isEmpty()
        val additionsPending = pendingAdditions.isNotEmpty()
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return
        }
        // 移除动画逻辑
        for (holder in pendingRemovals) {
            Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateRemoveImpl position is${holder.bindingAdapterPosition}")
            removeAnimations.add(holder)
            val diyViewHolder = holder as DiyFastAppViewHolder
            diyViewHolder.animatorSet.addListener(RemoveAnimationListener(this, holder, diyViewHolder))
            diyViewHolder.animatorSet.start()
        }
        // 清空
        pendingRemovals.clear()
        // 移动动画集合不为空
        if (movesPending) {
            // 创建本批次的移动动画集合
            val moves = ArrayList<MoveInfo>()
            moves.addAll(pendingMoves)
            movesList.add(moves)
            pendingMoves.clear()
            // 封装执行移动动画的 Runnable
            val moverStarter = MoveAnimationRunnable(moves, this)
            // Moves wait 100ms only when removals were started in this call; moves[0] always
            // exists because movesPending was true.
            if (removalsPending) {
                // 在第一个 holder 的 itemView 上延迟 100ms 执行
                val holder = moves[0].holder
                ViewCompat.postOnAnimationDelayed(holder.itemView, moverStarter, 100L)
            } else {
                // 直接执行 run 逻辑
                moverStarter.run()
            }
        }
        // 变化动画逻辑与上面操作相同
        if (changesPending) {
            val changes = ArrayList<ChangeInfo>()
            changes.addAll(pendingChanges)
            changesList.add(changes)
            pendingChanges.clear()
            val changer = ChangeAnimationsRunner(changes, this)
            if (removalsPending) {
                // The delayed change start is posted on the first change's old holder view, or its
                // new holder view when the old one is already cleared.
                val holder = changes[0].oldHolder ?: changes[0].newHolder
                if (null != holder) {
                    ViewCompat.postOnAnimationDelayed(holder.itemView, changer, 100L)
                }
            } else {
                changer.run()
            }
        }
        // 添加动画逻辑与移动动画相同
        if (additionsPending) {
            // Additions run at once only when nothing else was pending; otherwise they are posted
            // 100ms later on the first added view, adds[0], which exists because additionsPending
            // was true.
            val adds = ArrayList<RecyclerView.ViewHolder>()
            adds.addAll(pendingAdditions)
            additionsList.add(adds)
            pendingAdditions.clear()
            val adder = AddAnimationRunnable(adds, this)
            if (!removalsPending && !movesPending && !changesPending) {
                adder.run()
            } else {
                val view = adds[0].itemView
                ViewCompat.postOnAnimationDelayed(view, adder, 100L)
            }
        }
    }

    /**
     * Any non-empty payload lets RecyclerView reuse the same holder, which routes the change
     * through the animateMove path in animateChange.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: List<Any>): Boolean {
        return payloads.isNotEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }

    /**
     * 遍历执行 ViewPropertyAnimator cancel()
     *
     * @param viewHolders 需要遍历操作的集合
     */
    fun cancelAll(viewHolders: List<RecyclerView.ViewHolder?>) {
        // Cancels only each view's ViewPropertyAnimator; the holders' AnimatorSets are cancelled
        // separately in endAnimations.
        var i = viewHolders.size - 1
        while (i >= 0) {
            viewHolders[i]?.itemView?.animate()?.cancel()
            i--
        }
    }

    /**
     * The holder fields are nullable so clearChangeInfo can mark each side finished on its own,
     * and an entry counts as done when both are null.
     */
    class ChangeInfo(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        @JvmField var fromX: Int,
        @JvmField var fromY: Int,
        @JvmField var toX: Int,
        @JvmField var toY: Int
    ) {
        //原来的ViewHolder
        @JvmField
        var oldHolder: RecyclerView.ViewHolder? = oldHolder

        //动画执行之后的ViewHolder
        @JvmField
        var newHolder: RecyclerView.ViewHolder? = newHolder

        override fun toString(): String {
            return "ChangeInfo{" +
                    "oldHolder=" + oldHolder +
                    ", newHolder=" + newHolder +
                    ", fromX=" + fromX +
                    ", fromY=" + fromY +
                    ", toX=" + toX +
                    ", toY=" + toY +
                    '}'
        }

    }

    /**
     * fromX and fromY already include the translation the view had when animateMove was called.
     */
    class MoveInfo(
        //ViewHolder
        @JvmField var holder: RecyclerView.ViewHolder, //原来的位置
        @JvmField var fromX: Int,
        @JvmField var fromY: Int,
        //动画之后的位置
        @JvmField var toX: Int,
        @JvmField var toY: Int
    )
}
