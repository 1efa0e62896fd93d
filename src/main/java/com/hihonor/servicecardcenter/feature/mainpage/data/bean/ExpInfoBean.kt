package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * 查询实验组实体类
 */
@li3(generateAdapter = true)
data class ExpInfoBean(
    @ji3(name = "expPolicyCode")
    val expPolicyCode: String? = null,
)
