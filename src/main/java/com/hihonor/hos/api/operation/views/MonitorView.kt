/*
 * Reports when an operation resource shown in this FrameLayout is exposed on screen by forwarding
 * window attach, detach and visibility callbacks to a lazily built DefaultViewExposureHelper. The
 * helper reads optResource and customData back from this view whenever an exposure starts or ends,
 * so both should be set before the view becomes visible. Until a resource with a uniqueId is set,
 * visibility checks dispatch no event.
 */
package com.hihonor.hos.api.operation.views

import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.helper.DefaultViewExposureHelper
import com.hihonor.hos.api.operation.views.listener.DefaultEventChaneListener
import com.hihonor.hos.api.operation.views.listener.ExpandEventChangeListener
import unnamed.ExpandEventListener

class MonitorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attrs, style) {
    companion object {
        private const val TAG = "MonitorView"
        // 线宽
        private const val STROKE_WIDTH = 4f
        private const val HALF = 0.5f
    }

    private val debugLinePaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val contentRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect()
    }

    /**
     * Lazy creation lets this refer to eventListener, which is declared below; the helper keeps
     * this view and reads its fields later.
     */
    private val viewExposureHelper: DefaultViewExposureHelper by lazy {
        DefaultViewExposureHelper(this, eventListener)
    }

    private val eventListener: DefaultEventChaneListener by lazy {
        DefaultEventChaneListener()
    }

    /**
     * Copied into the exposure event's mCustomData each time an exposure starts.
     */
    var customData: String? = null
    /**
     * Writable only through setOperationResource, so a change of resource always goes through the
     * reset check there.
     */
    var optResource: OperationResource? = null
        private set

    fun setOperationResource(optResource: OperationResource) {
        // The first resource is stored directly, because no exposure can have started without a
        // resource.
        if (null == this.optResource) {
            this.optResource = optResource
        } else {
            // 只有在uniqueId发生改变时才会重置事件
            if (TextUtils.equals(this.optResource?.baseInfo?.uniqueId, optResource.baseInfo.uniqueId).not()) {
                // The reset must run before the field is replaced: resetAllEvent ends a running
                // exposure using view.optResource, which at this point is still the old resource,
                // and then starts a new one for the argument. If the uniqueId is unchanged, the
                // new object is dropped.
                viewExposureHelper.resetAllEvent(optResource)
                this.optResource = optResource
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    /**
     * 包装一层事件监测
     */
    fun agencyExposureEventListener(listener: ExpandEventListener) {
        // The wrapper becomes the helper's expand listener, which is asked first on every start
        // and end; if it returns true, the default listener is skipped.
        viewExposureHelper.bindExposureListener(ExpandEventChangeListener(listener))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the helper's layout and scroll observers; exposure checks count the view as
        // hidden until this runs.
        viewExposureHelper.onAttachedToWindow(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewExposureHelper.onDetachedFromWindow(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The helper re-evaluates exposure only when this value differs from the last one it
        // recorded.
        viewExposureHelper.onWindowVisibilityChanged(visibility)
    }

    /**
     * 用户行为事件触发，暂不支持，仅记录日志
     */
    fun reportUserBehavior(behavior: Int) {
        LogUtils.i(
            "log_hos_monitor->MonitorView->reportUserBehavior->behavior:%s is not supported temporarily",
            behavior
        )
    }
}
