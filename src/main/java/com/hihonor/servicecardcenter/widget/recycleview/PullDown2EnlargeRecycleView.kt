/*
 * This RecyclerView can enlarge a tagged banner view when the list is pulled down. Enabling
 * pull-down installs a lazily created DraggableZoomTouchListener as its touch listener, and
 * disabling removes it. When an added child contains a view tagged
 * "pullDown2EnlargeAtmospherePicTag", a BannerSizeRunnable is posted on that view. setBannerSize
 * stores the base size that scaleAtmospherePic multiplies. While pull-down is enabled, positive
 * translationY is clamped to 0. The three enlarge callbacks are only declared here.
 */
package com.hihonor.servicecardcenter.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.point
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

import unnamed.DraggableZoomTouchListener
import unnamed.BannerSizeRunnable

class PullDown2EnlargeRecycleView: HwRecyclerView {
    companion object {
        const val DEFAULT_STATE = 0
        /*下拉放大初始系数*/
        private const val IMAGE_SCALE_INITIALIZE = 1f
        @JvmStatic
        fun scaleAtmospherePic(
            pullDownView: PullDown2EnlargeRecycleView,
            view: View, distanceY: Float
        ) {
            // This is a no-op unless a non-zero base size has been stored and the list is not
            // translated; in that case isEnlarged stays unchanged.
            if (pullDownView.bannerWidth > 0 &&
                pullDownView.bannerHeight > 0 && pullDownView.translationY == 0f
            ) {
                pullDownView.isEnlarged = true
                // 放大系数：distanceY/point.x/1.848+1，最小为1
                val layoutParams = view.layoutParams
                // With point.x = 1080 and distanceY = 199.584 the scale is 0.1848 / 1.848 + 1 =
                // 1.1. A negative distance gives less than 1 and is clamped to 1.
                var distScaleXY = (distanceY / point.x) / 1.848f + 1
                if (distScaleXY < 1) {
                    distScaleXY = IMAGE_SCALE_INITIALIZE
                }

                //以下两行代码调整view大小
                layoutParams.height = (pullDownView.bannerHeight * distScaleXY).toInt()
                layoutParams.width = (pullDownView.bannerWidth * distScaleXY).toInt()
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * 下拉放大开关
     */
    @JvmField
    var pullDownEnabled = false

    /**
     * 下拉距离
     */
    @JvmField
    var pullDownDistance = 0f

    /**
     * 下拉放大效果否正在操作中
     */
    @JvmField
    var isEnlarged = false
    /*Banner图原始宽度*/
    @JvmField
    var bannerWidth = 0
    /*Banner图原始高度*/
    @JvmField
    var bannerHeight = 0

    /**
     * 拉伸banner图状态开始监听
     */
    var onEnlargeStart: (() -> Unit)? = null
    /**
     * 拉伸banner图状态结束监听
     */
    var onEnlargeEnd: (() -> Unit)? = null
    /**
     * 拉伸banner图状态复原监听
     */
    var onEnlargeReset: (() -> Unit)? = null

    /**
     * Lazy creation keeps one listener instance across repeated enable and disable toggles.
     */
    private val mTouchListener: View.OnTouchListener by lazy {
        DraggableZoomTouchListener(this, 1)
    }


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    )

    /**
     * 设置recyclerView顶部Banner大小，用于后续动画中恢复大小时使用
     *
     * @param width
     * @param height
     */
    fun setBannerSize(width: Int, height: Int) {
        bannerWidth = width
        bannerHeight = height
        LogUtils.d("PullDown2EnlargeRecycleView setBannerSize width = $width height = $height")
    }

    /**
     * 设置下拉开关
     * @param pullDownEnabled
     */
    override fun setPullDownEnabled(pullDownEnabled: Boolean) {
        this.pullDownEnabled = pullDownEnabled
        // When disabled, the touch listener is removed entirely rather than left in place.
        setOnTouchListener(if (pullDownEnabled) mTouchListener else null)
    }

    /**
     * 添加子view，查找带氛围图标记的view
     * @param child
     * @param index
     */
    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        // findViewWithTag also checks the child itself; the runnable is posted to run later
        // through that view.
        child.findViewWithTag<View?>("pullDown2EnlargeAtmospherePicTag")?.let {
            it.post(BannerSizeRunnable(this, it, 2))
        }
    }

    /**
     * 设置下拉控制
     * @param translationY
     */
    override fun setTranslationY(translationY: Float) {
        if (!pullDownEnabled) {
            super.setTranslationY(translationY)
            return
        }
        // Only downward (positive) offsets are blocked while enabled; negative values pass through
        // unchanged.
        if (translationY > 0) {
            super.setTranslationY(0f)
            return
        }
        super.setTranslationY(translationY)
    }
}
