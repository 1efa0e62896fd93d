/*
 * Stretches an AppBarLayout header when the user drags down past its full height, and springs it
 * back when the nested scroll stops. onLayoutChild records the rest heights and finds the content
 * and sub layouts; onNestedPreScroll sends touch drags to applyDragScale, which turns the
 * accumulated drag into a scale factor that scales the content, pushes the sub layout down and
 * moves the bar's bottom. onStopNestedScroll then runs three 220 ms animators together, each
 * returning one of those values to rest. Layout must run first so contentLayout is set, since the
 * scroll branches check it and later code dereferences it.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.hihonor.servicecenter.feature_banner.R
import kotlin.math.max
import unnamed.AppContext as ApplicationHolder
import unnamed.BannerAnimatorListener
import unnamed.DisplayUtils
import com.hihonor.servicecore.utils.LogUtils as Logger

class BannerBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    var originalHeight: Int = 0
    var contentHeight: Int = 0
    var dragDistance = 0f
    var scaleFactor = 0f
    var targetBottom = 0
    var scaleAnimator: ValueAnimator? = null
    var translateAnimator: ValueAnimator? = null
    var contentLayout: ConstraintLayout? = null
    var subLayout: LinearLayout? = null
    var scrollStarted = false
    var collapseAnimator: ValueAnimator? = null
    val windowManager =
        ApplicationHolder.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        super.onLayoutChild(parent, abl, layoutDirection)
        // Lets the scaled content draw beyond the bar's bounds. The rest heights are read after
        // super lays the bar out, on every layout pass.
        abl.clipChildren = false
        originalHeight = abl.height
        contentLayout =
            abl.findViewById<View>(R.id.banner_detail_constraintLayout) as ConstraintLayout
        subLayout = abl.findViewById(R.id.banner_linear_sub)
        contentHeight = contentLayout?.height ?: 0
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        Logger.i("dy$dy")

        // Downward finger drag (dy < 0) with the bar fully expanded: cancel any spring-back in
        // progress and stretch further. Non-touch scrolls such as flings skip both stretch
        // branches.
        if (contentLayout != null && child.bottom >= originalHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            collapseAnimator?.cancel()
            scaleAnimator?.cancel()
            translateAnimator?.cancel()
            applyDragScale(child, dy)
        } else if (contentLayout != null && child.bottom > originalHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
            consumed[1] = dy
            applyDragScale(child, dy)
        } else if (collapseAnimator?.isRunning != true) {
            super.onNestedPreScroll(
                coordinatorLayout,
                child,
                target,
                dx,
                dy,
                consumed,
                type
            )
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Returns true for every axis and type, so this behavior receives all nested scrolls from
        // the bar's siblings.
        scrollStarted = true;
        return true
    }

    /**
     * Called when a nested scroll on the [AppBarLayout] stops; springs a stretched header back.
     */
    @Suppress("MagicNumber")
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // A positive dragDistance means the header is currently stretched.
        if (dragDistance > 0) {
            if (scrollStarted) {
                // Each animator starts from the current stretch: scaleY plus bottom, scaleX, and
                // the sub layout's offset contentHeight * (scaleFactor - 1); equal durations make
                // them finish together.
                collapseAnimator = ValueAnimator.ofFloat(scaleFactor, 1f).setDuration(220)
                scaleAnimator = ValueAnimator.ofFloat(scaleFactor, 1f).setDuration(220)
                translateAnimator =
                    ValueAnimator.ofFloat(contentHeight * (scaleFactor - 1), 0f).setDuration(220)

                collapseAnimator?.addUpdateListener { updateScaleYAndBottom(abl, it) }
                collapseAnimator?.addListener(BannerAnimatorListener(abl, this))

                scaleAnimator?.addUpdateListener { updateScaleX(it) }
                translateAnimator?.addUpdateListener { updateTranslationY(it) }

                // Cleared before the animations start, so the next drag stretches from zero.
                dragDistance = 0f
                collapseAnimator?.start()
                scaleAnimator?.start()
                translateAnimator?.start()
            } else {
                // Without a started scroll, the stretch is undone at once instead of animated.
                contentLayout!!.scaleX = 1f
                contentLayout!!.scaleY = 1f
                subLayout?.translationY = 0f
                abl.bottom = originalHeight
            }
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    @Suppress("MagicNumber")
    private fun updateScaleYAndBottom(abl: AppBarLayout, animation: ValueAnimator) {
        contentLayout!!.scaleY = animation.animatedValue as Float
        // Bottom moves linearly from targetBottom back to originalHeight; with targetBottom 1100,
        // originalHeight 1000 and fraction 0.5 it is 1050.
        abl.bottom =
            (targetBottom - (targetBottom - originalHeight) * animation.animatedFraction).toInt()
        Logger.i("abl.bottom" + abl.bottom)
    }

    private fun updateScaleX(animation: ValueAnimator) {
        contentLayout!!.scaleX = animation.animatedValue as Float
    }

    private fun updateTranslationY(animation: ValueAnimator) {
        subLayout?.translationY = animation.animatedValue as Float
    }

    /**
     * Stretches the header in proportion to the accumulated downward drag.
     */
    fun applyDragScale(abl: AppBarLayout, dy: Int) {
        // dy is negative when dragging down, so dragDistance grows. With a 400 px drag and a
        // screen point x of 1080, scaleFactor = 1 + 400 / 1080 / 1.848 ≈ 1.20; with contentHeight
        // 500 the sub layout moves down 100 px and targetBottom is originalHeight + 100.
        dragDistance = max(0f, dragDistance - dy)
        windowManager.defaultDisplay.getRealSize(DisplayUtils.screenPoint())
        scaleFactor =
            max(1.0f, 1.0f + dragDistance / DisplayUtils.screenPoint().x / 1.848f)
        Logger.d("pivotX" + contentLayout?.pivotX)
        // Pivot at top centre, so the content grows downward and evenly to both sides.
        contentLayout?.pivotY = 0f
        contentLayout?.pivotX = (contentLayout?.width!! / 2).toFloat()
        contentLayout!!.scaleX = scaleFactor
        contentLayout!!.scaleY = scaleFactor
        subLayout?.translationY = contentHeight * (scaleFactor - 1)
        targetBottom =
            max(originalHeight + contentHeight * (scaleFactor - 1), originalHeight.toFloat()).toInt()
        abl.bottom = targetBottom
    }
}
