/*
 * Centres this linear layout's content in a grid column by setting start and end padding. The
 * constructor reads offsets, a flag and a column type from the customColumnLayout attributes, then
 * calls updatePadding. updatePadding chooses a suggested width by type and measures the screen
 * through context.getScreenWidth. On a ring screen without autoRing, it first subtracts the left
 * and right display safe insets. calculatePadding splits the spare width, and a device-dependent
 * fallback width replaces the suggested one when either side is not positive. Configuration
 * changes repeat the process.
 */
package com.hihonor.express.presentation.ui.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import com.hihonor.servicecenter.R
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwcolumnsystem.widget.HwDisplaySizeUtil
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout

class CColumnLinearLayout : HwColumnLinearLayout {
    var columnType = "content_type"
    var leftOffset: Float = 0f
    var rightOffset: Float = 0f
    var topOffset: Float = 0f
    var bottomOffset: Float = 0f
    /**
     * Unlike the relative-layout variant, this flag is public. A change takes effect only on the
     * next updatePadding call.
     */
    var autoRing = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.customColumnLayout)
            leftOffset = typedArray.getDimension(R.styleable.customColumnLayout_leftOffset, 0f)
            rightOffset = typedArray.getDimension(R.styleable.customColumnLayout_rightOffset, 0f)
            topOffset = typedArray.getDimension(R.styleable.customColumnLayout_topOffset, 0f)
            bottomOffset = typedArray.getDimension(R.styleable.customColumnLayout_bottomOffset, 0f)
            autoRing = typedArray.getBoolean(R.styleable.customColumnLayout_autoRing, false)
            // A missing attribute produces the string "null", which falls to the content-type
            // branch.
            columnType = typedArray.getString(R.styleable.customColumnLayout_columnType).toString() + ""
        } catch (e: Exception) {
            LogUtils.e("log_express->${e.message}")
        } finally {
            typedArray?.recycle()
        }
        updatePadding()
    }

    /**
     * There are no extra start or end amounts, so autoRing on a non-ring screen gives both sides
     * the bare margin. Example with autoRing off: screenWidth 1000, columnWidth 800 and leftOffset
     * 24 give columnStart 100 and a start padding of 76.
     */
    fun calculatePadding(screenWidth: Int, columnWidth: Int): Pair<Int, Int> {
        val columnStart = (screenWidth - columnWidth) / 2
        LogUtils.d(
            "log_express->" + "initParams ll->isRingScreen:%s,columnType:%s,screenWidth:%s,columnWidth:%s",
            AndroidUtil.isRingScreen(), columnType, screenWidth, columnWidth
        )
        return if (autoRing && !AndroidUtil.isRingScreen()) {
            Pair(columnStart, columnStart)
        } else {
            Pair(columnStart - leftOffset.toInt(), columnStart - rightOffset.toInt())
        }
    }

    // 响铃屏且不自适应时，屏幕宽度扣除两侧安全区域后再计算边距
    fun updatePadding() {
        // The insets are fetched on every call but used only in the ring-screen branch below.
        val safeInset = HwDisplaySizeUtil.getDisplaySafeInsets()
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
        var screenWidth = context.getScreenWidth()
        // The reduced width feeds both the first attempt and the 48dp fallback, so both centre
        // within the width left after the insets.
        if (!autoRing && AndroidUtil.isRingScreen()) {
            screenWidth = screenWidth - safeInset.left - safeInset.right
        }
        LogUtils.d("initParams ll->density:%s", Resources.getSystem().displayMetrics.density)
        var (leftPadding, rightPadding) = calculatePadding(screenWidth, columnWidth)
        LogUtils.d("initParams ll before->paddingSize: " + Pair(leftPadding, rightPadding))
        // Either side at zero or below triggers the fallback width.
        if (leftPadding <= 0 || rightPadding <= 0) {
            val defWidth = if (!DeviceUtils.isOpenTahitiOrPad()) {
                // This follows the possibly inset-reduced screenWidth. At density 2, 48dp rounds
                // to 96, so 1000 gives 904 and a columnStart of 48.
                screenWidth - (48.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            } else if (DeviceUtils.isPad()
                    && AndroidUtil.screenDirection.value == Configuration.ORIENTATION_LANDSCAPE
            ) {
                HwColumnSystem(context).getColumnWidth(8).toInt()
            } else {
                HwColumnSystem(context).getColumnWidth(6).toInt()
            }
            val pairFix = calculatePadding(screenWidth, defWidth)
            LogUtils.d("initParams ll after->paddingSize: $pairFix")
            leftPadding = pairFix.first
            rightPadding = pairFix.second
        }
        // Padding is relative, so start and end swap in right-to-left layouts. Top and bottom are
        // taken from the offsets unchanged.
        setPaddingRelative(leftPadding, topOffset.toInt(), rightPadding, bottomOffset.toInt())
    }

    /**
     * Screen width, insets and orientation can change here, so the padding is recomputed from
     * scratch.
     */
    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updatePadding()
    }

    companion object {
        private const val TAG = "log_express->"
    }
}
