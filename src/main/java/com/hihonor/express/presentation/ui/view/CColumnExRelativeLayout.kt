/*
 * Centres this relative layout's content in a column whose width comes from the HwColumnSystem
 * grid, by setting its start and end padding. The constructor reads offsets, flags and a column
 * type from the customColumnLayout attributes, then calls updatePadding. updatePadding picks a
 * suggested width by type and hands it, with the system display width, to calculatePadding. If
 * either side comes out non-positive, a device-dependent fallback width is tried.
 * onConfigurationChanged reruns the whole computation.
 */
package com.hihonor.express.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import com.hihonor.servicecenter.R
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout

/**
 * 栅格继承相关基本功能
 * autoRing :为 true 且手机不是响铃屏时，不减去左右偏移量（默认值：false）
 * columnType : 栅格约束类型 double_button_type ; content_type ; card_type; larger_toolbar_type
 * topOffset/bottomOffset/leftOffset/rightOffset：上下左右偏移量
 * exStart :左边动态偏移量，即以栅格边距为基准在左边动态增加的数值（当不需要动态偏移时可以不使用本属性参数）
 * exEnd :右边动态偏移量，即以栅格边距为基准在右边动态增加的数值（当不需要动态偏移时可以不使用本属性参数）
 */
@SuppressLint("CustomViewStyleable")
class CColumnExRelativeLayout : HwColumnRelativeLayout {

    /**
     * updatePadding matches this against three strings. Any other value, including the text "null"
     * set when the attribute is absent, gets the content width.
     */
    var columnType = "content_type"

    /**
     * The offsets are pixel values read from XML. Assigning them later changes nothing until
     * updatePadding runs again.
     */
    var leftOffset = 0f

    var rightOffset = 0f

    var topOffset = 0f

    var bottomOffset = 0f

    /**
     * When true on a device that is not a ring screen, calculatePadding skips leftOffset and
     * rightOffset but still subtracts exStart and exEnd.
     */
    private var autoRing = false

    //左边的动态偏移量
    var exStart = 0f

    //右边的动态偏移量
    var exEnd = 0f
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.customColumnLayout)
            leftOffset = typedArray.getDimension(R.styleable.customColumnLayout_leftOffset, 0f)
            rightOffset = typedArray.getDimension(R.styleable.customColumnLayout_rightOffset, 0f)
            topOffset = typedArray.getDimension(R.styleable.customColumnLayout_topOffset, 0f)
            bottomOffset = typedArray.getDimension(R.styleable.customColumnLayout_bottomOffset, 0f)
            autoRing = typedArray.getBoolean(R.styleable.customColumnLayout_autoRing, false)
            // A missing attribute gives null, and Kotlin's toString on null yields "null", so
            // columnType is never null.
            columnType = typedArray.getString(R.styleable.customColumnLayout_columnType).toString() + ""
            exStart = typedArray.getDimension(R.styleable.customColumnLayout_exStart, 0f)
            exEnd = typedArray.getDimension(R.styleable.customColumnLayout_exEnd, 0f)
        } catch (e: Exception) {
            // On failure, fields assigned before the throw keep their values, the rest keep their
            // defaults, and padding is still computed below.
            LogUtils.e("log_express->${e.message}")
        } finally {
            typedArray?.recycle()
        }
        updatePadding()
    }

    /**
     * Halves the spare width with integer division, so an odd pixel is dropped. Example:
     * screenWidth 1080 and columnWidth 900 give columnStart 90. With leftOffset 20 and exStart 10,
     * the start padding is 60.
     */
    fun calculatePadding(screenWidth: Int, columnWidth: Int): Pair<Int, Int> {
        val columnStart = (screenWidth - columnWidth) / 2
        LogUtils.d(
            TAG + "initParams rl->isRingScreen:%s,columnType:%s,screenWidth:%s,columnWidth:%s",
            AndroidUtil.isRingScreen(), columnType, screenWidth, columnWidth
        )
        return if (autoRing && !AndroidUtil.isRingScreen()) {
            Pair(
                columnStart - exStart.toInt(),
                columnStart - exEnd.toInt()
            )
        } else {
            Pair(
                columnStart - leftOffset.toInt() - exStart.toInt(),
                columnStart - rightOffset.toInt() - exEnd.toInt()
            )
        }
    }

    /**
     * 根据栅格类型计算左右内边距；边距不为正时按设备类型改用默认栅格宽度重新计算
     */
    fun updatePadding() {
        val columnWidth = when (columnType) {
            "double_button_type" -> {
                LogUtils.d(TAG + "double button")
                HwColumnSystem.getSuggestWidth(context, 2)
            }
            "card_type" -> {
                LogUtils.d(TAG + "card type")
                HwColumnSystem.getSuggestWidth(context, 3)
            }
            "larger_toolbar_type" -> {
                LogUtils.d(TAG + "larger toolbar type")
                HwColumnSystem.getSuggestWidth(context, 7)
            }
            else -> {
                LogUtils.d(TAG + "content type")
                HwColumnSystem.getSuggestWidth(context, 0)
            }
        }
        // Measures the system display, not this view's own width or any safe insets.
        var (leftPadding, rightPadding) = calculatePadding(
            Resources.getSystem().displayMetrics.widthPixels,
            columnWidth
        )
        LogUtils.d("initParams rl before->columnWidth :" + columnWidth + " ;screenWidth :" + Resources.getSystem().displayMetrics.widthPixels + " ;paddingSize: " + Pair(leftPadding, rightPadding))
        // A side at zero or below means the suggested column plus offsets does not fit the screen.
        if (leftPadding <= 0 || rightPadding <= 0) {
            val defWidth = if (!DeviceUtils.isOpenTahitiOrPad()) {
                LogUtils.d("not OpenTahiti or Pad")
                // This is the screen width less 48dp rounded to pixels. At density 3 that is 144,
                // so 1080 gives 936 and a columnStart of 72.
                Resources.getSystem().displayMetrics.widthPixels - (48.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            } else if (DeviceUtils.isPad()
                && AndroidUtil.screenDirection.value == Configuration.ORIENTATION_LANDSCAPE
            ) {
                LogUtils.d("is Pad and ORIENTATION_LANDSCAPE")
                HwColumnSystem(context).getColumnWidth(8).toInt()
            } else {
                HwColumnSystem(context).getColumnWidth(6).toInt()
            }
            val pairFix = calculatePadding(Resources.getSystem().displayMetrics.widthPixels, defWidth)
            LogUtils.d("initParams rl after->columnWidth :" + defWidth + "; paddingSize: " + pairFix)
            leftPadding = pairFix.first
            rightPadding = pairFix.second
        }
        // Padding is relative, so in right-to-left layouts leftPadding lands on the right. Top and
        // bottom come straight from the offsets.
        setPaddingRelative(leftPadding, topOffset.toInt(), rightPadding, bottomOffset.toInt())
    }
    /**
     * Recomputes because display width, orientation and suggested column widths may all differ
     * after a configuration change.
     */
    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updatePadding()
    }

    companion object {
        private const val TAG = "log_express->"
    }
}
