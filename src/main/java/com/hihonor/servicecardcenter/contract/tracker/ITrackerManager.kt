/*
 * Declares tracking calls: SDK setup, two event calls that take a data type, an event id and a
 * string map, then flushing and clearing of cached data.
 */
package com.hihonor.servicecardcenter.contract.tracker

import java.util.LinkedHashMap

interface ITrackerManager {
    fun initTrackerSDK()

    fun trackEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>)

    fun onStreamEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>)

    fun flush()

    fun clearCachedData()

}
