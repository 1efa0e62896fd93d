/*
 * Collects tracking event fields into an ordered string map through chainable setters, and build
 * hands out that map after storing the exposure duration taken from the start and end times.
 * setStartTime marks tracking as started, obtain reuses this instance only while no start is set,
 * and canExposure checks the duration and whether build has run.
 */
package com.hihonor.servicecardcenter.feature.tracker.model

import com.hihonor.servicecardcenter.contract.tracker.ITrackerBuilder

import com.hihonor.servicecore.utils.Logger

class BTrackerBuilder : ITrackerBuilder {

    /**
     * Insertion order is kept, and build returns this same map, so a later reset also empties a
     * map that was already handed out.
     */
    private val eventMap by lazy { LinkedHashMap<String, String>() }

    /**
     * 有效曝光埋点是否已发送， 此属性会在build被调用时置true, 防止重复曝光埋点上报
     */
    private var isExposure: Boolean = false
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * 获取曝光时长
     */
    private val exposureTime: Long
        get() = endTime - startTime

    override fun setEventSource(eventSource: String): BTrackerBuilder {
        eventMap["eventSource"] = eventSource
        return this
    }

    override fun setExposurePercent(percent: Double): BTrackerBuilder {
        // Out-of-range values are only logged, not rejected: 1.2 is logged and still stored as
        // "1.2".
        if (percent <= 0 || percent > 1) {
            Logger.wtf("Wrong exposure ratio = $percent")
        }
        eventMap["exposureRatio"] = percent.toString()
        return this
    }

    override fun setExposureTotalTime(totalTime: Long): BTrackerBuilder {
        if (totalTime <= 0) {
            Logger.wtf("Wrong total time = $totalTime")
        }
        eventMap["totalTime"] = totalTime.toString()
        return this
    }

    override fun setDetailedEventDescription(detailedDescription: String): BTrackerBuilder {
        eventMap["detailedEventDescription"] = detailedDescription
        return this
    }

    override fun setBusinessId(businessId: String): BTrackerBuilder {
        eventMap["businessId"] = businessId
        return this
    }

    override fun setShowId(showId: String): BTrackerBuilder {
        eventMap["showId"] = showId
        return this
    }

    override fun setClickDestination(clickDestination: String): BTrackerBuilder {
        eventMap["clickDestination"] = clickDestination
        return this
    }

    override fun setTimeStamp(tineStamp: Long): BTrackerBuilder {
        eventMap["timeStamp"] = tineStamp.toString()
        return this
    }

    override fun addCustomMap(key: String, value: String): ITrackerBuilder {
        // Blank keys or values are dropped, and a custom key can overwrite a standard one such as
        // showId.
        if (!key.isBlank() && !value.isBlank()) eventMap[key] = value
        return this
    }

    /**
     * Stores endTime minus startTime as totalTime; with start 1000 and no end set, -1000 is logged
     * and stored. reset does not clear isExposure, so after any build canExposure stays false for
     * this instance.
     */
    override fun build(): LinkedHashMap<String, String> {
        // 设置曝光时长
        setExposureTotalTime(exposureTime)
        isExposure = true
        return eventMap
    }

    fun setStartTime(startTime: Long): BTrackerBuilder {
        // Only the first positive start is kept until reset, and 0 or below leaves tracking
        // unstarted.
        if (!hasStartTracker()) this.startTime = startTime
        return this
    }

    fun setEndTime(endTime: Long): BTrackerBuilder {
        this.endTime = endTime
        return this
    }

    fun reset() {
        eventMap.clear()
        startTime = 0
        endTime = 0
    }

    fun obtain(): BTrackerBuilder {
        // Gives back this instance cleared when no start is set, and otherwise a new builder, so a
        // running measurement is never wiped.
        return if (canReset()) apply { reset() } else BTrackerBuilder()
    }

    private fun canReset(): Boolean {
        return !hasStartTracker()
    }

    fun hasStartTracker(): Boolean {
        return startTime > 0
    }

    fun canExposure(): Boolean {
        // With start 1000 and end 4500 the duration is 3500, which passes only if build has not
        // yet run.
        return exposureTime > 3000 && !isExposure
    }
}
