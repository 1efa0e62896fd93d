package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView

/**
 * Listens to the animation that brings the pulled-down atmosphere picture back to banner size:
 * once it ends the list is no longer enlarged and its reset callback runs.
 */
class ZoomAnimatorListener(private val recycleView: PullDown2EnlargeRecycleView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        recycleView.isEnlarged = false
        recycleView.onEnlargeReset?.invoke()
    }
}
