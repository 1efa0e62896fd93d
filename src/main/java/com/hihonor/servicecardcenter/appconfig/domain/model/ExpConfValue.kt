package com.hihonor.servicecardcenter.appconfig.domain.model

import unnamed.li3

/**
 * popFlag defaults to null, the same as an explicit null.
 */
@li3(generateAdapter = true)
data class ExpConfValue(
    val popFlag: Int? = null
)
