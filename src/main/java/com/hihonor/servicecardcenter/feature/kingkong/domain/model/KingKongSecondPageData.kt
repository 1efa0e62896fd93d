/*
 * Holds a second page's header styling, its optional button, and its content as flat ShowData
 * lists or grouped ModuleData, both null by default.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.ButtonInfo

data class KingKongSecondPageData(
    val pageName: String?,
    val pageType: String?,
    val topAtmospherePic: String?,
    val introduction: String?,
    val bgColor: String?,
    val fontColor: String?,
    val buttonInfo: ButtonInfo?,
    val list: MutableList<ShowData>? = null,
    val moduleList: MutableList<ModuleData>? = null
)
