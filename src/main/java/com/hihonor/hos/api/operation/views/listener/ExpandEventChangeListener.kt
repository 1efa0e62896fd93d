/*
 * Maps an exposure event's state onto an expand/collapse listener: state 1 calls expand(), state 2
 * calls collapse(), and the Boolean that call returns is handed back to the caller unchanged.
 */
package com.hihonor.hos.api.operation.views.listener

import unnamed.LogUtils4
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.IEventChangeListener
import com.hihonor.hos.api.operation.views.event.ExposureEvent
import unnamed.ExpandEventListener

class ExpandEventChangeListener(
    private val listener: ExpandEventListener
) : IEventChangeListener<ExposureEvent, Boolean> {

    /**
     * invoked when event change
     * [event] event data
     */
    override fun onChangeEvent(otpResource: OperationResource?, event: ExposureEvent): Boolean {
        // Converted only so it can be logged below; the result plays no part in the return value.
        val data = event.toData()
        val isNeedExecuteExposure = when (event.state) {
            1 -> {
                listener.expand()
            }
            2 -> {
                listener.collapse()
            }
            else -> {
                // Any other state, for example 0 or 3, calls neither listener method, logs a
                // warning and returns false.
                LogUtils4.warn("log_hos_monitor->" + "ExpandChangeListener->onChangeEvent->is invalid state")
                false
            }
        }
        LogUtils4.info(
            "log_hos_monitor->" + "ExpandChangeListener->onChangeEvent->data:%s",
            data
        )
        return isNeedExecuteExposure
    }

    companion object {
        private const val TAG = "ExpandChangeListener"
    }

}
