/*
 * Shows two kinds of transient UI anchored to a view: a tips bubble and a two-item menu popup. The
 * bubble is kept in bubblePop so that showing a new one first dismisses the one on screen, and its
 * button, cancel and dismiss listeners share one AtomicBoolean. The menu popup is built fresh on
 * each call and sized from its measured content. It is placed beside the anchor, and it opens
 * upward when too little room remains below.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle
import com.hihonor.uikit.hnbubble.widget.HnBubblePop
import java.util.concurrent.atomic.AtomicBoolean

object TipsPopupHelper {

    /**
     * Holds the last bubble shown. It is cleared only by dismissPhoneTips, and only while that
     * bubble is still showing.
     */
    var bubblePop: HnBubblePop? = null

    fun showPhoneTipsWindow(anchorView: View, callBack: ResultCallback3<Boolean?, Boolean>) {
        try {
            dismissPhoneTips()
            bubblePop = HnBubblePop(anchorView.context, 258)
            bubblePop?.setShowShadow(true)
            // The first button gets the learn-more text only when the com.hihonor.tips app is
            // installed. Otherwise it gets an empty string.
            val content = if (HonorCardUtils.isExistOfApp(anchorView.context, "com.hihonor.tips")) {
                anchorView.context.getString(R.string.str_f_express_learn_more)
            } else ""
            bubblePop?.setBubbleFocusable(false)
            bubblePop?.setOutsideTouchable(false)
            val isFirst = AtomicBoolean(false)
            bubblePop?.apply {
                setAnchorView(anchorView)
                    ?.setMessage(anchorView.context.getString(R.string.str_f_express_remind_tips))
                    ?.setArrowDirection(HnBubbleStyle.ArrowDirection.TOP)
                    ?.setBubbleOffsetY(-anchorView.context.dp2px(10f))
                    ?.setFirstButton(content, DebounceClickListener(anchorView, isFirst))
                    ?.setCancelButton(DismissBubbleClickListener(isFirst))
            }

            bubblePop?.setOnBubbleDismissListener(PhoneTipsDismissListener(callBack, isFirst))
            // The callback receives (null, false) before the bubble is shown. A failure anywhere
            // in setup is only logged.
            callBack.onCallbackResult(null, false)
            bubblePop?.updateBubble()
            bubblePop?.show()
        } catch (e: Exception) {
            LogUtils.e("log_express->popPhoneTipsWindow->e:%s", e.message)
        }
    }

    fun showRecyclerPopup(context: Context, anchorView: View, callback: ItemActionListener?) {
        val layoutInflater = LayoutInflater.from(context)
        val popupRecyclerView = layoutInflater.inflate(R.layout.pop_f_express_recycler, null, false)
        val popupWindow: PopupDismissHandler = PopupDismissHandler(context)
        popupWindow.anchorView = popupRecyclerView

        var listenerClear = popupRecyclerView.context is Activity
        // xOffset and yOffset serve as the window's width and height, and only when both are
        // non-zero. Otherwise the window wraps its content, and the measured size is written back
        // into them.
        val window = if (popupWindow.xOffset != 0 && popupWindow.yOffset != 0) {
            PopupWindow(
                popupWindow.anchorView,
                popupWindow.xOffset,
                popupWindow.yOffset
            )
        } else {
            PopupWindow(popupWindow.anchorView, WRAP_CONTENT, WRAP_CONTENT)
        }
        popupWindow.popupWindow = window

        window.apply {
            isClippingEnabled = true
            isTouchable = true
            if (popupWindow.xOffset == 0 || popupWindow.yOffset == 0) {
                contentView.measure(0, 0)
                popupWindow.xOffset = contentView.measuredWidth
                popupWindow.yOffset = contentView.measuredHeight
            }
            setOnDismissListener(popupWindow)
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is focusable, has a transparent background and allows outside touch, so a
            // tap outside dismisses it and the handler's dismiss listener runs.
            isOutsideTouchable = true
            update()
        }

        val popupContentView = popupWindow.popupWindow?.contentView
        popupContentView?.measure(0, 0)
        val popupWidth = popupContentView?.measuredWidth ?: 0
        val popupHeight = popupContentView?.measuredHeight ?: 0

        // In left-to-right layouts the popup aligns to the anchor's right edge and shifts left by
        // its width plus ui_4_dip. For example, a width of 300 and a 12 px dimension give -312.
        // Right-to-left layouts align left and shift by ui_8_dip.
        var offsetX = -(popupWidth + context.resources.getDimensionPixelSize(R.dimen.ui_4_dip))
        var gravity = 0
        if (anchorView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            gravity = Gravity.LEFT
            offsetX = context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
        } else {
            gravity = Gravity.RIGHT
        }

        val screenHeight = anchorView.context.getScreenHeight()
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        // Space left below the anchor, keeping a ui_24_dip margin. For example, a screen of 2400,
        // an anchor top of 2000, a height of 100 and a 72 px margin leave 228.
        val distanceToBottom =
            screenHeight - (location[1] + anchorView.height + anchorView.context.resources.getDimensionPixelSize(
                R.dimen.ui_24_dip
            ))
        // With enough room the popup is raised by ui_17_dip. Otherwise it is raised by the anchor
        // height minus ui_8_dip plus the popup height, which puts its bottom edge ui_8_dip below
        // the anchor's top. With the numbers above, a 400 px popup and a 24 px ui_8_dip, this
        // gives 476.
        val marginTop = if (distanceToBottom > popupHeight) {
            context.resources.getDimensionPixelSize(R.dimen.ui_17_dip)
        } else {
            anchorView.height - context.resources.getDimensionPixelSize(R.dimen.ui_8_dip) + popupHeight
        }

        popupWindow.popupWindow?.showAsDropDown(
            anchorView,
            offsetX,
            -marginTop,
            Gravity.BOTTOM or gravity
        )

        // Both menu items share one listener that receives the popup handler and the caller's
        // callback.
        val menuClickListener = ExpressMenuClickListener(popupWindow, callback)
        popupRecyclerView.findViewById<View>(R.id.id_f_express_share)
            .setOnClickListener(menuClickListener)
        popupRecyclerView.findViewById<View>(R.id.id_f_express_move)
            .setOnClickListener(menuClickListener)
    }

    fun dismissPhoneTips() {
        // A bubble that exists but is no longer showing stays in bubblePop. The animation is
        // turned off before dismissing.
        if (bubblePop != null && bubblePop?.isShowing == true) {
            bubblePop?.setIsShowAnim(false)
            bubblePop?.dismiss()
            bubblePop = null
        }
    }
}
