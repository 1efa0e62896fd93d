/*
 * Builds a floating window by inflating layout_floating_window into this frame and sending taps on
 * float_image and float_cancel_parent to the two listener fields. Because the layout is attached
 * to this view, inflate returns this view itself. The GONE at the end of init therefore hides the
 * whole window until a caller shows it. Callers set the listeners and then call setFloatImage with
 * an OperationInfo.
 */
package com.hihonor.servicecardcenter.reddot.floatingWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwimageview.widget.HwImageView
import unnamed.loadImage

/**
 * 自定义浮窗
 */
class CustomFloatingWindow(context: Context) : FrameLayout(context, null), View.OnClickListener {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private var floatingView: View? = null
    private var backgroundImageView: HwImageView? = null
    private var floatCancelParent: LinearLayout? = null

    /**
     * 点击图片
     */
    var floatImageClickListener: FloatImageClickListener? = null

    /**
     * 点击删除
     */
    var floatCancelClickListener: FloatCancelClickListener? = null

    init {
        floatingView = LayoutInflater.from(context).inflate(R.layout.layout_floating_window, this, true)
        backgroundImageView = floatingView?.findViewById(R.id.float_image)
        floatCancelParent = floatingView?.findViewById(R.id.float_cancel_parent)
        // The listener fields are read on each tap rather than captured here, so they can be set
        // or replaced after construction.
        backgroundImageView?.setOnClickListener {
            floatImageClickListener?.onClick(backgroundImageView)
        }
        floatCancelParent?.setOnClickListener {
            floatCancelClickListener?.onClick(floatCancelParent)
        }
        floatingView?.visibility = GONE
    }

    /**
     * 设置浮窗图片
     */
    fun setFloatImage(operation: OperationInfo) {
        try {
            backgroundImageView?.let { view ->
                val url = operation.activityInfo?.activityContent?.backgroudImg?.realFileUrl
                // The url may be null when any link in the chain to realFileUrl is missing.
                view.loadImage(url) {
                    iconCallback = {
                        floatImageClickListener?.onClick(backgroundImageView)
                    }
                }
            }
        } catch (error: Throwable) {
            // Any throwable raised while starting the load is logged here and never reaches the
            // caller.
            LogUtils.e("loadImage,error message = ${error.message}")
        }
    }

    /**
     * The init lambdas are what get set on the child views, so this override only logs.
     */
    override fun onClick(v: View?) {
        LogUtils.i("onClick")
    }

    /**
     * 图片点击回调
     */
    fun interface FloatImageClickListener {
        fun onClick(view: View?)
    }

    /**
     * 删除点击回调
     */
    fun interface FloatCancelClickListener {
        fun onClick(view: View?)
    }
}
