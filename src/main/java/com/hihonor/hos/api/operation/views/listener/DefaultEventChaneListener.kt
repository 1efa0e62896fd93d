/*
 * Forwards an exposure event to a remote service: the event data, the operation resource as a JSON
 * string and any custom data go into one map, which is converted to JSON and sent as an
 * "exeExposureTrack" request through the shared client instance.
 */
package com.hihonor.hos.api.operation.views.listener

import unnamed.LogUtils4
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.IEventChangeListener
import com.hihonor.hos.api.operation.views.event.ExposureEvent
import com.hihonor.hos.utils.toJson
import unnamed.HosServiceClient
import unnamed.InstallRequest

/**
 * event change listener
 */
class DefaultEventChaneListener : IEventChangeListener<ExposureEvent, Unit> {
    /**
     * invoked when event change
     * [event] event data
     */
    override fun onChangeEvent(otpResource: OperationResource?, event: ExposureEvent) {
        LogUtils4.debug(
            "log_hos_monitor->" + "onChangeEvent->event:%s",
            event
        )
        // A null resource, or a null JSON string from it, ends the call here, so only the first
        // log line is written and nothing is sent.
        otpResource?.toJsonString()?.let { resource ->
            with(HashMap<String, Any>()) {
                put("exposure", event.toData())
                put("resource", resource)
                event.mCustomData?.let { customData ->
                    put("customData", customData)
                }
                val request = InstallRequest("exeExposureTrack", toJson(), null)
                // the exposure map is logged, the request is sent one-way
                LogUtils4.debug("log_hos_monitor->" + "onChangeEvent->exeExposureTrack->event:%s", this)
                HosServiceClient.holder.getInstance().callRemote(request, true)
            }
        }
    }

}
