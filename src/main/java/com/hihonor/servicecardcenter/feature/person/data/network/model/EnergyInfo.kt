/*
 * Holds an energy display type and value, which default to 0 and "0".
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

data class EnergyInfo(
    val showType: Int = 0,
    val energyValue: String = "0"
)
