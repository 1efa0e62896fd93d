/*
 * Outcome of a click check: success flag, error code, and an optional list index and link.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.link

import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.Link

data class Result(
    var isSuccess: Boolean = false,
    var errorCode: Int? = 0,
    var index: Int? = -1,
    var link: Link? = null
)
