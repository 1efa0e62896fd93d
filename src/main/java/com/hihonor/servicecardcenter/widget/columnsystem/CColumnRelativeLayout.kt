/*
 * Centres this relative layout's content within a column-system width by resetting its start and
 * end padding on each configuration change. onConfigurationChanged chooses a suggested column
 * width from columnType, removes the display's left and right safe insets from the screen width
 * whenever card mode three is on, and passes both to calculatePadding. If either side comes back
 * not positive, it retries once with a fallback width. columnType must be assigned before any
 * configuration change, as both methods read it.
 */
package com.hihonor.servicecardcenter.widget.columnsystem

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwcolumnsystem.widget.HwDisplaySizeUtil
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout
import unnamed.HiboardUtils
import unnamed.NetworkStateHolder
import unnamed.OrientationState

/**
 * 类说明：初始化式布局 -> padding
 **/
@SuppressLint("CustomViewStyleable")
class CColumnRelativeLayout private constructor(context: Context) :
    HwColumnRelativeLayout(context) {

    var leftOffset: Float = 0L.toFloat()
    var rightOffset: Float = 0L.toFloat()
    var topOffset: Float = 0L.toFloat()
    var bottomOffset: Float = 0L.toFloat()
    lateinit var columnType: String

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val displaySafeInsets: Rect = HwDisplaySizeUtil.getDisplaySafeInsets()

        // Any columnType value other than the three named ones uses the content-type suggestion.
        val columnWidth = when (columnType) {
            "larger_toolbar_type" -> {
                LogUtils.d("larger toolbar type")
                HwColumnSystem.getSuggestWidth(context, 7)
            }
            "card_type" -> {
                LogUtils.d("card type")
                HwColumnSystem.getSuggestWidth(context, 3)
            }
            "double_button_type" -> {
                LogUtils.d("double button")
                HwColumnSystem.getSuggestWidth(context, 2)
            }
            else -> {
                LogUtils.d("content type")
                HwColumnSystem.getSuggestWidth(context, 0)
            }
        }

        var screenWidth = context.getScreenWidth()
        // 环屏时需要减去左右安全区宽度
        if (HiboardUtils.isCardModeThree()) {
            screenWidth -= (displaySafeInsets.left + displaySafeInsets.right)
        }

        val density = Resources.getSystem().displayMetrics.density
        LogUtils.d("initParams rl->density:%s", density)

        var paddingSize = calculatePadding(screenWidth, columnWidth)
        //边距不大于0时，改用兜底列宽重新计算
        LogUtils.d("initParams rl before->paddingSize: $paddingSize")
        // A single non-positive side is enough to discard both values and recompute.
        if (paddingSize.first <= 0 || paddingSize.second <= 0) {
            val widthPx = if (!DeviceUtils.isOpenTahitiOrPad()) {
                // 左右共留 48dp 边距
                screenWidth - (48f * density + 0.5f).toInt()
            } else {
                if (DeviceUtils.isPad() && OrientationState.orientation.value == Configuration.ORIENTATION_LANDSCAPE) {
                    HwColumnSystem(context).getColumnWidth(8)
                } else {
                    HwColumnSystem(context).getColumnWidth(6)
                }.toInt()
            }
            paddingSize = calculatePadding(screenWidth, widthPx)
            LogUtils.d("initParams rl after->paddingSize: $paddingSize")
        }

        val (startPadding, endPadding) = paddingSize
        // Vertical padding is taken directly from topOffset and bottomOffset. Start and end follow
        // layout direction, so they swap sides in right-to-left.
        setPaddingRelative(
            startPadding,
            topOffset.toInt(),
            endPadding,
            bottomOffset.toInt()
        )
    }

    fun calculatePadding(screenWidth: Int, columnWidth: Int): Pair<Int, Int> {
        // Integer division truncates the half gap, so an 81 px gap yields 40 per side.
        val paddingSize = (screenWidth - columnWidth) / 2
        LogUtils.d(
            "initParams rl->isRingScreen:%s,columnType:%s,screenWidth:%s,columnWidth:%s",
            HiboardUtils.isCardModeThree(),
            columnType,
            screenWidth,
            columnWidth
        )

        // Each side subtracts its own offset, truncated toward zero. Example: 60 with leftOffset
        // 16.5 gives 44, and a rightOffset of 0 leaves 60.
        val (startPadding, endPadding) = paddingSize - leftOffset.toInt() to paddingSize - rightOffset.toInt()

        return startPadding to endPadding
    }

}
