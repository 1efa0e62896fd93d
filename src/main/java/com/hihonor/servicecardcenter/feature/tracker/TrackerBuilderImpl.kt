/*
 * Collects event fields into an ordered map through chained setters and returns a copy on build.
 * Each setter writes its key and returns the same builder. build copies the map and then clears
 * it, so the builder can be reused for the next event without changing maps already returned.
 * Out-of-range exposure values are logged but still stored.
 */
package com.hihonor.servicecardcenter.feature.tracker

import com.hihonor.servicecardcenter.contract.tracker.ITrackerBuilder
import android.text.TextUtils
import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap

/**
 * TrackerBuilder impl
 *
 */
internal class TrackerBuilderImpl : ITrackerBuilder {
    /**
     * Created on first access by the shared factory, which gives each builder its own empty map.
     */
    private val eventMap: LinkedHashMap<String, String> by lazy(EventMapFactory.instance)

    override fun setEventSource(eventSource: String): ITrackerBuilder {
        eventMap["eventSource"] = eventSource
        return this
    }

    override fun setClickDestination(clickDestination: String): ITrackerBuilder {
        eventMap["clickDestination"] = clickDestination
        return this
    }

    override fun setBusinessId(businessId: String): ITrackerBuilder {
        eventMap["businessId"] = businessId
        return this
    }

    override fun setDetailedEventDescription(detailedDescription: String): ITrackerBuilder {
        eventMap["detailedEventDescription"] = detailedDescription
        return this
    }

    override fun setExposurePercent(percent: Double): ITrackerBuilder {
        // Out-of-range ratios, such as 0 or 1.5, are only logged; the value is stored anyway as
        // its decimal string.
        if (percent <= 0 || percent > 1) {
            LogUtils.i("Wrong exposure ratio = $percent")
        }
        eventMap["exposureRatio"] = percent.toString()
        return this
    }

    override fun setExposureTotalTime(totalTime: Long): ITrackerBuilder {
        if (totalTime <= 0) {
            LogUtils.i("Wrong total time = $totalTime")
        }
        eventMap["totalTime"] = totalTime.toString()
        return this
    }

    override fun setShowId(showId: String): ITrackerBuilder {
        eventMap["showId"] = showId
        return this
    }

    override fun addCustomMap(key: String, value: String): ITrackerBuilder {
        // Pairs with an empty key or value are silently ignored, and an existing key is
        // overwritten.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            eventMap[key] = value
        }
        return this
    }

    override fun setTimeStamp(tineStamp: Long): ITrackerBuilder {
        eventMap["timeStamp"] = tineStamp.toString()
        return this
    }

    override fun build(): LinkedHashMap<String, String> {
        // Copied before clearing so the returned map keeps its entries in insertion order.
        val map = LinkedHashMap(eventMap)
        if (map.isEmpty()) {
            LogUtils.i("map is null while building map")
        }
        eventMap.clear()
        return map
    }
}
