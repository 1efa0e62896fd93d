package com.hihonor.servicecore.reddot.bean

import unnamed.ji3
import unnamed.li3

/**
 * A missing key leaves activityInfos null, not an empty list.
 */
@li3(generateAdapter = true)
data class ActivitiesInfo(
    @ji3(name = "activityInfos")
    var activityInfos: MutableList<ActivityInfo>? = null
)
