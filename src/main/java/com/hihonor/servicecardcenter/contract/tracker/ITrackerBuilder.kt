/*
 * Declares a fluent builder for event parameters. Each setter returns the builder, so calls can be
 * chained. addCustomMap adds any further key-value pair. build returns the collected parameters as
 * a LinkedHashMap of strings.
 */
package com.hihonor.servicecardcenter.contract.tracker

import java.util.LinkedHashMap

// 用于定义事件参数定义规范
interface ITrackerBuilder {
    fun setClickDestination(clickDestination: String): ITrackerBuilder

    fun setBusinessId(businessId: String): ITrackerBuilder

    fun setShowId(showId: String): ITrackerBuilder

    fun setEventSource(eventSource: String): ITrackerBuilder

    fun setExposureTotalTime(totalTime: Long): ITrackerBuilder

    fun setTimeStamp(tineStamp: Long): ITrackerBuilder

    fun setExposurePercent(percent: Double): ITrackerBuilder

    fun setDetailedEventDescription(detailedDescription: String): ITrackerBuilder

    fun addCustomMap(key: String, value: String): ITrackerBuilder

    fun build(): LinkedHashMap<String, String>
}
