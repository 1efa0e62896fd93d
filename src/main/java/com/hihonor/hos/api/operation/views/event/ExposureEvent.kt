/*
 * Mutable record of one exposure, reused by the helper for every cycle: a start sets showId,
 * startTime and STATE_START, an end sets endTime, the duration and STATE_END, and resetEvent
 * returns it to STATE_NONE. toData maps the internal state to the string state of ExposureData and
 * picks the timestamp that matches that state.
 */
package com.hihonor.hos.api.operation.views.event

import com.hihonor.hos.api.operation.views.model.ExposureData

class ExposureEvent {
    var showId: String? = null
    var state: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var duration: Long = 0
    var mCustomData: String? = null

    /**
     * For requestId "r1" this gives "r1_" followed by the current milliseconds, so each new start
     * gets a new id.
     */
    fun createShowId(requestId: String) {
        // 唯一标识：requestId_当前毫秒时间戳
        this.showId = "${requestId}_${System.currentTimeMillis()}"
    }

    /**
     * 自动计算曝光时长
     */
    fun autoCalculateDuration() {
        // Start 1000 and end 1500 give 500; an end time that is not later, such as an unset 0,
        // gives 0 rather than a negative duration.
        duration = if (endTime > startTime) {
            endTime - startTime
        } else {
            0
        }
    }

    /**
     * showId and mCustomData are kept, so logs still show the last showId until the next start.
     */
    fun resetEvent() {
        state = EventState.STATE_NONE
        startTime = 0
        endTime = 0
        duration = 0
    }

    override fun toString(): String {
        return "ExposureEvent(showId=$showId, state=$state, startTime=$startTime, endTime=$endTime, duration=$duration)"
    }

    /**
     * 转换为曝光数据
     */
    fun toData(): ExposureData {
        return ExposureData(
            showId ?: "",
            when (state) {
                EventState.STATE_START -> {
                    ExposureState.EXPOSURE_START
                }
                EventState.STATE_END -> {
                    ExposureState.EXPOSURE_END
                }
                else -> {
                    // STATE_NONE is reported as an end, using endTime, which is 0 after a reset.
                    ExposureState.EXPOSURE_END
                }
            },
            when (state) {
                EventState.STATE_START -> {
                    startTime
                }
                EventState.STATE_END -> {
                    endTime
                }
                else -> {
                    endTime
                }
            },
            duration
        )
    }

    object EventState {
        const val STATE_NONE = 0
        const val STATE_START = 1
        const val STATE_END = 2
    }

    object ExposureState {
        const val EXPOSURE_START = "-1"
        const val EXPOSURE_END = "0"
    }
}
