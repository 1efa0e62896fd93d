/*
 * Starts one move animation per pending entry, animating translation back to zero on each axis
 * that moved. Each holder is added to the animator's moveAnimations, and the listener receives
 * both deltas. The batch is then emptied and removed from the animator's movesList.
 */
package unnamed

import com.hihonor.servicecore.utils.Logger

class MoveAnimationRunnable(
    private val pendingAdditions: ArrayList<FastAppItemAnimator.MoveInfo>,
    private val animator: FastAppItemAnimator
) : Runnable {

    override fun run() {
        for (i in pendingAdditions) {
            val moveInfo : FastAppItemAnimator.MoveInfo = i
            val holder = moveInfo.holder
            val fromX = moveInfo.fromX
            val fromY = moveInfo.fromY
            val toX = moveInfo.toX
            val toY = moveInfo.toY
            Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateMoveImpl position is${holder.bindingAdapterPosition}")

            val itemView = holder.itemView
            val deltaX = toX - fromX
            val deltaY = toY - fromY
            // An axis with zero delta gets no translation target.
            if (deltaX != 0) {
                itemView.animate().translationX(0f)
            }
            if (deltaY != 0) {
                itemView.animate().translationY(0f)
            }
            val animation = itemView.animate()
            animator.moveAnimations.add(holder)
            animation.setDuration(animator.moveDuration)
                .setListener(MoveAnimatorListener(animator, holder, deltaX, deltaY, itemView, animation))
                .start()
        }
        // The list is emptied first, and then that same list object is removed from movesList.
        pendingAdditions.clear()
        animator.movesList.remove(pendingAdditions)
    }
}
