package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Unlike AMSNoticeInfoBean, the type key here is "agreType", and chgNotice is a single String
 * rather than a list.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSNoticeInfoResponseBean(
    @JsonField(name = "agreType")
    var agreType: Int?,
    @JsonField(name = "country")
    var country: String?,
    @JsonField(name = "branchId")
    var branchId: Int?,
    @JsonField(name = "language")
    var language: String?,
    @JsonField(name = "version")
    var version: Long?,
    @JsonField(name = "chgNotice")
    var chgNotice: String?
)
