/*
 * One content module on a page: its group, type, name and the models it shows.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

data class ModuleData(
    val positionGroup: String,
    val moduleType: String,
    val moduleName: String,
    val dataList: MutableList<UniformModel>
)
