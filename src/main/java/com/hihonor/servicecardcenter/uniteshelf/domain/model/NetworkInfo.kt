package com.hihonor.servicecardcenter.uniteshelf.domain.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All four fields are nullable with null defaults, so any of them may be absent from the payload.
 */
@JsonAdapterMarker(generateAdapter = true)
internal data class NetworkInfo(
    /** 连接类型 */
    @param:JsonField(name = "connectType")
    val connectType: String? = null,
    /** 运营商 */
    @param:JsonField(name = "carrier")
    val carrier: String? = null,
    /** ipv4地址 */
    @param:JsonField(name = "ipv4")
    val ipv4: String? = null,
    /** ipv6地址 */
    @param:JsonField(name = "ipv6")
    val ipv6: String? = null,
)
