/*
 * Starts a batch of queued add animations. Each holder joins the owner's addAnimations, and its
 * own animatorSet gets an AddAnimatorListener tied to the owner and is started. Afterwards the
 * batch is emptied and removed from the owner's additionsList.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.Logger

class AddAnimationRunnable(
    val pendingAdditions: ArrayList<RecyclerView.ViewHolder>,
    val owner: FastAppItemAnimator
): Runnable {
    override fun run() {
        val finalAdditions = pendingAdditions

        val owner = this.owner
        for (holder in finalAdditions) {
            Logger.d(
                "DiyFastAppItemAnimator",
                "PermanentFastAppItemAnimator animateAddImpl position is" + holder.bindingAdapterPosition
            )
            owner.addAnimations.add(holder)
            // Every queued holder must be a DiyFastAppViewHolder; a holder of any other type
            // throws ClassCastException here.
            val animation =
                holder as DiyFastAppAdapter.DiyFastAppViewHolder

            val set = animation.animatorSet
            val addAnimatorListener = AddAnimatorListener(owner, holder, animation)
            set.addListener(addAnimatorListener)
            set.start()
        }
        finalAdditions.clear()
        owner.additionsList.remove(finalAdditions)
    }
}
