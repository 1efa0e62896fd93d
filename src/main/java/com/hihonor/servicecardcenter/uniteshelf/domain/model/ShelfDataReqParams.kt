/*
 * Request parameters for loading shelf data; only bizDomain and privacySwitchState must be given.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

public data class ShelfDataReqParams(
    val bizDomain: String,          //业务类型
    val privacySwitchState: Boolean,        //隐私开关
    val categoryType: String? = null,        //一级分类ID
    val spaceCode: String? = null,
)
