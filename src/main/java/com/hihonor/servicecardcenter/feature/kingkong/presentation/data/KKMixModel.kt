/*
 * Defines the row types of a mixed list: a header cover picture, an introduction text, a list of
 * fast apps and a list of service cards.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Both list variants wrap UniformModel lists, so only the variant type tells fast apps from
 * service cards; the cover URL may be null.
 */
sealed class KKMixModel {


    /**
     * 封面图
     */
    data class HeaderCoverPic(
        val url: String?
    ) : KKMixModel()

    /**
     * 介绍
     */
    data class Introduction(
        val introduction: String
    ) : KKMixModel()

    /**
     * 快应用列表
     */
    data class FastAppListModel(
        val fastAppList: List<UniformModel>
    ) : KKMixModel()

    /**
     * 卡片列表
     */
    data class ServiceCardListModel(
        val serviceList: List<UniformModel>
    ) : KKMixModel()
}
