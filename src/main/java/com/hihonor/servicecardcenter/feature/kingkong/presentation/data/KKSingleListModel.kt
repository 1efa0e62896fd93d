/*
 * Defines the rows of a single list: a header picture, an introduction text, and one UniformModel
 * per list item.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Unlike the cover URL in KKMixModel, the header picture here is non-null, and items are wrapped
 * one per row rather than grouped into lists.
 */
sealed class KKSingleListModel {

    /**
     * 封面图
     */
    data class HeaderPicture(
        val pic: String
        ) : KKSingleListModel()

    /**
     * 介绍
     */
    data class Introduction(
        val introduction: String
    ) : KKSingleListModel()


    /**
     * 列表项的内容
     */
    data class UniformModelItem(
        val uniformModel: UniformModel
    ) : KKSingleListModel()
}
