/*
 * Plays one batch of pending change animations for FastAppItemAnimator, then takes that batch off
 * the animator's changesList. Entries whose start and end coordinates match start each view
 * holder's own animatorSet. Moved entries slide the old view by the offset while fading it out,
 * and slide the new view back to zero translation. Every holder whose animation starts is added to
 * the owner's changeAnimations, and each animation gets a listener that holds the owner, the
 * change and the holder or view.
 */
package unnamed

import android.view.animation.PathInterpolator
import com.hihonor.servicecore.utils.Logger

internal class ChangeAnimationsRunner(
    private val additions: ArrayList<FastAppItemAnimator.ChangeInfo>,
    private val owner: FastAppItemAnimator
) :
    Runnable {

    override fun run() {
        for (change in additions) {
            Logger.d("DiyFastAppItemAnimator", "PermanentFastAppItemAnimator animateChangeImpl")
            // Equal coordinates mean there is no move, so no translation is built here. Holders
            // are cast to DiyFastAppViewHolder so their animatorSet can be used.
            if (change.fromX == change.toX && change.fromY == change.toY) {
                Logger.i("DiyFastAppItemAnimator", "TestAnimator animateChangeImplNext")
                // A holder already ended before the run (cleared to null) is skipped.
                val holderOld = change.oldHolder as DiyFastAppAdapter.DiyFastAppViewHolder?
                val holderNew = change.newHolder as DiyFastAppAdapter.DiyFastAppViewHolder?
                holderOld?.let {
                    owner.changeAnimations.add(holderOld)
                    holderOld.animatorSet.addListener(OldHolderAnimatorSetListener(owner, change, holderOld))
                    holderOld.animatorSet.start()
                }
                holderNew?.let {
                    owner.changeAnimations.add(holderNew)
                    holderNew.animatorSet.addListener(NewHolderAnimatorSetListener(owner, change, holderNew))
                    holderNew.animatorSet.start()
                }
            } else {
                val holderOld = change.oldHolder?.itemView
                val holderNew = change.newHolder?.itemView
                holderOld?.let {
                    val oldViewAnim = holderOld.animate().setDuration(owner.changeDuration)
                    owner.changeAnimations.add(change.oldHolder!!)
                    // The old view moves by the full offset: fromX 10 and toX 40 give translationX
                    // 30, while alpha fades to 0 along the same curve.
                    oldViewAnim.translationX((change.toX - change.fromX).toFloat())
                    oldViewAnim.translationY((change.toY - change.fromY).toFloat())
                    oldViewAnim.interpolator = PathInterpolator(0.2f, 0f, 0.2f, 1f)
                    oldViewAnim.alpha(0f).setListener(
                        ChangeAnimatorListener(
                            owner,
                            change,
                            oldViewAnim,
                            holderOld
                        )
                    ).start()
                }
                // The new view ends at zero translation, its laid-out position, using the old
                // view's duration and curve.
                holderNew?.let {
                    val newViewAnimation = holderNew.animate()
                    owner.changeAnimations.add(change.newHolder!!)
                    newViewAnimation.interpolator = PathInterpolator(0.2f, 0f, 0.2f, 1f)
                    newViewAnimation.translationX(0f).translationY(0f).setDuration(owner.changeDuration)
                        .setListener(
                            NewViewChangeAnimatorListener(
                                owner, change, newViewAnimation, holderNew
                            )
                        ).start()
                }
            }
        }
        // Runs only after every entry's animation has started, which empties the batch. The batch
        // is then removed from the owner's pending changesList.
        additions.clear()
        owner.changesList.remove(additions)
    }
}
