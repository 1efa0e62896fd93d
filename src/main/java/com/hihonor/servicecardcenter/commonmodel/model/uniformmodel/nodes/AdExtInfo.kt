package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 * Nullable so a payload without buttonText still parses, leaving it null.
 */
@li3(generateAdapter = true)
data class AdExtInfo(@field:ji3(name = "buttonText") val buttonText: String?)
