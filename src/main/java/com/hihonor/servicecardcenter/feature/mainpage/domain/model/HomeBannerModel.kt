/*
 * Pairs a banner space code with its operation resource, optional ad SDK model and show flag.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource

data class HomeBannerModel(
    val spaceCode: String? = null,
    var resource: OperationResource? = null,
    var adSdkService: AdSDKModel? = null,
    var isNeedShow: Boolean = false
)
