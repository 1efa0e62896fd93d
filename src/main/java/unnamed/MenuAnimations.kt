package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.util.Property
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Animator sets of the card menu (kept here so that a new show or hide can cancel the running one)
 * and the view properties they animate. The scale property sets scaleX and scaleY together.
 */
object MenuAnimations {
    @JvmField var menuAnimSet = AnimatorSet()
    @JvmField var cardAnimSet = AnimatorSet()
    @JvmField val translationXProperty: Property<View, Float> = View.TRANSLATION_X
    @JvmField val translationYProperty: Property<View, Float> = View.TRANSLATION_Y
    @JvmField val alphaProperty: Property<View, Float> = View.ALPHA
    @JvmField val scaleProperty: Property<View, Float> = MenuScaleProperty()
}

/** Animator sets that put a pressed card back (scale and translation) when the press ends. */
object CardResetAnimator {
    @JvmField var pressAnimator: Animator = AnimatorSet()
    @JvmField var resetAnimatorSet = AnimatorSet()
    @JvmField val translationXProperty: Property<View, Float> = View.TRANSLATION_X
    @JvmField val translationYProperty: Property<View, Float> = View.TRANSLATION_Y
    @JvmField val scaleProperty: Property<View, Float> = MenuScaleProperty()
}

/** scaleX and scaleY as one property. */
class MenuScaleProperty : Property<View, Float>(Float::class.java, "scale") {
    override fun get(view: View): Float = view.scaleX

    override fun set(view: View, value: Float) {
        view.scaleX = value
        view.scaleY = value
    }
}

/** Called once a menu animation set has finished. */
interface AnimCompleteCallback {
    fun onComplete()
}

/** Calls the callback when the animation ends (a cancel also ends it). */
class AnimCompleteListener(private val callback: AnimCompleteCallback) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback.onComplete()
    }
}

/** Easing of the menu's animations: fast start easing into the end. */
object MenuInterpolators {
    @JvmStatic
    fun outInterpolator(): Interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
}

/** Easing of the menu's scale-in. */
class MenuScaleInterpolator : Interpolator by PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
