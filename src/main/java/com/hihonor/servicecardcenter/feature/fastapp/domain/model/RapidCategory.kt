/*
 * Holds three optional lists of fast apps and a mutable switch state. The interface accessors
 * return the constructor lists unchanged, and switchState is reachable only as a property.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.hihonor.servicecardcenter.contract.fastapp.IRapidCategory

data class RapidCategory(
    val coldServices: List<FastApp>?,
    val recommendServices: List<FastApp>?,
    val diyServices: List<FastApp>?,
    //开关状态
    var switchState: String?,
): IRapidCategory {
    override fun coldServices(): List<FastApp>? {
        return coldServices
    }

    override fun recommendServices(): List<FastApp>? {
        return recommendServices
    }

    override fun diyServices(): List<FastApp>? {
        return diyServices
    }
}
