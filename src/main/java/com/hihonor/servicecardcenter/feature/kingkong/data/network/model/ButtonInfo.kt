package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Every field is nullable, so an absent key leaves it null.
 */
@li3(generateAdapter = true)
data class ButtonInfo(
    @field:ji3(name = "buttonText")
    val buttonText: String?,
    @field:ji3(name = "buttonLinks")
    val buttonLinks: List<ButtonLink>?,
)
