/*
 * Builds and runs view animations for card items: fade-and-scale sets for views entering or
 * leaving, press and long-press feedback, and dimming fades. The set methods only configure the
 * AnimatorSet they are given (children, duration, interpolator), sometimes resetting the view's
 * alpha first, and the caller must start that set. The start and stop methods run their animations
 * at once. Scale goes through ScaleProperty and alpha through AlphaProperty, one instance each
 * shared by every animator here.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator

import com.hihonor.servicecardcenter.base.R

import unnamed.SpringInterpolator

/**
 * 动画辅助帮助类
 */
object AnimatorHelper {
    /**
     * Milliseconds: 150 for the long-press lift, 250 for the empty-state entrance and the release
     * scale-back, 200 for most fades.
     */
    private const val DURATION_1 = 150L
    private const val DURATION_2 = 250L
    private const val DURATION_3 = 200L
    /**
     * Scale 1 is full size, 1.1 the long-press lift, and 0.6 the shrunken size that views leave to
     * or enter from.
     */
    private const val SCALE_1 = 1f
    private const val SCALE_2 = 1.1f
    private const val SCALE_3 = 0.6f
    private const val ALPHA_1 = 1f
    private const val ALPHA_2 = 0.0f
    private const val SCALE_4 = 0.2f
    private val scaleProperty = ScaleProperty("scale")
    /**
     * AlphaProperty keeps no state of its own, so this one instance serves every view.
     */
    private val alphaProperty = AlphaProperty("alpha")

    /**
     * Shrinks view from 1 to 0.6 while fading both view and view1 out, over 200 ms on a (0.4, 0,
     * 0.2, 1) cubic-bezier curve.
     */
    fun setFullAnimateRemoveSet(view: View, view1: View, animatorSet: AnimatorSet) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, scaleProperty, SCALE_1, SCALE_3),
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_1, ALPHA_2),
            ObjectAnimator.ofFloat(view1, alphaProperty, ALPHA_1, ALPHA_2)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    internal fun setFullTitleAnimateAddSet(view: View, animatorSet: AnimatorSet) {
        // Alpha is set to 0 before the caller starts the set, so the view does not show at full
        // opacity before the first frame.
        view.alpha = 0f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_2, ALPHA_1)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    internal fun setFullTitleAnimateRemoveSet(view: View, animatorSet: AnimatorSet) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_1, ALPHA_2)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    fun setItemChangeClickAnimate(view: View, animatorSet: AnimatorSet) {
        view.alpha = 0f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_2 + 0.2f, ALPHA_1)
        )
        animatorSet.duration = DURATION_3
        // (0.33, 0, 0.67, 1) is a symmetric ease-in-out, gentler at the end than the (0.4, 0, 0.2,
        // 1) curve used elsewhere.
        val interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
        animatorSet.interpolator = interpolator
    }

    /**
     * Mirror of the fade above: from 1 down to 0.2, leaving the view dimmed rather than hidden.
     */
    fun setItemChangeUnclickAnimate(view: View, animatorSet: AnimatorSet) {
        view.alpha = 1f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_1, ALPHA_2 + 0.2f)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
        animatorSet.interpolator = interpolator
    }

    fun setPrementAnimateRemoveSet(view: View, view1: View, animatorSet: AnimatorSet) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, scaleProperty, SCALE_1, SCALE_3),
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_1, ALPHA_2),
            ObjectAnimator.ofFloat(view1, alphaProperty, ALPHA_1, ALPHA_2)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    /**
     * Reverse of the remove set: both views start hidden, then view grows from 0.6 to 1 as both
     * fade in.
     */
    fun setprementAnimateAddSet(view: View, view1: View, animatorSet: AnimatorSet) {
        view.alpha = 0f
        view1.alpha = 0f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, scaleProperty, SCALE_3, SCALE_1),
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_2, ALPHA_1),
            ObjectAnimator.ofFloat(view1, alphaProperty, ALPHA_2, ALPHA_1)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    fun setprementEmptyAddSet(view: View, animatorSet: AnimatorSet) {
        view.alpha = 0f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, scaleProperty, SCALE_3, SCALE_1),
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_2, ALPHA_1)
        )
        // The only set method that uses 250 ms; the matching dismiss below uses 200 ms.
        animatorSet.duration = DURATION_2
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    fun setprementEmptyDismissSet(view: View, animatorSet: AnimatorSet) {
        view.alpha = 1f
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, scaleProperty, SCALE_1, SCALE_3),
            ObjectAnimator.ofFloat(view, alphaProperty, ALPHA_1, ALPHA_2)
        )
        animatorSet.duration = DURATION_3
        val interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = interpolator
    }

    fun startItemClickAnim(context: Context, view: View) {
        val itemClickAnim = AnimationUtils.loadAnimation(
            context, R.anim.scale_smaller_center_anim
        )
        // Drops a click or release animation still running on this view before the new one is
        // attached.
        view.clearAnimation()
        // The same spring settings as stopItemClickAnim, so press and release move alike.
        val interpolator = SpringInterpolator(410f, 38f, 0.1f, 1f, 0.01f)
        itemClickAnim.interpolator = interpolator
        view.startAnimation(itemClickAnim)
    }

    fun startItemLongClickAnim(view: View, view1: View) {
        // Lifts view to 1.1x while hiding view1, both over 150 ms; startItemPressLeaveAnim
        // reverses both.
        val fullAnim = ObjectAnimator.ofFloat(view, scaleProperty, SCALE_1, SCALE_2)
        val headAnim = ObjectAnimator.ofFloat(view1, alphaProperty, ALPHA_1, ALPHA_2)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fullAnim, headAnim)
        animatorSet.duration = DURATION_1
        val pathInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        animatorSet.interpolator = pathInterpolator
        animatorSet.start()
    }

    fun startItemPressLeaveAnim(view: View, view1: View) {
        val fullAnim = ObjectAnimator.ofFloat(view, scaleProperty, SCALE_2, SCALE_1).setDuration(DURATION_2)
        fullAnim.interpolator = PathInterpolator(0.2f, 0f, 0.2f, 1f)
        val headAnim = ObjectAnimator.ofFloat(view1, alphaProperty, ALPHA_2, ALPHA_1).setDuration(DURATION_1)
        // view1 waits 250 ms, until the scale-back ends, then fades in over 150 ms, so it is fully
        // visible 400 ms after the call.
        headAnim.startDelay = DURATION_2
        val pathInterpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
        headAnim.interpolator = pathInterpolator
        // Started as two separate animators rather than a set, so each keeps its own duration,
        // interpolator and delay.
        fullAnim.start()
        headAnim.start()
    }

    /**
     * Counterpart of startItemClickAnim: a different animation resource with the same spring
     * interpolator.
     */
    fun stopItemClickAnim(context: Context, view: View) {
        val itemClickAnim = AnimationUtils.loadAnimation(
            context, R.anim.scale_normal_center_anim
        )
        view.clearAnimation()
        val interpolator = SpringInterpolator(410f, 38f, 0.1f, 1f, 0.01f)
        itemClickAnim.interpolator = interpolator
        view.startAnimation(itemClickAnim)
    }
}
