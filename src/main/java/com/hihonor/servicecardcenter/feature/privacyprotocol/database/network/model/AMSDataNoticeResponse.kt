package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.ji3
import unnamed.li3

/**
 * The property is noticeInfoList but the JSON key is chgNoticeInfoList; the adapter uses the key
 * for both reading and writing.
 */
@li3(generateAdapter = true)
internal data class AMSDataNoticeResponse<T>(
    @ji3(name = "chgNoticeInfoList") val noticeInfoList: List<T>
)
