package com.hihonor.express.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable with a null default, so any subset of keys parses. The fields are vars
 * and can be changed after parsing.
 */
@JsonAdapterMarker(generateAdapter = true)
data class ExpressSendJson(
    @JsonField(name = "serviceId")
    var serviceId: String?=null,
    @JsonField(name = "categoryCode")
    var categoryCode: String?=null,
    @JsonField(name = "picIconSmallUrl")
    var picIconSmallUrl: String?=null,
    @JsonField(name = "serviceName")
    var serviceName: String?=null,
    @JsonField(name = "brandName")
    var brandName: String?=null,
    @JsonField(name = "skipUrls")
    var skipUrls:List<ExSendUrlJson>?=null,

    @JsonField(name = "briefDesc")
    var briefDesc:String?=null
)
