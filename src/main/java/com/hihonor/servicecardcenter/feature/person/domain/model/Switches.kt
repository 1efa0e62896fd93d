/*
 * Wraps a nullable map of switch keys to values for ISwitches readers.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import com.hihonor.servicecardcenter.contract.person.ISwitches

/**
 * 开关状态
 *
 * @property switchCache 开关键到开关值的缓存
 */
data class Switches(
    val switchCache: Map<String, String>?,
) : ISwitches {
    /**
     * A null map or a missing key yields an empty string.
     */
    override fun switchState(switchKey: String): String =
        switchCache?.get(
            key = switchKey,
        ).orEmpty()
}
