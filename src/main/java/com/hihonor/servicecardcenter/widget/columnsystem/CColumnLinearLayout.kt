/*
 * Centres this linear layout's content within a column-system width by recomputing its start and
 * end padding on each configuration change. onConfigurationChanged picks a suggested column width
 * from columnType, narrows the screen width by the display's safe insets in some modes, and hands
 * both to calculatePadding. A non-positive side triggers one retry with a fallback width. autoRing
 * changes both steps: it stops the inset subtraction and, when card mode three is off, makes the
 * padding symmetric without offsets. columnType must be set before the first configuration change,
 * since both methods read it.
 */
package com.hihonor.servicecardcenter.widget.columnsystem

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwcolumnsystem.widget.HwDisplaySizeUtil
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout
import unnamed.HiboardUtils
import unnamed.NetworkStateHolder
import unnamed.OrientationState

/**
 * 类说明：初始化式布局 -> padding
 **/
class CColumnLinearLayout private constructor(context: Context) :
    HwColumnLinearLayout(context) {

    var leftOffset: Float = 0L.toFloat()
    var rightOffset: Float = 0L.toFloat()
    var topOffset: Float = 0L.toFloat()
    var bottomOffset: Float = 0L.toFloat()
    var autoRing: Boolean = false
    lateinit var columnType: String

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Insets are fetched on every call but only subtracted in the branch below.
        val displaySafeInsets: Rect = HwDisplaySizeUtil.getDisplaySafeInsets()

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
        if (!autoRing) {
            if (HiboardUtils.isCardModeThree()) {
                screenWidth -= (displaySafeInsets.left + displaySafeInsets.right)
            }
        }

        val density = Resources.getSystem().displayMetrics.density
        LogUtils.d("initParams ll->density:%s", density)

        var paddingSize = calculatePadding(screenWidth, columnWidth)
        //边距不大于0时，改用兜底列宽重新计算
        LogUtils.d("initParams ll before->paddingSize: $paddingSize")
        if (paddingSize.first <= 0 || paddingSize.second <= 0) {
            val widthPx = if (!DeviceUtils.isOpenTahitiOrPad()) {
                // 左右共留 48dp 边距
                screenWidth - (48f * density + 0.5f).toInt()
            } else {
                // On a pad whose OrientationState reports landscape, the column-system width for 8
                // is used, otherwise the one for 6; either way it is truncated to Int.
                if (DeviceUtils.isPad() && OrientationState.orientation.value == Configuration.ORIENTATION_LANDSCAPE) {
                    HwColumnSystem(context).getColumnWidth(8)
                } else {
                    HwColumnSystem(context).getColumnWidth(6)
                }.toInt()
            }
            paddingSize = calculatePadding(screenWidth, widthPx)
            LogUtils.d("initParams ll after->paddingSize: $paddingSize")
        }

        val (startPadding, endPadding) = paddingSize
        setPaddingRelative(
            startPadding,
            topOffset.toInt(),
            endPadding,
            bottomOffset.toInt()
        )
    }

    fun calculatePadding(screenWidth: Int, columnWidth: Int): Pair<Int, Int> {
        val desiredPadding = (screenWidth - columnWidth) / 2
        LogUtils.d(
            "initParams ll->isRingScreen:%s,columnType:%s,screenWidth:%s,columnWidth:%s",
            HiboardUtils.isCardModeThree(),
            columnType,
            screenWidth,
            columnWidth
        )
        // With autoRing on and card mode three off, the offsets are ignored so both sides get the
        // same padding. Example: 1120 minus 1000 gives 60 each.
        val (startPadding, endPadding) = if (autoRing && !HiboardUtils.isCardModeThree()) {
            desiredPadding to desiredPadding
        } else {
            // Float offsets are truncated toward zero before subtraction, so a leftOffset of 12.7
            // removes 12 px.
            desiredPadding - leftOffset.toInt() to desiredPadding - rightOffset.toInt()
        }
        return startPadding to endPadding
    }
}
