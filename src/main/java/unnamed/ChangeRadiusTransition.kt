package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.Transition
import android.util.Property
import android.view.View
import android.transition.TransitionValues
import android.view.ViewGroup

/**
 * Animates the corner radius of a RadiusFrameLayout or RadiusImageView (through
 * OutlineRadiusProperty) between the two fixed constructor values, as AlphaTransition does for
 * alpha; other views are left as they are.
 */
class ChangeRadiusTransition(private val startRadius: Int, private val endRadius: Int) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_RADIUS] = startRadius
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[PROPERTY_RADIUS] = endRadius
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues == null || endValues == null) return null
        return ObjectAnimator.ofInt(
            endValues.view, OutlineRadiusProperty.INSTANCE as Property<View, Int>,
            startValues.values[PROPERTY_RADIUS] as Int, endValues.values[PROPERTY_RADIUS] as Int
        )
    }

    override fun getTransitionProperties(): Array<String> = arrayOf(PROPERTY_RADIUS)

    companion object {
        private const val PROPERTY_RADIUS = "unnamed.ChangeRadiusTransition:radius"
    }
}
