/*
 * Overlay layout that hosts a lifted card, its menu and a background layer, and removes them all
 * with an exit animation. A caller fills in the view references and offsets, then arms
 * dismissState above 1 through setDismiss. A touch-down on the overlay then calls hideWithAnim,
 * which replaces the shared card and menu animator sets with new ones. When the card set ends,
 * onAnimComplete restores the hidden view, reports the clicked item, detaches the overlay, clears
 * every reference and calls each registered dismiss listener once.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AnimCompleteCallback
import unnamed.AnimCompleteListener
import unnamed.LabelProvider
import unnamed.MenuAnimations
import unnamed.MenuInterpolators

class BgBlurMenuLayout(context: Context) : FrameLayout(context) {
    companion object {
        const val DefaultValue = 0
    }
    var parentView: ViewGroup? = null

    var cardView: View? = null

    var menuView: MainMenuView? = null

    var bgView: View? = null

    var hiddenView: View? = null

    var cardOffsetY: Float = 0f

    var showMenuListener: ((Boolean) -> Unit)? = null

    /**
     * 0 after teardown and 1 while the exit animation runs; hideWithAnim acts only when the value
     * is above 1, so repeated taps start the exit just once.
     */
    var dismissState: Int = 0

    var itemClickListener: ((item: LabelProvider?) -> Unit)? = null

    /**
     * Passed to itemClickListener at teardown; if it was never set, the listener receives null.
     */
    var clickedItem: LabelProvider? = null

    var menuStatus: Boolean = false

    var dismissing: Boolean = false

    /**
     * offsetX and offsetY set the exit target: the card animates to translation -offsetX,
     * -offsetY, so an offsetY of 120 moves the card to -120.
     */
    var offsetX: Float = 0f

    var offsetY: Float = 0f

    val sdkLevel = 21

    val maxDepth = 4

    var scale: Float = 1f

    /**
     * onAnimComplete calls each listener once and then clears the list, so a listener must be
     * added again for the next menu.
     */
    val dismissListeners by lazy {
        ArrayList<PopupWindow.OnDismissListener>()
    }

    @JvmField var locationOnScreen = IntArray(2)

    init {
        // A clickable view consumes the gesture in View.onTouchEvent, so touches on the overlay do
        // not reach the views underneath.
        isClickable = true
    }

    fun hideWithAnim() {
        dismissing = false
        LogUtils.d("hideViewWithAnim isDismiss: $dismissState")
        if (dismissState > 1) {
            dismissState = 1
            // These casts throw if the card, menu or background view was not set before the exit
            // starts.
            val card = cardView as View
            val menu = menuView as View
            val bg = bgView as View
            val callback = object : AnimCompleteCallback {
                override fun onComplete() {
                    onAnimComplete()
                }
            }
            val cardTranslationX = -0f - offsetX
            val cardTranslationY = -0f - offsetY
            // Stop any running menu and card animations before starting the out animations
            MenuAnimations.menuAnimSet.removeAllListeners()
            // AnimatorSet.cancel also reports the end to its listeners, so removing them first
            // keeps an old completion callback from tearing the overlay down in the middle of the
            // exit.
            MenuAnimations.menuAnimSet.cancel()
            MenuAnimations.cardAnimSet.removeAllListeners()
            MenuAnimations.cardAnimSet.cancel()
            MenuAnimations.cardAnimSet = AnimatorSet()
            val cardXAnim = ObjectAnimator.ofFloat(
                card,
                MenuAnimations.translationXProperty,
                card.translationX,
                cardTranslationX + 0f
            ).setDuration(250L)
            cardXAnim.interpolator = MenuInterpolators.outInterpolator()
            val cardYAnim = ObjectAnimator.ofFloat(
                card,
                MenuAnimations.translationYProperty,
                card.translationY,
                cardTranslationY + 0f
            ).setDuration(250L)
            cardYAnim.interpolator = MenuInterpolators.outInterpolator()
            // Only the card set carries the completion listener, so teardown follows the 250 ms
            // card return and not the 300 ms menu scale.
            MenuAnimations.cardAnimSet.addListener(AnimCompleteListener(callback))
            val cardAnimSet = MenuAnimations.cardAnimSet
            cardAnimSet.playTogether(cardXAnim, cardYAnim)
            cardAnimSet.start()
            val menuAlphaAnim = ObjectAnimator.ofFloat(
                menu,
                MenuAnimations.alphaProperty,
                menu.alpha,
                0f
            ).setDuration(250L)
            menuAlphaAnim.interpolator = MenuInterpolators.outInterpolator()
            val menuScaleAnim = ObjectAnimator.ofFloat(
                menu,
                MenuAnimations.scaleProperty,
                menu.scaleX,
                0f
            ).setDuration(300L)
            menuScaleAnim.interpolator = MenuInterpolators.outInterpolator()
            // The target is the card's current vertical offset, negated, so the menu moves
            // opposite to the card.
            val menuYAnim = ObjectAnimator.ofFloat(
                menu,
                MenuAnimations.translationYProperty,
                menu.translationY,
                -card.translationY
            ).setDuration(250L)
            menuYAnim.interpolator = MenuInterpolators.outInterpolator()
            val bgAlphaAnim = ObjectAnimator.ofFloat(
                bg,
                MenuAnimations.alphaProperty,
                bg.alpha,
                0f
            ).setDuration(200L)
            bgAlphaAnim.interpolator = MenuInterpolators.outInterpolator()
            val menuAnimSet = AnimatorSet()
            MenuAnimations.menuAnimSet = menuAnimSet
            menuAnimSet.playTogether(menuAlphaAnim, menuScaleAnim, menuYAnim, bgAlphaAnim)
            menuAnimSet.start()
        }
    }

    fun onAnimComplete() {
        LogUtils.d("onAnimComplete isDismiss: $dismissState")
        // Shows again the view that was hidden while the menu was up, before the overlay is
        // removed.
        hiddenView?.visibility = View.VISIBLE
        dismissState = 0
        LogUtils.d("clear menuStatus: $menuStatus, isDismiss: $dismissState")
        // The click is reported only after the exit animation, using whatever clickedItem holds at
        // that moment.
        itemClickListener?.let {
            it(clickedItem)
        }
        // Detaches the overlay and drops all references, so the next show starts from a clean
        // state.
        parentView?.removeView(this)
        removeAllViews()
        parentView = null
        cardView = null
        menuView = null
        bgView = null
        hiddenView = null
        itemClickListener = null
        clickedItem = null
        menuStatus = false
        dismissListeners.forEach { listener ->
            listener.onDismiss()
        }
        dismissListeners.clear()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Stops ancestors such as scrolling containers from intercepting touches while the overlay
        // is shown.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch-down that reaches the overlay itself, and is not consumed by a child, starts
        // the exit.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            hideWithAnim()
        }
        return super.onTouchEvent(event)
    }

    fun setDismiss(dismiss: Int) {
        // A value above 1 arms hideWithAnim; the exit sets it to 1 and onAnimComplete sets it to
        // 0.
        dismissState = dismiss
    }

    fun setDismissListener(onDismissListener: PopupWindow.OnDismissListener) {
        dismissListeners.add(onDismissListener)
    }
}
