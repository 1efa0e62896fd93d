package unnamed

import com.hihonor.servicecardcenter.feature.search.data.network.model.ServiceListJson

/** A booth (client) and the services listed on it. */
data class BoothService(
    val clientId: String?,
    val serviceList: List<ServiceListJson>?
)
