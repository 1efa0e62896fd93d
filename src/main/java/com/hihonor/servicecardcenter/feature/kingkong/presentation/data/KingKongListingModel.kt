/*
 * Sealed set of listing row kinds (picture URL, introduction text, wrapped UniformModel), so an
 * exhaustive when must handle each kind.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

sealed class KingKongListingModel {
    data class HeaderPicture(val picUrl:String): KingKongListingModel()
    data class Introduction(val introduction:String): KingKongListingModel()
    /**
     * Wraps a shared UniformModel so it can appear as a row.
     */
    data class ListingUniformModel(val uniformMode: UniformModel): KingKongListingModel()
}
