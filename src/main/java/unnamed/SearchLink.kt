package unnamed

import com.hihonor.servicecardcenter.feature.search.data.network.model.ParametersJson

/** One link of a search result (deep link, quick app or web) as configured on the server. */
data class SearchLink(
    val id: Int?,
    val firstId: String?,
    val secondId: String?,
    val location: Int?,
    val linkType: String?,
    val link: String?,
    val orderId: Int?,
    val status: Int?,
    val createTime: String?,
    val createUser: String?,
    val updateTime: String?,
    val updateUser: String?,
    val deviceType: Int?,
    val appName: String?,
    val pkgName: String?,
    val minVersionCode: Int?,
    val minAndroidApiLevel: Int?,
    val minPlatformVersion: Int?,
    val parameters: ParametersJson?
)
