package com.hihonor.servicecardcenter.feature.mainpage.domain.model

/**
 * 运营相关信息
 */
data class HomeOperationInfo(
    var orderId: Int?,
    var weight: Int?
)
