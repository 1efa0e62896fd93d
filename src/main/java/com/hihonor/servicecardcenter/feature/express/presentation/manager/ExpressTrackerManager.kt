/*
 * Implements the express module's ITrackerManager by forwarding each call to an analytics
 * singleton: most go to the AnalyticsReporter instance, cache clearing and stream events go to
 * HaSdkTracker's analytics instance, and the trace sequence is read from TrackManagerImpl2. The
 * class keeps no state of its own. Only onStreamEvent adds logic of its own: it checks consent,
 * sets the UPID and validates the input before reporting.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import com.hihonor.express.interfaces.ITrackerManager
import com.hihonor.servicecore.utils.Logger

import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.HaSdkTracker
import unnamed.TrackManagerImpl2
import unnamed.TrackerUtils
import unnamed.UpidHelper

class ExpressTrackerManager : ITrackerManager {

    override fun cancelEventHa(firstLevel: Int, eventId: String, thirdLevel: String) {
        AnalyticsReporter.instance.cancelEventHa(firstLevel, eventId, thirdLevel)
    }

    override fun clearCachedData() {
        // analyticsInstance is nullable, so this does nothing when no instance exists.
        HaSdkTracker.analyticsInstance?.clearData()
    }

    override fun flush(typeList: List<Int>) {
        AnalyticsReporter.instance.clearByTypes(typeList)
    }

    override fun getSdkServiceUrl(): String {
        return AnalyticsReporter.instance.getSessionId()
    }

    override fun getTrackSeq(): String {
        return TrackManagerImpl2.traceId
    }

    override fun initTrackerSDK() {
        AnalyticsReporter.instance.initTrackerSdk()
    }

    override fun onStreamEvent(
        mapType: Int,
        eventId: String,
        map: LinkedHashMap<String, String>
    ) {
        // The consent flags are read from the reporter's store, so stream events share consent
        // state with the other tracking calls.
        val trackManager = AnalyticsReporter.instance.store
        // Events are only reported when at least one of the two consents is given
        if (!trackManager.isImproveEnabled() && !trackManager.isRecommendEnabled()) {
            Logger.w("TrackManagerImpl", "Neither user experience nor personalized service agrees.")
        } else {
            // The same UPID, fetched with argument 1, is set on both slots 0 and 1 before sending.
            // If analyticsInstance is null, the safe calls skip these steps and the event is never
            // sent.
            val upid = UpidHelper.getUpid(1)
            HaSdkTracker.analyticsInstance?.setUpid(0, upid)
            HaSdkTracker.analyticsInstance?.setUpid(1, upid)
            // An invalid event id or map drops the event without any log, unlike the consent
            // branch, which warns.
            if (TrackerUtils.INSTANCE.isValidEventId(eventId) && TrackerUtils.INSTANCE.isValidMap(map)) {
                HaSdkTracker.analyticsInstance?.onStreamEvent(mapType, eventId, map)
            }
        }
    }

    override fun setHonorOaId(honorOaId: String) {
        AnalyticsReporter.instance.setHonorOaId(honorOaId)
    }

    override fun setOaID(id: String) {
        AnalyticsReporter.instance.setOaid(id)
    }

    override fun trackEndHa(
        firstLevel: Int,
        eventId: String,
        thirdLevel: String,
        map: LinkedHashMap<String, String>
    ) {
        AnalyticsReporter.instance.trackEndHa(firstLevel, eventId, thirdLevel, map)
    }

    override fun trackEvent(
        firstLevel: Int,
        eventId: String,
        map: LinkedHashMap<String, String>
    ) {
        AnalyticsReporter.instance.trackEvent(firstLevel, eventId, map)
    }

    override fun trackEventAppStatus(state: String) {
        AnalyticsReporter.instance.onAppStateChanged(state)
    }

    override fun trackEventWithUUID(
        firstLevel: Int,
        eventId: String,
        map: LinkedHashMap<String, String>
    ) {
        // Forwards to trackEventNow rather than trackEvent, with the same arguments.
        AnalyticsReporter.instance.trackEventNow(firstLevel, eventId, map)
    }

    override fun trackStartHa(firstLevel: Int, eventId: String, thirdLevel: String) {
        AnalyticsReporter.instance.trackStartHa(firstLevel, eventId, thirdLevel)
    }
}
