/*
 * Centres this layout's content within a column-system width by resetting its start and end
 * padding on each configuration change. onConfigurationChanged maps columnType to a suggested
 * column width, takes the screen width from the system display metrics, and lets calculatePadding
 * split the gap. If either side is not positive, it retries once with a fallback width. columnType
 * must be assigned before any configuration change, since both methods read it.
 */
package com.hihonor.servicecardcenter.widget.columnsystem

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout
import unnamed.HiboardUtils
import unnamed.NetworkStateHolder
import unnamed.OrientationState

/**
 * 类说明：初始化式布局 -> padding
 **/
@SuppressLint("CustomViewStyleable")
class CColumnExRelativeLayout private constructor(context: Context) :
    HwColumnRelativeLayout(context) {

    var leftOffset: Float = 0L.toFloat()
    var rightOffset: Float = 0L.toFloat()
    var topOffset: Float = 0L.toFloat()
    var bottomOffset: Float = 0L.toFloat()
    var exStart: Float = 0L.toFloat()
    var exEnd: Float = 0L.toFloat()
    lateinit var columnType: String

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any other columnType value falls through to the content case.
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

        // Screen width comes from the system-wide display metrics rather than this view's context,
        // and no safe insets are removed.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        var paddingSize = calculatePadding(screenWidth, columnWidth)
        LogUtils.i("initParams rl before->${"columnWidth :"}$columnWidth ;${"screenWidth :"}$screenWidth ;${"paddingSize: "}$paddingSize")

        if (paddingSize.first <= 0 || paddingSize.second <= 0) {
            val widthPx = if (!DeviceUtils.isOpenTahitiOrPad()) {
                val density = Resources.getSystem().displayMetrics.density
                LogUtils.i("not OpenTahiti or Pad")
                // 左右共留 48dp 边距
                screenWidth - (48f * density + 0.5f).toInt()
            } else {
                if (DeviceUtils.isPad() && OrientationState.orientation.value == Configuration.ORIENTATION_LANDSCAPE) {
                    LogUtils.i("is Pad and ORIENTATION_LANDSCAPE")
                    HwColumnSystem(context).getColumnWidth(8)
                } else {
                    HwColumnSystem(context).getColumnWidth(6)
                }.toInt()
            }
            paddingSize = calculatePadding(screenWidth, widthPx)
            LogUtils.i("initParams rl after->${"columnWidth :"}$widthPx; ${"paddingSize: "}$paddingSize")
        }

        val (startPadding, endPadding) = paddingSize
        // Vertical padding comes straight from topOffset and bottomOffset, truncated toward zero.
        setPaddingRelative(
            startPadding,
            topOffset.toInt(),
            endPadding,
            bottomOffset.toInt()
        )
    }

    fun calculatePadding(screenWidth: Int, columnWidth: Int): Pair<Int, Int> {
        // Integer division truncates, so an 81 px gap yields 40 per side.
        val paddingSize = (screenWidth - columnWidth) / 2
        LogUtils.d(
            "initParams rl->isRingScreen:%s,columnType:%s,screenWidth:%s,columnWidth:%s",
            HiboardUtils.isCardModeThree(),
            columnType,
            screenWidth,
            columnWidth
        )

        val (startPadding, endPadding) = paddingSize - leftOffset.toInt() to paddingSize - rightOffset.toInt()

        // Each side loses both its offset and its ex value. Example: a half gap of 40, leftOffset
        // 16.9 truncated to 16 and exStart 8 leave a start padding of 16.
        return (startPadding - exStart.toInt()) to (endPadding - exEnd.toInt())
    }

}
