/*
 * Holds one second page's name, type, top picture, introduction and a non-null list of
 * UniformModel entries.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

data class KingKongSecondPageDataList(
    val pageName: String?,
    val pageType: Int?,
    val topAtmospherePic: String?,
    val introduction: String?,
    val list: List<UniformModel>,
)
