package com.hihonor.servicecore.grs.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 服务信息
 *
 * @property serviceName 服务名称
 * @property countryBean 国家信息
 */
@JsonClass(generateAdapter = true)
data class ServiceInfo(
    @field:Json(name = "serviceName") var serviceName: String? = null,
    @field:Json(name = "countryBean") var countryBean: MutableList<CountryInfo>? = null
)
