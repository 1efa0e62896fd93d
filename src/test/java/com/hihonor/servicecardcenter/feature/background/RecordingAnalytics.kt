package com.hihonor.servicecardcenter.feature.background

import com.hihonor.hianalytics.process.HiAnalyticsInstance
import java.util.LinkedHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Test shadow of the analytics SDK's instance: records the events the app hands it. */
@Implements(value = HiAnalyticsInstance::class, isInAndroidSdk = false)
class RecordingAnalytics {
    @Implementation
    fun onEvent(type: Int, eventId: String, map: LinkedHashMap<String, String>) {
        synchronized(events) { events.add(Triple(type, eventId, LinkedHashMap(map))) }
    }

    @Implementation
    fun onEventNew(type: Int, eventId: String, map: LinkedHashMap<String, String>) = onEvent(type, eventId, map)

    companion object {
        val events = mutableListOf<Triple<Int, String, Map<String, String>>>()

        fun of(eventId: String) = synchronized(events) { events.filter { it.second == eventId } }
    }
}
