/*
 * Sealed set of ranking-list card entries: one wraps a space and its operation resource, the other
 * a real ranking service with a sort value defaulting to -1.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankService

/**
 * 排行榜卡片
 * [RealRankService]真正的排行榜卡片，[OperationResourceGroup]运营资源位排行榜卡片
 */
sealed class RankServiceModel {
    data class OperationResourceGroup(val spaceInfo: SpaceInfo, val operationResource: OperationResource) :
        RankServiceModel()

    data class RealRankService(val rankService: RankService, val sort: Int = -1) : RankServiceModel()
}
