package com.hihonor.servicecardcenter.bean

import unnamed.li3

/**
 * Both fields are nullable with null defaults, so an absent showMaxCount stays null and does not
 * become zero.
 */
@li3(generateAdapter = true)
data class SpecInfo(
    val showMaxCount: Int? = null,
    val specType: String? = null
)
