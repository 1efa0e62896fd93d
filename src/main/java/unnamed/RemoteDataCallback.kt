package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData

/**
 * Result of ServiceInfoManager's service-detail loads (getData, getDataForCp).
 */
interface RemoteDataCallback {
    /** The services found (a non-empty list). */
    fun onSuccess(list: List<ServiceInfoData>?)

    /** The load failed: "request server failed" (no answer) or "service removed" (empty answer). */
    fun onFailure(msg: String)

    /** No service came back while ServiceInfoManager.isServiceRemoved is set: the service is off shelf. */
    fun onRemoved()

    /** Another load is still running; this request was dropped. */
    fun onBusy()
}
