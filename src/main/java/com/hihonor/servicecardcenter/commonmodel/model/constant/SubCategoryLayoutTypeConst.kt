/*
 * Holds one sub-category layout code, "31", for a ranking list with a background image.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

object SubCategoryLayoutTypeConst {
    @JvmField
    val RANKING_BAC_IMAGE: String = "31" //榜单，带背景圖
}
