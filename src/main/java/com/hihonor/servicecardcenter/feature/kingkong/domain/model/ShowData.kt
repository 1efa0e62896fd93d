/*
 * A resource type paired with the mutable list of models shown for it.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

data class ShowData(var resourceType: String?,
                    var showList : MutableList<UniformModel> //数据
)
