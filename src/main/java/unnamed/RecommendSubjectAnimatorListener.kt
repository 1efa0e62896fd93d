/*
 * Moves the detail activity's root view vertically to follow a ValueAnimator; nothing moves while
 * the binding or its root is null.
 */
package unnamed

import android.animation.ValueAnimator
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecore.utils.LogUtils

class RecommendSubjectAnimatorListener(private val activity: RecommendSubjectDetailActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must yield Float values; any other type makes this cast throw.
        val vaule = valueAnimator.animatedValue as Float;
        LogUtils.d("vaule = $vaule");
        activity.binding?.root?.translationY = vaule;
    }
}
