package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.ji3
import unnamed.li3

/**
 * queryInfoList is non-nullable, so decoding fails on a missing key or a null value, while an
 * empty list is accepted.
 */
@li3(generateAdapter = true)
internal data class AMSChangeNoticeRequest(
    @ji3(name = "queryInfoList") val queryInfoList: List<AMSNoticeInfoBean>
)
