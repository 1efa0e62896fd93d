/*
 * Builds the scale and fade animations used for items in simplified mode and for item press
 * feedback. Most methods only fill a caller-supplied AnimatorSet and leave starting it to the
 * caller. Each such set gets ObjectAnimators driven by the shared scale and alpha Property
 * objects, a duration and a cubic PathInterpolator. Several of these methods also set the view's
 * alpha first, so the view does not show at a stale opacity before the set runs. The long-press
 * and press-leave methods create and start their own animators, while the click press and release
 * methods run XML view animations with a spring interpolator.
 */
package com.hihonor.servicecardcenter.click

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import com.hihonor.servicecardcenter.base.R
import unnamed.SpringInterpolator

object AnimatorHelper {
    /**
     * DURATION_3 is the length of most prepared sets. DURATION_2 is used for the empty-item
     * appearance and the press-leave scale, and DURATION_1 for the long-press set and the
     * press-leave fade.
     */
    private const val DURATION_1: Long = 150            //150ms
    private const val DURATION_2: Long = 250            //250ms
    private const val DURATION_3: Long = 200              //200ms


    /**
     * These five values go into SpringInterpolator in the order stiffness, damping, end position,
     * velocity, threshold, and are shared by the press and release animations so both settle the
     * same way.
     */
    private const val STIFFNESS_410 = 410F
    private const val DAMPING_38 = 38F
    private const val THRESHOLD_VALUE = 0.01F
    private const val VELOCITY_VALUE = 1.0F
    private const val ENDPOS_VALUE = 0.1F


    /**
     * One Property instance of each kind is shared by every animator this object builds.
     */
    private val scaleProperty = ScaleProperty("scale")
    private val alphaProperty = AlphaProperty("alpha")
   /**
    *   设置简化模式item全屏删除动画animatorSet
    *  @param view   需要缩小的control
    *  @param view1   需要变色的control
    *  @param animatorSet  设置的动画
    */
    fun setFullAnimateRemoveSet(view: View, view1: View, animatorSet: AnimatorSet) {
        // Over 200 ms the first view goes from scale 1.0 to 0.6 while fading out, and the second
        // view fades out alongside it; the caller starts the set.
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty, 1.0f, 0.6f)
        val imgAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 1.0f, 0.0f)
        val textAlphaAnimator = ObjectAnimator.ofFloat(view1, alphaProperty, 1.0f, 0.0f)
        animatorSet.playTogether(scaleAnimator, imgAlphaAnimator, textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
    *   设置简化模式item全屏编辑添加卡片时动画animatorSet
    *  @param view   需要变色的control
    *  @param animatorSet  设置的动画
    */
    internal fun setFullTitleAnimateAddSet(view: View, animatorSet: AnimatorSet) {
        // Hiding the view now keeps it invisible until the caller starts the fade-in.
        view.alpha = 0f
        val textAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 0f, 1.0f)
        animatorSet.playTogether(textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
    *   设置简化模式item全屏编辑模式删除动画animatorSet
    *  @param view   需要变色的control
    *  @param animatorSet  设置的动画
    */
    internal fun setFullTitleAnimateRemoveSet(view: View, animatorSet: AnimatorSet) {
        val textAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 1.0f, 0.0f)
        animatorSet.playTogether(textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
    *   设置简化模式
    *  @param view   需要变色的control
    *  @param animatorSet  设置的动画
    */
    fun setItemChangeClickAnimate(view: View, animatorSet: AnimatorSet) {
        view.alpha = 0f
        val textAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 0.2f, 1.0f)
        animatorSet.playTogether(textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f)

    }

    /**
    *   设置简化模式非图标删除按钮动画动画animatorSet
    *  @param view   需要变色的control
    *  @param animatorSet  设置的动画
    */
    fun setItemChangeUnclickAnimate(view: View, animatorSet: AnimatorSet) {
        // Forces full opacity so the fade to 0.2 always starts from 1, whatever the view's earlier
        // state.
        view.alpha = 1f
        val textAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 1.0f, 0.2f)
        animatorSet.playTogether(textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f)

    }
    /**
    *  设置简化全屏item删除动画动画animatorSet
    *  @param view   需要变色的control
    *  @param view1   需要变色的control
    *  @param animatorSet  设置的动画
    */
    fun setPrementAnimateRemoveSet(view: View, view1: View, animatorSet: AnimatorSet) {
        // Same scale and fade values and timing as setFullAnimateRemoveSet.
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty, 1.0f, 0.6f)
        val imgAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 1.0f, 0.0f)
        val textAlphaAnimator = ObjectAnimator.ofFloat(view1, alphaProperty, 1.0f, 0.0f)
        animatorSet.playTogether(scaleAnimator, imgAlphaAnimator, textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
    *   设置简化模式非全屏item添加动画 使用
    *   @param view
    *   @param view1
    *   @param animatorSet
    */
    fun setprementAnimateAddSet(view: View, view1: View, animatorSet: AnimatorSet) {
        // Both views are hidden up front; this mirrors the remove set, growing from 0.6 while
        // fading both views in.
        view.alpha = 0f
        view1.alpha = 0f
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty, 0.6f, 1.0f)
        val imgAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 0f, 1.0f)
        val textAlphaAnimator = ObjectAnimator.ofFloat(view1, alphaProperty, 0f, 1.0f)
        animatorSet.playTogether(scaleAnimator, imgAlphaAnimator, textAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
    *   设置简化模式空item 出现动画
    *   @param view
    *   @param animatorSet
    */
    fun setprementEmptyAddSet( view: View, animatorSet: AnimatorSet) {
        view.alpha = 0f
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty, 0.6f, 1.0f)
        val imgAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 0f, 1.0f)
        animatorSet.playTogether(scaleAnimator, imgAlphaAnimator)
        // Runs for 250 ms, unlike the 200 ms dismiss counterpart below.
        animatorSet.duration = DURATION_2
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
    }
    /**
    *   设置简化模式空item 消失动画
    *   @param view
    *   @param animatorSet
    */
    fun setprementEmptyDismissSet( view: View, animatorSet: AnimatorSet) {
        view.alpha = 1f
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty, 1.0f, 0.6f)
        val imgAlphaAnimator = ObjectAnimator.ofFloat(view, alphaProperty, 1.0f, 0.0f)
        animatorSet.playTogether(scaleAnimator, imgAlphaAnimator)
        animatorSet.duration = DURATION_3
        animatorSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)

    }

    /**
     * Unlike the set builders, this starts its own set: the item grows to 1.1 while the second
     * view fades out, all within 150 ms.
     */
    fun startItemLongClickAnim(view: View, view1: View) {
        val targetLongClickScale = 1.1f
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty,   1.0f, targetLongClickScale)
        val textAlhaAnimator = ObjectAnimator.ofFloat(view1, alphaProperty, 1.0f, 0.0f)
        val animSet = AnimatorSet()
        animSet.playTogether(scaleAnimator, textAlhaAnimator)
        animSet.duration = DURATION_1
        animSet.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
        animSet.start()
    }

    fun startItemPressLeaveAnim(view: View, view1: View) {
        // Reverses the long press with two separate animators. The scale returns from 1.1 to 1.0
        // over 250 ms, and the fade-in waits 250 ms and then runs 150 ms, so the second view
        // reappears only after the item has settled, ending at 400 ms.
        val scaleAnimator = ObjectAnimator.ofFloat(view, scaleProperty,  1.1f, 1.0f).setDuration(DURATION_2)
        scaleAnimator.interpolator = PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
        val textAlphaAnimator = ObjectAnimator.ofFloat(view1, alphaProperty, 0f, 1.0f).setDuration(DURATION_1)
        textAlphaAnimator.startDelay = DURATION_2
        textAlphaAnimator.interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
        scaleAnimator.start()
        textAlphaAnimator.start()
    }
    fun startItemClickAnim( context: Context,view: View) {
        // The spring interpolator replaces the one in the loaded resource; clearAnimation first
        // cancels any running press or release animation on the view.
        val scaleAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_smaller_center_anim)
        view.clearAnimation()
        val springInterpolator = SpringInterpolator(STIFFNESS_410, DAMPING_38, ENDPOS_VALUE, VELOCITY_VALUE, THRESHOLD_VALUE)
        scaleAnim.interpolator = springInterpolator
        view.startAnimation(scaleAnim)

    }

    fun stopItemClickAnim( context: Context,view: View) {
        // Release counterpart of startItemClickAnim with the same spring, loading the normal-scale
        // resource instead.
        val scaleAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.scale_normal_center_anim)
        view.clearAnimation()
        val springInterpolator = SpringInterpolator(STIFFNESS_410, DAMPING_38, ENDPOS_VALUE, VELOCITY_VALUE, THRESHOLD_VALUE)
        scaleAnim.interpolator = springInterpolator
        view.startAnimation(scaleAnim)

    }
}
