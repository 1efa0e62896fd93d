package com.hihonor.servicecore.grs.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 国家信息
 *
 * @property country 国家
 * @property rootInfo 根节点信息列表
 */
@JsonClass(generateAdapter = true)
data class CountryInfo(
    @field:Json(name = "country") var country: String? = null,
    @field:Json(name = "rootInfo") var rootInfo: MutableList<RootInfo>? = null
)
