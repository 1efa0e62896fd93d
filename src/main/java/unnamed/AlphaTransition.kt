/*
 * Animates a view's alpha between two fixed values during an android.transition scene change. The
 * capture methods store the constructor values under one private key instead of reading the view,
 * so the start and end alphas stay the same whatever the view's current state. createAnimator
 * reads them back and drives the end-scene view with a float animator.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

class AlphaTransition(private val startAlpha: Float, private val endAlpha: Float) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_ALPHA] = startAlpha
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_ALPHA] = endAlpha
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Both captures are needed, so a view present in only one of the two scenes gets no
        // animator.
        if (startValues == null || endValues == null) return null

        val view = endValues.view
        val startAlpha = startValues.values[PROPERTY_ALPHA] as Float
        val endAlpha = endValues.values[PROPERTY_ALPHA] as Float

        return ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            addUpdateListener { animator -> view.alpha = animator.animatedValue as Float }
        }
    }

    override fun getTransitionProperties(): Array<String> {
        return TRANSITION_PROPERTIES
    }

    companion object {
        // TransitionValues的key
        private const val PROPERTY_ALPHA =
            "com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.animal.ElementAlphaTransition:alpha"

        @Deprecated("")
        private val TRANSITION_PROPERTIES = arrayOf(PROPERTY_ALPHA)
    }
}
