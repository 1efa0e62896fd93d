package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 小游戏列表请求
 *
 * @property bizDomain 业务标识
 * @property deviceInfo 设备信息 [DeviceInfo]
 * @property privacySwitch 隐私授权信息总开关
 */
@JsonClass(generateAdapter = true)
public data class CategoryServicesQueryReq(
    @Json(name = "bizDomain")
    public val bizDomain: String?,
    @Json(name = "categoryList")
    public val categoryList: List<String>?,
    @Json(name = "deviceInfo")
    public val deviceInfo: DeviceInfo?,
    @Json(name = "privacySwitch")
    public val privacySwitch: String?,
    @Json(name = "spaceInfo")
    public val spaceInfo: SpaceInfo? = null,
    @Json(name = "networkInfo")
    public val networkInfo: NetworkInfo? = null,
)
