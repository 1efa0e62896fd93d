package com.hihonor.servicecardcenter.feature.cardservice.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService

/**
 * 榜单服务模型，两种服务模型
 */
sealed class RankServiceModel {

    /**
     * 真实服务的Model由RankService的Model封装
     */
    data class RealRankService(
        val rankService: RankService, val sort: Int = -1
    ): RankServiceModel()

    /**
     * 推广服务由operationResource 和所属分组的 spaceInfo 组成
     */
    data class OperationResourceGroup(
        val spaceInfo: SpaceInfo, val operationResource: OperationResource
    ): RankServiceModel()

}
