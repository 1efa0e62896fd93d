/*
 * Turns the on-screen state of a MonitorView into pairs of start and end exposure events. While
 * the view is attached, it listens to global layout and scroll changes on the view tree, and
 * MonitorView forwards window visibility changes; each of these signals runs analysisEvent. That
 * method computes the visible percentage and moves the shared ExposureEvent from NONE to START
 * when the view is shown, or from START to END and back to NONE when it is hidden. Each event goes
 * first to an optional expand listener and reaches the constructor's listener only when the expand
 * listener is absent or returns false.
 */
package com.hihonor.hos.api.operation.views.helper

import com.hihonor.servicecore.utils.LogUtils
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.IEventChangeListener
import com.hihonor.hos.api.operation.views.IViewExposureHelper
import com.hihonor.hos.api.operation.views.MonitorView
import com.hihonor.hos.api.operation.views.event.ExposureEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 曝光事件监听器
 */
class DefaultViewExposureHelper(
    private val view: MonitorView,
    private val eventChangeListener: IEventChangeListener<ExposureEvent, Unit>,
) : IViewExposureHelper {
    companion object {
        private const val PERCENT_MAX = 100
        /**
         * Shared by all helpers and keyed by view, so re-registering a view can first remove the
         * observers of the helper registered before it.
         */
        private val cache = ConcurrentHashMap<MonitorView, IViewExposureHelper>()
    }

    /**
     * True only between registerObservers and unregisterObservers; outside that span,
     * analysisEvent treats the view as hidden.
     */
    private val hasInitAtc = AtomicBoolean(false)

    // 最大的显示比例
    private val showRatioAtc = AtomicInteger(0)
    /**
     * Starts as GONE, so the view counts as hidden until a VISIBLE window visibility is reported.
     */
    private val curVisibilityAtc = AtomicInteger(View.GONE)

    // 复用的控件可见矩形
    private val viewRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect()
    }
    private val exposureEvent: ExposureEvent by lazy(LazyThreadSafetyMode.NONE) {
        ExposureEvent()
    }
    private var expandExposureListener: IEventChangeListener<ExposureEvent, Boolean>? = null

    internal fun bindExposureListener(listener: IEventChangeListener<ExposureEvent, Boolean>?) {
        expandExposureListener = listener
    }

    private fun analysisEvent(message: String) {
        // getLocalVisibleRect fills viewRect with the unclipped part of the view in its own
        // coordinates, and returns false when no part of the view is visible.
        var hasShown =
            view.isShown && view.getLocalVisibleRect(viewRect) && curVisibilityAtc.get() == View.VISIBLE && hasInitAtc.get()
        val totalArea = view.width * view.height
        if (hasShown && totalArea > 0) { // 分母必须大于0
            val showArea = viewRect.width() * viewRect.height()
            // Integer percentage, for example a 200x100 view with 200x30 visible gives
            // 100*6000/20000 = 30; a sliver under 1% rounds down to 0 and counts as hidden.
            val showRatio = PERCENT_MAX * showArea / totalArea
            if (showRatio > showRatioAtc.get()) {
                showRatioAtc.set(showRatio)
            }
            // 当曝光比例没达到时则为未曝光状态
            hasShown = showRatio > 0
            LogUtils.i("log_hos_monitor->view:%s->analysisEvent->showRatio:%s", view.hashCode(), showRatio)
        }
        // Repeated signals are harmless, because dispatchViewShown acts only from NONE and
        // dispatchViewHidden only from START.
        if (hasShown) {
            dispatchViewShown()
        } else {
            dispatchViewHidden()
        }
    }

    private fun dispatchViewHidden() {
        if (exposureEvent.state == ExposureEvent.EventState.STATE_START) {
            doEndExposure(view.optResource)
        }
    }

    /**
     * 结束曝光事件
     */
    private fun doEndExposure(resource: OperationResource?) {
        LogUtils.i(
            "log_hos_monitor->view:%s->doEndExposure start->showId:%s,state:%s",
            view.hashCode(), exposureEvent.showId, exposureEvent.state
        )
        // With no resource or uniqueId, nothing is sent and the state stays START, so a later
        // hidden signal tries again.
        resource?.baseInfo?.uniqueId?.let { requestId ->
            exposureEvent.endTime = System.currentTimeMillis()
            exposureEvent.autoCalculateDuration()
            // END and the duration are set before the listeners run, so they see the final values.
            exposureEvent.state = ExposureEvent.EventState.STATE_END
            val consumed = expandExposureListener?.onChangeEvent(resource, exposureEvent) ?: false
            if (consumed) {
                LogUtils.i(
                    "log_hos_monitor->view:%s->doEndExposure expand->uniqueId:%s,exposureEvent:%s",
                    view.hashCode(), requestId, exposureEvent
                )
            } else {
                eventChangeListener.onChangeEvent(resource, exposureEvent)
            }
            LogUtils.i(
                "log_hos_monitor->view:%s->doEndExposure end->uniqueId:%s,exposureEvent:%s",
                view.hashCode(), requestId, exposureEvent
            )
            // The listeners receive this same object, which is cleared here; the resulting NONE
            // state lets the next shown signal start a new cycle.
            exposureEvent.resetEvent()
        }
    }

    private fun dispatchViewShown() {
        if (exposureEvent.state == ExposureEvent.EventState.STATE_NONE) {
            doStartExposure(view.optResource)
        }
    }

    /**
     * 开始曝光
     */
    private fun doStartExposure(resource: OperationResource?) {
        LogUtils.i(
            "log_hos_monitor->view:%s->doStartExposure start->showId:%s,state:%s",
            view.hashCode(), exposureEvent.showId, exposureEvent.state
        )
        // This is called even when uniqueId is null, in which case no event is started and the
        // state stays NONE.
        resource?.setHasExposed()
        resource?.baseInfo?.uniqueId?.let { requestId ->
            exposureEvent.createShowId(requestId)
            exposureEvent.startTime = System.currentTimeMillis()
            exposureEvent.state = ExposureEvent.EventState.STATE_START
            exposureEvent.mCustomData = view.customData
            val consumed = expandExposureListener?.onChangeEvent(resource, exposureEvent)
                ?: false
            if (consumed) {
                LogUtils.i(
                    "log_hos_monitor->view:%s->doStartExposure expand->uniqueId:%s,exposureEvent:%s",
                    view.hashCode(), requestId, exposureEvent
                )
            } else {
                eventChangeListener.onChangeEvent(resource, exposureEvent)
            }
            LogUtils.i(
                "log_hos_monitor->view:%s->doStartExposure end->uniqueId:%s,,exposureEvent:%s",
                view.hashCode(), requestId, exposureEvent
            )
        }
    }

    /**
     * @param resource 新的资源，当前处于曝光中时结束之前的曝光并以此资源重新开始曝光
     */
    fun resetAllEvent(resource: OperationResource?) {
        LogUtils.d(
            "log_hos_monitor->view:%s->resetAllEvent start->showId:%s,state:%s",
            view.hashCode(),
            exposureEvent.showId,
            exposureEvent.state
        )
        // If no exposure is running, nothing happens here; the new resource is picked up from
        // view.optResource on the next shown signal.
        if (exposureEvent.state == ExposureEvent.EventState.STATE_START) {
            // 结束之前资源的曝光
            doEndExposure(view.optResource)
            // 以新资源重新开始曝光
            doStartExposure(resource)
        }
    }

    override fun onAttachedToWindow(view: MonitorView) {
        registerObservers()
    }

    override fun onDetachedFromWindow(view: MonitorView) {
        unregisterObservers()
    }

    /**
     * Every layout pass and every scroll recomputes the visible area from scratch.
     */
    override fun onGlobalLayout() {
        analysisEvent("view:${view.hashCode()}->onGlobalLayout")
    }

    override fun onScrollChanged() {
        analysisEvent("view:${view.hashCode()}->onScrollChanged")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // Duplicate visibility values are ignored, so only real changes trigger a check.
        if (visibility != curVisibilityAtc.get()) {
            curVisibilityAtc.set(visibility)
            analysisEvent("view:${view.hashCode()}->onWindowVisibilityChanged")
        }
    }

    /**
     * 注册观察者
     */
    private fun registerObservers() {
        LogUtils.i("log_hos_monitor->view:%s->registerObservers->start", view.hashCode())
        val viewTreeObserver = view.viewTreeObserver
        // Removes the observers of whichever helper was last registered for this view, including
        // this one, so a view that is attached again is not observed twice.
        cache[view]?.let {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnScrollChangedListener(it)
                viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }
        cache[view] = this
        // A ViewTreeObserver that is no longer alive throws when listeners are added or removed,
        // hence the check; hasInitAtc is still set below even when the check fails.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(this)
            viewTreeObserver.addOnScrollChangedListener(this)
        }
        hasInitAtc.set(true)
    }

    /**
     * 取消注册观察者
     */
    private fun unregisterObservers() {
        LogUtils.i("log_hos_monitor->view:%s->unregisterObservers->start", view.hashCode())
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.removeOnScrollChangedListener(this)
        }
        cache.remove(view)
        hasInitAtc.set(false)
    }
}
