package unnamed

import com.hihonor.servicecardcenter.feature.search.domain.model.SkipUrls

/** A service listed on a booth: identity, icon, weight, the devices it is for and how to open it. */
data class BoothServiceItem(
    val id: String?,
    val picIconSmallUrl: String?,
    val serviceId: String,
    val serviceName: String?,
    val weight: String?,
    val clientId: String?,
    val cornerMarkUrl: String?,
    val brandName: String?,
    val pState: String?,
    val machineCodes: List<String>?,
    val skipUrls: List<SkipUrls>?,
    val categoryInfos: List<CategoryInfo>?
)
