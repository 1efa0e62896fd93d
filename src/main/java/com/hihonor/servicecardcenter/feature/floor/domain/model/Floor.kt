/*
 * An immutable floor value whose IFloor accessors return its constructor fields; title and state
 * default to null.
 */
package com.hihonor.servicecardcenter.feature.floor.domain.model

import com.hihonor.servicecardcenter.contract.floor.IFloor

data class Floor(
    val floorId: String,
    val floorTitle: String? = null,
    val state: String? = null
) : IFloor {
    override fun floorId(): String {
        return floorId
    }

    override fun floorTitle(): String? {
        return floorTitle
    }

    override fun state(): String? {
        return state
    }
}
